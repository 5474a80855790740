/*
 * Stands in for the application-scoped HeartbeatScheduler wherever it is injected: each call asks
 * the container for the current contextual instance and forwards to it. The constructor resolves
 * the bean by its identifier and keeps the first context registered for that bean's scope, so all
 * holders of this proxy share one real instance that the context supplies on demand.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.jboss.pnc.api.dto.HeartbeatConfig;

/**
 * Note: this ClientProxy has been generated.
 */
public class HeartbeatScheduler_ClientProxy extends org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler implements ClientProxy {

    private final InjectableBean<HeartbeatScheduler> bean;
    private final InjectableContext context;

    public HeartbeatScheduler_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Only the first context for the scope is kept, and every later delegate lookup reuses it.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private HeartbeatScheduler delegate() {
        InjectableBean bean = this.bean;
        return (HeartbeatScheduler) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void unsubscribeRequest(String requestId) {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // fields, so early calls run the inherited body on this object instead of forwarding.
        if (bean != null) {
            delegate().unsubscribeRequest(requestId);
        } else {
            super.unsubscribeRequest(requestId);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    @Override
    public void subscribeRequest(String requestId, HeartbeatConfig heartbeatConfig) {
        if (bean != null) {
            delegate().subscribeRequest(requestId,heartbeatConfig);
        } else {
            super.subscribeRequest(requestId,heartbeatConfig);
        }
    }
}
