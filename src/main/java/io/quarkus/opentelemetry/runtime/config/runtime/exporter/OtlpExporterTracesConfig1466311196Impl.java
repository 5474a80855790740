/*
 * Builds the traces-exporter settings object from a SmallRye config mapping context and exposes
 * each setting through an accessor. The constructor handles one property at a time: it appends the
 * property's name to the context's shared name builder, reads the value through an ObjectCreator,
 * and then cuts the builder back to its starting length. A read failure is passed to
 * mc.reportProblem instead of being thrown, so the remaining properties are still read and the
 * failed field stays null. The static getNames and getDefaults tables list the relative property
 * keys for each mapped type and the default values.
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

/**
 * The OTLP exporter settings for traces export.
 */
public class OtlpExporterTracesConfig1466311196Impl
        implements ConfigMappingObject, OtlpExporterTracesConfig {

    private Optional headers;

    private Optional protocol;

    private Optional endpoint;

    private OtlpExporterConfig.ProxyConfig proxyOptions;

    private Optional tlsConfigurationName;

    private Optional compression;

    private OtlpExporterConfig.TrustCert trustCert;

    private OtlpExporterConfig.KeyCert keyCert;

    private Duration timeout;

    public OtlpExporterTracesConfig1466311196Impl() {
    }

    /**
     * Reads the nine properties in a fixed order. The builder comes from the context and is
     * shared, so len records the caller's prefix. For example, if the builder holds "a.b", the
     * endpoint key is "a.b.endpoint", and the builder is cut back to "a.b" before the next
     * property is read.
     */
    public OtlpExporterTracesConfig1466311196Impl(final ConfigMappingContext mc) {
        StringBuilder sb;
        int len = (sb = mc.getNameBuilder()).length();
        // The naming strategy turns the Java member names into the property names. getNames lists
        // them in dashed form, for example "proxy-options" and "tls-configuration-name".
        ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(null);
        // '.' is the separator. It is added only when there is a prefix, so with an
        // empty builder the key is just "headers".
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("headers"));
        ConfigMappingContext.ObjectCreator headersCreator = mc.new ObjectCreator<>(sb.toString());
        try {
            // headers is an optional list of strings. The null converter argument leaves String
            // conversion to the mapping's default.
            this.headers = (Optional) headersCreator.optionalValues(String.class, null,  List.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Restoring the prefix here is what keeps the keys separate. Without it, the next key
        // would chain onto this one, as in "a.b.headers.protocol".
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("protocol"));
        ConfigMappingContext.ObjectCreator protocolCreator = mc.new ObjectCreator<>(sb.toString());
        try {
            this.protocol = (Optional) protocolCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("endpoint"));
        ConfigMappingContext.ObjectCreator endpointCreator = mc.new ObjectCreator<>(sb.toString());
        try {
            this.endpoint = (Optional) endpointCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("proxyOptions"));
        ConfigMappingContext.ObjectCreator proxyOptionsCreator = mc.new ObjectCreator<>(sb.toString());
        try {
            // group builds a nested ProxyConfig whose own properties sit under this prefix, such
            // as "proxy-options.host" and "proxy-options.enabled".
            this.proxyOptions = (OtlpExporterConfig.ProxyConfig) proxyOptionsCreator.group(OtlpExporterConfig.ProxyConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("tlsConfigurationName"));
        ConfigMappingContext.ObjectCreator tlsConfigurationNameCreator = mc.new ObjectCreator<>(sb.toString());
        try {
            this.tlsConfigurationName = (Optional) tlsConfigurationNameCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("compression"));
        ConfigMappingContext.ObjectCreator compressionCreator = mc.new ObjectCreator<>(sb.toString());
        try {
            // compression is converted to the CompressionType type rather than kept as text.
            this.compression = (Optional) compressionCreator.optionalValue(CompressionType.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        // "trust-cert" and "key-cert" are appended literally and not passed through ns, so the
        // naming strategy never changes these two prefixes.
        sb.append("trust-cert");
        ConfigMappingContext.ObjectCreator trustCertCreator = mc.new ObjectCreator<>(sb.toString());
        try {
            this.trustCert = (OtlpExporterConfig.TrustCert) trustCertCreator.group(OtlpExporterConfig.TrustCert.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append("key-cert");
        ConfigMappingContext.ObjectCreator keyCertCreator = mc.new ObjectCreator<>(sb.toString());
        try {
            this.keyCert = (OtlpExporterConfig.KeyCert) keyCertCreator.group(OtlpExporterConfig.KeyCert.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("timeout"));
        ConfigMappingContext.ObjectCreator timeoutCreator = mc.new ObjectCreator<>(sb.toString());
        try {
            // Unlike the other scalars, timeout is read with value rather than optionalValue, so
            // it is not wrapped in Optional. getDefaults gives it "10s"; if it can't be converted,
            // the problem is reported and timeout is left null.
            this.timeout = (Duration) timeoutCreator.value(Duration.class, DurationConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The final restore hands the builder back to the caller with exactly its original prefix.
        sb.setLength(len);
    }

    @Override
    public Optional headers() {
        return this.headers;
    }

    @Override
    public Optional protocol() {
        return this.protocol;
    }

    @Override
    public Optional endpoint() {
        return this.endpoint;
    }

    @Override
    public OtlpExporterConfig.ProxyConfig proxyOptions() {
        return this.proxyOptions;
    }

    @Override
    public Optional tlsConfigurationName() {
        return this.tlsConfigurationName;
    }

    @Override
    public Optional compression() {
        return this.compression;
    }

    @Override
    public OtlpExporterConfig.TrustCert trustCert() {
        return this.trustCert;
    }

    @Override
    public OtlpExporterConfig.KeyCert keyCert() {
        return this.keyCert;
    }

    @Override
    public Duration timeout() {
        return this.timeout;
    }

    // value object definitions

    @Override
    public boolean equals(Object o) {
        // The getClass comparison makes an instance of any subclass unequal to this class. The
        // nine fields are then compared through their accessors, and null fields count as equal to
        // each other.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OtlpExporterTracesConfig1466311196Impl other = (OtlpExporterTracesConfig1466311196Impl) o;
        return Objects.equals(headers(), other.headers()) &&
        Objects.equals(protocol(), other.protocol()) &&
        Objects.equals(endpoint(), other.endpoint()) &&
        Objects.equals(proxyOptions(), other.proxyOptions()) &&
        Objects.equals(tlsConfigurationName(), other.tlsConfigurationName()) &&
        Objects.equals(compression(), other.compression()) &&
        Objects.equals(trustCert(), other.trustCert()) &&
        Objects.equals(keyCert(), other.keyCert()) &&
        Objects.equals(timeout(), other.timeout());
    }

    @Override
    public int hashCode() {
        // This hashes the same nine fields that equals compares, since each accessor returns its
        // field unchanged, so equal objects give equal hashes.
        return Objects.hash(headers,
        protocol,
        endpoint,
        proxyOptions,
        tlsConfigurationName,
        compression,
        trustCert,
        keyCert,
        timeout);
    }

    /**
     * Maps each mapped type's binary name, with '$' before a nested class, to a map from that
     * type's prefix to its relative keys. A "[*]" entry stands for an indexed element of a list
     * property, such as "headers[0]". The traces type sits under the empty prefix and lists every
     * nested key as well as its own.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map map = new HashMap<String, Map<String, Set<String>>>();
        Map<String, Set<String>> trustCertNames = new HashMap<String, Set<String>>();
        Set<String> trustCertSet = new HashSet<String>();
        trustCertSet.add("trust-cert.certs");
        trustCertSet.add("trust-cert.certs[*]");
        trustCertNames.put("trust-cert", trustCertSet);
        map.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$TrustCert", trustCertNames);
        Map<String, Set<String>> proxyNames = new HashMap<String, Set<String>>();
        Set<String> proxySet = new HashSet<String>();
        proxySet.add("proxy-options.port");
        proxySet.add("proxy-options.host");
        proxySet.add("proxy-options.username");
        proxySet.add("proxy-options.password");
        proxySet.add("proxy-options.enabled");
        proxyNames.put("proxy-options", proxySet);
        map.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$ProxyConfig", proxyNames);
        Map<String, Set<String>> tracesNames = new HashMap<String, Set<String>>();
        Set<String> tracesSet = new HashSet<String>();
        tracesSet.add("trust-cert.certs");
        tracesSet.add("headers");
        tracesSet.add("key-cert.certs");
        tracesSet.add("headers[*]");
        tracesSet.add("tls-configuration-name");
        tracesSet.add("trust-cert.certs[*]");
        tracesSet.add("key-cert.keys");
        tracesSet.add("key-cert.keys[*]");
        tracesSet.add("key-cert.certs[*]");
        tracesSet.add("timeout");
        tracesSet.add("protocol");
        tracesSet.add("endpoint");
        tracesSet.add("proxy-options.port");
        tracesSet.add("proxy-options.host");
        tracesSet.add("proxy-options.username");
        tracesSet.add("proxy-options.password");
        tracesSet.add("compression");
        tracesSet.add("proxy-options.enabled");
        tracesNames.put("", tracesSet);
        map.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterTracesConfig", tracesNames);
        Map<String, Set<String>> keyCertNames = new HashMap<String, Set<String>>();
        Set<String> keyCertSet = new HashSet<String>();
        keyCertSet.add("key-cert.certs");
        keyCertSet.add("key-cert.keys");
        keyCertSet.add("key-cert.keys[*]");
        keyCertSet.add("key-cert.certs[*]");
        keyCertNames.put("key-cert", keyCertSet);
        map.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$KeyCert", keyCertNames);
        return map;
    }

    /**
     * Keys are relative to the mapping root, so "timeout" matches the key the constructor builds
     * when the prefix is empty.
     */
    public static Map<String, String> getDefaults() {
        // Only the two required properties have defaults; absent optional keys give empty Optionals.
        Map map = new HashMap<String, String>();
        map.put("timeout", "10s");
        map.put("proxy-options.enabled", "false");
        return map;
    }
}
