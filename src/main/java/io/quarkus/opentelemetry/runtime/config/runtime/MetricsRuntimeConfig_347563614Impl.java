/*
 * Binds a single setting, the metrics export interval, as a Duration read under the caller's
 * current name prefix, with "60s" as its default. getNames and getDefaults describe the single
 * relative name export.interval without needing an instance, and equals and hashCode compare that
 * one field.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MetricsRuntimeConfig_347563614Impl implements ConfigMappingObject, MetricsRuntimeConfig {
    /**
     * Null after the no-argument constructor, or when reading the value failed and the problem was
     * reported.
     */
    private Duration exportInterval;

    public MetricsRuntimeConfig_347563614Impl() {
    }

    public MetricsRuntimeConfig_347563614Impl(final ConfigMappingContext context) {
        // The property is resolved under the current name prefix, which is restored afterwards
        StringBuilder nameBuilder = context.getNameBuilder();
        // With prefix "m" the name read is "m.export.interval"; with an empty prefix it is just
        // "export.interval". Afterwards the builder is cut back to this length.
        int positionWhenEntered = nameBuilder.length();
        ConfigMappingContext.ObjectCreator holderCreator;
        context.applyNamingStrategy(null);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("export.interval");
        holderCreator = context.new ObjectCreator<java.time.Duration>(nameBuilder.toString());
        try {
            this.exportInterval = (Duration) holderCreator.value(java.time.Duration.class, null).get();
        } catch (RuntimeException e) {
            // The failure goes to the context rather than being thrown, so construction still
            // completes, with exportInterval left null.
            context.reportProblem(e);
        }
        nameBuilder.setLength(positionWhenEntered);
    }

    public Duration exportInterval() {
        return this.exportInterval;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            // The exact class must match, so another MetricsRuntimeConfig implementation with the
            // same interval is never equal to this one.
            return false;
        } else {
            MetricsRuntimeConfig_347563614Impl other = (MetricsRuntimeConfig_347563614Impl) o;
            return Objects.equals(this.exportInterval(), other.exportInterval());
        }
    }

    public int hashCode() {
        return Objects.hash(exportInterval);
    }

    /**
     * Builds new maps per call: the interface's qualified name maps to a single group keyed "",
     * whose set holds only "export.interval".
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> __smallrye_mapping_classes = new HashMap<>();
        Map<String, Set<String>> __smallrye_mapping_interface_groups = new HashMap<>();
        Set __smallrye_mapping_group_names = new HashSet<>();
        __smallrye_mapping_group_names.add("export.interval");
        __smallrye_mapping_interface_groups.put("", __smallrye_mapping_group_names);
        __smallrye_mapping_classes.put("io.quarkus.opentelemetry.runtime.config.runtime.MetricsRuntimeConfig", __smallrye_mapping_interface_groups);
        return __smallrye_mapping_classes;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> __smallrye_mapping_defaults = new HashMap<>();
        // Stored as the text "60s", in the same form a configured value would be written.
        __smallrye_mapping_defaults.put("export.interval", "60s");
        return __smallrye_mapping_defaults;
    }
}
