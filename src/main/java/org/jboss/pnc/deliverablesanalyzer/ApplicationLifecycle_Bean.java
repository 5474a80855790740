/*
 * Describes ApplicationLifecycle to the ArC container. It reports the types, the application scope
 * and the class, create builds plain instances, and get(CreationalContext) returns one lazily
 * built client proxy. Both lifecycle observers return this identifier string as their declaring
 * bean, and the proxy uses it to look this bean up, so all three must stay equal.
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

public class ApplicationLifecycle_Bean implements InjectableBean, Supplier
{
  private final Set types;

  /**
   * Set without a lock, so concurrent first calls may each build a proxy. Any of them forwards to
   * the same scoped instance.
   */
  private volatile ApplicationLifecycle_ClientProxy proxy;

  private ApplicationLifecycle_ClientProxy proxy() {
    ApplicationLifecycle_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new ApplicationLifecycle_ClientProxy("4aaoyZsCjs53ijNFQ_o8qtpKsr4");
      this.proxy = proxy;
    }
    return proxy;
  }

  public ApplicationLifecycle_Bean() {
    try {
      // Only ApplicationLifecycle and Object are exposed as types. Loading skips static
      // initialization, and any failure is rethrown unchecked.
      types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.ApplicationLifecycle", false,
          Thread.currentThread().getContextClassLoader()), Object.class);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "4aaoyZsCjs53ijNFQ_o8qtpKsr4";
  }

  @Override
  public Object get() {
    // The observers get their declaring bean through this Supplier and cast it to Contextual, so
    // it must return the bean itself.
    return this;
  }

  private ApplicationLifecycle doCreate(CreationalContext creationalContext) {
    // The creational context is ignored, and the no-argument constructor is used.
    return new ApplicationLifecycle();
  }

  @Override
  public ApplicationLifecycle create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Checked failures become CreationException; runtime ones propagate unchanged.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  @Override
  public ApplicationLifecycle get(CreationalContext creationalContext) {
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
    return ApplicationLifecycle.class;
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
      return "4aaoyZsCjs53ijNFQ_o8qtpKsr4".equals(((InjectableBean) o).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A fixed hash, so every instance of this class agrees with equals, which compares only the
    // identifier.
    return -2074158540;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The RuntimeException return type lets the constructor write throw rethrow(t), so the
    // compiler accepts that the final types field is assigned on every path.
    throw (T) thrown;
  }
}
