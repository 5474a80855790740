/*
 * Registers the Cleaner class with the ArC container as an application-scoped bean. The container
 * reads the bean's types, scope, class and identifier from this object. It calls create to build a
 * plain Cleaner with no injected fields. It receives one lazily built client proxy whenever a
 * reference is requested. Equality goes by the identifier string, so equals accepts any
 * InjectableBean that reports the same identifier, and hashCode is a constant that fits with that.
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
public class Cleaner_Bean implements InjectableBean,Supplier {
    /**
     * Volatile, so a proxy written by one thread is seen by others. Two threads that pass the null
     * check together may each build a proxy, and the one written last is kept.
     */
    private volatile Cleaner_ClientProxy proxy;
    private final Set types;

    private Cleaner_ClientProxy proxy() {
        Cleaner_ClientProxy _proxy = this.proxy;
        if (_proxy == null) {
            _proxy = new Cleaner_ClientProxy("5-V2M0O7DD5eWP936m0y0UPP-YM");
            this.proxy = _proxy;
        }
        return _proxy;
    }

    public Cleaner_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize set to false loads Cleaner through the context class
            // loader without running its static initializers. Any failure is rethrown unchecked
            // through sneakyThrow.
            this.types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.Cleaner", false, classLoader),Object.class);
        } catch (Throwable e) {throw sneakyThrow(e);}
    }

    public String getIdentifier() {
        return "5-V2M0O7DD5eWP936m0y0UPP-YM";
    }

    public Object get(){
        return this;
    }

    private Cleaner doCreate(CreationalContext creationalContext) {
        return new Cleaner();
    }

    /**
     * Runtime exceptions pass through unchanged and checked ones are wrapped in CreationException.
     * The return null is never reached, because sneakyThrow always throws.
     */
    public Cleaner create(CreationalContext creationalContext) {
        try {return doCreate(creationalContext);
        } catch(Exception e) {sneakyThrow(e instanceof RuntimeException ? e : new CreationException(e));return null;}
    }

    /**
     * The creational context is ignored and the proxy is returned rather than a Cleaner. The real
     * instance comes from create, through the container, when the proxy first delegates.
     */
    public Cleaner get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return Cleaner.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (obj instanceof InjectableBean) { return "5-V2M0O7DD5eWP936m0y0UPP-YM".equals(((InjectableBean) obj).getIdentifier()); }
        return false;
    }

    public int hashCode() {
        return 556671610;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. Callers
     * write throw sneakyThrow(e) only to meet Java's rules for definite return, since this method
     * never returns.
     */
    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
