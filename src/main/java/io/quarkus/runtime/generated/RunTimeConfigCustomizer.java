/*
 * Prepares a SmallRye configuration builder for the running application in one pass inside
 * configBuilder. It first seeds a long list of fallback property values, then adds type
 * converters, value interceptors, extra config sources and a source factory, and last binds
 * mapping interfaces to property prefixes. SmallRyeConfigBuilder calls configBuilder on its
 * customizers before it assembles the Config, so everything here is in place before the first
 * property is read. The class keeps no fields, so all state lives in the builder passed in, and
 * every registration goes through the helpers inherited from AbstractConfigBuilder.
 */
package io.quarkus.runtime.generated;

import io.quarkus.opentelemetry.runtime.config.MpTelemetryRelocateConfigSourceInterceptor;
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

import org.jboss.resteasy.microprofile.config.FilterConfigSource;
import org.jboss.resteasy.microprofile.config.ServletConfigSource;
import org.jboss.resteasy.microprofile.config.ServletContextConfigSource;

/**
 * Registers the runtime default values, converters, interceptors, sources and mappings on the config builder.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Each group does not depend on the order of registration: defaults and converters are keyed
     * lookups, interceptors are sorted by priority and sources by ordinal when the builder
     * assembles them. Defaults sit in the lowest-ordinal source, so any value set in a properties
     * file, the environment or a system property replaces every entry below. Mapping classes are
     * named by strings, so a moved or renamed class only fails when this method runs, not at
     * compile time.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Many keys come in pairs for the main HTTP server under quarkus.http and the management
        // interface under quarkus.management, often with matching values (compare the
        // forwarded-prefix switch on both sides, or ports 8080 and 9000); changing one side leaves
        // the other as it was.
        withDefaultValue(builder, "quarkus.management.proxy.enable-forwarded-prefix", "false");
        // A star stands for exactly one name segment, so this default answers for any named
        // policy, for example quarkus.management.auth.policy.admin.permission-class, without that
        // policy setting it. An exact key for the same name, if one exists, is matched before the
        // wildcard.
        withDefaultValue(builder, "quarkus.management.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        withDefaultValue(builder, "quarkus.http.proxy.forwarded-prefix-header", "X-Forwarded-Prefix");
        // Because the star must match one segment, this wildcard entry does not cover the unnamed
        // client key quarkus.oidc-client.credentials.jwt.lifespan, which has one segment fewer;
        // that is why the unnamed form gets its own entry further down with the same value. The
        // same pairing repeats for most oidc-client keys.
        withDefaultValue(builder, "quarkus.oidc-client.*.credentials.jwt.lifespan", "10");
        withDefaultValue(builder, "quarkus.infinispan-client.use-schema-registration", "true");
        withDefaultValue(builder, "quarkus.banner.enabled", "true");
        // The value is a log pattern: %d with a date layout, %-5p the level padded to five
        // characters, %t the thread, %s the message, %e the exception and %n a line break. The
        // same pattern is repeated for the named syslog handlers below, so editing one does not
        // change the other.
        withDefaultValue(builder, "quarkus.log.syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.syslog.json", "true");
        withDefaultValue(builder, "quarkus.oidc-client.*.grant.access-token-property", "access_token");
        // Overflow and queue-length defaults are given separately for the single syslog, file and
        // console handlers and for their named counterparts under quarkus.log.handler, each
        // keeping block with a queue length of 512.
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.oidc-client.*.connection-retry-count", "3");
        withDefaultValue(builder, "quarkus.oidc-client.grant.refresh-expires-in-property", "refresh_expires_in");
        withDefaultValue(builder, "quarkus.http.auth.form.location-cookie", "quarkus-redirect-location");
        withDefaultValue(builder, "quarkus.http.limits.max-chunk-size", "8192");
        withDefaultValue(builder, "quarkus.log.file.json.date-format", "default");
        withDefaultValue(builder, "quarkus.log.syslog.json.zone-id", "default");
        withDefaultValue(builder, "quarkus.log.file.async", "false");
        // Every log filter entry falls back to DEBUG as its target level, so a filter that names
        // only a prefix, such as the ContextImpl one a few lines down, lowers matching messages to
        // DEBUG. Filters that set their own target level, like the DNS or PlatformDependent0
        // entries, win over this wildcard because an exact key is matched first.
        withDefaultValue(builder, "quarkus.log.filter.*.target-level", "DEBUG");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.syslog-type", "rfc5424");
        withDefaultValue(builder, "quarkus.oidc-client.*.use-blocking-dns-lookup", "false");
        withDefaultValue(builder, "quarkus.http.traffic-shaping.enabled", "false");
        withDefaultValue(builder, "platform.quarkus.native.builder-image", "mandrel");
        withDefaultValue(builder, "quarkus.http.access-log.consolidate-rerouted-requests", "false");
        withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultProduces", "application/json");
        withDefaultValue(builder, "quarkus.http.access-log.category", "io.quarkus.http.access-log");
        // The double quotes keep the dotted logger name as one segment, so the key has the shape
        // quarkus.log.filter.<name>.if-starts-with and can be found by the filter wildcard
        // pattern; without quotes each dot would start a new segment.
        withDefaultValue(builder, "quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        withDefaultValue(builder, "quarkus.oidc-client.grant.expires-in-property", "expires_in");
        withDefaultValue(builder, "quarkus.oidc-client.use-blocking-dns-lookup", "false");
        withDefaultValue(builder, "io.smallrye.health.delayChecksInitializations", "true");
        withDefaultValue(builder, "quarkus.log.syslog.protocol", "tcp");
        withDefaultValue(builder, "quarkus.management.port", "9000");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultPrimitivesConsumes", "text/plain");
        withDefaultValue(builder, "quarkus.log.file.json.pretty-print", "false");
        withDefaultValue(builder, "quarkus.infinispan-client.*.auth-realm", "default");
        withDefaultValue(builder, "quarkus.http.body.merge-form-attributes", "true");
        withDefaultValue(builder, "quarkus.scheduler.overdue-grace-period", "1");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.facility", "user-level");
        withDefaultValue(builder, "quarkus.log.file.json.zone-id", "default");
        withDefaultValue(builder, "quarkus.oidc-client.credentials.jwt.assertion", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-chunk-size", "8192");
        withDefaultValue(builder, "quarkus.log.file.json", "true");
        withDefaultValue(builder, "quarkus.management.accept-backlog", "-1");
        withDefaultValue(builder, "quarkus.management.auth.permission.*.applies-to", "ALL");
        withDefaultValue(builder, "quarkus.oidc-client.*.grant.refresh-token-property", "refresh_token");
        // The comma turns this into a list of three prefixes; a message from this logger that
        // starts with any one of them is filtered, and the TRACE target level later in the method
        // replaces the DEBUG wildcard for this logger only.
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        withDefaultValue(builder, "quarkus.management.proxy.enable-forwarded-host", "false");
        withDefaultValue(builder, "quarkus.log.file.json.additional-field.*.type", "string");
        withDefaultValue(builder, "quarkus.scheduler.enabled", "true");
        // The ${java.io.tmpdir} expression is resolved when the property is read, from the JVM
        // system property, so the upload directory follows whatever temporary directory the
        // process runs with. The management interface has its own copy of this default further
        // down.
        withDefaultValue(builder, "quarkus.http.body.uploads-directory", "${java.io.tmpdir}/uploads");
        withDefaultValue(builder, "quarkus.infinispan-client.auth-server-name", "infinispan");
        withDefaultValue(builder, "quarkus.log.console.json", "true");
        withDefaultValue(builder, "quarkus.log.handler.kafka.filter-logger-name-pattern", "org.jboss.pnc.*");
        withDefaultValue(builder, "quarkus.http.limits.max-form-attribute-size", "2048");
        withDefaultValue(builder, "quarkus.oidc-client.*.grant.type", "client");
        withDefaultValue(builder, "quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        withDefaultValue(builder, "quarkus.log.console.level", "ALL");
        withDefaultValue(builder, "quarkus.log.syslog.async", "false");
        withDefaultValue(builder, "quarkus.log.handler.kafka.topic", "kafka-topic");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-name", "quarkus-credential");
        withDefaultValue(builder, "quarkus.infinispan-client.auth-realm", "default");
        withDefaultValue(builder, "quarkus.log.file.async.overflow", "block");
        withDefaultValue(builder, "quarkus.log.syslog.json.exception-output-type", "detailed");
        withDefaultValue(builder, "quarkus.http.limits.max-form-fields", "256");
        withDefaultValue(builder, "quarkus.log.syslog.json.pretty-print", "false");
        withDefaultValue(builder, "quarkus.management.proxy.use-proxy-protocol", "false");
        // Values such as 10s are turned into a Duration by the DurationConverter registered below:
        // a digit run plus unit gets a PT prefix, so 10s becomes PT10S, ten seconds.
        withDefaultValue(builder, "quarkus.oidc-client.*.connection-timeout", "10s");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.case-sensitive", "false");
        withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultStreamingProduces", "application/octet-stream");
        // The %test prefix makes this value apply only while the test profile is active; in that
        // profile it replaces the unprefixed quarkus.log.console.json default of true, and in
        // every other profile it is ignored.
        withDefaultValue(builder, "%test.quarkus.log.console.json", "false");
        // With no other source setting the profile, prod is active, so the %test and %dev entries
        // in this list stay dormant unless a real source or the launch mode selects another
        // profile.
        withDefaultValue(builder, "quarkus.profile", "prod");
        withDefaultValue(builder, "quarkus.http.proxy.use-proxy-protocol", "false");
        withDefaultValue(builder, "quarkus.oidc-client.connection-retry-count", "3");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.add-secure-for-none", "true");
        withDefaultValue(builder, "quarkus.http.auth.form.login-page", "/login.html");
        withDefaultValue(builder, "quarkus.http.body.delete-uploaded-files-on-end", "true");
        // The comma splits this value into a two-element list when it is read as a collection,
        // giving TLSv1.3 first and TLSv1.2 second; the management side repeats the same list under
        // its own key.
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
        // This is already an ISO-8601 duration, so Duration.parse reads it directly as 30 minutes;
        // the new-cookie interval further down uses the same form with PT1M, one minute.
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
        withDefaultValue(builder, "quarkus.http.limits.max-initial-line-length", "4096");
        withDefaultValue(builder, "quarkus.servlet.max-parameters", "1000");
        withDefaultValue(builder, "quarkus.log.console.json.additional-field.*.type", "string");
        withDefaultValue(builder, "quarkus.log.syslog.json.additional-field.*.type", "string");
        withDefaultValue(builder, "quarkus.management.handle-100-continue-automatically", "false");
        withDefaultValue(builder, "quarkus.http.http2", "true");
        withDefaultValue(builder, "quarkus.http.record-request-start-time", "false");
        withDefaultValue(builder, "quarkus.log.handler.console.*.darken", "0");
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
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-interrupt", "10");
        withDefaultValue(builder, "quarkus.infinispan-client.*.use-auth", "true");
        withDefaultValue(builder, "quarkus.http.accept-backlog", "-1");
        withDefaultValue(builder, "quarkus.management.proxy.proxy-address-forwarding", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.file.level", "ALL");
        // Unlike the other console patterns, this one shows only the time of day and appends %X,
        // the logging context map, between the exception and the line break.
        withDefaultValue(builder, "quarkus.log.console.format", "%d{HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e mdc:[%X]%n");
        withDefaultValue(builder, "quarkus.log.handler.file.*.level", "ALL");
        withDefaultValue(builder, "quarkus.http.proxy.allow-forwarded", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-form-attribute-size", "2048");
        withDefaultValue(builder, "quarkus.log.file.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.management.proxy.allow-forwarded", "false");
        withDefaultValue(builder, "quarkus.management.test-port", "9001");
        withDefaultValue(builder, "quarkus.infinispan-client.*.sasl-mechanism", "DIGEST-MD5");
        withDefaultValue(builder, "quarkus.http.ssl.sni", "false");
        withDefaultValue(builder, "quarkus.http.cors", "true");
        withDefaultValue(builder, "quarkus.http.http2-push-enabled", "true");
        withDefaultValue(builder, "quarkus.oidc-client.absolute-expires-in", "false");
        withDefaultValue(builder, "quarkus.debug.print-startup-times", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async", "false");
        withDefaultValue(builder, "quarkus.thread-pool.prefill", "true");
        // A level set for one quoted category name applies to that logger alone; the category
        // wildcard further down, with its inherit value, only answers for categories that have no
        // entry of their own.
        withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        withDefaultValue(builder, "quarkus.http.auth.permission.*.applies-to", "ALL");
        // Overrides the DEBUG target level from the filter wildcard for this single logger, so
        // messages it filters are set to WARN instead.
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        withDefaultValue(builder, "quarkus.http.cors.origins", "/.*/");
        withDefaultValue(builder, "quarkus.log.syslog.endpoint", "localhost:514");
        withDefaultValue(builder, "quarkus.log.syslog.enable", "false");
        // Read through DurationConverter, 1H gains a PT prefix and becomes PT1H, one hour; the
        // management interface uses 30M, which becomes thirty minutes the same way.
        withDefaultValue(builder, "quarkus.http.idle-timeout", "1H");
        withDefaultValue(builder, "quarkus.oidc-client.client-enabled", "true");
        withDefaultValue(builder, "quarkus.http.header.*.path", "/*");
        // MemorySizeConverter treats K as a power of 1024, so 10240K is 10240 × 1024 = 10,485,760
        // bytes; by the same rule 20K for the header limit is 20,480 bytes and 1K for buffered
        // form bytes is 1,024.
        withDefaultValue(builder, "quarkus.http.limits.max-body-size", "10240K");
        withDefaultValue(builder, "quarkus.infinispan-client.use-auth", "true");
        withDefaultValue(builder, "quarkus.thread-pool.keep-alive-time", "30");
        withDefaultValue(builder, "quarkus.log.console.async", "false");
        withDefaultValue(builder, "quarkus.log.level", "INFO");
        withDefaultValue(builder, "%dev.quarkus.log.console.json", "false");
        // Two stars need two named segments, for example
        // quarkus.infinispan-client.main.backup-cluster.site2.use-schema-registration; the
        // single-star backup-cluster key earlier covers only the unnamed client, which lacks the
        // first named segment.
        withDefaultValue(builder, "quarkus.infinispan-client.*.backup-cluster.*.use-schema-registration", "true");
        withDefaultValue(builder, "quarkus.log.handler.file.*.path", "quarkus.log");
        withDefaultValue(builder, "quarkus.http.limits.max-header-size", "20K");
        withDefaultValue(builder, "quarkus.shutdown.timeout", "30");
        withDefaultValue(builder, "quarkus.infinispan-client.*.client-intelligence", "HASH_DISTRIBUTION_AWARE");
        withDefaultValue(builder, "quarkus.log.handler.console.*.stderr", "false");
        withDefaultValue(builder, "quarkus.http.proxy.enable-trusted-proxy-header", "false");
        withDefaultValue(builder, "quarkus.thread-pool.core-threads", "1");
        withDefaultValue(builder, "quarkus.http.access-log.enabled", "false");
        withDefaultValue(builder, "quarkus.smallrye-health.check.*.enabled", "false");
        withDefaultValue(builder, "quarkus.http.auth.certificate-role-attribute", "CN");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.enable-client-checker", "true");
        withDefaultValue(builder, "quarkus.http.tcp-fast-open", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-header-size", "20K");
        withDefaultValue(builder, "quarkus.log.file.rotation.max-backup-index", "5");
        // Read as a memory size, 10M is 10 × 1024 × 1024 = 10,485,760 bytes; the single file
        // handler has a matching rotation default under quarkus.log.file.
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
        withDefaultValue(builder, "quarkus.http.domain-socket", "/var/run/io.quarkus.app.socket");
        withDefaultValue(builder, "quarkus.http.static-resources.enable-range-support", "true");
        withDefaultValue(builder, "quarkus.http.static-resources.max-age", "24H");
        withDefaultValue(builder, "quarkus.log.syslog.syslog-type", "rfc5424");
        withDefaultValue(builder, "quarkus.thread-pool.growth-resistance", "0");
        withDefaultValue(builder, "quarkus.oidc-client.*.client-enabled", "true");
        withDefaultValue(builder, "quarkus.http.static-resources.max-cache-size", "10000");
        withDefaultValue(builder, "quarkus.http.host-enabled", "true");
        withDefaultValue(builder, "quarkus.management.header.*.path", "/*");
        withDefaultValue(builder, "quarkus.management.domain-socket-enabled", "false");
        withDefaultValue(builder, "quarkus.http.static-resources.include-hidden", "true");
        withDefaultValue(builder, "quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async", "false");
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
        withDefaultValue(builder, "quarkus.log.category.*.use-parent-handlers", "true");
        withDefaultValue(builder, "quarkus.management.proxy.forwarded-host-header", "X-Forwarded-Host");
        withDefaultValue(builder, "quarkus.oidc-client.proxy.port", "80");
        withDefaultValue(builder, "quarkus.log.console.json.date-format", "default");
        withDefaultValue(builder, "%test.quarkus.oidc-client.enabled", "false");
        withDefaultValue(builder, "quarkus.infinispan-client.client-intelligence", "HASH_DISTRIBUTION_AWARE");
        withDefaultValue(builder, "quarkus.infinispan-client.username", "admin");
        withDefaultValue(builder, "quarkus.http.read-timeout", "60s");
        withDefaultValue(builder, "quarkus.http.access-log.rotate", "true");
        withDefaultValue(builder, "quarkus.http.proxy.forwarded-host-header", "X-Forwarded-Host");
        withDefaultValue(builder, "quarkus.management.limits.max-form-buffered-bytes", "1K");
        withDefaultValue(builder, "quarkus.oidc-client.early-tokens-acquisition", "true");
        // Together with the %test and %dev entries for the same key, this gives a profile split:
        // in prod the lookup finds no profiled value and returns true, while in dev or test the
        // profiled entry is found and returns false.
        withDefaultValue(builder, "quarkus.log.handler.kafka.enabled", "true");
        withDefaultValue(builder, "quarkus.http.handle-100-continue-automatically", "false");
        withDefaultValue(builder, "quarkus.http.access-log.pattern", "common");
        withDefaultValue(builder, "quarkus.management.auth.permission.*.shared", "false");
        withDefaultValue(builder, "quarkus.http.limits.max-parameters", "1000");
        withDefaultValue(builder, "quarkus.management.proxy.forwarded-prefix-header", "X-Forwarded-Prefix");
        withDefaultValue(builder, "quarkus.log.handler.console.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.infinispan-client.password", "password");
        withDefaultValue(builder, "quarkus.management.limits.max-initial-line-length", "4096");
        withDefaultValue(builder, "quarkus.configuration.build-time-mismatch-at-runtime", "warn");
        withDefaultValue(builder, "quarkus.management.limits.max-parameters", "1000");
        withDefaultValue(builder, "quarkus.management.host-enabled", "true");
        withDefaultValue(builder, "quarkus.http.so-reuse-port", "false");
        // Read as a Duration, 1M becomes PT1M, which is one minute, because DurationConverter adds
        // the PT time prefix and does not treat M as months or megabytes.
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-timeout", "1M");
        withDefaultValue(builder, "quarkus.http.auth.form.redirect-after-login", "true");
        // The category wildcard supplies inherit for any logger that has no level entry of its
        // own; the quoted Http1xServerRequest entry below replaces it with OFF for that one
        // logger.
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
        withDefaultValue(builder, "heartbeatPeriod", "10s");
        withDefaultValue(builder, "quarkus.log.handler.console.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.log.file.json.exception-output-type", "detailed");
        withDefaultValue(builder, "quarkus.oidc-client.*.grant.expires-in-property", "expires_in");
        withDefaultValue(builder, "quarkus.log.filter.\"io.smallrye.metrics.MetricsRegistryImpl\".if-starts-with", "Register metric [");
        withDefaultValue(builder, "%dev.quarkus.log.handler.kafka.enabled", "false");
        withDefaultValue(builder, "quarkus.http.domain-socket-enabled", "false");
        withDefaultValue(builder, "quarkus.log.handler.kafka.async", "true");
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
        // Read through DurationConverter, 30S becomes PT30S, thirty seconds.
        withDefaultValue(builder, "quarkus.http.static-resources.cache-entry-timeout", "30S");
        withDefaultValue(builder, "quarkus.log.filter.*.if-starts-with", "inherit");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        withDefaultValue(builder, "quarkus.http.auth.form.new-cookie-interval", "PT1M");
        withDefaultValue(builder, "quarkus.log.filter.\"org.xnio.nio\".if-starts-with", "XNIO NIO Implementation Version");
        withDefaultValue(builder, "quarkus.http.static-resources.caching-enabled", "true");
        withDefaultValue(builder, "quarkus.http.static-resources.content-encoding", "UTF-8");
        withDefaultValue(builder, "quarkus.http.test-ssl-port", "8444");
        withDefaultValue(builder, "quarkus.management.domain-socket", "/var/run/io.quarkus.management.socket");
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.max-backup-index", "5");
        // The last default; the converter section that follows is what turns strings like these
        // into typed values when a mapping or lookup asks for them.
        withDefaultValue(builder, "quarkus.http.port", "8080");
        withDefaultValue(builder, "quarkus.infinispan-client.start-client", "true");
        // Each converter instance declares its target type through its Converter type argument,
        // and the builder keys it by that type; when two converters serve the same type, the one
        // with the higher priority is used, so these can replace SmallRye's built-in conversions.
        withConverter(builder, new LocaleConverter());
        // Converts level names such as INFO, DEBUG, ALL and OFF used by the log defaults above
        // into logging Level objects.
        withConverter(builder, new LevelConverter());
        withConverter(builder, new CharsetConverter());
        withConverter(builder, new RegexConverter());
        withConverter(builder, new TrustedProxyCheckPartConverter());
        withConverter(builder, new CidrAddressConverter());
        // Gives the memory sizes above their byte counts, with suffixes such as K and M as powers
        // of 1024.
        withConverter(builder, new MemorySizeConverter());
        withConverter(builder, new InetSocketAddressConverter());
        withConverter(builder, new ThresholdConverter());
        withConverter(builder, new InetAddressConverter());
        withConverter(builder, new ZoneIdConverter());
        // A plain digit run is read as seconds, so a bare 30 becomes 30 seconds; a trailing ms
        // gives milliseconds, a d suffix is parsed with a P prefix as days, and other units get a
        // PT prefix.
        withConverter(builder, new DurationConverter());
        withConverter(builder, new PathConverter());
        // Interceptors see every lookup and can rename or fill in values; the builder sorts them
        // by priority, so the order of these three registrations does not set the order in which
        // they run.
        withInterceptor(builder, new OpenApiConfigMapping());
        withInterceptor(builder, new RestClientFallbackConfigSourceInterceptor());
        // A factory is registered rather than an instance, so the interceptor is created by the
        // builder with a context that can already read configuration values.
        withInterceptorFactory(builder, new MpTelemetryRelocateConfigSourceInterceptor());
        // These sources carry their own ordinals, which place them among the file, environment and
        // system-property sources; all rank above the defaults seeded above.
        withSource(builder, new FilterConfigSource());
        withSource(builder, new ServletConfigSource());
        withSource(builder, new ServletContextConfigSource());
        // Being a source factory, it builds its sources from a context that can read the
        // configuration assembled so far, so the locations it loads can themselves come from
        // configuration.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // The mapping class is looked up by this name and bound to the prefix; every property
        // under quarkus.otel is then read into that interface's members through the converters
        // above.
        withMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", "quarkus.otel");
        // Two mappings share the plain quarkus prefix here and again for InitRuntimeConfig; each
        // binds only the members its own interface declares, so properties under one prefix can
        // feed several mappings.
        withMapping(builder, "io.quarkus.runtime.ConfigConfig", "quarkus");
        withMapping(builder, "io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");
        withMapping(builder, "io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
        withMapping(builder, "io.quarkus.runtime.BuilderConfig", "quarkus.builder");
        withMapping(builder, "io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        withMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.exporter.OtlpExporterBuildConfig", "quarkus.otel.exporter.otlp");
        // The build and runtime OpenTelemetry mappings share quarkus.otel, and their exporter
        // counterparts share quarkus.otel.exporter.otlp, so a property there may be read by both
        // members of a pair.
        withMapping(builder, "io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig", "quarkus.otel");
        withMapping(builder, "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", "quarkus.hibernate-validator");
        withMapping(builder, "io.quarkus.resteasy.common.runtime.ResteasyCommonConfig", "quarkus.resteasy");
        withMapping(builder, "io.quarkus.restclient.config.RestClientsConfig", "quarkus.rest-client");
        withMapping(builder, "io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig", "quarkus.otel.exporter.otlp");
        // The last registration; after configBuilder returns, the builder goes on to build the
        // Config with all of the above in place.
        withMapping(builder, "io.quarkus.tls.runtime.config.TlsConfig", "quarkus.tls");
    }
}
