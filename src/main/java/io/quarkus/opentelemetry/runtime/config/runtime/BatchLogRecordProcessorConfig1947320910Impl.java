/*
 * Binds the four batch log record processor settings into one value object: schedule delay and
 * export timeout as Duration, maximum export batch size and maximum queue size as Integer. The
 * context-taking constructor reads them in a fixed order, each under the prefix held in the
 * context's shared name builder, and leaves that builder as it found it. The static getNames and
 * getDefaults publish the same four relative names and their default strings without needing an
 * instance. equals and hashCode cover all four fields.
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

public class BatchLogRecordProcessorConfig1947320910Impl implements ConfigMappingObject, BatchLogRecordProcessorConfig {
    /**
     * All four fields stay null after the no-argument constructor; any single one stays null if
     * reading it failed and the problem was reported.
     */
    private Duration scheduleDelay;
    private Integer maxExportBatchSize;
    private Integer maxQueueSize;
    private Duration exportTimeout;

    public BatchLogRecordProcessorConfig1947320910Impl() {
    }

    public BatchLogRecordProcessorConfig1947320910Impl(final ConfigMappingContext context) {
        // Each property is resolved under the current name prefix, which is restored afterwards
        StringBuilder nameBuilder = context.getNameBuilder();
        // Each name is built as prefix, dot, relative name. With prefix "p" the names read are
        // "p.schedule.delay", "p.max.export.batch.size", "p.max.queue.size" and
        // "p.export.timeout", and the builder goes back to "p" after each one.
        int positionWhenEntered = nameBuilder.length();
        ConfigMappingContext.ObjectCreator holderCreator;
        context.applyNamingStrategy(null);
        // An empty prefix gets no dot, so the name is the bare relative name, for example
        // "schedule.delay".
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("schedule.delay");
        holderCreator = context.new ObjectCreator<java.time.Duration>(nameBuilder.toString());
        try {
            this.scheduleDelay = (Duration) holderCreator.value(java.time.Duration.class, null).get();
        } catch (RuntimeException e) {
            // Reporting rather than throwing lets the later properties still be read in the same
            // pass; scheduleDelay keeps null.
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
        // Restoring the length last hands the shared builder back to the caller unchanged, so a
        // sibling object can build its own names from the same prefix.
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
            // The exact class must match, so another implementation of
            // BatchLogRecordProcessorConfig holding the same values is never equal to this one.
            return false;
        } else {
            BatchLogRecordProcessorConfig1947320910Impl other = (BatchLogRecordProcessorConfig1947320910Impl) o;
            // Fields are compared in declaration order and && stops at the first difference;
            // Objects.equals treats two null fields as equal.
            return Objects.equals(this.scheduleDelay(), other.scheduleDelay()) && Objects.equals(this.maxExportBatchSize(), other.maxExportBatchSize()) && Objects.equals(this.maxQueueSize(), other.maxQueueSize()) && Objects.equals(this.exportTimeout(), other.exportTimeout());
        }
    }

    public int hashCode() {
        return Objects.hash(scheduleDelay, maxExportBatchSize, maxQueueSize, exportTimeout);
    }

    /**
     * Each call returns new maps: the interface's qualified name maps to a single group keyed "",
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
        __smallrye_mapping_classes.put("io.quarkus.opentelemetry.runtime.config.runtime.BatchLogRecordProcessorConfig", __smallrye_mapping_interface_groups);
        return __smallrye_mapping_classes;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> __smallrye_mapping_defaults = new HashMap<>();
        // The default delay here is "1s", unlike the "5s" in the span processor settings; the
        // other three defaults match those.
        __smallrye_mapping_defaults.put("schedule.delay", "1s");
        __smallrye_mapping_defaults.put("max.export.batch.size", "512");
        __smallrye_mapping_defaults.put("max.queue.size", "2048");
        __smallrye_mapping_defaults.put("export.timeout", "30s");
        return __smallrye_mapping_defaults;
    }
}
