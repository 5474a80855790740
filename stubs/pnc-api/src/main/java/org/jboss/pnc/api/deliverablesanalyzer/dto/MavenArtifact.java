// Stand-in for the DTO of the same name: a distribution file found as a Maven archive, with its coordinates.
package org.jboss.pnc.api.deliverablesanalyzer.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Data
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MavenArtifact extends Artifact {
    private String groupId;
    private String artifactId;
    private String version;
    private String type;
    private String classifier;
}
