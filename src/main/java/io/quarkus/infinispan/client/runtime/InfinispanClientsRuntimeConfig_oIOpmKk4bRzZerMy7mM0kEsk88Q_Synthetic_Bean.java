/*
 * Describes the InfinispanClientsRuntimeConfig object to the Arc container as a synthetic bean,
 * and returns the object already stored in the static field
 * Config.InfinispanClientsRuntimeConfig_2 instead of constructing one. Resolution goes from
 * get(CreationalContext) through create and doCreate to createSynthetic, which reads that field.
 * When the field is still null, a CreationException naming the RUN_TIME phase is thrown, so the
 * runtime config has to be stored before anything injects it. Equality depends only on the
 * identifier string.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Arc synthetic bean that exposes the config root
 */
public class InfinispanClientsRuntimeConfig_oIOpmKk4bRzZerMy7mM0kEsk88Q_Synthetic_Bean implements InjectableBean, Supplier {
  /**
   * Bean types used for matching: Object and the runtime config class loaded by name.
   */
  private final Set types;

  /**
   * Empty parameter map passed to every synthetic creational context this bean builds.
   */
  private final Map params;

  public InfinispanClientsRuntimeConfig_oIOpmKk4bRzZerMy7mM0kEsk88Q_Synthetic_Bean()  {
    try {
      // Loading with initialize false through the context class loader defers the config class's
      // static setup; any loading error is rethrown unchecked through sneakyThrow.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.types = Sets.<Type>of(Object.class, Class.forName("io.quarkus.infinispan.client.runtime.InfinispanClientsRuntimeConfig", false, cl));
      this.params = Collections.emptyMap();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Identity key of the bean; the equals method repeats this exact literal.
   */
  public String getIdentifier() {
    return "oIOpmKk4bRzZerMy7mM0kEsk88Q";
  }

  /**
   * The Supplier view yields this descriptor, not a config instance.
   */
  public Object get() {
    return this;
  }

  /**
   * Wraps creation in a SyntheticCreationalContextImpl with no injected references; an Exception
   * from createSynthetic becomes a CreationException whose message carries the identifier and the
   * cause's text.
   */
  private InfinispanClientsRuntimeConfig doCreate(CreationalContext creationalContext) {
    try {
      Map injectedReferences = Collections.emptyMap();
      SyntheticCreationalContext<InfinispanClientsRuntimeConfig> ctx = new SyntheticCreationalContextImpl<>(creationalContext, this.params, injectedReferences);
      try {
        return this.createSynthetic(ctx);
      } catch (Exception e) {
        String message = new StringBuilder().append("Error creating synthetic bean [").append("oIOpmKk4bRzZerMy7mM0kEsk88Q").append("]: ").append(e.toString()).toString();
        throw new CreationException(message, e);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private InfinispanClientsRuntimeConfig createSynthetic(SyntheticCreationalContext creationalContext) {
    try {
       InfinispanClientsRuntimeConfig config = Config.InfinispanClientsRuntimeConfig_2;
      // A null field means the RUN_TIME config root has not been set up yet, so resolving the bean
      // before that point fails.
      if (config == null) {
        throw new CreationException("Config root [io.quarkus.infinispan.client.runtime.InfinispanClientsRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
      }
      return config;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Unchecked exceptions are rethrown untouched; checked ones are wrapped in CreationException.
   */
  public InfinispanClientsRuntimeConfig create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw e;
      }
      throw new CreationException(e);
    }
  }

  public InfinispanClientsRuntimeConfig get(CreationalContext creationalContext) {
    InfinispanClientsRuntimeConfig bean = create(creationalContext);
    // The bean is registered with the parent context only when this context has dependent
    // instances; otherwise it is returned as is.
    if (!((CreationalContextImpl<InfinispanClientsRuntimeConfig>) creationalContext).hasDependentInstances()) {
      return bean;
    }
    CreationalContextImpl.addDependencyToParent(this, bean, creationalContext);
    return bean;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return InfinispanClientsRuntimeConfig.class;
  }

  public Class getImplementationClass() {
    return InfinispanClientsRuntimeConfig.class;
  }

  public Kind getKind() {
    return Kind.SYNTHETIC;
  }

  public boolean equals(Object that) {
    if (this == that) return true;
    if (that == null) return false;
    // Equal to any InjectableBean that reports the same identifier, regardless of its concrete
    // class.
    if (that instanceof InjectableBean)
      return "oIOpmKk4bRzZerMy7mM0kEsk88Q".equals(((InjectableBean)that).getIdentifier());
    return false;
  }

  public int hashCode() {
    // Constant hash shared by all instances of this descriptor.
    return 1114135931;
  }

  public String toString() {
    return Beans.toString(this);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
