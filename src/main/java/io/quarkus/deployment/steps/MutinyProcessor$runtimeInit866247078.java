/*
 * Configures the Mutiny infrastructure at runtime init by handing it a scheduled executor, the
 * ShutdownContext and a thread context handler, all taken from the StartupContext; nothing is
 * stored back.
 */
package io.quarkus.deployment.steps;

public class MutinyProcessor$runtimeInit866247078 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // All three arguments are read back by key, so the tasks storing proxykey70, the
        // ShutdownContext and proxykey61 must run first; each cast throws ClassCastException if
        // the stored value has another type.
        mutinyInfrastructure.configureMutinyInfrastructure(
                (java.util.concurrent.ScheduledExecutorService) context.getValue("proxykey70"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (org.jboss.threads.ContextHandler) context.getValue("proxykey61"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
