/*
 * Starts the application with the Kafka log handler enabled and pointed at a Kafka broker on a
 * free port. It then logs a uniquely marked message through two loggers and reads the topic back
 * from its first partition. The profile's test resource starts before the application, so the
 * handler sees the broker-list override. The test expects the marked record from this class's
 * logger and the application's startup message, and expects nothing from the unrelated logger.
 */
package org.jboss.pnc.deliverablesanalyzer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;
import org.jboss.pnc.stubs.kafkabroker.KafkaBroker;
import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import lombok.SneakyThrows;

@QuarkusTest
@TestProfile(KafkaLogHandlerTest.HandlerOn.class)
class KafkaLogHandlerTest {
    public static class HandlerOn implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // The %test-prefixed key takes precedence in the test profile over the plain key, so
            // both are set. PLAINTEXT is the protocol used to reach the local broker.
            return Map.of("quarkus.log.handler.kafka.enabled", "true", "%test.quarkus.log.handler.kafka.enabled", "true",
                    "quarkus.log.handler.kafka.security-protocol", "PLAINTEXT");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(Broker.class));
        }
    }

    public static class Broker implements QuarkusTestResourceLifecycleManager {
        private KafkaBroker broker;

        @Override
        @SneakyThrows
        public Map<String, String> start() {
            // Turns the broker's own java.util.logging categories down to WARNING so they do not
            // flood the test output.
            for (String category : List.of("kafka", "org.apache.kafka", "state.change.logger")) {
                java.util.logging.Logger.getLogger(category).setLevel(java.util.logging.Level.WARNING);
            }
            // Binding port 0 finds a free port. The socket is then closed so the broker can bind
            // that port.
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            broker = KafkaBroker.start(port, Files.createTempDirectory(Path.of("target"), "kafka-broker"));
            // Quarkus applies the returned map as config, so the broker-list injected below names
            // this broker.
            return Map.of("quarkus.log.handler.kafka.broker-list", broker.getBootstrapServers());
        }

        @Override
        public void stop() {
            broker.close();
        }
    }

    @ConfigProperty(name = "quarkus.log.handler.kafka.broker-list")
    String brokerList;

    @ConfigProperty(name = "quarkus.log.handler.kafka.topic")
    String topic;

    @Test
    void recordsOfPncLoggersReachTheTopicAndOthersDoNot() {
        // Reading starts at the beginning of the topic, so a random marker tells this run's
        // records apart from any earlier ones.
        String marker = UUID.randomUUID().toString();
        Logger.getLogger("com.example.other").info("other " + marker);
        Logger.getLogger(KafkaLogHandlerTest.class).info("pnc " + marker);

        List<String> values = new ArrayList<>();
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(Map.of("bootstrap.servers", brokerList),
                new StringDeserializer(), new StringDeserializer())) {
            // Assigning partition 0 directly, instead of subscribing, needs no consumer group.
            TopicPartition partition = new TopicPartition(topic, 0);
            consumer.assign(List.of(partition));
            consumer.seekToBeginning(List.of(partition));
            long deadline = System.currentTimeMillis() + 30_000;
            // Polls in 500 ms steps until the marked record arrives or 30 seconds pass. The
            // assertions below then report whatever was collected.
            while (values.stream().noneMatch(v -> v.contains("pnc " + marker)) && System.currentTimeMillis() < deadline) {
                consumer.poll(Duration.ofMillis(500)).forEach(record -> values.add(record.value()));
            }
        }
        // The record is expected as JSON whose message field holds exactly the logged text.
        assertTrue(values.stream().anyMatch(v -> v.contains("\"message\":\"pnc " + marker + "\"")), values::toString);
        // The startup line was logged before this test ran, and it is found because the read
        // starts from the beginning.
        assertTrue(values.stream().anyMatch(v -> v.contains("The application is starting")), values::toString);
        assertTrue(values.stream().noneMatch(v -> v.contains("other " + marker)), values::toString);
    }
}
