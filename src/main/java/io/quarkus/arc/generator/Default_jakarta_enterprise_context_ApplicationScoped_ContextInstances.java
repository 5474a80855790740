/*
 * Keeps up to 28 context instance handles, one per known bean identifier string, each in its own
 * volatile slot with its own lock that is created on first need. computeIfAbsent, getIfPresent and
 * remove map an identifier to a slot through three matching string switches, and throw
 * IllegalArgumentException for any other string. Creation runs the caller's supplier under the
 * slot's lock after a second null check, so concurrent first callers for one slot share a single
 * result. Reads, and removal of an empty slot, take no lock. getAllPresent copies the non-null
 * slots into a new set, and removeEach clears every slot before handing the removed handles to a
 * consumer.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Implements ContextInstances with fixed fields rather than a map. Slot N is the trio instanceN,
 * _Nl and LOCK_N_UPDATER, and lazyLockN, createInstanceN and removeInstanceN touch only that trio.
 * Slots never share a lock, so creating or removing one bean never waits on another. No
 * constructor is declared, so every handle field and every lock field starts as null.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {
    /**
     * Slot 0 handle, where null means absent. It is volatile so that the unlocked fast-path reads
     * in createInstance0, getIfPresent, removeInstance0 and getAllPresent see a handle another
     * thread stored under the lock. It is written only by createInstance0 and removeInstance0,
     * each holding _0l.
     */
    private volatile ContextInstanceHandle instance0;

    /**
     * Lock that guards writes to instance0. It stays null until lazyLock0 first needs it, so a
     * slot that is never filled costs no lock object. Nothing in this class resets it to null once
     * set.
     */
    private volatile Lock _0l;

    /**
     * Compare-and-set access to _0l, used by lazyLock0. The name string must match the declared
     * field exactly, and that field must be a volatile Lock, or newUpdater throws while the class
     * initializes.
     */
    private static final AtomicReferenceFieldUpdater LOCK_0_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_0l");

    /**
     * Slot 1 handle; changed only under _1l, read without it elsewhere.
     */
    private volatile ContextInstanceHandle instance1;

    private volatile Lock _1l;

    /**
     * Binds to _1l by name; renaming that field without updating this string makes class
     * initialization fail.
     */
    private static final AtomicReferenceFieldUpdater LOCK_1_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_1l");

    /**
     * Slot 2 handle; written by createInstance2 and removeInstance2 only, each holding _2l.
     */
    private volatile ContextInstanceHandle instance2;

    private volatile Lock _2l;

    /**
     * Works only because _2l is declared volatile and of type Lock.
     */
    private static final AtomicReferenceFieldUpdater LOCK_2_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_2l");

    /**
     * Slot 3 handle; a null here means either never created or already removed.
     */
    private volatile ContextInstanceHandle instance3;

    private volatile Lock _3l;

    /**
     * Gives lazyLock3 an atomic null-to-lock install on _3l.
     */
    private static final AtomicReferenceFieldUpdater LOCK_3_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_3l");

    /**
     * Slot 4 handle; the volatile write in createInstance4 publishes the fully built handle to
     * lock-free readers.
     */
    private volatile ContextInstanceHandle instance4;

    private volatile Lock _4l;

    /**
     * Tied to _4l by its name string, which must stay in step with the field.
     */
    private static final AtomicReferenceFieldUpdater LOCK_4_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_4l");

    /**
     * Slot 5 handle; changed only while _5l is held.
     */
    private volatile ContextInstanceHandle instance5;

    private volatile Lock _5l;

    /**
     * Lets lazyLock5 install a lock on _5l at most once.
     */
    private static final AtomicReferenceFieldUpdater LOCK_5_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_5l");

    /**
     * Slot 6 handle; read lock-free by getIfPresent and getAllPresent.
     */
    private volatile ContextInstanceHandle instance6;

    private volatile Lock _6l;

    /**
     * Updater for _6l; each slot's updater targets its own lock field only.
     */
    private static final AtomicReferenceFieldUpdater LOCK_6_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_6l");

    /**
     * Slot 7 handle; starts null and returns to null on removal.
     */
    private volatile ContextInstanceHandle instance7;

    private volatile Lock _7l;

    /**
     * Static so one updater serves _7l in every instance of this class.
     */
    private static final AtomicReferenceFieldUpdater LOCK_7_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_7l");

    /**
     * Slot 8 handle, reached by the first case of each identifier switch.
     */
    private volatile ContextInstanceHandle instance8;

    private volatile Lock _8l;

    /**
     * Names _8l; a mismatch between this string and the field fails at class initialization.
     */
    private static final AtomicReferenceFieldUpdater LOCK_8_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_8l");

    /**
     * Slot 9 handle; writes happen only under _9l.
     */
    private volatile ContextInstanceHandle instance9;

    private volatile Lock _9l;

    /**
     * Atomic install point for the slot 9 lock.
     */
    private static final AtomicReferenceFieldUpdater LOCK_9_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_9l");

    /**
     * Slot 10 handle; its null check and assignment in createInstance10 are both done under _10l.
     */
    private volatile ContextInstanceHandle instance10;

    private volatile Lock _10l;

    /**
     * Bound to _10l, which must remain a volatile Lock field.
     */
    private static final AtomicReferenceFieldUpdater LOCK_10_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_10l");

    /**
     * Slot 11 handle; removal nulls it under _11l.
     */
    private volatile ContextInstanceHandle instance11;

    private volatile Lock _11l;

    /**
     * CAS access used only by lazyLock11.
     */
    private static final AtomicReferenceFieldUpdater LOCK_11_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_11l");

    /**
     * Slot 12 handle; read once per call by getAllPresent.
     */
    private volatile ContextInstanceHandle instance12;

    private volatile Lock _12l;

    /**
     * Names _12l as a string, so a field rename must update it too.
     */
    private static final AtomicReferenceFieldUpdater LOCK_12_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_12l");

    /**
     * Slot 13 handle; published by a volatile write after its supplier returns.
     */
    private volatile ContextInstanceHandle instance13;

    private volatile Lock _13l;

    /**
     * Updater for _13l; install-once semantics come from its compareAndSet.
     */
    private static final AtomicReferenceFieldUpdater LOCK_13_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_13l");

    /**
     * Slot 14 handle; changed only while _14l is held.
     */
    private volatile ContextInstanceHandle instance14;

    private volatile Lock _14l;

    /**
     * Binds to _14l; class loading fails if the name or type does not match.
     */
    private static final AtomicReferenceFieldUpdater LOCK_14_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_14l");

    /**
     * Slot 15 handle; null until computeIfAbsent fills it.
     */
    private volatile ContextInstanceHandle instance15;

    private volatile Lock _15l;

    /**
     * Lets lazyLock15 race-install a single lock on _15l.
     */
    private static final AtomicReferenceFieldUpdater LOCK_15_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_15l");

    /**
     * Slot 16 handle; written only under _16l.
     */
    private volatile ContextInstanceHandle instance16;

    private volatile Lock _16l;

    /**
     * Static updater for _16l, shared across instances.
     */
    private static final AtomicReferenceFieldUpdater LOCK_16_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_16l");

    /**
     * Slot 17 handle; readers that skip the lock rely on this field being volatile.
     */
    private volatile ContextInstanceHandle instance17;

    private volatile Lock _17l;

    /**
     * Tied by name to _17l.
     */
    private static final AtomicReferenceFieldUpdater LOCK_17_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_17l");

    /**
     * Slot 18 handle; cleared by removeInstance18 and by removeEach.
     */
    private volatile ContextInstanceHandle instance18;

    private volatile Lock _18l;

    /**
     * Updater giving lazyLock18 its atomic install on _18l.
     */
    private static final AtomicReferenceFieldUpdater LOCK_18_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_18l");

    /**
     * Slot 19 handle, reached by the last case of each identifier switch.
     */
    private volatile ContextInstanceHandle instance19;

    private volatile Lock _19l;

    /**
     * Binds to _19l, which must stay a volatile Lock field.
     */
    private static final AtomicReferenceFieldUpdater LOCK_19_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_19l");

    /**
     * Slot 20 handle; changed only while _20l is held.
     */
    private volatile ContextInstanceHandle instance20;

    private volatile Lock _20l;

    /**
     * Used only by lazyLock20 to set _20l from null.
     */
    private static final AtomicReferenceFieldUpdater LOCK_20_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_20l");

    /**
     * Slot 21 handle; null means absent.
     */
    private volatile ContextInstanceHandle instance21;

    private volatile Lock _21l;

    /**
     * Names _21l; keep this string and the field name identical.
     */
    private static final AtomicReferenceFieldUpdater LOCK_21_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_21l");

    /**
     * Slot 22 handle; written under _22l, read without it.
     */
    private volatile ContextInstanceHandle instance22;

    private volatile Lock _22l;

    /**
     * Install-once access to the slot 22 lock.
     */
    private static final AtomicReferenceFieldUpdater LOCK_22_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_22l");

    /**
     * Slot 23 handle; its supplier runs under _23l.
     */
    private volatile ContextInstanceHandle instance23;

    private volatile Lock _23l;

    /**
     * Updater for _23l, shared by all instances.
     */
    private static final AtomicReferenceFieldUpdater LOCK_23_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_23l");

    /**
     * Slot 24 handle; removal nulls it only after taking _24l.
     */
    private volatile ContextInstanceHandle instance24;

    private volatile Lock _24l;

    /**
     * Bound by name to _24l.
     */
    private static final AtomicReferenceFieldUpdater LOCK_24_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_24l");

    /**
     * Slot 25 handle; getAllPresent copies it last.
     */
    private volatile ContextInstanceHandle instance25;

    private volatile Lock _25l;

    /**
     * Lets lazyLock25 publish one lock on _25l.
     */
    private static final AtomicReferenceFieldUpdater LOCK_25_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_25l");

    /**
     * Slot 26 handle; changed only under _26l.
     */
    private volatile ContextInstanceHandle instance26;

    private volatile Lock _26l;

    /**
     * Field-name binding for _26l; a rename here needs the matching string change.
     */
    private static final AtomicReferenceFieldUpdater LOCK_26_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_26l");

    /**
     * Slot 27 handle, the highest slot; removeEach clears it last.
     */
    private volatile ContextInstanceHandle instance27;

    private volatile Lock _27l;

    /**
     * Updater for _27l, the last lock field.
     */
    private static final AtomicReferenceFieldUpdater LOCK_27_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_27l");

    // Each lock is created on first use; if another thread installed one first, that lock is used instead.
    private Lock lazyLock3() {
        // A plain volatile read comes first. After the first successful install this is the only
        // step taken, so steady-state callers allocate nothing.
        Lock l = _3l;
        // Null only while no thread has yet installed a lock for slot 3.
        if (l == null) {
            Lock newLock = new ReentrantLock();
            // Only one thread's compareAndSet from null can succeed. A losing thread's
            // ReentrantLock is dropped without ever being used.
            if (!LOCK_3_UPDATER.compareAndSet(this, null, newLock)) {
                // Losing means another thread already stored a lock. Since _3l is never reset to
                // null here, this re-read returns that non-null winner, so all threads lock the
                // same object.
                return _3l;
            }
            // This thread won, so its own lock is the one now held in _3l.
            return newLock;
        }
        return l;
    }

    /**
     * Same install race as lazyLock3; whichever lock reaches _17l first is returned to every
     * caller.
     */
    private Lock lazyLock17() {
        Lock l = _17l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_17_UPDATER.compareAndSet(this, null, newLock)) {
                return _17l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns the single lock for slot 16, creating it on the first call that finds _16l null.
     */
    private Lock lazyLock16() {
        Lock l = _16l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_16_UPDATER.compareAndSet(this, null, newLock)) {
                return _16l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Called only from createInstance0 and removeInstance0, on their paths where the slot needs
     * locking.
     */
    private Lock lazyLock0() {
        Lock l = _0l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_0_UPDATER.compareAndSet(this, null, newLock)) {
                return _0l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * A lock lost in the compareAndSet race for _13l is simply discarded.
     */
    private Lock lazyLock13() {
        Lock l = _13l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_13_UPDATER.compareAndSet(this, null, newLock)) {
                return _13l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns the _9l lock, installing a new ReentrantLock if none exists yet.
     */
    private Lock lazyLock9() {
        Lock l = _9l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_9_UPDATER.compareAndSet(this, null, newLock)) {
                return _9l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 15 lock getter; two racing callers still receive the same object.
     */
    private Lock lazyLock15() {
        Lock l = _15l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_15_UPDATER.compareAndSet(this, null, newLock)) {
                return _15l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns _8l. A losing compareAndSet re-reads the field, which the winner has already set.
     */
    private Lock lazyLock8() {
        Lock l = _8l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_8_UPDATER.compareAndSet(this, null, newLock)) {
                return _8l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 2 lock getter; it never replaces a lock once installed.
     */
    private Lock lazyLock2() {
        Lock l = _2l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_2_UPDATER.compareAndSet(this, null, newLock)) {
                return _2l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 4 lock getter with the same null, create, compareAndSet steps as the others.
     */
    private Lock lazyLock4() {
        Lock l = _4l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_4_UPDATER.compareAndSet(this, null, newLock)) {
                return _4l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns the slot 12 lock, creating it lazily.
     */
    private Lock lazyLock12() {
        Lock l = _12l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_12_UPDATER.compareAndSet(this, null, newLock)) {
                return _12l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 26 lock getter; an allocation happens only while _26l is still null.
     */
    private Lock lazyLock26() {
        Lock l = _26l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_26_UPDATER.compareAndSet(this, null, newLock)) {
                return _26l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns the shared _21l lock.
     */
    private Lock lazyLock21() {
        Lock l = _21l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_21_UPDATER.compareAndSet(this, null, newLock)) {
                return _21l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 19 lock getter; the compareAndSet keeps _19l to a single lock object.
     */
    private Lock lazyLock19() {
        Lock l = _19l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_19_UPDATER.compareAndSet(this, null, newLock)) {
                return _19l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns _14l, installing it on first need.
     */
    private Lock lazyLock14() {
        Lock l = _14l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_14_UPDATER.compareAndSet(this, null, newLock)) {
                return _14l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 5 lock getter used by createInstance5 and removeInstance5.
     */
    private Lock lazyLock5() {
        Lock l = _5l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_5_UPDATER.compareAndSet(this, null, newLock)) {
                return _5l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns the slot 18 lock.
     */
    private Lock lazyLock18() {
        Lock l = _18l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_18_UPDATER.compareAndSet(this, null, newLock)) {
                return _18l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 1 lock getter; a reentrant lock, so the owning thread could lock it again without
     * blocking.
     */
    private Lock lazyLock1() {
        Lock l = _1l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_1_UPDATER.compareAndSet(this, null, newLock)) {
                return _1l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns _23l, creating it if absent.
     */
    private Lock lazyLock23() {
        Lock l = _23l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_23_UPDATER.compareAndSet(this, null, newLock)) {
                return _23l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 27 lock getter.
     */
    private Lock lazyLock27() {
        Lock l = _27l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_27_UPDATER.compareAndSet(this, null, newLock)) {
                return _27l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns the single slot 7 lock.
     */
    private Lock lazyLock7() {
        Lock l = _7l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_7_UPDATER.compareAndSet(this, null, newLock)) {
                return _7l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 24 lock getter; a new lock is published through compareAndSet.
     */
    private Lock lazyLock24() {
        Lock l = _24l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_24_UPDATER.compareAndSet(this, null, newLock)) {
                return _24l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns _22l.
     */
    private Lock lazyLock22() {
        Lock l = _22l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_22_UPDATER.compareAndSet(this, null, newLock)) {
                return _22l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 6 lock getter.
     */
    private Lock lazyLock6() {
        Lock l = _6l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_6_UPDATER.compareAndSet(this, null, newLock)) {
                return _6l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns the slot 10 lock, installing it on first use.
     */
    private Lock lazyLock10() {
        Lock l = _10l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_10_UPDATER.compareAndSet(this, null, newLock)) {
                return _10l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 11 lock getter.
     */
    private Lock lazyLock11() {
        Lock l = _11l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_11_UPDATER.compareAndSet(this, null, newLock)) {
                return _11l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns _20l.
     */
    private Lock lazyLock20() {
        Lock l = _20l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_20_UPDATER.compareAndSet(this, null, newLock)) {
                return _20l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Slot 25 lock getter.
     */
    private Lock lazyLock25() {
        Lock l = _25l;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK_25_UPDATER.compareAndSet(this, null, newLock)) {
                return _25l;
            }
            return newLock;
        }
        return l;
    }

    /**
     * Returns the handle for the identifier's slot, building it with the supplier only if that
     * slot is empty.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String beanIdentifier, Supplier constructor) {
        // A Java string switch matches by hashCode and then equals, so the identifier must equal
        // one of the 28 literals exactly. A null identifier makes the switch throw
        // NullPointerException before any case is tried. Case order is not slot order; this first
        // case goes to slot 8.
        switch (beanIdentifier) {
            // Each literal must route to the same slot number here, in getIfPresent and in remove.
            // Otherwise remove could miss a handle that computeIfAbsent stored.
            case "QXfCixwF4ThfGhjXFzMhx01xolg":
                return createInstance8(constructor);
            case "SGsbZs1Q9r9etBc4NUduiGBSebE":
                return createInstance6(constructor);
            case "tOwc0tURN_ZUGW-nAf2iEeYZ3gI":
                return createInstance4(constructor);
            case "JfZqQ6zUzcWyl6ecoFKP7ZY2e5k":
                return createInstance0(constructor);
            case "5-V2M0O7DD5eWP936m0y0UPP-YM":
                return createInstance2(constructor);
            case "hxhee-Swim0vp0wQj5TUiBlKK7E":
                return createInstance21(constructor);
            case "2EMTr7TVpYIxzWYu8rMqAcVmplw":
                return createInstance22(constructor);
            case "a4twBXwQLxCVgS7A-W6RGvlgz3M":
                return createInstance10(constructor);
            case "FL1v9ZAZCv4kBvsHg0kQIqcyV2A":
                return createInstance5(constructor);
            case "prI5XCSmRrDbYdMbvmvvJRC4Yz0":
                return createInstance13(constructor);
            case "4aaoyZsCjs53ijNFQ_o8qtpKsr4":
                return createInstance1(constructor);
            case "ZwAu6MAFkuv32tbGcFiwPoko9_c":
                return createInstance16(constructor);
            case "j0hpinrovEeMMNPv1bQxlyTN4yg":
                return createInstance18(constructor);
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return createInstance9(constructor);
            case "8rbS5d0ThqcA5231tlfOsIYmIgc":
                return createInstance23(constructor);
            case "YfW5PYLYemVay0HPSIE_awyHyZA":
                return createInstance27(constructor);
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return createInstance7(constructor);
            case "tIwFeimiZYvacCZhNgVyOWmzcrk":
                return createInstance12(constructor);
            case "Wp04yj6ndDM0Thy2MuOtmdqAWrQ":
                return createInstance15(constructor);
            case "ygtKlkr1V8rDV_JCdNUWBUmNd-g":
                return createInstance17(constructor);
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return createInstance3(constructor);
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return createInstance25(constructor);
            case "cAsQhMqDYUnGxT4AN4njjudQ50I":
                return createInstance24(constructor);
            case "3e5ozT9gyWKQ9VvCN1iNcOXJaqs":
                return createInstance26(constructor);
            case "v_7SRpjq2OQAfQxAolpx3aY9qbM":
                return createInstance11(constructor);
            case "QljsnuVsxR7wbYdnOuSnZkLXK5c":
                return createInstance20(constructor);
            case "td-4Wpn-3aSuL7VgdmlU4_ZSCPg":
                return createInstance14(constructor);
            case "AugUU8t87hlgWKud79kdzMTTLQ0":
                return createInstance19(constructor);
        }
        // Reached only when no case matched; nothing is created and the supplier is never called.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    // Double-checked creation: the supplier runs at most once, under the bean's lock.
    private ContextInstanceHandle createInstance0(Supplier constructor) {
        // Single volatile read. When the slot is already filled, the handle is returned at once
        // with no lock taken and the supplier ignored.
        ContextInstanceHandle result = instance0;
        if (result == null) {
            // The lock is fetched only on the empty path, which is the first point where slot 0
            // needs one.
            Lock _l = lazyLock0();
            // Blocks while another thread is running the supplier for slot 0, so concurrent first
            // callers wait rather than build a second instance.
            _l.lock();
            // Second check under the lock. Example: threads A and B both read null; A locks,
            // builds handle H, stores it and unlocks; B then locks, reads H and returns H without
            // calling its supplier.
            result = instance0;
            if (result == null) {
                try {
                    // The handle is stored only after get returns and the cast succeeds. If get
                    // throws, or returns an object that is not a ContextInstanceHandle, the slot
                    // stays null and the next call runs a supplier again. A null result also
                    // leaves the slot empty.
                    result = instance0 = (ContextInstanceHandle) constructor.get();
                } finally {
                    // The finally releases the lock even when the supplier throws, so later
                    // callers for slot 0 are not left blocked.
                    _l.unlock();
                }
            } else {
                // Nothing between the lock and this unlock can throw, so this branch needs no
                // finally.
                _l.unlock();
            }
        }
        // Either the existing handle or the one just built; null only when the supplier returned
        // null.
        return result;
    }

    /**
     * If constructor.get throws, instance1 stays null and the exception reaches the caller after
     * the finally unlocks _1l.
     */
    private ContextInstanceHandle createInstance1(Supplier constructor) {
        ContextInstanceHandle result = instance1;
        if (result == null) {
            Lock _l = lazyLock1();
            _l.lock();
            result = instance1;
            if (result == null) {
                try {
                    result = instance1 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * A supplier that returns null leaves instance2 empty, so the next computeIfAbsent for this
     * slot calls a supplier again.
     */
    private ContextInstanceHandle createInstance2(Supplier constructor) {
        ContextInstanceHandle result = instance2;
        if (result == null) {
            Lock _l = lazyLock2();
            _l.lock();
            result = instance2;
            if (result == null) {
                try {
                    result = instance2 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * The supplier argument is used only when instance3 is still null under the lock; otherwise it
     * is never invoked.
     */
    private ContextInstanceHandle createInstance3(Supplier constructor) {
        ContextInstanceHandle result = instance3;
        if (result == null) {
            Lock _l = lazyLock3();
            _l.lock();
            result = instance3;
            if (result == null) {
                try {
                    result = instance3 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Threads that arrive while slot 4 is being built wait on _4l, then take the stored handle
     * from the re-check.
     */
    private ContextInstanceHandle createInstance4(Supplier constructor) {
        ContextInstanceHandle result = instance4;
        if (result == null) {
            Lock _l = lazyLock4();
            _l.lock();
            result = instance4;
            if (result == null) {
                try {
                    result = instance4 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Once instance5 is set, every call returns from the first read and never touches _5l.
     */
    private ContextInstanceHandle createInstance5(Supplier constructor) {
        ContextInstanceHandle result = instance5;
        if (result == null) {
            Lock _l = lazyLock5();
            _l.lock();
            result = instance5;
            if (result == null) {
                try {
                    result = instance5 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * A thread that runs the supplier for slot 6 and a thread that removes slot 6 never hold _6l
     * together.
     */
    private ContextInstanceHandle createInstance6(Supplier constructor) {
        ContextInstanceHandle result = instance6;
        if (result == null) {
            Lock _l = lazyLock6();
            _l.lock();
            result = instance6;
            if (result == null) {
                try {
                    result = instance6 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * The cast on the supplier result throws inside the try, so _7l is still released on a bad
     * result.
     */
    private ContextInstanceHandle createInstance7(Supplier constructor) {
        ContextInstanceHandle result = instance7;
        if (result == null) {
            Lock _l = lazyLock7();
            _l.lock();
            result = instance7;
            if (result == null) {
                try {
                    result = instance7 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 8 creation, routed from the first case of computeIfAbsent.
     */
    private ContextInstanceHandle createInstance8(Supplier constructor) {
        ContextInstanceHandle result = instance8;
        if (result == null) {
            Lock _l = lazyLock8();
            _l.lock();
            result = instance8;
            if (result == null) {
                try {
                    result = instance8 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Same double-checked steps as createInstance0, using instance9 and lazyLock9.
     */
    private ContextInstanceHandle createInstance9(Supplier constructor) {
        ContextInstanceHandle result = instance9;
        if (result == null) {
            Lock _l = lazyLock9();
            _l.lock();
            result = instance9;
            if (result == null) {
                try {
                    result = instance9 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Only the first thread to find instance10 null under the lock calls its supplier.
     */
    private ContextInstanceHandle createInstance10(Supplier constructor) {
        ContextInstanceHandle result = instance10;
        if (result == null) {
            Lock _l = lazyLock10();
            _l.lock();
            result = instance10;
            if (result == null) {
                try {
                    result = instance10 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * The two reads of instance11, before and after locking, are both needed: the first avoids the
     * lock, the second avoids a duplicate build.
     */
    private ContextInstanceHandle createInstance11(Supplier constructor) {
        ContextInstanceHandle result = instance11;
        if (result == null) {
            Lock _l = lazyLock11();
            _l.lock();
            result = instance11;
            if (result == null) {
                try {
                    result = instance11 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 12 creation; a handle stored here is visible to getIfPresent without locking.
     */
    private ContextInstanceHandle createInstance12(Supplier constructor) {
        ContextInstanceHandle result = instance12;
        if (result == null) {
            Lock _l = lazyLock12();
            _l.lock();
            result = instance12;
            if (result == null) {
                try {
                    result = instance12 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * After removeInstance13 clears the slot, the next call here builds a new handle.
     */
    private ContextInstanceHandle createInstance13(Supplier constructor) {
        ContextInstanceHandle result = instance13;
        if (result == null) {
            Lock _l = lazyLock13();
            _l.lock();
            result = instance13;
            if (result == null) {
                try {
                    result = instance13 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Builds slot 14 at most once per empty period of the slot.
     */
    private ContextInstanceHandle createInstance14(Supplier constructor) {
        ContextInstanceHandle result = instance14;
        if (result == null) {
            Lock _l = lazyLock14();
            _l.lock();
            result = instance14;
            if (result == null) {
                try {
                    result = instance14 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 15 creation; a supplier exception propagates unchanged.
     */
    private ContextInstanceHandle createInstance15(Supplier constructor) {
        ContextInstanceHandle result = instance15;
        if (result == null) {
            Lock _l = lazyLock15();
            _l.lock();
            result = instance15;
            if (result == null) {
                try {
                    result = instance15 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 16 creation; lock acquisition happens only on the empty path.
     */
    private ContextInstanceHandle createInstance16(Supplier constructor) {
        ContextInstanceHandle result = instance16;
        if (result == null) {
            Lock _l = lazyLock16();
            _l.lock();
            result = instance16;
            if (result == null) {
                try {
                    result = instance16 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 17 creation, same pattern as the other slots.
     */
    private ContextInstanceHandle createInstance17(Supplier constructor) {
        ContextInstanceHandle result = instance17;
        if (result == null) {
            Lock _l = lazyLock17();
            _l.lock();
            result = instance17;
            if (result == null) {
                try {
                    result = instance17 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 18 creation; waiting callers reuse the handle built by the first.
     */
    private ContextInstanceHandle createInstance18(Supplier constructor) {
        ContextInstanceHandle result = instance18;
        if (result == null) {
            Lock _l = lazyLock18();
            _l.lock();
            result = instance18;
            if (result == null) {
                try {
                    result = instance18 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 19 creation, routed from the last case of computeIfAbsent.
     */
    private ContextInstanceHandle createInstance19(Supplier constructor) {
        ContextInstanceHandle result = instance19;
        if (result == null) {
            Lock _l = lazyLock19();
            _l.lock();
            result = instance19;
            if (result == null) {
                try {
                    result = instance19 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 20 creation; holds _20l only while checking and building.
     */
    private ContextInstanceHandle createInstance20(Supplier constructor) {
        ContextInstanceHandle result = instance20;
        if (result == null) {
            Lock _l = lazyLock20();
            _l.lock();
            result = instance20;
            if (result == null) {
                try {
                    result = instance20 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 21 creation.
     */
    private ContextInstanceHandle createInstance21(Supplier constructor) {
        ContextInstanceHandle result = instance21;
        if (result == null) {
            Lock _l = lazyLock21();
            _l.lock();
            result = instance21;
            if (result == null) {
                try {
                    result = instance21 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 22 creation; a null supplier result keeps the slot empty.
     */
    private ContextInstanceHandle createInstance22(Supplier constructor) {
        ContextInstanceHandle result = instance22;
        if (result == null) {
            Lock _l = lazyLock22();
            _l.lock();
            result = instance22;
            if (result == null) {
                try {
                    result = instance22 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 23 creation.
     */
    private ContextInstanceHandle createInstance23(Supplier constructor) {
        ContextInstanceHandle result = instance23;
        if (result == null) {
            Lock _l = lazyLock23();
            _l.lock();
            result = instance23;
            if (result == null) {
                try {
                    result = instance23 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 24 creation; the else branch unlocks when another thread already filled the slot.
     */
    private ContextInstanceHandle createInstance24(Supplier constructor) {
        ContextInstanceHandle result = instance24;
        if (result == null) {
            Lock _l = lazyLock24();
            _l.lock();
            result = instance24;
            if (result == null) {
                try {
                    result = instance24 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 25 creation.
     */
    private ContextInstanceHandle createInstance25(Supplier constructor) {
        ContextInstanceHandle result = instance25;
        if (result == null) {
            Lock _l = lazyLock25();
            _l.lock();
            result = instance25;
            if (result == null) {
                try {
                    result = instance25 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 26 creation.
     */
    private ContextInstanceHandle createInstance26(Supplier constructor) {
        ContextInstanceHandle result = instance26;
        if (result == null) {
            Lock _l = lazyLock26();
            _l.lock();
            result = instance26;
            if (result == null) {
                try {
                    result = instance26 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Slot 27 creation, the highest slot.
     */
    private ContextInstanceHandle createInstance27(Supplier constructor) {
        ContextInstanceHandle result = instance27;
        if (result == null) {
            Lock _l = lazyLock27();
            _l.lock();
            result = instance27;
            if (result == null) {
                try {
                    result = instance27 = (ContextInstanceHandle) constructor.get();
                } finally {
                    _l.unlock();
                }
            } else {
                _l.unlock();
            }
        }
        return result;
    }

    /**
     * Returns the handle currently in the identifier's slot without creating anything.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String beanIdentifier) {
        // Lock-free lookup through the same identifier-to-slot routing as computeIfAbsent; it
        // never calls a supplier or creates a lock. The result is null for a slot not yet filled,
        // whose supplier is still running, or already removed.
        switch (beanIdentifier) {
            case "QXfCixwF4ThfGhjXFzMhx01xolg":
                return instance8;
            case "SGsbZs1Q9r9etBc4NUduiGBSebE":
                return instance6;
            case "tOwc0tURN_ZUGW-nAf2iEeYZ3gI":
                return instance4;
            case "JfZqQ6zUzcWyl6ecoFKP7ZY2e5k":
                return instance0;
            case "5-V2M0O7DD5eWP936m0y0UPP-YM":
                return instance2;
            case "hxhee-Swim0vp0wQj5TUiBlKK7E":
                return instance21;
            case "2EMTr7TVpYIxzWYu8rMqAcVmplw":
                return instance22;
            case "a4twBXwQLxCVgS7A-W6RGvlgz3M":
                return instance10;
            case "FL1v9ZAZCv4kBvsHg0kQIqcyV2A":
                return instance5;
            case "prI5XCSmRrDbYdMbvmvvJRC4Yz0":
                return instance13;
            case "4aaoyZsCjs53ijNFQ_o8qtpKsr4":
                return instance1;
            case "ZwAu6MAFkuv32tbGcFiwPoko9_c":
                return instance16;
            case "j0hpinrovEeMMNPv1bQxlyTN4yg":
                return instance18;
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return instance9;
            case "8rbS5d0ThqcA5231tlfOsIYmIgc":
                return instance23;
            case "YfW5PYLYemVay0HPSIE_awyHyZA":
                return instance27;
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return instance7;
            case "tIwFeimiZYvacCZhNgVyOWmzcrk":
                return instance12;
            case "Wp04yj6ndDM0Thy2MuOtmdqAWrQ":
                return instance15;
            case "ygtKlkr1V8rDV_JCdNUWBUmNd-g":
                return instance17;
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return instance3;
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return instance25;
            case "cAsQhMqDYUnGxT4AN4njjudQ50I":
                return instance24;
            case "3e5ozT9gyWKQ9VvCN1iNcOXJaqs":
                return instance26;
            case "v_7SRpjq2OQAfQxAolpx3aY9qbM":
                return instance11;
            case "QljsnuVsxR7wbYdnOuSnZkLXK5c":
                return instance20;
            case "td-4Wpn-3aSuL7VgdmlU4_ZSCPg":
                return instance14;
            case "AugUU8t87hlgWKud79kdzMTTLQ0":
                return instance19;
        }
        // An unknown identifier is an error here too, not a null result, so callers can tell an
        // absent handle apart from an identifier outside this set.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Takes the handle out of the identifier's slot and returns it, or null if the slot was empty.
     */
    @Override
    public ContextInstanceHandle remove(String beanIdentifier) {
        // Routes to removeInstanceN with the same literal-to-slot mapping as the other two
        // switches, and returns whatever that method took out.
        switch (beanIdentifier) {
            case "QXfCixwF4ThfGhjXFzMhx01xolg":
                return removeInstance8();
            case "SGsbZs1Q9r9etBc4NUduiGBSebE":
                return removeInstance6();
            case "tOwc0tURN_ZUGW-nAf2iEeYZ3gI":
                return removeInstance4();
            case "JfZqQ6zUzcWyl6ecoFKP7ZY2e5k":
                return removeInstance0();
            case "5-V2M0O7DD5eWP936m0y0UPP-YM":
                return removeInstance2();
            case "hxhee-Swim0vp0wQj5TUiBlKK7E":
                return removeInstance21();
            case "2EMTr7TVpYIxzWYu8rMqAcVmplw":
                return removeInstance22();
            case "a4twBXwQLxCVgS7A-W6RGvlgz3M":
                return removeInstance10();
            case "FL1v9ZAZCv4kBvsHg0kQIqcyV2A":
                return removeInstance5();
            case "prI5XCSmRrDbYdMbvmvvJRC4Yz0":
                return removeInstance13();
            case "4aaoyZsCjs53ijNFQ_o8qtpKsr4":
                return removeInstance1();
            case "ZwAu6MAFkuv32tbGcFiwPoko9_c":
                return removeInstance16();
            case "j0hpinrovEeMMNPv1bQxlyTN4yg":
                return removeInstance18();
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return removeInstance9();
            case "8rbS5d0ThqcA5231tlfOsIYmIgc":
                return removeInstance23();
            case "YfW5PYLYemVay0HPSIE_awyHyZA":
                return removeInstance27();
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return removeInstance7();
            case "tIwFeimiZYvacCZhNgVyOWmzcrk":
                return removeInstance12();
            case "Wp04yj6ndDM0Thy2MuOtmdqAWrQ":
                return removeInstance15();
            case "ygtKlkr1V8rDV_JCdNUWBUmNd-g":
                return removeInstance17();
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return removeInstance3();
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return removeInstance25();
            case "cAsQhMqDYUnGxT4AN4njjudQ50I":
                return removeInstance24();
            case "3e5ozT9gyWKQ9VvCN1iNcOXJaqs":
                return removeInstance26();
            case "v_7SRpjq2OQAfQxAolpx3aY9qbM":
                return removeInstance11();
            case "QljsnuVsxR7wbYdnOuSnZkLXK5c":
                return removeInstance20();
            case "td-4Wpn-3aSuL7VgdmlU4_ZSCPg":
                return removeInstance14();
            case "AugUU8t87hlgWKud79kdzMTTLQ0":
                return removeInstance19();
        }
        // Unknown identifiers throw here as well, matching computeIfAbsent and getIfPresent.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    private ContextInstanceHandle removeInstance0() {
        // Unlocked pre-check: an empty slot returns null without fetching or allocating a lock. A
        // handle still being built by createInstance0 is not yet in the field, so a call at that
        // moment also returns null.
        if (instance0 != null) {
            Lock _l = lazyLock0();
            // Taking the slot lock makes the clear wait for any creation already holding it, and
            // serializes concurrent removes of slot 0.
            _l.lock();
            // Re-read under the lock. If another remove cleared the slot between the pre-check and
            // here, this is null and null is returned, so each stored handle goes to at most one
            // remover.
            ContextInstanceHandle result = this.instance0;
            instance0 = null;
            // Not in a finally; the read and the null store between lock and unlock cannot throw.
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 1 removal; an empty slot never causes _1l to be created.
     */
    private ContextInstanceHandle removeInstance1() {
        if (instance1 != null) {
            Lock _l = lazyLock1();
            _l.lock();
            ContextInstanceHandle result = this.instance1;
            instance1 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 2 removal; the value returned is the one read under _2l.
     */
    private ContextInstanceHandle removeInstance2() {
        if (instance2 != null) {
            Lock _l = lazyLock2();
            _l.lock();
            ContextInstanceHandle result = this.instance2;
            instance2 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 3 removal; clearing waits for any creation holding _3l.
     */
    private ContextInstanceHandle removeInstance3() {
        if (instance3 != null) {
            Lock _l = lazyLock3();
            _l.lock();
            ContextInstanceHandle result = this.instance3;
            instance3 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 4 removal; a racing second remover gets null.
     */
    private ContextInstanceHandle removeInstance4() {
        if (instance4 != null) {
            Lock _l = lazyLock4();
            _l.lock();
            ContextInstanceHandle result = this.instance4;
            instance4 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 5 removal.
     */
    private ContextInstanceHandle removeInstance5() {
        if (instance5 != null) {
            Lock _l = lazyLock5();
            _l.lock();
            ContextInstanceHandle result = this.instance5;
            instance5 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 6 removal; after it, computeIfAbsent can fill the slot again.
     */
    private ContextInstanceHandle removeInstance6() {
        if (instance6 != null) {
            Lock _l = lazyLock6();
            _l.lock();
            ContextInstanceHandle result = this.instance6;
            instance6 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 7 removal.
     */
    private ContextInstanceHandle removeInstance7() {
        if (instance7 != null) {
            Lock _l = lazyLock7();
            _l.lock();
            ContextInstanceHandle result = this.instance7;
            instance7 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 8 removal, reached from the first case of remove.
     */
    private ContextInstanceHandle removeInstance8() {
        if (instance8 != null) {
            Lock _l = lazyLock8();
            _l.lock();
            ContextInstanceHandle result = this.instance8;
            instance8 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 9 removal.
     */
    private ContextInstanceHandle removeInstance9() {
        if (instance9 != null) {
            Lock _l = lazyLock9();
            _l.lock();
            ContextInstanceHandle result = this.instance9;
            instance9 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 10 removal; returns null without locking when the slot is empty.
     */
    private ContextInstanceHandle removeInstance10() {
        if (instance10 != null) {
            Lock _l = lazyLock10();
            _l.lock();
            ContextInstanceHandle result = this.instance10;
            instance10 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 11 removal.
     */
    private ContextInstanceHandle removeInstance11() {
        if (instance11 != null) {
            Lock _l = lazyLock11();
            _l.lock();
            ContextInstanceHandle result = this.instance11;
            instance11 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 12 removal.
     */
    private ContextInstanceHandle removeInstance12() {
        if (instance12 != null) {
            Lock _l = lazyLock12();
            _l.lock();
            ContextInstanceHandle result = this.instance12;
            instance12 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 13 removal; the field is nulled before the lock is released.
     */
    private ContextInstanceHandle removeInstance13() {
        if (instance13 != null) {
            Lock _l = lazyLock13();
            _l.lock();
            ContextInstanceHandle result = this.instance13;
            instance13 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 14 removal.
     */
    private ContextInstanceHandle removeInstance14() {
        if (instance14 != null) {
            Lock _l = lazyLock14();
            _l.lock();
            ContextInstanceHandle result = this.instance14;
            instance14 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 15 removal.
     */
    private ContextInstanceHandle removeInstance15() {
        if (instance15 != null) {
            Lock _l = lazyLock15();
            _l.lock();
            ContextInstanceHandle result = this.instance15;
            instance15 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 16 removal.
     */
    private ContextInstanceHandle removeInstance16() {
        if (instance16 != null) {
            Lock _l = lazyLock16();
            _l.lock();
            ContextInstanceHandle result = this.instance16;
            instance16 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 17 removal.
     */
    private ContextInstanceHandle removeInstance17() {
        if (instance17 != null) {
            Lock _l = lazyLock17();
            _l.lock();
            ContextInstanceHandle result = this.instance17;
            instance17 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 18 removal.
     */
    private ContextInstanceHandle removeInstance18() {
        if (instance18 != null) {
            Lock _l = lazyLock18();
            _l.lock();
            ContextInstanceHandle result = this.instance18;
            instance18 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 19 removal, reached from the last case of remove.
     */
    private ContextInstanceHandle removeInstance19() {
        if (instance19 != null) {
            Lock _l = lazyLock19();
            _l.lock();
            ContextInstanceHandle result = this.instance19;
            instance19 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 20 removal.
     */
    private ContextInstanceHandle removeInstance20() {
        if (instance20 != null) {
            Lock _l = lazyLock20();
            _l.lock();
            ContextInstanceHandle result = this.instance20;
            instance20 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 21 removal.
     */
    private ContextInstanceHandle removeInstance21() {
        if (instance21 != null) {
            Lock _l = lazyLock21();
            _l.lock();
            ContextInstanceHandle result = this.instance21;
            instance21 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 22 removal.
     */
    private ContextInstanceHandle removeInstance22() {
        if (instance22 != null) {
            Lock _l = lazyLock22();
            _l.lock();
            ContextInstanceHandle result = this.instance22;
            instance22 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 23 removal.
     */
    private ContextInstanceHandle removeInstance23() {
        if (instance23 != null) {
            Lock _l = lazyLock23();
            _l.lock();
            ContextInstanceHandle result = this.instance23;
            instance23 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 24 removal.
     */
    private ContextInstanceHandle removeInstance24() {
        if (instance24 != null) {
            Lock _l = lazyLock24();
            _l.lock();
            ContextInstanceHandle result = this.instance24;
            instance24 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 25 removal.
     */
    private ContextInstanceHandle removeInstance25() {
        if (instance25 != null) {
            Lock _l = lazyLock25();
            _l.lock();
            ContextInstanceHandle result = this.instance25;
            instance25 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 26 removal.
     */
    private ContextInstanceHandle removeInstance26() {
        if (instance26 != null) {
            Lock _l = lazyLock26();
            _l.lock();
            ContextInstanceHandle result = this.instance26;
            instance26 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Slot 27 removal, the last one removeEach calls.
     */
    private ContextInstanceHandle removeInstance27() {
        if (instance27 != null) {
            Lock _l = lazyLock27();
            _l.lock();
            ContextInstanceHandle result = this.instance27;
            instance27 = null;
            _l.unlock();
            return result;
        }
        return null;
    }

    /**
     * Returns the handles currently stored, without locking and without removing them.
     */
    @Override
    public Set getAllPresent() {
        // Each volatile slot is read exactly once into a local that shadows the field, so the null
        // check and the add below use the same value even if another thread changes the slot
        // meanwhile. The 28 reads are separate, not one atomic snapshot, so a slot filled or
        // cleared during the copy may or may not appear.
        ContextInstanceHandle instance3 = this.instance3;
        ContextInstanceHandle instance17 = this.instance17;
        ContextInstanceHandle instance16 = this.instance16;
        ContextInstanceHandle instance0 = this.instance0;
        ContextInstanceHandle instance13 = this.instance13;
        ContextInstanceHandle instance9 = this.instance9;
        ContextInstanceHandle instance15 = this.instance15;
        ContextInstanceHandle instance8 = this.instance8;
        ContextInstanceHandle instance2 = this.instance2;
        ContextInstanceHandle instance4 = this.instance4;
        ContextInstanceHandle instance12 = this.instance12;
        ContextInstanceHandle instance26 = this.instance26;
        ContextInstanceHandle instance21 = this.instance21;
        ContextInstanceHandle instance19 = this.instance19;
        ContextInstanceHandle instance14 = this.instance14;
        ContextInstanceHandle instance5 = this.instance5;
        ContextInstanceHandle instance18 = this.instance18;
        ContextInstanceHandle instance1 = this.instance1;
        ContextInstanceHandle instance23 = this.instance23;
        ContextInstanceHandle instance27 = this.instance27;
        ContextInstanceHandle instance7 = this.instance7;
        ContextInstanceHandle instance24 = this.instance24;
        ContextInstanceHandle instance22 = this.instance22;
        ContextInstanceHandle instance6 = this.instance6;
        ContextInstanceHandle instance10 = this.instance10;
        ContextInstanceHandle instance11 = this.instance11;
        ContextInstanceHandle instance20 = this.instance20;
        ContextInstanceHandle instance25 = this.instance25;
        // A fresh HashSet per call, so callers may modify it without touching the slots. It has no
        // defined iteration order and is empty when every slot is null.
        Set ret = new HashSet();
        // Null slots are skipped so the set holds only live handles; handles that are equal under
        // equals would collapse into one entry.
        if (instance3 != null) {
            ret.add(instance3);
        }
        if (instance17 != null) {
            ret.add(instance17);
        }
        if (instance16 != null) {
            ret.add(instance16);
        }
        if (instance0 != null) {
            ret.add(instance0);
        }
        if (instance13 != null) {
            ret.add(instance13);
        }
        if (instance9 != null) {
            ret.add(instance9);
        }
        if (instance15 != null) {
            ret.add(instance15);
        }
        if (instance8 != null) {
            ret.add(instance8);
        }
        if (instance2 != null) {
            ret.add(instance2);
        }
        if (instance4 != null) {
            ret.add(instance4);
        }
        if (instance12 != null) {
            ret.add(instance12);
        }
        if (instance26 != null) {
            ret.add(instance26);
        }
        if (instance21 != null) {
            ret.add(instance21);
        }
        if (instance19 != null) {
            ret.add(instance19);
        }
        if (instance14 != null) {
            ret.add(instance14);
        }
        if (instance5 != null) {
            ret.add(instance5);
        }
        if (instance18 != null) {
            ret.add(instance18);
        }
        if (instance1 != null) {
            ret.add(instance1);
        }
        if (instance23 != null) {
            ret.add(instance23);
        }
        if (instance27 != null) {
            ret.add(instance27);
        }
        if (instance7 != null) {
            ret.add(instance7);
        }
        if (instance24 != null) {
            ret.add(instance24);
        }
        if (instance22 != null) {
            ret.add(instance22);
        }
        if (instance6 != null) {
            ret.add(instance6);
        }
        if (instance10 != null) {
            ret.add(instance10);
        }
        if (instance11 != null) {
            ret.add(instance11);
        }
        if (instance20 != null) {
            ret.add(instance20);
        }
        if (instance25 != null) {
            ret.add(instance25);
        }
        return ret;
    }

    /**
     * Clears every slot and passes each removed handle to the consumer.
     */
    @Override
    public void removeEach(Consumer consumer) {
        // All 28 slots are cleared first, in slot order, each under its own lock, and only then is
        // anything passed to the consumer. No slot lock is held while the consumer runs.
        ContextInstanceHandle instance0 = removeInstance0();
        ContextInstanceHandle instance1 = removeInstance1();
        ContextInstanceHandle instance2 = removeInstance2();
        ContextInstanceHandle instance3 = removeInstance3();
        ContextInstanceHandle instance4 = removeInstance4();
        ContextInstanceHandle instance5 = removeInstance5();
        ContextInstanceHandle instance6 = removeInstance6();
        ContextInstanceHandle instance7 = removeInstance7();
        ContextInstanceHandle instance8 = removeInstance8();
        ContextInstanceHandle instance9 = removeInstance9();
        ContextInstanceHandle instance10 = removeInstance10();
        ContextInstanceHandle instance11 = removeInstance11();
        ContextInstanceHandle instance12 = removeInstance12();
        ContextInstanceHandle instance13 = removeInstance13();
        ContextInstanceHandle instance14 = removeInstance14();
        ContextInstanceHandle instance15 = removeInstance15();
        ContextInstanceHandle instance16 = removeInstance16();
        ContextInstanceHandle instance17 = removeInstance17();
        ContextInstanceHandle instance18 = removeInstance18();
        ContextInstanceHandle instance19 = removeInstance19();
        ContextInstanceHandle instance20 = removeInstance20();
        ContextInstanceHandle instance21 = removeInstance21();
        ContextInstanceHandle instance22 = removeInstance22();
        ContextInstanceHandle instance23 = removeInstance23();
        ContextInstanceHandle instance24 = removeInstance24();
        ContextInstanceHandle instance25 = removeInstance25();
        ContextInstanceHandle instance26 = removeInstance26();
        ContextInstanceHandle instance27 = removeInstance27();
        // A null consumer is allowed; every slot is still cleared and the removed handles are
        // simply dropped.
        if (consumer != null) {
            // Handles go to the consumer in slot order, 0 to 27, skipping empty slots. If accept
            // throws, the handles after it are not passed on but stay removed from their slots.
            if (instance0 != null) {
                consumer.accept(instance0);
            }
            if (instance1 != null) {
                consumer.accept(instance1);
            }
            if (instance2 != null) {
                consumer.accept(instance2);
            }
            if (instance3 != null) {
                consumer.accept(instance3);
            }
            if (instance4 != null) {
                consumer.accept(instance4);
            }
            if (instance5 != null) {
                consumer.accept(instance5);
            }
            if (instance6 != null) {
                consumer.accept(instance6);
            }
            if (instance7 != null) {
                consumer.accept(instance7);
            }
            if (instance8 != null) {
                consumer.accept(instance8);
            }
            if (instance9 != null) {
                consumer.accept(instance9);
            }
            if (instance10 != null) {
                consumer.accept(instance10);
            }
            if (instance11 != null) {
                consumer.accept(instance11);
            }
            if (instance12 != null) {
                consumer.accept(instance12);
            }
            if (instance13 != null) {
                consumer.accept(instance13);
            }
            if (instance14 != null) {
                consumer.accept(instance14);
            }
            if (instance15 != null) {
                consumer.accept(instance15);
            }
            if (instance16 != null) {
                consumer.accept(instance16);
            }
            if (instance17 != null) {
                consumer.accept(instance17);
            }
            if (instance18 != null) {
                consumer.accept(instance18);
            }
            if (instance19 != null) {
                consumer.accept(instance19);
            }
            if (instance20 != null) {
                consumer.accept(instance20);
            }
            if (instance21 != null) {
                consumer.accept(instance21);
            }
            if (instance22 != null) {
                consumer.accept(instance22);
            }
            if (instance23 != null) {
                consumer.accept(instance23);
            }
            if (instance24 != null) {
                consumer.accept(instance24);
            }
            if (instance25 != null) {
                consumer.accept(instance25);
            }
            if (instance26 != null) {
                consumer.accept(instance26);
            }
            // A handle that another thread created after its slot was cleared above is not among
            // those passed here and stays stored.
            if (instance27 != null) {
                consumer.accept(instance27);
            }
        }
    }
}
