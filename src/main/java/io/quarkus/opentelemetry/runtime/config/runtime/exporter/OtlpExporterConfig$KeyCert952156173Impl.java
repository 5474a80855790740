/*
 * Holds two optional lists of strings, keys and certs, read in the constructor. Each name first
 * passes through the naming strategy returned by the context, is appended after the caller's
 * prefix in the shared builder, and is read through an ObjectCreator as an Optional wrapping a
 * List. A RuntimeException is reported to the context and leaves that field null. getNames
 * registers each property both bare and with an "[*]" suffix, and getDefaults is empty, so neither
 * list has a default.
 */
package io.quarkus.opentelemetry.runtime.config.runtime.exporter;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class OtlpExporterConfig$KeyCert952156173Impl implements ConfigMappingObject, OtlpExporterConfig.KeyCert {

    private Optional keys;

    private Optional certs;

    public OtlpExporterConfig$KeyCert952156173Impl() {
    }

    public OtlpExporterConfig$KeyCert952156173Impl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        int nameLength = (nameBuilder = context.getNameBuilder()).length();
        // Here the strategy is applied to each property name, so the key looked up is whatever it
        // produces from "keys" or "certs", not necessarily the literal.
        ConfigMapping.NamingStrategy namingStrategy = context.applyNamingStrategy(null);
        // '.' separates the property name from the parent prefix
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("keys"));
        ConfigMappingContext.ObjectCreator keysCreator = context.new ObjectCreator<Optional>(nameBuilder.toString());
        try {
            // optionalValues with List.class gathers the String elements into a List and wraps it
            // in an Optional.
            keys = (Optional) keysCreator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Truncating back to nameLength lets "certs" be appended to the same prefix that "keys"
        // used.
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("certs"));
        ConfigMappingContext.ObjectCreator certsCreator = context.new ObjectCreator<Optional>(nameBuilder.toString());
        try {
            certs = (Optional) certsCreator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Leaves the builder at the caller's original prefix length.
        nameBuilder.setLength(nameLength);
    }

    @Override
    public Optional keys() {
        return keys;
    }

    @Override
    public Optional certs() {
        return certs;
    }

    /**
     * Exact-class check, then both lists compared by value through the accessors; hashCode uses
     * the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OtlpExporterConfig$KeyCert952156173Impl impl = (OtlpExporterConfig$KeyCert952156173Impl) o;
        return Objects.equals(keys(), impl.keys())
                && Objects.equals(certs(), impl.certs());
    }

    @Override
    public int hashCode() {
        return Objects.hash(keys, certs);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map result = new HashMap<String, Map<String, Set<String>>>();
        Map inner = new HashMap<String, Set<String>>();
        Set keys = new HashSet<String>();
        // Each list property is registered twice, as its plain name and in the "[*]" indexed form.
        keys.add("certs[*]");
        keys.add("keys");
        keys.add("keys[*]");
        keys.add("certs");
        inner.put("", keys);
        result.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$KeyCert", inner);
        return result;
    }

    public static Map<String, String> getDefaults() {
        return new HashMap<String, String>();
    }
}
