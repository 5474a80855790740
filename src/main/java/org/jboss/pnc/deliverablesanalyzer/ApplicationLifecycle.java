/*
 * Logs one info line when Quarkus fires its start-up event and another when it fires its shutdown
 * event, through CDI observer methods on an application-scoped bean.
 */
package org.jboss.pnc.deliverablesanalyzer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import org.jboss.logging.Logger;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

@ApplicationScoped
public class ApplicationLifecycle {
    private static final Logger LOGGER = Logger.getLogger(ApplicationLifecycle.class);

    void onStart(@Observes StartupEvent event) {
        LOGGER.info("The application is starting");
    }

    void onStop(@Observes ShutdownEvent event) {
        LOGGER.info("The application is stopping");
    }
}
