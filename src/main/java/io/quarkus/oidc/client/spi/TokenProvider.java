package io.quarkus.oidc.client.spi;

import io.smallrye.mutiny.Uni;

/**
 * Supplies an access token asynchronously.
 */
public interface TokenProvider {

    /**
     * The token is only available once a caller subscribes to the returned Uni.
     */
    Uni<String> getAccessToken();
}
