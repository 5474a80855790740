/*
 * Describes CacheInvalidateAllInterceptor to the Arc container as an around-invoke interceptor
 * bound by a CacheInvalidateAll annotation literal. The container obtains an instance through
 * get(CreationalContext), which builds it with a plain constructor and injects nothing. On each
 * intercepted call, intercept checks the interception type and hands the InvocationContext to the
 * instance's own intercept method. Its priority is 0, the lowest of the cache interceptors in this
 * set (the others use 1 and 2), and under the CDI rule that lower priorities are called first, it
 * runs before them.
 */
package io.quarkus.infinispan.client.runtime.cache;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.infinispan.client.CacheInvalidateAll_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class CacheInvalidateAllInterceptor_Bean implements InjectableInterceptor, Supplier {
  /**
   * Bean types: the interceptor class, loaded by name without initialization, and Object.
   */
  private final Set types;

  /**
   * Interceptor bindings the container compares against annotated methods; filled once in the
   * constructor.
   */
  private final Set bindings;

  public CacheInvalidateAllInterceptor_Bean()  {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.types = Sets.<Type>of(Class.forName("io.quarkus.infinispan.client.runtime.cache.CacheInvalidateAllInterceptor", false, cl), Object.class);
      this.bindings = new HashSet<Annotation>();
      // The single binding is a CacheInvalidateAll literal whose one member is the empty string.
      CacheInvalidateAll_ArcAnnotationLiteral literal = new CacheInvalidateAll_ArcAnnotationLiteral("") ;
      bindings.add(literal);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public String getIdentifier() {
    return "XKf9G_inJ_qlYB_VgAyZkJqBMZ4";
  }

  public Object get() {
    return this;
  }

  /**
   * No fields need injection, so the instance comes straight from the no-argument constructor.
   */
  private CacheInvalidateAllInterceptor doCreate(CreationalContext creationalContext) {
    return new CacheInvalidateAllInterceptor();
  }

  /**
   * Only checked exceptions are wrapped in CreationException; runtime ones pass through.
   */
  public CacheInvalidateAllInterceptor create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw e;
      }
      throw new CreationException(e);
    }
  }

  public CacheInvalidateAllInterceptor get(CreationalContext creationalContext) {
    CacheInvalidateAllInterceptor bean = create(creationalContext);
    // Links the instance to the parent context only when dependents exist; otherwise it is
    // returned directly.
    if (!((CreationalContextImpl<CacheInvalidateAllInterceptor>) creationalContext).hasDependentInstances()) {
      return bean;
    }
    CreationalContextImpl.addDependencyToParent(this, bean, creationalContext);
    return bean;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return CacheInvalidateAllInterceptor.class;
  }

  public Set getInterceptorBindings() {
    return this.bindings;
  }

  public boolean intercepts(InterceptionType type) {
    // Only AROUND_INVOKE is supported; every other interception type returns false.
    if (!InterceptionType.AROUND_INVOKE.equals(type)) {
      return false;
    }
    return true;
  }

  public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
    // For any other type the call returns null without touching the instance; the instance must be
    // a CacheInvalidateAllInterceptor or the cast throws ClassCastException.
    if (!InterceptionType.AROUND_INVOKE.equals(type)) {
      return null;
    }
    return ((CacheInvalidateAllInterceptor) instance).intercept(ctx);
  }

  public int getPriority() {
    // Priority 0 places this interceptor ahead of the invalidate (1) and result (2) interceptors.
    return 0;
  }

  public boolean equals(Object that) {
    if (this == that) return true;
    if (that == null) return false;
    // Equality rests only on a matching identifier from any InjectableBean.
    if (that instanceof InjectableBean)
      return "XKf9G_inJ_qlYB_VgAyZkJqBMZ4".equals(((InjectableBean)that).getIdentifier());
    return false;
  }

  public int hashCode() {
    return 460891017;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
