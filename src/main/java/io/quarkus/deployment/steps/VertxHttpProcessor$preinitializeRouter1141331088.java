/*
 * Creates the main route router from the supplier under "proxykey75" and stores it as
 * "proxykey82", then builds a Mutiny router around it and stores that as "proxykey83". The
 * finalize-router step reads both keys and mounts the separately created "proxykey207" router onto
 * "proxykey82", so this step must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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
        context.putValue("proxykey82", vertxHttpRecorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey75")));
        // The order of the two putValue calls matters. createMutinyRouter gets its input by
        // reading "proxykey82" back from the context, so that key has to be stored first or the
        // lookup would not find the router created on the line above.
        context.putValue("proxykey83", vertxHttpRecorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey82")));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
