// Stand-in for the DTO of the same name: the report of an analysis, posted to the caller's callback.
package org.jboss.pnc.api.deliverablesanalyzer.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@lombok.Builder(builderClassName = "Builder")
@NoArgsConstructor
@AllArgsConstructor
public class AnalysisReport {
    private List<FinderResult> results;
    private boolean success;
}
