package org.jboss.pnc.deliverablesanalyzer.rest;

import java.net.URISyntaxException;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.jboss.pnc.api.deliverablesanalyzer.dto.AnalyzePayload;

@Path("analyze")
@Produces(MediaType.APPLICATION_JSON)
public interface AnalyzeService {
    /**
     * Starts the analysis and answers at once with the request that cancels it; the report goes to the callback.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    Response analyze(@Valid @NotNull AnalyzePayload payload) throws URISyntaxException;

    /**
     * Stops a running analysis: 200, or 404 when no analysis of that id runs.
     */
    @POST
    @Path("{id}/cancel")
    Response cancel(@PathParam("id") @NotBlank String id);
}
