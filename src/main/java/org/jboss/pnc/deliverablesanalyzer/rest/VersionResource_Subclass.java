/*
 * Wraps VersionResource so getVersion passes through its around-invoke interceptor chain. The
 * constructor creates the interceptor instance, pairs it with a path-template binding, and stores
 * both, with the reflected getVersion method and a callback, in interceptedMethod. Calls made
 * before arc$markConstructed run the plain method; after it they go through the chain, which ends
 * by calling getVersion$$superforward.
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
import io.quarkus.resteasy.runtime.QuarkusRestPathTemplate_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jboss.pnc.api.dto.ComponentVersion;

/**
 * Note: this class has been generated, so avoid making direct changes.
 */
public class VersionResource_Subclass extends org.jboss.pnc.deliverablesanalyzer.rest.VersionResource implements Subclass {
    private InterceptedMethodMetadata interceptedMethod;
    private volatile boolean constructed;
            
    public VersionResource_Subclass(CreationalContext<VersionResource> ctx, InjectableInterceptor<VersionResource> interceptor) {      
        // The interceptor instance is created in a child creational context, so it is released
        // together with this bean instance.
        CreationalContextImpl<?> child = CreationalContextImpl.child(ctx);
        Object interceptorInstance
            = interceptor.get((CreationalContext) child);
        // Initialize interceptors
        Map<String, List<InterceptorInvocation>> interceptors = new HashMap<>();
        Map<String, Set<Annotation>> bindings = new HashMap<>();
        
        // The keys i1 and b1 only link these maps to initMetadata; each map holds one entry.
        interceptors.put("i1", Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance)));
        bindings.put("b1", Collections.singleton(new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/version")));
        
        initMetadata(interceptors, bindings);
    }
            
    /**
     * Gives the callback access to the superclass body, which code outside this subclass cannot
     * reach through super.
     */
    public ComponentVersion getVersion$$superforward() {
        return super.getVersion();
    }
            
    public void arc$markConstructed()
    {
        constructed = true;
    }
    
    private void initMetadata(Map<String, List<InterceptorInvocation>> interceptors, Map<String, Set<Annotation>> bindings) {
        this.interceptedMethod = new InterceptedMethodMetadata(interceptors.get("i1"),Reflections.findMethod(org.jboss.pnc.deliverablesanalyzer.rest.VersionResource.class, "getVersion",new Class[]{}),bindings.get("b1"),new VersionResource_Subclass$$function$$1());
    }
            
    @Override
    public ComponentVersion getVersion() {
        // Calls made during construction, before the flag is set, skip interception and run the
        // superclass body.
        if (constructed) {
            try {
                return (ComponentVersion) InvocationContexts.performAroundInvoke(this,null,interceptedMethod);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method",e);
            }
        } else {
            return super.getVersion();
        }
    }
}
