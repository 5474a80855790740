/*
 * Obtains the I/O thread detector from a new VertxCoreRecorder and stores it in the StartupContext
 * under proxykey15. deploy sets the step name VertxCoreProcessor.ioThreadDetector before calling
 * deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        context.putValue("proxykey15", recorder.detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
