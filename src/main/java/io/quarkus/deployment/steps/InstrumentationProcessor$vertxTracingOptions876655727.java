/*
 * Looks up the OTel runtime config mapped under the quarkus.otel prefix, wraps it in a
 * RuntimeValue, and has InstrumentationRecorder build the Vert.x tracing options from it; the
 * result is stored in the StartupContext under proxykey27.
 */
package io.quarkus.deployment.steps;

public class InstrumentationProcessor$vertxTracingOptions876655727 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingOptions");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // getConfigMapping is a SmallRyeConfig method, so this cast throws ClassCastException if
        // ConfigProvider returns another Config implementation.
        io.quarkus.runtime.RuntimeValue runtimeConfig = new io.quarkus.runtime.RuntimeValue<>(((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel"));
        context.putValue("proxykey27",
                new io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder(runtimeConfig)
                        .getVertxTracingOptions());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
