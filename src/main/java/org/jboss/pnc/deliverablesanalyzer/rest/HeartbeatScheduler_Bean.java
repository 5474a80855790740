/*
 * Describes to the ArC container the application-scoped HeartbeatScheduler bean and builds it.
 * create makes a plain HeartbeatScheduler with no interceptors and fills its httpClient and
 * oidcClient fields from provider suppliers. get hands out one lazily made
 * HeartbeatScheduler_ClientProxy instead of the instance. Equality and hashing rest on the fixed
 * bean identifier.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.oidc.client.OidcClient;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class HeartbeatScheduler_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile HeartbeatScheduler_ClientProxy proxy;
    private final Supplier oidcClientProvider;
    private final Supplier httpClientProvider;

    /**
     * A single read of the volatile field keeps the null check and the return consistent; the
     * proxy is tied to this bean by its identifier.
     */
    private HeartbeatScheduler_ClientProxy proxy() {
        HeartbeatScheduler_ClientProxy alreadyCreatedProxy = proxy;
        if (alreadyCreatedProxy == null) {
            this.proxy = alreadyCreatedProxy = new HeartbeatScheduler_ClientProxy("AugUU8t87hlgWKud79kdzMTTLQ0");
        }
        return alreadyCreatedProxy;
    }

    /**
     * Arguments arrive in httpClient, oidcClient order, the reverse of the field declarations. The
     * types are HeartbeatScheduler and Object only, loaded without initialization through the
     * context class loader.
     */
    public HeartbeatScheduler_Bean(Supplier param_httpClientProvider, Supplier param_oidcClientProvider) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.httpClientProvider = param_httpClientProvider;
        this.oidcClientProvider = param_oidcClientProvider;
        try {
            this.types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler", false, classLoader), Object.class);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "AugUU8t87hlgWKud79kdzMTTLQ0";
    }

    /**
     * Injects httpClient before oidcClient, each through its provider with a child creational
     * context. A RuntimeException is wrapped with the field's name, and checked exceptions become
     * CreationException. No construction flag is set, since this instance is not intercepted.
     */
    public HeartbeatScheduler create(CreationalContext creationalContext) {
        try {
            HeartbeatScheduler instance = new HeartbeatScheduler();
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.httpClientProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
                instance.httpClient = (HttpClient) provider.get(childContext);
            } catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.rest.HttpClient org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler.httpClient", runtimeException);
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.oidcClientProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
                instance.oidcClient = (OidcClient) provider.get(childContext);
            } catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting io.quarkus.oidc.client.OidcClient org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler.oidcClient", runtimeException);
            }
            return instance;
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }
    }

    /**
     * Every caller gets the same proxy, not the instance that create builds.
     */
    public HeartbeatScheduler get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return HeartbeatScheduler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal; the fixed hashCode keeps
        // equal beans of this class hashing alike.
        if (obj instanceof InjectableBean) {
            return "AugUU8t87hlgWKud79kdzMTTLQ0".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -347733595;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Returns the bean so it can be passed as the Supplier that another bean's constructor takes
     * for this provider.
     */
    public Object get() {
        return this;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
