package io.quarkus.oidc.client.runtime;

import io.quarkus.oidc.client.OidcClientConfig;
import io.quarkus.runtime.annotations.ConfigDocMapKey;
import io.quarkus.runtime.annotations.ConfigDocSection;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.util.Map;

/**
 * OpenID Connect Client configuration
 */
@ConfigRoot(name = "oidc-client", phase = ConfigPhase.RUN_TIME)
public class OidcClientsConfig {

    /**
     * The default OIDC client configuration
     */
    @ConfigItem(name = ConfigItem.PARENT)
    public OidcClientConfig defaultClient;

    /**
     * Named OIDC client configurations
     */
    @ConfigDocSection
    @ConfigDocMapKey("id")
    @ConfigItem(name = ConfigItem.PARENT)
    public Map<String, OidcClientConfig> namedClients;
}
