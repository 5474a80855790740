/*
 * Holds the OTLP exporter runtime settings and builds them from a ConfigMappingContext. The
 * context constructor handles each member in turn. It appends the member's key segment to the
 * context's shared name builder and reads the member through an ObjectCreator as an optional
 * value, an optional list, a nested group or a converted Duration. It then stores the result in a
 * field, hands any RuntimeException to the context and cuts the builder back to its root length
 * before the next member. The accessors return the stored fields, and equals and hashCode cover
 * all twelve of them. The static getNames and getDefaults tables list the property names below
 * each group prefix and the defaults for the properties that declare one.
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
 * Serves both as the mapping interface and as a ConfigMappingObject. An instance is filled only
 * when built through the context constructor.
 */
public class OtlpExporterRuntimeConfig893754702Impl implements ConfigMappingObject, OtlpExporterRuntimeConfig {

    /**
     * Holds an Optional wrapping a List of String, read with optionalValues and List.class. It
     * stays null if that read throws.
     */
    private Optional headers;

    private Optional protocol;

    private Optional endpoint;

    /**
     * Nested group built under the "traces" key path. Its own keys, such as "traces.endpoint", are
     * resolved relative to that path.
     */
    private OtlpExporterTracesConfig traces;

    private OtlpExporterConfig.ProxyConfig proxyOptions;

    private Optional tlsConfigurationName;

    private OtlpExporterMetricsConfig metrics;

    /**
     * Optional CompressionType converted from the "compression" key instead of being kept as a
     * String.
     */
    private Optional compression;

    private OtlpExporterConfig.TrustCert trustCert;

    private OtlpExporterLogsConfig logs;

    private OtlpExporterConfig.KeyCert keyCert;

    /**
     * Unlike headers, protocol, endpoint, tlsConfigurationName and compression, this scalar member
     * is not wrapped in Optional.
     */
    private Duration timeout;

    /**
     * Reads nothing, so every accessor on an instance made this way returns null.
     */
    public OtlpExporterRuntimeConfig893754702Impl() {
    }

    /**
     * Precondition: on entry the context's name builder holds the parent key path, which may be
     * empty. On return the builder is back at that same length.
     */
    public OtlpExporterRuntimeConfig893754702Impl(final ConfigMappingContext mc) {
        // The builder belongs to the context and is shared with the nested group constructors.
        // Each segment appended here is removed again before the next one is added.
        final StringBuilder nb = mc.getNameBuilder();
        // Saved so that each member's key is built from the same root. For example, with root
        // "a.b" (length 3) protocol is read from "a.b.protocol", and the length is then set back
        // to 3.
        final int rootNameLength = nb.length();
        // Requests kebab case and uses the strategy the context returns. Under kebab case
        // "proxyOptions" becomes "proxy-options" and "tlsConfigurationName" becomes
        // "tls-configuration-name", which match the names listed in getNames.
        final ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        // The dot is added only under a non-empty root. A mapping at the root therefore reads bare
        // keys such as "headers" rather than ".headers".
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append(ns.apply("headers"));
        // The creator is bound to the full key path now in the builder. toString produces a
        // separate String, so the later edits to the builder do not change it.
        final ConfigMappingContext.ObjectCreator headersCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            // Reads the key as an optional list of String values. The null argument supplies no
            // explicit converter class, unlike the DurationConverter passed for timeout.
            this.headers = (Optional) headersCreator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            // A failed read does not stop construction. The problem is recorded in the context,
            // this field stays null and the remaining members are still read, so several problems
            // can be collected in one pass.
            mc.reportProblem(e);
        }
        // Without this reset the next segment would be appended after "headers", giving a key like
        // "a.b.headers.protocol".
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append(ns.apply("protocol"));
        final ConfigMappingContext.ObjectCreator protocolCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            // Reads a single optional String. Endpoint and tlsConfigurationName below use the same
            // call.
            this.protocol = (Optional) protocolCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append(ns.apply("endpoint"));
        final ConfigMappingContext.ObjectCreator endpointCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            this.endpoint = (Optional) endpointCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append(ns.apply("traces"));
        final ConfigMappingContext.ObjectCreator tracesCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            // group builds the nested traces mapping from the "traces" path now in the builder.
            // getNames lists eighteen keys under that prefix.
            this.traces = (OtlpExporterTracesConfig) tracesCreator.group(OtlpExporterTracesConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        // The camel-case name passes through ns, so the key read is "proxy-options". According to
        // getNames, the group below it holds host, port, username, password and enabled.
        nb.append(ns.apply("proxyOptions"));
        final ConfigMappingContext.ObjectCreator proxyOptionsCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            this.proxyOptions = (OtlpExporterConfig.ProxyConfig) proxyOptionsCreator.group(OtlpExporterConfig.ProxyConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        // Becomes "tls-configuration-name" through ns. getNames lists this key at the root and
        // under each of traces, metrics and logs.
        nb.append(ns.apply("tlsConfigurationName"));
        final ConfigMappingContext.ObjectCreator tlsConfigurationNameCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            this.tlsConfigurationName = (Optional) tlsConfigurationNameCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append(ns.apply("metrics"));
        final ConfigMappingContext.ObjectCreator metricsCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            // Builds the metrics group. Besides the keys the traces and logs groups also list, it
            // carries temporality-preference and default-histogram-aggregation.
            this.metrics = (OtlpExporterMetricsConfig) metricsCreator.group(OtlpExporterMetricsConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append(ns.apply("compression"));
        final ConfigMappingContext.ObjectCreator compressionCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            // If converting to CompressionType throws a RuntimeException, the problem is reported
            // below and the field stays null.
            this.compression = (Optional) compressionCreator.optionalValue(CompressionType.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        // This segment is appended as a literal and does not go through ns, so a different naming
        // strategy would not rename it. The key-cert segment below is handled the same way.
        nb.append("trust-cert");
        final ConfigMappingContext.ObjectCreator trustCertCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            // According to getNames, this group holds only the certs list, listed as
            // "trust-cert.certs" and "trust-cert.certs[*]".
            this.trustCert = (OtlpExporterConfig.TrustCert) trustCertCreator.group(OtlpExporterConfig.TrustCert.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append(ns.apply("logs"));
        final ConfigMappingContext.ObjectCreator logsCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            // Builds the logs group. Its key set in getNames matches the traces group apart from
            // the prefix.
            this.logs = (OtlpExporterLogsConfig) logsCreator.group(OtlpExporterLogsConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append("key-cert");
        final ConfigMappingContext.ObjectCreator keyCertCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            // According to getNames, this group holds two lists, keys and certs, each listed in a
            // bare form and a "[*]" form.
            this.keyCert = (OtlpExporterConfig.KeyCert) keyCertCreator.group(OtlpExporterConfig.KeyCert.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameLength);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append(ns.apply("timeout"));
        final ConfigMappingContext.ObjectCreator timeoutCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            // Unlike the Optional members, this read is not optional and goes through
            // DurationConverter. getDefaults declares "10s" for "timeout", as for each exporter
            // group's timeout.
            this.timeout = (Duration) timeoutCreator.value(Duration.class, DurationConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // This last reset leaves the shared builder at the length it had on entry. The next
        // segment a caller appends then starts from the caller's own root rather than from
        // "timeout".
        nb.setLength(rootNameLength);
    }

    @Override
    public Optional headers() {
        // Returns the stored raw Optional itself. It is null only if the headers read failed
        // during construction.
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
    public OtlpExporterTracesConfig traces() {
        // Returns the nested group instance, or null when building it reported a problem.
        return this.traces;
    }

    @Override
    public OtlpExporterConfig.ProxyConfig proxyOptions() {
        // Returns the "proxy-options" group. Its enabled flag defaults to "false" in getDefaults.
        return this.proxyOptions;
    }

    @Override
    public Optional tlsConfigurationName() {
        return this.tlsConfigurationName;
    }

    @Override
    public OtlpExporterMetricsConfig metrics() {
        // Returns the metrics group, the only group given default temporality and histogram
        // settings in getDefaults.
        return this.metrics;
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
    public OtlpExporterLogsConfig logs() {
        return this.logs;
    }

    @Override
    public OtlpExporterConfig.KeyCert keyCert() {
        return this.keyCert;
    }

    @Override
    public Duration timeout() {
        // Returns null if the timeout read failed. Otherwise it returns the Duration produced by
        // DurationConverter; the declared "10s" default gives ten seconds.
        return this.timeout;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        // Compares classes with getClass rather than instanceof. Another implementation of the
        // same interface with identical values therefore compares unequal.
        if (obj == null || this.getClass() != obj.getClass())
            return false;
        final OtlpExporterRuntimeConfig893754702Impl other = ((OtlpExporterRuntimeConfig893754702Impl) obj);
        // Objects.equals is applied to each accessor, so two null fields left by failed reads
        // count as equal. Nested groups are compared through their own equals.
        return Objects.equals(this.headers(), other.headers()) && Objects.equals(this.protocol(), other.protocol())
                && Objects.equals(this.endpoint(), other.endpoint()) && Objects.equals(this.traces(), other.traces())
                && Objects.equals(this.proxyOptions(), other.proxyOptions())
                && Objects.equals(this.tlsConfigurationName(), other.tlsConfigurationName())
                && Objects.equals(this.metrics(), other.metrics())
                && Objects.equals(this.compression(), other.compression())
                && Objects.equals(this.trustCert(), other.trustCert()) && Objects.equals(this.logs(), other.logs())
                && Objects.equals(this.keyCert(), other.keyCert()) && Objects.equals(this.timeout(), other.timeout());
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, reading them directly. The accessors
        // return these fields unchanged, so equal objects always get equal hashes.
        return java.util.Objects.hash(this.headers, this.protocol, this.endpoint, this.traces, this.proxyOptions,
                this.tlsConfigurationName, this.metrics, this.compression, this.trustCert, this.logs, this.keyCert,
                this.timeout);
    }

    /**
     * A getter of all the available property names from all child objects.
     * 
     * @return a map that indexes all available property names by interface types.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        // The outer key is an interface's binary name, with "$" for nested types. The inner key is
        // a path prefix where that interface is mounted. Each set holds property names written
        // relative to this mapping's root.
        final Map<String, Map<String, Set<String>>> names = new HashMap<>();
        final Map<String, Set<String>> g1 = new HashMap<>();
        final Set<String> v1 = new HashSet<>();
        // Each list-valued property appears twice, once bare and once with a "[*]" suffix. The
        // same pattern repeats for headers, certs and keys throughout these tables.
        v1.add("logs.trust-cert.certs");
        v1.add("logs.trust-cert.certs[*]");
        g1.put("logs.trust-cert", v1);
        final Set<String> v2 = new HashSet<>();
        v2.add("traces.trust-cert.certs[*]");
        v2.add("traces.trust-cert.certs");
        g1.put("traces.trust-cert", v2);
        final Set<String> v3 = new HashSet<>();
        v3.add("trust-cert.certs");
        v3.add("trust-cert.certs[*]");
        g1.put("trust-cert", v3);
        final Set<String> v4 = new HashSet<>();
        v4.add("metrics.trust-cert.certs");
        v4.add("metrics.trust-cert.certs[*]");
        g1.put("metrics.trust-cert", v4);
        // TrustCert is mounted at four prefixes: the root, traces, metrics and logs. ProxyConfig
        // and KeyCert below are entered the same way.
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$TrustCert", g1);
        final Map<String, Set<String>> g2 = new HashMap<>();
        final Set<String> v5 = new HashSet<>();
        v5.add("logs.headers[*]");
        v5.add("logs.trust-cert.certs[*]");
        v5.add("logs.headers");
        v5.add("logs.proxy-options.password");
        v5.add("logs.proxy-options.port");
        v5.add("logs.timeout");
        v5.add("logs.key-cert.certs");
        v5.add("logs.key-cert.certs[*]");
        v5.add("logs.compression");
        v5.add("logs.proxy-options.username");
        v5.add("logs.trust-cert.certs");
        v5.add("logs.protocol");
        v5.add("logs.proxy-options.host");
        v5.add("logs.proxy-options.enabled");
        v5.add("logs.endpoint");
        v5.add("logs.tls-configuration-name");
        v5.add("logs.key-cert.keys");
        v5.add("logs.key-cert.keys[*]");
        // OtlpExporterLogsConfig is listed at the single prefix "logs". Its set holds eighteen
        // keys and lacks the two metrics-only keys.
        g2.put("logs", v5);
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterLogsConfig", g2);
        final Map<String, Set<String>> g3 = new HashMap<>();
        final Set<String> v6 = new HashSet<>();
        v6.add("traces.proxy-options.enabled");
        v6.add("traces.proxy-options.password");
        v6.add("traces.proxy-options.port");
        v6.add("traces.proxy-options.host");
        v6.add("traces.proxy-options.username");
        g3.put("traces.proxy-options", v6);
        final Set<String> v7 = new HashSet<>();
        v7.add("logs.proxy-options.host");
        v7.add("logs.proxy-options.enabled");
        v7.add("logs.proxy-options.password");
        v7.add("logs.proxy-options.port");
        v7.add("logs.proxy-options.username");
        g3.put("logs.proxy-options", v7);
        final Set<String> v8 = new HashSet<>();
        v8.add("proxy-options.port");
        v8.add("proxy-options.host");
        v8.add("proxy-options.username");
        v8.add("proxy-options.password");
        v8.add("proxy-options.enabled");
        g3.put("proxy-options", v8);
        final Set<String> v9 = new HashSet<>();
        v9.add("metrics.proxy-options.enabled");
        v9.add("metrics.proxy-options.port");
        v9.add("metrics.proxy-options.host");
        v9.add("metrics.proxy-options.username");
        v9.add("metrics.proxy-options.password");
        g3.put("metrics.proxy-options", v9);
        // Each proxy set has the same five leaf names, differing only in the prefix before
        // "proxy-options".
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$ProxyConfig", g3);
        final Map<String, Set<String>> g4 = new HashMap<>();
        final Set<String> v10 = new HashSet<>();
        v10.add("metrics.proxy-options.enabled");
        v10.add("metrics.temporality-preference");
        v10.add("metrics.endpoint");
        v10.add("metrics.proxy-options.port");
        v10.add("metrics.protocol");
        v10.add("metrics.tls-configuration-name");
        v10.add("metrics.key-cert.keys");
        v10.add("metrics.timeout");
        v10.add("metrics.proxy-options.username");
        v10.add("metrics.key-cert.certs[*]");
        v10.add("metrics.headers");
        v10.add("metrics.trust-cert.certs[*]");
        v10.add("metrics.proxy-options.password");
        v10.add("metrics.proxy-options.host");
        v10.add("metrics.key-cert.certs");
        v10.add("metrics.default-histogram-aggregation");
        v10.add("metrics.headers[*]");
        v10.add("metrics.compression");
        v10.add("metrics.trust-cert.certs");
        v10.add("metrics.key-cert.keys[*]");
        // Holds twenty keys, the eighteen the traces and logs groups also list plus
        // temporality-preference and default-histogram-aggregation.
        g4.put("metrics", v10);
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterMetricsConfig", g4);
        final Map<String, Set<String>> g5 = new HashMap<>();
        final Set<String> v11 = new HashSet<>();
        v11.add("traces.proxy-options.enabled");
        v11.add("traces.proxy-options.password");
        v11.add("traces.endpoint");
        v11.add("traces.compression");
        v11.add("traces.headers");
        v11.add("traces.trust-cert.certs");
        v11.add("traces.proxy-options.username");
        v11.add("traces.protocol");
        v11.add("traces.key-cert.keys");
        v11.add("traces.headers[*]");
        v11.add("traces.key-cert.certs");
        v11.add("traces.tls-configuration-name");
        v11.add("traces.key-cert.keys[*]");
        v11.add("traces.timeout");
        v11.add("traces.proxy-options.port");
        v11.add("traces.proxy-options.host");
        v11.add("traces.trust-cert.certs[*]");
        v11.add("traces.key-cert.certs[*]");
        g5.put("traces", v11);
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterTracesConfig", g5);
        final Map<String, Set<String>> g6 = new HashMap<>();
        final Set<String> v12 = new HashSet<>();
        v12.add("metrics.endpoint");
        v12.add("key-cert.certs");
        v12.add("logs.headers");
        v12.add("tls-configuration-name");
        v12.add("logs.proxy-options.password");
        v12.add("traces.trust-cert.certs");
        v12.add("key-cert.keys[*]");
        v12.add("key-cert.certs[*]");
        v12.add("traces.key-cert.keys");
        v12.add("protocol");
        v12.add("proxy-options.host");
        v12.add("metrics.proxy-options.host");
        v12.add("metrics.key-cert.certs");
        v12.add("logs.endpoint");
        v12.add("proxy-options.username");
        v12.add("logs.key-cert.keys[*]");
        v12.add("proxy-options.enabled");
        v12.add("traces.proxy-options.enabled");
        v12.add("logs.headers[*]");
        v12.add("headers[*]");
        v12.add("metrics.key-cert.keys");
        v12.add("logs.timeout");
        v12.add("metrics.key-cert.certs[*]");
        v12.add("traces.proxy-options.username");
        v12.add("metrics.trust-cert.certs[*]");
        v12.add("logs.compression");
        v12.add("traces.protocol");
        v12.add("metrics.proxy-options.password");
        v12.add("traces.headers[*]");
        v12.add("logs.proxy-options.host");
        v12.add("logs.proxy-options.enabled");
        v12.add("traces.timeout");
        v12.add("proxy-options.port");
        v12.add("traces.proxy-options.host");
        v12.add("metrics.headers[*]");
        v12.add("logs.tls-configuration-name");
        v12.add("logs.key-cert.keys");
        v12.add("compression");
        v12.add("trust-cert.certs");
        v12.add("traces.proxy-options.password");
        v12.add("metrics.proxy-options.port");
        v12.add("logs.trust-cert.certs[*]");
        v12.add("metrics.protocol");
        v12.add("metrics.tls-configuration-name");
        v12.add("logs.proxy-options.port");
        v12.add("traces.compression");
        v12.add("trust-cert.certs[*]");
        v12.add("traces.headers");
        v12.add("metrics.timeout");
        v12.add("metrics.proxy-options.username");
        v12.add("key-cert.keys");
        v12.add("logs.key-cert.certs");
        v12.add("timeout");
        v12.add("logs.trust-cert.certs");
        v12.add("traces.key-cert.certs");
        v12.add("endpoint");
        v12.add("logs.protocol");
        v12.add("traces.key-cert.keys[*]");
        v12.add("traces.proxy-options.port");
        v12.add("traces.trust-cert.certs[*]");
        v12.add("metrics.compression");
        v12.add("metrics.proxy-options.enabled");
        v12.add("headers");
        v12.add("metrics.temporality-preference");
        v12.add("traces.endpoint");
        v12.add("logs.key-cert.certs[*]");
        v12.add("metrics.headers");
        v12.add("logs.proxy-options.username");
        v12.add("traces.tls-configuration-name");
        v12.add("metrics.default-histogram-aggregation");
        v12.add("traces.key-cert.certs[*]");
        v12.add("proxy-options.password");
        v12.add("metrics.trust-cert.certs");
        v12.add("metrics.key-cert.keys[*]");
        // The root mapping is mounted at the empty prefix. Its set joins the root's own keys, such
        // as "endpoint" and "timeout", with the nested keys under traces, metrics and logs.
        g6.put("", v12);
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig", g6);
        final Map<String, Set<String>> g7 = new HashMap<>();
        final Set<String> v13 = new HashSet<>();
        v13.add("logs.key-cert.keys");
        v13.add("logs.key-cert.keys[*]");
        v13.add("logs.key-cert.certs");
        v13.add("logs.key-cert.certs[*]");
        g7.put("logs.key-cert", v13);
        final Set<String> v14 = new HashSet<>();
        v14.add("traces.key-cert.certs");
        v14.add("traces.key-cert.keys[*]");
        v14.add("traces.key-cert.certs[*]");
        v14.add("traces.key-cert.keys");
        g7.put("traces.key-cert", v14);
        final Set<String> v15 = new HashSet<>();
        v15.add("key-cert.certs");
        v15.add("key-cert.keys");
        v15.add("key-cert.keys[*]");
        v15.add("key-cert.certs[*]");
        g7.put("key-cert", v15);
        final Set<String> v16 = new HashSet<>();
        v16.add("metrics.key-cert.keys");
        v16.add("metrics.key-cert.certs");
        v16.add("metrics.key-cert.certs[*]");
        v16.add("metrics.key-cert.keys[*]");
        g7.put("metrics.key-cert", v16);
        // KeyCert is entered under the same four prefixes as TrustCert, with four names per
        // prefix.
        names.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$KeyCert", g7);
        return names;
    }

    /**
     * Provides the default values of the properties that declare one.
     * 
     * @return a map of property names to their default values.
     */
    public static Map<String, String> getDefaults() {
        // Builds a new map on every call, so changes a caller makes do not carry over to later
        // calls.
        final Map<String, String> defaults = new HashMap<>();
        // These four prefixes are where getNames mounts the shared exporter keys. The empty prefix
        // gives root keys with no leading dot.
        for (String prefix : new String[] { "", "traces.", "metrics.", "logs." }) {
            // For example, the prefix "metrics." yields "metrics.timeout" = "10s" and
            // "metrics.proxy-options.enabled" = "false". The loop adds eight entries in all.
            defaults.put(prefix + "timeout", "10s");
            defaults.put(prefix + "proxy-options.enabled", "false");
        }
        // Only the metrics prefix gets these two defaults, which brings the map to ten entries.
        // The other keys, such as endpoint and headers, declare no default here.
        defaults.put("metrics.temporality-preference", "cumulative");
        defaults.put("metrics.default-histogram-aggregation", "explicit_bucket_histogram");
        return defaults;
    }
}
