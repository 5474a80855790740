/*
 * Provides OidcClient instances to the ArC container as a singleton-scoped synthetic bean whose
 * types are OidcClient and Object. To create an instance, it looks up a creator function stored
 * under a fixed key in ArcRecorder.syntheticBeanProviders and applies it to a synthetic creational
 * context, turning failures into CreationException. Lookups go through get(CreationalContext),
 * which asks the active Singleton context for its stored instance or has it built through this
 * bean. Destruction is handed to CloseableDestroyer, and errors there are logged rather than
 * thrown. Equality rests only on the fixed identifier string.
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

public class OidcClient_fXiNp_Rt7IH6mNDWpKda2x29JX4_Synthetic_Bean implements InjectableBean<OidcClient>, Supplier<Object> {

    /**
     * Bean types, set once in the constructor to OidcClient and Object and returned as-is by
     * getTypes.
     */
    private final Set<Type> types;

    /**
     * Always the empty map; the same map goes both to the destroyer and into the creational
     * context handed to the creator function.
     */
    private final Map<String, Object> params;

    public OidcClient_fXiNp_Rt7IH6mNDWpKda2x29JX4_Synthetic_Bean() {
        try {
            // The class is loaded through the thread's context class loader with initialize set to
            // false, so its static initializer doesn't run here; a ClassNotFoundException or any
            // other Throwable escapes unchanged through rethrow.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Sets.of(Class.forName("io.quarkus.oidc.client.OidcClient", false, cl),
                    Object.class);
            params = Collections.emptyMap();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // Fixed identifier that equals compares and that doCreate puts into its CreationException
        // message.
        return "fXiNp-Rt7IH6mNDWpKda2x29JX4";
    }

    @Override
    public Object get() {
        // As a Supplier this yields the bean object itself, not an OidcClient instance.
        return this;
    }

    /**
     * Destruction is delegated to ArC's CloseableDestroyer together with the empty params map;
     * what happens to the instance is decided there.
     */
    private void doDestroy(OidcClient instance, CreationalContext<OidcClient> creationalContext) {
        ((BeanDestroyer) new BeanDestroyer.CloseableDestroyer()).destroy(instance, creationalContext, params);
    }

    /**
     * Never propagates: any Throwable from doDestroy is logged at error level, with the stack
     * trace attached only when debug logging is on and otherwise just the message plus the
     * throwable's toString.
     */
    public void destroy(OidcClient instance, CreationalContext<OidcClient> creationalContext) {
        try {
            doDestroy(instance, creationalContext);
        } catch (Throwable t) {
            final Logger LOGGER = UncaughtExceptions.LOGGER;
            if (LOGGER.isDebugEnabled()) {
                LOGGER.error("Error occurred while destroying instance of SYNTHETIC bean [types=[io.quarkus.oidc.client.OidcClient, java.lang.Object], qualifiers=[@Default, @Any], target=n/a]", t);
            } else {
                StringBuilder msgBuilder = new StringBuilder();
                msgBuilder.append("Error occurred while destroying instance of SYNTHETIC bean [types=[io.quarkus.oidc.client.OidcClient, java.lang.Object], qualifiers=[@Default, @Any], target=n/a]")
                        .append(": ").append(t);
                LOGGER.error(msgBuilder.toString());
            }
        }
    }

    /**
     * Wraps the container's creational context with params and an empty map of injected references
     * before calling createSynthetic. Any Exception, including a CreationException already thrown
     * there, is wrapped again in a CreationException whose message holds the identifier and the
     * cause's toString.
     */
    private OidcClient doCreate(CreationalContext<OidcClient> creationalContext) {
        SyntheticCreationalContext<OidcClient> ctx = new SyntheticCreationalContextImpl<OidcClient>(
                creationalContext, params, Collections.emptyMap());
        try {
            return createSynthetic(ctx);
        } catch (Exception e) {
            String msg = new StringBuilder().append("Error creating synthetic bean [").append("fXiNp-Rt7IH6mNDWpKda2x29JX4")
                    .append("]: ").append(e.toString()).toString();
            throw new CreationException(msg, e);
        }
    }

    /**
     * The creator is fetched from the shared map on every call and never cached here; the double
     * cast passes through the raw Function type to reach the specific function type.
     */
    private OidcClient createSynthetic(SyntheticCreationalContext<OidcClient> context) {
        Function<io.quarkus.arc.SyntheticCreationalContext<io.quarkus.oidc.client.OidcClient>, io.quarkus.oidc.client.OidcClient> beanCreator = (Function<io.quarkus.arc.SyntheticCreationalContext<io.quarkus.oidc.client.OidcClient>, io.quarkus.oidc.client.OidcClient>) (Function) ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_oidc_client_OidcClient_ff777182eb23d4a509d8c1e6e79ded430d373258");
        if (beanCreator != null) {
            return beanCreator.apply(context);
        } else {
            // A missing entry means no creator has been registered under the key yet, which the
            // message ties to reaching a RUNTIME_INIT bean during STATIC_INIT.
            throw new CreationException(
                    "Synthetic bean instance for io.quarkus.oidc.client.OidcClient not initialized yet: io_quarkus_oidc_client_OidcClient_ff777182eb23d4a509d8c1e6e79ded430d373258\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
    }

    /**
     * Runtime exceptions from doCreate pass through unchanged; any other Exception is wrapped in a
     * CreationException.
     */
    @Override
    public OidcClient create(CreationalContext<OidcClient> creationalContext) {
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

    /**
     * Ignores the given creational context and passes a fresh CreationalContextImpl for this bean
     * to the active Singleton context, which returns its stored instance or creates one via
     * create, so repeated calls yield the same OidcClient.
     */
    @Override
    public OidcClient get(CreationalContext<OidcClient> creationalContext) {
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
     * Both the bean class and the implementation class report the OidcClient interface type
     * itself.
     */
    @Override
    public Class<?> getBeanClass() {
        return OidcClient.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return OidcClient.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean reporting the same identifier counts as equal, whatever its class.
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
        return ("fXiNp-Rt7IH6mNDWpKda2x29JX4").equals(
                ((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash, so instances of this class, which are all equal to one another, share a
        // hash code.
        return 1106756503;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws t unchecked: T is erased, so the cast does nothing at run time and checked exceptions
     * escape without a throws clause. The RuntimeException return type lets the constructor write
     * throw rethrow(e), so its catch branch ends in a throw and the final fields need no
     * assignment there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
