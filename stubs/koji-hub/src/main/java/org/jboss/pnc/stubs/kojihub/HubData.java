// Stand-in Koji hub: the JSON data file of builds, their archives and tags.
package org.jboss.pnc.stubs.kojihub;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The data file: {@code {"builds": [Build...]}}. Optional fields may be left out: a build's state
 * defaults to 1 (COMPLETE), tags and archives to none, times to a fixed date; an archive's maven
 * coordinates default to its build's, its checksum type to what the hex length says (md5, sha1,
 * sha256), its type to the filename extension, its btype to "maven" with coordinates, else "image".
 */
record HubData(List<Build> builds) {

    static final String DEFAULT_TIME = "2020-01-01 00:00:00";

    record Build(int id, String name, String version, String release, Integer state, List<String> tags,
            Maven maven, List<Archive> archives, String creationTime, String completionTime) {

        String nvr() {
            return name + "-" + version + "-" + release;
        }

        List<String> tagsOrEmpty() {
            return tags == null ? List.of() : tags;
        }

        List<Archive> archivesOrEmpty() {
            return archives == null ? List.of() : archives;
        }
    }

    record Archive(int id, String filename, String checksum, String checksumType, int size, String type,
            String btype, Maven maven) {
    }

    record Maven(String groupId, String artifactId, String version) {
    }

    static HubData read(InputStream json) throws IOException {
        HubData data = new ObjectMapper().readValue(json, HubData.class);
        return data.builds() == null ? new HubData(List.of()) : data;
    }
}
