// Stand-in for the Kafka log handler extension's handler: sends each record whose logger name matches the pattern,
// as JSON, to the topic with the Kafka client; with async, from a background thread.
package org.jboss.pnc.logging.kafka;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.ErrorManager;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;
import java.util.regex.Pattern;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.jboss.logmanager.ExtLogRecord;

import com.fasterxml.jackson.databind.ObjectMapper;

public class KafkaLogHandler extends Handler {
    private static final ObjectMapper JSON = new ObjectMapper();

    private final KafkaProducer<String, String> producer;
    private final String topic;
    private final Pattern loggerNames;
    private final ExecutorService sender; // null: send on the logging thread

    KafkaLogHandler(KafkaLogConfig config) {
        Properties props = new Properties();
        props.put("bootstrap.servers", config.brokerList.orElseThrow(() -> missing("broker-list")));
        props.put("security.protocol", config.securityProtocol);
        if (config.securityProtocol.contains("SSL")) {
            config.sslTruststoreLocation.ifPresent(v -> props.put("ssl.truststore.location", v));
            config.sslTruststorePassword.ifPresent(v -> props.put("ssl.truststore.password", v));
        }
        topic = config.topic.orElseThrow(() -> missing("topic"));
        loggerNames = config.filterLoggerNamePattern.orElse(null);
        producer = new KafkaProducer<>(props, new StringSerializer(), new StringSerializer());
        sender = config.async ? new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>(10_000), r -> {
            Thread thread = new Thread(r, "kafka-log-handler");
            thread.setDaemon(true);
            return thread;
        }, new ThreadPoolExecutor.DiscardPolicy()) : null;
        setLevel(config.level);
    }

    private static IllegalStateException missing(String key) {
        return new IllegalStateException("quarkus.log.handler.kafka." + key + " is not set");
    }

    @Override
    public void publish(LogRecord record) {
        String name = record.getLoggerName() == null ? "" : record.getLoggerName();
        // the Kafka client's own records are never sent: sending them would log again
        if (!isLoggable(record) || name.startsWith("org.apache.kafka")
                || (loggerNames != null && !loggerNames.matcher(name).matches())) {
            return;
        }
        ProducerRecord<String, String> message;
        try {
            message = new ProducerRecord<>(topic, name, JSON.writeValueAsString(toMap(record, name)));
        } catch (Exception e) {
            reportError("Cannot write a log record as JSON", e, ErrorManager.FORMAT_FAILURE);
            return;
        }
        if (sender == null) {
            send(message);
        } else {
            sender.execute(() -> send(message));
        }
    }

    private void send(ProducerRecord<String, String> message) {
        try {
            producer.send(message).get();
        } catch (Exception e) {
            reportError("Cannot send a log record to Kafka", e, ErrorManager.WRITE_FAILURE);
        }
    }

    private static Map<String, Object> toMap(LogRecord record, String name) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("timestamp", record.getInstant().toString());
        map.put("level", record.getLevel().getName());
        map.put("loggerName", name);
        if (record instanceof ExtLogRecord ext) {
            map.put("message", ext.getFormattedMessage());
            map.put("threadName", ext.getThreadName());
            map.put("hostName", ext.getHostName());
            map.put("mdc", ext.getMdcCopy());
        } else {
            map.put("message", new SimpleFormatter().formatMessage(record));
        }
        if (record.getThrown() != null) {
            StringWriter trace = new StringWriter();
            record.getThrown().printStackTrace(new PrintWriter(trace));
            map.put("stackTrace", trace.toString());
        }
        return map;
    }

    @Override
    public void flush() {
        producer.flush();
    }

    @Override
    public void close() {
        if (sender != null) {
            sender.shutdown();
            try {
                sender.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        producer.close(Duration.ofSeconds(5));
    }
}
