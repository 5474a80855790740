/*
 * Produces KojiClientSession objects by calling createSession() on a KojiProvider taken from the
 * declaring bean, and destroys them by passing each session to that provider's close method. Both
 * paths fetch their own KojiProvider through declaringProviderSupplier and hand it back to the
 * declaring bean once the call is done. As a result, no provider instance is held between creation
 * and destruction. get() creates a new session per call and registers it with the parent
 * creational context. Failures in creation surface as exceptions, while failures in destruction
 * are only logged.
 */
package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.io.Closeable;
import java.util.Set;
import java.util.function.Supplier;

import lombok.SneakyThrows;

import org.jboss.logging.Logger;
import org.jboss.pnc.build.finder.koji.KojiClientSession;

/**
 * Producer method bean for {@link KojiProvider#createSession()}; sessions are closed through the declaring provider.
 */
public class KojiProvider_ProducerMethod_createSession_Z2vTp02UlmRemNpdDIbPF_AcQsk_Bean
        implements InjectableBean, Supplier {
    // Types
    private final Set types;

    /**
     * Yields the bean for KojiProvider; doCreate, doDestroy and getDeclaringBean each call it
     * afresh to obtain that bean.
     */
    private final Supplier declaringProviderSupplier;

    @SneakyThrows
    public KojiProvider_ProducerMethod_createSession_Z2vTp02UlmRemNpdDIbPF_AcQsk_Bean(
            Supplier declaringProviderSupplier) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Types
        Object[] typeArray = new Object[6];
        // The set lists the session class, its client and session types, and both AutoCloseable
        // and Closeable, so this producer can match an injection point asking for any of these six
        // types.
        typeArray[0] =
                Class.forName("org.jboss.pnc.build.finder.koji.KojiClientSession", false, classLoader);
        typeArray[1] =
                Class.forName("com.redhat.red.build.koji.KojiClient", false, classLoader);
        typeArray[2] =
                Class.forName("org.jboss.pnc.build.finder.koji.ClientSession", false, classLoader);
        typeArray[3] = AutoCloseable.class;
        typeArray[4] = Object.class;
        typeArray[5] = Closeable.class;
        this.types = Sets.of(typeArray);
    }

    public 
    
    
    String getIdentifier() {
        return "0JPBeXPZDO6R36C6aTjRkKdmDKg";
    }

    public 
    
    
    Object get() {
        return this;
    }

    private void doDestroy(KojiClientSession instance, CreationalContext creationalContext) {
        // providing org.jboss.pnc.deliverablesanalyzer.KojiProvider for org.jboss.pnc.build.finder.koji.KojiClientSession org.jboss.pnc.deliverablesanalyzer.KojiProvider.createSession() @Default Z2vTp02UlmRemNpdDIbPF_AcQsk
        Object declaringBean = declaringProviderSupplier.get();
        // A context with no owning bean is built just for this one provider lookup, and it is
        // released only after close has run.
        CreationalContextImpl declaringBeanCreationalContext = new CreationalContextImpl<>(null);
        KojiProvider declaringProvider =
                (KojiProvider) ((InjectableReferenceProvider) declaringBean).get(declaringBeanCreationalContext);

        // close is called while the provider is still live; only afterwards is its context
        // released and the provider handed back to its bean for destruction.
        declaringProvider.close(instance);
        declaringBeanCreationalContext.release();
        ((InjectableBean) declaringBean).destroy(declaringProvider, declaringBeanCreationalContext);

        // Finally the session's own creational context is released, freeing whatever was
        // registered under it.
        creationalContext.release();

    }

    public void destroy(KojiClientSession instance, CreationalContext creationalContext) {
        try {
            doDestroy(instance, creationalContext);
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            // With debug logging on, the full stack trace is logged; otherwise only the
            // exception's string form is appended to the message.
            if (logger.isDebugEnabled()) {
                logger.error("Error occurred while destroying instance of PRODUCER METHOD bean [types=[org.jboss.pnc.build.finder.koji.KojiClientSession, com.redhat.red.build.koji.KojiClient, org.jboss.pnc.build.finder.koji.ClientSession, java.lang.AutoCloseable, java.lang.Object, java.io.Closeable], qualifiers=[@Default, @Any], target=org.jboss.pnc.build.finder.koji.KojiClientSession createSession() throws com.redhat.red.build.koji.KojiClientException, declaringBean=org.jboss.pnc.deliverablesanalyzer.KojiProvider]",
                        e);
            } else {
                logger.error(
                        "Error occurred while destroying instance of PRODUCER METHOD bean [types=[org.jboss.pnc.build.finder.koji.KojiClientSession, com.redhat.red.build.koji.KojiClient, org.jboss.pnc.build.finder.koji.ClientSession, java.lang.AutoCloseable, java.lang.Object, java.io.Closeable], qualifiers=[@Default, @Any], target=org.jboss.pnc.build.finder.koji.KojiClientSession createSession() throws com.redhat.red.build.koji.KojiClientException, declaringBean=org.jboss.pnc.deliverablesanalyzer.KojiProvider]"
                                + ": " + e);
            }
        }
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        destroy((KojiClientSession) instance, creationalContext);
    }

    @SneakyThrows
    private KojiClientSession doCreate(CreationalContext context) {
        // providing org.jboss.pnc.deliverablesanalyzer.KojiProvider for org.jboss.pnc.build.finder.koji.KojiClientSession org.jboss.pnc.deliverablesanalyzer.KojiProvider.createSession() @Default Z2vTp02UlmRemNpdDIbPF_AcQsk
        CreationalContextImpl childCreationalContext = new CreationalContextImpl<>(this);
        InjectableBean declaringBean = (InjectableBean) declaringProviderSupplier.get();
        InjectableReferenceProvider provider = declaringBean;

        KojiProvider declaringProvider = (KojiProvider) provider.get(childCreationalContext);

        // createSession may throw the checked KojiClientException; @SneakyThrows lets it leave
        // doCreate undeclared, and create then wraps it in CreationException.
        KojiClientSession instance = declaringProvider.createSession();
        // The provider is handed back right after producing the session, so the session outlives
        // the provider instance that made it.
        declaringBean.destroy(declaringProvider, childCreationalContext);
        return instance;
    }

    public 
    
    
    KojiClientSession create(CreationalContext context) {
        try {
            return doCreate(context);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public 
    
    
    KojiClientSession get(CreationalContext context) {
        KojiClientSession contextInstance = create(context);
        // Unlike the other beans here, registration with the parent is unconditional, so the
        // parent context always holds the session for later destruction.
        CreationalContextImpl.addDependencyToParent(this, contextInstance, context);
        return contextInstance;
    }

    public 
    
    
    Set getTypes() {
        return types;
    }

    public 
    
    InjectableBean getDeclaringBean() {
        // Each call resolves the supplier again rather than keeping the bean in a field.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public 
    
    
    Class getBeanClass() {
        return KojiProvider.class;
    }

    public 
    
    
    Class getImplementationClass() {
        // The bean class is the declaring KojiProvider, while the class of the produced object is
        // KojiClientSession.
        return KojiClientSession.class;
    }

    public boolean isDefaultBean() {
        // Reported as a default bean, so the container may prefer another bean of a matching type
        // over this one.
        return true;
    }

    public 
    
    
    Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public 
    
    
    boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean) other;
            // Equality depends only on the identifier, as in the other beans of this package.
            return "0JPBeXPZDO6R36C6aTjRkKdmDKg".equals(bean.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // The constant hash is consistent with identifier-based equality.
        return 1995955766;
    }

    public 
    
    
    String toString() {
        return Beans.toString(this);
    }
}
