/*
 * Makes ResteasyClassicLocaleResolver available to the CDI container as a singleton bean with no
 * injection points. The constructor loads the four bean types through the context class loader.
 * create only calls the no-argument constructor. get does not call create itself: it asks the
 * active Singleton context for the instance, passing this bean and a new creational context, and
 * that context decides whether to build a new instance or return the existing one.
 */
package io.quarkus.hibernate.validator.runtime.locale;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ResteasyClassicLocaleResolver_Bean implements InjectableBean<ResteasyClassicLocaleResolver>, Supplier<InjectableBean> {
  /**
   * The bean can be looked up by the resolver class, Object, AbstractLocaleResolver or
   * LocaleResolver.
   */
  private final Set<Type> types;

  public ResteasyClassicLocaleResolver_Bean() {
    // A class that cannot be loaded is rethrown unchanged but unchecked, so the constructor needs
    // no throws clause.
    try {
    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
    Type[] beanTypes = new Type[4];
    beanTypes[0] = Class.forName("io.quarkus.hibernate.validator.runtime.locale.ResteasyClassicLocaleResolver",false,contextClassLoader);
    beanTypes[1] = Object.class;
    beanTypes[2] = Class.forName("io.quarkus.hibernate.validator.runtime.locale.AbstractLocaleResolver",false,contextClassLoader);
    beanTypes[3] = Class.forName("org.hibernate.validator.spi.messageinterpolation.LocaleResolver",false,contextClassLoader);
    this.types = Sets.of(beanTypes);
    } catch(Throwable throwable) {
    throw sneakyThrow(throwable);
    }
  }

  public String getIdentifier() {
    return "HmO1OSAmhZakpC_3Kzc2QhpUx4Y";
  }

  public InjectableBean get() {
    return this;
  }

  private ResteasyClassicLocaleResolver doCreate(
      CreationalContext<ResteasyClassicLocaleResolver> creationalContext) {
    // The creational context is not used because the resolver has nothing injected.
    return new ResteasyClassicLocaleResolver();
  }

  public ResteasyClassicLocaleResolver create(
      CreationalContext<ResteasyClassicLocaleResolver> creationalContext) {
    try {
    return doCreate(creationalContext);
    } catch(Exception exception) {
    // Runtime exceptions keep their type; checked ones are wrapped in a CreationException.
    if(exception instanceof RuntimeException) {throw sneakyThrow(exception);}
    throw sneakyThrow(new CreationException(exception));
    }

  }

  public ResteasyClassicLocaleResolver get(
      CreationalContext<ResteasyClassicLocaleResolver> creationalContext) {
    // The caller's creational context is ignored; the singleton context always gets a new
    // CreationalContextImpl tied to this bean.
    return (ResteasyClassicLocaleResolver) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set<Type> getTypes() {
    return types;
  }

  public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  public Class<?> getBeanClass() {
    return ResteasyClassicLocaleResolver.class;
  }

  public boolean isSuppressed() {
    // Always false, so this bean is never hidden from resolution.
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    // Beans are equal when they carry the same identifier, whatever their class.
    return (this == obj) ? true : (obj == null) ? false : (obj instanceof InjectableBean) ? "HmO1OSAmhZakpC_3Kzc2QhpUx4Y".equals(((InjectableBean) obj).getIdentifier()) : false;
  }

  @Override
  public int hashCode() {
    return 1558886793;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
