/*
 * Creates the OpenTelemetry bean from the OTel runtime config mapped under the quarkus.otel prefix
 * and stores the recorder's result in the StartupContext under proxykey44.
 */
package io.quarkus.deployment.steps;

public class OpenTelemetryProcessor$openTelemetryBean1968178393 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.openTelemetryBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // The mapping is fetched directly and not wrapped in a RuntimeValue as the instrumentation
        // tasks do; the SmallRyeConfig cast throws ClassCastException if ConfigProvider returns
        // another Config implementation.
        context.putValue("proxykey44",
                new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder()
                        .opentelemetryBean(
                                ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                                        .getConfig())
                                        .getConfigMapping(
                                                io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class,
                                                "quarkus.otel")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
