package org.jboss.pnc.deliverablesanalyzer.rest;

import jakarta.validation.ConstraintViolationException;
import jakarta.validation.ValidationException;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

/**
 * Turns an exception into an {@link ErrorMessage} with its status: that of a web application exception, 400 for a
 * validation failure, 500 for anything else.
 */
@Provider
public class ErrorMapper implements ExceptionMapper<Exception> {
    private static final Logger LOGGER = Logger.getLogger(ErrorMapper.class);

    @Override
    public Response toResponse(Exception e) {
        int status;

        if (e instanceof WebApplicationException webApplicationException) {
            status = webApplicationException.getResponse().getStatus();
        } else if (e instanceof ValidationException) {
            status = Response.Status.BAD_REQUEST.getStatusCode();
        } else {
            status = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
            LOGGER.error("Request failed", e);
        }

        String message = e instanceof ConstraintViolationException violations ? violations.getConstraintViolations()
                .stream()
                .map(violation -> violation.getPropertyPath() + " " + violation.getMessage())
                .sorted()
                .reduce((a, b) -> a + "; " + b)
                .orElse(e.getMessage()) : e.getMessage();

        return Response.status(status)
                .entity(new ErrorMessage(e.getClass().getSimpleName(), message))
                .type(MediaType.APPLICATION_JSON)
                .build();
    }
}
