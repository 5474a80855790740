/*
 * Holds three trace settings, two Booleans and an optional String sampler argument, resolved in
 * the constructor from the context's shared name builder. Each name is appended after the caller's
 * prefix, read through an ObjectCreator, and the builder is truncated back before the next name. A
 * RuntimeException is reported to the context instead of aborting construction, leaving that field
 * null. getNames lists the three relative property names under the interface name, and getDefaults
 * gives every one of them a string default.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class TracesRuntimeConfig_403652031Impl implements ConfigMappingObject, TracesRuntimeConfig {

    private Boolean suppressNonApplicationUris;

    private Boolean includeStaticResources;

    private Optional samplerArg;

    public TracesRuntimeConfig_403652031Impl() {
    }

    /**
     * nameLength marks where the caller's prefix ends. With prefix "x" (length 1), the first read
     * uses "x.suppress-non-application-uris", and setLength(1) restores "x" before
     * "include-static-resources" is appended.
     */
    public TracesRuntimeConfig_403652031Impl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        int nameLength = (nameBuilder = context.getNameBuilder()).length();
        // The naming strategy result is ignored; the names below are fixed literals in dashed or
        // dotted form, used as written.
        context.applyNamingStrategy(null);
        // '.' separates the property name from the parent prefix
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("suppress-non-application-uris");
        ConfigMappingContext.ObjectCreator suppressNonApplicationUrisCreator = context.new ObjectCreator<Boolean>(nameBuilder.toString());
        try {
            // The raw value is converted to Boolean; if conversion throws, the catch reports it
            // and the field stays null.
            suppressNonApplicationUris = (Boolean) suppressNonApplicationUrisCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("include-static-resources");
        ConfigMappingContext.ObjectCreator includeStaticResourcesCreator = context.new ObjectCreator<Boolean>(nameBuilder.toString());
        try {
            includeStaticResources = (Boolean) includeStaticResourcesCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("sampler.arg");
        ConfigMappingContext.ObjectCreator samplerArgCreator = context.new ObjectCreator<Optional>(nameBuilder.toString());
        try {
            // Although getDefaults supplies "1.0d" here, the property is read as an Optional of
            // String, so it reaches callers as text, not as a number.
            samplerArg = (Optional) samplerArgCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Resetting hands the builder back with exactly the prefix it arrived with.
        nameBuilder.setLength(nameLength);
    }

    @Override
    public Boolean suppressNonApplicationUris() {
        return suppressNonApplicationUris;
    }

    @Override
    public Boolean includeStaticResources() {
        return includeStaticResources;
    }

    @Override
    public Optional samplerArg() {
        return samplerArg;
    }

    /**
     * Same-class check, then all three settings compared through accessors; hashCode hashes the
     * same three fields, so equal instances hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TracesRuntimeConfig_403652031Impl impl = (TracesRuntimeConfig_403652031Impl) o;
        return Objects.equals(suppressNonApplicationUris(), impl.suppressNonApplicationUris())
                && Objects.equals(includeStaticResources(), impl.includeStaticResources())
                && Objects.equals(samplerArg(), impl.samplerArg());
    }

    @Override
    public int hashCode() {
        return Objects.hash(suppressNonApplicationUris, includeStaticResources, samplerArg);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map result = new HashMap<String, Map<String, Set<String>>>();
        Map inner = new HashMap<String, Set<String>>();
        Set keys = new HashSet<String>();
        keys.add("suppress-non-application-uris");
        keys.add("include-static-resources");
        keys.add("sampler.arg");
        inner.put("", keys);
        result.put("io.quarkus.opentelemetry.runtime.config.runtime.TracesRuntimeConfig", inner);
        return result;
    }

    /**
     * Every key here has a default, each stored as a string and converted only when the property
     * is read.
     */
    public static Map<String, String> getDefaults() {
        Map result = new HashMap<String, String>();
        result.put("suppress-non-application-uris", "true");
        result.put("include-static-resources", "false");
        result.put("sampler.arg", "1.0d");
        return result;
    }
}
