/*
 * Stands in for a TokenProvider bean: on every call it looks up the instance that the bean's scope
 * context currently holds and forwards the call to it.
 */
package io.quarkus.oidc.client.spi;

import io.smallrye.mutiny.Uni;

public class TokenProviderProducer_ProducerMethod_produceTokenProvider__9dAx5oXYlbSCCW7IJqQgt3qUi4_ClientProxy
        implements io.quarkus.arc.ClientProxy, TokenProvider {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    public TokenProviderProducer_ProducerMethod_produceTokenProvider__9dAx5oXYlbSCCW7IJqQgt3qUi4_ClientProxy(
            String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        bean = container.bean(beanId);
        // Only the first context registered for the bean's scope is kept, and all lookups use it.
        context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Nothing is cached, so each call reaches whatever instance the context holds at that moment.
     */
    private TokenProvider arc$delegate() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        return (TokenProvider) io.quarkus.arc.impl.ClientProxies.getSingleContextDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Uni<String> getAccessToken() {
        return arc$delegate().getAccessToken();
    }

    @Override
    public String toString() {
        // Describes the delegate, not the proxy.
        return arc$delegate().toString();
    }
}
