/*
 * Describes a synthetic CDI bean of type CacheProvider.InfinispanMode and builds its instances.
 * The constructor fixes the types, qualifiers and a parameter map. create wraps that map and the
 * caller's CreationalContext in a SyntheticCreationalContextImpl and passes it to a
 * ConfigBeanCreator, which returns the value. get(CreationalContext) creates an instance and links
 * it to the parent context only when the context holds dependents, while the no-argument get
 * returns the bean object itself.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class CacheProvider_InfinispanMode_bYcpP_qdtcRDMyLrQyPqoSkmmGA_Synthetic_Bean implements InjectableBean,
        Supplier {
    private final Set types;
    private final Set qualifiers;
    private final Map params;

    public CacheProvider_InfinispanMode_bYcpP_qdtcRDMyLrQyPqoSkmmGA_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded by name through the thread's context class loader with
            // initialization off, so building the type set runs no static initializers.
            this.types = Sets
                    .of(Object.class,
                            Class.forName("org.jboss.pnc.deliverablesanalyzer.CacheProvider$InfinispanMode", false,
                                    classLoader));
            // Lacking @Default, this bean is not picked for an unqualified injection point; a
            // match needs this ConfigProperty literal or @Any.
            this.qualifiers = Sets
                    .of(new ConfigProperty_ArcAnnotationLiteral("",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"), Any.Literal.INSTANCE);
            // The required type uses the binary name with $, the form Class.forName accepts, and
            // it reaches the creator through the synthetic context built in doCreate.
            this.params = new HashMap();
            params.put("requiredType", "org.jboss.pnc.deliverablesanalyzer.CacheProvider$InfinispanMode");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set getQualifiers() {
        try {
            return this.qualifiers;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set getTypes() {
        try {
            return this.types;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Class getBeanClass() {
        try {
            return CacheProvider.InfinispanMode.class;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Class getImplementationClass() {
        try {
            return CacheProvider.InfinispanMode.class;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public InjectableBean.Kind getKind() {
        try {
            return InjectableBean.Kind.SYNTHETIC;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        try {
            return "bYcpP-qdtcRDMyLrQyPqoSkmmGA";
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean equals(Object obj) {
        try {
            if (this == obj) {
                return true;
            } else if (obj != null) {
                // Equality rests only on the identifier string, so any InjectableBean reporting
                // the same identifier counts as equal.
                return obj instanceof InjectableBean ? "bYcpP-qdtcRDMyLrQyPqoSkmmGA".equals(((InjectableBean) obj).getIdentifier()) : false;
            } else {
                return false;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public int hashCode() {
        try {
            return 380860113;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String toString() {
        try {
            return Beans.toString(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private CacheProvider.InfinispanMode doCreate(CreationalContext creationalContext) {
        try {
            // The second map passed here is empty; the creator sees only the caller's context and
            // the requiredType parameter.
            SyntheticCreationalContext synthetic = new SyntheticCreationalContextImpl(creationalContext,
                    this.params, Collections.emptyMap());

            try {
                return createSynthetic(synthetic);
            } catch (Exception e) {
                // Any Exception from the creator becomes a CreationException naming this bean's
                // identifier, while Errors skip this handler and leave through rethrow.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private CacheProvider.InfinispanMode createSynthetic(SyntheticCreationalContext creationalContext) {
        BeanCreator creator = new ConfigBeanCreator();
        return (CacheProvider.InfinispanMode) creator.create(creationalContext);
    }

    public CacheProvider.InfinispanMode create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // A RuntimeException propagates as is and any other Exception is wrapped in
                // CreationException.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public CacheProvider.InfinispanMode get(CreationalContext creationalContext) {
        try {
            CacheProvider.InfinispanMode instance = create(creationalContext);
            // The cast assumes the container passes a CreationalContextImpl; an instance created
            // without dependents adds nothing to the parent context.
            if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
                return instance;
            } else {
                CreationalContextImpl.addDependencyToParent(this, instance,
                        creationalContext);
                return instance;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * As a Supplier the bean yields itself, so other beans can reach it lazily through a Supplier
     * reference.
     */
    public Object get() {
        try {
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so even a checked throwable escapes unchanged, and
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
