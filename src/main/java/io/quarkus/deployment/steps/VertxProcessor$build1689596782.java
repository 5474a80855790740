/*
 * Configures Vert.x and then forces it to start, storing the forceStart result under
 * "proxykey146". configureVertx receives the supplier under "proxykey75", the shutdown context,
 * and empty collections for cluster disabling, codecs and cluster node listeners, so this step
 * registers no codecs or listeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build1689596782 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] $data = $quarkus$createArray();
        deploy_0(context, $data);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $data) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        java.util.ArrayList disableCluster = new java.util.ArrayList();
        java.util.HashMap codecs = new java.util.HashMap();
        java.util.ArrayList clusterNodeListeners = new java.util.ArrayList();
        vertxEventBusConsumerRecorder.configureVertx((java.util.function.Supplier) context.getValue("proxykey75"),
                disableCluster, LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context
                        .getValue("io.quarkus.runtime.ShutdownContext"),
                codecs, clusterNodeListeners);
        // forceStart receives the same "proxykey75" supplier that configureVertx was just given.
        // Keeping this order means the start is requested only after configuration.
        context.putValue("proxykey146", vertxEventBusConsumerRecorder.forceStart((java.util.function.Supplier) context.getValue("proxykey75")));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
