package org.eclipse.microprofile.rest.client.inject;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * Compile-only stand-in for the annotation literal a Quarkus build generates to provide an instance of
 * {@link RestClient RestClient} to the CDI container; the build generates the copy that runs.
 */
@SuppressWarnings("all")
public class RestClient_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements RestClient {

    public static final RestClient_ArcAnnotationLiteral INSTANCE = new RestClient_ArcAnnotationLiteral();

    public Class annotationType() {
        return RestClient.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RestClient;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@org.eclipse.microprofile.rest.client.inject.RestClient()";
    }
}
