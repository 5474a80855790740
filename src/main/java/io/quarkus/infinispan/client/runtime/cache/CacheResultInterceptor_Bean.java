/*
 * Describes CacheResultInterceptor to the Arc container as an around-invoke interceptor bound by a
 * CacheResult literal. Unlike the invalidate interceptors, it needs a SynchronousInfinispanGet
 * field. The constructor only stores a Supplier of that dependency's reference provider. doCreate
 * resolves the provider on each creation, obtains the reference inside a child creational context,
 * and assigns it directly to the new instance's field. intercept forwards AROUND_INVOKE calls to
 * the instance, and its priority of 2 is the highest of the three cache interceptors here.
 */
package io.quarkus.infinispan.client.runtime.cache;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.infinispan.client.CacheResult_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class CacheResultInterceptor_Bean implements InjectableInterceptor, Supplier {
  private final Set types;

  private final Set bindings;

  /**
   * Supplies the InjectableReferenceProvider for the SynchronousInfinispanGet dependency; get is
   * called on it only in doCreate, not at construction.
   */
  private final Supplier syncronousInfinispanGetProvider;

  public CacheResultInterceptor_Bean(Supplier syncronousInfinispanGetProvider)  {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Only the supplier is kept; resolving it here would need the dependency's provider to exist
      // already.
      this.syncronousInfinispanGetProvider = syncronousInfinispanGetProvider;
      this.types = Sets.<Type>of(Class.forName("io.quarkus.infinispan.client.runtime.cache.CacheResultInterceptor", false, cl), Object.class);
      this.bindings = new HashSet<Annotation>();
      // The binding literal carries an empty-string member and a long member of 0.
      CacheResult_ArcAnnotationLiteral literal = new CacheResult_ArcAnnotationLiteral("", 0l) ;
      bindings.add(literal);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public String getIdentifier() {
    return "ahRlmMQcnAua35JhIP8quzUR2dE";
  }

  public Object get() {
    return this;
  }

  private CacheResultInterceptor doCreate(CreationalContext creationalContext) {
    try {
      CacheResultInterceptor bean  = new CacheResultInterceptor();
      try {
        // The provider is fetched again for each new interceptor instance.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.syncronousInfinispanGetProvider.get();
        // A child context makes any dependent objects created while resolving the field belong to
        // the interceptor's own creational context.
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
        // Field injection assigns directly to the field, so the field must stay accessible from
        // this package.
        bean.syncronousInfinispanGet = (SynchronousInfinispanGet) provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting io.quarkus.infinispan.client.runtime.cache.SynchronousInfinispanGet io.quarkus.infinispan.client.runtime.cache.CacheResultInterceptor.syncronousInfinispanGet", e);
      }
      return bean;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CacheResultInterceptor create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw e;
      }
      throw new CreationException(e);
    }
  }

  public CacheResultInterceptor get(CreationalContext creationalContext) {
    CacheResultInterceptor bean = create(creationalContext);
    // When the context has no dependent instances, the interceptor is returned without being
    // linked to the parent.
    if (!((CreationalContextImpl<CacheResultInterceptor>) creationalContext).hasDependentInstances()) {
      return bean;
    }
    CreationalContextImpl.addDependencyToParent(this, bean, creationalContext);
    return bean;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return CacheResultInterceptor.class;
  }

  public Set getInterceptorBindings() {
    return this.bindings;
  }

  public boolean intercepts(InterceptionType type) {
    // Supports AROUND_INVOKE only.
    if (!InterceptionType.AROUND_INVOKE.equals(type)) {
      return false;
    }
    return true;
  }

  public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
    // Unlike the two invalidate interceptors, the delegation sits inside a try, so any Throwable
    // from the instance is rethrown as is through sneakyThrow.
    try {
      if (!InterceptionType.AROUND_INVOKE.equals(type)) {
        return null;
      }
      return ((CacheResultInterceptor) instance).intercept(ctx);
    } catch (Throwable t)  {
      throw sneakyThrow(t);
    }
  }

  public int getPriority() {
    // Priority 2 is the highest of the three cache interceptors, so this one runs after both
    // invalidate interceptors.
    return 2;
  }

  public boolean equals(Object that) {
    if (this == that) return true;
    if (that == null) return false;
    // Equal to any InjectableBean with the same identifier.
    if (that instanceof InjectableBean)
      return "ahRlmMQcnAua35JhIP8quzUR2dE".equals(((InjectableBean)that).getIdentifier());
    return false;
  }

  public int hashCode() {
    return 789350111;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
