/*
 * Quarkus test resource that starts a KojiHub on a free port and hands its URL to the application
 * as koji.hub.url. The hub is loaded from JSON describing one build whose single archive has the
 * MD5 and size of TestFiles.KNOWN_JAR. The hub is kept in a static field so that tests can read
 * its lookup count.
 */
package org.jboss.pnc.deliverablesanalyzer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.jboss.pnc.stubs.kojihub.KojiHub;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

/**
 * Starts the Koji hub stand-in knowing one build, which produced {@link TestFiles#KNOWN_JAR}, and points the service
 * at it.
 */
public class KojiHubResource implements QuarkusTestResourceLifecycleManager {
    public static KojiHub hub;

    @Override
    public Map<String, String> start() {
        // The checksum and size are computed from the jar bytes themselves. The hub therefore
        // recognises exactly that jar wherever it appears in the served archives.
        String data = """
                {"builds": [{"id": 1, "name": "org.example-known", "version": "1.0", "release": "1", "state": 1,
                  "tags": ["example-tag"], "maven": {"groupId": "org.example", "artifactId": "known", "version": "1.0"},
                  "archives": [{"id": 10, "filename": "known-1.0.jar", "checksum": "%s", "checksumType": "md5",
                    "size": %d, "type": "jar"}]}]}
                """.formatted(TestFiles.md5(TestFiles.KNOWN_JAR), TestFiles.KNOWN_JAR.length);

        try {
            hub = KojiHub.start(0, new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return Map.of("koji.hub.url", hub.getUrl());
    }

    @Override
    public void stop() {
        hub.close();
    }
}
