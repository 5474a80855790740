/*
 * Times each HTTP request in two steps that share state only through one request property. The
 * request filter stores a nanosecond start stamp there and logs the method and URI. The response
 * filter reads the stamp back to log the status and the elapsed milliseconds.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

/**
 * Logs each request and its answer with the time taken.
 */
@Provider
public class LoggingFilter implements ContainerRequestFilter, ContainerResponseFilter {
    private static final Logger LOGGER = Logger.getLogger(LoggingFilter.class);

    /**
     * The key is qualified by the class name so it cannot clash with properties that other filters
     * set on the same request.
     */
    private static final String START = LoggingFilter.class.getName() + ".start";

    @Override
    public void filter(ContainerRequestContext request) {
        request.setProperty(START, System.nanoTime());
        LOGGER.infof("Request %s %s", request.getMethod(), request.getUriInfo().getRequestUri());
    }

    @Override
    public void filter(ContainerRequestContext request, ContainerResponseContext response) {
        Object start = request.getProperty(START);
        // A missing stamp, as when the request filter did not run, logs -1. Otherwise integer
        // division truncates, so 2,500,000 ns elapsed logs as 2 ms.
        long millis = start == null ? -1L : (System.nanoTime() - (long) start) / 1_000_000L;
        LOGGER.infof(
                "Response %s %s: %d in %d ms",
                request.getMethod(),
                request.getUriInfo().getRequestUri(),
                response.getStatus(),
                millis);
    }
}
