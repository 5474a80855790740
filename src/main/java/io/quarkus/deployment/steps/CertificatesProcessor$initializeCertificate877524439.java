/*
 * Startup task that validates the configured TLS certificates and then publishes the recorder's
 * supplier. It reads the quarkus.tls config mapping, the runtime value under proxykey146 and the
 * shutdown context, calls validateCertificates with them, and stores getSupplier's result under
 * proxykey149.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class CertificatesProcessor$initializeCertificate877524439 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] deploymentArray) {

        io.quarkus.tls.runtime.CertificateRecorder certificateRecorder = new io.quarkus.tls.runtime.CertificateRecorder();
        // The cast assumes the active MicroProfile Config is SmallRye's; any other implementation
        // fails here with a ClassCastException.
        io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig());

        java.lang.Object arg1 = smallRyeConfig.getConfigMapping(io.quarkus.tls.runtime.config.TlsConfig.class, "quarkus.tls");
        java.lang.Object arg2 = startupContext.getValue("proxykey146");
        java.lang.Object arg3 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        certificateRecorder.validateCertificates((io.quarkus.tls.runtime.config.TlsConfig) arg1,
                (io.quarkus.runtime.RuntimeValue) arg2, (io.quarkus.runtime.ShutdownContext) arg3);

        // This runs only after validation returns. With no catch in this method, an exception from
        // validateCertificates propagates directly and leaves proxykey149 unset.
        startupContext.putValue("proxykey149", certificateRecorder.getSupplier());

    }

    public Object[] $quarkus$createArray() {

        return new Object[0];

    }
}
