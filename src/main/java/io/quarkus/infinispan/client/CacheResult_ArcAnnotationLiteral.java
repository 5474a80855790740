package io.quarkus.infinispan.client;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * This class is an annotation literal used to provide an instance of {@link CacheResult CacheResult} to the CDI container.
 */
@SuppressWarnings("all")
public class CacheResult_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements CacheResult {

    /**
     * Field cacheName for Annotation CacheResult
     */

    private final String cacheName;

    /**
     * Field lockTimeout for Annotation CacheResult
     */

    private final long lockTimeout;

    /**
     * cacheName must be non-null, because equals and hashCode dereference it. lockTimeout can be
     * any long value.
     */
    public CacheResult_ArcAnnotationLiteral(final String cacheName, final long lockTimeout) {
        this.cacheName = cacheName;
        this.lockTimeout = lockTimeout;
    }

    /**
     * Method for field cacheName
     */
    public String cacheName() {
        return cacheName;
    }

    /**
     * Method for field lockTimeout
     */
    public long lockTimeout() {
        return lockTimeout;
    }

    /**
     * Return the {@link Class} object associating with the annotation type {@link CacheResult}
     */
    public Class annotationType() {
        return CacheResult.class;
    }

    /**
     * Indicates whether some other object is "equal to" this annotation literal. It compares the set of annotation members
     * that must be implemented by this literal, the object on which this method is called and the object passed as an
     * argument
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The comparison is against the CacheResult interface, so a literal can equal a real
        // annotation instance. Both members must match.
        if (!(other instanceof CacheResult)) {
            return false;
        }

        CacheResult that = (CacheResult) other;
        if (!this.cacheName.equals(that.cacheName())) {
            return false;
        }
        // lockTimeout is a primitive, so it is compared with == instead of equals.
        if (!(this.lockTimeout == that.lockTimeout())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the hash code of this annotation literal
     *
     * @return the hash code of this annotation literal
     */
    @Override
    public int hashCode() {
        int result = 0;
        // Each member adds 127 times its name's hash, XOR its value's hash, as the Annotation
        // contract requires. Addition makes the member order irrelevant.
        result += (127 * ("cacheName".hashCode()) ^ cacheName.hashCode());
        // Long.hashCode folds the high 32 bits into the low 32 bits. For example, a lockTimeout of
        // 0 hashes to 0, leaving 127 times the hash of "lockTimeout" as this member's term.
        result += (127 * ("lockTimeout".hashCode()) ^ Long.hashCode(lockTimeout));
        return result;
    }

    /**
     * Returns a String representation of this annotation literal. It generates the string representation by using the
     * &commat;CacheResult qualified name, and the name-values each of annotation members.
     *
     * @return a String representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as @io.quarkus.infinispan.client.CacheResult(cacheName=books,
        // lockTimeout=0).
        sb.append("@io.quarkus.infinispan.client.CacheResult(");
        sb.append("cacheName=");
        sb.append(cacheName);
        sb.append(", lockTimeout=");
        sb.append(lockTimeout);
        sb.append(")");
        return sb.toString();
    }
}
