/*
 * Adds a Jackson module to the ObjectMapper that Quarkus builds, registering the two artifact DTO
 * types under fixed names.
 */
package org.jboss.pnc.deliverablesanalyzer;

import jakarta.inject.Singleton;

import org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact;
import org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.fasterxml.jackson.databind.module.SimpleModule;

import io.quarkus.jackson.ObjectMapperCustomizer;

/**
 * Registers the names under which the kinds of {@link Artifact} travel in the service's JSON.
 */
@Singleton
public class RegisterCustomModuleCustomizer implements ObjectMapperCustomizer {
    @Override
    public void customize(ObjectMapper objectMapper) {
        // The names matter only where the DTOs carry Jackson type information by name. A
        // MavenArtifact is then written with, and read back from, the id MavenArtifact.
        objectMapper.registerModule(
                new SimpleModule("deliverables-analyzer").registerSubtypes(
                        new NamedType(Artifact.class, "Artifact"),
                        new NamedType(MavenArtifact.class, "MavenArtifact")));
    }
}
