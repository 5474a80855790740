/*
 * Creates the singleton TokenProviderProducer and injects its two configuration fields. The
 * constructor wraps the two incoming provider suppliers in CurrentInjectionPointProvider objects
 * that describe field injection into AbstractTokensProducer, one for the build-time config and one
 * for the runtime clients config. doCreate creates the instance, injects oidcClientBuildTimeConfig
 * and then oidcClientsConfig, and only then calls init(), so init can rely on both fields. get()
 * resolves through the active Singleton context, which returns the instance it holds or obtains
 * one through create.
 */
package io.quarkus.oidc.client.runtime;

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

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link TokenProviderProducer}.
 */
public class TokenProviderProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public TokenProviderProducer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            // FixedValueSupplier fixes the wrapped provider once. The injection point records the
            // OidcClientBuildTimeConfig type, default qualifiers, the @Inject annotation and the
            // field, which is looked up reflectively on AbstractTokensProducer because that class
            // declares it.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, injectProviderSupplier1,
                            Class.forName("io.quarkus.oidc.client.runtime.OidcClientBuildTimeConfig", false,
                                    Thread.currentThread().getContextClassLoader()),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(Collections.singletonList(InjectLiteral.INSTANCE)),
                            Reflections.findField(AbstractTokensProducer.class, "oidcClientBuildTimeConfig"), -1, false));
            // This is the same wrapping as above, but for the runtime OidcClientsConfig and its
            // field on AbstractTokensProducer.
            this.injectProviderSupplier2 = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, injectProviderSupplier2,
                            Class.forName("io.quarkus.oidc.client.runtime.OidcClientsConfig", false,
                                    Thread.currentThread().getContextClassLoader()),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(Collections.singletonList(InjectLiteral.INSTANCE)),
                            Reflections.findField(AbstractTokensProducer.class, "oidcClientsConfig"), -1, false));
            // Both the abstract base class and the concrete producer are listed, so the bean can
            // be resolved by either type as well as by Object.
            types = Sets.of(
                    Class.forName("io.quarkus.oidc.client.runtime.AbstractTokensProducer", false,
                            Thread.currentThread().getContextClassLoader()),
                    Class.forName("io.quarkus.oidc.client.runtime.TokenProviderProducer", false,
                            Thread.currentThread().getContextClassLoader()),
                    Object.class);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "8fnrG-9MUCJCXwQcb1MXMateEYE";
    }

    @Override
    public Object get() {
        return this;
    }

    private TokenProviderProducer doCreate(CreationalContext creationalContext) {
        // The no-argument constructor is used, and the fields are set directly afterwards instead
        // of being passed to the constructor.
        TokenProviderProducer instance = new TokenProviderProducer();
        try {

            InjectableReferenceProvider injectProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
            // A child creational context is used so that dependents created for the injected
            // object are tracked under this bean's context.
            Object injectInstance = injectProvider
                    .get(CreationalContextImpl.child(injectProvider, creationalContext));
            instance.oidcClientBuildTimeConfig = (io.quarkus.oidc.client.runtime.OidcClientBuildTimeConfig) injectInstance;

        } catch (RuntimeException e) {
            // The failure is wrapped with the field's full description to aid diagnosis. The
            // second injection and init() are skipped when this one fails.
            throw new RuntimeException(
                    "Error injecting io.quarkus.oidc.client.runtime.OidcClientBuildTimeConfig io.quarkus.oidc.client.runtime.AbstractTokensProducer.oidcClientBuildTimeConfig",
                    e);
        }

        try {

            InjectableReferenceProvider injectProvider = (InjectableReferenceProvider) injectProviderSupplier2.get();
            Object injectInstance = injectProvider
                    .get(CreationalContextImpl.child(injectProvider, creationalContext));
            instance.oidcClientsConfig = (io.quarkus.oidc.client.runtime.OidcClientsConfig) injectInstance;

        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.quarkus.oidc.client.runtime.OidcClientsConfig io.quarkus.oidc.client.runtime.AbstractTokensProducer.oidcClientsConfig",
                    e);
        }
        // init() runs only after both configuration fields are assigned; moving it earlier would
        // expose null fields to it.
        instance.init();
        return instance;
    }

    public TokenProviderProducer create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    public TokenProviderProducer get(CreationalContext creationalContext) {
        // The incoming creationalContext is ignored, and a fresh context owned by this bean is
        // handed to the singleton context instead.
        return (TokenProviderProducer) Arc.container().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return TokenProviderProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (o instanceof InjectableBean) {
            // Equality depends only on the identifier, so any bean reporting the same identifier
            // is equal to this one.
            return "8fnrG-9MUCJCXwQcb1MXMateEYE".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The constant hash stays consistent with the identifier-based equals.
        return 208240078;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // This is the same undeclared-rethrow trick as elsewhere; the RuntimeException return type
        // lets the constructor end its catch block with a throw.
        throw (T) thrown;
    }

}
