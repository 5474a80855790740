// Stand-in for the DTO of the same name: the outcome of analysing one URL, builds found and files not found.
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
public class FinderResult {
    private String id;
    private String url;
    private Set<Build> builds;
    private Set<Artifact> notFoundArtifacts;
}
