/*
 * Startup task that obtains a supplier from
 * HibernateValidatorRecorder.resteasyConfigSupportSupplier, called with true, and stores it under
 * proxykey68 for later startup tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans700659341 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] deploymentArray) {

        io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder hibernateValidatorRecorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();

        // No try/catch wraps this call, so a runtime exception from the recorder propagates
        // straight out of deploy and the key stays unset.
        startupContext.putValue("proxykey68", hibernateValidatorRecorder.resteasyConfigSupportSupplier(true));

    }

    public Object[] $quarkus$createArray() {

        return new Object[0];

    }
}
