/*
 * Describes the singleton LateBoundBatchSpanProcessor bean to the ArC container and creates its
 * instance. get looks the bean up in the active singleton context, which calls create when no
 * instance exists yet. create runs doCreate, which resolves an Instance of SpanExporter and the
 * TlsConfigurationRegistry into a dependency map and wraps that map in a synthetic creational
 * context. createSynthetic then passes this context to a creation function that ArcRecorder must
 * already hold under a fixed key. If the function is not registered yet, creation fails.
 */
package io.quarkus.opentelemetry.runtime.exporter.otlp.tracing;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/*
 * Identifier: F9Kfqba4YmlO1Mkyyo19WqXXuHA
 * Bean Class: io.quarkus.opentelemetry.runtime.exporter.otlp.tracing.LateBoundBatchSpanProcessor
 */
public class LateBoundBatchSpanProcessor_F9Kfqba4YmlO1Mkyyo19WqXXuHA_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * These are the bean types the container matches injection points against:
     * LateBoundBatchSpanProcessor, SpanProcessor and Object.
     */
    private final Set<Type> types;
    /**
     * This map is always empty here, but it is still passed to the synthetic context so the
     * creation function can ask it for parameters.
     */
    private final Map<String, Object> params;
    /**
     * Built once in the constructor, this supplier always returns the same InstanceProvider for
     * Instance of SpanExporter.
     */
    private final Supplier spanExporterProviderSupplier;
    private final Supplier tlsRegistryProviderSupplier;

    @Override
    public String getIdentifier() { return "F9Kfqba4YmlO1Mkyyo19WqXXuHA"; } 
    @Override
    public Object get() { return this; }

    /**
     * Each dependency is stored under a TypeAndQualifiers key with null qualifiers, and the
     * creation function looks it up through the context by the same type. A dependency that cannot
     * be resolved fails here, before the function runs.
     */
    private LateBoundBatchSpanProcessor doCreate(CreationalContext creationalContext) {
        try {
            SyntheticCreationalContextImpl ctx;
            {
                Map deps = new HashMap();
                // The classes are loaded through the thread's context class loader, and passing
                // false means their static initializers are not run.
                ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                {
                    try {
                        SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, contextClassLoader), new Type[]{Class.forName("io.opentelemetry.sdk.trace.export.SpanExporter", false, contextClassLoader)}, null), null);
                        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) this.spanExporterProviderSupplier.get();
                        // A child creational context ties any dependent objects made for this
                        // dependency to this bean's creational context.
                        Object dep = injectableReferenceProvider.get(CreationalContextImpl.child(injectableReferenceProvider, creationalContext));
                        deps.put(typeAndQualifiers, dep);
                    } catch (RuntimeException e) {
                        throw new RuntimeException("Error injecting synthetic injection point of bean: F9Kfqba4YmlO1Mkyyo19WqXXuHA", e);
                    }
                }
                {
                    try {
                        SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(Class.forName("io.quarkus.tls.TlsConfigurationRegistry", false, contextClassLoader), null);
                        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) this.tlsRegistryProviderSupplier.get();
                        Object dep = injectableReferenceProvider.get(CreationalContextImpl.child(injectableReferenceProvider, creationalContext));
                        deps.put(typeAndQualifiers, dep);
                    } catch (RuntimeException e) {
                        throw new RuntimeException("Error injecting synthetic injection point of bean: F9Kfqba4YmlO1Mkyyo19WqXXuHA", e);
                    }
                }
                // The context bundles the caller's creational context, the empty params and the
                // resolved dependencies for the creation function.
                ctx = new SyntheticCreationalContextImpl(creationalContext, this.params, deps);
            }
            try {
                return createSynthetic(ctx);
            } catch (Exception e) {
                // An exception thrown by the creation function is wrapped with the bean
                // identifier, and its text is copied into the message.
                throw new CreationException("Error creating synthetic bean [" + "F9Kfqba4YmlO1Mkyyo19WqXXuHA" + "]: " + e.toString(), e);
            }
        } catch (Throwable t) {
            // The outer catch passes every throwable on unchanged, including the CreationException
            // built just above.
            throw rethrow$(t);
        }
    }

    private LateBoundBatchSpanProcessor createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        Object initializedBeanProvider;
        // The lookup returns null until ArcRecorder has registered the function for this key. In
        // that case the code falls through to the CreationException below.
        if ((initializedBeanProvider = ArcRecorder.syntheticBeanProviders.get("io_quarkus_opentelemetry_runtime_exporter_otlp_tracing_LateBoundBatchSpanProcessor_5d0c44cd329d3a5e2ca9ec36a6b378aaa7d45dea")) != null) {
            return ((Function<SyntheticCreationalContext, LateBoundBatchSpanProcessor>) initializedBeanProvider).apply(syntheticCreationalContext);
        }
        throw new CreationException("Synthetic bean instance for io.quarkus.opentelemetry.runtime.exporter.otlp.tracing.LateBoundBatchSpanProcessor not initialized yet: " + "io_quarkus_opentelemetry_runtime_exporter_otlp_tracing_LateBoundBatchSpanProcessor_5d0c44cd329d3a5e2ca9ec36a6b378aaa7d45dea" + "\n" + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT" + "\n" + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public LateBoundBatchSpanProcessor create(CreationalContext creationalContext) { 
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? ((RuntimeException) e) : new CreationException(e);
        }
    } 

    @Override
    @SuppressWarnings("unchecked")
    public LateBoundBatchSpanProcessor get(CreationalContext creationalContext) { 
        // The singleton context returns the existing instance if there is one. Otherwise it
        // creates one by calling create with a fresh CreationalContextImpl for this bean.
        return (LateBoundBatchSpanProcessor) Arc.container().getActiveContext(this.getScope()).get(this, new CreationalContextImpl<>(this));
    } 

    @Override
    public Set<Type> getTypes() { return this.types; } 
    @Override
    public Class<? extends Annotation> getScope() { return Singleton.class; }  
    @Override
    public Class getBeanClass() { return LateBoundBatchSpanProcessor.class; } 
    @Override
    public Class getImplementationClass() { return LateBoundBatchSpanProcessor.class; } 
    @Override
    public InjectableBean.Kind getKind() { return InjectableBean.Kind.SYNTHETIC; } 
    /**
     * Two beans are equal when they share the identifier, whatever their class, so any
     * InjectableBean reporting this identifier equals this one.
     */
    @Override
    public boolean equals(Object o) { return o == this ? true : o != null ? (o instanceof InjectableBean ? "F9Kfqba4YmlO1Mkyyo19WqXXuHA".equals(((InjectableBean) o).getIdentifier()) : false) : false; } 
    /**
     * A constant hash is consistent with the identifier-based equals, because equal beans always
     * return the same value.
     */
    @Override
    public int hashCode() { return 620025891; } 
    @Override
    public String toString() { return Beans.toString(this); } 
    /**
     * Only the TLS registry supplier is passed in. The SpanExporter provider is built here, and
     * any class-loading failure is rethrown unchanged.
     */
    public LateBoundBatchSpanProcessor_F9Kfqba4YmlO1Mkyyo19WqXXuHA_Synthetic_Bean(Supplier tlsRegistryProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            {
                ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, contextClassLoader), new Type[]{Class.forName("io.opentelemetry.sdk.trace.export.SpanExporter", false, contextClassLoader)}, null);
                // The injection point uses the default qualifiers and has no annotations.
                Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
                Set annotations = Collections.emptySet();
                this.spanExporterProviderSupplier = new FixedValueSupplier(new InstanceProvider(instanceType, qualifiers, this, annotations, null, -1, false));
                this.tlsRegistryProviderSupplier = tlsRegistryProviderSupplier;
            }
            this.types = Sets.of(new Type[]{Class.forName("io.quarkus.opentelemetry.runtime.exporter.otlp.tracing.LateBoundBatchSpanProcessor", false, contextClassLoader), Class.forName("io.opentelemetry.sdk.trace.SpanProcessor", false, contextClassLoader), Object.class});
            {
                this.params = Collections.emptyMap();
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    } 

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
