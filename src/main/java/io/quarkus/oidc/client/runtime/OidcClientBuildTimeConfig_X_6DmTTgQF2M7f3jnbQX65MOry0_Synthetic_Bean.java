/*
 * Exposes the build-time OIDC client configuration object as an injectable bean without
 * constructing anything. get(CreationalContext) calls create, which calls doCreate. doCreate wraps
 * the empty params in a SyntheticCreationalContext and passes it to createSynthetic, which returns
 * the instance already held in the static Config.OidcClientBuildTimeConfig field. Injection
 * therefore works only after that field has been set; until then creation fails with a
 * CreationException. Bean identity rests entirely on the identifier string, which equals compares.
 */
package io.quarkus.oidc.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class OidcClientBuildTimeConfig_X_6DmTTgQF2M7f3jnbQX65MOry0_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;
    private final Map params;

    public OidcClientBuildTimeConfig_X_6DmTTgQF2M7f3jnbQX65MOry0_Synthetic_Bean() {
        try {
            // The config class is loaded through the context class loader with initialization
            // disabled, so its static initializers do not run here; a lookup failure is rethrown
            // unchanged by rethrow$.
            types = Sets.of(
                    Class.forName("io.quarkus.oidc.client.runtime.OidcClientBuildTimeConfig", false,
                            Thread.currentThread().getContextClassLoader()),
                    Object.class);
            // No build-time parameters are attached, so the synthetic context built in doCreate
            // carries none.
            params = Collections.emptyMap();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "X-6DmTTgQF2M7f3jnbQX65MOry0";
    }

    @Override
    public Object get() {
        // The bean acts as its own Supplier, so code that holds it through a Supplier gets the
        // bean itself back.
        return this;
    }

    private OidcClientBuildTimeConfig doCreate(CreationalContext creationalContext) {
        Map runtimeParams = Collections.emptyMap();
        SyntheticCreationalContext syntheticCreationalContext = new SyntheticCreationalContextImpl(creationalContext, params,
                runtimeParams);
        try {
            return createSynthetic(syntheticCreationalContext);
        } catch (Exception e) {
            // CreationException is a RuntimeException, so the not-initialized error from
            // createSynthetic is also caught here and ends up nested inside a second
            // CreationException that carries the bean identifier.
            throw new CreationException("Error creating synthetic bean [X-6DmTTgQF2M7f3jnbQX65MOry0]: " + e.toString(), e);
        }
    }

    private OidcClientBuildTimeConfig createSynthetic(SyntheticCreationalContext context) {
        // A null value means the config root has not been populated yet, for example when
        // something is injected before the configuration has been set up.
        OidcClientBuildTimeConfig instance = Config.OidcClientBuildTimeConfig;
        if (instance != null) {
            return instance;
        } else {
            throw new CreationException(
                    "Config root [io.quarkus.oidc.client.runtime.OidcClientBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
    }

    /**
     * Unchecked exceptions pass through unchanged, and checked ones are wrapped in a
     * CreationException.
     */
    public OidcClientBuildTimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    public OidcClientBuildTimeConfig get(CreationalContext creationalContext) {
        final OidcClientBuildTimeConfig instance = create(creationalContext);
        // The cast assumes the container passes its own CreationalContextImpl; any other
        // implementation fails with a ClassCastException.
        final CreationalContextImpl ctx = (CreationalContextImpl) creationalContext;
        if (ctx.hasDependentInstances()) {
            // The instance is registered with the parent context only when this context is
            // tracking dependent instances.
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return OidcClientBuildTimeConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return OidcClientBuildTimeConfig.class;
    }

    @Override
    public Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (o instanceof InjectableBean) {
            // Any InjectableBean with the same identifier counts as equal, even if it is a
            // different object or class.
            return "X-6DmTTgQF2M7f3jnbQX65MOry0".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash is a fixed constant, which keeps it consistent with the identifier-only equals.
        return -86877158;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared, and the RuntimeException
        // return type lets callers write throw rethrow$(...) so final fields count as definitely
        // assigned.
        throw (T) thrown;
    }

}
