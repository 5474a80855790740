/*
 * Obtains the current-context factory from a new VertxEventBusConsumerRecorder and stores it in
 * the startup context under "proxykey66", without reading any earlier context values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class VertxProcessor$currentContextFactory166049300 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        Object[] $data = $quarkus$createArray();
        deploy_0(context, $data);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $data) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        // Any step that reads "proxykey66" depends on this task having run first.
        context.putValue("proxykey66", vertxEventBusConsumerRecorder.currentContextFactory());

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
