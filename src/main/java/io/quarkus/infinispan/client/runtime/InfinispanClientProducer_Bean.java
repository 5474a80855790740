/*
 * Provides the CDI singleton bean definition for InfinispanClientProducer, telling the container
 * how to build, look up and tear down that producer. The constructor prepares reference providers
 * for a BeanManager and for two Instance handles over the build-time and runtime client configs.
 * create builds the producer with its no-argument constructor and writes those three fields by
 * reflection in a fixed order. get hands the lookup to the active Singleton context, and destroy
 * unwraps any client proxy, calls the producer's own destroy and releases its creational context.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.BeanManager;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class InfinispanClientProducer_Bean implements InjectableBean<InfinispanClientProducer>, Supplier {

    /**
     * Bean types used for type-safe resolution: Object and InfinispanClientProducer, the latter
     * loaded by name through the context class loader.
     */
    private final Set<Type> types;

    /**
     * Wrapped in FixedValueSupplier so every get returns the same provider created once in the
     * constructor.
     */
    private final Supplier<InjectableReferenceProvider> beanManagerSupplier;

    private final Supplier<InjectableReferenceProvider> infinispanClientsBuildTimeConfigSupplier;

    private final Supplier<InjectableReferenceProvider> infinispanClientsRuntimeConfigSupplier;

    public InfinispanClientProducer_Bean() {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.beanManagerSupplier = new FixedValueSupplier(new BeanManagerProvider());

            // Describes a field injection point of type Instance<InfinispanClientsBuildTimeConfig>
            // with default qualifiers and @Inject, bound to the
            // infinispanClientsBuildTimeConfigHandle field found reflectively on
            // InfinispanClientProducer.
            this.infinispanClientsBuildTimeConfigSupplier = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { Class.forName("io.quarkus.infinispan.client.runtime.InfinispanClientsBuildTimeConfig",
                                    false, Thread.currentThread().getContextClassLoader()) },
                            null),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, this,
                            new HashSet(Arrays.asList(new Annotation[] { InjectLiteral.INSTANCE })),
                            Reflections.findField(InfinispanClientProducer.class,
                                    "infinispanClientsBuildTimeConfigHandle"),
                            -1, false));

            // Same setup as the build-time handle, but for
            // Instance<InfinispanClientsRuntimeConfig> on the infinispanClientsRuntimeConfigHandle
            // field.
            this.infinispanClientsRuntimeConfigSupplier = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { Class.forName("io.quarkus.infinispan.client.runtime.InfinispanClientsRuntimeConfig",
                                    false, Thread.currentThread().getContextClassLoader()) },
                            null),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, this,
                            new HashSet(Arrays.asList(new Annotation[] { InjectLiteral.INSTANCE })),
                            Reflections.findField(InfinispanClientProducer.class, "infinispanClientsRuntimeConfigHandle"), -1,
                            false));
            // Classes are loaded with initialize set to false, so the lookup does not run their
            // static initializers.
            this.types = Sets.of(new Type[] { Object.class,
                    Class.forName("io.quarkus.infinispan.client.runtime.InfinispanClientProducer", false, tccl) });
        } catch (Throwable t) {
            // Any failure while loading classes or finding fields escapes unwrapped, so a
            // ClassNotFoundException reaches the caller as itself.
            throw rethrow(t);
        }
    }

    /**
     * The same constant drives equals, so this string alone decides bean identity.
     */
    public String getIdentifier() {
        return "Kc-m26TmOrjxSKrq1OEa1nokcOI";
    }

    /**
     * As a Supplier this bean yields itself, letting it be registered where a supplier of beans is
     * expected.
     */
    public Object get() {
        return this;
    }

    private void doDestroy(InfinispanClientProducer instance, CreationalContext ctx) {
        // Unwrapping makes destroy run on the real instance even if a client proxy was passed; the
        // producer's cleanup runs before the context releases its dependents.
        ClientProxy.unwrap(instance).destroy();
        ctx.release();
    }

    /**
     * Destruction errors are only logged and never propagated; with debug enabled the full stack
     * trace is logged, otherwise just the throwable's toString after a colon.
     */
    public void destroy(InfinispanClientProducer instance, CreationalContext ctx) {
        try {
            doDestroy(instance, ctx);
        } catch (Throwable t) {
            Logger logger = UncaughtExceptions.LOGGER;
            if (logger.isDebugEnabled()) {
                logger.error("Error occurred while destroying instance of CLASS bean [types=[java.lang.Object, io.quarkus.infinispan.client.runtime.InfinispanClientProducer], qualifiers=[@Default, @Any], target=io.quarkus.infinispan.client.runtime.InfinispanClientProducer]",
                        t);
            } else {
                StringBuilder message = new StringBuilder();
                message.append(
                        "Error occurred while destroying instance of CLASS bean [types=[java.lang.Object, io.quarkus.infinispan.client.runtime.InfinispanClientProducer], qualifiers=[@Default, @Any], target=io.quarkus.infinispan.client.runtime.InfinispanClientProducer]");
                message.append(": ").append(t);
                logger.error(message.toString());
            }
        }
    }

    public InfinispanClientProducer create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);

        } catch (Exception e) {
            // Runtime exceptions, including the wrapped injection errors from doCreate, pass
            // through unchanged; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Fields are injected in order beanManager, build-time handle, runtime handle; the first
     * failure aborts creation and is wrapped with a message naming the field, so later fields stay
     * unset on the discarded instance.
     */
    private InfinispanClientProducer doCreate(CreationalContext creationalContext) {
        InfinispanClientProducer instance = new InfinispanClientProducer();
        try {
            // Each injection gets its own child context tied to the caller's, so dependent objects
            // it creates are released when the parent context is released.
            CreationalContextImpl childContext = CreationalContextImpl.child(beanManagerSupplier.get(), creationalContext);
            Reflections.writeField(InfinispanClientProducer.class, "beanManager", instance, beanManagerSupplier.get().get(childContext));

        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.spi.BeanManager io.quarkus.infinispan.client.runtime.InfinispanClientProducer.beanManager",
                    e);
        }
        try {
            CreationalContextImpl childContext = CreationalContextImpl.child(infinispanClientsBuildTimeConfigSupplier.get(), creationalContext);
            Reflections.writeField(InfinispanClientProducer.class, "infinispanClientsBuildTimeConfigHandle", instance, infinispanClientsBuildTimeConfigSupplier.get()
                    .get(childContext));

        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<io.quarkus.infinispan.client.runtime.InfinispanClientsBuildTimeConfig> io.quarkus.infinispan.client.runtime.InfinispanClientProducer.infinispanClientsBuildTimeConfigHandle",
                    e);
        }
        try {
            CreationalContextImpl childContext = CreationalContextImpl.child(infinispanClientsRuntimeConfigSupplier.get(), creationalContext);
            Reflections.writeField(InfinispanClientProducer.class, "infinispanClientsRuntimeConfigHandle", instance, infinispanClientsRuntimeConfigSupplier.get()
                    .get(childContext));

        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<io.quarkus.infinispan.client.runtime.InfinispanClientsRuntimeConfig> io.quarkus.infinispan.client.runtime.InfinispanClientProducer.infinispanClientsRuntimeConfigHandle",
                    e);
        }
        return instance;
    }

    /**
     * The passed creationalContext is ignored; the Singleton context receives a fresh
     * CreationalContextImpl for this bean and decides whether to create a new instance or return
     * the stored one.
     */
    public InfinispanClientProducer get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        return (InfinispanClientProducer) container.getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return InfinispanClientProducer.class;
    }

    /**
     * Always false, so this bean is never suppressed during resolution.
     */
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Any InjectableBean reporting the same identifier counts as equal, even if it is a
        // different object or class.
        if (this == obj)
            return true;
        if (obj != null) {
            if (obj instanceof InjectableBean<?>) {
                return "Kc-m26TmOrjxSKrq1OEa1nokcOI".equals(((InjectableBean<?>) obj).getIdentifier());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed constant, so beans that are equal by identifier always share a hash code.
        return -816150483;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without declaring or wrapping
        // it; the declared RuntimeException return only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
