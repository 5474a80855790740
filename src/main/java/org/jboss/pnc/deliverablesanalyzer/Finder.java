/*
 * Runs an analysis: each URL is downloaded into the analysis's work directory, checksummed, and
 * looked up in Koji through BuildFinder, with one executor task per URL. The public find registers
 * the tasks under the analysis id in runs so that cancel can reach them. It then waits for them in
 * URL order and, on every exit, drops the registration and removes the work directory. init
 * fetches the Koji archive cache from the produced container, and all tasks share it.
 */
package org.jboss.pnc.deliverablesanalyzer;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Provider;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.infinispan.commons.api.BasicCache;
import org.infinispan.commons.api.BasicCacheContainer;
import org.jboss.logging.Logger;
import org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult;
import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.build.finder.core.BuildFinder;
import org.jboss.pnc.build.finder.core.BuildFinderListener;
import org.jboss.pnc.build.finder.core.BuildFinderResult;
import org.jboss.pnc.build.finder.core.Checksum;
import org.jboss.pnc.build.finder.core.DistributionAnalyzer;
import org.jboss.pnc.build.finder.core.DistributionAnalyzerListener;
import org.jboss.pnc.build.finder.koji.ClientSession;
import org.jboss.pnc.build.finder.protobuf.ArtifactStaticRemoteCollection;

import com.redhat.red.build.koji.KojiClientException;

@ApplicationScoped
public class Finder {
    private static final Logger LOGGER = Logger.getLogger(Finder.class);

    /**
     * The Koji archives found for each checksum.
     */
    static final String KOJI_ARCHIVES_CACHE = "koji-archives";

    /**
     * Shared by every download. NORMAL follows redirects except from https to http.
     */
    private static final HttpClient DOWNLOADER = HttpClient.newBuilder()
            .followRedirects(HttpClient.Redirect.NORMAL)
            .build();

    @Inject
    Provider<BasicCacheContainer> cacheProvider;

    @Inject
    Cleaner cleaner;

    @Inject
    BuildConfig config;

    @Inject
    ManagedExecutor executor;

    @Inject
    ClientSession kojiSession;

    /**
     * Stays null when the application config disables caching.
     */
    private BasicCache<String, ArtifactStaticRemoteCollection> cache;

    /**
     * Maps an analysis id to its task futures. An entry exists only while the public find is
     * running for that id.
     */
    private final Map<String, List<Future<FinderResult>>> runs = new ConcurrentHashMap<>();

    @PostConstruct
    void init() {
        if (!config.isDisableCache()) {
            cache = cacheProvider.get().getCache(KOJI_ARCHIVES_CACHE);
        }
    }

    /**
     * Analyzes each URL on the executor; one result per URL, in order. The first failure ends the analysis. The
     * downloaded files are removed at the end.
     */
    public List<FinderResult> find(
            String id,
            List<String> urls,
            DistributionAnalyzerListener distributionAnalyzerListener,
            BuildFinderListener buildFinderListener,
            BuildConfig config) throws Throwable {
        // The list is registered before any task is submitted, and cancel locks this same list.
        // Holding its lock while adding keeps cancel from iterating it mid-change.
        List<Future<FinderResult>> futures = new ArrayList<>(urls.size());
        runs.put(id, futures);

        try {
            synchronized (futures) {
                for (String url : urls) {
                    futures.add(
                            executor.submit(
                                    () -> find(id, url, distributionAnalyzerListener, buildFinderListener, config)));
                }
            }

            List<FinderResult> results = new ArrayList<>(urls.size());

            // Waits in URL order, so results.get(i) belongs to urls.get(i). A cancelled task makes
            // get throw CancellationException, which reaches the outer catch like any other
            // failure.
            for (Future<FinderResult> future : futures) {
                try {
                    results.add(future.get());
                } catch (ExecutionException e) {
                    // Rethrows the task's own exception, such as the IOException of a failed
                    // download, rather than the ExecutionException wrapper.
                    throw e.getCause();
                }
            }

            return results;
        } catch (Throwable t) {
            // On the first failure or an interruption, every task is cancelled with an interrupt.
            // Tasks that have already finished are unaffected.
            futures.forEach(future -> future.cancel(true));
            throw t;
        } finally {
            // Runs on success and on failure alike, so the work directory of a finished analysis
            // is always removed.
            runs.remove(id);
            cleaner.cleanup(id);
        }
    }

    /**
     * Returns false when nothing is registered under the id, whether the run already ended, never
     * started, or was cancelled before. The waiting find then sees a CancellationException and
     * cleans up in its finally block.
     */
    public boolean cancel(String id) {
        List<Future<FinderResult>> futures = runs.remove(id);

        if (futures == null) {
            return false;
        }

        LOGGER.infof("Cancelling analysis %s", id);

        synchronized (futures) {
            futures.forEach(future -> future.cancel(true));
        }

        return true;
    }

    private FinderResult find(
            String id,
            String url,
            DistributionAnalyzerListener distributionAnalyzerListener,
            BuildFinderListener buildFinderListener,
            BuildConfig config) throws IOException, InterruptedException, KojiClientException {
        // createDirectories does nothing when the directory exists, so all tasks of one analysis
        // share it.
        Path dir = Files.createDirectories(Cleaner.directoryOf(id));
        String name = Path.of(URI.create(url).getPath()).getFileName().toString();
        // Each download gets its own temp subdirectory, such as <work>/42/download-123/app.zip, so
        // two URLs ending in the same name do not overwrite each other.
        Path file = Files.createTempDirectory(dir, "download-").resolve(name);

        LOGGER.infof("Downloading %s to %s", url, file);

        HttpResponse<Path> response = DOWNLOADER
                .send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofFile(file));

        // Integer division keeps only the class of the status: 204/100 is 2 and passes, while
        // 404/100 is 4 and fails. A body already written for a failed download is removed by
        // cleanup.
        if (response.statusCode() / 100 != 2) {
            throw new IOException("Download of " + url + " failed with status " + response.statusCode());
        }

        List<Checksum> checksums = new DistributionAnalyzer(config).checksum(file, name);
        // Reports distinct file names rather than checksum entries, since the list can hold more
        // than one entry per file name.
        distributionAnalyzerListener
                .checksumsComputed(url, (int) checksums.stream().map(Checksum::getFilename).distinct().count());

        // The per-request config decides here whether the shared cache is used or null is passed.
        BuildFinderResult result = new BuildFinder(
                kojiSession,
                config,
                config.isDisableCache() ? null : cache,
                buildFinderListener).find(url, checksums);

        LOGGER.infof(
                "Analysis %s of %s: %d builds found, %d files not found",
                id,
                url,
                result.getBuilds().size(),
                result.getNotFoundArtifacts().size());

        // Copying into a HashSet drops builds that are equal to each other.
        return FinderResult.builder()
                .id(id)
                .url(url)
                .builds(new HashSet<>(result.getBuilds()))
                .notFoundArtifacts(result.getNotFoundArtifacts())
                .build();
    }
}
