/*
 * Roots every JAX-RS resource of the service under the /api path.
 */
package org.jboss.pnc.deliverablesanalyzer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.ApplicationPath;
import jakarta.ws.rs.core.Application;

@ApplicationScoped
@ApplicationPath("/api")
public class App extends Application {
}
