// Stand-in for the Kafka log handler extension's settings, quarkus.log.handler.kafka.*.
package org.jboss.pnc.logging.kafka;

import java.util.Optional;
import java.util.logging.Level;
import java.util.regex.Pattern;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "log.handler.kafka", phase = ConfigPhase.RUN_TIME)
public class KafkaLogConfig {
    /** Whether log records are sent to Kafka. */
    @ConfigItem(defaultValue = "false")
    public boolean enabled;

    /** The Kafka bootstrap servers, {@code host:port[,host:port...]}. */
    @ConfigItem
    public Optional<String> brokerList;

    /** The protocol used to talk to the brokers: PLAINTEXT, SSL, ... */
    @ConfigItem(defaultValue = "PLAINTEXT")
    public String securityProtocol;

    /** The trust store for SSL. */
    @ConfigItem
    public Optional<String> sslTruststoreLocation;

    /** The trust store's password. */
    @ConfigItem
    public Optional<String> sslTruststorePassword;

    /** The topic the records go to. */
    @ConfigItem
    public Optional<String> topic;

    /** The least level of the records sent. */
    @ConfigItem(defaultValue = "INFO")
    public Level level;

    /** Whether records are sent from a background thread, so that logging never waits for Kafka. */
    @ConfigItem(defaultValue = "true")
    public boolean async;

    /** Only records whose logger name matches this regular expression are sent; all when unset. */
    @ConfigItem
    public Optional<Pattern> filterLoggerNamePattern;
}
