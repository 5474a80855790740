/*
 * Binds the four batch span processor settings into one value object: schedule delay and export
 * timeout as Duration, maximum export batch size and maximum queue size as Integer. The
 * context-taking constructor resolves them one after another under the prefix in the context's
 * shared name builder and restores that builder at the end. The static getNames and getDefaults
 * describe the same four relative names and their default strings for use without an instance.
 * equals and hashCode cover all four fields.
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

public class BatchSpanProcessorConfig23664411Impl implements ConfigMappingObject, BatchSpanProcessorConfig {
    /**
     * Fields remain null after the no-argument constructor, and each one individually remains null
     * if its value could not be read.
     */
    private Duration scheduleDelay;
    private Integer maxExportBatchSize;
    private Integer maxQueueSize;
    private Duration exportTimeout;

    public BatchSpanProcessorConfig23664411Impl() {
    }

    public BatchSpanProcessorConfig23664411Impl(final ConfigMappingContext context) {
        // Each property is resolved under the current name prefix, which is restored afterwards
        StringBuilder nameBuilder = context.getNameBuilder();
        // Entry length of the shared builder. With prefix "s" the builder holds "s.schedule.delay"
        // while the first value is read, then is cut back to "s" before "max.export.batch.size" is
        // appended.
        int positionWhenEntered = nameBuilder.length();
        ConfigMappingContext.ObjectCreator holderCreator;
        context.applyNamingStrategy(null);
        // No dot is added to an empty prefix, so a top-level read uses "schedule.delay" as is.
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("schedule.delay");
        holderCreator = context.new ObjectCreator<java.time.Duration>(nameBuilder.toString());
        try {
            this.scheduleDelay = (Duration) holderCreator.value(java.time.Duration.class, null).get();
        } catch (RuntimeException e) {
            // Reported instead of thrown, so the remaining three properties are still read;
            // scheduleDelay keeps null.
            context.reportProblem(e);
        }
        nameBuilder.setLength(positionWhenEntered);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("max.export.batch.size");
        holderCreator = context.new ObjectCreator<java.lang.Integer>(nameBuilder.toString());
        try {
            this.maxExportBatchSize = (Integer) holderCreator.value(java.lang.Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(positionWhenEntered);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("max.queue.size");
        holderCreator = context.new ObjectCreator<java.lang.Integer>(nameBuilder.toString());
        try {
            this.maxQueueSize = (Integer) holderCreator.value(java.lang.Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(positionWhenEntered);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("export.timeout");
        holderCreator = context.new ObjectCreator<java.time.Duration>(nameBuilder.toString());
        try {
            this.exportTimeout = (Duration) holderCreator.value(java.time.Duration.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Leaves the builder at its entry length, so the caller sees the same prefix it passed in.
        nameBuilder.setLength(positionWhenEntered);
    }

    public Duration scheduleDelay() {
        return this.scheduleDelay;
    }

    public Integer maxExportBatchSize() {
        return this.maxExportBatchSize;
    }

    public Integer maxQueueSize() {
        return this.maxQueueSize;
    }

    public Duration exportTimeout() {
        return this.exportTimeout;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            // Requires the exact same class, so another BatchSpanProcessorConfig implementation
            // with equal values is not equal.
            return false;
        } else {
            BatchSpanProcessorConfig23664411Impl other = (BatchSpanProcessorConfig23664411Impl) o;
            // Compares field by field in declaration order, stopping at the first difference; null
            // matches null through Objects.equals.
            return Objects.equals(this.scheduleDelay(), other.scheduleDelay()) && Objects.equals(this.maxExportBatchSize(), other.maxExportBatchSize()) && Objects.equals(this.maxQueueSize(), other.maxQueueSize()) && Objects.equals(this.exportTimeout(), other.exportTimeout());
        }
    }

    public int hashCode() {
        return Objects.hash(scheduleDelay, maxExportBatchSize, maxQueueSize, exportTimeout);
    }

    /**
     * New maps are built per call: the interface's qualified name maps to the single group "",
     * whose set holds the four relative names.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> __smallrye_mapping_classes = new HashMap<>();
        Map<String, Set<String>> __smallrye_mapping_interface_groups = new HashMap<>();
        Set __smallrye_mapping_group_names = new HashSet<>();
        __smallrye_mapping_group_names.add("schedule.delay");
        __smallrye_mapping_group_names.add("max.export.batch.size");
        __smallrye_mapping_group_names.add("max.queue.size");
        __smallrye_mapping_group_names.add("export.timeout");
        __smallrye_mapping_interface_groups.put("", __smallrye_mapping_group_names);
        __smallrye_mapping_classes.put("io.quarkus.opentelemetry.runtime.config.runtime.BatchSpanProcessorConfig", __smallrye_mapping_interface_groups);
        return __smallrye_mapping_classes;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> __smallrye_mapping_defaults = new HashMap<>();
        // Defaults are 5s delay, 512 batch size, 2048 queue size and 30s timeout; only the delay
        // differs from the log record processor's "1s".
        __smallrye_mapping_defaults.put("schedule.delay", "5s");
        __smallrye_mapping_defaults.put("max.export.batch.size", "512");
        __smallrye_mapping_defaults.put("max.queue.size", "2048");
        __smallrye_mapping_defaults.put("export.timeout", "30s");
        return __smallrye_mapping_defaults;
    }
}
