/*
 * Registers TokensProducer as a singleton bean and builds its instances. The constructor sets up,
 * once, a provider for each of two config fields declared on AbstractTokensProducer, each fed by a
 * supplier passed in. create makes a new TokensProducer, fills oidcClientBuildTimeConfig and then
 * oidcClientsConfig from those providers, and calls init last. get does not build an instance
 * itself; it asks the active singleton context, which calls create when it has no instance yet.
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

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class TokensProducer_Bean implements InjectableBean, Supplier {

    /**
     * Bean types this bean can be resolved by, fixed in the constructor and returned unchanged by
     * getTypes.
     */
    private final java.util.Set types;

    /**
     * Each holds one fixed provider: the first serves oidcClientBuildTimeConfig, the second
     * oidcClientsConfig.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public TokensProducer_Bean(Supplier buildTimeConfigSupplier, Supplier clientsConfigSupplier) {
        try {
            // Classes are loaded through the context class loader with initialize set to false, so
            // naming them here runs none of their static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set annotations1 = new HashSet();
            annotations1.add(InjectLiteral.INSTANCE);
            // The field is looked up on AbstractTokensProducer, where it is declared, and is
            // recorded as the injection point's member.
            Field field1 = Reflections.findField(AbstractTokensProducer.class, "oidcClientBuildTimeConfig");
            // Position -1 is passed because a field has no parameter index; the FixedValueSupplier
            // makes every later get return this same provider.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, buildTimeConfigSupplier,
                            Class.forName("io.quarkus.oidc.client.runtime.OidcClientBuildTimeConfig", false, cl),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, annotations1, field1, -1, false));
            Set annotations2 = new HashSet();
            annotations2.add(InjectLiteral.INSTANCE);
            Field field2 = Reflections.findField(AbstractTokensProducer.class, "oidcClientsConfig");
            this.injectProviderSupplier2 = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, clientsConfigSupplier,
                            Class.forName("io.quarkus.oidc.client.runtime.OidcClientsConfig", false, cl),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, annotations2, field2, -1, false));
            // TokensProducer is exposed under its own class, AbstractTokensProducer and Object, so
            // a lookup for any of the three matches this bean.
            this.types = Sets.of(
                    Class.forName("io.quarkus.oidc.client.runtime.AbstractTokensProducer", false, cl),
                    Object.class,
                    Class.forName("io.quarkus.oidc.client.runtime.TokensProducer", false, cl));
        } catch (Throwable e) {
            // Any failure here, such as a ClassNotFoundException, leaves the constructor unwrapped
            // and undeclared.
            throw rethrow$(e);
        }
    }

    @Override
    public String getIdentifier() {
        // A constant identifier; equals compares beans by this string alone.
        return "3r7jjm0xQxRZuCp4-xCI8EQR8Rw";
    }

    @Override
    public Object get() {
        // Returning itself lets this bean be passed wherever a Supplier of a bean is expected, as
        // the two supplier parameters of the constructor are.
        return this;
    }

    /**
     * Both fields are set before init runs, so init can read them; each provider gets a child
     * creational context tied to the caller's, so objects made for an injection belong to this
     * instance's creation.
     */
    private TokensProducer doCreate(CreationalContext creationalContext) {
        TokensProducer instance = new TokensProducer();
        try {
            InjectableReferenceProvider provider = ((InjectableReferenceProvider) injectProviderSupplier1.get());
            CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
            instance.oidcClientBuildTimeConfig = (OidcClientBuildTimeConfig) provider
                    .get(child);
        } catch (RuntimeException e) {
            // The message names the field that failed, and the original exception is kept as the
            // cause.
            throw new RuntimeException(
                    "Error injecting io.quarkus.oidc.client.runtime.OidcClientBuildTimeConfig io.quarkus.oidc.client.runtime.AbstractTokensProducer.oidcClientBuildTimeConfig",
                    e);
        }
        try {
            InjectableReferenceProvider provider = ((InjectableReferenceProvider) injectProviderSupplier2.get());
            CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
            instance.oidcClientsConfig = (OidcClientsConfig) provider
                    .get(child);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.quarkus.oidc.client.runtime.OidcClientsConfig io.quarkus.oidc.client.runtime.AbstractTokensProducer.oidcClientsConfig",
                    e);
        }
        instance.init();
        return instance;
    }

    /**
     * Runtime exceptions pass through unchanged; any checked exception is wrapped in
     * CreationException.
     */
    @Override
    public TokensProducer create(CreationalContext creationalContext) {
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
    public TokensProducer get(CreationalContext creationalContext) {
        // The passed context is not used; the singleton context receives a fresh one built for
        // this bean and reuses its stored instance when it has one.
        return (TokensProducer) Arc.container().getActiveContext(jakarta.inject.Singleton.class)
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
        return TokensProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return (other instanceof InjectableBean) && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, independent of any state.
        return -2010807872;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The declared return value is never produced; it lets a caller write throw rethrow$(e),
        // so the compiler treats that path as ending and the final fields stay definitely
        // assigned.
        throw (T) thrown;
    }
}
