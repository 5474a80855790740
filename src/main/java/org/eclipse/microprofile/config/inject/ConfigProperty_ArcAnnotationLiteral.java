package org.eclipse.microprofile.config.inject;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * Compile-only stand-in for the annotation literal a Quarkus build generates to provide an instance of
 * {@link ConfigProperty ConfigProperty} to the CDI container; the build generates the copy that runs.
 */
@SuppressWarnings("all")
public class ConfigProperty_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements ConfigProperty {

    private final String name;

    private final String defaultValue;

    public ConfigProperty_ArcAnnotationLiteral(final String name, final String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String name() {
        return name;
    }

    public String defaultValue() {
        return defaultValue;
    }

    public Class annotationType() {
        return ConfigProperty.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigProperty && name.equals(((ConfigProperty) other).name())
                && defaultValue.equals(((ConfigProperty) other).defaultValue());
    }

    @Override
    public int hashCode() {
        return (127 * "name".hashCode() ^ name.hashCode()) + (127 * "defaultValue".hashCode() ^ defaultValue.hashCode());
    }

    @Override
    public String toString() {
        return "@org.eclipse.microprofile.config.inject.ConfigProperty(name=" + name + ", defaultValue=" + defaultValue + ")";
    }
}
