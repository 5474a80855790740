/*
 * Exposes the CloneEndpoint REST client interface as a synthetic ArC bean qualified @Any and
 * @RestClient, with types Object and CloneEndpoint. The constructor resolves the interface via the
 * context class loader. get(context) builds a fresh client with RestClientBase and ties it to the
 * parent context. destroy closes the client and logs, rather than throws, any failure. Beans
 * compare equal when their identifiers match.
 */
package org.jboss.pnc.api.reqour.rest;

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

public class CloneEndpoint_fCNPUYp1guM4t8wd9dRo6RGkkOQ_Synthetic_Bean
    implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Map params;

    public CloneEndpoint_fCNPUYp1guM4t8wd9dRo6RGkkOQ_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] elements = new Object[2];
            elements[0] = Object.class;
            // Loading happens without initialization. If the class is absent, the
            // ClassNotFoundException leaves the constructor unchecked through rethrow.
            Class endpointClass = Class.forName("org.jboss.pnc.api.reqour.rest.CloneEndpoint", false, contextClassLoader);
            elements[1] = endpointClass;
            this.types = Sets.of(elements);
            elements = new Object[2];
            elements[0] = Any.Literal.INSTANCE;
            elements[1] = RestClient_ArcAnnotationLiteral.INSTANCE;
            this.qualifiers = Sets.of(elements);
            // Empty parameters, reused by the synthetic creation context and the closeable
            // destroyer.
            this.params = Collections.emptyMap();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        // This is the key that equals uses, so two beans with this string are treated as one.
        return "fCNPUYp1guM4t8wd9dRo6RGkkOQ";
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return CloneEndpoint.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Object get() {
        // Returns the bean itself, not a client.
        return this;
    }

    public Class getImplementationClass() {
        return CloneEndpoint.class;
    }

    public CloneEndpoint create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            // CreationException extends RuntimeException, so wrapped failures from doCreate pass
            // through as-is. A checked exception is wrapped once here.
            if (e instanceof RuntimeException) {
                throw rethrow(e);
            } else {
                throw new CreationException(e);
            }
        }
    }

    private CloneEndpoint doCreate(CreationalContext context) {
        // No injected references are supplied, which is why the second map is empty.
        SyntheticCreationalContext syntheticContext = new SyntheticCreationalContextImpl(context, this.params, Collections.emptyMap());

        try {
            return this.createSynthetic(syntheticContext);
        } catch (Exception e) {
            // The message carries the identifier so the failing bean can be located in logs.
            throw new CreationException("Error creating synthetic bean [" + this.getIdentifier() + "]: " + e.toString(), e);
        }
    }

    private CloneEndpoint createSynthetic(SyntheticCreationalContext context) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The interface is looked up again on every creation instead of reusing the loaded
            // types.
            Class endpointClass = Class.forName("org.jboss.pnc.api.reqour.rest.CloneEndpoint", false, contextClassLoader);

            // Each invocation yields a separate client proxy.
            return (CloneEndpoint)(new RestClientBase(endpointClass, null, null, null)).create();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void destroy(CloneEndpoint endpoint, CreationalContext context) {
        try {
            this.doDestroy(endpoint, context);
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            if (logger.isDebugEnabled()) {
                // The stack trace is included only at debug level. The exception never propagates
                // to the caller.
                logger.error("Error occurred while destroying instance of SYNTHETIC bean [types=[java.lang.Object, org.jboss.pnc.api.reqour.rest.CloneEndpoint], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]", e);
            } else {
                logger.error("Error occurred while destroying instance of SYNTHETIC bean [types=[java.lang.Object, org.jboss.pnc.api.reqour.rest.CloneEndpoint], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]" + ": " + e);
            }
        }
    }

    private void doDestroy(CloneEndpoint endpoint, CreationalContext context) {
        (new BeanDestroyer.CloseableDestroyer()).destroy(endpoint, context, this.params);
    }

    public void destroy(Object endpoint, CreationalContext context) {
        // This cast sits outside the try, so a mismatched object fails with ClassCastException
        // rather than a logged error.
        this.destroy((CloneEndpoint)endpoint, context);
    }

    public CloneEndpoint get(CreationalContext context) {
        CloneEndpoint endpoint = this.create(context);
        // Makes the client a dependent of the parent, so it is closed when the parent context is
        // destroyed.
        CreationalContextImpl.addDependencyToParent(this, endpoint, context);

        return endpoint;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality depends only on the identifier, not on object identity or class.
            return other instanceof InjectableBean && this.getIdentifier().equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // The constant hash does not depend on state, so it agrees with equals among this class's
        // instances.
        return 422496507;
    }
}
