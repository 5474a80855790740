/*
 * Keeps heartbeat configs by request id and, on each scheduler tick, sends every one with a fresh
 * OIDC token. AnalyzeResource subscribes an analysis when it starts and unsubscribes it when the
 * run ends. The bean's lock ties the two together.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.jboss.logging.Logger;
import org.jboss.pnc.api.dto.HeartbeatConfig;

import io.quarkus.oidc.client.OidcClient;
import io.quarkus.scheduler.Scheduled;

/**
 * Sends the heartbeat request of each subscribed analysis every {@code heartbeatPeriod}.
 */
@ApplicationScoped
public class HeartbeatScheduler {
    private static final Logger LOGGER = Logger.getLogger(HeartbeatScheduler.class);

    @Inject
    HttpClient httpClient;

    @Inject
    OidcClient oidcClient;

    /**
     * A concurrent map, because subscribeRequest takes no lock and can run during a tick.
     * Subscribing the same id again replaces the earlier config.
     */
    private final Map<String, HeartbeatConfig> subscriptions = new ConcurrentHashMap<>();

    void subscribeRequest(String requestId, HeartbeatConfig heartbeatConfig) {
        subscriptions.put(requestId, heartbeatConfig);
    }

    /**
     * Waits for heartbeats being sent, so that none goes out after this returns.
     */
    synchronized void unsubscribeRequest(String requestId) {
        subscriptions.remove(requestId);
    }

    /**
     * A tick that comes while the previous round is still sending is skipped. The period comes
     * from the heartbeatPeriod config property. One failed request is logged, and the other
     * subscriptions are still sent.
     */
    @Scheduled(every = "{heartbeatPeriod}", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    synchronized void sendHeartbeats() {
        subscriptions.forEach((requestId, heartbeatConfig) -> {
            try {
                httpClient.performHttpRequest(HttpClient.authorized(heartbeatConfig.getRequest(), oidcClient));
            } catch (Exception e) {
                LOGGER.warnf(e, "The heartbeat of %s could not be sent", requestId);
            }
        });
    }
}
