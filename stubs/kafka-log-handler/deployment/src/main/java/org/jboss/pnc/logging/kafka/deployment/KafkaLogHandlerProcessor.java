// Stand-in for the Kafka log handler extension's build steps: records the handler and hands it to Quarkus' logging.
package org.jboss.pnc.logging.kafka.deployment;

import org.jboss.pnc.logging.kafka.KafkaLogConfig;
import org.jboss.pnc.logging.kafka.KafkaLogHandlerRecorder;

import io.quarkus.deployment.annotations.BuildStep;
import io.quarkus.deployment.annotations.ExecutionTime;
import io.quarkus.deployment.annotations.Record;
import io.quarkus.deployment.builditem.LogHandlerBuildItem;

public class KafkaLogHandlerProcessor {
    @BuildStep
    @Record(ExecutionTime.RUNTIME_INIT)
    LogHandlerBuildItem build(KafkaLogHandlerRecorder recorder, KafkaLogConfig config) {
        return new LogHandlerBuildItem(recorder.initializeHandler(config));
    }
}
