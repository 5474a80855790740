/*
 * Makes the InternalSCMRepositoryCreationEndpoint REST client interface injectable as a synthetic
 * ArC bean with types (the interface, Object) and qualifiers (@Any, @RestClient). Construction
 * resolves the interface through the context class loader and fixes these sets. Every get(context)
 * creates a new client through RestClientBase and registers it as a dependent of the caller's
 * context. destroy closes the client later, and equality rests on the identifier string.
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

public class InternalSCMRepositoryCreationEndpoint_JZjhJ4RRDcOXVTxCmnCOmItaRRU_Synthetic_Bean
    implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Map params;

    public InternalSCMRepositoryCreationEndpoint_JZjhJ4RRDcOXVTxCmnCOmItaRRU_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] elements = new Object[2];
            // With initialization disabled, the class's static blocks do not run yet. A missing
            // class aborts construction through rethrow as an undeclared ClassNotFoundException.
            Class endpointClass = Class.forName("org.jboss.pnc.api.reqour.rest.InternalSCMRepositoryCreationEndpoint", false, contextClassLoader);
            elements[0] = endpointClass;
            elements[1] = Object.class;
            this.types = Sets.of(elements);
            elements = new Object[2];
            elements[0] = Any.Literal.INSTANCE;
            elements[1] = RestClient_ArcAnnotationLiteral.INSTANCE;
            this.qualifiers = Sets.of(elements);
            // No parameters are configured. The empty map flows into both creation and
            // destruction.
            this.params = Collections.emptyMap();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        // equals relies on this value, so distinct beans must not share it.
        return "JZjhJ4RRDcOXVTxCmnCOmItaRRU";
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
        return InternalSCMRepositoryCreationEndpoint.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Object get() {
        // The Supplier contract is met by handing out the bean itself.
        return this;
    }

    public Class getImplementationClass() {
        return InternalSCMRepositoryCreationEndpoint.class;
    }

    public InternalSCMRepositoryCreationEndpoint create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            // Runtime exceptions, including the CreationException from doCreate, propagate
            // untouched. Only checked exceptions are wrapped.
            if (e instanceof RuntimeException) {
                throw rethrow(e);
            } else {
                throw new CreationException(e);
            }
        }
    }

    private InternalSCMRepositoryCreationEndpoint doCreate(CreationalContext context) {
        // The second empty map stands for injected references, none of which this bean has.
        SyntheticCreationalContext syntheticContext = new SyntheticCreationalContextImpl(context, this.params, Collections.emptyMap());

        try {
            return this.createSynthetic(syntheticContext);
        } catch (Exception e) {
            // The identifier in the message ties the failure back to this bean.
            throw new CreationException("Error creating synthetic bean [" + this.getIdentifier() + "]: " + e.toString(), e);
        }
    }

    private InternalSCMRepositoryCreationEndpoint createSynthetic(SyntheticCreationalContext context) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The class is resolved anew on each creation rather than reused from the types set.
            Class endpointClass = Class.forName("org.jboss.pnc.api.reqour.rest.InternalSCMRepositoryCreationEndpoint", false, contextClassLoader);

            // A new proxy is built per call, so injection points do not share one client.
            return (InternalSCMRepositoryCreationEndpoint)(new RestClientBase(endpointClass, null, null, null)).create();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void destroy(InternalSCMRepositoryCreationEndpoint endpoint, CreationalContext context) {
        try {
            this.doDestroy(endpoint, context);
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            if (logger.isDebugEnabled()) {
                // The exception is logged with its stack trace only at debug level and is never
                // rethrown, so destroy always returns normally.
                logger.error("Error occurred while destroying instance of SYNTHETIC bean [types=[org.jboss.pnc.api.reqour.rest.InternalSCMRepositoryCreationEndpoint, java.lang.Object], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]", e);
            } else {
                logger.error("Error occurred while destroying instance of SYNTHETIC bean [types=[org.jboss.pnc.api.reqour.rest.InternalSCMRepositoryCreationEndpoint, java.lang.Object], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]" + ": " + e);
            }
        }
    }

    private void doDestroy(InternalSCMRepositoryCreationEndpoint endpoint, CreationalContext context) {
        (new BeanDestroyer.CloseableDestroyer()).destroy(endpoint, context, this.params);
    }

    public void destroy(Object endpoint, CreationalContext context) {
        // A non-matching object fails the cast before the guarded call, so the error escapes
        // instead of being logged.
        this.destroy((InternalSCMRepositoryCreationEndpoint)endpoint, context);
    }

    public InternalSCMRepositoryCreationEndpoint get(CreationalContext context) {
        InternalSCMRepositoryCreationEndpoint endpoint = this.create(context);
        // As a dependent of the parent context, the client is closed when that context is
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
            // Two beans with equal identifiers are equal regardless of their concrete classes.
            return other instanceof InjectableBean && this.getIdentifier().equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // The hash is fixed and independent of state, which keeps it consistent with equals for
        // this class.
        return -924026570;
    }
}
