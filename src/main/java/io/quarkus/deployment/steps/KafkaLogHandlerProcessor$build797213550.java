/*
 * Has KafkaLogHandlerRecorder create the Kafka log handler from Config.KafkaLogConfig and stores
 * the returned value in the StartupContext under proxykey39, which is the task's only effect.
 */
package io.quarkus.deployment.steps;

public class KafkaLogHandlerProcessor$build797213550 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("KafkaLogHandlerProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        context
                .putValue("proxykey39", new org.jboss.pnc.logging.kafka.KafkaLogHandlerRecorder()
                        .initializeHandler(io.quarkus.runtime.generated.Config.KafkaLogConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
