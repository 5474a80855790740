/*
 * Describes HttpClient to the container as an application-scoped bean with the types HttpClient
 * and Object. It reports identity, scope and types, builds instances with the no-argument
 * constructor, and tears them down by calling preDestroy. A caller asking for an instance through
 * get(CreationalContext) receives one lazily built client proxy rather than a raw object, and that
 * proxy asks the container for the real instance. Equality and hashing depend only on the fixed
 * identifier, so any two bean objects reporting it count as the same bean.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

/**
 * Note: this class has been generated, so avoid making direct changes.
 */
public class HttpClient_Bean implements InjectableBean<HttpClient>, Supplier
{
    private final Set<Type> types;
    /**
     * Volatile so a proxy built by one thread is seen fully by others; proxy() reads it once into
     * a local to avoid a second volatile read.
     */
    private volatile HttpClient_ClientProxy proxy;
    
    private HttpClient_ClientProxy proxy() {
        HttpClient_ClientProxy proxy = this.proxy;
        // Built on the first request and then reused, so every injection point shares one proxy.
        if (proxy == null) {
            proxy = new HttpClient_ClientProxy("ZwAu6MAFkuv32tbGcFiwPoko9_c");
            this.proxy = proxy;
        }
        return proxy;
    }
    
    public HttpClient_Bean()
    {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is looked up by name through the context class loader without initializing
            // it; any failure, checked or not, is rethrown as is through rethrow$.
            types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.HttpClient", false, cl),
                Object.class);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }
    
    @Override
    public String getIdentifier()
    {
        return "ZwAu6MAFkuv32tbGcFiwPoko9_c";
    }
    
    @Override
    public Object get()
    {
        return this;
    }
    
    private void doDestroy(HttpClient instance, CreationalContext<HttpClient> ctx)
    {
        // unwrap yields the underlying instance when given a proxy, so preDestroy runs on the real
        // object; the creational context then releases its dependents.
        ClientProxy.unwrap(instance).preDestroy();
        ctx.release();
    }
    
    @Override
    public void destroy(HttpClient instance, CreationalContext<HttpClient> ctx)
    {
        try {
            doDestroy(instance,ctx);
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            if (logger.isDebugEnabled()) {
                logger.error("Error occurred while destroying instance of CLASS bean [types=[org.jboss.pnc.deliverablesanalyzer.rest.HttpClient, java.lang.Object], qualifiers=[@Default, @Any], target=org.jboss.pnc.deliverablesanalyzer.rest.HttpClient]", e);
            } else {
                logger.error("Error occurred while destroying instance of CLASS bean [types=[org.jboss.pnc.deliverablesanalyzer.rest.HttpClient, java.lang.Object], qualifiers=[@Default, @Any], target=org.jboss.pnc.deliverablesanalyzer.rest.HttpClient]" + ": " + e);
            }
        }
    }
    
    private org.jboss.pnc.deliverablesanalyzer.rest.HttpClient doCreate(CreationalContext<HttpClient> ctx)
    {
        return new org.jboss.pnc.deliverablesanalyzer.rest.HttpClient();
    }
    
    @Override
    public HttpClient create(CreationalContext<HttpClient> ctx)
    {
        try {
            return doCreate(ctx);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }
    
    @Override
    public HttpClient get(CreationalContext<HttpClient> creationalContext)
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
        return HttpClient.class;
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
        return "ZwAu6MAFkuv32tbGcFiwPoko9_c".equals(other.getIdentifier());
    }
    
    @Override
    public int hashCode()
    {
        // A constant hash keeps hashCode consistent with equals, which compares identifiers only.
        return 1812138574;
    }
    
    @Override
    public String toString()
    {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to a type variable lets a checked exception escape without a throws
        // clause, and the RuntimeException return type lets callers write throw rethrow$(t).
        throw (T) thrown;
    }
}
