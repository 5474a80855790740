/*
 * Starts the Undertow servlet container at startup. It wraps the HTTP runtime configuration in a
 * RuntimeValue for a new UndertowDeploymentRecorder, reads the shutdown context, an executor and a
 * deployment manager from the shared StartupContext, and stores what startUndertow returns under
 * proxykey205. The deployment manager is the value UndertowBuildStep.build puts under proxykey203,
 * so that step has to run before this one. deploy records the step name and then hands off to
 * deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot142630145 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            HttpConfiguration httpConfiguration = Config.HttpConfiguration;
            RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(runtimeValue);
            List list = new ArrayList();
            ServletRuntimeConfig config = Config.ServletRuntimeConfig_2;
            HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
            // Context values come back as Object and are cast at the call. A value of the wrong
            // type raises ClassCastException, which the catch below passes on with its original
            // type.
            Object shutdownContext = context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            Object executor = context.getValue("proxykey70");
            Object deploymentManager = context.getValue("proxykey203");
            context.putValue("proxykey205", recorder
                    .startUndertow((ShutdownContext) shutdownContext,
                    (ExecutorService) executor,
                    (DeploymentManager) deploymentManager, list, config, buildTimeConfig));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
