/*
 * Sends the service's outgoing requests, described by Request DTOs, through one lazily built
 * JAX-RS client that is closed when the bean is destroyed. authorized adds an OIDC bearer token to
 * a copy of a request. performHttpRequest treats any answer outside 2xx as a failure.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.jboss.logging.Logger;
import org.jboss.pnc.api.dto.Request;

import io.quarkus.oidc.client.OidcClient;

@ApplicationScoped
public class HttpClient {
    private static final Logger LOGGER = Logger.getLogger(HttpClient.class);

    /**
     * Bounds the wait for tokens in authorized. Past 30 seconds, the await fails and the call
     * throws.
     */
    private static final Duration TOKEN_TIMEOUT = Duration.ofSeconds(30L);

    /**
     * Created on first use by client() and guarded by the bean's lock.
     */
    private Client client;

    void performHttpRequest(Request request) throws Exception {
        performHttpRequest(request, null);
    }

    /**
     * Sends the request with the payload, if any, as its JSON body; fails unless the answer is 2xx.
     */
    void performHttpRequest(Request request, Object payload) throws Exception {
        Invocation.Builder builder = client().target(request.getUri()).request(MediaType.APPLICATION_JSON);
        // Every header of the Request DTO is copied onto the call, including the Authorization
        // header that authorized adds.
        request.getHeaders().forEach(header -> builder.header(header.getName(), header.getValue()));

        LOGGER.debugf("%s %s", request.getMethod(), request.getUri());

        // Without a payload, a null entity is sent, so the request has no body. Closing the
        // Response frees its connection.
        try (Response response = builder
                .method(request.getMethod().name(), payload == null ? null : Entity.json(payload))) {
            if (response.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL) {
                throw new IOException(
                        request.getMethod() + " " + request.getUri() + " answered " + response.getStatus());
            }
        }
    }

    /**
     * The request with a bearer token of the service's OIDC client added.
     */
    static Request authorized(Request request, OidcClient oidcClient) {
        // Fetches tokens on every call, so each heartbeat or report carries whatever token the
        // OIDC client currently holds.
        String token = oidcClient.getTokens().await().atMost(TOKEN_TIMEOUT).getAccessToken();
        // The header list is copied, so the caller's Request is left unchanged. Any Authorization
        // header already present stays alongside the new one.
        List<Request.Header> headers = new ArrayList<>(request.getHeaders());
        headers.add(new Request.Header("Authorization", "Bearer " + token));
        return Request.builder().method(request.getMethod()).uri(request.getUri()).headers(headers).build();
    }

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    private synchronized Client client() {
        if (client == null) {
            client = ClientBuilder.newClient();
        }
        return client;
    }

    /**
     * Closes the client only if a request ever created it.
     */
    @PreDestroy
    synchronized void preDestroy() {
        if (client != null) {
            client.close();
        }
    }
}
