/*
 * Holds one public static field per configuration root that the recorded start-up steps read.
 * Nothing in this class assigns them, so each stays null until code outside it sets it, and a read
 * before that sees null.
 */
package io.quarkus.runtime.generated;

/**
 * Compile-only stand-in for the class a Quarkus build generates to hold the legacy config roots that the recorded
 * start-up steps read; the build generates the copy that runs.
 */
public class Config {
    /**
     * The fields are neither final nor private, so any code can replace a value at any time. The
     * _2 suffixes are part of the names that readers refer to.
     */
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static io.quarkus.infinispan.client.runtime.InfinispanClientsBuildTimeConfig InfinispanClientsBuildTimeConfig;
    public static io.quarkus.infinispan.client.runtime.InfinispanClientsRuntimeConfig InfinispanClientsRuntimeConfig_2;
    public static io.quarkus.logging.json.runtime.JsonLogConfig JsonLogConfig_2;
    public static org.jboss.pnc.logging.kafka.KafkaLogConfig KafkaLogConfig;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static io.quarkus.oidc.client.runtime.OidcClientBuildTimeConfig OidcClientBuildTimeConfig;
    public static io.quarkus.oidc.client.runtime.OidcClientsConfig OidcClientsConfig;
    public static io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig_2;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
}
