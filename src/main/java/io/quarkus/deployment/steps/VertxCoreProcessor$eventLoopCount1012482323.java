/*
 * Works out the number of Vert.x event loop threads from the quarkus.vertx configuration mapping.
 * The value returned by calculateEventLoopThreads is stored in the StartupContext under
 * proxykey12.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        org.eclipse.microprofile.config.Config config = ConfigProvider.getConfig();

        // As in VertxCoreProcessor.build, the global config is cast to SmallRyeConfig and mapped
        // under the quarkus.vertx prefix. A config of another type throws ClassCastException here.
        VertxConfiguration configurationBuildItem = ((SmallRyeConfig) config)
                .getConfigMapping(VertxConfiguration.class,
                "quarkus.vertx");
        context.putValue("proxykey12", recorder.calculateEventLoopThreads(configurationBuildItem));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
