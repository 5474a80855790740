/*
 * Registers the CancelEndpoint REST client interface as a synthetic CDI bean for ArC. The
 * constructor loads the interface through the thread's context class loader and records the bean
 * types (CancelEndpoint, Object) and qualifiers (@Any, @RestClient). Each get(context) call
 * creates a new client through RestClientBase and links it to the caller's creational context, and
 * destroy later closes it. Creation failures surface as unchecked exceptions, while destruction
 * failures are only logged.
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

public class CancelEndpoint_15SWvXpBplbitUzxA36sT0osvz0_Synthetic_Bean
    implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Map params;

    public CancelEndpoint_15SWvXpBplbitUzxA36sT0osvz0_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] elements = new Object[2];
            // Passing false loads the class without running its static initializers. A missing
            // class raises ClassNotFoundException, which the catch rethrows unchecked, so the bean
            // cannot be constructed.
            Class endpointClass = Class.forName("org.jboss.pnc.api.reqour.rest.CancelEndpoint", false, contextClassLoader);
            elements[0] = endpointClass;
            elements[1] = Object.class;
            this.types = Sets.of(elements);
            elements = new Object[2];
            elements[0] = Any.Literal.INSTANCE;
            elements[1] = RestClient_ArcAnnotationLiteral.INSTANCE;
            this.qualifiers = Sets.of(elements);
            // The bean takes no parameters, and this same empty map is later handed to both the
            // synthetic context and the destroyer.
            this.params = Collections.emptyMap();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        // equals compares beans by this string, so it must stay distinct among beans.
        return "15SWvXpBplbitUzxA36sT0osvz0";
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
        return CancelEndpoint.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Object get() {
        // The Supplier view yields the bean object itself, not a CancelEndpoint instance.
        return this;
    }

    public Class getImplementationClass() {
        return CancelEndpoint.class;
    }

    public CancelEndpoint create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            // The CreationException thrown by doCreate is itself a RuntimeException, so it passes
            // through unchanged. Only a checked exception would get a fresh CreationException
            // wrapper here.
            if (e instanceof RuntimeException) {
                throw rethrow(e);
            } else {
                throw new CreationException(e);
            }
        }
    }

    private CancelEndpoint doCreate(CreationalContext context) {
        // The second empty map means no injected references are available to the creation logic.
        SyntheticCreationalContext syntheticContext = new SyntheticCreationalContextImpl(context, this.params, Collections.emptyMap());

        try {
            return this.createSynthetic(syntheticContext);
        } catch (Exception e) {
            throw new CreationException("Error creating synthetic bean [" + this.getIdentifier() + "]: " + e.toString(), e);
        }
    }

    private CancelEndpoint createSynthetic(SyntheticCreationalContext context) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class endpointClass = Class.forName("org.jboss.pnc.api.reqour.rest.CancelEndpoint", false, contextClassLoader);

            // Each call builds a new client proxy for the interface, so every dependent injection
            // point gets its own instance.
            return (CancelEndpoint)(new RestClientBase(endpointClass, null, null, null)).create();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void destroy(CancelEndpoint endpoint, CreationalContext context) {
        try {
            this.doDestroy(endpoint, context);
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            // With debug logging on, the stack trace is attached. Otherwise only the exception's
            // toString is appended, and in both cases the error is swallowed.
            if (logger.isDebugEnabled()) {
                logger.error("Error occurred while destroying instance of SYNTHETIC bean [types=[org.jboss.pnc.api.reqour.rest.CancelEndpoint, java.lang.Object], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]", e);
            } else {
                logger.error("Error occurred while destroying instance of SYNTHETIC bean [types=[org.jboss.pnc.api.reqour.rest.CancelEndpoint, java.lang.Object], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]" + ": " + e);
            }
        }
    }

    private void doDestroy(CancelEndpoint endpoint, CreationalContext context) {
        (new BeanDestroyer.CloseableDestroyer()).destroy(endpoint, context, this.params);
    }

    public void destroy(Object endpoint, CreationalContext context) {
        // The cast runs before the guarded call, so a wrong argument type throws
        // ClassCastException instead of being logged.
        this.destroy((CancelEndpoint)endpoint, context);
    }

    public CancelEndpoint get(CreationalContext context) {
        CancelEndpoint endpoint = this.create(context);
        // Registering the client with the parent context means destroying that context also
        // destroys and closes this client.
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
            // Any other bean object with the same identifier counts as equal, even if it is a
            // different instance.
            return other instanceof InjectableBean && this.getIdentifier().equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // The fixed value ignores state, which keeps it consistent with equals for instances of
        // this class.
        return -319548961;
    }
}
