/*
 * Describes CacheInvalidateInterceptor to the Arc container as an around-invoke interceptor bound
 * by a CacheInvalidate annotation literal. get(CreationalContext) constructs the interceptor
 * directly, because it has no injected fields, and ties it to the parent context when dependents
 * exist. intercept forwards AROUND_INVOKE calls to the instance's intercept(InvocationContext) and
 * ignores other types. Priority 1 places it between the invalidate-all interceptor (0) and the
 * result interceptor (2).
 */
package io.quarkus.infinispan.client.runtime.cache;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.infinispan.client.CacheInvalidate_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class CacheInvalidateInterceptor_Bean implements InjectableInterceptor, Supplier {
  /**
   * Types used for matching: the interceptor class, loaded without initialization, and Object.
   */
  private final Set types;

  /**
   * Holds the binding annotations; built once in the constructor and never changed.
   */
  private final Set bindings;

  public CacheInvalidateInterceptor_Bean()  {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.types = Sets.<Type>of(Class.forName("io.quarkus.infinispan.client.runtime.cache.CacheInvalidateInterceptor", false, cl), Object.class);
      this.bindings = new HashSet<Annotation>();
      // The binding is a CacheInvalidate literal whose only member is the empty string.
      CacheInvalidate_ArcAnnotationLiteral literal = new CacheInvalidate_ArcAnnotationLiteral("") ;
      bindings.add(literal);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public String getIdentifier() {
    return "OVMjSaQnhXpmfFrmVa5MN9ttV8o";
  }

  public Object get() {
    return this;
  }

  /**
   * Plain construction, since there are no dependencies to resolve.
   */
  private CacheInvalidateInterceptor doCreate(CreationalContext creationalContext) {
    return new CacheInvalidateInterceptor();
  }

  /**
   * Runtime exceptions propagate as they are; checked ones become a CreationException.
   */
  public CacheInvalidateInterceptor create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw e;
      }
      throw new CreationException(e);
    }
  }

  public CacheInvalidateInterceptor get(CreationalContext creationalContext) {
    CacheInvalidateInterceptor bean = create(creationalContext);
    // Registers the instance with the parent only if the context holds dependents.
    if (!((CreationalContextImpl<CacheInvalidateInterceptor>) creationalContext).hasDependentInstances()) {
      return bean;
    }
    CreationalContextImpl.addDependencyToParent(this, bean, creationalContext);
    return bean;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return CacheInvalidateInterceptor.class;
  }

  public Set getInterceptorBindings() {
    return this.bindings;
  }

  public boolean intercepts(InterceptionType type) {
    // Returns true for AROUND_INVOKE alone.
    if (!InterceptionType.AROUND_INVOKE.equals(type)) {
      return false;
    }
    return true;
  }

  public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
    // Non around-invoke types return null; otherwise the instance is cast to
    // CacheInvalidateInterceptor, so any other object fails with ClassCastException.
    if (!InterceptionType.AROUND_INVOKE.equals(type)) {
      return null;
    }
    return ((CacheInvalidateInterceptor) instance).intercept(ctx);
  }

  public int getPriority() {
    // Priority 1: with lower priorities called first, this runs after the invalidate-all
    // interceptor and before the result interceptor.
    return 1;
  }

  public boolean equals(Object that) {
    if (this == that) return true;
    if (that == null) return false;
    // Any InjectableBean reporting the same identifier is treated as equal.
    if (that instanceof InjectableBean)
      return "OVMjSaQnhXpmfFrmVa5MN9ttV8o".equals(((InjectableBean)that).getIdentifier());
    return false;
  }

  public int hashCode() {
    return -2109029656;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
