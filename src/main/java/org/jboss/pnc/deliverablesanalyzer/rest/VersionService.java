/*
 * Declares a JSON GET endpoint at the path version, open to every caller, that returns the
 * component version.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import jakarta.annotation.security.PermitAll;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

import org.jboss.pnc.api.dto.ComponentVersion;

@ApplicationScoped
@Path("version")
public interface VersionService {

    @PermitAll
    @GET
    @Produces("application/json")
    ComponentVersion getVersion();
}
