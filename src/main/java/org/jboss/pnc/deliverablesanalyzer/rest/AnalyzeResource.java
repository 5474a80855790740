/*
 * Serves the analyze and cancel endpoints. analyze merges the request's settings into the
 * application's BuildConfig, records a progress status under the operation id, subscribes the
 * heartbeat if one is given, and starts the run on the executor before answering. The run calls
 * Finder, then drops the heartbeat and the status whatever the outcome, and finally posts the
 * report to the callback with an OIDC token. cancel forwards to Finder.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.logging.Logger;
import org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport;
import org.jboss.pnc.api.deliverablesanalyzer.dto.AnalyzePayload;
import org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult;
import org.jboss.pnc.api.dto.Request;
import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.deliverablesanalyzer.Finder;
import org.jboss.pnc.deliverablesanalyzer.StatusCache;
import org.jboss.pnc.deliverablesanalyzer.model.FinderStatus;

import io.quarkus.oidc.client.OidcClient;

@ApplicationScoped
public class AnalyzeResource implements AnalyzeService {
    private static final Logger LOGGER = Logger.getLogger(AnalyzeResource.class);

    @Inject
    BuildConfig applicationConfig;

    @Inject
    ManagedExecutor executor;

    @Inject
    Finder finder;

    @Inject
    HeartbeatScheduler heartbeatScheduler;

    @Inject
    HttpClient httpClient;

    @Inject
    OidcClient oidcClient;

    @Inject
    StatusCache<String, FinderStatus> statuses;

    @Context
    UriInfo uriInfo;

    @Override
    public Response analyze(AnalyzePayload payload) throws URISyntaxException {
        String id = payload.getOperationId();
        BuildConfig config;

        try {
            // A config that fails to merge ends the request with 400 before any status or
            // heartbeat is registered.
            config = BuildConfig.merge(applicationConfig, payload.getConfig());
        } catch (IOException e) {
            throw new BadRequestException("Bad config: " + e.getMessage(), e);
        }

        FinderStatus status = new FinderStatus();
        statuses.put(id, status);

        if (payload.getHeartbeat() != null) {
            heartbeatScheduler.subscribeRequest(id, payload.getHeartbeat());
        }

        // runAsync returns at once, so the answer does not wait for the analysis.
        executor.runAsync(() -> run(id, payload, config, status));

        LOGGER.infof("Analysis %s of %s started", id, payload.getUrls());

        URI cancel = new URI(uriInfo.getBaseUri() + "analyze/" + id + "/cancel");
        return Response.ok(Request.builder().method(Request.Method.POST).uri(cancel).build()).build();
    }

    @Override
    public Response cancel(String id) {
        // Gives 404 whenever Finder has no tasks registered for the id, including just after
        // analyze answers but before the run has reached Finder.
        if (!finder.cancel(id)) {
            return Response.status(Response.Status.NOT_FOUND)
                    .entity(new ErrorMessage("NotFound", "No analysis " + id + " is running"))
                    .build();
        }

        return Response.ok().build();
    }

    private void run(String id, AnalyzePayload payload, BuildConfig config, FinderStatus status) {
        AnalysisReport.Builder report = AnalysisReport.builder();

        try {
            // The same status is passed as both listeners because FinderStatus implements both
            // interfaces, so its counts add up over all URLs.
            List<FinderResult> results = finder.find(id, payload.getUrls(), status, status, config);
            report.results(results).success(true);
            LOGGER.infof("Analysis %s done: %s", id, status);
        } catch (Throwable t) {
            // Any failure, cancellation included, yields an unsuccessful report with no results.
            report.results(List.of()).success(false);
            LOGGER.warnf(t, "Analysis %s did not succeed: %s", id, status);
        } finally {
            // Runs before the report is sent. unsubscribeRequest waits for a heartbeat round in
            // progress, so no heartbeat for this id goes out after the report.
            heartbeatScheduler.unsubscribeRequest(id);
            statuses.remove(id);
        }

        try {
            // A report that cannot be sent is only logged and is not retried.
            httpClient.performHttpRequest(HttpClient.authorized(payload.getCallback(), oidcClient), report.build());
        } catch (Exception e) {
            LOGGER.errorf(e, "The report of analysis %s could not be sent", id);
        }
    }
}
