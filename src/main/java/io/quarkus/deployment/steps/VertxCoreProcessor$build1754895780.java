/*
 * Configures the Vert.x instance at startup. It reads the quarkus.vertx configuration mapping, the
 * thread pool configuration, two values from the StartupContext and an executor, then passes them
 * to configureVertx and stores the result under proxykey75. Afterwards it publishes the recorder's
 * main and boss suppliers under proxykey76 and proxykey77. There is no catch block, so any
 * exception propagates straight out of deploy.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        org.eclipse.microprofile.config.Config config = ConfigProvider.getConfig();

        // The cast assumes the active MicroProfile Config is a SmallRyeConfig. Any other
        // implementation fails here with ClassCastException.
        VertxConfiguration configurationBuildItem = ((SmallRyeConfig) config)
                .getConfigMapping(VertxConfiguration.class,
                "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        // The list holds exactly the values under proxykey27 and proxykey10, in that order, and is
        // sized for those two entries.
        List list = new ArrayList(2);
        Object item = context.getValue("proxykey27");
        list.add(item);
        Object item2 = context.getValue("proxykey10");
        list.add(item2);
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executorService = context.getValue("proxykey70");
        context.putValue("proxykey75", recorder
                .configureVertx(configurationBuildItem,
                threadPoolConfig,
                launchMode,
                (ShutdownContext) shutdownContext,
                list,
                (ExecutorService) executorService));
        context.putValue("proxykey76", recorder.mainSupplier());
        context.putValue("proxykey77", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
