/*
 * Creates the batch span processor for the OTLP exporter and stores it in the StartupContext under
 * proxykey156. It combines two config mappings, the general OTel runtime config under quarkus.otel
 * and the OTLP exporter config under quarkus.otel.exporter.otlp, with the supplier stored under
 * proxykey75.
 */
package io.quarkus.deployment.steps;

public class OtlpExporterProcessor$createBatchSpanProcessor1277508321 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OtlpExporterProcessor.createBatchSpanProcessor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.opentelemetry.runtime.exporter.otlp.OTelExporterRecorder recorder = new io.quarkus.opentelemetry.runtime.exporter.otlp.OTelExporterRecorder();
        // Each mapping is looked up separately with its own SmallRyeConfig cast and prefix; the
        // supplier under proxykey75 must already have been stored by an earlier task, and a value
        // of another type under that key makes the cast throw.
        context.putValue("proxykey156",
                recorder.batchSpanProcessorForOtlp(
                        ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                                .getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class,
                                        "quarkus.otel"),
                        ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                                .getConfigMapping(
                                        io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig.class,
                                        "quarkus.otel.exporter.otlp"),
                        (java.util.function.Supplier) context.getValue("proxykey75")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
