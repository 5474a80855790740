// Stand-in for the DTO of the same name: what a caller posts to start an analysis.
package org.jboss.pnc.api.deliverablesanalyzer.dto;

import java.util.List;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import org.jboss.pnc.api.dto.HeartbeatConfig;
import org.jboss.pnc.api.dto.Request;
import org.jboss.pnc.api.dto.validation.ValidURI;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AnalyzePayload {
    @NotBlank
    private String operationId;

    @NotEmpty
    private List<@NotBlank @ValidURI String> urls;

    /** Overrides of the analysis settings, as JSON; optional. */
    private String config;

    /** Where the report goes. */
    @NotNull
    @Valid
    private Request callback;

    /** Sent while the analysis runs; optional. */
    @Valid
    private HeartbeatConfig heartbeat;
}
