/*
 * Makes JaxrsEndPointValidationInterceptor available to the CDI container as an interceptor bound
 * to JaxrsEndPointValidated, and sends intercepted calls to it. The constructor works out the bean
 * types once, plus a provider for the Instance<Validator> injection point. Each create call builds
 * a new interceptor, writes the validator Instance into the superclass field by reflection and
 * assigns the ResteasyConfigSupport reference. get calls create and then ties the new instance to
 * the parent context if it made dependents of its own. intercept sends around-invoke to method
 * validation and around-construct to constructor validation.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class JaxrsEndPointValidationInterceptor_Bean implements InjectableInterceptor<JaxrsEndPointValidationInterceptor>, Supplier<InjectableBean> {
  /**
   * Built once in the constructor and wrapped so that every get returns the same InstanceProvider
   * for AbstractMethodValidationInterceptor.validatorInstance.
   */
  private final Supplier<InjectableReferenceProvider> validatorInstanceProvider;

  /**
   * Comes from the caller and is only resolved inside doCreate, so the config bean is looked up
   * when an interceptor is built, not when this bean is built.
   */
  private final Supplier<InjectableReferenceProvider> resteasyConfigSupportProvider;

  private final Set<Type> types;

  /**
   * Holds only the JaxrsEndPointValidated literal, which decides which methods and constructors
   * this interceptor applies to.
   */
  private final Set<Annotation> bindings;

  public JaxrsEndPointValidationInterceptor_Bean(
      Supplier<InjectableReferenceProvider> resteasyConfigSupportProvider) {
    // Any failure, such as a class that cannot be loaded, is rethrown unchanged but unchecked, so
    // the constructor declares no throws clause.
    try {
    Type[] validatorTypeArguments = new Type[1];
    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
    // Passing false loads the class without initializing it, which is enough to describe the type.
    validatorTypeArguments[0] = Class.forName("jakarta.validation.Validator",false,Thread.currentThread().getContextClassLoader());
    Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance",false,Thread.currentThread().getContextClassLoader());
    // Gives the parameterized type Instance<Validator>, with Validator as its only type argument.
    ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(instanceClass,validatorTypeArguments,null);
    // The provider gets default qualifiers, this bean as the declaring bean, the @Inject literal
    // and the reflected target field.
    this.validatorInstanceProvider =
        new FixedValueSupplier<InjectableReferenceProvider>(
            new InstanceProvider(
                instanceType,
                Qualifiers.IP_DEFAULT_QUALIFIERS,
                this,
                new HashSet(Arrays.asList(InjectLiteral.INSTANCE)),
                Reflections.findField(AbstractMethodValidationInterceptor.class, "validatorInstance"),
                -1,
                false));
    this.resteasyConfigSupportProvider = resteasyConfigSupportProvider;
    Type[] beanTypes = new Type[2];
    beanTypes[0] = Object.class;
    beanTypes[1] = Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor",false,contextClassLoader);
    this.types = Sets.of(beanTypes);
    this.bindings = new HashSet(Arrays.asList(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE));
    } catch(Throwable throwable) {
    throw sneakyThrow(throwable);
    }
  }

  public String getIdentifier() {
    return "fwQLuVQWN3WZCBAAAOxINE5Or7E";
  }

  public InjectableBean get() {
    return this;
  }

  /**
   * The validator is injected before the config support, so if the first injection fails the
   * second is never tried. Each reference is obtained under a child of the given creational
   * context.
   */
  private JaxrsEndPointValidationInterceptor doCreate(CreationalContext<JaxrsEndPointValidationInterceptor> creationalContext) {
    JaxrsEndPointValidationInterceptor interceptor = new JaxrsEndPointValidationInterceptor();
    try {
      InjectableReferenceProvider validatorProvider = validatorInstanceProvider.get();
      CreationalContextImpl validatorContext = CreationalContextImpl.child(validatorProvider, creationalContext);
      jakarta.enterprise.inject.Instance validatorInstance = (jakarta.enterprise.inject.Instance) validatorProvider.get(validatorContext);
      // The field is declared on AbstractMethodValidationInterceptor, so it is written by
      // reflection instead of being assigned directly.
      Reflections.writeField(AbstractMethodValidationInterceptor.class, "validatorInstance", interceptor, validatorInstance);
    } catch(RuntimeException validatorException) {
      // The cause is wrapped in a message that names the failing injection point.
      throw sneakyThrow(new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<jakarta.validation.Validator> io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor.validatorInstance",validatorException));
    }
    try {
      InjectableReferenceProvider configProvider = resteasyConfigSupportProvider.get();
      CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, creationalContext);
      // This field is assigned directly, unlike the validator field above.
      interceptor.resteasyConfigSupport = (ResteasyConfigSupport) configProvider.get(configContext);
    } catch(RuntimeException configException) {
      throw sneakyThrow(new RuntimeException("Error injecting io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor.resteasyConfigSupport",configException));
    }
    return interceptor;
  }

  public JaxrsEndPointValidationInterceptor create(
      CreationalContext<JaxrsEndPointValidationInterceptor> creationalContext) {
    try {
    return doCreate(creationalContext);
    } catch(Exception exception) {
    // Runtime exceptions pass through unchanged; checked ones are wrapped in a CreationException.
    if(exception instanceof RuntimeException) {throw sneakyThrow(exception);}
    throw sneakyThrow(new CreationException(exception));
    }

  }

  public JaxrsEndPointValidationInterceptor get(
      CreationalContext<JaxrsEndPointValidationInterceptor> creationalContext) {
    JaxrsEndPointValidationInterceptor interceptor = create(creationalContext);
    // The cast assumes the container's CreationalContextImpl; any other implementation would fail
    // here with ClassCastException.
    boolean hasDependentInstances = ((CreationalContextImpl)creationalContext).hasDependentInstances();
    if(!hasDependentInstances) {
    return interceptor;
    }
    // Only an interceptor that made dependents of its own is registered with the parent, so they
    // can be destroyed together with it.
    CreationalContextImpl.addDependencyToParent(this, interceptor, creationalContext);
    return interceptor;
  }

  public Set<Type> getTypes() {
    return types;
  }

  public Class<?> getBeanClass() {
    return JaxrsEndPointValidationInterceptor.class;
  }

  public Set<Annotation> getInterceptorBindings() {
    return bindings;
  }

  public boolean intercepts(InterceptionType interceptionType) {
    // These are the only two interception types; this method returns false for every other kind.
    return InterceptionType.AROUND_INVOKE.equals(interceptionType) || InterceptionType.AROUND_CONSTRUCT.equals(interceptionType);
  }

  public Object intercept(InterceptionType interceptionType, JaxrsEndPointValidationInterceptor instance,
      InvocationContext invocationContext) throws Exception {
    // Around-invoke returns whatever validateMethodInvocation returns.
    if (InterceptionType.AROUND_INVOKE.equals(interceptionType)) {
      return instance.validateMethodInvocation(invocationContext);
    }
    if (InterceptionType.AROUND_CONSTRUCT.equals(interceptionType)) {
      // Around-construct runs the validation but always returns null, and so does any interception
      // type not handled here.
      instance.validateConstructorInvocation(invocationContext);
    }
    return null;
  }

  public int getPriority() {
    return 4800;
  }

  @Override
  public boolean equals(Object obj) {
    // Equality compares identifiers with any InjectableBean, not classes, so another bean object
    // carrying the same identifier counts as equal.
    return (this == obj) ? true : (obj == null) ? false : (obj instanceof InjectableBean) ? "fwQLuVQWN3WZCBAAAOxINE5Or7E".equals(((InjectableBean) obj).getIdentifier()) : false;
  }

  @Override
  public int hashCode() {
    // The hash code is a constant, so it never depends on instance state.
    return -671147050;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
