/*
 * Forwards onStart, onStop and toString from this ApplicationLifecycle subclass to the instance
 * held by the application context, fetching that instance again on each call. The constructor
 * resolves the bean by identifier from the running ArC container and keeps the first context of
 * its scope.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

public class ApplicationLifecycle_ClientProxy extends ApplicationLifecycle implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public ApplicationLifecycle_ClientProxy(String beanId) {
    ArcContainer container = Arc.container();
    bean = container.bean(beanId);
    context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private ApplicationLifecycle delegate() {
    InjectableBean bean = this.bean;
    // Not cached, so every call reaches whatever instance the context holds at that moment.
    return (ApplicationLifecycle) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public void onStop(ShutdownEvent event) {
    // bean is still null if ApplicationLifecycle's constructor calls an overridden method, because
    // this constructor has not yet run its assignments. Such calls use the superclass code.
    if (bean != null) {
      delegate().onStop(event);
    } else {
      super.onStop(event);
    }
  }

  @Override
  public String toString() {
    if (bean != null) {
      return delegate().toString();
    } else {
      return super.toString();
    }
  }

  @Override
  public void onStart(StartupEvent event) {
    if (bean != null) {
      delegate().onStart(event);
    } else {
      super.onStart(event);
    }
  }
}
