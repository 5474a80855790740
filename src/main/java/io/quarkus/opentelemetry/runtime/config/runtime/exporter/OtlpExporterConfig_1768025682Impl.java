/*
 * Holds the settings of an OTLP exporter, filled from configuration by the constructor that takes
 * a SmallRye ConfigMappingContext. That constructor reads nine properties in a fixed order. For
 * each one it appends a name segment to the context's shared name builder, reads or builds the
 * value, and cuts the builder back to its starting length. A RuntimeException while reading a
 * property goes to context.reportProblem instead of being thrown, so the remaining properties are
 * still read and the failed field stays null. The static getNames and getDefaults give the
 * accepted property names per interface and the fallback values for timeout and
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

public class OtlpExporterConfig_1768025682Impl implements ConfigMappingObject, OtlpExporterConfig {
    /**
     * headers holds an Optional List of String from optionalValues; protocol, endpoint and
     * tlsConfigurationName hold an Optional String, and compression an Optional CompressionType.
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

    public OtlpExporterConfig_1768025682Impl() {
    }

    /**
     * The name builder belongs to the context, so its entry length is saved in rootLength and
     * restored after every property; without that, names would pile up as r.headers.protocol
     * instead of r.protocol.
     */
    public OtlpExporterConfig_1768025682Impl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        int rootLength = (nameBuilder = context.getNameBuilder()).length();
        // Passing null asks the context for its current naming strategy, which maps Java-style
        // segments to property names; getNames shows tlsConfigurationName becoming
        // tls-configuration-name.
        ConfigMapping.NamingStrategy namingStrategy = context.applyNamingStrategy(null);
        // The dot goes in only when there is a prefix: with an empty root the name is headers, not
        // .headers, and with root r it is r.headers.
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("headers"));
        ConfigMappingContext.ObjectCreator creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // optionalValues collects several String values into a List, covering both the headers
            // and the indexed headers[*] names listed in getNames.
            this.headers = (Optional)creator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // Cuts r.headers back to r, so the next segment is appended to the root and not to the
        // previous name.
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
            // group builds a nested ProxyConfig from the names under proxy-options, such as
            // proxy-options.host; its enabled flag falls back to false through getDefaults.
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
            // No explicit converter is given for CompressionType, so a text value that cannot be
            // converted is reported and compression stays null.
            this.compression = (Optional)creator.optionalValue(CompressionType.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(rootLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        // Appended exactly as written, bypassing the naming strategy, so this group's prefix is
        // always trust-cert; key-cert below works the same way.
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
            // Unlike the Optional properties, this one is read as a plain value; getDefaults gives
            // it "10s". If DurationConverter fails, the problem is reported and timeout stays null.
            this.timeout = (Duration)creator.value(Duration.class, DurationConverter.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // Returns the shared builder to its entry length, so a caller that keeps using the context
        // sees its own prefix again.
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
     * Only an instance of this exact class can be equal, not a subclass or another
     * OtlpExporterConfig implementation. All nine values are compared through the accessors, and
     * Objects.equals treats two null fields left by reported problems as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            OtlpExporterConfig_1768025682Impl that = (OtlpExporterConfig_1768025682Impl)other;
            return Objects.equals(this.headers(), that.headers()) && Objects.equals(this.protocol(), that.protocol()) && Objects.equals(this.endpoint(), that.endpoint()) && Objects.equals(this.proxyOptions(), that.proxyOptions()) && Objects.equals(this.tlsConfigurationName(), that.tlsConfigurationName()) && Objects.equals(this.compression(), that.compression()) && Objects.equals(this.trustCert(), that.trustCert()) && Objects.equals(this.keyCert(), that.keyCert()) && Objects.equals(this.timeout(), that.timeout());
        } else {
            return false;
        }
    }

    /**
     * Hashes the same nine fields in the same order that equals compares them, so equal objects
     * give equal hash codes.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.headers, this.protocol, this.endpoint, this.proxyOptions, this.tlsConfigurationName, this.compression, this.trustCert, this.keyCert, this.timeout});
    }

    /**
     * Maps each interface's binary name ($ marks a nested group) to a map from path prefix to the
     * property names under it, relative to the mapping root. The root entry, keyed by the empty
     * prefix, also repeats every group name, while each group entry lists only its own. A [*]
     * suffix stands for indexed elements such as headers[0].
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> names = new HashMap();
        Map<String, Set<String>> part = new HashMap();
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
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig", part);
        part = new HashMap();
        Set<String> trustCertValues = new HashSet();
        trustCertValues.add("trust-cert.certs");
        trustCertValues.add("trust-cert.certs[*]");
        part.put("trust-cert", trustCertValues);
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$TrustCert", part);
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
        // Parsed by DurationConverter in the constructor into a ten-second Duration.
        defaults.put("timeout", "10s");
        // Read by the ProxyConfig group, so the proxy stays disabled unless this is configured.
        defaults.put("proxy-options.enabled", "false");
        return defaults;
    }
}
