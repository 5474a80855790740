/*
 * Describes a singleton DelayedAttributes bean to the ArC container and builds its instance on
 * demand. Callers go through get(CreationalContext), which asks the active singleton context for
 * the instance; when the context holds none yet it calls create, which runs doCreate and then
 * createSynthetic. createSynthetic calls a factory function looked up by key in
 * ArcRecorder.syntheticBeanProviders. That factory must be registered before the first lookup, or
 * creation fails with a CreationException. The type set and parameters are fixed once in the
 * constructor and only read afterwards.
 */
package io.quarkus.opentelemetry.runtime.tracing;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class DelayedAttributes_6iOTr11eZ0bnNBSVkqVrWrm2PVM_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Map params;

    public DelayedAttributes_6iOTr11eZ0bnNBSVkqVrWrm2PVM_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the thread's context class loader with initialize set to
            // false, so none is initialized here. The bean can then be resolved as Attributes,
            // Object or DelayedAttributes.
            types = Sets.of(Class.forName("io.opentelemetry.api.common.Attributes", false, cl), Object.class,
                    Class.forName("io.quarkus.opentelemetry.runtime.tracing.DelayedAttributes", false, cl));
            params = Collections.emptyMap();
        } catch (Throwable t) {
            // Any failure, including a checked ClassNotFoundException, is rethrown as is rather
            // than wrapped.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "6iOTr11eZ0bnNBSVkqVrWrm2PVM";
    }

    /**
     * As a Supplier this object yields itself, not a DelayedAttributes instance.
     */
    public Object get() {
        return this;
    }

    private DelayedAttributes doCreate(CreationalContext creationalContext) {
        // params is empty, so the factory receives no bean parameters; the wrapper mainly carries
        // the caller's creational context.
        SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext, params,
                Collections.emptyMap());
        try {
            return createSynthetic(syntheticContext);
        } catch (Exception e) {
            // Both checked and runtime failures from the factory end up wrapped in a
            // CreationException that names the bean identifier.
            throw new CreationException("Error creating synthetic bean [" + "6iOTr11eZ0bnNBSVkqVrWrm2PVM" + "]: " + e, e);
        }
    }

    private DelayedAttributes createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // The key must match the one the factory was registered under. A missing entry gives null
        // here rather than an exception, which the check below turns into a failure.
        Function delayedAttributesFactoryFunction = (Function) ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_opentelemetry_runtime_tracing_DelayedAttributes_7a8d5404425c8f63a47d58a86a394c98eb83939e");
        if (delayedAttributesFactoryFunction != null) {
            return (DelayedAttributes) delayedAttributesFactoryFunction.apply(syntheticCreationalContext);
        }
        // Reached when no factory is registered under the key yet, meaning the bean was requested
        // before the factory was set up.
        throw new CreationException(
                "Synthetic bean instance for io.quarkus.opentelemetry.runtime.tracing.DelayedAttributes not initialized yet: io_quarkus_opentelemetry_runtime_tracing_DelayedAttributes_7a8d5404425c8f63a47d58a86a394c98eb83939e\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    public DelayedAttributes create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions, including the CreationException from doCreate, pass through
            // unchanged; only checked exceptions are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public DelayedAttributes get(CreationalContext creationalContext) {
        // The caller's context argument is ignored and a fresh CreationalContextImpl is built for
        // this bean. The singleton context returns the same instance on every call after the first
        // creation.
        return (DelayedAttributes) Arc.container().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return DelayedAttributes.class;
    }

    public Class getImplementationClass() {
        return DelayedAttributes.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // Equality rests on the identifier alone, so any InjectableBean reporting the same
            // identifier counts as equal, whatever its class.
            return "6iOTr11eZ0bnNBSVkqVrWrm2PVM".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A constant hash stays consistent with the identifier-based equals.
        return 1270898753;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged, bypassing checked exception rules
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
