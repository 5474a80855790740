/*
 * Runs the Finder with infinispan.mode set to REMOTE, against an InfinispanServer that the nested
 * resource starts on a free port. It checks that a second analysis of /dist.zip makes no further
 * lookups on KojiHubResource's hub. It also reads Finder.KOJI_ARCHIVES_CACHE directly on the
 * server to show that the entries were stored there.
 */
package org.jboss.pnc.deliverablesanalyzer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import jakarta.inject.Inject;

import org.infinispan.Cache;
import org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult;
import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.deliverablesanalyzer.model.FinderStatus;
import org.jboss.pnc.stubs.infinispanserver.InfinispanServer;
import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

/**
 * With {@code infinispan.mode=REMOTE} the lookups are cached on an Infinispan server (the stand-in, which checks the
 * client's credentials), so that a second analysis needs no Koji lookup.
 */
@QuarkusTest
@TestProfile(RemoteCacheTest.Remote.class)
class RemoteCacheTest {
    @Inject
    Finder finder;

    @Inject
    BuildConfig config;

    @Test
    void aRepeatedAnalysisIsAnsweredFromTheServersCache() throws Throwable {
        // Counted before the first run because other tests may already have caused lookups. The
        // first run must add some, which shows the cache held nothing for this archive yet.
        int before = KojiHubResource.hub.getLookupCount();
        List<FinderResult> first = find("remote-1");
        int lookups = KojiHubResource.hub.getLookupCount();
        assertTrue(lookups > before);

        // The cache is read through the server object, not the client, so a non-empty result shows
        // the entries were written remotely.
        Cache<Object, Object> cache = ServerResource.server.getCache(Finder.KOJI_ARCHIVES_CACHE);
        assertNotNull(cache);
        assertFalse(cache.isEmpty());

        List<FinderResult> second = find("remote-2");

        // An unchanged count means the second run was answered from the server's cache.
        assertEquals(lookups, KojiHubResource.hub.getLookupCount());
        assertEquals(first.get(0).getBuilds(), second.get(0).getBuilds());
        assertEquals(1, second.get(0).getBuilds().size());
    }

    private List<FinderResult> find(String id) throws Throwable {
        FinderStatus status = new FinderStatus();
        return finder.find(id, List.of(TestFiles.url("/dist.zip")), status, status, config);
    }

    public static class Remote implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // The client's host setting comes from ServerResource, so this is the only override
            // the profile needs.
            return Map.of("infinispan.mode", "REMOTE");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(ServerResource.class));
        }
    }

    /** Starts the Infinispan server stand-in with the client's user name and password, and points the client at it. */
    public static class ServerResource implements QuarkusTestResourceLifecycleManager {
        /**
         * Static so that the test method can reach the running server.
         */
        static InfinispanServer server;

        @Override
        public Map<String, String> start() {
            // Port 0 lets the server choose a free port, which getPort reports for the client's
            // hosts setting.
            server = InfinispanServer.start(0, "admin", "password");
            return Map.of("quarkus.infinispan-client.hosts", "127.0.0.1:" + server.getPort());
        }

        @Override
        public void stop() {
            server.close();
        }
    }
}
