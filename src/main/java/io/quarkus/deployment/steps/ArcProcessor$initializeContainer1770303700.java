/*
 * Startup task that builds the bean container. It reads the shutdown context and a runtime value
 * expected under proxykey66 and passes both, with a false flag, to ArcRecorder.initContainer. It
 * stores the returned container under proxykey183, where the container-listener task reads it
 * back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] deploymentArray) {

        try {

            io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
            Object arg0 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object arg1 = startupContext.getValue("proxykey66");
            startupContext.putValue("proxykey183",
                    arcRecorder.initContainer((io.quarkus.runtime.ShutdownContext) arg0, (io.quarkus.runtime.RuntimeValue) arg1,
                            false));

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];

    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is unchecked because of erasure, so the original throwable is thrown unchanged,
        // checked or not, and the method never returns normally. The RuntimeException return type
        // only lets callers write throw sneakyThrow(t).
        throw (T) t;
    }
}
