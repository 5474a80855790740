/*
 * Registers Finder with the ArC container as an application-scoped bean that is filled in by field
 * injection. The constructor takes suppliers for the cleaner, config, executor and Koji session
 * dependencies and builds its own provider for an Infinispan BasicCacheContainer. doCreate makes a
 * bare Finder, assigns its five fields one after another, each through a child of the given
 * creational context, and then calls init. get returns one lazily built Finder_ClientProxy, so
 * injection and init run only when the container creates the contextual instance that the proxy
 * delegates to.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Provider;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.build.finder.koji.ClientSession;

@SuppressWarnings("all")
public class Finder_Bean implements InjectableBean,Supplier {
    private volatile Finder_ClientProxy proxy;
    /**
     * This supplier is built in the constructor rather than passed in, and it always returns the
     * same InstanceProvider.
     */
    private final Supplier cacheProviderSupplier;
    private final Supplier executorSupplier;
    private final Supplier kojiSessionSupplier;
    private final Supplier cleanerSupplier;
    private final Supplier configSupplier;
    private final Set types;

    private Finder_ClientProxy proxy() {
        Finder_ClientProxy _proxy = this.proxy;
        if (_proxy == null) {
            _proxy = new Finder_ClientProxy("JfZqQ6zUzcWyl6ecoFKP7ZY2e5k");
            this.proxy = _proxy;
        }
        return _proxy;
    }

    /**
     * The parameter order (cleaner, config, executor, Koji session) differs from the field order.
     * Each supplier must yield an InjectableReferenceProvider, because doCreate casts it to one.
     */
    public Finder_Bean(Supplier cleanerSupplier,Supplier configSupplier,Supplier executorSupplier,Supplier kojiSessionSupplier) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The cache injection point carries the default qualifiers, and its only recorded
            // annotation is @Inject.
            final Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            final HashSet injectionQualifiers = new HashSet();
            injectionQualifiers.add(InjectLiteral.INSTANCE);
            // The Finder field is found by name through reflection, so renaming cacheProvider in
            // Finder makes this lookup fail when the bean is constructed.
            final Field cacheProviderField = Reflections.findField(Finder.class, "cacheProvider");
            // Describes the injected type as Provider<BasicCacheContainer>, with no owner type.
            // Both classes are loaded through the context class loader without being initialized.
            final InstanceProvider cacheProvider = new InstanceProvider(new ParameterizedTypeImpl(Class.forName("jakarta.inject.Provider", false, Thread.currentThread().getContextClassLoader()),new Type[] {Class.forName("org.infinispan.commons.api.BasicCacheContainer", false, Thread.currentThread().getContextClassLoader())},null),qualifiers,this,injectionQualifiers,cacheProviderField,-1,false);
            this.cacheProviderSupplier = new FixedValueSupplier(cacheProvider);
            this.cleanerSupplier = cleanerSupplier;
            this.configSupplier = configSupplier;
            this.executorSupplier = executorSupplier;
            this.kojiSessionSupplier = kojiSessionSupplier;
            // The bean is exposed under exactly two types, Object and Finder.
            this.types = Sets.of(Object.class,Class.forName("org.jboss.pnc.deliverablesanalyzer.Finder", false, classLoader));
        } catch (Throwable e) {throw sneakyThrow(e);}
    }

    public String getIdentifier() {
        return "JfZqQ6zUzcWyl6ecoFKP7ZY2e5k";
    }

    public Object get(){
        return this;
    }

    private Finder doCreate(CreationalContext creationalContext) {
        // Finder is built with its no-argument constructor and its fields are then set directly,
        // so those fields must be reachable from this package.
        try {final Finder instance = new Finder();
            // Each dependency is resolved in a child of the incoming context, so dependent objects
            // made for a field are tracked under this Finder's creation. A RuntimeException is
            // rewrapped with a message naming the field's type and member, which identifies the
            // injection point that failed.
            try {
                final InjectableReferenceProvider cacheProviderProvider = (InjectableReferenceProvider)cacheProviderSupplier.get();
                final CreationalContextImpl cacheProviderChildCtx = CreationalContextImpl.child(cacheProviderProvider, creationalContext);
                instance.cacheProvider = (Provider) cacheProviderProvider.get(cacheProviderChildCtx);
            } catch (RuntimeException e) {throw new RuntimeException("Error injecting jakarta.inject.Provider<org.infinispan.commons.api.BasicCacheContainer> org.jboss.pnc.deliverablesanalyzer.Finder.cacheProvider",e);}
            try {
                final InjectableReferenceProvider cleanerProvider = (InjectableReferenceProvider)cleanerSupplier.get();
                final CreationalContextImpl cleanerChildCtx = CreationalContextImpl.child(cleanerProvider, creationalContext);
                instance.cleaner = (Cleaner) cleanerProvider.get(cleanerChildCtx);
            } catch (RuntimeException e) {throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.Cleaner org.jboss.pnc.deliverablesanalyzer.Finder.cleaner",e);}
            // config is resolved through the supplied provider, which may be the BuildConfig
            // producer bean, so it can return a new BuildConfig for this Finder.
            try {
                final InjectableReferenceProvider configProvider = (InjectableReferenceProvider)configSupplier.get();
                final CreationalContextImpl configChildCtx = CreationalContextImpl.child(configProvider, creationalContext);
                instance.config = (BuildConfig) configProvider.get(configChildCtx);
            } catch (RuntimeException e) {throw new RuntimeException("Error injecting org.jboss.pnc.build.finder.core.BuildConfig org.jboss.pnc.deliverablesanalyzer.Finder.config",e);}
            try {
                final InjectableReferenceProvider executorProvider = (InjectableReferenceProvider)executorSupplier.get();
                final CreationalContextImpl executorChildCtx = CreationalContextImpl.child(executorProvider, creationalContext);
                instance.executor = (ManagedExecutor) executorProvider.get(executorChildCtx);
            } catch (RuntimeException e) {throw new RuntimeException("Error injecting org.eclipse.microprofile.context.ManagedExecutor org.jboss.pnc.deliverablesanalyzer.Finder.executor",e);}
            try {
                final InjectableReferenceProvider kojiSessionProvider = (InjectableReferenceProvider)kojiSessionSupplier.get();
                final CreationalContextImpl kojiSessionChildCtx = CreationalContextImpl.child(kojiSessionProvider, creationalContext);
                instance.kojiSession = (ClientSession) kojiSessionProvider.get(kojiSessionChildCtx);
            } catch (RuntimeException e) {throw new RuntimeException("Error injecting org.jboss.pnc.build.finder.koji.ClientSession org.jboss.pnc.deliverablesanalyzer.Finder.kojiSession",e);}
            // init runs only after all five fields are assigned, so it can rely on them. If it
            // throws a checked exception, sneakyThrow passes it on and create wraps it in
            // CreationException.
            instance.init();
            return instance;
        } catch (Throwable e) {throw sneakyThrow(e);}
    }

    public Finder create(CreationalContext creationalContext) {
        try {return doCreate(creationalContext);
        } catch(Exception e) {sneakyThrow(e instanceof RuntimeException ? e : new CreationException(e));return null;}
    }

    /**
     * The creational context is ignored. Creation is deferred to the container through the proxy.
     */
    public Finder get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return Finder.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (obj instanceof InjectableBean) { return "JfZqQ6zUzcWyl6ecoFKP7ZY2e5k".equals(((InjectableBean) obj).getIdentifier()); }
        return false;
    }

    public int hashCode() {
        // A constant hash fits with equals, which compares only the identifier.
        return -1259167811;
    }

    public String toString() {
        return Beans.toString(this);
    }

    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
