// Stand-in for the DTO of the same name: one file of a distribution, its checksums and where it occurs.
package org.jboss.pnc.api.deliverablesanalyzer.dto;

import java.util.Set;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "artifactType", defaultImpl = Artifact.class)
public class Artifact {
    private String identifier;
    /** The Koji archive's filename; null when the file was not found. */
    private String filename;
    private String md5;
    private String sha1;
    private String sha256;
    private Long size;
    /** The file's paths inside the analysed distribution, e.g. {@code dist.zip!/lib/a.jar}. */
    private Set<String> archiveFilenames;
    /** True when the file was found in a build. */
    private boolean builtFromSource;
}
