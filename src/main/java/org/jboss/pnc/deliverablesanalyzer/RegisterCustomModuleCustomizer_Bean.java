/*
 * Provides RegisterCustomModuleCustomizer as a singleton. get() asks the container's active
 * Singleton context for the instance, and that context either reuses an existing object or calls
 * create(), which simply constructs a new one. The type set lets the bean be found as an
 * ObjectMapperCustomizer or as Comparable of one.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import lombok.SneakyThrows;

/**
 * Singleton bean for {@link RegisterCustomModuleCustomizer}; instances are looked up in the active singleton context.
 */
public class RegisterCustomModuleCustomizer_Bean implements InjectableBean, Supplier {
    // Types of this bean
    private final Set types;

    @SneakyThrows
    public RegisterCustomModuleCustomizer_Bean() {
        // Classes are looked up by name through this loader without being initialized.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // Types
        Object[] typeArray = new Object[4];
        // The first entry is Comparable parameterized by ObjectMapperCustomizer, so the bean also
        // matches that generic type and not just the raw interface.
        typeArray[0] = new ParameterizedTypeImpl(Comparable.class,
                new Type[] { Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false,
                        classLoader) },
                null);
        typeArray[1] =
                Class.forName("org.jboss.pnc.deliverablesanalyzer.RegisterCustomModuleCustomizer",
                        false, classLoader);
        typeArray[2] = Object.class;
        typeArray[3] =
                Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, classLoader);
        this.types = Sets.of(typeArray);
    }

    @Override
    public String getIdentifier() {
        return "c5vbqoYaYr5tqGaPHyx6ZCSY0m4";
    }

    @Override
    public Object get() {
        return this;
    }

    private RegisterCustomModuleCustomizer doCreate(CreationalContext context) {

        // No fields are injected; construction is the whole creation step, and the context is
        // unused.
        return new RegisterCustomModuleCustomizer();
    }

    @Override
    public RegisterCustomModuleCustomizer create(CreationalContext context) {
        try {
            return doCreate(context);
        } catch (Exception e) {
            // Runtime exceptions propagate as they are; anything checked becomes a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public RegisterCustomModuleCustomizer get(CreationalContext context) {
        ArcContainer container = Arc.container();
        // A new context owned by this bean is passed on each call, so the singleton context can
        // create the instance if none exists yet.
        CreationalContextImpl creationalContext = new CreationalContextImpl<>(this);
        return (RegisterCustomModuleCustomizer) container.getActiveContext(Singleton.class)
                .get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // This must agree with the context used in get(); both name Singleton.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return RegisterCustomModuleCustomizer.class;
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
            // Any bean reporting the same identifier is equal, whatever its object identity.
            return "c5vbqoYaYr5tqGaPHyx6ZCSY0m4".equals(bean.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // The hash is fixed, so all equal instances share it.
        return 86819128;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
