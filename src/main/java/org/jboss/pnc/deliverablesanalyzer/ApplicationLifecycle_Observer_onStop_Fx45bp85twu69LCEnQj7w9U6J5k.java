/*
 * Delivers ShutdownEvent to ApplicationLifecycle.onStop. On each notify it asks the supplier for
 * the declaring bean, gets the bean's application-scoped instance from the active context,
 * creating it if absent, and calls onStop on that real instance. The event type is resolved once,
 * when the observer is constructed.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class ApplicationLifecycle_Observer_onStop_Fx45bp85twu69LCEnQj7w9U6J5k implements InjectableObserverMethod
{
  private final Type observedType;

  /**
   * Read on every notification, so the provider is only resolved when a shutdown event arrives.
   */
  private final Supplier declaringProviderSupplier;

  public ApplicationLifecycle_Observer_onStop_Fx45bp85twu69LCEnQj7w9U6J5k(Supplier declaringProviderSupplier) {
    try {
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Resolved without running static initializers; any loading failure escapes unchecked.
      this.observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", false,
          Thread.currentThread().getContextClassLoader());
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public Type getObservedType() {
    return observedType;
  }

  @Override
  public Class getBeanClass() {
    return ApplicationLifecycle.class;
  }

  @Override
  public void notify(EventContext eventContext) {
    Object declaringProvider = declaringProviderSupplier.get();
    InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
    // With no active application context at shutdown, nothing happens and onStop is skipped.
    if (context != null) {
      Object declaringInstance = context.get((Contextual) declaringProvider);
      // If nothing has been stored yet, a new creational context lets the context build the
      // instance, so onStop may run on an instance created just for this event.
      if (declaringInstance == null) {
        CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual) declaringProvider);
        declaringInstance = context.get((Contextual) declaringProvider, creationalContext);
      }
      ShutdownEvent event = (ShutdownEvent) eventContext.getEvent();
      ((ApplicationLifecycle) declaringInstance).onStop(event);
    }
  }

  @Override
  public String getDeclaringBeanIdentifier() {
    // Ties this observer to ApplicationLifecycle_Bean; the two identifiers must stay equal.
    return "4aaoyZsCjs53ijNFQ_o8qtpKsr4";
  }

  @Override
  public String toString() {
    return "Observer [method=org.jboss.pnc.deliverablesanalyzer.ApplicationLifecycle#onStop(io.quarkus.runtime.ShutdownEvent)]";
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
