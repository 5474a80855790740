/*
 * Registers a client for VersionEndpoint as an injectable bean. The constructor resolves the bean
 * types and the @Any and @RestClient qualifiers once, create builds a client proxy through
 * RestClientBase, and destroy passes an instance to the closeable destroyer.
 * get(CreationalContext) creates an instance and registers it on the parent context. Creation
 * failures are rethrown, and exceptions are wrapped in CreationException with the bean identifier;
 * destroy failures are logged and swallowed. Bean identity for equals and hashCode rests only on
 * the fixed identifier.
 */
package org.jboss.pnc.api.endpoints;

import io.quarkus.arc.BeanDestroyer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.restclient.runtime.RestClientBase;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.rest.client.inject.RestClient_ArcAnnotationLiteral;
import org.jboss.logging.Logger;

public class VersionEndpoint_AzpVsXYQtTNyQbHEXI_jDgfJhsc_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Set once in the constructor and returned unchanged by getQualifiers.
     */
    private final Set qualifiers;
    /**
     * Always empty; it is passed both to the destroyer and to the synthetic creation context.
     */
    private final Map params;
    private final Set types;

    public String getIdentifier() {
        return "AzpVsXYQtTNyQbHEXI_jDgfJhsc";
    }

    public VersionEndpoint_AzpVsXYQtTNyQbHEXI_jDgfJhsc_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loads the interface by name through the context class loader without initializing
            // it, so static initializers do not run here. A failed lookup leaves the constructor
            // through rethrow.
            types = Sets.of(Class.forName("org.jboss.pnc.api.endpoints.VersionEndpoint", false, classLoader),
                    Object.class);
            qualifiers = Sets.of(Any.Literal.INSTANCE, RestClient_ArcAnnotationLiteral.INSTANCE);
            params = Collections.emptyMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The Supplier view returns this bean descriptor itself, not a client instance.
     */
    public Object get() {
        return this;
    }

    private void doDestroy(VersionEndpoint instance, CreationalContext ctx) {
        ((BeanDestroyer) new BeanDestroyer.CloseableDestroyer()).destroy(instance, ctx, params);
    }

    public void destroy(VersionEndpoint instance, CreationalContext ctx) {
        try {
            // Every Throwable, Errors included, is caught and logged instead of propagated, so a
            // failed destroy never fails its caller.
            doDestroy(instance, ctx);
        } catch (Throwable throwable) {
            Logger logger = UncaughtExceptions.LOGGER;
            // With debug logging on, the throwable and its stack trace are logged. Otherwise only
            // its toString is appended to the message. Both branches log at error level.
            if (logger.isDebugEnabled()) {
                logger.error(
                        "Error occurred while destroying instance of SYNTHETIC bean [types=[org.jboss.pnc.api.endpoints.VersionEndpoint, java.lang.Object], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]",
                        throwable);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(
                        "Error occurred while destroying instance of SYNTHETIC bean [types=[org.jboss.pnc.api.endpoints.VersionEndpoint, java.lang.Object], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]");
                sb.append(": ");
                sb.append(throwable);
                logger.error(sb.toString());
            }
        }
    }

    public void destroy(Object instance, CreationalContext ctx) {
        destroy((VersionEndpoint) instance, ctx);
    }

    private VersionEndpoint doCreate(CreationalContext ctx) {
        // The second map handed to the creation context is empty.
        Map map = Collections.emptyMap();
        SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(ctx, params, map);
        try {
            return createSynthetic(syntheticContext);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error creating synthetic bean [");
            sb.append("AzpVsXYQtTNyQbHEXI_jDgfJhsc");
            sb.append("]: ");
            sb.append(e.toString());
            throw new CreationException(sb.toString(), e);
        }

    }

    private VersionEndpoint createSynthetic(SyntheticCreationalContext ctx) {
        try {
            Class endpointClass = Class.forName("org.jboss.pnc.api.endpoints.VersionEndpoint", false,
                    Thread.currentThread().getContextClassLoader());
            // The three null arguments are passed as they stand; create() returns the proxy that
            // implements the endpoint interface.
            return (VersionEndpoint) new RestClientBase(endpointClass, null, null, null)
                    .create();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public VersionEndpoint create(CreationalContext ctx) {
        try {
            return doCreate(ctx);
        } catch (Exception e) {
            // CreationException is unchecked, so failures already wrapped by doCreate are rethrown
            // as is. Only a checked exception reaching this point gets a further wrap.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    public VersionEndpoint get(CreationalContext creationalContext) {
        VersionEndpoint instance = create(creationalContext);
        // Registers the new instance on the parent creational context so it is tied to that
        // owner's lifecycle.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getBeanClass() {
        return VersionEndpoint.class;
    }

    public Class getImplementationClass() {
        return VersionEndpoint.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean whose identifier matches counts as equal, whatever its class.
        if (obj instanceof InjectableBean) {
            return "AzpVsXYQtTNyQbHEXI_jDgfJhsc".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // Constant, so every object equal under equals shares one hash code.
        return -1121852608;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
