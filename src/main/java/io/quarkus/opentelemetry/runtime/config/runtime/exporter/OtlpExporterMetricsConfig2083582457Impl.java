/*
 * Binds the OTLP metrics exporter settings from SmallRye configuration into an object that
 * implements OtlpExporterMetricsConfig. The context constructor walks the properties one at a time
 * under the name prefix held by the ConfigMappingContext, storing each converted value in a field
 * that the matching accessor returns. The static getNames and getDefaults describe the property
 * paths and default values this mapping accepts. Conversion errors go to the context instead of
 * being thrown, so one bad property does not stop the rest from being read. equals and hashCode
 * compare all eleven values.
 */
package io.quarkus.opentelemetry.runtime.config.runtime.exporter;

import io.quarkus.runtime.configuration.DurationConverter;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * Generated
 */
public class OtlpExporterMetricsConfig2083582457Impl implements ConfigMappingObject, OtlpExporterMetricsConfig {
    /**
     * Generated
     */
    private java.util.Optional headers;
    /**
     * Generated
     */
    private java.util.Optional protocol;
    /**
     * Generated
     */
    private java.util.Optional endpoint;
    /**
     * Generated
     */
    private OtlpExporterConfig.ProxyConfig proxyOptions;
    /**
     * Generated
     */
    private java.util.Optional tlsConfigurationName;
    /**
     * Generated
     */
    private java.util.Optional compression;
    /**
     * Generated
     */
    private java.util.Optional temporalityPreference;
    /**
     * Generated
     */
    private OtlpExporterConfig.TrustCert trustCert;
    /**
     * Generated
     */
    private OtlpExporterConfig.KeyCert keyCert;
    /**
     * Generated
     */
    private java.time.Duration timeout;
    /**
     * Generated
     */
    private java.util.Optional defaultHistogramAggregation;

    /**
     * Leaves every field null, so each accessor returns null until values are assigned some other
     * way.
     */
    public OtlpExporterMetricsConfig2083582457Impl() {
    }

    /**
     * Generated
     */
    public OtlpExporterMetricsConfig2083582457Impl(final ConfigMappingContext mappingContext) {
        ConfigMappingContext.ObjectCreator objectCreator;
        String name;
        // The name builder is shared with the context and holds the prefix of this mapping on
        // entry. Its length is saved so each property can append its own segment and then be cut
        // back; for example, a prefix "a.b" becomes "a.b.protocol" and then is reset to "a.b".
        StringBuilder nameBuilder = mappingContext.getNameBuilder();
        final int nameLength = nameBuilder.length();
        // The strategy turns member names into property segments. getNames shows the resulting
        // kebab form, for example "tlsConfigurationName" as "tls-configuration-name".
        final ConfigMapping.NamingStrategy namingStrategy = mappingContext.applyNamingStrategy(null);
        // A dot is added only after a non-empty prefix, so a mapping at the root gets "headers"
        // rather than ".headers".
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("headers"));
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            // Reads headers as an optional list of strings; getNames lists both "headers" and
            // "headers[*]", so the indexed form is also a known key.
            this.headers = ((java.util.Optional) objectCreator.optionalValues(String.class, null, List.class).get());
        } catch (RuntimeException e) {
            // The problem is recorded on the context and the constructor moves on, leaving this
            // field null.
            mappingContext.reportProblem(e);
        }
        // Cuts the builder back to the saved prefix so the next segment is not appended after
        // "headers".
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("protocol"));
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            this.protocol = ((java.util.Optional) objectCreator.optionalValue(String.class, null).get());
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("endpoint"));
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            this.endpoint = ((java.util.Optional) objectCreator.optionalValue(String.class, null).get());
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("proxyOptions"));
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            // A group is a nested object that reads its own sub-keys, such as port, host and
            // enabled, under the name now in the builder.
            this.proxyOptions = ((OtlpExporterConfig.ProxyConfig) objectCreator.group(OtlpExporterConfig.ProxyConfig.class).get());
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("tlsConfigurationName"));
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            this.tlsConfigurationName = ((java.util.Optional) objectCreator.optionalValue(String.class, null).get());
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("compression"));
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            // Unlike the other scalar strings, compression is converted into a CompressionType
            // value, so an unrecognised name becomes a reported problem.
            this.compression = ((java.util.Optional) objectCreator.optionalValue(CompressionType.class, null).get());
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("temporalityPreference"));
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            this.temporalityPreference = ((java.util.Optional) objectCreator.optionalValue(String.class, null).get());
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        // This segment is appended as a fixed literal rather than through the naming strategy, so
        // the key is "trust-cert" whatever strategy the context applies. The same holds for
        // "key-cert" below.
        nameBuilder.append("trust-cert");
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            this.trustCert = ((OtlpExporterConfig.TrustCert) objectCreator.group(OtlpExporterConfig.TrustCert.class).get());
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("key-cert");
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            this.keyCert = ((OtlpExporterConfig.KeyCert) objectCreator.group(OtlpExporterConfig.KeyCert.class).get());
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("timeout"));
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            // Unlike the other scalar properties, timeout is read as a required value through
            // DurationConverter, with "10s" from getDefaults. When it cannot be parsed, the problem
            // is reported and the field stays null.
            this.timeout = ((java.time.Duration) objectCreator.value(java.time.Duration.class, DurationConverter.class).get());
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("defaultHistogramAggregation"));
        name = nameBuilder.toString();
        objectCreator = mappingContext.new ObjectCreator(name);
        try {
            this.defaultHistogramAggregation = ((java.util.Optional) objectCreator.optionalValue(String.class, null).get());
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // The last reset returns the builder to its length on entry, so names that the caller
        // builds after this constructor are not affected.
        nameBuilder.setLength(nameLength);
    }

    /**
     * Generated
     */
    @Override
    public java.util.Optional headers() {
        // Each accessor returns its stored field as is. A field whose reading failed, or any field
        // after the no-arg constructor, comes back as null.
        return this.headers;
    }

    /**
     * Generated
     */
    @Override
    public java.util.Optional protocol() {
        return this.protocol;
    }

    /**
     * Generated
     */
    @Override
    public java.util.Optional endpoint() {
        return this.endpoint;
    }

    /**
     * Generated
     */
    @Override
    public OtlpExporterConfig.ProxyConfig proxyOptions() {
        // Returns the proxy group that was built in the constructor, or null if building it
        // failed.
        return this.proxyOptions;
    }

    /**
     * Generated
     */
    @Override
    public java.util.Optional tlsConfigurationName() {
        return this.tlsConfigurationName;
    }

    /**
     * Generated
     */
    @Override
    public java.util.Optional compression() {
        return this.compression;
    }

    /**
     * Generated
     */
    @Override
    public java.util.Optional temporalityPreference() {
        return this.temporalityPreference;
    }

    /**
     * Generated
     */
    @Override
    public OtlpExporterConfig.TrustCert trustCert() {
        return this.trustCert;
    }

    /**
     * Generated
     */
    @Override
    public OtlpExporterConfig.KeyCert keyCert() {
        return this.keyCert;
    }

    /**
     * Generated
     */
    @Override
    public java.time.Duration timeout() {
        // Holds a Duration parsed by DurationConverter, or null if the value could not be
        // converted.
        return this.timeout;
    }

    /**
     * Generated
     */
    @Override
    public java.util.Optional defaultHistogramAggregation() {
        return this.defaultHistogramAggregation;
    }

    /**
     * Generated
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than instanceof, so a subclass instance is never equal to an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OtlpExporterMetricsConfig2083582457Impl that = (OtlpExporterMetricsConfig2083582457Impl) o;
        // Values are compared through the accessors with Objects.equals, so two null fields count
        // as equal.
        return Objects.equals(headers(), that.headers())
            && Objects.equals(protocol(), that.protocol())
            && Objects.equals(endpoint(), that.endpoint())
            && Objects.equals(proxyOptions(), that.proxyOptions())
            && Objects.equals(tlsConfigurationName(), that.tlsConfigurationName())
            && Objects.equals(compression(), that.compression())
            && Objects.equals(temporalityPreference(), that.temporalityPreference())
            && Objects.equals(trustCert(), that.trustCert())
            && Objects.equals(keyCert(), that.keyCert())
            && Objects.equals(timeout(), that.timeout())
            && Objects.equals(defaultHistogramAggregation(), that.defaultHistogramAggregation());
    }

    /**
     * Generated
     */
    @Override
    public int hashCode() {
        // The fields are hashed directly. This stays consistent with equals because each accessor
        // returns its field unchanged.
        return Objects.hash(headers,
            protocol,
            endpoint,
            proxyOptions,
            tlsConfigurationName,
            compression,
            temporalityPreference,
            trustCert,
            keyCert,
            timeout,
            defaultHistogramAggregation);
    }

    /**
     * Generated
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        // The result maps a mapping class name to a second map, which maps a path prefix to the
        // set of property paths under it. The root mapping uses the empty prefix and lists every
        // path, including those of its nested groups.
        Map<String, Map<String, Set<String>>> classNames = new HashMap<>();
        Map<String, Set<String>> interfaceAndMethodNames = new HashMap<>();
        interfaceAndMethodNames.put("trust-cert", new HashSet<>(Arrays.asList("trust-cert.certs",
            "trust-cert.certs[*]")));
        // Nested types are keyed by their binary names with '$', so this string must match the
        // runtime class name of the group.
        classNames.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$TrustCert",
            interfaceAndMethodNames);
        interfaceAndMethodNames = new HashMap<>();
        // The proxy paths are listed both here under "proxy-options" and again in the root set
        // further down. An added proxy property needs to appear in both places.
        interfaceAndMethodNames.put("proxy-options", new HashSet<>(Arrays.asList("proxy-options.port",
            "proxy-options.host",
            "proxy-options.username",
            "proxy-options.password",
            "proxy-options.enabled")));
        classNames.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$ProxyConfig",
            interfaceAndMethodNames);
        interfaceAndMethodNames = new HashMap<>();
        // Collection keys appear twice, plain and with "[*]", so both the whole value and indexed
        // entries are recognised.
        interfaceAndMethodNames.put("",
            new HashSet<>(Arrays.asList("trust-cert.certs",
                "headers",
                "temporality-preference",
                "key-cert.certs",
                "headers[*]",
                "tls-configuration-name",
                "trust-cert.certs[*]",
                "key-cert.keys",
                "key-cert.keys[*]",
                "key-cert.certs[*]",
                "timeout",
                "protocol",
                "endpoint",
                "proxy-options.port",
                "proxy-options.host",
                "proxy-options.username",
                "proxy-options.password",
                "default-histogram-aggregation",
                "compression",
                "proxy-options.enabled")));
        classNames.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterMetricsConfig",
            interfaceAndMethodNames);
        interfaceAndMethodNames = new HashMap<>();
        // The key-cert group has two list properties, keys and certs, and each is given in its
        // plain and indexed forms.
        interfaceAndMethodNames.put("key-cert", new HashSet<>(Arrays.asList("key-cert.certs",
            "key-cert.keys",
            "key-cert.keys[*]",
            "key-cert.certs[*]")));
        classNames.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$KeyCert",
            interfaceAndMethodNames);
        return classNames;
    }

    /**
     * Generated
     */
    public static Map<String, String> getDefaults() {
        // Keys are kebab-case paths relative to the mapping prefix. Only these four properties get
        // a default here; every other optional property is empty when unset.
        Map<String, String> defaults = new HashMap<>();

        // Parsed by DurationConverter when the constructor reads timeout, giving ten seconds when
        // nothing else is set.
        defaults.put("timeout", "10s");

        // The proxy is off unless enabled is set explicitly.
        defaults.put("proxy-options.enabled", "false");

        // temporalityPreference is an Optional of String, so while this default is in effect the
        // field holds "cumulative" rather than being empty.
        defaults.put("temporality-preference", "cumulative");

        // The string is stored as is in defaultHistogramAggregation and is not checked against any
        // list of aggregation names here.
        defaults.put("default-histogram-aggregation", "explicit_bucket_histogram");

        // A new mutable HashMap is built on every call, so a caller that changes it does not
        // affect later calls.
        return defaults;
    }
}
