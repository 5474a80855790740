/*
 * Reads the rest-client configuration tree from a SmallRye ConfigMappingContext into plain fields
 * and exposes them through the RestClientsConfig accessors. The context constructor handles one
 * property at a time in a fixed order. For each it resets a shared name builder to the caller's
 * prefix, appends one kebab-case segment, and asks an ObjectCreator for a scalar, optional, map or
 * nested group. Conversion failures are passed to the context rather than thrown. After
 * construction the fields are only read, by the accessors, equals and hashCode. Two static tables,
 * getNames and getDefaults, list the accepted property paths for each mapped interface and the
 * fallback values, both keyed by paths relative to this object's prefix.
 */
package io.quarkus.restclient.config;

import io.quarkus.runtime.configuration.MemorySize;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.rest.client.ext.QueryParamStyle;

/**
 * Every field is written only inside the context constructor; no member shown here changes one
 * afterwards, so the accessors hand back whatever the constructor stored, or null or false where
 * reading failed.
 */
public class RestClientsConfig_429371465Impl implements ConfigMappingObject, RestClientsConfig {
    /**
     * Per-client settings keyed by the segment that follows this object's prefix; that is why
     * getNames lists client properties as "*.url", "*.read-timeout" and so on.
     */
    private Map clients;
    private Optional alpn;
    private Optional queryParamStyle;
    private Optional multipartPostEncoderMode;
    private Optional connectionTTL;
    private Optional connectionPoolSize;
    private Optional hostnameVerifier;
    private Optional trustStorePassword;
    private Optional nonProxyHosts;
    private Optional followRedirects;
    private Optional scope;
    /**
     * Boxed and read with value rather than optionalValue, so a value must come from configuration
     * or from the "connect-timeout" entry in getDefaults. It is left null if reading fails.
     */
    private Long connectTimeout;
    /**
     * Primitive, so if its lookup is reported as a problem it silently stays false instead of
     * null; the same holds for captureStacktrace and disableContextualErrorMessages.
     */
    private boolean http2;
    private Optional trustStoreType;
    private Optional proxyAddress;
    private Optional maxChunkSize;
    private Optional maxRedirects;
    private Optional keyStoreType;
    /**
     * String-to-String map read from every property under the "headers." path, matching the
     * "headers.*" pattern in getNames.
     */
    private Map headers;
    private Optional keepAliveEnabled;
    private boolean captureStacktrace;
    private Optional keyStorePassword;
    private Optional proxyPassword;
    private Optional verifyHost;
    private Optional userAgent;
    private Optional tlsConfigurationName;
    /**
     * Nested group read from the "multipart" sub-path; its own property is
     * "multipart.max-chunk-size".
     */
    private RestClientsConfig.RestClientMultipartConfig multipart;
    private Optional keyStore;
    private Long readTimeout;
    private Optional proxyUser;
    private Optional trustStore;
    private RestClientsConfig.RestClientLoggingConfig logging;
    private boolean disableContextualErrorMessages;
    private Optional providers;

    /**
     * Leaves every reference field null and every boolean false, so the accessors on an instance
     * built this way return null for the maps, optionals, groups and timeouts.
     */
    public RestClientsConfig_429371465Impl() {
    }

    /**
     * The context supplies the shared name builder, the naming strategy and the problem sink.
     * Fields are filled in declaration-independent but fixed order, and one failing property does
     * not stop the rest from being read.
     */
    public RestClientsConfig_429371465Impl(final ConfigMappingContext context) {
        // Each property is read under its kebab-case name appended to the current prefix;
        // problems are reported to the context instead of aborting construction.
        final StringBuilder nameBuilder = context.getNameBuilder();
        // Length of the caller's prefix. Every property below truncates back to it, so each name
        // is built from the same prefix and never from the previous property's name.
        final int namePos = nameBuilder.length();
        // The camel-case property names below pass through this strategy; with kebab case
        // "connectionPoolSize" becomes "connection-pool-size", as listed in getNames.
        ConfigMapping.NamingStrategy namingStrategy = context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        // The clients map is created at the bare prefix with no segment appended, so client names
        // sit directly under this object's prefix.
        ConfigMappingContext.ObjectCreator clientsCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // The map is keyed by String and filled lazily with RestClientConfig groups, so each
            // client's properties are looked up under "<prefix>.<clientName>.".
            this.clients = (Map)clientsCreator.map(String.class, null, null, RestClientsConfig.RestClientConfig.class).lazyGroup(RestClientsConfig.RestClientConfig.class).get();
        } catch (RuntimeException e) {
            // Reporting instead of rethrowing lets construction go on, so the context can gather
            // every bad property in one pass; the field keeps its default (null here).
            context.reportProblem(e);
        }

        // Undoes nothing yet, since clients appended no segment, but it keeps this block the same
        // as the ones that follow.
        nameBuilder.setLength(namePos);
        // Skips the separator when the prefix is empty, so a root-level mapping yields "alpn"
        // rather than ".alpn"; with the prefix "quarkus.rest-client" it yields
        // "quarkus.rest-client.alpn".
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("alpn"));
        ConfigMappingContext.ObjectCreator alpnCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // optionalValue produces an empty Optional when the property is absent instead of a
            // problem, which is why most settings here are Optionals with no entry in getDefaults.
            this.alpn = (Optional)alpnCreator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("queryParamStyle"));
        ConfigMappingContext.ObjectCreator queryParamStyleCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // The text is converted into the QueryParamStyle enum from the MicroProfile Rest
            // Client API; text that fails conversion throws here and lands in reportProblem,
            // leaving the field null.
            this.queryParamStyle = (Optional)queryParamStyleCreator.optionalValue(QueryParamStyle.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("multipartPostEncoderMode"));
        ConfigMappingContext.ObjectCreator multipartPostEncoderModeCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.multipartPostEncoderMode = (Optional)multipartPostEncoderModeCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        // The segment becomes "connection-ttl" rather than "connection-t-t-l", matching the name
        // in getNames, so a run of capitals is kept together as one word.
        nameBuilder.append(namingStrategy.apply("connectionTTL"));
        ConfigMappingContext.ObjectCreator connectionTTLCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.connectionTTL = (Optional)connectionTTLCreator.optionalValue(Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("connectionPoolSize"));
        ConfigMappingContext.ObjectCreator connectionPoolSizeCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.connectionPoolSize = (Optional)connectionPoolSizeCreator.optionalValue(Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("hostnameVerifier"));
        ConfigMappingContext.ObjectCreator hostnameVerifierCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.hostnameVerifier = (Optional)hostnameVerifierCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("trustStorePassword"));
        ConfigMappingContext.ObjectCreator trustStorePasswordCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.trustStorePassword = (Optional)trustStorePasswordCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("nonProxyHosts"));
        ConfigMappingContext.ObjectCreator nonProxyHostsCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.nonProxyHosts = (Optional)nonProxyHostsCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("followRedirects"));
        ConfigMappingContext.ObjectCreator followRedirectsCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.followRedirects = (Optional)followRedirectsCreator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("scope"));
        ConfigMappingContext.ObjectCreator scopeCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.scope = (Optional)scopeCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("connectTimeout"));
        ConfigMappingContext.ObjectCreator connectTimeoutCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // A required value. With no configured property, getDefaults supplies "15000", which
            // converts to 15000L. The number's unit is not stated in this code.
            this.connectTimeout = (Long)connectTimeoutCreator.value(Long.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("http2"));
        ConfigMappingContext.ObjectCreator http2Creator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // The cast unboxes the result. If the lookup gives null, the NullPointerException is
            // raised inside this try, so it too is reported and http2 stays false.
            this.http2 = (Boolean)http2Creator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("trustStoreType"));
        ConfigMappingContext.ObjectCreator trustStoreTypeCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.trustStoreType = (Optional)trustStoreTypeCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("proxyAddress"));
        ConfigMappingContext.ObjectCreator proxyAddressCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.proxyAddress = (Optional)proxyAddressCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("maxChunkSize"));
        ConfigMappingContext.ObjectCreator maxChunkSizeCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // Text is converted into Quarkus's MemorySize, which is kept as an Optional and stays
            // empty when unset; no default is listed for the root "max-chunk-size".
            this.maxChunkSize = (Optional)maxChunkSizeCreator.optionalValue(MemorySize.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("maxRedirects"));
        ConfigMappingContext.ObjectCreator maxRedirectsCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.maxRedirects = (Optional)maxRedirectsCreator.optionalValue(Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("keyStoreType"));
        ConfigMappingContext.ObjectCreator keyStoreTypeCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.keyStoreType = (Optional)keyStoreTypeCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("headers"));
        ConfigMappingContext.ObjectCreator headersCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // values reads a map whose keys and values are both String, taken from the property
            // names under "<prefix>.headers."; a key "headers.X-Trace" gives the map entry
            // "X-Trace".
            this.headers = (Map)headersCreator.values(String.class, null, String.class, null, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("keepAliveEnabled"));
        ConfigMappingContext.ObjectCreator keepAliveEnabledCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.keepAliveEnabled = (Optional)keepAliveEnabledCreator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("captureStacktrace"));
        ConfigMappingContext.ObjectCreator captureStacktraceCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.captureStacktrace = (Boolean)captureStacktraceCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("keyStorePassword"));
        ConfigMappingContext.ObjectCreator keyStorePasswordCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.keyStorePassword = (Optional)keyStorePasswordCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("proxyPassword"));
        ConfigMappingContext.ObjectCreator proxyPasswordCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.proxyPassword = (Optional)proxyPasswordCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("verifyHost"));
        ConfigMappingContext.ObjectCreator verifyHostCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.verifyHost = (Optional)verifyHostCreator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("userAgent"));
        ConfigMappingContext.ObjectCreator userAgentCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.userAgent = (Optional)userAgentCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("tlsConfigurationName"));
        ConfigMappingContext.ObjectCreator tlsConfigurationNameCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.tlsConfigurationName = (Optional)tlsConfigurationNameCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("multipart"));
        ConfigMappingContext.ObjectCreator multipartCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // group builds a nested RestClientMultipartConfig rooted at "<prefix>.multipart",
            // which reads its own properties relative to that path.
            this.multipart = (RestClientsConfig.RestClientMultipartConfig)multipartCreator.group(RestClientsConfig.RestClientMultipartConfig.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("keyStore"));
        ConfigMappingContext.ObjectCreator keyStoreCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.keyStore = (Optional)keyStoreCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("readTimeout"));
        ConfigMappingContext.ObjectCreator readTimeoutCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.readTimeout = (Long)readTimeoutCreator.value(Long.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("proxyUser"));
        ConfigMappingContext.ObjectCreator proxyUserCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.proxyUser = (Optional)proxyUserCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("trustStore"));
        ConfigMappingContext.ObjectCreator trustStoreCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.trustStore = (Optional)trustStoreCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("logging"));
        ConfigMappingContext.ObjectCreator loggingCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // Nested logging group at "<prefix>.logging"; its "body-limit" falls back to the
            // "logging.body-limit" default of "100".
            this.logging = (RestClientsConfig.RestClientLoggingConfig)loggingCreator.group(RestClientsConfig.RestClientLoggingConfig.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("disableContextualErrorMessages"));
        ConfigMappingContext.ObjectCreator disableContextualErrorMessagesCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            // Unboxed like http2; the default "false" from getDefaults means an unset property
            // normally gives false rather than a reported problem.
            this.disableContextualErrorMessages = (Boolean)disableContextualErrorMessagesCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nameBuilder.setLength(namePos);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }

        nameBuilder.append(namingStrategy.apply("providers"));
        ConfigMappingContext.ObjectCreator providersCreator = context.new ObjectCreator(nameBuilder.toString());

        try {
            this.providers = (Optional)providersCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // Restores the builder to the caller's prefix so that the enclosing mapping can go on
        // appending its own segments after this object returns.
        nameBuilder.setLength(namePos);
    }

    /**
     * Returns the stored reference itself; no copy is made here, so callers see the same map
     * object the constructor received.
     */
    @Override
    public Map clients() {
        return this.clients;
    }

    @Override
    public Optional alpn() {
        return this.alpn;
    }

    @Override
    public Optional queryParamStyle() {
        return this.queryParamStyle;
    }

    @Override
    public Optional multipartPostEncoderMode() {
        return this.multipartPostEncoderMode;
    }

    @Override
    public Optional connectionTTL() {
        return this.connectionTTL;
    }

    @Override
    public Optional connectionPoolSize() {
        return this.connectionPoolSize;
    }

    @Override
    public Optional hostnameVerifier() {
        return this.hostnameVerifier;
    }

    @Override
    public Optional trustStorePassword() {
        return this.trustStorePassword;
    }

    @Override
    public Optional nonProxyHosts() {
        return this.nonProxyHosts;
    }

    @Override
    public Optional followRedirects() {
        return this.followRedirects;
    }

    @Override
    public Optional scope() {
        return this.scope;
    }

    /**
     * Can return null if the value failed to convert or was missing; the boxed type does not stop
     * that.
     */
    @Override
    public Long connectTimeout() {
        return this.connectTimeout;
    }

    @Override
    public boolean http2() {
        return this.http2;
    }

    @Override
    public Optional trustStoreType() {
        return this.trustStoreType;
    }

    @Override
    public Optional proxyAddress() {
        return this.proxyAddress;
    }

    @Override
    public Optional maxChunkSize() {
        return this.maxChunkSize;
    }

    @Override
    public Optional maxRedirects() {
        return this.maxRedirects;
    }

    @Override
    public Optional keyStoreType() {
        return this.keyStoreType;
    }

    @Override
    public Map headers() {
        return this.headers;
    }

    @Override
    public Optional keepAliveEnabled() {
        return this.keepAliveEnabled;
    }

    @Override
    public boolean captureStacktrace() {
        return this.captureStacktrace;
    }

    @Override
    public Optional keyStorePassword() {
        return this.keyStorePassword;
    }

    @Override
    public Optional proxyPassword() {
        return this.proxyPassword;
    }

    @Override
    public Optional verifyHost() {
        return this.verifyHost;
    }

    @Override
    public Optional userAgent() {
        return this.userAgent;
    }

    @Override
    public Optional tlsConfigurationName() {
        return this.tlsConfigurationName;
    }

    @Override
    public RestClientsConfig.RestClientMultipartConfig multipart() {
        return this.multipart;
    }

    @Override
    public Optional keyStore() {
        return this.keyStore;
    }

    @Override
    public Long readTimeout() {
        return this.readTimeout;
    }

    @Override
    public Optional proxyUser() {
        return this.proxyUser;
    }

    @Override
    public Optional trustStore() {
        return this.trustStore;
    }

    @Override
    public RestClientsConfig.RestClientLoggingConfig logging() {
        return this.logging;
    }

    @Override
    public boolean disableContextualErrorMessages() {
        return this.disableContextualErrorMessages;
    }

    @Override
    public Optional providers() {
        return this.providers;
    }

    /**
     * Value equality over every property, so two instances built from the same configuration
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RestClientsConfig_429371465Impl that = (RestClientsConfig_429371465Impl)o;
            // Primitive booleans are compared with ==; every other property goes through
            // Objects.equals, so two null fields count as equal. The comparison reads through the
            // accessors and stops at the first mismatch.
            return Objects.equals(this.clients(), that.clients()) && Objects.equals(this.alpn(), that.alpn()) && Objects.equals(this.queryParamStyle(), that.queryParamStyle()) && Objects.equals(this.multipartPostEncoderMode(), that.multipartPostEncoderMode()) && Objects.equals(this.connectionTTL(), that.connectionTTL()) && Objects.equals(this.connectionPoolSize(), that.connectionPoolSize()) && Objects.equals(this.hostnameVerifier(), that.hostnameVerifier()) && Objects.equals(this.trustStorePassword(), that.trustStorePassword()) && Objects.equals(this.nonProxyHosts(), that.nonProxyHosts()) && Objects.equals(this.followRedirects(), that.followRedirects()) && Objects.equals(this.scope(), that.scope()) && Objects.equals(this.connectTimeout(), that.connectTimeout()) && this.http2() == that.http2() && Objects.equals(this.trustStoreType(), that.trustStoreType()) && Objects.equals(this.proxyAddress(), that.proxyAddress()) && Objects.equals(this.maxChunkSize(), that.maxChunkSize()) && Objects.equals(this.maxRedirects(), that.maxRedirects()) && Objects.equals(this.keyStoreType(), that.keyStoreType()) && Objects.equals(this.headers(), that.headers()) && Objects.equals(this.keepAliveEnabled(), that.keepAliveEnabled()) && this.captureStacktrace() == that.captureStacktrace() && Objects.equals(this.keyStorePassword(), that.keyStorePassword()) && Objects.equals(this.proxyPassword(), that.proxyPassword()) && Objects.equals(this.verifyHost(), that.verifyHost()) && Objects.equals(this.userAgent(), that.userAgent()) && Objects.equals(this.tlsConfigurationName(), that.tlsConfigurationName()) && Objects.equals(this.multipart(), that.multipart()) && Objects.equals(this.keyStore(), that.keyStore()) && Objects.equals(this.readTimeout(), that.readTimeout()) && Objects.equals(this.proxyUser(), that.proxyUser()) && Objects.equals(this.trustStore(), that.trustStore()) && Objects.equals(this.logging(), that.logging()) && this.disableContextualErrorMessages() == that.disableContextualErrorMessages() && Objects.equals(this.providers(), that.providers());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same 34 properties that equals compares, in the same order, with the booleans
        // boxed by Objects.hash, so equal instances always give equal hash codes.
        return Objects.hash(this.clients, this.alpn, this.queryParamStyle, this.multipartPostEncoderMode, this.connectionTTL, this.connectionPoolSize, this.hostnameVerifier, this.trustStorePassword, this.nonProxyHosts, this.followRedirects, this.scope, this.connectTimeout, this.http2, this.trustStoreType, this.proxyAddress, this.maxChunkSize, this.maxRedirects, this.keyStoreType, this.headers, this.keepAliveEnabled, this.captureStacktrace, this.keyStorePassword, this.proxyPassword, this.verifyHost, this.userAgent, this.tlsConfigurationName, this.multipart, this.keyStore, this.readTimeout, this.proxyUser, this.trustStore, this.logging, this.disableContextualErrorMessages, this.providers);
    }

    /**
     * Maps each mapped interface's binary name to its group paths, and each path to the property
     * names reachable from there. A "*" segment stands where a map key goes, as for client names
     * and header names.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> objects = new HashMap();
        Map<String, Set<String>> groups = new HashMap();
        Set<String> names = new HashSet();
        // The logging group holds "body-limit" and "scope", recorded with their "logging." path as
        // seen from this object's root.
        names.add("logging.body-limit");
        names.add("logging.scope");
        groups.put("logging", names);
        objects.put("io.quarkus.restclient.config.RestClientsConfig$RestClientLoggingConfig", groups);
        // Per-client properties, all under "*" because each one is preceded by the client name
        // that keys the clients map. This set includes names such as "url", "uri", "shared",
        // "force" and "override-uri" that have no field at the root.
        groups = new HashMap();
        names = new HashSet();
        names.add("*.key-store-type");
        names.add("*.providers");
        names.add("*.alpn");
        names.add("*.url");
        names.add("*.uri");
        names.add("*.trust-store-password");
        names.add("*.capture-stacktrace");
        names.add("*.follow-redirects");
        names.add("*.http2");
        names.add("*.max-chunk-size");
        names.add("*.connect-timeout");
        names.add("*.max-redirects");
        names.add("*.shared");
        names.add("*.trust-store-type");
        names.add("*.proxy-user");
        names.add("*.proxy-password");
        names.add("*.key-store");
        names.add("*.tls-configuration-name");
        names.add("*.name");
        names.add("*.connection-pool-size");
        names.add("*.keep-alive-enabled");
        names.add("*.key-store-password");
        names.add("*.multipart.max-chunk-size");
        names.add("*.force");
        names.add("*.proxy-address");
        names.add("*.hostname-verifier");
        names.add("*.read-timeout");
        names.add("*.non-proxy-hosts");
        names.add("*.multipart-post-encoder-mode");
        names.add("*.verify-host");
        names.add("*.user-agent");
        names.add("*.trust-store");
        names.add("*.query-param-style");
        names.add("*.connection-ttl");
        names.add("*.headers.*");
        names.add("*.override-uri");
        groups.put("*", names);
        objects.put("io.quarkus.restclient.config.RestClientsConfig$RestClientConfig", groups);
        // The multipart group can be reached at two paths, the root "multipart" and each client's
        // "*.multipart", so both are recorded under the same interface.
        groups = new HashMap();
        names = new HashSet();
        names.add("multipart.max-chunk-size");
        groups.put("multipart", names);
        names = new HashSet();
        names.add("*.multipart.max-chunk-size");
        groups.put("*.multipart", names);
        objects.put("io.quarkus.restclient.config.RestClientsConfig$RestClientMultipartConfig", groups);
        // The root set under the empty path merges the root's own properties, the nested logging
        // and multipart names, and every "*."-prefixed client property, giving the full list of
        // names accepted under this prefix.
        groups = new HashMap();
        names = new HashSet();
        names.add("read-timeout");
        names.add("tls-configuration-name");
        names.add("*.key-store-type");
        names.add("headers.*");
        names.add("*.follow-redirects");
        names.add("keep-alive-enabled");
        names.add("*.max-chunk-size");
        names.add("key-store-type");
        names.add("*.connect-timeout");
        names.add("proxy-address");
        names.add("*.trust-store-type");
        names.add("proxy-user");
        names.add("*.proxy-user");
        names.add("multipart.max-chunk-size");
        names.add("*.name");
        names.add("capture-stacktrace");
        names.add("*.keep-alive-enabled");
        names.add("*.multipart.max-chunk-size");
        names.add("*.force");
        names.add("*.proxy-address");
        names.add("max-chunk-size");
        names.add("*.verify-host");
        names.add("*.trust-store");
        names.add("*.connection-ttl");
        names.add("connection-pool-size");
        names.add("query-param-style");
        names.add("logging.body-limit");
        names.add("follow-redirects");
        names.add("alpn");
        names.add("trust-store");
        names.add("*.providers");
        names.add("*.alpn");
        names.add("*.url");
        names.add("*.uri");
        names.add("*.trust-store-password");
        names.add("*.capture-stacktrace");
        names.add("logging.scope");
        names.add("*.http2");
        names.add("non-proxy-hosts");
        names.add("scope");
        names.add("trust-store-type");
        names.add("connection-ttl");
        names.add("http2");
        names.add("*.max-redirects");
        names.add("multipart-post-encoder-mode");
        names.add("*.shared");
        names.add("key-store-password");
        names.add("hostname-verifier");
        names.add("trust-store-password");
        names.add("*.proxy-password");
        names.add("*.key-store");
        names.add("*.tls-configuration-name");
        names.add("verify-host");
        names.add("key-store");
        names.add("disable-contextual-error-messages");
        names.add("*.connection-pool-size");
        names.add("*.key-store-password");
        names.add("connect-timeout");
        names.add("*.hostname-verifier");
        names.add("max-redirects");
        names.add("*.read-timeout");
        names.add("proxy-password");
        names.add("*.non-proxy-hosts");
        names.add("*.multipart-post-encoder-mode");
        names.add("*.user-agent");
        names.add("*.query-param-style");
        names.add("providers");
        names.add("*.headers.*");
        names.add("*.override-uri");
        names.add("user-agent");
        groups.put("", names);
        objects.put("io.quarkus.restclient.config.RestClientsConfig", groups);
        return objects;
    }

    /**
     * Fallback values as strings, keyed by the same relative paths as getNames; they are converted
     * to the field type when a property has no configured value.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap();
        // Together with "connect-timeout" this default is what lets the required readTimeout and
        // connectTimeout reads succeed when nothing is set.
        defaults.put("read-timeout", "30000");
        defaults.put("keep-alive-enabled", "true");
        defaults.put("capture-stacktrace", "false");
        // The "*" pattern gives each client's "force" property the default "true", whatever the
        // client's name.
        defaults.put("*.force", "true");
        // Falls back for the nested logging group's "body-limit" property, addressed through its
        // "logging." path.
        defaults.put("logging.body-limit", "100");
        defaults.put("http2", "false");
        defaults.put("disable-contextual-error-messages", "false");
        defaults.put("connect-timeout", "15000");
        return defaults;
    }
}
