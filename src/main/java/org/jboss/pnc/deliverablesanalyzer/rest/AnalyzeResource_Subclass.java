/*
 * Wraps AnalyzeResource so that analyze and cancel calls pass through interceptor chains before
 * reaching the real methods. The constructor builds one chain per method from the two
 * interceptors. With each chain it records the reflected method, its interceptor bindings and a
 * forwarder into the superclass method, kept as per-method metadata. Until arc$markConstructed
 * sets the flag, both methods skip interception and call the superclass directly.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;
import io.quarkus.resteasy.runtime.QuarkusRestPathTemplate_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.ws.rs.core.Response;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jboss.pnc.api.deliverablesanalyzer.dto.AnalyzePayload;

public class AnalyzeResource_Subclass extends AnalyzeResource implements Subclass {

    /**
     * Volatile so that once creation sets it, calls on other threads take the intercepted path.
     */
    private volatile boolean constructed = false;
    private InterceptedMethodMetadata analyze_metadata;
    private InterceptedMethodMetadata cancel_metadata;

    /**
     * Each interceptor instance gets its own child of the bean's creational context. The analyze
     * chain holds only interceptor1 with the endpoint-validation binding. The cancel chain runs
     * interceptor2 then interceptor1, bound to the cancel path template and the same validation
     * binding. The maps only carry these values to initMetadata under the keys i1, b1, i2 and b2.
     */
    public AnalyzeResource_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor1, InjectableInterceptor interceptor2) {
        CreationalContextImpl childContext1 = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance1 = interceptor1.get(childContext1);
        CreationalContextImpl childContext2 = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance2 = interceptor2.get(childContext2);
        Map interceptorChains = new HashMap();
        Map interceptionBindings = new HashMap();
        List chain_m0_0 = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        interceptorChains.put("i1", chain_m0_0);
        Set binding_m0_0 = Collections.singleton(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        interceptionBindings.put("b1", binding_m0_0);
        List chain_m1_0 = new ArrayList();
        InterceptorInvocation i0_m1_0 = InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2);
        chain_m1_0.add(i0_m1_0);
        InterceptorInvocation i1_m1_0 = InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1);
        chain_m1_0.add(i1_m1_0);
        interceptorChains.put("i2", chain_m1_0);
        Set binding_m1_0 = Sets.of(new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/analyze/{id}/cancel"), JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        interceptionBindings.put("b2", binding_m1_0);
        initMetadata(interceptorChains, interceptionBindings);
    }

    /**
     * Called at the end of the analyze chain; calling super.analyze instead of this.analyze avoids
     * re-entering interception. Any throwable, including the declared URISyntaxException, leaves
     * unchecked through rethrow, so the forwarder needs no throws clause.
     */
    public Response analyze$$superforward(AnalyzePayload payload)  {
        try {
            return super.analyze(payload);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * cancel declares no checked exceptions, so no rethrow is needed here.
     */
    public Response cancel$$superforward(String id)  {
        return super.cancel(id);
    }

    public void arc$markConstructed() {
        this.constructed = true;
    }

    private void initMetadata(Map interceptorChains, Map interceptionBindings) {
        List chain_m0_0 = (List)interceptorChains.get("i1");
        Set binding_m0_0 = (Set)interceptionBindings.get("b1");
        // Binds the chain to AnalyzeResource.analyze(AnalyzePayload). The lambda reads parameters
        // from the invocation context rather than the original args, so an interceptor that
        // replaces params[0] changes what the real method receives.
        this.analyze_metadata = new InterceptedMethodMetadata(chain_m0_0, Reflections.findMethod(AnalyzeResource.class, "analyze", AnalyzePayload.class), binding_m0_0, (bean, ctx) -> {
                    Object[] params = ctx.getParameters();
                    return ((AnalyzeResource_Subclass)bean).analyze$$superforward((AnalyzePayload)params[0]);
                });
        List chain_m1_0 = (List)interceptorChains.get("i2");
        Set binding_m1_0 = (Set)interceptionBindings.get("b2");
        this.cancel_metadata = new InterceptedMethodMetadata(chain_m1_0, Reflections.findMethod(AnalyzeResource.class, "cancel", String.class), binding_m1_0, (bean, ctx) -> {
                    Object[] params = ctx.getParameters();
                    return ((AnalyzeResource_Subclass)bean).cancel$$superforward((String)params[0]);
                });
    }

    @Override
    public Response analyze(AnalyzePayload payload) throws URISyntaxException {
        Object[] args = new Object[] { payload };
        // Interception starts only after the flag is set. A RuntimeException or the declared
        // URISyntaxException is rethrown unchanged; any other checked exception is wrapped, since
        // analyze cannot declare it.
        if (constructed) {
            try {
                return (Response)InvocationContexts.performAroundInvoke(this, args, this.analyze_metadata);
            } catch (Exception ex) {
                if (ex instanceof RuntimeException) {
                    throw (RuntimeException)ex;
                } else if (ex instanceof URISyntaxException) {
                    throw (URISyntaxException)ex;
                } else {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            }
        } else {
            return analyze$$superforward(payload);
        }
    }

    @Override
    public Response cancel(String id) {
        Object[] args = new Object[] { id };
        // Same flow as analyze, but because cancel declares no checked exception, every checked
        // exception is wrapped in ArcUndeclaredThrowableException.
        if (constructed) {
            try {
                return (Response)InvocationContexts.performAroundInvoke(this, args, this.cancel_metadata);
            } catch (Exception ex) {
                if (ex instanceof RuntimeException) {
                    throw (RuntimeException)ex;
                } else {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            }
        } else {
            return cancel$$superforward(id);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
