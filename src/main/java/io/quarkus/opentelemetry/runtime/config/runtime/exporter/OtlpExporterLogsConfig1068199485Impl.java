/*
 * Holds the settings of the OTLP log exporter, read through a SmallRye ConfigMappingContext in the
 * same nine-property layout as OtlpExporterConfig and reusing its ProxyConfig, TrustCert and
 * KeyCert group types. The context constructor walks the properties in order. It extends the
 * context's shared name builder by one segment per property, creates the value or nested group,
 * then trims the builder back to its saved length. Read failures are handed to
 * context.reportProblem, so later properties are still read while the failed field is left null.
 * getNames and getDefaults describe the accepted property names and the fallbacks for timeout and
 * proxy-options.enabled.
 */
package io.quarkus.opentelemetry.runtime.config.runtime.exporter;

import io.quarkus.runtime.configuration.DurationConverter;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class OtlpExporterLogsConfig1068199485Impl implements ConfigMappingObject, OtlpExporterLogsConfig {
    /**
     * headers is an Optional List of String; protocol, endpoint and tlsConfigurationName are
     * Optional String values, and compression an Optional CompressionType.
     */
    private Optional headers;
    private Optional protocol;
    private Optional endpoint;
    private OtlpExporterConfig.ProxyConfig proxyOptions;
    private Optional tlsConfigurationName;
    private Optional compression;
    private OtlpExporterConfig.TrustCert trustCert;
    private OtlpExporterConfig.KeyCert keyCert;
    private Duration timeout;

    public OtlpExporterLogsConfig1068199485Impl() {
    }

    public OtlpExporterLogsConfig1068199485Impl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        // rootLength marks where this object's prefix ends in the builder the context owns; every
        // property is read at prefix plus one segment and then trimmed back to this length.
        int rootLength = (nameBuilder = context.getNameBuilder()).length();
        // With null, the context supplies its current naming strategy; per getNames it turns
        // proxyOptions into proxy-options and tlsConfigurationName into tls-configuration-name.
        ConfigMapping.NamingStrategy namingStrategy = context.applyNamingStrategy(null);
        // The separator is skipped for an empty root, giving headers rather than .headers; with
        // root r the name becomes r.headers.
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("headers"));
        ConfigMappingContext.ObjectCreator creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // Collects several values into a List of String; getNames lists both the plain headers
            // name and headers[*] for indexed entries.
            this.headers = (Optional)creator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // Trims r.headers back to r before the next segment is added; skipping this would chain
        // every name onto the one before it.
        nameBuilder.setLength(rootLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("protocol"));
        creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.protocol = (Optional)creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(rootLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("endpoint"));
        creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.endpoint = (Optional)creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(rootLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("proxyOptions"));
        creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // Builds the nested ProxyConfig from names under proxy-options; a problem inside the
            // group is reported here and proxyOptions stays null.
            this.proxyOptions = (OtlpExporterConfig.ProxyConfig)creator.group(OtlpExporterConfig.ProxyConfig.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(rootLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("tlsConfigurationName"));
        creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.tlsConfigurationName = (Optional)creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(rootLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("compression"));
        creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // The String value is converted to CompressionType without an explicit converter; if
            // that fails, the problem is reported and compression stays null.
            this.compression = (Optional)creator.optionalValue(CompressionType.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(rootLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        // Taken literally instead of through the naming strategy, so the prefix is always
        // trust-cert; key-cert below is handled the same way.
        nameBuilder.append("trust-cert");
        creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.trustCert = (OtlpExporterConfig.TrustCert)creator.group(OtlpExporterConfig.TrustCert.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(rootLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append("key-cert");
        creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.keyCert = (OtlpExporterConfig.KeyCert)creator.group(OtlpExporterConfig.KeyCert.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(rootLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("timeout"));
        creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // Read as a plain value. getDefaults supplies "10s" when it is unset; an unconvertible
            // duration is reported and leaves timeout null.
            this.timeout = (Duration)creator.value(Duration.class, DurationConverter.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // Leaves the context's builder at the length it had on entry, so code that goes on using
        // the context sees the original prefix.
        nameBuilder.setLength(rootLength);
    }

    public Optional headers() {
        return this.headers;
    }

    public Optional protocol() {
        return this.protocol;
    }

    public Optional endpoint() {
        return this.endpoint;
    }

    public OtlpExporterConfig.ProxyConfig proxyOptions() {
        return this.proxyOptions;
    }

    public Optional tlsConfigurationName() {
        return this.tlsConfigurationName;
    }

    public Optional compression() {
        return this.compression;
    }

    public OtlpExporterConfig.TrustCert trustCert() {
        return this.trustCert;
    }

    public OtlpExporterConfig.KeyCert keyCert() {
        return this.keyCert;
    }

    public Duration timeout() {
        return this.timeout;
    }

    /**
     * Requires the exact same class and compares all nine values through the accessors;
     * Objects.equals counts two null fields, such as after reported problems, as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            OtlpExporterLogsConfig1068199485Impl that = (OtlpExporterLogsConfig1068199485Impl)other;
            return Objects.equals(this.headers(), that.headers()) && Objects.equals(this.protocol(), that.protocol()) && Objects.equals(this.endpoint(), that.endpoint()) && Objects.equals(this.proxyOptions(), that.proxyOptions()) && Objects.equals(this.tlsConfigurationName(), that.tlsConfigurationName()) && Objects.equals(this.compression(), that.compression()) && Objects.equals(this.trustCert(), that.trustCert()) && Objects.equals(this.keyCert(), that.keyCert()) && Objects.equals(this.timeout(), that.timeout());
        } else {
            return false;
        }
    }

    /**
     * Uses the same nine fields as equals, so two equal instances always produce the same hash.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.headers, this.protocol, this.endpoint, this.proxyOptions, this.tlsConfigurationName, this.compression, this.trustCert, this.keyCert, this.timeout});
    }

    /**
     * Returns, for each mapped interface by binary name, prefix-to-names maps relative to the
     * root. The root entry is keyed by the empty prefix and covers every name, group names
     * included. Each group entry, keyed by proxy-options, trust-cert or key-cert, holds just its
     * own names. Insertion order does not matter, since all the maps are HashMaps.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> names = new HashMap();
        Map<String, Set<String>> part = new HashMap();
        Set<String> trustCertValues = new HashSet();
        trustCertValues.add("trust-cert.certs");
        trustCertValues.add("trust-cert.certs[*]");
        part.put("trust-cert", trustCertValues);
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$TrustCert", part);
        part = new HashMap();
        Set<String> rootValues = new HashSet();
        rootValues.add("trust-cert.certs");
        rootValues.add("headers");
        rootValues.add("key-cert.certs");
        rootValues.add("headers[*]");
        rootValues.add("tls-configuration-name");
        rootValues.add("trust-cert.certs[*]");
        rootValues.add("key-cert.keys");
        rootValues.add("key-cert.keys[*]");
        rootValues.add("key-cert.certs[*]");
        rootValues.add("timeout");
        rootValues.add("protocol");
        rootValues.add("endpoint");
        rootValues.add("proxy-options.port");
        rootValues.add("proxy-options.host");
        rootValues.add("proxy-options.username");
        rootValues.add("proxy-options.password");
        rootValues.add("compression");
        rootValues.add("proxy-options.enabled");
        part.put("", rootValues);
        // The empty-prefix root set is registered under the logs interface, while the three group
        // entries keep the OtlpExporterConfig nested type names.
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterLogsConfig", part);
        part = new HashMap();
        Set<String> proxyConfigValues = new HashSet();
        proxyConfigValues.add("proxy-options.port");
        proxyConfigValues.add("proxy-options.host");
        proxyConfigValues.add("proxy-options.username");
        proxyConfigValues.add("proxy-options.password");
        proxyConfigValues.add("proxy-options.enabled");
        part.put("proxy-options", proxyConfigValues);
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$ProxyConfig", part);
        part = new HashMap();
        Set<String> keyCertValues = new HashSet();
        keyCertValues.add("key-cert.certs");
        keyCertValues.add("key-cert.keys");
        keyCertValues.add("key-cert.keys[*]");
        keyCertValues.add("key-cert.certs[*]");
        part.put("key-cert", keyCertValues);
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$KeyCert", part);
        return names;
    }

    /**
     * Defaults for the two required properties, timeout and the proxy group's enabled.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap();
        // Converted by DurationConverter in the constructor, so an unset timeout becomes ten
        // seconds.
        defaults.put("timeout", "10s");
        // Lets the ProxyConfig group fill its enabled flag when it is unset, keeping the proxy
        // disabled by default.
        defaults.put("proxy-options.enabled", "false");
        return defaults;
    }
}
