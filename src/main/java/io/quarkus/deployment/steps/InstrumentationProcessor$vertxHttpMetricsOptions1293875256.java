/*
 * Builds the Vert.x HTTP metrics options through InstrumentationRecorder during startup and stores
 * them in the StartupContext under proxykey10, where any task that runs afterwards can read them
 * with getValue.
 */
package io.quarkus.deployment.steps;

public class InstrumentationProcessor$vertxHttpMetricsOptions1293875256 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("InstrumentationProcessor.vertxHttpMetricsOptions");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // The RuntimeValue is created with no value, so the recorder here gets no OTel runtime
        // config, unlike the tracing options task.
        io.quarkus.runtime.RuntimeValue runtimeConfig = new io.quarkus.runtime.RuntimeValue<>();
        context.putValue("proxykey10",
                new io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder(runtimeConfig)
                        .getVertxHttpMetricsOptions());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
