/*
 * Holds the metrics exporter list and an optional enabled flag, read from configuration under the
 * caller's key prefix. The context constructor appends each key to the shared name builder, reads
 * it, reports any failure to the context and restores the builder before the next key. The static
 * getNames and getDefaults maps describe the same keys, defaulting the exporter to "cdi" and the
 * flag to "false".
 */
package io.quarkus.opentelemetry.runtime.config.build;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class MetricsBuildConfig104165538Impl implements ConfigMappingObject, MetricsBuildConfig {
    private List exporter;
    private Optional enabled;

    public MetricsBuildConfig104165538Impl() {
    }

    public MetricsBuildConfig104165538Impl(final ConfigMappingContext context) {
        StringBuilder nb;
        int snl = (nb = context.getNameBuilder()).length();
        final io.smallrye.config.ConfigMapping.NamingStrategy ns = context.applyNamingStrategy(null);
        // Without a prefix the key is the bare segment; under the "metrics" prefix used by the
        // root reader, it becomes "metrics.exporter".
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("exporter"));
        final ConfigMappingContext.ObjectCreator metricsBuildConfig104165538Impl_exporter = context.new ObjectCreator(nb.toString());
        try {
            // The exporter entries are converted as strings into a List; on failure the problem is
            // reported and the field stays null.
            this.exporter = (java.util.List) metricsBuildConfig104165538Impl_exporter.values(String.class, null, List.class).get();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("enabled"));
        final ConfigMappingContext.ObjectCreator metricsBuildConfig104165538Impl_enabled = context.new ObjectCreator(nb.toString());
        try {
            // The flag is kept as an Optional of Boolean; a failed read leaves null rather than an
            // empty Optional.
            this.enabled = (java.util.Optional) metricsBuildConfig104165538Impl_enabled.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
    }

    public List exporter() {
        return this.exporter;
    }

    public Optional enabled() {
        return this.enabled;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        MetricsBuildConfig104165538Impl that = (MetricsBuildConfig104165538Impl)o;
        // Both members go through Objects.equals, so a null left by a reported failure compares
        // without throwing.
        return (Objects.equals(exporter(), that.exporter()) && Objects.equals(enabled(), that.enabled()));
    }

    public int hashCode() {
        return Objects.hash(new Object[] { this.exporter, this.enabled });
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> mappingClasses = new HashMap<>();
        Map<String, Set<String>> mappingClass = new HashMap<>();
        Set<String> mappingNames = new HashSet<>();
        mappingNames.add("exporter");
        // "exporter[*]" is the indexed form of the list key; it carries the same "cdi" default in
        // getDefaults.
        mappingNames.add("exporter[*]");
        mappingNames.add("enabled");
        mappingClass.put("", mappingNames);
        mappingClasses.put("io.quarkus.opentelemetry.runtime.config.build.MetricsBuildConfig", mappingClass);
        return mappingClasses;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        defaults.put("exporter", "cdi");
        defaults.put("exporter[*]", "cdi");
        defaults.put("enabled", "false");
        return defaults;
    }
}
