/*
 * Startup task that hands the bean container to its listeners. It gathers the value stored by the
 * Infinispan build task under proxykey96 and the validator factory stored by the validator build
 * task under proxykey138. It passes them, with the container from proxykey183, to
 * ArcRecorder.initBeanContainer and stores the result under proxykey185. It can therefore only
 * work after all three of those tasks have run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] deploymentArray) {

        try {

            io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
            // The list keeps insertion order, so the Infinispan value is first and the validator
            // value second.
            List array0 = new ArrayList<>(2);
            Object arg00 = startupContext.getValue("proxykey96");
            array0.add(arg00);
            Object arg01 = startupContext.getValue("proxykey138");
            array0.add(arg01);
            startupContext.putValue("proxykey185",
                    arcRecorder.initBeanContainer((io.quarkus.arc.ArcContainer) startupContext.getValue("proxykey183"),
                            array0));

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];

    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
