/*
 * Describes the singleton OpenTelemetryClientFilter bean to the ArC container and builds it
 * through constructor injection. The constructor keeps a supplier for the OpenTelemetry provider.
 * It wraps the second supplier in a CurrentInjectionPointProvider tied to parameter index 1 of the
 * filter's constructor, so the OTelRuntimeConfig lookup knows its injection point. When the
 * singleton context needs an instance, create runs doCreate, which resolves each dependency under
 * a child of the caller's creational context and then calls the constructor. The providers
 * themselves are obtained from their suppliers only at creation time.
 */
package io.quarkus.opentelemetry.runtime.tracing.intrumentation.restclient;

import io.opentelemetry.api.OpenTelemetry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class OpenTelemetryClientFilter_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public OpenTelemetryClientFilter_Bean(Supplier injectProviderSupplier1, Supplier supplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // The config injection point carries the default qualifiers and an empty interceptor
            // binding set.
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set bindings = new HashSet();
            // Finds the filter constructor taking (OpenTelemetry, OTelRuntimeConfig) so the
            // injection point can report it as its member; that parameter order must match the
            // call in doCreate.
            Constructor ctor = Reflections.findConstructor(OpenTelemetryClientFilter.class,
                    new Class[] { OpenTelemetry.class, OTelRuntimeConfig.class });
            // FixedValueSupplier hands back the same provider each time. Index 1 marks the config
            // as the constructor's second argument.
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(
                    this, supplier,
                    Class.forName("io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig", false, cl),
                    qualifiers, bindings, ctor, 1, false));
            // The bean can be resolved only as OpenTelemetryClientFilter or Object.
            types = Sets.of(
                    Class.forName("io.quarkus.opentelemetry.runtime.tracing.intrumentation.restclient.OpenTelemetryClientFilter",
                            false, cl),
                    Object.class);
        } catch (Throwable t) {
            // Any failure, including a checked ClassNotFoundException or one from the constructor
            // lookup, is rethrown without wrapping.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "OkRHUjOCYpxqX1_98tUtW7c5mlI";
    }

    public Object get() {
        // As a Supplier this object yields itself, not a filter instance.
        return this;
    }

    private OpenTelemetryClientFilter doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider openTelemetryProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each dependency gets a child of the filter's creational context, so dependent objects
        // created for it are tied to the filter's lifecycle.
        CreationalContextImpl openTelemetryContext = CreationalContextImpl.child(openTelemetryProvider, creationalContext);
        OpenTelemetry openTelemetry = (OpenTelemetry) openTelemetryProvider.get(openTelemetryContext);
        // This provider also sets the current injection point while it resolves the config, which
        // is why the supplier wraps a CurrentInjectionPointProvider instead of the plain one.
        Object configProvider = this.injectProviderSupplier2.get();
        CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider) configProvider, creationalContext);
        return new OpenTelemetryClientFilter(openTelemetry,
                (OTelRuntimeConfig) ((InjectableReferenceProvider) configProvider).get(configContext));
    }

    public OpenTelemetryClientFilter create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions pass through unchanged; only checked exceptions are wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public OpenTelemetryClientFilter get(CreationalContext creationalContext) {
        // The caller's context argument is ignored. A new CreationalContextImpl for this bean is
        // passed, and the singleton context creates the filter once and reuses it.
        return (OpenTelemetryClientFilter) Arc.container().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return OpenTelemetryClientFilter.class;
    }

    public boolean isSuppressed() {
        // Reported as never suppressed, so the bean always stays eligible for resolution.
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // Equality depends only on the identifier, so any InjectableBean with the same
            // identifier is equal to this one.
            return "OkRHUjOCYpxqX1_98tUtW7c5mlI".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A constant hash keeps hashCode consistent with the identifier-based equals.
        return -1392698625;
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
