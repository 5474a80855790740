/*
 * Starts a TokenServer on a free port with a fixed client id and secret, and gives the
 * application's OIDC client the same values and the server's URL. The server is kept static so
 * that tests can check tokens the application sent with isIssued.
 */
package org.jboss.pnc.deliverablesanalyzer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.jboss.pnc.stubs.tokenserver.TokenServer;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

/**
 * Starts the OIDC token endpoint stand-in and points the service's OIDC client at it.
 */
public class TokenServerResource implements QuarkusTestResourceLifecycleManager {
    public static TokenServer server;

    @Override
    public Map<String, String> start() {
        try {
            server = TokenServer.start(0, "test-client", "test-secret");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return Map.of(
                "quarkus.oidc-client.auth-server-url",
                server.getUrl(),
                "quarkus.oidc-client.client-id",
                "test-client",
                "quarkus.oidc-client.credentials.secret",
                "test-secret");
    }

    @Override
    public void stop() {
        server.close();
    }
}
