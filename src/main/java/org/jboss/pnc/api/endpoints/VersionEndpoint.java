/*
 * Declares a JAX-RS resource at /version whose single GET operation returns a ComponentVersion as
 * JSON. The OpenAPI annotations document a 200 reply carrying that type and a 500 reply carrying
 * an ErrorResponse. The interface has no behaviour of its own; a server or a client proxy
 * implements it.
 */
package org.jboss.pnc.api.endpoints;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;
import org.jboss.pnc.api.dto.ComponentVersion;
import org.jboss.pnc.api.dto.ErrorResponse;

@Tag(name = "Version")
@Produces(MediaType.APPLICATION_JSON)
@Path("/version")
public interface VersionEndpoint {

    String VERSION_DESC = "Get the current version";

    @GET
    @Operation(summary = VERSION_DESC)
    @APIResponses(value = {
            @APIResponse(
                    responseCode = "200",
                    description = "Success with results",
                    content = @Content(
                            schema = @Schema(implementation = ComponentVersion.class))),
            @APIResponse(
                    responseCode = "500",
                    description = "Server error",
                    content = @Content (
                            schema = @Schema(implementation = ErrorResponse.class)))
    })
    ComponentVersion getVersion();
}
