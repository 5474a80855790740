/*
 * Produces the Koji client session from the hub URL in the injected BuildConfig and closes it when
 * the bean is disposed.
 */
package org.jboss.pnc.deliverablesanalyzer;

import java.net.MalformedURLException;
import java.net.URL;

import jakarta.enterprise.inject.Disposes;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;

import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.build.finder.koji.KojiClientSession;

import com.redhat.red.build.koji.KojiClientException;

import io.quarkus.arc.DefaultBean;

public class KojiProvider {
    @Inject
    BuildConfig config;

    /**
     * As a default bean, it is used only when no other bean of this type is defined. A malformed
     * hub URL surfaces as a KojiClientException that names it.
     */
    @Produces
    @DefaultBean
    KojiClientSession createSession() throws KojiClientException {
        try {
            return new KojiClientSession(new URL(config.getKojiHubURL()));
        } catch (MalformedURLException e) {
            throw new KojiClientException("Bad Koji hub URL %s", e, config.getKojiHubURL());
        }
    }

    void close(@Disposes KojiClientSession session) {
        session.close();
    }
}
