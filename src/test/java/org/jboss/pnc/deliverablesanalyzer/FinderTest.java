/*
 * Calls the injected Finder directly against the served test archives and the Koji hub from
 * KojiHubResource. It checks what the Finder reports for a known jar and an unknown file, and that
 * a repeated run makes no new hub lookups. It also checks that a failed download and a
 * cancellation surface as exceptions, and that Cleaner removes an analysis directory. Each test
 * uses its own analysis id, because cancel, cleanup and Cleaner.directoryOf all work by id.
 */
package org.jboss.pnc.deliverablesanalyzer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import jakarta.inject.Inject;

import org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact;
import org.jboss.pnc.api.deliverablesanalyzer.dto.Build;
import org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult;
import org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact;
import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.deliverablesanalyzer.model.FinderStatus;
import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
@QuarkusTestResource(KojiHubResource.class)
class FinderTest {
    @Inject
    Finder finder;

    @Inject
    Cleaner cleaner;

    @Inject
    BuildConfig config;

    /**
     * Wraps the single URL in a list and passes one fresh FinderStatus for both status parameters,
     * with the injected default config.
     */
    private List<FinderResult> find(String id, String url) throws Throwable {
        FinderStatus status = new FinderStatus();
        return finder.find(id, List.of(url), status, status, config);
    }

    @Test
    void findsTheBuildOfAKnownJarAndReportsTheUnknownFile() throws Throwable {
        List<FinderResult> results = find("find-1", TestFiles.url("/dist.zip"));

        assertEquals(1, results.size());
        FinderResult result = results.get(0);
        assertEquals(TestFiles.url("/dist.zip"), result.getUrl());

        Build build = result.getBuilds().iterator().next();
        assertEquals(1, result.getBuilds().size());
        assertEquals("org.example-known-1.0-1", build.getIdentifier());
        Artifact jar = build.getArtifacts().iterator().next();
        assertInstanceOf(MavenArtifact.class, jar);
        assertEquals("org.example", ((MavenArtifact) jar).getGroupId());
        // The same jar bytes sit at top level and inside the nested zip, so they match the hub's
        // one archive twice. Both paths must land on the single artifact, with each archive level
        // joined by !/.
        assertEquals(
                Set.of("dist.zip!/lib/known.jar", "dist.zip!/nested/inner.zip!/known.jar"),
                jar.getArchiveFilenames());

        // Flattens the archive paths of all not-found artifacts so that membership can be tested
        // by path.
        Set<String> notFound = result.getNotFoundArtifacts()
                .stream()
                .flatMap(artifact -> artifact.getArchiveFilenames().stream())
                .collect(Collectors.toSet());
        assertTrue(notFound.contains("dist.zip!/unknown.txt"), notFound::toString);
        assertFalse(notFound.contains("dist.zip!/lib/known.jar"));
    }

    @Test
    void aRepeatedAnalysisIsAnsweredFromTheCache() throws Throwable {
        List<FinderResult> first = find("cache-1", TestFiles.url("/dist.zip"));
        // Taken after the first run; the second run must leave this count unchanged, which shows
        // its builds came from the cache rather than the hub.
        int lookups = KojiHubResource.hub.getLookupCount();

        List<FinderResult> second = find("cache-2", TestFiles.url("/dist.zip"));

        assertEquals(lookups, KojiHubResource.hub.getLookupCount());
        assertEquals(first.get(0).getBuilds(), second.get(0).getBuilds());
    }

    @Test
    void aUrlThatCannotBeDownloadedFailsTheAnalysis() {
        // The test HTTP server answers 404 for any path it does not know. The download failure is
        // expected as an IOException whose message carries that status.
        IOException e = assertThrows(IOException.class, () -> find("missing-1", TestFiles.url("/missing.zip")));
        assertTrue(e.getMessage().contains("404"), e.getMessage());
    }

    @Test
    void cancelStopsARunningAnalysis() throws Exception {
        // Runs on another thread because find blocks. Throwables are wrapped in
        // CompletionException so supplyAsync can carry checked ones.
        CompletableFuture<List<FinderResult>> running = CompletableFuture.supplyAsync(() -> {
            try {
                return find("cancel-1", TestFiles.url("/slow.zip"));
            } catch (Throwable t) {
                throw new CompletionException(t);
            }
        });
        // Gives the analysis time to start fetching /slow.zip, which the server holds back for a
        // minute, so cancel finds it still running.
        TimeUnit.SECONDS.sleep(2L);

        assertTrue(finder.cancel("cancel-1"));

        // get reports the task's failure as an ExecutionException. Its cause must be the
        // CancellationException that find threw.
        ExecutionException e = assertThrows(ExecutionException.class, () -> running.get(10L, TimeUnit.SECONDS));
        assertInstanceOf(CancellationException.class, e.getCause());
        // Once the analysis has ended, cancelling the same id again returns false.
        assertFalse(finder.cancel("cancel-1"));
    }

    @Test
    void cleanupRemovesTheFilesOfAnAnalysis() throws Throwable {
        find("clean-1", TestFiles.url("/dist.zip"));
        // A normal run leaves no directory behind, so one is created by hand to give cleanup
        // something to delete.
        assertFalse(Files.exists(Cleaner.directoryOf("clean-1")));

        Files.createDirectories(Cleaner.directoryOf("clean-1").resolve("download"));
        Files.write(Cleaner.directoryOf("clean-1").resolve("download/left.zip"), TestFiles.DISTRIBUTION);

        assertTrue(cleaner.cleanup("clean-1"));

        assertFalse(Files.exists(Cleaner.directoryOf("clean-1")));
        // cleanup returns false when no directory exists for the id.
        assertFalse(cleaner.cleanup("clean-1"));
    }
}
