/*
 * Binds two attribute-limit settings into one value object: the context-taking constructor reads
 * count.limit as an Integer and value.length.limit as an optional String, each under the caller's
 * current name prefix. The static getNames and getDefaults describe the same two relative names,
 * plus a default of 128 for count.limit, without needing an instance. equals and hashCode cover
 * both fields, so two instances read from the same settings compare equal.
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

public class AttributeConfig525288883Impl implements ConfigMappingObject, AttributeConfig {
    /**
     * Stays null when the no-argument constructor is used, or when reading the value failed and
     * the problem was reported.
     */
    private Integer countLimit;
    /**
     * Raw Optional that holds a String, not a number, because it is read with
     * optionalValue(String.class).
     */
    private Optional valueLengthLimit;

    public AttributeConfig525288883Impl() {
    }

    public AttributeConfig525288883Impl(final ConfigMappingContext context) {
        // Each property is resolved under the current name prefix, which is restored afterwards
        StringBuilder nameBuilder = context.getNameBuilder();
        // Saved prefix length; cutting back to it after each property lets the next name start
        // from the same base. For example, with "a.b" in the builder the first name is
        // "a.b.count.limit", and the builder then returns to "a.b".
        int positionWhenEntered = nameBuilder.length();
        ConfigMappingContext.ObjectCreator holderCreator;
        context.applyNamingStrategy(null);
        // With an empty prefix no leading dot is added, so the name read is just "count.limit".
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("count.limit");
        holderCreator = context.new ObjectCreator<java.lang.Integer>(nameBuilder.toString());
        try {
            this.countLimit = (Integer) holderCreator.value(java.lang.Integer.class, null).get();
        } catch (RuntimeException e) {
            // The failure goes to the context instead of being thrown, so the second property is
            // still read and countLimit keeps null.
            context.reportProblem(e);
        }
        nameBuilder.setLength(positionWhenEntered);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("value.length.limit");
        holderCreator = context.new ObjectCreator<java.util.Optional>(nameBuilder.toString());
        try {
            this.valueLengthLimit = (Optional) holderCreator.optionalValue(java.lang.String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(positionWhenEntered);
    }

    public Integer countLimit() {
        return this.countLimit;
    }

    public Optional valueLengthLimit() {
        return this.valueLengthLimit;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        } else {
            AttributeConfig525288883Impl other = (AttributeConfig525288883Impl) o;
            // Comparison uses the accessors while hashCode reads the fields directly; both see the
            // same values, so equal objects hash alike, and two null fields count as equal.
            return Objects.equals(this.countLimit(), other.countLimit()) && Objects.equals(this.valueLengthLimit(), other.valueLengthLimit());
        }
    }

    public int hashCode() {
        return Objects.hash(countLimit, valueLengthLimit);
    }

    /**
     * Builds new maps on each call: the interface's qualified name maps to a single group keyed
     * "", whose set lists the relative property names without any prefix.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> __smallrye_mapping_classes = new HashMap<>();
        Map<String, Set<String>> __smallrye_mapping_interface_groups = new HashMap<>();
        Set __smallrye_mapping_group_names = new HashSet<>();
        __smallrye_mapping_group_names.add("count.limit");
        __smallrye_mapping_group_names.add("value.length.limit");
        __smallrye_mapping_interface_groups.put("", __smallrye_mapping_group_names);
        __smallrye_mapping_classes.put("io.quarkus.opentelemetry.runtime.config.runtime.AttributeConfig", __smallrye_mapping_interface_groups);
        return __smallrye_mapping_classes;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> __smallrye_mapping_defaults = new HashMap<>();
        // Only count.limit has a default; "128" is stored as text, in the same form a configured
        // value would take.
        __smallrye_mapping_defaults.put("count.limit", "128");
        return __smallrye_mapping_defaults;
    }
}
