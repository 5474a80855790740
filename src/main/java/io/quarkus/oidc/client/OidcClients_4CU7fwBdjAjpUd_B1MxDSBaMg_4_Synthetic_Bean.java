/*
 * Registers OidcClients with the ArC container as a singleton-scoped synthetic bean typed as
 * OidcClients and Object. Instances come from a creator function that the recorder places in
 * ArcRecorder.syntheticBeanProviders under a fixed key; create applies it to a synthetic
 * creational context and reports failures as CreationException. Callers obtain the instance
 * through get(CreationalContext), which goes to the active Singleton context, so one instance is
 * shared. Teardown uses CloseableDestroyer and only logs its errors, and equality compares the
 * fixed identifier alone.
 */
package io.quarkus.oidc.client;

import io.quarkus.arc.Arc;
import io.quarkus.arc.BeanDestroyer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class OidcClients_4CU7fwBdjAjpUd_B1MxDSBaMg_4_Synthetic_Bean implements InjectableBean<OidcClients>, Supplier<Object> {

    /**
     * Holds the two bean types, OidcClients and Object, computed once in the constructor.
     */
    private final Set<Type> types;

    /**
     * Empty for this bean; shared by the destroyer call and the synthetic creational context.
     */
    private final Map<String, Object> params;

    public OidcClients_4CU7fwBdjAjpUd_B1MxDSBaMg_4_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loading by name through the context class loader with initialize false leaves static
            // initialization of OidcClients for later; any failure is rethrown as-is via rethrow.
            types = Sets.of(Class.forName("io.quarkus.oidc.client.OidcClients", false, cl),
                    Object.class);
            params = Collections.emptyMap();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // The identifier used by equals and embedded in the creation error message.
        return "4CU7fwBdjAjpUd_B1MxDSBaMg-4";
    }

    @Override
    public Object get() {
        // Supplier view that returns this bean definition, not an OidcClients instance.
        return this;
    }

    /**
     * Hands the instance, its creational context and the empty params to ArC's CloseableDestroyer.
     */
    private void doDestroy(OidcClients instance, CreationalContext<OidcClients> creationalContext) {
        ((BeanDestroyer) new BeanDestroyer.CloseableDestroyer()).destroy(instance, creationalContext, params);
    }

    /**
     * Swallows every Throwable from doDestroy after logging it at error level; the stack trace is
     * included only with debug logging enabled, otherwise the throwable appears through its
     * toString.
     */
    public void destroy(OidcClients instance, CreationalContext<OidcClients> creationalContext) {
        try {
            doDestroy(instance, creationalContext);
        } catch (Throwable t) {
            final Logger LOGGER = UncaughtExceptions.LOGGER;
            if (LOGGER.isDebugEnabled()) {
                LOGGER.error("Error occurred while destroying instance of SYNTHETIC bean [types=[io.quarkus.oidc.client.OidcClients, java.lang.Object], qualifiers=[@Default, @Any], target=n/a]", t);
            } else {
                StringBuilder msgBuilder = new StringBuilder();
                msgBuilder.append("Error occurred while destroying instance of SYNTHETIC bean [types=[io.quarkus.oidc.client.OidcClients, java.lang.Object], qualifiers=[@Default, @Any], target=n/a]")
                        .append(": ").append(t);
                LOGGER.error(msgBuilder.toString());
            }
        }
    }

    /**
     * Builds the synthetic creational context from the container's context, the empty params and
     * an empty injected-reference map, then delegates to createSynthetic. Every Exception, a
     * CreationException from createSynthetic included, is rewrapped with a message naming the
     * identifier.
     */
    private OidcClients doCreate(CreationalContext<OidcClients> creationalContext) {
        SyntheticCreationalContext<OidcClients> ctx = new SyntheticCreationalContextImpl<OidcClients>(
                creationalContext, params, Collections.emptyMap());
        try {
            return createSynthetic(ctx);
        } catch (Exception e) {
            String msg = new StringBuilder().append("Error creating synthetic bean [").append("4CU7fwBdjAjpUd_B1MxDSBaMg-4")
                    .append("]: ").append(e.toString()).toString();
            throw new CreationException(msg, e);
        }
    }

    /**
     * Reads the creator from the shared map on each call; casting through the raw Function type is
     * what allows the assignment to the specific function type.
     */
    private OidcClients createSynthetic(SyntheticCreationalContext<OidcClients> context) {
        Function<io.quarkus.arc.SyntheticCreationalContext<io.quarkus.oidc.client.OidcClients>, io.quarkus.oidc.client.OidcClients> beanCreator = (Function<io.quarkus.arc.SyntheticCreationalContext<io.quarkus.oidc.client.OidcClients>, io.quarkus.oidc.client.OidcClients>) (Function) ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_oidc_client_OidcClients_1b8acd4065c7104974ed97babac6d331c4877198");
        if (beanCreator != null) {
            return beanCreator.apply(context);
        } else {
            // Reached when the key has no entry yet; the message explains that a RUNTIME_INIT bean
            // was requested during STATIC_INIT.
            throw new CreationException(
                    "Synthetic bean instance for io.quarkus.oidc.client.OidcClients not initialized yet: io_quarkus_oidc_client_OidcClients_1b8acd4065c7104974ed97babac6d331c4877198\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
    }

    /**
     * RuntimeExceptions, which is what doCreate throws, are rethrown untouched; anything else is
     * wrapped in a CreationException.
     */
    @Override
    public OidcClients create(CreationalContext<OidcClients> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw ((RuntimeException) ex);
            } else {
                throw new CreationException(ex);
            }
        }
    }

    @Override
    public OidcClients get(CreationalContext<OidcClients> creationalContext) {
        // Builds a new CreationalContextImpl for this bean instead of using the argument and asks
        // the active Singleton context, which keeps a single OidcClients and creates it through
        // create only if it has none.
        return Arc.container().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    /**
     * Bean class and implementation class are both reported as OidcClients.
     */
    @Override
    public Class<?> getBeanClass() {
        return OidcClients.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return OidcClients.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Equal to any InjectableBean whose getIdentifier returns the same string, regardless of its
     * class.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return ("4CU7fwBdjAjpUd_B1MxDSBaMg-4").equals(
                ((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Fixed hash value, identical for every instance of this class.
        return 1618209880;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Rethrows t without wrapping: with T erased the cast is a no-op, so checked throwables pass
     * undeclared. Returning RuntimeException lets the constructor use throw rethrow(e), so the
     * compiler treats that catch branch as ending and the final fields stay definitely assigned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
