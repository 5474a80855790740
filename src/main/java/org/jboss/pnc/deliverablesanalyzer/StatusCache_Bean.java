/*
 * Supplies StatusCache objects to the container without caching any of its own. Each get() calls
 * create(), which constructs a new StatusCache, and attaches it to the caller's creational context
 * only when that context has dependent instances. Most of the class is the type set built in the
 * constructor. That set records StatusCache and the map types it extends or implements, each
 * generic one with type variables K and V bounded by Object. Equality and hashing rest on the
 * fixed identifier.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.TypeVariableImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import lombok.SneakyThrows;

/**
 * Bean for {@link StatusCache}; a new instance is created for each injection.
 */
public class StatusCache_Bean implements InjectableBean, Supplier {
    // Types of this bean
    private final Set types;

    @SneakyThrows
    public StatusCache_Bean() {
        // Every class below is looked up by name through the context class loader without being
        // initialized.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // Types
        Object[] typeArray = new Object[11];
        // StatusCache itself is recorded as generic in K and V, not as a raw class.
        typeArray[0] = new ParameterizedTypeImpl(
                Class.forName("org.jboss.pnc.deliverablesanalyzer.StatusCache", false, classLoader),
                new Type[] { new TypeVariableImpl("K", Object.class),
                        new TypeVariableImpl("V", Object.class) },
                null);
        // Serializable and Object are the only two of the eleven entries without type arguments.
        typeArray[1] = Serializable.class;
        // Map is recorded with the same K and V variables as StatusCache, so the bean can be
        // matched through the plain Map interface.
        typeArray[2] = new ParameterizedTypeImpl(Map.class,
                new Type[] { new TypeVariableImpl("K", Object.class),
                        new TypeVariableImpl("V", Object.class) },
                null);
        // The commons-collections Get and Put interfaces, together with the iterable and decorator
        // types further down, record the map hierarchy StatusCache belongs to, each with the same
        // K and V.
        typeArray[3] = new ParameterizedTypeImpl(
                Class.forName("org.apache.commons.collections4.Get", false, classLoader),
                new Type[] { new TypeVariableImpl("K", Object.class),
                        new TypeVariableImpl("V", Object.class) },
                null);
        typeArray[4] = new ParameterizedTypeImpl(
                Class.forName("org.apache.commons.collections4.Put", false, classLoader),
                new Type[] { new TypeVariableImpl("K", Object.class),
                        new TypeVariableImpl("V", Object.class) },
                null);
        typeArray[5] = new ParameterizedTypeImpl(
                Class.forName("org.apache.commons.collections4.map.AbstractIterableMap", false,
                        classLoader),
                new Type[] { new TypeVariableImpl("K", Object.class),
                        new TypeVariableImpl("V", Object.class) },
                null);
        typeArray[6] = Object.class;
        // PassiveExpiringMap is among the types, so an injection point declared with it can be
        // satisfied by this bean.
        typeArray[7] = new ParameterizedTypeImpl(
                Class.forName("org.apache.commons.collections4.map.PassiveExpiringMap", false,
                        classLoader),
                new Type[] { new TypeVariableImpl("K", Object.class),
                        new TypeVariableImpl("V", Object.class) },
                null);
        typeArray[8] = new ParameterizedTypeImpl(
                Class.forName("org.apache.commons.collections4.IterableGet", false, classLoader),
                new Type[] { new TypeVariableImpl("K", Object.class),
                        new TypeVariableImpl("V", Object.class) },
                null);
        typeArray[9] = new ParameterizedTypeImpl(
                Class.forName("org.apache.commons.collections4.map.AbstractMapDecorator", false,
                        classLoader),
                new Type[] { new TypeVariableImpl("K", Object.class),
                        new TypeVariableImpl("V", Object.class) },
                null);
        typeArray[10] = new ParameterizedTypeImpl(
                Class.forName("org.apache.commons.collections4.IterableMap", false, classLoader),
                new Type[] { new TypeVariableImpl("K", Object.class),
                        new TypeVariableImpl("V", Object.class) },
                null);
        this.types = Sets.of(typeArray);
    }

    @Override
    public String getIdentifier() {
        return "JAlDfr0Z5rhdW3PB_F408Ob_LSk";
    }

    @Override
    public Object get() {
        // As a Supplier it returns itself, not a StatusCache.
        return this;
    }

    private StatusCache doCreate(CreationalContext context) {

        // No injection takes place; the no-argument constructor is the whole creation.
        return new StatusCache();
    }

    @Override
    public StatusCache create(CreationalContext context) {
        try {
            return doCreate(context);
        } catch (Exception e) {
            // Unchecked exceptions pass through; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public StatusCache get(CreationalContext context) {
        // Each call yields a distinct StatusCache, so two requests never share one through this
        // method.
        StatusCache contextInstance = create(context);
        CreationalContextImpl ctxImpl = (CreationalContextImpl) context;
        // Registration with the parent depends on the context reporting dependent instances;
        // otherwise the new object is simply returned.
        if (ctxImpl.hasDependentInstances())
            CreationalContextImpl.addDependencyToParent(this, contextInstance, context);
        return contextInstance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return StatusCache.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean) other;
            // Comparing identifiers makes any InjectableBean that reports the same identifier
            // equal to this one.
            return "JAlDfr0Z5rhdW3PB_F408Ob_LSk".equals(bean.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // The hash is fixed so that all equal beans share it.
        return -774697407;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
