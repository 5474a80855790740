/*
 * Builds KojiProvider objects for the container. The constructor records the bean's type set and a
 * supplier for the BuildConfig provider. create() makes a new KojiProvider and fills its config
 * field from that provider. get() calls create() on every request and hands the object to the
 * caller's creational context. Equality and hashing rest on the fixed identifier string, not on
 * object identity.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import lombok.SneakyThrows;

import org.jboss.pnc.build.finder.core.BuildConfig;

/**
 * Bean for {@link KojiProvider}; injects the {@link BuildConfig} into each new instance.
 */
public class KojiProvider_Bean implements InjectableBean, Supplier {
    // Types of this bean
    private final Set types;
    /**
     * Supplies the reference provider for the BuildConfig injected into each new KojiProvider; it
     * is resolved on every doCreate call, not in the constructor.
     */
    private final Supplier injectProviderSupplier1;

    @SneakyThrows
    public KojiProvider_Bean(Supplier injectProviderSupplier1) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Types
        Object[] typeArray = new Object[2];
        // The class is loaded through the thread's context class loader with initialize set to
        // false, so its static initializers do not run here.
        typeArray[0] = Class.forName("org.jboss.pnc.deliverablesanalyzer.KojiProvider", false, classLoader);
        typeArray[1] = Object.class;
        this.types = Sets.of(typeArray);
    }

    @Override
    public String getIdentifier() {
        return "eLdelv7bZzWuk5De_7lJpH7Uu7U";
    }

    @Override
    public Object get() {
        // As a Supplier it hands out itself, so a supplier of this object yields the bean rather
        // than a KojiProvider.
        return this;
    }

    @SneakyThrows
    private KojiProvider doCreate(CreationalContext context) {
        KojiProvider result = new KojiProvider();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child(provider, context);
            // A child context under the caller's context is passed to the provider, which ties the
            // BuildConfig's creation to that of this KojiProvider.
            result.config =
                    (BuildConfig) provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            // A runtime failure while resolving the config is rethrown with a message naming the
            // injected field, with the original kept as its cause.
            throw new RuntimeException(
                    "Error injecting org.jboss.pnc.build.finder.core.BuildConfig org.jboss.pnc.deliverablesanalyzer.KojiProvider.config",
                    e);
        }

        return result;
    }

    @Override
    public KojiProvider create(CreationalContext context) {
        try {
            return doCreate(context);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked ones, which @SneakyThrows
            // lets escape doCreate, are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public KojiProvider get(CreationalContext context) {
        KojiProvider contextInstance = create(context);
        CreationalContextImpl ctxImpl = (CreationalContextImpl) context;
        // There is no scope lookup: each call makes a fresh KojiProvider, which is attached to the
        // parent context only when that context reports dependent instances.
        if (ctxImpl.hasDependentInstances())
            CreationalContextImpl.addDependencyToParent(this, contextInstance, context);
        return contextInstance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return KojiProvider.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean) other;
            // Any InjectableBean with the same identifier counts as equal, so two separate
            // instances of this class are equal.
            return "eLdelv7bZzWuk5De_7lJpH7Uu7U".equals(bean.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // The hash is a fixed value, which keeps it consistent with identifier-based equality.
        return 236194049;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
