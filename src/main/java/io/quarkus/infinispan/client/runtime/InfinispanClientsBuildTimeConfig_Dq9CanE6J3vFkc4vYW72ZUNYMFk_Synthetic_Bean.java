/*
 * Registers the InfinispanClientsBuildTimeConfig object with the Arc container as a synthetic
 * bean, and hands out the instance already held in the static field
 * Config.InfinispanClientsBuildTimeConfig instead of building a new one. The container calls
 * get(CreationalContext), which runs create, then doCreate, then createSynthetic, and
 * createSynthetic reads that static field. While the field is still null, resolution fails with a
 * CreationException, so the field must be filled before anything injects this config. Bean
 * identity comes only from the identifier string, which equals compares.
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

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Arc synthetic bean that exposes the config root
 */
public class InfinispanClientsBuildTimeConfig_Dq9CanE6J3vFkc4vYW72ZUNYMFk_Synthetic_Bean implements InjectableBean, Supplier {
  /**
   * Types the container matches injection points against: the config class, loaded by name, and
   * Object.
   */
  private final Set types;

  /**
   * Parameters handed to the synthetic creational context; set to an empty map and never changed.
   */
  private final Map params;

  public InfinispanClientsBuildTimeConfig_Dq9CanE6J3vFkc4vYW72ZUNYMFk_Synthetic_Bean()  {
    try {
      // The class is loaded through the thread context class loader with initialize set to false,
      // so building this descriptor does not run the config class's static initializers; a loading
      // failure is rethrown unchanged through sneakyThrow.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.types = Sets.of(Class.forName("io.quarkus.infinispan.client.runtime.InfinispanClientsBuildTimeConfig", false, cl), Object.class);
      this.params = Collections.emptyMap();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * This string is the bean's identity; equals compares against the same literal, so the two must
   * stay identical.
   */
  public String getIdentifier() {
    return "Dq9CanE6J3vFkc4vYW72ZUNYMFk";
  }

  /**
   * As a Supplier this returns the descriptor itself, not the config object.
   */
  public Object get() {
    return this;
  }

  /**
   * Builds a SyntheticCreationalContextImpl with the empty params and no injected references, then
   * delegates; any Exception from createSynthetic is rewrapped as a CreationException whose
   * message holds the identifier and the cause's toString.
   */
  private InfinispanClientsBuildTimeConfig doCreate(CreationalContext creationalContext) {
    try {
      Map injectedReferences = Collections.emptyMap();
      SyntheticCreationalContext<InfinispanClientsBuildTimeConfig> ctx = new SyntheticCreationalContextImpl<>(creationalContext, this.params, injectedReferences);
      try {
        return this.createSynthetic(ctx);
      } catch (Exception e) {
        String message = new StringBuilder().append("Error creating synthetic bean [").append("Dq9CanE6J3vFkc4vYW72ZUNYMFk").append("]: ").append(e.toString()).toString();
        throw new CreationException(message, e);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private InfinispanClientsBuildTimeConfig createSynthetic(SyntheticCreationalContext creationalContext) {
    try {
       InfinispanClientsBuildTimeConfig config = Config.InfinispanClientsBuildTimeConfig;
      // Null here means the BUILD_AND_RUN_TIME_FIXED config root has not been stored yet, so the
      // failure reports that phase.
      if (config == null) {
        throw new CreationException("Config root [io.quarkus.infinispan.client.runtime.InfinispanClientsBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
      }
      return config;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * RuntimeExceptions, CreationException among them, pass through as they are; only checked
   * exceptions get wrapped in a new CreationException.
   */
  public InfinispanClientsBuildTimeConfig create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw e;
      }
      throw new CreationException(e);
    }
  }

  public InfinispanClientsBuildTimeConfig get(CreationalContext creationalContext) {
    InfinispanClientsBuildTimeConfig bean = create(creationalContext);
    // If the context holds dependent instances, the bean is linked to the parent context so they
    // are tied to it; otherwise it is returned directly.
    if (!((CreationalContextImpl<InfinispanClientsBuildTimeConfig>) creationalContext).hasDependentInstances()) {
      return bean;
    }
    CreationalContextImpl.addDependencyToParent(this, bean, creationalContext);
    return bean;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return InfinispanClientsBuildTimeConfig.class;
  }

  public Class getImplementationClass() {
    return InfinispanClientsBuildTimeConfig.class;
  }

  public Kind getKind() {
    return Kind.SYNTHETIC;
  }

  public boolean equals(Object that) {
    if (this == that) return true;
    if (that == null) return false;
    // Any InjectableBean with the same identifier counts as equal, whatever its class.
    if (that instanceof InjectableBean)
      return "Dq9CanE6J3vFkc4vYW72ZUNYMFk".equals(((InjectableBean)that).getIdentifier());
    return false;
  }

  public int hashCode() {
    // A fixed value, so every instance of this descriptor hashes alike.
    return 323963819;
  }

  public String toString() {
    return Beans.toString(this);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
