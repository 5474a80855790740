/*
 * Prepares OpenTelemetry context storage and hands it the supplier stored under proxykey75, which
 * an earlier task must already have put in the StartupContext.
 */
package io.quarkus.deployment.steps;

public class OpenTelemetryProcessor$createOpenTelemetry193862828 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.createOpenTelemetry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder openTelemetryRecorder = new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder();
        // Both calls go to one recorder instance in this order: storage is created eagerly first,
        // then storeVertxOnContextStorage receives the supplier.
        openTelemetryRecorder.eagerlyCreateContextStorage();
        openTelemetryRecorder
                .storeVertxOnContextStorage((java.util.function.Supplier) context.getValue("proxykey75"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
