/*
 * Forwards getVersion and toString from an injected VersionResource to the application-scoped
 * instance looked up on each call. That instance is the interceptor-wrapping subclass the bean
 * creates, so interceptors run on calls made through the proxy.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.jboss.pnc.api.dto.ComponentVersion;

/**
 * Note: this ClientProxy has been generated.
 */
public class VersionResource_ClientProxy extends org.jboss.pnc.deliverablesanalyzer.rest.VersionResource implements ClientProxy {

    private final InjectableBean<VersionResource> bean;
    private final InjectableContext context;

    public VersionResource_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Keeps the first context for the bean's scope for all later delegate lookups.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private VersionResource delegate() {
        InjectableBean bean = this.bean;
        return (VersionResource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    @Override
    public ComponentVersion getVersion() {
        // bean is null only while the superclass constructor runs; then the inherited getVersion
        // runs directly.
        if (bean != null) {
            return delegate().getVersion();
        }
        return super.getVersion();
    }
}
