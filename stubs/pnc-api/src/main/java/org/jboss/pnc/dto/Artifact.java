// Stand-in for the DTO of the same name: one Koji archive, with the build that produced it, as the lookup cache stores it.
package org.jboss.pnc.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Artifact implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The Koji archive id. */
    private Integer id;
    /** {@code groupId:artifactId:type:version[:classifier]} for a Maven archive, else the filename. */
    private String identifier;
    private String filename;
    private String md5;
    private String sha1;
    private String sha256;
    private Long size;
    private Integer buildId;
    private String buildNvr;
    private String groupId;
    private String artifactId;
    private String version;
    /** The Koji archive type name, e.g. {@code jar}. */
    private String type;
}
