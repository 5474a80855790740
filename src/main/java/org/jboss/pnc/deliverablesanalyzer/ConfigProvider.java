/*
 * Loads the build-finder settings once from the bundled JSON resource and publishes the resulting
 * object as the injectable BuildConfig.
 */
package org.jboss.pnc.deliverablesanalyzer;

import java.io.IOException;
import java.io.InputStream;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;

import org.jboss.pnc.build.finder.core.BuildConfig;

@ApplicationScoped
public class ConfigProvider {
    /**
     * The analysis settings shipped with the service; the setting {@code koji.hub.url} names the Koji hub.
     */
    private static final String CONFIG_FILE = "/build-finder-config.json";

    private final BuildConfig config;

    public ConfigProvider() throws IOException {
        try (InputStream in = ConfigProvider.class.getResourceAsStream(CONFIG_FILE)) {
            config = BuildConfig.load(in);
        }

        // A koji.hub.url from MicroProfile Config, when set, replaces the hub URL read from the
        // file. Without it, the file's value stays.
        org.eclipse.microprofile.config.ConfigProvider.getConfig()
                .getOptionalValue("koji.hub.url", String.class)
                .ifPresent(config::setKojiHubURL);
    }

    @Produces
    BuildConfig getConfig() {
        return config;
    }
}
