/*
 * Holds the logs exporter list and an optional enabled flag, both read from configuration under
 * the caller's key prefix. The context constructor reads the two keys through the shared name
 * builder and reports conversion failures to the context instead of throwing. The static getNames
 * and getDefaults maps list the same keys, with "cdi" as the default exporter and "false" as the
 * default flag.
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

public class LogsBuildConfig1882149932Impl implements ConfigMappingObject, LogsBuildConfig {
    private List exporter;
    private Optional enabled;

    public LogsBuildConfig1882149932Impl() {
    }

    public LogsBuildConfig1882149932Impl(final ConfigMappingContext context) {
        StringBuilder nb;
        // The saved length lets each key be appended to the caller's prefix and then cut away, so
        // "exporter" and "enabled" are both read directly under that prefix.
        int snl = (nb = context.getNameBuilder()).length();
        final io.smallrye.config.ConfigMapping.NamingStrategy ns = context.applyNamingStrategy(null);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("exporter"));
        final ConfigMappingContext.ObjectCreator logsBuildConfig1882149932Impl_exporter = context.new ObjectCreator(nb.toString());
        try {
            // Values are read as strings into a List; a reported failure leaves the field null.
            this.exporter = (java.util.List) logsBuildConfig1882149932Impl_exporter.values(String.class, null, List.class).get();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("enabled"));
        final ConfigMappingContext.ObjectCreator logsBuildConfig1882149932Impl_enabled = context.new ObjectCreator(nb.toString());
        try {
            // Unlike the list, enabled is wrapped in an Optional of Boolean; a reported failure
            // leaves the field null, not an empty Optional.
            this.enabled = (java.util.Optional) logsBuildConfig1882149932Impl_enabled.optionalValue(Boolean.class, null).get();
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
        LogsBuildConfig1882149932Impl that = (LogsBuildConfig1882149932Impl)o;
        // Objects.equals keeps a null field, left by a reported failure, from throwing during
        // comparison.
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
        // The list key is registered both plainly and in the indexed form "exporter[*]".
        // getDefaults gives both the same "cdi" value, so either lookup style finds a default.
        mappingNames.add("exporter[*]");
        mappingNames.add("enabled");
        mappingClass.put("", mappingNames);
        mappingClasses.put("io.quarkus.opentelemetry.runtime.config.build.LogsBuildConfig", mappingClass);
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
