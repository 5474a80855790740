/*
 * Registers a synthetic CDI bean whose OTelRuntimeConfig instances come from a config mapping
 * under the "quarkus.otel" prefix. The constructor resolves the bean types and the parameter map
 * once. Each create call obtains an InjectionPoint dependency through a child creational context.
 * It bundles that dependency with the parameters into a SyntheticCreationalContextImpl and passes
 * it to ConfigMappingCreator. get wraps create and registers the instance with the parent context
 * only when dependents were created.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class OTelRuntimeConfig_o6V_NzkDLXncPLIWjYu5tigJzdQ_Synthetic_Bean
  implements InjectableBean,
  Supplier {

  private final Set types;

  private final Supplier injectionPointProviderSupplier;

  private final Map params;

  public OTelRuntimeConfig_o6V_NzkDLXncPLIWjYu5tigJzdQ_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
      injectionPointProviderSupplier = new FixedValueSupplier(
        injectionPointProvider);
      // Loading with initialize set to false resolves the class through the context class loader
      // without running its static initializers.
      types = Sets.of(Class.forName(
          "io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig",
          false, cl), Object.class);
      Map<String, Object> params = new HashMap<>();
      // These two entries reach the creator as the synthetic context's parameters.
      params.put("prefix", "quarkus.otel");
      params.put("type", Class.forName(
          "io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig",
          false, Thread.currentThread().getContextClassLoader()));
      this.params = params;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public String getIdentifier() {
    return "o6V-NzkDLXncPLIWjYu5tigJzdQ";
  }

  /**
   * Returns the bean itself, so the bean acts as its own supplier.
   */
  public Object get() {
    return this;
  }

  private OTelRuntimeConfig doCreate(CreationalContext creationalContext) {
    try {
      Map deps = new HashMap();
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      try {
        // The lookup key pairs the InjectionPoint type with null qualifiers, and the injected
        // instance is stored in deps under it.
        SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(
          Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false,
            cl), null);
        InjectableReferenceProvider provider0 = (InjectableReferenceProvider) injectionPointProviderSupplier
          .get();
        // A child of the caller's context, so anything provider0 creates is tracked beneath it.
        CreationalContextImpl creationalContext0 = CreationalContextImpl
          .child(provider0, creationalContext);
        Object instance = provider0.get(creationalContext0);
        deps.put(typeAndQualifiers, instance);
      } catch (RuntimeException rte) {
        // Runtime failures while obtaining the injection point are wrapped with the bean
        // identifier for diagnosis.
        throw new RuntimeException(
          "Error injecting synthetic injection point of bean: o6V-NzkDLXncPLIWjYu5tigJzdQ",
          rte);
      }
      Map params = this.params;
      SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl(
        creationalContext, params, deps);
      try {
        return createSynthetic(ctx);
      } catch (Exception e) {
        // Any exception from the mapping creator becomes a CreationException whose message carries
        // the identifier and the cause's text.
        throw new CreationException(
          "Error creating synthetic bean [o6V-NzkDLXncPLIWjYu5tigJzdQ]: "
            + e.toString(),
          e);
      }
    } catch (Throwable t) {
      // Rethrows unchanged, so the exceptions built above propagate as they are.
      throw sneakyThrow(t);
    }
  }

  private OTelRuntimeConfig createSynthetic(SyntheticCreationalContext context) {
    return (OTelRuntimeConfig) new ConfigMappingCreator().create(context);
  }

  public OTelRuntimeConfig create(CreationalContext arg0) {
    try {
      return doCreate(arg0);
    } catch (Exception e) {
      // Runtime exceptions pass through untouched and only checked ones get wrapped.
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      throw new CreationException(e);
    }
  }

  public OTelRuntimeConfig get(CreationalContext arg0) {
    OTelRuntimeConfig instance = this.create(arg0);
    // The cast requires arg0 to be a CreationalContextImpl. When no dependent instances were
    // recorded, there is nothing to attach to a parent.
    if (!((CreationalContextImpl) arg0).hasDependentInstances()) {
      return instance;
    }
    CreationalContextImpl.addDependencyToParent(this, instance, arg0);
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public Class getBeanClass() {
    return OTelRuntimeConfig.class;
  }

  public Class getImplementationClass() {
    return OTelRuntimeConfig.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Any InjectableBean with the same identifier counts as equal, whatever its class.
    if (other instanceof InjectableBean) {
      return "o6V-NzkDLXncPLIWjYu5tigJzdQ"
        .equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  public int hashCode() {
    // A fixed hash shared by every instance of this class.
    return 1190462834;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
