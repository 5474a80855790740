/*
 * Registers VersionResource with the container as an application-scoped bean whose instances are
 * interceptor-wrapping subclasses. create gets the interceptor from the supplier passed in, builds
 * a VersionResource_Subclass with it and marks it constructed, which switches interception on.
 * Injection points get one lazily created client proxy that resolves the real instance on each
 * call. Identity, equality and hashing rest on a fixed identifier.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Note: this class has been generated, so avoid making direct changes.
 */
public class VersionResource_Bean implements InjectableBean<VersionResource>, Supplier
{
    private final Set<Type> types;
    private volatile VersionResource_ClientProxy proxy;
    /**
     * Supplies the interceptor; it is only invoked when an instance is created.
     */
    private final Supplier<InjectableInterceptor<VersionResource>> interceptorProvider;
    
    private VersionResource_ClientProxy proxy() {
        VersionResource_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VersionResource_ClientProxy("FL1v9ZAZCv4kBvsHg0kQIqcyV2A");
            this.proxy = proxy;
        }
        return proxy;
    }
    
    public VersionResource_Bean(Supplier<InjectableInterceptor<VersionResource>> interceptorProvider)
    {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.interceptorProvider = interceptorProvider;
            // Loads VersionResource by name without initializing it; any failure is rethrown
            // unchanged.
            types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.VersionResource", false, cl),
                Object.class);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }
    
    @Override
    public String getIdentifier()
    {
        return "FL1v9ZAZCv4kBvsHg0kQIqcyV2A";
    }
    
    @Override
    public Object get()
    {
        return this;
    }
    
    private VersionResource_Subclass doCreate(CreationalContext<VersionResource> ctx)
    {
        // The subclass constructor creates the interceptor instance in a child of ctx, tying it to
        // this bean instance.
        InjectableInterceptor<VersionResource> interceptor = interceptorProvider.get();
        VersionResource_Subclass instance = new VersionResource_Subclass(ctx, interceptor);
        // Must follow construction: until this flag is set, getVersion on the subclass skips
        // interceptors and runs the plain method.
        instance.arc$markConstructed();
        return instance;
    }
    
    @Override
    public VersionResource create(CreationalContext<VersionResource> ctx)
    {
        try {
            return doCreate(ctx);
        } catch (Exception e) {
            // Unchecked exceptions propagate as they are; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }
    
    @Override
    public VersionResource get(CreationalContext<VersionResource> creationalContext)
    {
        return proxy();
    }
    
    @Override
    public Set<Type> getTypes()
    {
        return types;
    }
    
    @Override
    public Class<? extends Annotation> getScope()
    {
        return ApplicationScoped.class;
    }
    
    @Override
    public Class<?> getBeanClass()
    {
        return VersionResource.class;
    }
    
    @Override
    public boolean isSuppressed()
    {
        return false;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof InjectableBean))
            return false;
        InjectableBean<?> other = (InjectableBean<?>) obj;
        return "FL1v9ZAZCv4kBvsHg0kQIqcyV2A".equals(other.getIdentifier());
    }
    
    @Override
    public int hashCode()
    {
        // Fixed hash, consistent with identifier-based equals.
        return 942034304;
    }
    
    @Override
    public String toString()
    {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
