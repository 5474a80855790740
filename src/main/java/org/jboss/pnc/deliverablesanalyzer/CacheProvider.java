/*
 * Produces the cache container that holds the Koji archive lookup cache, chosen by the
 * infinispan.mode setting. In REMOTE mode it hands out the Quarkus Infinispan client after making
 * sure the server has the cache. Otherwise it starts a local, in-process cache manager with that
 * cache defined. Finder takes the cache from this container, and the disposer stops whichever
 * container was produced.
 */
package org.jboss.pnc.deliverablesanalyzer;

import java.io.IOException;
import java.util.Arrays;

import jakarta.enterprise.inject.Disposes;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.commons.api.BasicCacheContainer;
import org.infinispan.commons.configuration.StringConfiguration;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.manager.DefaultCacheManager;
import org.jboss.logging.Logger;

import io.quarkus.arc.ClientProxy;

public class CacheProvider {
    private static final Logger LOGGER = Logger.getLogger(CacheProvider.class);

    /**
     * The constant names are what infinispan.mode must hold, since MicroProfile Config converts
     * the string to the enum.
     */
    enum InfinispanMode {
        EMBEDDED, REMOTE
    }

    /** How the Infinispan server creates a lookup cache that it lacks (REMOTE mode). */
    private static final String REMOTE_CACHE_CONFIG = "<local-cache>"
            + "<encoding media-type=\"application/x-protostream\"/></local-cache>";

    @Inject
    @ConfigProperty(name = "infinispan.mode")
    InfinispanMode infinispanMode;

    /** The Quarkus Infinispan client (quarkus.infinispan-client.*), looked up in REMOTE mode only. */
    @Inject
    Instance<RemoteCacheManager> remoteCacheManager;

    @Produces
    BasicCacheContainer initCaches() throws IOException {
        LOGGER.infof("Lookup caches: %s", infinispanMode);

        if (infinispanMode == InfinispanMode.REMOTE) {
            // Unwrapping the CDI client proxy means the real manager becomes the produced bean,
            // and that manager is the one the disposer later stops.
            RemoteCacheManager cacheManager = ClientProxy.unwrap(remoteCacheManager.get());
            try {
                // getOrCreateCache leaves an existing cache as it is and builds one from the
                // local-cache XML only when the server lacks it. Runtime errors from the server
                // are rethrown as the IOException this producer declares.
                cacheManager.administration()
                        .getOrCreateCache(Finder.KOJI_ARCHIVES_CACHE, new StringConfiguration(REMOTE_CACHE_CONFIG));
            } catch (RuntimeException e) {
                throw new IOException("Cannot create cache " + Finder.KOJI_ARCHIVES_CACHE + " on the server", e);
            }
            LOGGER.infof(
                    "Lookup cache %s on the Infinispan server %s",
                    Finder.KOJI_ARCHIVES_CACHE,
                    Arrays.toString(cacheManager.getServers()));
            return cacheManager;
        }

        // Any mode other than REMOTE lands here. The cache is defined with default settings on a
        // non-clustered manager, so its entries live only in this JVM.
        DefaultCacheManager cacheManager = new DefaultCacheManager(
                new GlobalConfigurationBuilder().nonClusteredDefault().build());
        cacheManager.defineConfiguration(Finder.KOJI_ARCHIVES_CACHE, new ConfigurationBuilder().build());
        return cacheManager;
    }

    /**
     * Stops the remote client or the embedded manager alike, because both are handled only as a
     * BasicCacheContainer.
     */
    void close(@Disposes BasicCacheContainer cacheContainer) {
        cacheContainer.stop();
    }
}
