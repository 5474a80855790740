/*
 * Sets up the Vert.x tracer through InstrumentationRecorder using the OTel runtime config under
 * the quarkus.otel prefix, wrapped in a RuntimeValue, and the BeanContainer stored under
 * proxykey185.
 */
package io.quarkus.deployment.steps;

public class OpenTelemetryProcessor$setupVertx126580776 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.setupVertx");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.runtime.RuntimeValue runtimeConfig = new io.quarkus.runtime.RuntimeValue<>(((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel"));
        // Both boolean flags are passed as false, and the BeanContainer must already be in the
        // context, so the task storing proxykey185 has to run first.
        new io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder(runtimeConfig).setupVertxTracer(
                (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey185"), false,
                false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
