/*
 * Holds four span limit settings read once from configuration and returned unchanged by the
 * accessors. The constructor resolves each property name against the prefix already in the
 * context's shared name builder, reads it through an ObjectCreator and stores it in a field. A
 * RuntimeException from any read goes to context.reportProblem rather than being thrown, so the
 * remaining limits are still read and the failed field stays null. The static getNames and
 * getDefaults describe the same four names as maps. getDefaults gives "128" to every key except
 * attribute.value.length.limit, which is read as an Optional instead.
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

public class SpanConfig_1307616937Impl implements ConfigMappingObject, SpanConfig {

    private Integer eventCountLimit;

    private Optional attributeValueLengthLimit;

    private Integer attributeCountLimit;

    private Integer linkCountLimit;

    /**
     * Leaves every field null; only the context constructor fills them.
     */
    public SpanConfig_1307616937Impl() {
    }

    /**
     * The builder belongs to the caller, so nameLength records where its prefix ends. Each
     * property appends to that prefix and then truncates back. For example, prefix "a.b" (length
     * 3) becomes "a.b.event.count.limit" for the first read and is reset to "a.b" before the next
     * name. With an empty prefix no dot is added, and the name is just "event.count.limit".
     */
    public SpanConfig_1307616937Impl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        int nameLength = (nameBuilder = context.getNameBuilder()).length();
        // The returned naming strategy is not kept; every property name below is a fixed literal.
        context.applyNamingStrategy(null);
        // '.' separates the property name from the parent prefix
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("event.count.limit");
        ConfigMappingContext.ObjectCreator eventCountLimitCreator = context.new ObjectCreator<Integer>(nameBuilder.toString());
        try {
            // A failed lookup or conversion is reported, not rethrown, and eventCountLimit keeps
            // null.
            eventCountLimit = (Integer) eventCountLimitCreator.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Restoring the length lets the next name start from the bare prefix; without it names
        // would chain, e.g. "a.b.event.count.limit.attribute.value.length.limit".
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("attribute.value.length.limit");
        ConfigMappingContext.ObjectCreator attributeValueLengthLimitCreator = context.new ObjectCreator<Optional>(nameBuilder.toString());
        try {
            // optionalValue wraps the Integer in an Optional, so this limit may be absent; it is
            // the one key with no entry in getDefaults.
            attributeValueLengthLimit = (Optional) attributeValueLengthLimitCreator.optionalValue(Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("attribute.count.limit");
        ConfigMappingContext.ObjectCreator attributeCountLimitCreator = context.new ObjectCreator<Integer>(nameBuilder.toString());
        try {
            attributeCountLimit = (Integer) attributeCountLimitCreator.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("link.count.limit");
        ConfigMappingContext.ObjectCreator linkCountLimitCreator = context.new ObjectCreator<Integer>(nameBuilder.toString());
        try {
            linkCountLimit = (Integer) linkCountLimitCreator.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // The final reset hands the builder back to the caller with exactly the prefix it passed
        // in.
        nameBuilder.setLength(nameLength);
    }

    @Override
    public Integer eventCountLimit() {
        return eventCountLimit;
    }

    @Override
    public Optional attributeValueLengthLimit() {
        return attributeValueLengthLimit;
    }

    @Override
    public Integer attributeCountLimit() {
        return attributeCountLimit;
    }

    @Override
    public Integer linkCountLimit() {
        return linkCountLimit;
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal, then compares the four
     * limits through their accessors. hashCode hashes the same four fields, keeping the two
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SpanConfig_1307616937Impl impl = (SpanConfig_1307616937Impl) o;
        return Objects.equals(eventCountLimit(), impl.eventCountLimit())
                && Objects.equals(attributeValueLengthLimit(), impl.attributeValueLengthLimit())
                && Objects.equals(attributeCountLimit(), impl.attributeCountLimit())
                && Objects.equals(linkCountLimit(), impl.linkCountLimit());
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventCountLimit, attributeValueLengthLimit, attributeCountLimit, linkCountLimit);
    }

    /**
     * Keys the result by the interface name, with a single group under the empty string holding
     * the four names relative to the prefix.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map result = new HashMap<String, Map<String, Set<String>>>();
        Map inner = new HashMap<String, Set<String>>();
        Set keys = new HashSet<String>();
        keys.add("link.count.limit");
        keys.add("event.count.limit");
        keys.add("attribute.count.limit");
        keys.add("attribute.value.length.limit");
        inner.put("", keys);
        result.put("io.quarkus.opentelemetry.runtime.config.runtime.SpanConfig", inner);
        return result;
    }

    public static Map<String, String> getDefaults() {
        Map result = new HashMap<String, String>();
        result.put("link.count.limit", "128");
        result.put("event.count.limit", "128");
        result.put("attribute.count.limit", "128");
        return result;
    }
}
