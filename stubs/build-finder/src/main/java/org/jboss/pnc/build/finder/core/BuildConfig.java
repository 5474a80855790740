// Stand-in for the configuration bean of the same name: checksum types, archive handling, Koji hub and cache settings.
package org.jboss.pnc.build.finder.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.Data;

@Data
public class BuildConfig {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .enable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    private List<ChecksumType> checksumTypes = new ArrayList<>(List.of(ChecksumType.md5, ChecksumType.sha256));
    /** Names ending in one of these (case-insensitive) are opened and their entries checksummed too. */
    private List<String> archiveExtensions = new ArrayList<>(
            List.of("zip", "jar", "war", "ear", "rar", "sar", "tar", "tgz", "tar.gz"));
    /** Regular expressions; an entry whose whole path inside the distribution matches one is skipped. */
    private List<String> excludes = new ArrayList<>();
    private String kojiHubURL;
    private boolean disableCache;
    /** Milliseconds. */
    private long cacheLifespan = TimeUnit.HOURS.toMillis(1L);
    /** Milliseconds; negative means no idle limit. */
    private long cacheMaxIdle = TimeUnit.HOURS.toMillis(1L);
    /** How many Koji calls go into one multiCall. */
    private int kojiMultiCallSize = 8;

    public static BuildConfig load(InputStream json) throws IOException {
        return MAPPER.readValue(json, BuildConfig.class);
    }

    /** A new config: {@code base} with the fields present in {@code jsonOverrides} replaced. */
    public static BuildConfig merge(BuildConfig base, String jsonOverrides) throws IOException {
        BuildConfig copy = MAPPER.readValue(MAPPER.writeValueAsBytes(base), BuildConfig.class);
        if (jsonOverrides == null || jsonOverrides.isBlank()) {
            return copy;
        }
        return MAPPER.readerForUpdating(copy).readValue(jsonOverrides);
    }
}
