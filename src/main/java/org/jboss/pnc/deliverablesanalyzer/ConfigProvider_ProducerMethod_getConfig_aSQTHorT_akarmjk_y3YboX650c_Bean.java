/*
 * Registers BuildConfig as a bean produced by the getConfig method of ConfigProvider. Each
 * creation resolves the declaring ConfigProvider through its reference provider, unwraps the
 * client proxy to the real instance, and calls getConfig on it. get calls create on every call
 * instead of caching a proxy. It records the new BuildConfig with the caller's creational context
 * when that context reports dependent instances. getBeanClass names the declaring class, and
 * getImplementationClass names the produced type.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.jboss.pnc.build.finder.core.BuildConfig;

@SuppressWarnings("all")
public class ConfigProvider_ProducerMethod_getConfig_aSQTHorT_akarmjk_y3YboX650c_Bean implements InjectableBean,Supplier {
    /**
     * The supplied object is cast both to InjectableReferenceProvider in doCreate and to
     * InjectableBean in getDeclaringBean, so it must be both.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public ConfigProvider_ProducerMethod_getConfig_aSQTHorT_akarmjk_y3YboX650c_Bean(Supplier declaringProviderSupplier) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Class.forName("org.jboss.pnc.build.finder.core.BuildConfig", false, classLoader),Object.class);
        } catch (Throwable e) {throw sneakyThrow(e);}
    }

    public String getIdentifier() {
        return "mRfvEz1J-6bMs5ZavgY2aFkwHKs";
    }

    public Object get(){
        return this;
    }

    private BuildConfig doCreate(CreationalContext creationalContext) {
        // A fresh context owned by this bean is used to fetch the declaring instance. The
        // creationalContext argument is not used here.
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // The reference is expected to be a ClientProxy. arc_contextualInstance unwraps it, so
        // getConfig runs directly on the contextual ConfigProvider rather than through the proxy.
        final ConfigProvider declaringInstance = (ConfigProvider) ((ClientProxy)((InjectableReferenceProvider)declaringProviderSupplier.get()).get(ctx)).arc_contextualInstance();
        return declaringInstance.getConfig();
    }

    public BuildConfig create(CreationalContext creationalContext) {
        try {return doCreate(creationalContext);
        } catch(Exception e) {sneakyThrow(e instanceof RuntimeException ? e : new CreationException(e));return null;}
    }

    /**
     * No proxy here: each call yields whatever create returns, so two injections of BuildConfig
     * may receive different objects if getConfig builds a new one each time.
     */
    public BuildConfig get(CreationalContext creationalContext) {
        BuildConfig instance = create(creationalContext);
        // This assumes the container passes a CreationalContextImpl, since any other type fails
        // the cast. Only when that context reports dependent instances is the produced BuildConfig
        // registered against the parent through addDependencyToParent.
        if (((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    /**
     * For a producer the bean class is the declaring class, ConfigProvider, while the produced
     * type appears in getImplementationClass and getTypes.
     */
    public Class getBeanClass() {
        return ConfigProvider.class;
    }

    public Class getImplementationClass() {
        return BuildConfig.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (obj instanceof InjectableBean) { return "mRfvEz1J-6bMs5ZavgY2aFkwHKs".equals(((InjectableBean) obj).getIdentifier()); }
        return false;
    }

    public int hashCode() {
        return -767461003;
    }

    public String toString() {
        return Beans.toString(this);
    }

    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
