/*
 * Starts the HTTP server through the recorder's startServer call. It passes in the supplier stored
 * under "proxykey75", the shutdown context stored under the ShutdownContext class name, and a
 * second supplier from "proxykey12". The steps that store those values must run first. Any
 * Throwable from the setup or from startServer leaves deploy_0 through rethrow unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] $data = $quarkus$createArray();
        deploy_0(context, $data);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $data) {
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
            io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
            io.quarkus.runtime.RuntimeValue runtimeConfig = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
            io.quarkus.runtime.RuntimeValue managementInterfaceConfig = new io.quarkus.runtime.RuntimeValue(managementInterfaceConfiguration);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                    httpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeConfig, managementInterfaceConfig);
            // An empty list, so no WebSocket sub-protocols are passed to startServer.
            java.util.ArrayList websocketSubProtocols = new java.util.ArrayList();
            vertxHttpRecorder.startServer((java.util.function.Supplier) context.getValue("proxykey75"),
                    (io.quarkus.runtime.ShutdownContext) context
                            .getValue("io.quarkus.runtime.ShutdownContext"),
                    LaunchMode.valueOf("NORMAL"), false,
                    true, (java.util.function.Supplier) context.getValue("proxykey12"), websocketSubProtocols, false,
                    true);
        } catch (Throwable t) {
            // Writing throw in front of rethrow tells the compiler the catch block ends abruptly.
            // rethrow itself always throws and never returns.
            throw rethrow(t);
        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, propagates as
     * it is without being wrapped. This is why deploy_0 need not declare checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t; // rely on vacuous cast
    }
}
