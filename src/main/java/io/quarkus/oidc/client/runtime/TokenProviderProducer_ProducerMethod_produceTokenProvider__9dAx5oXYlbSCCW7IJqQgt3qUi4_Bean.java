/*
 * Backs a request-scoped TokenProvider that comes from
 * TokenProviderProducer.produceTokenProvider(). get hands out a lazily built client proxy instead
 * of a real instance. create, through doCreate, resolves the declaring TokenProviderProducer from
 * the supplier given to the constructor, calls the producer method and rejects a null result
 * because the scope is normal. getDeclaringBean uses that same supplier, so the supplier must
 * return something that is both an InjectableReferenceProvider and an InjectableBean.
 */
package io.quarkus.oidc.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.oidc.client.spi.TokenProvider;
import io.quarkus.oidc.client.spi.TokenProviderProducer_ProducerMethod_produceTokenProvider__9dAx5oXYlbSCCW7IJqQgt3qUi4_ClientProxy;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * This is a <em>normal scope</em> bean.
 */
public class TokenProviderProducer_ProducerMethod_produceTokenProvider__9dAx5oXYlbSCCW7IJqQgt3qUi4_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;
    /**
     * The volatile field publishes the lazily created proxy to other threads without a lock.
     */
    private volatile TokenProviderProducer_ProducerMethod_produceTokenProvider__9dAx5oXYlbSCCW7IJqQgt3qUi4_ClientProxy proxy;
    private final Supplier declaringProviderSupplier;

    private TokenProviderProducer_ProducerMethod_produceTokenProvider__9dAx5oXYlbSCCW7IJqQgt3qUi4_ClientProxy proxy() {
        // Reading into a local avoids a second volatile read. Concurrent first calls may each
        // build a proxy, and the field keeps whichever was written last.
        TokenProviderProducer_ProducerMethod_produceTokenProvider__9dAx5oXYlbSCCW7IJqQgt3qUi4_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TokenProviderProducer_ProducerMethod_produceTokenProvider__9dAx5oXYlbSCCW7IJqQgt3qUi4_ClientProxy(
                    "MlhiTap50TjiijAa3ESpygSsS3Y");
            this.proxy = proxy;
        }
        return proxy;
    }

    public TokenProviderProducer_ProducerMethod_produceTokenProvider__9dAx5oXYlbSCCW7IJqQgt3qUi4_Bean(
            Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The exposed types are TokenProvider and Object, so injection by the producer class
            // itself does not match this bean.
            types = Sets.of(
                    Object.class,
                    Class.forName("io.quarkus.oidc.client.spi.TokenProvider", false,
                            Thread.currentThread().getContextClassLoader()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "MlhiTap50TjiijAa3ESpygSsS3Y";
    }

    @Override
    public Object get() {
        return this;
    }

    private TokenProvider doCreate(CreationalContext creationalContext) {
        // A new context owned by this bean is used to look up the declaring producer, and the
        // context passed in is not used for that lookup.
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        TokenProviderProducer bean = (TokenProviderProducer) declaringProvider
                .get(ctx);
        TokenProvider instance = bean.produceTokenProvider();
        if (instance != null) {
            return instance;
        } else {
            // A normal-scoped producer must return a non-null product, so null is rejected with an
            // IllegalProductException rather than returned.
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.oidc.client.runtime.TokenProviderProducer.produceTokenProvider()");
        }
    }

    public TokenProvider create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    public TokenProvider get(CreationalContext creationalContext) {
        // The creational context is ignored, and every caller receives the same client proxy
        // rather than a newly produced TokenProvider.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The declaring supplier's value is cast to InjectableBean;
        // TokenProviderProducer_Bean.get() returns the bean itself, which satisfies both this cast
        // and the provider cast in doCreate.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return TokenProviderProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return TokenProvider.class;
    }

    @Override
    public Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
            // Equality depends only on the identifier string.
            return "MlhiTap50TjiijAa3ESpygSsS3Y".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The fixed hash stays consistent with the identifier-only equals.
        return 1853923366;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast rethrows any throwable without a checked-exception declaration, so
        // the constructor's catch block can end in a throw.
        throw (T) thrown;
    }

}
