/*
 * Starts two slow analyses, one with a heartbeat request and one without, and cancels both after
 * four seconds. It then checks the heartbeat calls that CallbackReceiver recorded. There must be
 * at least two, each a POST carrying a token the TokenServer issued. None may arrive after the
 * report, and the analysis without a heartbeat must get none at all.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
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

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

/**
 * The test profile sends heartbeats every second.
 */
@QuarkusTest
@QuarkusTestResource(KojiHubResource.class)
@QuarkusTestResource(TokenServerResource.class)
class HeartbeatSchedulerTest {
    @Test
    void heartbeatsAreSentWhileTheAnalysisRunsAndNotAfterTheReport() throws InterruptedException {
        // payload returns an immutable map, so it is copied into a HashMap that can take the
        // heartbeat entry.
        Map<String, Object> withHeartbeat = new HashMap<>(
                AnalyzeResourceTest.payload("hb-1", List.of(TestFiles.url("/slow.zip")), "/hb-1/report"));
        withHeartbeat.put(
                "heartbeat",
                Map.of("request", Map.of("method", "POST", "uri", CallbackReceiver.url("/hb-1/heartbeat"))));
        Map<String, Object> withoutHeartbeat = AnalyzeResourceTest
                .payload("hb-2", List.of(TestFiles.url("/slow.zip")), "/hb-2/report");

        given().contentType(ContentType.JSON).body(withHeartbeat).post("/api/analyze").then().statusCode(200);
        given().contentType(ContentType.JSON).body(withoutHeartbeat).post("/api/analyze").then().statusCode(200);
        // With heartbeats every second, four seconds leaves room for at least two while /slow.zip
        // is still held back.
        TimeUnit.SECONDS.sleep(4L);
        given().post("/api/analyze/hb-1/cancel").then().statusCode(200);
        given().post("/api/analyze/hb-2/cancel").then().statusCode(200);

        assertNotNull(CallbackReceiver.next("/hb-1/report"));
        assertNotNull(CallbackReceiver.next("/hb-2/report"));
        // Counted once both reports have arrived. Any later arrivals would mean heartbeats
        // continued after the report.
        int heartbeats = CallbackReceiver.received("/hb-1/heartbeat").size();
        assertTrue(heartbeats >= 2, heartbeats + " heartbeats");
        CallbackReceiver.received("/hb-1/heartbeat").forEach(heartbeat -> {
            assertEquals("POST", heartbeat.method());
            assertTrue(TokenServerResource.server.isIssued(heartbeat.authorization().substring("Bearer ".length())));
        });

        // Waits three more seconds, several heartbeat intervals, before checking that no heartbeat
        // was added.
        TimeUnit.SECONDS.sleep(3L);
        assertEquals(heartbeats, CallbackReceiver.received("/hb-1/heartbeat").size());
        // Any /hb-2 path other than its report would mean a call went out for an analysis that
        // asked for no heartbeat.
        assertFalse(CallbackReceiver.paths().stream().anyMatch(path -> path.startsWith("/hb-2/") && !path.equals("/hb-2/report")));
    }
}
