/*
 * Stands in for AnalyzeResource at injection points. Each analyze, cancel and toString call is
 * forwarded to the instance held by the application-scoped context for the bean, which is found by
 * identifier when the proxy is built.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.ws.rs.core.Response;

import java.net.URISyntaxException;

import org.jboss.pnc.api.deliverablesanalyzer.dto.AnalyzePayload;

public class AnalyzeResource_ClientProxy extends AnalyzeResource implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Looks up the bean by its identifier and takes the first context registered for that bean's
     * scope.
     */
    public AnalyzeResource_ClientProxy(final String bean) {
        ArcContainer container = Arc.container();
        InjectableBean b = container.bean(bean);
        this.bean = b;
        this.context = (InjectableContext) container.getContexts(b.getScope()).get(0);
    }

    private AnalyzeResource delegate() {
        InjectableBean bean = this.bean;
        return (AnalyzeResource)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Response analyze(AnalyzePayload payload) throws URISyntaxException {
        // bean is still null while the AnalyzeResource constructor runs, before this constructor
        // assigns it, so calls made at that point go to the proxy's own inherited method.
        if (bean != null) {
            return delegate().analyze(payload);
        } else {
            return super.analyze(payload);
        }
    }

    public Response cancel(String id) {
        if (bean != null) {
            return delegate().cancel(id);
        } else {
            return super.cancel(id);
        }
    }

    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

}
