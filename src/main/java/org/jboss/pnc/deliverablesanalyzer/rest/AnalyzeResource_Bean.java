/*
 * Describes to the ArC container the application-scoped AnalyzeResource bean: its identifier, bean
 * types, scope and how to build it. The container calls create to make the contextual instance.
 * That instance is an intercepting AnalyzeResource_Subclass, whose fields are filled from seven
 * field providers and whose interceptors come from two interceptor providers, all given to the
 * constructor. Injection points instead receive, through get, one shared
 * AnalyzeResource_ClientProxy that finds the instance on each call. The subclass only runs
 * interceptors once create has injected every field and called arc$markConstructed.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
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

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.deliverablesanalyzer.Finder;
import org.jboss.pnc.deliverablesanalyzer.StatusCache;

public class AnalyzeResource_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Made lazily by proxy() and then reused for every get call; volatile so a proxy stored by one
     * thread is visible to others.
     */
    private volatile AnalyzeResource_ClientProxy proxy;
    private final Supplier applicationConfigProvider;
    private final Supplier executorProvider;
    private final Supplier finderProvider;
    private final Supplier heartbeatSchedulerProvider;
    private final Supplier httpClientProvider;
    private final Supplier oidcClientProvider;
    private final Supplier statusesProvider;
    /**
     * Suppliers for the two interceptors; create passes them to the subclass in this order, where
     * they form the analyze and cancel chains.
     */
    private final Supplier interceptorProvider1;
    private final Supplier interceptorProvider2;

    /**
     * Reads the field once into a local so the null test and the returned value come from the same
     * read; the proxy is given the bean identifier so it can find this bean in the container.
     */
    private AnalyzeResource_ClientProxy proxy() {
        AnalyzeResource_ClientProxy alreadyCreatedProxy = proxy;
        if (alreadyCreatedProxy == null) {
            this.proxy = alreadyCreatedProxy = new AnalyzeResource_ClientProxy("tIwFeimiZYvacCZhNgVyOWmzcrk");
        }
        return alreadyCreatedProxy;
    }

    /**
     * Only stores the suppliers; nothing is fetched from them until create runs. The current
     * thread's context class loader is used to load the bean type classes without initializing
     * them.
     */
    public AnalyzeResource_Bean(Supplier param_applicationConfigProvider, Supplier param_executorProvider, Supplier param_finderProvider, Supplier param_heartbeatSchedulerProvider, Supplier param_httpClientProvider, Supplier param_oidcClientProvider, Supplier param_statusesProvider, Supplier param_interceptorProvider1, Supplier param_interceptorProvider2) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.applicationConfigProvider = param_applicationConfigProvider;
        this.executorProvider = param_executorProvider;
        this.finderProvider = param_finderProvider;
        this.heartbeatSchedulerProvider = param_heartbeatSchedulerProvider;
        this.httpClientProvider = param_httpClientProvider;
        this.oidcClientProvider = param_oidcClientProvider;
        this.statusesProvider = param_statusesProvider;
        this.interceptorProvider1 = param_interceptorProvider1;
        this.interceptorProvider2 = param_interceptorProvider2;
        try {
            // Bean types under which the bean can be resolved: AnalyzeResource, Object and
            // AnalyzeService. A failed class lookup is rethrown unchanged through rethrow, even
            // though ClassNotFoundException is checked.
            this.types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource", false, classLoader), Object.class, Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeService", false, classLoader));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "tIwFeimiZYvacCZhNgVyOWmzcrk";
    }

    /**
     * Builds the contextual instance. Interceptors are fetched first because the subclass
     * constructor needs them. Each field is then resolved through its provider with a child of the
     * given creational context, so dependent instances are tracked under this bean. A
     * RuntimeException from one provider is wrapped with a message naming the failing field, and
     * injection stops there. Any checked exception becomes a CreationException.
     */
    public AnalyzeResource create(CreationalContext creationalContext) {
        try {
            Object interceptorInstance1 = this.interceptorProvider1.get();
            Object interceptorInstance2 = this.interceptorProvider2.get();
            AnalyzeResource_Subclass instance = new AnalyzeResource_Subclass(creationalContext, (InjectableInterceptor) interceptorInstance1, (InjectableInterceptor) interceptorInstance2);
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.applicationConfigProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
                instance.applicationConfig = (BuildConfig) provider.get(childContext);
            } catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.jboss.pnc.build.finder.core.BuildConfig org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.applicationConfig", runtimeException);
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.executorProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
                instance.executor = (ManagedExecutor) provider.get(childContext);
            } catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.eclipse.microprofile.context.ManagedExecutor org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.executor", runtimeException);
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.finderProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
                instance.finder = (Finder) provider.get(childContext);
            } catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.Finder org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.finder", runtimeException);
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.heartbeatSchedulerProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
                instance.heartbeatScheduler = (HeartbeatScheduler) provider.get(childContext);
            } catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.heartbeatScheduler", runtimeException);
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.httpClientProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
                instance.httpClient = (HttpClient) provider.get(childContext);
            } catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.rest.HttpClient org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.httpClient", runtimeException);
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.oidcClientProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
                instance.oidcClient = (OidcClient) provider.get(childContext);
            } catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting io.quarkus.oidc.client.OidcClient org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.oidcClient", runtimeException);
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.statusesProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
                instance.statuses = (StatusCache) provider.get(childContext);
            } catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.StatusCache<java.lang.String, org.jboss.pnc.deliverablesanalyzer.model.FinderStatus> org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.statuses", runtimeException);
            }
            // Must come after all injection: before this call the subclass runs analyze and cancel
            // without interceptors, and after it every call goes through the interceptor chains.
            instance.arc$markConstructed();
            return instance;
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }
    }

    /**
     * Returns the shared client proxy rather than a new instance, so every injection point holds
     * the same proxy; the actual instance comes from create through the proxy's context lookup.
     */
    public AnalyzeResource get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return AnalyzeResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when they share this identifier, whatever their class; hashCode returns
     * a fixed constant, so equal beans of this class always hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return "tIwFeimiZYvacCZhNgVyOWmzcrk".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return 1261677807;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Lets the bean itself serve as a Supplier of the kind bean constructors take, like the
     * provider arguments here, whose get result is cast to InjectableReferenceProvider.
     */
    public Object get() {
        return this;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable. The declared
        // RuntimeException return lets callers write throw rethrow(x), so the compiler sees that
        // branch end.
        throw (T) thrown;
    }

}
