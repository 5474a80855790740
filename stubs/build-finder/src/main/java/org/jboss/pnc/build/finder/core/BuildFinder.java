// Stand-in for the finder of the same name: looks a distribution's checksums up in Koji, through a cache, and groups the files by build.
package org.jboss.pnc.build.finder.core;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

import org.infinispan.commons.api.BasicCache;
import org.jboss.logging.Logger;
import org.jboss.pnc.api.deliverablesanalyzer.dto.Build;
import org.jboss.pnc.api.deliverablesanalyzer.dto.BuildSystemType;
import org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact;
import org.jboss.pnc.build.finder.koji.ClientSession;
import org.jboss.pnc.build.finder.protobuf.ArtifactStaticRemoteCollection;
import org.jboss.pnc.dto.Artifact;

import com.redhat.red.build.koji.KojiClientException;
import com.redhat.red.build.koji.model.xmlrpc.KojiArchiveInfo;
import com.redhat.red.build.koji.model.xmlrpc.KojiArchiveQuery;
import com.redhat.red.build.koji.model.xmlrpc.KojiBuildInfo;
import com.redhat.red.build.koji.model.xmlrpc.KojiBuildState;
import com.redhat.red.build.koji.model.xmlrpc.KojiChecksumType;

public class BuildFinder {
    private static final Logger LOGGER = Logger.getLogger(BuildFinder.class);

    private final ClientSession session;

    private final BuildConfig config;

    private final BasicCache<String, ArtifactStaticRemoteCollection> cache;

    private final BuildFinderListener listener;

    /**
     * @param cache where lookups are cached under {@code "<checksum type>:<hex>"}; null (or a config that disables the
     *        cache) means every checksum is asked of Koji
     * @param listener told once the lookup of a distribution is done; may be null
     */
    public BuildFinder(
            ClientSession session,
            BuildConfig config,
            BasicCache<String, ArtifactStaticRemoteCollection> cache,
            BuildFinderListener listener) {
        this.session = session;
        this.config = config;
        this.cache = config.isDisableCache() ? null : cache;
        this.listener = listener;
    }

    /** The cache key of one checksum, e.g. {@code md5:0123...}. */
    public static String cacheKey(ChecksumType type, String value) {
        return type.name() + ":" + value.toLowerCase(Locale.ROOT);
    }

    /** Finds the Koji builds that produced the files of distribution {@code url}, given all their checksums. */
    public BuildFinderResult find(String url, List<Checksum> checksums) throws KojiClientException {
        Collection<FileContent> contents = groupByContent(checksums);
        Set<String> keys = new LinkedHashSet<>();
        for (FileContent content : contents) {
            content.checksums.forEach((type, value) -> keys.add(cacheKey(type, value)));
        }
        Map<String, Collection<Artifact>> archives = lookup(keys);

        Map<Integer, Build> builds = new TreeMap<>();
        Set<org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact> notFound = new LinkedHashSet<>();
        for (FileContent content : contents) {
            Map<Integer, Artifact> found = new HashMap<>();
            content.checksums.forEach(
                    (type, value) -> archives.get(cacheKey(type, value)).forEach(a -> found.putIfAbsent(a.getId(), a)));
            // a file in several builds goes to the oldest one, so that each file is reported once
            Artifact archive = found.values()
                    .stream()
                    .min(Comparator.comparing(Artifact::getBuildId)
                            .thenComparing(Artifact::getId, Comparator.nullsLast(Comparator.naturalOrder())))
                    .orElse(null);
            if (archive == null) {
                notFound.add(notFoundArtifact(content));
            } else {
                builds.computeIfAbsent(
                        archive.getBuildId(),
                        id -> Build.builder()
                                .identifier(archive.getBuildNvr())
                                .buildId(id.longValue())
                                .buildSystemType(BuildSystemType.BREW)
                                .artifacts(new LinkedHashSet<>())
                                .build())
                        .getArtifacts()
                        .add(foundArtifact(content, archive));
            }
        }
        LOGGER.infof(
                "%s: %d files, %d found in %d builds, %d not found",
                url,
                contents.size(),
                contents.size() - notFound.size(),
                builds.size(),
                notFound.size());
        if (listener != null) {
            listener.buildsFound(url, builds.size());
        }
        return new BuildFinderResult(List.copyOf(builds.values()), notFound);
    }

    /** The files with the same content (same checksums), with all their paths. */
    private static Collection<FileContent> groupByContent(List<Checksum> checksums) {
        Map<String, FileContent> files = new LinkedHashMap<>();
        for (Checksum checksum : checksums) {
            FileContent file = files.computeIfAbsent(checksum.getFilename(), name -> new FileContent());
            file.checksums.put(checksum.getType(), checksum.getValue().toLowerCase(Locale.ROOT));
            file.size = checksum.getFileSize();
            file.paths.add(checksum.getFilename());
        }
        Map<Map<ChecksumType, String>, FileContent> contents = new LinkedHashMap<>();
        for (FileContent file : files.values()) {
            FileContent content = contents.putIfAbsent(file.checksums, file);
            if (content != null) {
                content.paths.addAll(file.paths);
            }
        }
        return contents.values();
    }

    /** The archives of complete builds for each key, from the cache or else from Koji (then cached). */
    private Map<String, Collection<Artifact>> lookup(Set<String> keys) throws KojiClientException {
        Map<String, Collection<Artifact>> result = new HashMap<>();
        List<String> misses = new ArrayList<>();
        for (String key : keys) {
            ArtifactStaticRemoteCollection cached = cacheGet(key);
            if (cached != null) {
                result.put(key, cached.getCollection());
            } else {
                misses.add(key);
            }
        }
        LOGGER.debugf("%d checksums cached, %d to ask Koji", keys.size() - misses.size(), misses.size());

        Map<String, List<KojiArchiveInfo>> kojiArchives = new LinkedHashMap<>();
        for (List<String> chunk : chunks(misses)) {
            checkInterrupted();
            List<KojiArchiveQuery> queries = chunk.stream()
                    .map(key -> new KojiArchiveQuery().withChecksum(key.substring(key.indexOf(':') + 1)))
                    .toList();
            List<List<KojiArchiveInfo>> answers = chunk.size() == 1 ? List.of(session.listArchives(queries.get(0)))
                    : session.listArchives(queries);
            for (int i = 0; i < chunk.size(); i++) {
                String key = chunk.get(i);
                List<KojiArchiveInfo> answer = i < answers.size() ? answers.get(i) : null;
                if (answer == null) {
                    // a fault for this call inside the multiCall: not cached, so a later analysis asks again
                    LOGGER.warnf("Koji did not answer listArchives for %s", key);
                    result.put(key, List.of());
                } else {
                    kojiArchives.put(key, answer.stream().filter(archive -> matches(archive, key)).toList());
                }
            }
        }

        Map<Integer, KojiBuildInfo> kojiBuilds = getBuilds(
                kojiArchives.values().stream().flatMap(List::stream).map(KojiArchiveInfo::getBuildId).toList());
        for (Map.Entry<String, List<KojiArchiveInfo>> entry : kojiArchives.entrySet()) {
            List<Artifact> artifacts = new ArrayList<>();
            for (KojiArchiveInfo archive : entry.getValue()) {
                KojiBuildInfo build = kojiBuilds.get(archive.getBuildId());
                if (build != null && build.getBuildState() == KojiBuildState.COMPLETE) {
                    artifacts.add(toArtifact(archive, build));
                }
            }
            result.put(entry.getKey(), artifacts);
            cachePut(entry.getKey(), new ArtifactStaticRemoteCollection(artifacts));
        }
        return result;
    }

    private Map<Integer, KojiBuildInfo> getBuilds(List<Integer> buildIds) throws KojiClientException {
        Map<Integer, KojiBuildInfo> builds = new HashMap<>();
        for (List<Integer> chunk : chunks(new ArrayList<>(new LinkedHashSet<>(buildIds)))) {
            checkInterrupted();
            List<KojiBuildInfo> answers = chunk.size() == 1 ? Collections.singletonList(
                    session.getBuild(chunk.get(0))) : session.getBuild(chunk);
            for (int i = 0; i < chunk.size(); i++) {
                KojiBuildInfo build = i < answers.size() ? answers.get(i) : null;
                if (build == null) {
                    LOGGER.warnf("Koji does not know build %d", chunk.get(i));
                } else {
                    builds.put(chunk.get(i), build);
                }
            }
        }
        return builds;
    }

    private <T> List<List<T>> chunks(List<T> list) {
        int size = Math.max(1, config.getKojiMultiCallSize());
        List<List<T>> chunks = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            chunks.add(list.subList(i, Math.min(list.size(), i + size)));
        }
        return chunks;
    }

    private static boolean matches(KojiArchiveInfo archive, String key) {
        String type = key.substring(0, key.indexOf(':'));
        String value = key.substring(key.indexOf(':') + 1);
        KojiChecksumType archiveType = archive.getChecksumType();
        return archive.getBuildId() != null && value.equalsIgnoreCase(archive.getChecksum())
                && (archiveType == null || archiveType.name().equals(type));
    }

    private static Artifact toArtifact(KojiArchiveInfo archive, KojiBuildInfo build) {
        Artifact artifact = Artifact.builder()
                .id(archive.getArchiveId())
                .filename(archive.getFilename())
                .size(archive.getSize() == null ? null : archive.getSize().longValue())
                .buildId(archive.getBuildId())
                .buildNvr(build.getNvr())
                .groupId(archive.getGroupId())
                .artifactId(archive.getArtifactId())
                .version(archive.getVersion())
                .type(archive.getTypeName())
                .build();
        String checksum = archive.getChecksum().toLowerCase(Locale.ROOT);
        switch (checksumType(archive)) {
            case md5 -> artifact.setMd5(checksum);
            case sha1 -> artifact.setSha1(checksum);
            case sha256 -> artifact.setSha256(checksum);
        }
        if (archive.getGroupId() != null) {
            String classifier = classifier(archive);
            artifact.setIdentifier(
                    String.join(":", archive.getGroupId(), archive.getArtifactId(), archive.getTypeName(),
                            archive.getVersion()) + (classifier == null || classifier.isEmpty() ? "" : ":" + classifier));
        } else {
            artifact.setIdentifier(archive.getFilename());
        }
        return artifact;
    }

    private static ChecksumType checksumType(KojiArchiveInfo archive) {
        if (archive.getChecksumType() != null) {
            return ChecksumType.valueOf(archive.getChecksumType().name());
        }
        return switch (archive.getChecksum().length()) {
            case 40 -> ChecksumType.sha1;
            case 64 -> ChecksumType.sha256;
            default -> ChecksumType.md5;
        };
    }

    private static String classifier(KojiArchiveInfo archive) {
        try {
            return archive.getClassifier();
        } catch (RuntimeException e) {
            // kojiji derives it from the filename, which may not follow the Maven layout
            return null;
        }
    }

    private static MavenArtifact.MavenArtifactBuilder<?, ?> mavenBuilder(Artifact archive) {
        String[] parts = archive.getIdentifier().split(":");
        return MavenArtifact.builder()
                .groupId(archive.getGroupId())
                .artifactId(archive.getArtifactId())
                .version(archive.getVersion())
                .type(archive.getType())
                .classifier(parts.length > 4 ? parts[4] : null);
    }

    private static org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact foundArtifact(
            FileContent content,
            Artifact archive) {
        var builder = archive.getGroupId() != null ? mavenBuilder(archive)
                : org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact.builder();
        return builder.identifier(archive.getIdentifier())
                .filename(archive.getFilename())
                .md5(content.checksums.get(ChecksumType.md5))
                .sha1(content.checksums.get(ChecksumType.sha1))
                .sha256(content.checksums.get(ChecksumType.sha256))
                .size(content.size)
                .archiveFilenames(content.paths)
                .builtFromSource(true)
                .build();
    }

    private static org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact notFoundArtifact(FileContent content) {
        return org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact.builder()
                .identifier(content.paths.first())
                .md5(content.checksums.get(ChecksumType.md5))
                .sha1(content.checksums.get(ChecksumType.sha1))
                .sha256(content.checksums.get(ChecksumType.sha256))
                .size(content.size)
                .archiveFilenames(content.paths)
                .builtFromSource(false)
                .build();
    }

    private ArtifactStaticRemoteCollection cacheGet(String key) {
        if (cache == null) {
            return null;
        }
        try {
            return cache.get(key);
        } catch (RuntimeException e) {
            LOGGER.warnf("Cannot read %s from the cache: %s", key, e.toString());
            return null;
        }
    }

    private void cachePut(String key, ArtifactStaticRemoteCollection value) {
        if (cache == null) {
            return;
        }
        try {
            cache.put(key, value, config.getCacheLifespan(), MILLISECONDS, config.getCacheMaxIdle(), MILLISECONDS);
        } catch (RuntimeException e) {
            LOGGER.warnf("Cannot write %s to the cache: %s", key, e.toString());
        }
    }

    private static void checkInterrupted() {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("The build lookup was interrupted");
        }
    }

    /** One file content: its checksums, size and every path where it occurs. */
    private static final class FileContent {
        final Map<ChecksumType, String> checksums = new EnumMap<>(ChecksumType.class);

        final SortedSet<String> paths = new TreeSet<>();

        long size;
    }
}
