/*
 * Stands in for Cleaner wherever it is injected, forwarding each call to the current
 * application-scoped Cleaner that it looks up through the container. The bean is resolved once in
 * the constructor from its identifier, and the context is the first one registered for that bean's
 * scope.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

@SuppressWarnings("all")
public class Cleaner_ClientProxy extends Cleaner implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public Cleaner_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private Cleaner arc$delegate() {
        return (Cleaner) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is null only while the inherited Cleaner constructor runs on this proxy, before
        // this constructor assigns the field. Calls made in that window use the proxy's own
        // inherited code.
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public boolean cleanup(String id) {
        if (this.bean != null) {
            // The delegate is looked up again on every call rather than cached, so the call always
            // reaches whatever instance the context currently holds.
            return arc$delegate().cleanup(id);
        }
        return super.cleanup(id);
    }

}
