package io.quarkus.oidc.client.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

/**
 * Build time configuration of the OIDC client extension, fixed at build time and read at run time.
 */
@ConfigRoot(name = "oidc-client", phase = ConfigPhase.BUILD_AND_RUN_TIME_FIXED)
public class OidcClientBuildTimeConfig {

    /**
     * Whether the OIDC clients are enabled.
     */
    @ConfigItem(defaultValue = "true")
    public boolean enabled;

}
