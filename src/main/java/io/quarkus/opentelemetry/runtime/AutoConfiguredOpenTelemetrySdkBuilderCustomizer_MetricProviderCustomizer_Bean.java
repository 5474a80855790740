/*
 * Registers AutoConfiguredOpenTelemetrySdkBuilderCustomizer.MetricProviderCustomizer as a
 * singleton bean built through its two-parameter constructor. The constructor prepares one
 * provider per parameter: an OTelBuildConfig read from a supplier passed in, and an Instance of
 * Clock. create resolves both in parameter order and passes them to that constructor. get asks the
 * active singleton context, which calls create when it holds no instance yet.
 */
package io.quarkus.opentelemetry.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.function.Supplier;

public class AutoConfiguredOpenTelemetrySdkBuilderCustomizer_MetricProviderCustomizer_Bean
        implements io.quarkus.arc.InjectableBean, Supplier {

    /**
     * Bean types used for resolution, returned unchanged by getTypes.
     */
    private final java.util.Set types;
    /**
     * Provider for constructor parameter 0, the OTelBuildConfig.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Provider for constructor parameter 1, the Instance of Clock.
     */
    private final Supplier injectProviderSupplier2;

    public AutoConfiguredOpenTelemetrySdkBuilderCustomizer_MetricProviderCustomizer_Bean(Supplier supplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // No annotations are recorded for this injection point, so the set stays empty.
            HashSet annotations1 = new HashSet();
            // The constructor is found by its parameter types and stored as the member this
            // injection point belongs to.
            Constructor constructor1 = Reflections.findConstructor(
                    AutoConfiguredOpenTelemetrySdkBuilderCustomizer.MetricProviderCustomizer.class,
                    OTelBuildConfig.class, Instance.class);
            // Position 0 marks the first constructor parameter; the FixedValueSupplier makes every
            // get return this one provider.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, supplier,
                            Class.forName("io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", false, cl),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, annotations1, constructor1, 0, false));
            // Clock is loaded without running its static initializers.
            Type clockType = Class.forName("io.opentelemetry.sdk.common.Clock", false,
                    Thread.currentThread().getContextClassLoader());
            // Builds the type Instance<Clock> with no owner type, so the injected handle looks up
            // Clock beans.
            ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { clockType }, null);
            HashSet annotations2 = new HashSet();
            Constructor constructor2 = Reflections.findConstructor(
                    AutoConfiguredOpenTelemetrySdkBuilderCustomizer.MetricProviderCustomizer.class,
                    OTelBuildConfig.class, Instance.class);
            // InstanceProvider gets no supplier, unlike the first parameter; position 1 marks the
            // second constructor parameter.
            this.injectProviderSupplier2 = new FixedValueSupplier(
                    new InstanceProvider(
                            instanceType,
                            Qualifiers.IP_DEFAULT_QUALIFIERS, this,
                            annotations2,
                            constructor2,
                            1, false));
            // The customizer is found by its own class, by
            // AutoConfiguredOpenTelemetrySdkBuilderCustomizer and by Object.
            this.types = Sets.of(
                    Class.forName("io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer", false, cl),
                    Class.forName(
                            "io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer$MetricProviderCustomizer",
                            false, cl),
                    Object.class);
        } catch (Throwable e) {
            // Failures such as a ClassNotFoundException propagate unchanged and undeclared.
            throw rethrow$(e);
        }
    }

    @Override
    public String getIdentifier() {
        // A constant identifier; equals relies on it.
        return "PZgyq-e0RSoD2jDcD0QmPrkW5WY";
    }

    @Override
    public Object get() {
        return this;
    }

    private AutoConfiguredOpenTelemetrySdkBuilderCustomizer.MetricProviderCustomizer doCreate(
            CreationalContext creationalContext) {
        // Parameters are resolved in order, each with a child creational context tied to the
        // caller's; a failure here reaches create with no added message.
        InjectableReferenceProvider provider1 = ((InjectableReferenceProvider) injectProviderSupplier1.get());
        CreationalContextImpl child1 = CreationalContextImpl.child(provider1, creationalContext);
        Object buildConfig = provider1.get(child1);
        InjectableReferenceProvider provider2 = ((InjectableReferenceProvider) injectProviderSupplier2.get());
        CreationalContextImpl child2 = CreationalContextImpl.child(provider2, creationalContext);
        Object clocks = provider2.get(child2);
        // The resolved objects are cast only here, just before the constructor call.
        return new AutoConfiguredOpenTelemetrySdkBuilderCustomizer.MetricProviderCustomizer(
                (OTelBuildConfig) buildConfig,
                (jakarta.enterprise.inject.Instance) clocks);
    }

    /**
     * Runtime exceptions pass through unchanged; checked ones become CreationException.
     */
    @Override
    public AutoConfiguredOpenTelemetrySdkBuilderCustomizer.MetricProviderCustomizer create(
            CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (java.lang.Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public AutoConfiguredOpenTelemetrySdkBuilderCustomizer.MetricProviderCustomizer get(
            CreationalContext creationalContext) {
        // The passed context is ignored; a fresh one for this bean goes to the singleton context,
        // which calls create only when it has no stored instance.
        return (AutoConfiguredOpenTelemetrySdkBuilderCustomizer.MetricProviderCustomizer) Arc.container()
                .getActiveContext(jakarta.inject.Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return jakarta.inject.Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return AutoConfiguredOpenTelemetrySdkBuilderCustomizer.MetricProviderCustomizer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Equality rests on the identifier alone, for any InjectableBean.
        return (other instanceof io.quarkus.arc.InjectableBean)
                && getIdentifier().equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, independent of any state.
        return 1594445041;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The return type is never produced; it lets the constructor write throw rethrow$(e), so
        // the final fields stay definitely assigned.
        throw (T) thrown;
    }
}
