// Stand-in for the result type of the library's finder: for one distribution, the builds found and the files not found.
package org.jboss.pnc.build.finder.core;

import java.util.List;
import java.util.Set;

import org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact;
import org.jboss.pnc.api.deliverablesanalyzer.dto.Build;

import lombok.Value;

@Value
public class BuildFinderResult {
    /** Builds that produced files of the distribution, by build id, each with those files. */
    List<Build> builds;
    /** Files none of whose checksums is in a complete build. */
    Set<Artifact> notFoundArtifacts;
}
