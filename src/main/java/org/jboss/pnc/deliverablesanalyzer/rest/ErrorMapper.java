package org.jboss.pnc.deliverablesanalyzer.rest;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

/**
 * Turns an exception into an {@link ErrorMessage} with its type and message, and its status: that of a web application
 * exception, 500 (logged) for anything else. Validation failures are answered by the validation extension's own mapper.
 */
@Provider
public class ErrorMapper implements ExceptionMapper<Exception> {
    private static final Logger LOGGER = Logger.getLogger(ErrorMapper.class);

    @Override
    public Response toResponse(Exception e) {
        int status;

        if (e instanceof WebApplicationException webApplicationException) {
            status = webApplicationException.getResponse().getStatus();
        } else {
            status = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
            LOGGER.error("Request failed", e);
        }

        return Response.status(status)
                .entity(new ErrorMessage(e.getClass().getSimpleName(), e.getMessage()))
                .type(MediaType.APPLICATION_JSON)
                .build();
    }
}
