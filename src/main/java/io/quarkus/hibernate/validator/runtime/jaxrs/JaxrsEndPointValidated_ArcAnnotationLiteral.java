package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * Compile-only stand-in for the annotation literal a Quarkus build generates to provide an instance of
 * {@link JaxrsEndPointValidated JaxrsEndPointValidated} to the CDI container; the build generates the copy that runs.
 */
@SuppressWarnings("all")
public class JaxrsEndPointValidated_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements JaxrsEndPointValidated {

    public static final JaxrsEndPointValidated_ArcAnnotationLiteral INSTANCE = new JaxrsEndPointValidated_ArcAnnotationLiteral();

    public Class annotationType() {
        return JaxrsEndPointValidated.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JaxrsEndPointValidated;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated()";
    }
}
