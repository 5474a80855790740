package io.quarkus.resteasy.runtime;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * Compile-only stand-in for the annotation literal a Quarkus build generates to provide an instance of
 * {@link QuarkusRestPathTemplate QuarkusRestPathTemplate} to the CDI container; the build generates the copy that runs.
 */
@SuppressWarnings("all")
public class QuarkusRestPathTemplate_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements QuarkusRestPathTemplate {

    private final String value;

    public QuarkusRestPathTemplate_ArcAnnotationLiteral(final String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public Class annotationType() {
        return QuarkusRestPathTemplate.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuarkusRestPathTemplate && value.equals(((QuarkusRestPathTemplate) other).value());
    }

    @Override
    public int hashCode() {
        return 127 * "value".hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return "@io.quarkus.resteasy.runtime.QuarkusRestPathTemplate(value=" + value + ")";
    }
}
