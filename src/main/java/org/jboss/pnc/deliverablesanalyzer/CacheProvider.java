package org.jboss.pnc.deliverablesanalyzer;

import java.io.IOException;

import jakarta.enterprise.inject.Disposes;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.infinispan.commons.api.BasicCacheContainer;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.manager.DefaultCacheManager;
import org.jboss.logging.Logger;

public class CacheProvider {
    private static final Logger LOGGER = Logger.getLogger(CacheProvider.class);

    enum InfinispanMode {
        EMBEDDED, REMOTE
    }

    @Inject
    @ConfigProperty(name = "infinispan.mode")
    InfinispanMode infinispanMode;

    @Produces
    BasicCacheContainer initCaches() throws IOException {
        LOGGER.infof("Lookup caches: %s", infinispanMode);

        if (infinispanMode == InfinispanMode.REMOTE) {
            throw new IOException("Remote caches are not available");
        }

        DefaultCacheManager cacheManager = new DefaultCacheManager(
                new GlobalConfigurationBuilder().nonClusteredDefault().build());
        cacheManager.defineConfiguration(Finder.KOJI_ARCHIVES_CACHE, new ConfigurationBuilder().build());
        return cacheManager;
    }

    void close(@Disposes BasicCacheContainer cacheContainer) {
        cacheContainer.stop();
    }
}
