/*
 * Stands in for ConfigProvider wherever it is injected. getConfig and toString each look up the
 * application-scoped ConfigProvider through the container and forward to it. The bean and its
 * context are resolved once, in the constructor, from the bean identifier.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;

import org.jboss.pnc.build.finder.core.BuildConfig;

@SuppressWarnings("all")
public class ConfigProvider_ClientProxy extends ConfigProvider implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Declares IOException because the implicit call to the ConfigProvider constructor can throw
     * it. That constructor runs on the proxy object itself, separately from the instance the
     * container creates.
     */
    public ConfigProvider_ClientProxy(String beanId) throws IOException {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ConfigProvider arc$delegate() {
        return (ConfigProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public BuildConfig getConfig() {
        // bean is null only while the superclass constructor is still running. In that window
        // getConfig falls back to the proxy's own inherited state.
        if (this.bean != null) {
            return arc$delegate().getConfig();
        }
        return super.getConfig();
    }

    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

}
