/*
 * Forwards every call on an injected HttpClient to the instance held by the application context,
 * fetched anew through the container on each call, so all holders share one client. Both
 * performHttpRequest overloads, preDestroy and toString pass their arguments, results and any
 * exception through unchanged.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.jboss.pnc.api.dto.Request;

/**
 * Note: this ClientProxy has been generated.
 */
public class HttpClient_ClientProxy extends org.jboss.pnc.deliverablesanalyzer.rest.HttpClient implements ClientProxy {

    private final InjectableBean<HttpClient> bean;
    private final InjectableContext context;

    /**
     * Resolves the bean by identifier and caches the first context for its scope; both stay fixed
     * for every later delegate lookup.
     */
    public HttpClient_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private HttpClient delegate() {
        InjectableBean bean = this.bean;
        return (HttpClient) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void performHttpRequest(Request request) throws Exception {
        // bean is null only during the superclass constructor, before these fields are set, so
        // such early calls run the inherited HttpClient code on this object itself.
        if (bean != null) {
            delegate().performHttpRequest(request);
        } else {
            super.performHttpRequest(request);
        }
    }

    @Override
    public void performHttpRequest(Request request, Object options) throws Exception {
        if (bean != null) {
            delegate().performHttpRequest(request,options);
        } else {
            super.performHttpRequest(request,options);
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
    public void preDestroy() {
        if (bean != null) {
            delegate().preDestroy();
        } else {
            super.preDestroy();
        }
    }
}
