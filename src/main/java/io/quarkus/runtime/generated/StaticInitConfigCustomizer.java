/*
 * Loads a SmallRye config builder with this application's default property values, thirteen value
 * converters, two interceptors, a properties-location source factory and four config mappings.
 * SmallRye passes configBuilder a builder that is still being put together, and every entry goes
 * in through helpers inherited from AbstractConfigBuilder. Nothing is read or parsed during that
 * call. Defaults are plain strings in SmallRye's lowest-priority source, so a property file,
 * system property or environment variable with the same key replaces them. A string is turned into
 * a typed value only when a key is later read as that type.
 */
package io.quarkus.runtime.generated;

import io.quarkus.restclient.config.RestClientFallbackConfigSourceInterceptor;
import io.quarkus.resteasy.common.runtime.config.ThresholdConverter;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.smallrye.openapi.runtime.OpenApiConfigMapping;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * Implements SmallRyeConfigBuilderCustomizer so that SmallRye hands it a builder to extend before
 * the config is built. The class holds no fields, so every call registers the same entries and
 * repeated calls need no coordination.
 */
public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {

    /**
     * Registers defaults first, then converters, interceptors, the source factory and the
     * mappings. All of these are builder settings that take effect only once the builder is built,
     * so their order here changes no lookup result.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Keys with a "*" segment give defaults to every named instance of a group. For example,
        // quarkus.oidc-client.foo.connection-retry-count resolves to 3 through the "*" key below. The
        // unnamed form of the same key, quarkus.oidc-client.connection-retry-count, serves the default instance, so both forms
        // are set with matching values.
        withDefaultValue(builder, "quarkus.management.proxy.enable-forwarded-prefix", "false");
        // Applies to any policy named under quarkus.management.auth.policy.<name>, and mirrors the
        // HTTP policy default further down. A policy on either interface that gives no permission
        // class gets the same one.
        withDefaultValue(builder, "quarkus.management.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        // The management interface has the same header-name default under its own prefix. Keep the
        // two in step if proxies sit in front of both ports.
        withDefaultValue(builder, "quarkus.http.proxy.forwarded-prefix-header", "X-Forwarded-Prefix");
        // The named and unnamed oidc-client keys are kept in pairs (see connection-retry-count). If you change
        // one side of a pair, the default client and the named clients will behave differently.
        withDefaultValue(builder, "quarkus.oidc-client.*.credentials.jwt.lifespan", "10");
        // The unnamed client and its backup clusters each have their own key. Named clients get
        // this value through keys with one "*" for the client name and a second "*" for the
        // backup-cluster name.
        withDefaultValue(builder, "quarkus.infinispan-client.use-schema-registration", "true");
        withDefaultValue(builder, "quarkus.banner.enabled", "true");
        // %-5p pads the level name to five characters, so INFO prints as "INFO " and lines stay
        // aligned. The comma inside ss,SSS is part of one string value. It would be split only if
        // a key were read as a list.
        withDefaultValue(builder, "quarkus.log.syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        // Syslog output is JSON in every profile, because only console JSON has %test and %dev
        // overrides.
        withDefaultValue(builder, "quarkus.log.syslog.json", "true");
        withDefaultValue(builder, "quarkus.oidc-client.*.grant.access-token-property", "access_token");
        // With "block", a full async queue makes the logging thread wait until space frees up,
        // instead of dropping the record. The console, file and syslog handlers, named and
        // unnamed, all use this same overflow default.
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.oidc-client.*.connection-retry-count", "3");
        withDefaultValue(builder, "quarkus.oidc-client.grant.refresh-expires-in-property", "refresh_expires_in");
        withDefaultValue(builder, "quarkus.http.auth.form.location-cookie", "quarkus-redirect-location");
        // A plain number is a byte count, so each chunk is capped at 8192 bytes (8 × 1024). The
        // management interface has the same limit.
        withDefaultValue(builder, "quarkus.http.limits.max-chunk-size", "8192");
        withDefaultValue(builder, "quarkus.log.file.json.date-format", "default");
        withDefaultValue(builder, "quarkus.log.syslog.json.zone-id", "default");
        withDefaultValue(builder, "quarkus.log.file.async", "false");
        // Filtered log messages are re-leveled to target-level, and DEBUG is the default for every
        // filter. The DnsServerAddressStreamProviders and PlatformDependent0 filters override it.
        withDefaultValue(builder, "quarkus.log.filter.*.target-level", "DEBUG");
        // Named syslog handlers and the unnamed syslog handler share the rfc5424 type, tcp
        // protocol, user-level facility and localhost:514 endpoint defaults. A change to one of
        // these should usually be made on both prefixes.
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.syslog-type", "rfc5424");
        withDefaultValue(builder, "quarkus.oidc-client.*.use-blocking-dns-lookup", "false");
        withDefaultValue(builder, "quarkus.http.traffic-shaping.enabled", "false");
        withDefaultValue(builder, "platform.quarkus.native.builder-image", "mandrel");
        withDefaultValue(builder, "quarkus.http.access-log.consolidate-rerouted-requests", "false");
        withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultProduces", "application/json");
        withDefaultValue(builder, "quarkus.http.access-log.category", "io.quarkus.http.access-log");
        // Quotes keep a dotted logger name as one key segment, so the whole class name is the
        // filter's name rather than being split at each dot. A record from this logger whose
        // message starts with the given text is re-leveled to the "*" target-level default.
        withDefaultValue(builder, "quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        withDefaultValue(builder, "quarkus.oidc-client.grant.expires-in-property", "expires_in");
        withDefaultValue(builder, "quarkus.oidc-client.use-blocking-dns-lookup", "false");
        withDefaultValue(builder, "io.smallrye.health.delayChecksInitializations", "true");
        withDefaultValue(builder, "quarkus.log.syslog.protocol", "tcp");
        // The management interface listens apart from the main HTTP port, 8080. In tests it moves
        // to its test-port, 9001, just as HTTP moves from 8080 to 8081.
        withDefaultValue(builder, "quarkus.management.port", "9000");
        // Matching records from this resolver are moved to WARN by the target-level key set
        // further down, not to the DEBUG that other filters get by default.
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultPrimitivesConsumes", "text/plain");
        withDefaultValue(builder, "quarkus.log.file.json.pretty-print", "false");
        withDefaultValue(builder, "quarkus.infinispan-client.*.auth-realm", "default");
        withDefaultValue(builder, "quarkus.http.body.merge-form-attributes", "true");
        // A plain number read as a duration means seconds, so the overdue grace period is one
        // second.
        withDefaultValue(builder, "quarkus.scheduler.overdue-grace-period", "1");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.facility", "user-level");
        withDefaultValue(builder, "quarkus.log.file.json.zone-id", "default");
        withDefaultValue(builder, "quarkus.oidc-client.credentials.jwt.assertion", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-chunk-size", "8192");
        withDefaultValue(builder, "quarkus.log.file.json", "true");
        withDefaultValue(builder, "quarkus.management.accept-backlog", "-1");
        withDefaultValue(builder, "quarkus.management.auth.permission.*.applies-to", "ALL");
        withDefaultValue(builder, "quarkus.oidc-client.*.grant.refresh-token-property", "refresh_token");
        // If this key is read as a list, the commas split it into three prefixes: "direct buffer
        // constructor", "jdk.internal.misc.Unsafe" and "sun.misc.Unsafe". A message starting with
        // any one of them is re-leveled to TRACE by this filter's target-level key.
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        withDefaultValue(builder, "quarkus.management.proxy.enable-forwarded-host", "false");
        withDefaultValue(builder, "quarkus.log.file.json.additional-field.*.type", "string");
        withDefaultValue(builder, "quarkus.scheduler.enabled", "true");
        // The expression is expanded when the value is read. With java.io.tmpdir set to /tmp, this
        // becomes /tmp/uploads. The management interface's uploads-directory uses the same expression.
        withDefaultValue(builder, "quarkus.http.body.uploads-directory", "${java.io.tmpdir}/uploads");
        withDefaultValue(builder, "quarkus.infinispan-client.auth-server-name", "infinispan");
        withDefaultValue(builder, "quarkus.log.console.json", "true");
        withDefaultValue(builder, "quarkus.log.handler.kafka.filter-logger-name-pattern", "org.jboss.pnc.*");
        withDefaultValue(builder, "quarkus.http.limits.max-form-attribute-size", "2048");
        withDefaultValue(builder, "quarkus.oidc-client.*.grant.type", "client");
        withDefaultValue(builder, "quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        // At ALL, the console handler passes every record it receives. What actually reaches it is
        // decided by the category levels: quarkus.log.level sets the root to INFO, and quarkus.log.category.*.level makes other
        // categories inherit from their parent.
        withDefaultValue(builder, "quarkus.log.console.level", "ALL");
        withDefaultValue(builder, "quarkus.log.syslog.async", "false");
        withDefaultValue(builder, "quarkus.log.handler.kafka.topic", "kafka-topic");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-name", "quarkus-credential");
        withDefaultValue(builder, "quarkus.infinispan-client.auth-realm", "default");
        withDefaultValue(builder, "quarkus.log.file.async.overflow", "block");
        withDefaultValue(builder, "quarkus.log.syslog.json.exception-output-type", "detailed");
        // Forms are bounded three ways: at most 256 fields, 2048 bytes per attribute and 1K, or
        // 1,024 bytes, buffered. The management limits further down use the same three values.
        withDefaultValue(builder, "quarkus.http.limits.max-form-fields", "256");
        withDefaultValue(builder, "quarkus.log.syslog.json.pretty-print", "false");
        withDefaultValue(builder, "quarkus.management.proxy.use-proxy-protocol", "false");
        withDefaultValue(builder, "quarkus.oidc-client.*.connection-timeout", "10s");
        // The "*" segment is the cookie name, so every same-site cookie rule gets these defaults
        // unless its own key overrides them.
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.case-sensitive", "false");
        withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultStreamingProduces", "application/octet-stream");
        // A profile-prefixed key overrides the unprefixed key only while that profile is active.
        // Here plain console output is used in the test and dev profiles, while quarkus.log.console.json keeps JSON
        // for everything else.
        withDefaultValue(builder, "%test.quarkus.log.console.json", "false");
        // The active profile is itself only a default. When no higher-priority source sets
        // quarkus.profile, prod is active, and the %test and %dev keys in this method are ignored.
        withDefaultValue(builder, "quarkus.profile", "prod");
        withDefaultValue(builder, "quarkus.http.proxy.use-proxy-protocol", "false");
        withDefaultValue(builder, "quarkus.oidc-client.connection-retry-count", "3");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.add-secure-for-none", "true");
        withDefaultValue(builder, "quarkus.http.auth.form.login-page", "/login.html");
        withDefaultValue(builder, "quarkus.http.body.delete-uploaded-files-on-end", "true");
        // When read as a list, this gives two entries, TLSv1.3 and TLSv1.2. The management SSL key
        // holds the same pair.
        withDefaultValue(builder, "quarkus.http.ssl.protocols", "TLSv1.3,TLSv1.2");
        withDefaultValue(builder, "quarkus.oidc-client.credentials.jwt.lifespan", "10");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.enable", "false");
        withDefaultValue(builder, "quarkus.management.body.delete-uploaded-files-on-end", "true");
        withDefaultValue(builder, "quarkus.management.body.preallocate-body-buffer", "false");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-same-site", "strict");
        withDefaultValue(builder, "quarkus.management.body.merge-form-attributes", "true");
        withDefaultValue(builder, "quarkus.http.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        withDefaultValue(builder, "quarkus.log.console.enable", "true");
        withDefaultValue(builder, "quarkus.oidc-client.grant.access-token-property", "access_token");
        // ISO-8601 durations are parsed as written, so PT30M is thirty minutes. The
        // new-cookie-interval of PT1M further down is one minute.
        withDefaultValue(builder, "quarkus.http.auth.form.timeout", "PT30M");
        withDefaultValue(builder, "quarkus.log.console.json.pretty-print", "false");
        withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultConsumes", "application/json");
        withDefaultValue(builder, "quarkus.log.handler.kafka.ssl-truststore-location", "/mnt/kafka-client-truststore.jks");
        withDefaultValue(builder, "quarkus.oidc-client.*.absolute-expires-in", "false");
        withDefaultValue(builder, "quarkus.log.console.darken", "0");
        withDefaultValue(builder, "quarkus.http.auth.policy.*.roles-allowed", "**");
        withDefaultValue(builder, "quarkus.log.syslog.block-on-reconnect", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.http.body.preallocate-body-buffer", "false");
        withDefaultValue(builder, "quarkus.http.proxy.enable-forwarded-prefix", "false");
        // The request line may be at most 4096 bytes. Request headers together get 20K, which is
        // 20 × 1024 bytes.
        withDefaultValue(builder, "quarkus.http.limits.max-initial-line-length", "4096");
        // The servlet layer and both HTTP interfaces cap parameters at 1000 each. A change meant
        // for every request path has to touch all three keys.
        withDefaultValue(builder, "quarkus.servlet.max-parameters", "1000");
        withDefaultValue(builder, "quarkus.log.console.json.additional-field.*.type", "string");
        withDefaultValue(builder, "quarkus.log.syslog.json.additional-field.*.type", "string");
        withDefaultValue(builder, "quarkus.management.handle-100-continue-automatically", "false");
        withDefaultValue(builder, "quarkus.http.http2", "true");
        withDefaultValue(builder, "quarkus.http.record-request-start-time", "false");
        withDefaultValue(builder, "quarkus.log.handler.console.*.darken", "0");
        // Each test port is one above its normal port: 8080 becomes 8081, 8443 becomes 8444 and
        // 9000 becomes 9001. So a test run can listen alongside a running application.
        withDefaultValue(builder, "quarkus.http.test-port", "8081");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.infinispan-client.backup-cluster.*.use-schema-registration", "true");
        withDefaultValue(builder, "quarkus.oidc-client.*.credentials.jwt.assertion", "false");
        withDefaultValue(builder, "quarkus.log.syslog.async.overflow", "block");
        withDefaultValue(builder, "quarkus.swagger-ui.enable", "true");
        withDefaultValue(builder, "quarkus.smallrye-openapi.enable", "true");
        withDefaultValue(builder, "quarkus.http.tcp-cork", "false");
        withDefaultValue(builder, "quarkus.http.proxy.enable-forwarded-host", "false");
        withDefaultValue(builder, "quarkus.log.file.json.print-details", "false");
        // Plain numbers here are seconds, so interruption starts 10 seconds into shutdown and
        // checks run every 5 seconds. Both stay well inside the 1M, one-minute, thread-pool
        // shutdown timeout.
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-interrupt", "10");
        withDefaultValue(builder, "quarkus.infinispan-client.*.use-auth", "true");
        withDefaultValue(builder, "quarkus.http.accept-backlog", "-1");
        withDefaultValue(builder, "quarkus.management.proxy.proxy-address-forwarding", "false");
        // Compared with the syslog format, %h adds the host name, %N the process name and %i the
        // process id. That makes file lines traceable to a process once logs from several hosts
        // are merged.
        withDefaultValue(builder, "quarkus.log.handler.file.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.file.level", "ALL");
        // This console format shows time only, with no date. The trailing %X prints the whole MDC
        // map, not a single key, so every context entry appears after "mdc:".
        withDefaultValue(builder, "quarkus.log.console.format", "%d{HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e mdc:[%X]%n");
        withDefaultValue(builder, "quarkus.log.handler.file.*.level", "ALL");
        withDefaultValue(builder, "quarkus.http.proxy.allow-forwarded", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-form-attribute-size", "2048");
        withDefaultValue(builder, "quarkus.log.file.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.management.proxy.allow-forwarded", "false");
        withDefaultValue(builder, "quarkus.management.test-port", "9001");
        // The unnamed client and named clients both use DIGEST-MD5 with realm "default" and server
        // name "infinispan". Changing the mechanism usually means changing all three pairs
        // together.
        withDefaultValue(builder, "quarkus.infinispan-client.*.sasl-mechanism", "DIGEST-MD5");
        withDefaultValue(builder, "quarkus.http.ssl.sni", "false");
        withDefaultValue(builder, "quarkus.http.cors", "true");
        withDefaultValue(builder, "quarkus.http.http2-push-enabled", "true");
        withDefaultValue(builder, "quarkus.oidc-client.absolute-expires-in", "false");
        withDefaultValue(builder, "quarkus.debug.print-startup-times", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async", "false");
        withDefaultValue(builder, "quarkus.thread-pool.prefill", "true");
        // A category level cuts records before any handler or filter sees them. Here the
        // ContextImpl logger is limited to ERROR, and the Http1xServerRequest category turns one request logger off
        // completely.
        withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        withDefaultValue(builder, "quarkus.http.auth.permission.*.applies-to", "ALL");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        withDefaultValue(builder, "quarkus.http.cors.origins", "/.*/");
        withDefaultValue(builder, "quarkus.log.syslog.endpoint", "localhost:514");
        withDefaultValue(builder, "quarkus.log.syslog.enable", "false");
        // Read as a duration, 1H is one hour, or 3,600 seconds. The management interface has its
        // own, shorter 30M.
        withDefaultValue(builder, "quarkus.http.idle-timeout", "1H");
        withDefaultValue(builder, "quarkus.oidc-client.client-enabled", "true");
        withDefaultValue(builder, "quarkus.http.header.*.path", "/*");
        // Memory sizes use 1024-based units. 10240K is 10 × 1024 × 1024 = 10,485,760 bytes, 20K for
        // max-header-size is 20,480 bytes, and 1K for max-form-buffered-bytes is 1,024 bytes. Plain numbers such as 8192
        // are bytes.
        withDefaultValue(builder, "quarkus.http.limits.max-body-size", "10240K");
        withDefaultValue(builder, "quarkus.infinispan-client.use-auth", "true");
        // A thread idle for 30 seconds over the core count of 1 can be let go. With prefill true,
        // that one core thread is started up front.
        withDefaultValue(builder, "quarkus.thread-pool.keep-alive-time", "30");
        withDefaultValue(builder, "quarkus.log.console.async", "false");
        withDefaultValue(builder, "quarkus.log.level", "INFO");
        withDefaultValue(builder, "%dev.quarkus.log.console.json", "false");
        withDefaultValue(builder, "quarkus.infinispan-client.*.backup-cluster.*.use-schema-registration", "true");
        // A relative path, so the log file is created in the process working directory. Both the
        // unnamed file handler and named file handlers use this name, but the file handler is
        // disabled by default.
        withDefaultValue(builder, "quarkus.log.handler.file.*.path", "quarkus.log");
        withDefaultValue(builder, "quarkus.http.limits.max-header-size", "20K");
        // Thirty seconds of shutdown grace. The thread-pool shutdown timeout is "1M",
        // which the duration converter reads as one minute.
        withDefaultValue(builder, "quarkus.shutdown.timeout", "30");
        // The value is the name of an enum constant and is matched by name when read. The unnamed
        // client, named clients and both backup-cluster forms all use HASH_DISTRIBUTION_AWARE.
        withDefaultValue(builder, "quarkus.infinispan-client.*.client-intelligence", "HASH_DISTRIBUTION_AWARE");
        withDefaultValue(builder, "quarkus.log.handler.console.*.stderr", "false");
        withDefaultValue(builder, "quarkus.http.proxy.enable-trusted-proxy-header", "false");
        withDefaultValue(builder, "quarkus.thread-pool.core-threads", "1");
        withDefaultValue(builder, "quarkus.http.access-log.enabled", "false");
        // The "*" segment is a health check name, so any check listed under this prefix stays off
        // unless its own enabled key is set to true.
        withDefaultValue(builder, "quarkus.smallrye-health.check.*.enabled", "false");
        withDefaultValue(builder, "quarkus.http.auth.certificate-role-attribute", "CN");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.enable-client-checker", "true");
        withDefaultValue(builder, "quarkus.http.tcp-fast-open", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-header-size", "20K");
        withDefaultValue(builder, "quarkus.log.file.rotation.max-backup-index", "5");
        // Memory-size M is 1024 × 1024, so 10M is 10,485,760 bytes per file. With a backup index
        // of 5, at most five rotated files are kept next to the active one.
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.max-file-size", "10M");
        withDefaultValue(builder, "quarkus.oidc-client.*.credentials.jwt.source", "client");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.use-counting-framing", "false");
        withDefaultValue(builder, "quarkus.log.syslog.facility", "user-level");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.protocol", "tcp");
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.rotate-on-boot", "true");
        withDefaultValue(builder, "quarkus.http.auth.form.http-only-cookie", "false");
        withDefaultValue(builder, "quarkus.log.syslog.use-counting-framing", "false");
        withDefaultValue(builder, "quarkus.management.body.handle-file-uploads", "true");
        withDefaultValue(builder, "quarkus.oidc-client.connection-timeout", "10s");
        withDefaultValue(builder, "quarkus.management.auth.policy.*.roles-allowed", "**");
        withDefaultValue(builder, "quarkus.http.body.handle-file-uploads", "true");
        // The socket path is used only when domain-socket-enabled is true, which it is not by
        // default. The management interface has its own path and flag.
        withDefaultValue(builder, "quarkus.http.domain-socket", "/var/run/io.quarkus.app.socket");
        withDefaultValue(builder, "quarkus.http.static-resources.enable-range-support", "true");
        // 24H is a duration of 24 hours, or 86,400 seconds, while cache entries time out after
        // 30S, or 30 seconds. Changing one does not change the other.
        withDefaultValue(builder, "quarkus.http.static-resources.max-age", "24H");
        withDefaultValue(builder, "quarkus.log.syslog.syslog-type", "rfc5424");
        withDefaultValue(builder, "quarkus.thread-pool.growth-resistance", "0");
        withDefaultValue(builder, "quarkus.oidc-client.*.client-enabled", "true");
        // The static-resource cache holds at most 10,000 entries, and caching-enabled further down
        // switches the cache itself on.
        withDefaultValue(builder, "quarkus.http.static-resources.max-cache-size", "10000");
        withDefaultValue(builder, "quarkus.http.host-enabled", "true");
        withDefaultValue(builder, "quarkus.management.header.*.path", "/*");
        withDefaultValue(builder, "quarkus.management.domain-socket-enabled", "false");
        withDefaultValue(builder, "quarkus.http.static-resources.include-hidden", "true");
        withDefaultValue(builder, "quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async", "false");
        // With path "/", the form-auth cookie is sent for every request path of the application.
        // The login, landing and error pages are absolute paths from the root.
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-path", "/");
        withDefaultValue(builder, "quarkus.management.proxy.enable-trusted-proxy-header", "false");
        withDefaultValue(builder, "quarkus.http.auth.form.landing-page", "/index.html");
        withDefaultValue(builder, "quarkus.infinispan-client.sasl-mechanism", "DIGEST-MD5");
        withDefaultValue(builder, "quarkus.infinispan-client.backup-cluster.*.client-intelligence", "HASH_DISTRIBUTION_AWARE");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.endpoint", "localhost:514");
        withDefaultValue(builder, "quarkus.management.limits.max-body-size", "10240K");
        withDefaultValue(builder, "quarkus.http.tcp-quick-ack", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"org.jboss.resteasy.resteasy_jaxrs.i18n\".if-starts-with", "RESTEASY002225");
        withDefaultValue(builder, "quarkus.log.handler.console.*.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.log.console.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.log.syslog.truncate", "true");
        withDefaultValue(builder, "quarkus.http.limits.max-form-buffered-bytes", "1K");
        withDefaultValue(builder, "quarkus.oidc-client.credentials.jwt.source", "client");
        withDefaultValue(builder, "quarkus.log.syslog.json.print-details", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"org.xnio\".if-starts-with", "XNIO version");
        withDefaultValue(builder, "quarkus.log.handler.kafka.ssl-truststore-password", "none");
        withDefaultValue(builder, "quarkus.log.console.stderr", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-form-fields", "256");
        withDefaultValue(builder, "quarkus.log.handler.file.*.enable", "false");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.management.body.uploads-directory", "${java.io.tmpdir}/uploads");
        withDefaultValue(builder, "quarkus.http.static-resources.index-page", "index.html");
        withDefaultValue(builder, "quarkus.log.handler.kafka.level", "INFO");
        withDefaultValue(builder, "quarkus.log.file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.syslog.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
        withDefaultValue(builder, "quarkus.log.handler.console.*.async", "false");
        withDefaultValue(builder, "infinispan.mode", "EMBEDDED");
        // With true, a category also passes records to its parent's handlers, so a record reaches
        // the root console handler even when its own category has its own handler.
        withDefaultValue(builder, "quarkus.log.category.*.use-parent-handlers", "true");
        withDefaultValue(builder, "quarkus.management.proxy.forwarded-host-header", "X-Forwarded-Host");
        // Port 80 is used only when a proxy host is configured for the client. The named-client
        // form of this key has the same value.
        withDefaultValue(builder, "quarkus.oidc-client.proxy.port", "80");
        withDefaultValue(builder, "quarkus.log.console.json.date-format", "default");
        // In tests the default OIDC client is disabled. The %test and %dev keys likewise turn off the
        // Kafka log handler in test and dev, while quarkus.log.handler.kafka.enabled keeps it enabled in other profiles.
        withDefaultValue(builder, "%test.quarkus.oidc-client.enabled", "false");
        withDefaultValue(builder, "quarkus.infinispan-client.client-intelligence", "HASH_DISTRIBUTION_AWARE");
        withDefaultValue(builder, "quarkus.infinispan-client.username", "admin");
        // Read as a duration, "60s" becomes 60 seconds. Letters are accepted in either case, so it
        // means the same as "60S".
        withDefaultValue(builder, "quarkus.http.read-timeout", "60s");
        withDefaultValue(builder, "quarkus.http.access-log.rotate", "true");
        withDefaultValue(builder, "quarkus.http.proxy.forwarded-host-header", "X-Forwarded-Host");
        withDefaultValue(builder, "quarkus.management.limits.max-form-buffered-bytes", "1K");
        withDefaultValue(builder, "quarkus.oidc-client.early-tokens-acquisition", "true");
        withDefaultValue(builder, "quarkus.log.handler.kafka.enabled", "true");
        withDefaultValue(builder, "quarkus.http.handle-100-continue-automatically", "false");
        // "common" is one of the pattern values accepted for the access log. The log goes to a
        // file named from base-file-name and log-suffix only when log-to-file is true.
        withDefaultValue(builder, "quarkus.http.access-log.pattern", "common");
        withDefaultValue(builder, "quarkus.management.auth.permission.*.shared", "false");
        withDefaultValue(builder, "quarkus.http.limits.max-parameters", "1000");
        withDefaultValue(builder, "quarkus.management.proxy.forwarded-prefix-header", "X-Forwarded-Prefix");
        withDefaultValue(builder, "quarkus.log.handler.console.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.infinispan-client.password", "password");
        withDefaultValue(builder, "quarkus.management.limits.max-initial-line-length", "4096");
        // "warn" reports a build-time property whose runtime value differs from the value it was
        // built with, rather than stopping startup.
        withDefaultValue(builder, "quarkus.configuration.build-time-mismatch-at-runtime", "warn");
        withDefaultValue(builder, "quarkus.management.limits.max-parameters", "1000");
        withDefaultValue(builder, "quarkus.management.host-enabled", "true");
        withDefaultValue(builder, "quarkus.http.so-reuse-port", "false");
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-timeout", "1M");
        withDefaultValue(builder, "quarkus.http.auth.form.redirect-after-login", "true");
        // "inherit" makes a category take its parent's level, so unlisted categories end up at the
        // root INFO of quarkus.log.level. The org.jboss.pnc category is raised to DEBUG.
        withDefaultValue(builder, "quarkus.log.category.*.level", "inherit");
        withDefaultValue(builder, "quarkus.log.syslog.level", "ALL");
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-check-interval", "5");
        withDefaultValue(builder, "quarkus.http.access-log.log-suffix", ".log");
        withDefaultValue(builder, "quarkus.http.auth.form.username-parameter", "j_username");
        withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        withDefaultValue(builder, "quarkus.log.handler.console.*.level", "ALL");
        withDefaultValue(builder, "quarkus.oidc-client.grant.refresh-token-property", "refresh_token");
        withDefaultValue(builder, "quarkus.log.console.async.overflow", "block");
        withDefaultValue(builder, "quarkus.management.ssl.sni", "false");
        // Host and port are given together as one "host:port" string. When read as a list, more
        // servers can be added as comma-separated entries.
        withDefaultValue(builder, "quarkus.infinispan-client.hosts", "localhost:11222");
        withDefaultValue(builder, "quarkus.log.file.rotation.max-file-size", "10M");
        withDefaultValue(builder, "quarkus.oidc-client.*.early-tokens-acquisition", "true");
        withDefaultValue(builder, "quarkus.oidc-client.grant.type", "client");
        withDefaultValue(builder, "quarkus.http.auth.form.password-parameter", "j_password");
        withDefaultValue(builder, "quarkus.oidc-client.*.proxy.port", "80");
        withDefaultValue(builder, "quarkus.http.access-log.log-to-file", "false");
        withDefaultValue(builder, "%test.quarkus.log.handler.kafka.enabled", "false");
        withDefaultValue(builder, "quarkus.log.handler.kafka.broker-list", "kafka.example.com:443");
        withDefaultValue(builder, "quarkus.management.ssl.protocols", "TLSv1.3,TLSv1.2");
        withDefaultValue(builder, "quarkus.log.handler.kafka.security-protocol", "SSL");
        withDefaultValue(builder, "quarkus.log.console.json.print-details", "false");
        withDefaultValue(builder, "quarkus.log.category.\"org.jboss.pnc\".level", "DEBUG");
        withDefaultValue(builder, "quarkus.http.ssl-port", "8443");
        withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultStreamingConsumes", "application/octet-stream");
        withDefaultValue(builder, "quarkus.http.access-log.base-file-name", "quarkus");
        withDefaultValue(builder, "quarkus.log.file.enable", "false");
        withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultPrimitivesProduces", "text/plain");
        withDefaultValue(builder, "quarkus.oidc-client.*.grant.refresh-expires-in-property", "refresh_expires_in");
        // This key sits outside any mapping prefix in this method, so only plain lookups see it.
        // If read as a duration, "10s" is ten seconds.
        withDefaultValue(builder, "heartbeatPeriod", "10s");
        withDefaultValue(builder, "quarkus.log.handler.console.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.log.file.json.exception-output-type", "detailed");
        withDefaultValue(builder, "quarkus.oidc-client.*.grant.expires-in-property", "expires_in");
        withDefaultValue(builder, "quarkus.log.filter.\"io.smallrye.metrics.MetricsRegistryImpl\".if-starts-with", "Register metric [");
        withDefaultValue(builder, "%dev.quarkus.log.handler.kafka.enabled", "false");
        withDefaultValue(builder, "quarkus.http.domain-socket-enabled", "false");
        withDefaultValue(builder, "quarkus.log.handler.kafka.async", "true");
        // Read as a duration, 30M is thirty minutes, half the one-hour idle timeout of the main
        // HTTP interface.
        withDefaultValue(builder, "quarkus.management.idle-timeout", "30M");
        withDefaultValue(builder, "quarkus.smallrye-health.ui.enable", "true");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.block-on-reconnect", "false");
        withDefaultValue(builder, "quarkus.http.auth.permission.*.shared", "false");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.level", "ALL");
        withDefaultValue(builder, "quarkus.infinispan-client.*.backup-cluster.*.client-intelligence", "HASH_DISTRIBUTION_AWARE");
        withDefaultValue(builder, "quarkus.log.file.rotation.rotate-on-boot", "true");
        withDefaultValue(builder, "quarkus.infinispan-client.*.auth-server-name", "infinispan");
        withDefaultValue(builder, "quarkus.log.console.json.zone-id", "default");
        withDefaultValue(builder, "quarkus.log.console.json.exception-output-type", "detailed");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.truncate", "true");
        withDefaultValue(builder, "quarkus.log.file.path", "quarkus.log");
        withDefaultValue(builder, "quarkus.log.syslog.json.date-format", "default");
        withDefaultValue(builder, "quarkus.http.auth.form.error-page", "/error.html");
        withDefaultValue(builder, "quarkus.log.handler.console.*.enable", "true");
        withDefaultValue(builder, "quarkus.http.proxy.proxy-address-forwarding", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async.queue-length", "512");
        // 30S is thirty seconds. The same letter means seconds in either case, but M means
        // minutes, so "30M" here would be thirty minutes.
        withDefaultValue(builder, "quarkus.http.static-resources.cache-entry-timeout", "30S");
        withDefaultValue(builder, "quarkus.log.filter.*.if-starts-with", "inherit");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        withDefaultValue(builder, "quarkus.http.auth.form.new-cookie-interval", "PT1M");
        withDefaultValue(builder, "quarkus.log.filter.\"org.xnio.nio\".if-starts-with", "XNIO NIO Implementation Version");
        withDefaultValue(builder, "quarkus.http.static-resources.caching-enabled", "true");
        // The value is a charset name and is converted by CharsetConverter when read as a Charset.
        withDefaultValue(builder, "quarkus.http.static-resources.content-encoding", "UTF-8");
        withDefaultValue(builder, "quarkus.http.test-ssl-port", "8444");
        withDefaultValue(builder, "quarkus.management.domain-socket", "/var/run/io.quarkus.management.socket");
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.max-backup-index", "5");
        withDefaultValue(builder, "quarkus.http.port", "8080");
        withDefaultValue(builder, "quarkus.infinispan-client.start-client", "true");
        // A converter is chosen by the Java type a key is read as, so the strings above are parsed
        // only when read. An unparseable value, for example a bad memory size, fails at that read
        // and not here. Locale, level, charset, regex, address, memory size, zone, duration and
        // path keys depend on these registrations.
        withConverter(builder, new LocaleConverter());
        withConverter(builder, new LevelConverter());
        withConverter(builder, new CharsetConverter());
        withConverter(builder, new RegexConverter());
        withConverter(builder, new TrustedProxyCheckPartConverter());
        withConverter(builder, new CidrAddressConverter());
        withConverter(builder, new MemorySizeConverter());
        withConverter(builder, new InetSocketAddressConverter());
        withConverter(builder, new ThresholdConverter());
        withConverter(builder, new InetAddressConverter());
        withConverter(builder, new ZoneIdConverter());
        withConverter(builder, new DurationConverter());
        withConverter(builder, new PathConverter());
        // Interceptors sit between a lookup and the config sources, so they see lookups of the
        // defaults above as well as values from files and the environment.
        withInterceptor(builder, new OpenApiConfigMapping());
        withInterceptor(builder, new RestClientFallbackConfigSourceInterceptor());
        // SmallRye's factory reads smallrye.config.locations and adds a config source for each
        // properties file it finds there. Values from those files rank above the defaults set in
        // this method.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Mappings are given by class name and a prefix, so keys under quarkus.otel.exporter.otlp
        // bind to the exporter mapping. The longer prefix lies inside the quarkus.otel prefix
        // registered next.
        withMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.exporter.OtlpExporterBuildConfig", "quarkus.otel.exporter.otlp");
        withMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", "quarkus.otel");
        withMapping(builder, "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", "quarkus.hibernate-validator");
        // Keys under quarkus.resteasy bind to this mapping. A default for it would need the full
        // quarkus.resteasy key added through withDefaultValue like the others.
        withMapping(builder, "io.quarkus.resteasy.common.runtime.ResteasyCommonConfig", "quarkus.resteasy");
    }
}
