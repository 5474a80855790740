/*
 * Drives the analyze REST endpoint end to end. Each request names a callback path on
 * CallbackReceiver, and the test waits on that path's queue for the report the service posts. The
 * tests cover a successful two-URL analysis whose report carries a bearer token issued by the
 * TokenServer. They also cover refusal of an empty URL list and of unknown config settings,
 * cancelling a running analysis, and a 404 for an unknown id. Callback paths differ per test so
 * their queues never mix.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jboss.pnc.deliverablesanalyzer.CallbackReceiver;
import org.jboss.pnc.deliverablesanalyzer.KojiHubResource;
import org.jboss.pnc.deliverablesanalyzer.TestFiles;
import org.jboss.pnc.deliverablesanalyzer.TokenServerResource;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
@QuarkusTestResource(KojiHubResource.class)
@QuarkusTestResource(TokenServerResource.class)
class AnalyzeResourceTest {
    /**
     * Builds the request body from an operation id, the URLs to analyze and the callback request
     * the report is sent with. HeartbeatSchedulerTest reuses this helper.
     */
    static Map<String, Object> payload(String id, List<String> urls, String callbackPath) {
        return Map.of(
                "operationId",
                id,
                "urls",
                urls,
                "callback",
                Map.of("method", "POST", "uri", CallbackReceiver.url(callbackPath)));
    }

    @Test
    void analyzePostsTheReportToTheCallback() throws InterruptedException {
        // The immediate answer describes the request that would cancel this operation. The report
        // itself arrives later at the callback.
        given().contentType(ContentType.JSON)
                .body(payload("op-1", List.of(TestFiles.url("/dist.zip"), TestFiles.url("/unknown.txt")), "/op-1"))
                .post("/api/analyze")
                .then()
                .statusCode(200)
                .body("method", equalTo("POST"))
                .body("uri", endsWith("/api/analyze/op-1/cancel"));

        CallbackReceiver.Received report = CallbackReceiver.next("/op-1");

        assertEquals("POST", report.method());
        // Strips the Bearer prefix and asks the token server whether it issued that token. This
        // shows the report was sent with a token from the configured OIDC client.
        assertTrue(TokenServerResource.server.isIssued(report.authorization().substring("Bearer ".length())));
        JsonNode body = report.body();
        assertTrue(body.get("success").asBoolean());
        assertEquals(2, body.get("results").size());
        assertEquals("org.example-known-1.0-1", body.at("/results/0/builds/0/identifier").asText());
        assertEquals("MavenArtifact", body.at("/results/0/builds/0/artifacts/0/artifactType").asText());
        // The test expects results in the order the URLs were submitted. The second URL,
        // /unknown.txt, matches no build, and its file is listed as not found.
        assertEquals(0, body.at("/results/1/builds").size());
        assertEquals("unknown.txt", body.at("/results/1/notFoundArtifacts/0/identifier").asText());
    }

    @Test
    void aPayloadWithoutUrlsIsRefused() throws InterruptedException {
        given().contentType(ContentType.JSON)
                .body(payload("op-2", List.of(), "/op-2"))
                .post("/api/analyze")
                .then()
                .statusCode(400)
                .body(containsString("analyze.payload.urls"));

        // Waiting two seconds and finding nothing shows that a refused request never triggers a
        // callback.
        assertNull(CallbackReceiver.received("/op-2").poll(2L, TimeUnit.SECONDS));
    }

    @Test
    void badConfigOverridesAreRefusedWithTheErrorBody() {
        Map<String, Object> payload = new HashMap<>(payload("op-4", List.of(TestFiles.url("/dist.zip")), "/op-4"));
        // config is JSON text holding overrides. BuildConfig fails on unknown properties, so the
        // setting's name must appear in the error message.
        payload.put("config", "{\"noSuchSetting\": true}");

        given().contentType(ContentType.JSON)
                .body(payload)
                .post("/api/analyze")
                .then()
                .statusCode(400)
                .body("errorType", equalTo("BadRequestException"))
                .body("errorMessage", containsString("noSuchSetting"));
    }

    @Test
    void cancelStopsARunningAnalysis() throws InterruptedException {
        given().contentType(ContentType.JSON)
                .body(payload("op-3", List.of(TestFiles.url("/slow.zip")), "/op-3"))
                .post("/api/analyze")
                .then()
                .statusCode(200);
        // Lets the fetch of /slow.zip begin. The server holds it back for a minute, so the
        // analysis is still running when cancel is called.
        TimeUnit.SECONDS.sleep(2L);

        given().post("/api/analyze/op-3/cancel").then().statusCode(200);

        CallbackReceiver.Received report = CallbackReceiver.next("/op-3");
        // A cancelled analysis still posts a report, with success set to false.
        assertFalse(report.body().get("success").asBoolean());
    }

    @Test
    void cancelOfAnUnknownAnalysisIsNotFound() {
        given().post("/api/analyze/no-such-analysis/cancel").then().statusCode(404);
    }
}
