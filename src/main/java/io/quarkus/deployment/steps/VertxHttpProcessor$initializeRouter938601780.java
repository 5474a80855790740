/*
 * Creates a router through the recorder and stores it in the shared startup context under
 * "proxykey207", then registers a fixed set of health, metrics and OpenAPI endpoints on it. The
 * finalize-router step later passes this router to mountFrameworkRouter with the prefix "/q/", so
 * the paths given here are relative to that router. Every route is built the same way: a fresh
 * BasicRoute with a path, plus a handler and a HandlerType, passed to addRoute with the router
 * read back from the context. Health handlers are constructed here, while the metrics and OpenAPI
 * handlers come from context keys stored by earlier steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] $data = $quarkus$createArray();
        deploy_0(context, $data);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $data) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue runtimeConfig = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.runtime.RuntimeValue managementInterfaceConfig = new io.quarkus.runtime.RuntimeValue(managementInterfaceConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                httpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeConfig, managementInterfaceConfig);
        // The router must be stored before any addRoute call, because each call fetches it again
        // by "proxykey207" rather than keeping a local reference. The supplier under "proxykey75"
        // must already be in the context.
        context.putValue("proxykey207", vertxHttpRecorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey75")));
        // "/health" gets its own route with SmallRyeHealthHandler. The more specific health paths
        // below are registered as separate routes, each with its own handler class.
        io.quarkus.vertx.http.runtime.BasicRoute smallryeHealthRootBasic = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeHealthRootBasic.setPath("/health");
        // The health handlers are created with no-argument constructors and receive no
        // configuration from this step.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler smallryeHealthRootBasicHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeHealthRootBasic,
                smallryeHealthRootBasicHandler,
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));
        // Each health sub-route pairs one path with a new handler instance of its own class, all
        // with HandlerType NORMAL. For example, "/health/live" gets SmallRyeLivenessHandler and
        // "/health/ready" gets SmallRyeReadinessHandler.
        io.quarkus.vertx.http.runtime.BasicRoute smallryeHealthLiveBasic = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeHealthLiveBasic.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler smallryeHealthLiveBasicHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeHealthLiveBasic,
                smallryeHealthLiveBasicHandler,
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute smallryeHealthReadyBasic = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeHealthReadyBasic.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler smallryeHealthReadyBasicHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeHealthReadyBasic,
                smallryeHealthReadyBasicHandler,
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute smallryeHealthGroupBasic = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeHealthGroupBasic.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler smallryeHealthGroupBasicHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeHealthGroupBasic,
                smallryeHealthGroupBasicHandler,
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute smallryeHealthIndividualGroupBasic = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeHealthIndividualGroupBasic.setPath("/health/group/*");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler smallryeHealthIndividualGroupBasicHandler = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"),
                smallryeHealthIndividualGroupBasic, smallryeHealthIndividualGroupBasicHandler,
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute smallryeHealthWellnessBasic = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeHealthWellnessBasic.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler smallryeHealthWellnessBasicHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeHealthWellnessBasic,
                smallryeHealthWellnessBasicHandler,
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute smallryeHealthStartupBasic = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeHealthStartupBasic.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler smallryeHealthStartupBasicHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeHealthStartupBasic,
                smallryeHealthStartupBasicHandler,
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute smallryeMetricsBasic = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeMetricsBasic.setPath("/metrics/*");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeMetricsBasic,
                (io.vertx.core.Handler) context.getValue("proxykey193"),
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute smallryeMetricsRootBasic = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeMetricsRootBasic.setPath("/metrics");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeMetricsRootBasic,
                (io.vertx.core.Handler) context.getValue("proxykey194"),
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("BLOCKING"));
        // The four OpenAPI paths, "/openapi", "/openapi.json", "/openapi.yaml" and "/openapi.yml",
        // share the single handler stored under "proxykey196", so a change to that handler affects
        // all four. Each path still needs its own BasicRoute object, because the path is set per
        // instance.
        io.quarkus.vertx.http.runtime.BasicRoute smallryeOpenapiRootBasic = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeOpenapiRootBasic.setPath("/openapi");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeOpenapiRootBasic,
                (io.vertx.core.Handler) context.getValue("proxykey196"),
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute smallryeOpenapiRootBasic1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeOpenapiRootBasic1.setPath("/openapi.json");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeOpenapiRootBasic1,
                (io.vertx.core.Handler) context.getValue("proxykey196"),
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute smallryeOpenapiRootBasic2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeOpenapiRootBasic2.setPath("/openapi.yaml");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeOpenapiRootBasic2,
                (io.vertx.core.Handler) context.getValue("proxykey196"),
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute smallryeOpenapiRootBasic3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        smallryeOpenapiRootBasic3.setPath("/openapi.yml");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), smallryeOpenapiRootBasic3,
                (io.vertx.core.Handler) context.getValue("proxykey196"),
                io.quarkus.vertx.http.runtime.HandlerType
                        .valueOf("NORMAL"));

    }

    /**
     * Returns a new zero-length array on each call. deploy passes it to deploy_0 as $data.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
