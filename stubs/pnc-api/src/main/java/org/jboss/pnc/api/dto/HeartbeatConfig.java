// Stand-in for the DTO of the same name: the request to send as the heartbeat of a running analysis.
package org.jboss.pnc.api.dto;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class HeartbeatConfig {
    @NotNull
    @Valid
    private Request request;
}
