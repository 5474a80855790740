/*
 * Builds the JSON file log formatter from Config.JsonLogConfig_2, the same config the console and
 * syslog formatter tasks use, and stores the recorder's result in the StartupContext under
 * proxykey48 for later tasks.
 */
package io.quarkus.deployment.steps;

public class LoggingJsonProcessor$setUpFileFormatter1833737659 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingJsonProcessor.setUpFileFormatter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        context.putValue("proxykey48", new io.quarkus.logging.json.runtime.LoggingJsonRecorder()
                .initializeFileJsonLogging(io.quarkus.runtime.generated.Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
