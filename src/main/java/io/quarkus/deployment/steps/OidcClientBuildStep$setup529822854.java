package io.quarkus.deployment.steps;

public class OidcClientBuildStep$setup529822854 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcClientBuildStep.setup");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Creates two OIDC client beans with one OidcClientRecorder and stores them in the
     * StartupContext under proxykey152 and proxykey153.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.oidc.client.runtime.OidcClientRecorder clientRecorder = new io.quarkus.oidc.client.runtime.OidcClientRecorder();
        // The first bean is built from Config.OidcClientsConfig plus two suppliers that earlier
        // tasks must already have stored under proxykey75 and proxykey149.
        context.putValue("proxykey152",
                clientRecorder.createOidcClientsBean(
                        io.quarkus.runtime.generated.Config.OidcClientsConfig,
                        (java.util.function.Supplier) context.getValue("proxykey75"),
                        (java.util.function.Supplier) context.getValue("proxykey149")));
        // The second bean takes no arguments and goes under its own key.
        context.putValue("proxykey153", clientRecorder.createOidcClientBean());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
