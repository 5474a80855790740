/*
 * Stands in for Finder wherever it is injected. It forwards init, find, cancel and toString to the
 * application-scoped Finder, which it looks up through the container context on each call. Because
 * that lookup happens per call, the first call through the proxy may lead the container to create
 * the Finder, running Finder_Bean's field injection and init first. The bean and context are
 * resolved once, in the constructor, from the bean identifier.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

import org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult;
import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.build.finder.core.BuildFinderListener;
import org.jboss.pnc.build.finder.core.DistributionAnalyzerListener;

@SuppressWarnings("all")
public class Finder_ClientProxy extends Finder implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public Finder_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Only the first context registered for the application scope is used.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private Finder arc$delegate() {
        return (Finder) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Calling init on the proxy runs init again on the live instance, in addition to the call made
     * during creation by Finder_Bean.
     */
    public void init() {
        // bean is null only while the inherited Finder constructor is running on this proxy,
        // before the field is assigned.
        if (this.bean != null) {
            arc$delegate().init();
            return ;
        }
        super.init();
    }

    /**
     * All five arguments pass unchanged to the delegate's find. Because the method declares
     * Throwable, callers must be ready for any throwable from the delegate.
     */
    public List<FinderResult> find(String id,List<String> urls,DistributionAnalyzerListener distributionAnalyzerListener,BuildFinderListener buildFinderListener,BuildConfig config) throws Throwable {
        if (this.bean != null) {
            return arc$delegate().find(id,urls,distributionAnalyzerListener,buildFinderListener,config);
        }
        return super.find(id,urls,distributionAnalyzerListener,buildFinderListener,config);
    }

    /**
     * Cancellation goes to the same contextual Finder that find used, so an id started through one
     * proxy reference can be cancelled through another.
     */
    public boolean cancel(String id) {
        if (this.bean != null) {
            return arc$delegate().cancel(id);
        }
        return super.cancel(id);
    }

    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

}
