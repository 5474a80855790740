/*
 * Stands in for App. Each overridden method asks the application context for the current App
 * instance and forwards the call to it. The constructor looks the bean up in Arc.container(), so
 * the ArC container must be running when the proxy is built.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;
import java.util.Set;

public class App_ClientProxy extends App implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public App_ClientProxy(String beanId) {
    ArcContainer container = Arc.container();
    bean = container.bean(beanId);
    // Keeps the first context registered for the bean's scope, which is application scope here.
    context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private App delegate() {
    InjectableBean bean = this.bean;
    // Fetched again on every call rather than cached.
    return (App) ClientProxies.getApplicationScopedDelegate(context, bean);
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
  public String toString() {
    // bean is null only while App's own constructor runs, before this constructor has assigned it.
    // Calls made at that point fall back to App's code.
    if (bean != null) {
      return delegate().toString();
    } else {
      return super.toString();
    }
  }

  @Override
  public Set<Object> getSingletons() {
    if (bean != null) {
      return delegate().getSingletons();
    } else {
      return super.getSingletons();
    }
  }

  @Override
  public Set<Class<?>> getClasses() {
    if (bean != null) {
      return delegate().getClasses();
    } else {
      return super.getClasses();
    }
  }

  @Override
  public Map<String, Object> getProperties() {
    if (bean != null) {
      return delegate().getProperties();
    } else {
      return super.getProperties();
    }
  }
}
