/*
 * Creates an UndertowDeploymentRecorder with an empty RuntimeValue and publishes its
 * servletContextSupplier() in the shared StartupContext under proxykey90, where other steps can
 * fetch it by that key. deploy records the step name UndertowBuildStep.servletContextBean before
 * delegating.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        RuntimeValue runtimeValue = new RuntimeValue();
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(runtimeValue);
        context.putValue("proxykey90", recorder.servletContextSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
