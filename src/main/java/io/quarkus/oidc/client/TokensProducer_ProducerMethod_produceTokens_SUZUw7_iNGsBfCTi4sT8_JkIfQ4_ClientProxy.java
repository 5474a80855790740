/*
 * Stands in for the Tokens bean that a producer method yields: it subclasses Tokens and forwards
 * each overridden call to the current contextual instance. The constructor looks the bean up by id
 * and keeps the first context registered for its scope; each forwarded call then resolves the
 * instance afresh from that context through arc$delegate, so a caller holding the proxy reaches
 * whatever instance the context holds at that moment.
 */
package io.quarkus.oidc.client;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TokensProducer_ProducerMethod_produceTokens_SUZUw7_iNGsBfCTi4sT8_JkIfQ4_ClientProxy extends io.quarkus.oidc.client.Tokens implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public TokensProducer_ProducerMethod_produceTokens_SUZUw7_iNGsBfCTi4sT8_JkIfQ4_ClientProxy(String beanId) {
        // The superclass constructor must run, so it gets all nulls; the inherited state is read
        // only by the super fallbacks below.
        super(null, null, null, null, null, null, null);
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope; an empty list would make get(0)
        // throw.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the instance on every call rather than caching it, so the proxy follows the
     * context's current instance.
     */
    private io.quarkus.oidc.client.Tokens arc$delegate() {
        InjectableBean local$bean = bean;
        return (io.quarkus.oidc.client.Tokens) ClientProxies.getSingleContextDelegate(context, local$bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the underlying instance, resolved the same way as for forwarded calls.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public java.lang.Long getAccessTokenExpiresAt() {
        // bean is null only while the Tokens constructor is still running, before this constructor
        // assigns it; a call made then falls back to the superclass method, and the same check
        // guards every method below.
        if (bean != null) {
            return arc$delegate().getAccessTokenExpiresAt();
        }
        return super.getAccessTokenExpiresAt();
    }

    @Override
    public boolean isRefreshTokenExpired() {
        if (bean != null) {
            return arc$delegate().isRefreshTokenExpired();
        }
        return super.isRefreshTokenExpired();
    }

    @Override
    public java.lang.String getRefreshToken() {
        if (bean != null) {
            return arc$delegate().getRefreshToken();
        }
        return super.getRefreshToken();
    }

    @Override
    public boolean isAccessTokenWithinRefreshInterval() {
        if (bean != null) {
            return arc$delegate().isAccessTokenWithinRefreshInterval();
        }
        return super.isAccessTokenWithinRefreshInterval();
    }

    @Override
    public java.lang.String get(java.lang.String arg0) {
        if (bean != null) {
            return arc$delegate().get(arg0);
        }
        return super.get(arg0);
    }

    @Override
    public java.lang.String toString() {
        if (bean != null) {
            // toString is forwarded too, so printing the proxy shows the underlying instance's
            // text rather than the proxy's.
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public boolean isAccessTokenExpired() {
        if (bean != null) {
            return arc$delegate().isAccessTokenExpired();
        }
        return super.isAccessTokenExpired();
    }

    @Override
    public java.lang.Long getRefreshTokenTimeSkew() {
        if (bean != null) {
            return arc$delegate().getRefreshTokenTimeSkew();
        }
        return super.getRefreshTokenTimeSkew();
    }

    @Override
    public java.lang.String getAccessToken() {
        if (bean != null) {
            return arc$delegate().getAccessToken();
        }
        return super.getAccessToken();
    }

    @Override
    public java.lang.String getClientId() {
        if (bean != null) {
            return arc$delegate().getClientId();
        }
        return super.getClientId();
    }

}
