/*
 * Answers the version request by reading the build-filtered properties resource afresh on each
 * call. It copies the resource's name, version and builtOn entries into a ComponentVersion.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.ZonedDateTime;
import java.util.Properties;

import jakarta.enterprise.context.ApplicationScoped;

import org.jboss.pnc.api.dto.ComponentVersion;

@ApplicationScoped
public class VersionResource implements VersionService {
    /**
     * Written by the build (Maven resource filtering): name, version and build time of this service.
     */
    private static final String VERSION_PROPERTIES = "/version.properties";

    @Override
    public ComponentVersion getVersion() {
        Properties properties = new Properties();

        // getVersion declares no checked exceptions, so a read failure is rethrown as
        // UncheckedIOException.
        try (InputStream in = VersionResource.class.getResourceAsStream(VERSION_PROPERTIES)) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        // A builtOn value that ZonedDateTime.parse rejects ends the call with a
        // DateTimeParseException. The value needs a zone or offset to parse.
        return ComponentVersion.builder()
                .name(properties.getProperty("name"))
                .version(properties.getProperty("version"))
                .builtOn(ZonedDateTime.parse(properties.getProperty("builtOn")))
                .build();
    }
}
