/*
 * Registers with the dependency-injection container a bean that creates TrustboxEndpoint REST
 * client proxies on demand. Types and qualifiers are fixed once in the constructor and returned by
 * the getters. create goes through doCreate and createSynthetic to RestClientBase, get adds the
 * result as a dependent of the parent creational context, and destroy passes the instance to the
 * closeable destroyer, logging rather than throwing on failure. Two beans are equal when their
 * identifiers match.
 */
package org.jboss.pnc.api.trustbox;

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
public class TrustboxEndpoint_mUp7HYcJSxXhD_lgy_6QA_GjZ7Y_Synthetic_Bean
        implements InjectableBean, Supplier {

    /**
     * Holds two entries, the TrustboxEndpoint interface and Object, set in the constructor.
     */
    private final Set types;
    private final Set qualifiers;
    /**
     * This is an empty map shared by creation and destruction.
     */
    private final Map params;

    public TrustboxEndpoint_mUp7HYcJSxXhD_lgy_6QA_GjZ7Y_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Class.forName with false loads the interface without initializing it; any failure is
            // thrown on unchanged from the constructor by rethrow.
            types = Sets.of(Class.forName("org.jboss.pnc.api.trustbox.TrustboxEndpoint", false, classLoader),
                    Object.class);
            qualifiers = Sets.of(Any.Literal.INSTANCE, RestClient_ArcAnnotationLiteral.INSTANCE);
            params = Collections.emptyMap();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "mUp7HYcJSxXhD_lgy-6QA_GjZ7Y";
    }

    @Override
    public Object get() {
        // The Supplier contract is met by returning the bean object itself.
        return this;
    }

    @SuppressWarnings("unchecked")
    private void doDestroy(org.jboss.pnc.api.trustbox.TrustboxEndpoint instance,
            CreationalContext creationalContext) {
        Map params = this.params;
        // The CloseableDestroyer receives the instance, the context and the empty params.
        new BeanDestroyer.CloseableDestroyer().destroy(instance, creationalContext, params);
    }

    public void destroy(org.jboss.pnc.api.trustbox.TrustboxEndpoint instance, CreationalContext creationalContext) {
        try {
            // Failures here never propagate, so destroying one bean cannot interrupt the
            // destruction of others in the same context.
            doDestroy(instance, creationalContext);
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            // The debug check only decides whether the stack trace is attached; both branches log
            // at error level with the same bean description.
            if (logger.isDebugEnabled()) {
                logger.error(
                        "Error occurred while destroying instance of SYNTHETIC bean [types=[org.jboss.pnc.api.trustbox.TrustboxEndpoint, java.lang.Object], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]",
                        e);
            } else {
                StringBuilder message = new StringBuilder();
                message.append(
                        "Error occurred while destroying instance of SYNTHETIC bean [types=[org.jboss.pnc.api.trustbox.TrustboxEndpoint, java.lang.Object], qualifiers=[@Any, @org.eclipse.microprofile.rest.client.inject.RestClient], target=n/a]");
                message.append(": ").append(e);
                logger.error(message.toString());
            }
        }
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // This container-facing overload casts and then delegates; a wrongly typed instance throws
        // ClassCastException before the logging try is reached.
        destroy((org.jboss.pnc.api.trustbox.TrustboxEndpoint) instance, creationalContext);
    }

    @SuppressWarnings("unchecked")
    private org.jboss.pnc.api.trustbox.TrustboxEndpoint doCreate(CreationalContext creationalContext) {
        Map runtimeValues = Collections.emptyMap();
        Map params = this.params;
        SyntheticCreationalContext syntheticContext = new SyntheticCreationalContextImpl(creationalContext,
                params, runtimeValues);
        try {
            // For example, if the interface cannot be loaded, the resulting ClassNotFoundException
            // is caught here and rethrown as CreationException naming the bean identifier and the
            // cause.
            return createSynthetic(syntheticContext);
        } catch (Exception e) {
            String message = new StringBuilder().append("Error creating synthetic bean [")
                    .append("mUp7HYcJSxXhD_lgy-6QA_GjZ7Y").append("]")
                    .append(": ").append(e.toString()).toString();
            throw new CreationException(message, e);
        }
    }

    @SuppressWarnings({ "unchecked", "cast" })
    private org.jboss.pnc.api.trustbox.TrustboxEndpoint createSynthetic(SyntheticCreationalContext syntheticContext) {
        Class clazz;
        try {
            clazz = Class.forName("org.jboss.pnc.api.trustbox.TrustboxEndpoint", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw rethrow(e);
        }
        // The proxy comes from RestClientBase.create() for the loaded interface, with the three
        // null arguments passed as they stand.
        return (org.jboss.pnc.api.trustbox.TrustboxEndpoint) (new RestClientBase(clazz, null, null, null)).create();
    }

    @Override
    public org.jboss.pnc.api.trustbox.TrustboxEndpoint create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions such as CreationException are rethrown unchanged, so callers never
            // see a CreationException nested inside another; anything checked is wrapped once.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public org.jboss.pnc.api.trustbox.TrustboxEndpoint get(CreationalContext creationalContext) {
        org.jboss.pnc.api.trustbox.TrustboxEndpoint instance = create(creationalContext);
        // After creation, the instance is recorded as a dependent of the parent creational
        // context, so it is destroyed along with that context.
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
        // Both this and getImplementationClass report the interface, since no separate
        // implementation class is named.
        return org.jboss.pnc.api.trustbox.TrustboxEndpoint.class;
    }

    @Override
    public Class getImplementationClass() {
        return org.jboss.pnc.api.trustbox.TrustboxEndpoint.class;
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
            // Equality ignores the class and compares only getIdentifier() of the other
            // InjectableBean.
            return "mUp7HYcJSxXhD_lgy-6QA_GjZ7Y".equals(((InjectableBean) other).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // The constant matches the identifier-only equality, so equal beans of this class share a
        // hash.
        return -1770262630;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter lets a checked throwable leave a method that
        // declares none.
        throw (T) thrown;
    }
}
