/*
 * Startup task that asks InfinispanRecorder for suppliers of the client and of its counter
 * manager, both for the client named "<default>" set up by the Infinispan build task. It stores
 * them under proxykey140 and proxykey141.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class InfinispanClientProcessor$generateClientBeans1420209103 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("InfinispanClientProcessor.generateClientBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] deploymentArray) {

        io.quarkus.infinispan.client.runtime.InfinispanRecorder infinispanRecorder = new io.quarkus.infinispan.client.runtime.InfinispanRecorder();

        startupContext.putValue("proxykey140", infinispanRecorder.infinispanClientSupplier("<default>"));
        // With no catch here, a failure in the first call leaves both keys unset.
        startupContext.putValue("proxykey141", infinispanRecorder.infinispanCounterManagerSupplier("<default>"));

    }

    public Object[] $quarkus$createArray() {

        return new Object[0];

    }
}
