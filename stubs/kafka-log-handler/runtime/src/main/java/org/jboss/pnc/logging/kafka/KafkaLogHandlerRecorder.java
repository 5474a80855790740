// Stand-in for the Kafka log handler extension's recorder: makes the handler at run-time init when it is enabled.
package org.jboss.pnc.logging.kafka;

import java.util.Optional;
import java.util.logging.Handler;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.annotations.Recorder;

@Recorder
public class KafkaLogHandlerRecorder {
    public RuntimeValue<Optional<Handler>> initializeHandler(KafkaLogConfig config) {
        return new RuntimeValue<>(config.enabled ? Optional.of(new KafkaLogHandler(config)) : Optional.empty());
    }
}
