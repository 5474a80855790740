// Stand-in for the DTO of the same name: a build that produced files of a distribution, with those files.
package org.jboss.pnc.api.deliverablesanalyzer.dto;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Build {
    /** The build's NVR. */
    private String identifier;
    private Long buildId;
    private BuildSystemType buildSystemType;
    private Set<Artifact> artifacts;
}
