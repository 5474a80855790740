/*
 * Supplies the dependency-injection container with a bean that produces TranslateEndpoint REST
 * client proxies. The constructor resolves the bean's types and qualifiers once. create builds a
 * proxy through RestClientBase, get also registers that proxy with the parent creational context,
 * and destroy hands it to the closeable destroyer. Creation failures surface as CreationException
 * carrying the bean identifier, while failures during destruction are only logged. Bean equality
 * and hashing rest on the fixed identifier, not on object identity.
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

/**
 * Synthetic implementation of {@code jakarta.enterprise.inject.spi.Bean}
 */
public class TranslateEndpoint_TQG477APehsKPr0qh2Xi4Dp2wGQ_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Holds two types, TranslateEndpoint and Object, resolved in the constructor.
     */
    private final Set types;
    private final Set qualifiers;
    /**
     * Always empty here; it is passed to both the destroyer and the synthetic creational context.
     */
    private final Map params;

    public TranslateEndpoint_TQG477APehsKPr0qh2Xi4Dp2wGQ_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The class is loaded with initialize=false through the context class loader, so the
            // interface's static initializers do not run here; a missing class escapes unchanged
            // via rethrow.
            types = Sets.of(Class.forName("org.jboss.pnc.api.reqour.rest.TranslateEndpoint", false, classLoader),
                    Object.class);
            qualifiers = Sets.of(Any.Literal.INSTANCE, RestClient_ArcAnnotationLiteral.INSTANCE);
            params = Collections.emptyMap();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "TQG477APehsKPr0qh2Xi4Dp2wGQ";
    }

    @Override
    public Object get() {
        // As a Supplier, the bean hands out itself rather than a client instance.
        return this;
    }

    @SuppressWarnings("unchecked")
    private void doDestroy(org.jboss.pnc.api.reqour.rest.TranslateEndpoint instance,
            CreationalContext creationalContext) {
        Map params = this.params;
        // Closing the proxy is delegated to the CloseableDestroyer, together with the empty params
        // map.
        new BeanDestroyer.CloseableDestroyer().destroy(instance, creationalContext, params);
    }

    public void destroy(org.jboss.pnc.api.reqour.rest.TranslateEndpoint instance,
            CreationalContext creationalContext) {
        // Any Throwable from destruction is swallowed and logged, so a caller tearing down a
        // context never sees it.
        try {
            doDestroy(instance, creationalContext);
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            // With debug enabled the full stack trace is logged; otherwise only the message plus
            // e.toString() is logged, still at error level.
            if (logger.isDebugEnabled()) {
                logger.error(
                        "Error occurred while destroying instance of SYNTHETIC bean [types=[org.jboss.pnc.api.reqour.rest.TranslateEndpoint, java.lang.Object], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]",
                        e);
            } else {
                StringBuilder message = new StringBuilder();
                message.append(
                        "Error occurred while destroying instance of SYNTHETIC bean [types=[org.jboss.pnc.api.reqour.rest.TranslateEndpoint, java.lang.Object], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]");
                message.append(": ").append(e);
                logger.error(message.toString());
            }
        }
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // The cast sits outside the try of the typed overload, so an instance of another type
        // fails with ClassCastException instead of being logged.
        destroy((org.jboss.pnc.api.reqour.rest.TranslateEndpoint) instance, creationalContext);
    }

    @SuppressWarnings("unchecked")
    private org.jboss.pnc.api.reqour.rest.TranslateEndpoint doCreate(CreationalContext creationalContext) {
        Map runtimeValues = Collections.emptyMap();
        Map params = this.params;
        SyntheticCreationalContext syntheticContext = new SyntheticCreationalContextImpl(creationalContext,
                params, runtimeValues);
        try {
            // A checked exception from here, such as a ClassNotFoundException passed out by
            // rethrow, becomes a CreationException whose message is "Error creating synthetic bean
            // [" plus the identifier plus "]: " plus the cause's toString. Errors are not
            // Exceptions and pass through untouched.
            return createSynthetic(syntheticContext);
        } catch (Exception e) {
            String message = new StringBuilder().append("Error creating synthetic bean [")
                    .append("TQG477APehsKPr0qh2Xi4Dp2wGQ").append("]")
                    .append(": ").append(e.toString()).toString();
            throw new CreationException(message, e);
        }
    }

    @SuppressWarnings({ "unchecked", "cast" })
    private org.jboss.pnc.api.reqour.rest.TranslateEndpoint createSynthetic(SyntheticCreationalContext syntheticContext) {
        Class clazz;
        try {
            clazz = Class.forName("org.jboss.pnc.api.reqour.rest.TranslateEndpoint", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw rethrow(e);
        }
        // RestClientBase builds the client proxy for the loaded interface; the three null
        // arguments are passed as they stand.
        return (org.jboss.pnc.api.reqour.rest.TranslateEndpoint) (new RestClientBase(clazz, null, null, null))
                .create();
    }

    @Override
    public org.jboss.pnc.api.reqour.rest.TranslateEndpoint create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions, including the CreationException from doCreate, pass through as
            // they are; only a checked exception reaching here is wrapped.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public org.jboss.pnc.api.reqour.rest.TranslateEndpoint get(CreationalContext creationalContext) {
        org.jboss.pnc.api.reqour.rest.TranslateEndpoint instance = create(creationalContext);
        // Registering the instance with the parent context ties its destruction to that context;
        // this step is the only difference between get and create.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Set getQualifiers() {
        return this.qualifiers;
    }

    @Override
    public Class getBeanClass() {
        // The bean class and the implementation class are both the client interface itself.
        return org.jboss.pnc.api.reqour.rest.TranslateEndpoint.class;
    }

    @Override
    public Class getImplementationClass() {
        return org.jboss.pnc.api.reqour.rest.TranslateEndpoint.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return "TQG477APehsKPr0qh2Xi4Dp2wGQ".equals(((InjectableBean) other).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // The value is fixed, so every instance of this class hashes alike, which keeps it
        // consistent with the identifier-based equals.
        return -1024883107;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write "throw rethrow(e)", so the compiler sees a throw
        // while the original throwable propagates.
        throw (T) thrown;
    }
}
