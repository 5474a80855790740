/*
 * Holds one optional list of strings, certs, read in the constructor. The name goes through the
 * context's naming strategy and is appended after the caller's prefix in the shared builder. A
 * RuntimeException from the read is reported to the context and leaves certs null. getNames
 * registers the plain and "[*]" forms of the name, and getDefaults is empty.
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

public class OtlpExporterConfig$TrustCert125151494Impl implements ConfigMappingObject, OtlpExporterConfig.TrustCert {

    private Optional certs;

    /**
     * Leaves certs null.
     */
    public OtlpExporterConfig$TrustCert125151494Impl() {
    }

    public OtlpExporterConfig$TrustCert125151494Impl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        int nameLength = (nameBuilder = context.getNameBuilder()).length();
        // The strategy's output, not the literal "certs", is what gets appended and looked up.
        ConfigMapping.NamingStrategy namingStrategy = context.applyNamingStrategy(null);
        // '.' separates the property name from the parent prefix
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("certs"));
        ConfigMappingContext.ObjectCreator certsCreator = context.new ObjectCreator<Optional>(nameBuilder.toString());
        try {
            // optionalValues with List.class collects the String elements into a List wrapped in
            // an Optional.
            certs = (Optional) certsCreator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // As this is the only property, the builder leaves the constructor exactly as it entered.
        nameBuilder.setLength(nameLength);
    }

    @Override
    public Optional certs() {
        return certs;
    }

    /**
     * Exact-class check, then the lists compared by value; hashCode hashes the same field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OtlpExporterConfig$TrustCert125151494Impl impl = (OtlpExporterConfig$TrustCert125151494Impl) o;
        return Objects.equals(certs(), impl.certs());
    }

    @Override
    public int hashCode() {
        return Objects.hash(certs);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map result = new HashMap<String, Map<String, Set<String>>>();
        Map inner = new HashMap<String, Set<String>>();
        Set keys = new HashSet<String>();
        keys.add("certs[*]");
        keys.add("certs");
        inner.put("", keys);
        result.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$TrustCert", inner);
        return result;
    }

    /**
     * An empty map, so certs has no default value.
     */
    public static Map<String, String> getDefaults() {
        return new HashMap<String, String>();
    }
}
