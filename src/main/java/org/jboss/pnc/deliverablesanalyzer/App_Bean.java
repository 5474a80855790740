/*
 * Describes App to the ArC CDI container. It reports the bean's types, its application scope and
 * its class, and create builds plain App instances. Callers of get(CreationalContext) receive one
 * lazily built App_ClientProxy instead. The proxy finds this bean again through the identifier
 * string that getIdentifier returns. Equality compares only that identifier.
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

public class App_Bean implements InjectableBean, Supplier
{
  private final Set types;

  /**
   * Set without a lock, so two threads may each build a proxy. Each proxy only forwards to the
   * scoped instance and owns none, so it does not matter which one is kept.
   */
  private volatile App_ClientProxy proxy;

  private App_ClientProxy proxy() {
    App_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new App_ClientProxy("tOwc0tURN_ZUGW-nAf2iEeYZ3gI");
      this.proxy = proxy;
    }
    return proxy;
  }

  public App_Bean() {
    try {
      // The types are loaded by name with initialization off, so no static initializer runs here.
      // A missing class is rethrown as it is, unchecked.
      types = Sets
          .of(Class.forName("jakarta.ws.rs.core.Application", false, Thread.currentThread().getContextClassLoader()),
              Class.forName("org.jboss.pnc.deliverablesanalyzer.App", false,
                  Thread.currentThread().getContextClassLoader()),
              Object.class);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "tOwc0tURN_ZUGW-nAf2iEeYZ3gI";
  }

  /**
   * The Supplier view yields the bean itself, not an App.
   */
  @Override
  public Object get() {
    return this;
  }

  /**
   * The creational context is ignored, and App is built with its no-argument constructor.
   */
  private App doCreate(CreationalContext creationalContext) {
    return new App();
  }

  @Override
  public App create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Runtime exceptions pass through unchanged; only checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  @Override
  public App get(CreationalContext creationalContext) {
    // Returns the shared proxy, not a new App; only create builds real instances.
    return proxy();
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return App.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (o instanceof InjectableBean) {
      return "tOwc0tURN_ZUGW-nAf2iEeYZ3gI".equals(((InjectableBean) o).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Every instance of this class returns the same hash, which agrees with equals comparing only
    // the identifier.
    return 514800179;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site, so no throws clause is needed, yet the
    // original throwable is thrown as it is. The return type lets the constructor write throw
    // rethrow(t), which tells the compiler that the final field is never left unassigned.
    throw (T) thrown;
  }
}
