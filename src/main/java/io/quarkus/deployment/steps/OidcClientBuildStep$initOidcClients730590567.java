/*
 * Calls OidcClientRecorder.initOidcClients once during startup on a fresh recorder; it reads
 * nothing from the StartupContext and stores nothing in it.
 */
package io.quarkus.deployment.steps;

public class OidcClientBuildStep$initOidcClients730590567 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcClientBuildStep.initOidcClients");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        new io.quarkus.oidc.client.runtime.OidcClientRecorder().initOidcClients();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
