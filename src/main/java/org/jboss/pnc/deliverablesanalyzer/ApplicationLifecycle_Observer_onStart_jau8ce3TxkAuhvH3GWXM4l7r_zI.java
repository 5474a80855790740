/*
 * Delivers StartupEvent to ApplicationLifecycle.onStart. notify resolves the declaring bean
 * through the supplied provider, then fetches or creates its application-scoped instance and calls
 * onStart on that instance directly, not through the client proxy. The observed type is loaded
 * once, in the constructor, and the declaring bean identifier ties this observer to
 * ApplicationLifecycle_Bean.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class ApplicationLifecycle_Observer_onStart_jau8ce3TxkAuhvH3GWXM4l7r_zI implements
    InjectableObserverMethod
{
  private final Type observedType;

  /**
   * Called on every notify, so the bean is resolved when the event arrives rather than at
   * construction.
   */
  private final Supplier declaringProviderSupplier;

  public ApplicationLifecycle_Observer_onStart_jau8ce3TxkAuhvH3GWXM4l7r_zI(Supplier declaringProviderSupplier) {
    try {
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Loaded by name with initialization off; a failure is rethrown unchecked.
      this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false,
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
    // When no application context is active, the event is dropped and onStart is not called.
    if (context != null) {
      Object declaringInstance = context.get((Contextual) declaringProvider);
      // If no instance exists yet, a fresh creational context is passed so that the context can
      // create and store one before the call.
      if (declaringInstance == null) {
        CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual) declaringProvider);
        declaringInstance = context.get((Contextual) declaringProvider, creationalContext);
      }
      StartupEvent event = (StartupEvent) eventContext.getEvent();
      ((ApplicationLifecycle) declaringInstance).onStart(event);
    }
  }

  @Override
  public String getDeclaringBeanIdentifier() {
    // Must equal the identifier of ApplicationLifecycle_Bean, the bean whose onStart this observer
    // calls.
    return "4aaoyZsCjs53ijNFQ_o8qtpKsr4";
  }

  @Override
  public String toString() {
    return "Observer [method=org.jboss.pnc.deliverablesanalyzer.ApplicationLifecycle#onStart(io.quarkus.runtime.StartupEvent)]";
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
