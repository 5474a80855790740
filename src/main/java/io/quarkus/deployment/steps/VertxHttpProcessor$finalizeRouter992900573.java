/*
 * Completes the HTTP routing setup from values that earlier startup steps left in the shared
 * context: the route router and its Mutiny wrapper ("proxykey82", "proxykey83"), the framework
 * router ("proxykey207"), the body handler ("proxykey80") and several others read by key. It first
 * creates and stores the graceful shutdown handler, then mounts the framework router with the
 * prefix "/q/". It then builds a root handler and two prioritized filters and passes everything to
 * finalizeRouter in one call. The steps that store those keys must therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter992900573 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // The graceful shutdown handler is stored under "proxykey209" before finalizeRouter is
        // called, because that call reads it back from the context by the same key.
        context.putValue("proxykey209", vertxHttpRecorder.createGracefulShutdownHandler());
        io.quarkus.runtime.RuntimeValue httpRouteRouter = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey82");
        io.quarkus.runtime.RuntimeValue frameworkRouter = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207");
        // The router built by the initializeRouter step is attached to the route router from the
        // preinitializeRouter step with the prefix "/q/". The same prefix string is passed again
        // to finalizeRouter below.
        vertxHttpRecorder.mountFrameworkRouter(httpRouteRouter, frameworkRouter, "/q/");
        io.quarkus.vertx.http.runtime.HandlerConsumer rootHandlers = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        rootHandlers.setHandler((io.vertx.core.Handler) context.getValue("proxykey205"));
        // Initial capacity 2 matches the two SimpleFilter entries added below. Each pairs a
        // handler from the context with a priority: 199 for "proxykey17" and 300 for "proxykey36".
        // Neither is marked as a failure handler.
        java.util.ArrayList filters = new java.util.ArrayList(2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter.setFailureHandler(false);
        simpleFilter.setHandler((io.vertx.core.Handler) context.getValue("proxykey17"));
        simpleFilter.setPriority(199);
        filters.add(simpleFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter1.setFailureHandler(false);
        simpleFilter1.setHandler((io.vertx.core.Handler) context.getValue("proxykey36"));
        simpleFilter1.setPriority(300);
        filters.add(simpleFilter1);
        java.util.ArrayList corsRoutes = new java.util.ArrayList();
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // One empty Optional fills both test-report arguments of finalizeRouter. startedActions is
        // a zero-length array, so no started-action suppliers are passed.
        java.util.Optional testReport = java.util.Optional.empty();
        java.util.function.BooleanSupplier[] startedActions = new java.util.function.BooleanSupplier[0];
        io.quarkus.runtime.shutdown.ShutdownConfig gracefulShutdown = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        java.util.ArrayList otherRoutes = new java.util.ArrayList();
        // Arguments are positional. The nulls, the "/" and "/q/" strings and LaunchMode NORMAL
        // each sit in a fixed slot of the recorder's signature, so any reordering or added value
        // here has to follow that signature exactly.
        vertxHttpRecorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey185"), rootHandlers,
                filters, corsRoutes,
                (java.util.function.Supplier) context.getValue("proxykey75"), liveReloadConfig, testReport,
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey82"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey83"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey207"), null,
                "/", "/q/", LaunchMode.valueOf("NORMAL"), startedActions,
                (io.vertx.core.Handler) context.getValue("proxykey80"),
                (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey209"), gracefulShutdown,
                (java.util.concurrent.Executor) context.getValue("proxykey70"), logBuildTimeConfig, null,
                null, otherRoutes, testReport);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
