/*
 * Exposes CacheProvider.initCaches to the CDI container as a producer-method bean of types Object,
 * Lifecycle and BasicCacheContainer. Each create fetches the declaring CacheProvider bean through
 * the supplier given at construction, obtains a provider instance, calls initCaches and destroys
 * that provider instance at once. get also registers the new container with the caller's context.
 * destroy later obtains a fresh provider instance to call close on the container, then releases
 * both contexts and logs rather than throws on failure.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.infinispan.commons.api.BasicCacheContainer;
import org.jboss.logging.Logger;

public class CacheProvider_ProducerMethod_initCaches_hkOvmkKAjyYDvT_SD0XsQl_jELk_Bean implements InjectableBean,
        Supplier {
    /**
     * Queried on each use rather than resolved once, so the declaring bean need not be ready when
     * this bean is constructed.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public CacheProvider_ProducerMethod_initCaches_hkOvmkKAjyYDvT_SD0XsQl_jELk_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loaded without initialization through the context class loader, so no static
            // initializers of these Infinispan types run here.
            this.types = Sets
                    .of(Object.class,
                            Class.forName("org.infinispan.commons.api.Lifecycle", false, classLoader),
                            Class.forName("org.infinispan.commons.api.BasicCacheContainer", false,
                                    classLoader));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set getTypes() {
        try {
            return this.types;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public InjectableBean getDeclaringBean() {
        try {
            // Whatever the supplier yields is cast to InjectableBean, so a supplier of another
            // type fails here with ClassCastException.
            return (InjectableBean) this.declaringProviderSupplier.get();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Class getBeanClass() {
        try {
            return CacheProvider.class;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Class getImplementationClass() {
        try {
            // The implementation class is the produced interface, while getBeanClass names the
            // declaring CacheProvider.
            return BasicCacheContainer.class;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public InjectableBean.Kind getKind() {
        try {
            return InjectableBean.Kind.PRODUCER_METHOD;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        try {
            return "MVhurqBkrgWe9y1G2pNruj0umFk";
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean isSuppressed() {
        try {
            return false;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean equals(Object obj) {
        try {
            if (this == obj) {
                return true;
            } else if (obj != null) {
                // Equality rests only on the identifier string; null and non-bean objects are
                // unequal.
                return obj instanceof InjectableBean
                        ? "MVhurqBkrgWe9y1G2pNruj0umFk".equals(((InjectableBean) obj).getIdentifier()) : false;
            } else {
                return false;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public int hashCode() {
        try {
            return 581816927;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String toString() {
        try {
            return Beans.toString(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Disposal order matters: close runs on a provider instance obtained under a fresh context
     * with no owning bean, then that context is released and the provider instance destroyed, and
     * the container's own context is released last.
     */
    private void doDestroy(BasicCacheContainer instance, CreationalContext creationalContext) {
        Object declaringBean = this.declaringProviderSupplier.get();
        CreationalContextImpl declaringCreationalContext = new CreationalContextImpl(null);
        Object declaringInstance = ((InjectableReferenceProvider) declaringBean).get(declaringCreationalContext);

        ((CacheProvider) declaringInstance).close(instance);

        declaringCreationalContext.release();
        ((InjectableBean) declaringBean).destroy(declaringInstance, declaringCreationalContext);
        creationalContext.release();
    }

    public void destroy(BasicCacheContainer instance, CreationalContext creationalContext) {
        try {
            // Any failure in disposal is logged and swallowed, and the steps in doDestroy after
            // the failing one do not run.
            doDestroy(instance, creationalContext);
        } catch (Throwable e) {
            Logger log = UncaughtExceptions.LOGGER;
            if (log.isDebugEnabled()) {
                // With debug logging on, the stack trace is logged; otherwise only the message and
                // the throwable's toString.
                log.error(
                        "Error occurred while destroying instance of PRODUCER METHOD bean [types=[java.lang.Object, org.infinispan.commons.api.Lifecycle, org.infinispan.commons.api.BasicCacheContainer], qualifiers=[@Default, @Any], target=org.infinispan.commons.api.BasicCacheContainer initCaches() throws java.io.IOException, declaringBean=org.jboss.pnc.deliverablesanalyzer.CacheProvider]",
                        e);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(
                        "Error occurred while destroying instance of PRODUCER METHOD bean [types=[java.lang.Object, org.infinispan.commons.api.Lifecycle, org.infinispan.commons.api.BasicCacheContainer], qualifiers=[@Default, @Any], target=org.infinispan.commons.api.BasicCacheContainer initCaches() throws java.io.IOException, declaringBean=org.jboss.pnc.deliverablesanalyzer.CacheProvider]");
                builder.append(": ");
                builder.append(e);
                log.error(builder.toString());
            }
        }

    }

    private BasicCacheContainer doCreate(CreationalContext creationalContext) {
        try {
            // The context is owned by this bean, so dependents created while obtaining the
            // provider instance are tracked here and released when the provider is destroyed
            // below.
            CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
            Object declaringBean = this.declaringProviderSupplier.get();
            Object declaringInstance = ((InjectableReferenceProvider) declaringBean)
                    .get(creationalContextImpl);
            BasicCacheContainer instance = ((CacheProvider) declaringInstance).initCaches();

            ((InjectableBean) declaringBean).destroy(declaringInstance, creationalContextImpl);
            return instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public BasicCacheContainer create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // A RuntimeException propagates as is and any other Exception is wrapped in
                // CreationException.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public BasicCacheContainer get(CreationalContext creationalContext) {
        try {
            BasicCacheContainer instance = create(creationalContext);
            // Unlike the InfinispanMode bean, this always registers the container with the
            // caller's context, whether or not dependents exist.
            CreationalContextImpl.addDependencyToParent(this, instance,
                    creationalContext);
            return instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Object get() {
        try {
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void destroy(Object instance, CreationalContext creationalContext) {
        try {
            // The cast runs before the logging destroy is entered, so a wrong instance type throws
            // ClassCastException to the caller instead of being logged.
            destroy((BasicCacheContainer) instance, creationalContext);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
