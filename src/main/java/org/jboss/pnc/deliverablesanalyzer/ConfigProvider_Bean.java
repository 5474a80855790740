/*
 * Registers ConfigProvider with the ArC container as an application-scoped bean, in the same shape
 * as the other bean classes here: fixed identifier, types read from the class loader, a constant
 * hash, and one lazily built client proxy returned for every reference request. Unlike Cleaner,
 * constructing either the proxy or the real instance can raise checked exceptions, so both steps
 * are wrapped in try blocks that rethrow through sneakyThrow.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

@SuppressWarnings("all")
public class ConfigProvider_Bean implements InjectableBean,Supplier {
    private volatile ConfigProvider_ClientProxy proxy;
    private final Set types;

    /**
     * The try exists because the proxy constructor declares IOException. If it throws, the field
     * is left null, so the next call tries again to build a proxy.
     */
    private ConfigProvider_ClientProxy proxy() {
        try {
            ConfigProvider_ClientProxy _proxy = this.proxy;
            if (_proxy == null) {
                _proxy = new ConfigProvider_ClientProxy("prI5XCSmRrDbYdMbvmvvJRC4Yz0");
                this.proxy = _proxy;
            }
            return _proxy;
        } catch (Throwable e) {throw sneakyThrow(e);}
    }

    public ConfigProvider_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.ConfigProvider", false, classLoader),Object.class);
        } catch (Throwable e) {throw sneakyThrow(e);}
    }

    public String getIdentifier() {
        return "prI5XCSmRrDbYdMbvmvvJRC4Yz0";
    }

    public Object get(){
        return this;
    }

    private ConfigProvider doCreate(CreationalContext creationalContext) {
        // A checked exception from the ConfigProvider constructor leaves here undeclared through
        // sneakyThrow.
        try {return new ConfigProvider();
        } catch (Throwable e) {throw sneakyThrow(e);}
    }

    /**
     * Example: an IOException thrown by the ConfigProvider constructor is sneaky-thrown by
     * doCreate. It is caught here as an Exception that is not a RuntimeException, and is then
     * rethrown wrapped in CreationException.
     */
    public ConfigProvider create(CreationalContext creationalContext) {
        try {return doCreate(creationalContext);
        } catch(Exception e) {sneakyThrow(e instanceof RuntimeException ? e : new CreationException(e));return null;}
    }

    /**
     * Callers receive the proxy, never the instance that create returns.
     */
    public ConfigProvider get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ConfigProvider.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        // Any bean reporting the same identifier counts as equal, whatever its class.
        if (obj instanceof InjectableBean) { return "prI5XCSmRrDbYdMbvmvvJRC4Yz0".equals(((InjectableBean) obj).getIdentifier()); }
        return false;
    }

    public int hashCode() {
        return 1073822030;
    }

    public String toString() {
        return Beans.toString(this);
    }

    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
