// Stand-in Kafka broker: one KRaft node (broker and controller) on 127.0.0.1, built from Kafka's own server
// classes, that the Kafka log handler sends to in tests and local runs. Usage: java -jar kafka-broker.jar PORT [LOG_DIR]
package org.jboss.pnc.stubs.kafkabroker;

import java.io.IOException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import kafka.server.KafkaConfig;
import kafka.server.KafkaRaftServer;
import kafka.tools.StorageTool;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.utils.Time;

public final class KafkaBroker implements AutoCloseable {
    private final KafkaRaftServer server;
    private final String bootstrapServers;

    private KafkaBroker(KafkaRaftServer server, String bootstrapServers) {
        this.server = server;
        this.bootstrapServers = bootstrapServers;
    }

    /** Formats {@code logDir} unless done before and starts a broker listening for PLAINTEXT clients on 127.0.0.1:port. */
    public static KafkaBroker start(int port, Path logDir) throws IOException {
        int controllerPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            controllerPort = socket.getLocalPort();
        }
        Properties props = new Properties();
        props.put("process.roles", "broker,controller");
        props.put("node.id", "1");
        props.put("controller.quorum.voters", "1@127.0.0.1:" + controllerPort);
        props.put("listeners", "PLAINTEXT://127.0.0.1:" + port + ",CONTROLLER://127.0.0.1:" + controllerPort);
        props.put("controller.listener.names", "CONTROLLER");
        props.put("listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT");
        props.put("log.dirs", logDir.toAbsolutePath().toString());
        // Internal topics get one replica and need only one in-sync copy, because this single node
        // cannot meet Kafka's defaults of three replicas with two in sync. The zero delay lets
        // consumer groups form at once, not after Kafka's default three seconds.
        props.put("offsets.topic.replication.factor", "1");
        props.put("transaction.state.log.replication.factor", "1");
        props.put("transaction.state.log.min.isr", "1");
        props.put("group.initial.rebalance.delay.ms", "0");
        Path configFile = Files.createTempFile("kafka-broker", ".properties");
        try (Writer out = Files.newBufferedWriter(configFile)) {
            props.store(out, null);
        }
        StorageTool.execute(new String[] { "format", "--ignore-formatted", "-t", Uuid.randomUuid().toString(), "-c",
                configFile.toString() });
        Files.delete(configFile);
        KafkaRaftServer server = new KafkaRaftServer(KafkaConfig.fromProps(props, false), Time.SYSTEM);
        server.startup();
        return new KafkaBroker(server, "127.0.0.1:" + port);
    }

    public String getBootstrapServers() {
        return bootstrapServers;
    }

    @Override
    public void close() {
        server.shutdown();
        server.awaitShutdown();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("Usage: java -jar kafka-broker.jar PORT [LOG_DIR]");
            System.exit(2);
        }
        Path logDir = args.length > 1 ? Files.createDirectories(Path.of(args[1]))
                : Files.createTempDirectory("kafka-broker");
        KafkaBroker broker = start(Integer.parseInt(args[0]), logDir);
        Runtime.getRuntime().addShutdownHook(new Thread(broker::close));
        System.out.println("Kafka broker stand-in on " + broker.getBootstrapServers() + ", data in " + logDir);
        broker.server.awaitShutdown();
    }
}
