/*
 * Builds the JSON console log formatter from Config.JsonLogConfig_2 and stores it under
 * proxykey57; the file and syslog formatter tasks pass that same static config object, so all
 * three follow one JSON logging setup.
 */
package io.quarkus.deployment.steps;

public class LoggingJsonProcessor$setUpConsoleFormatter2013017725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingJsonProcessor.setUpConsoleFormatter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        context.putValue("proxykey57", new io.quarkus.logging.json.runtime.LoggingJsonRecorder()
                .initializeConsoleJsonLogging(io.quarkus.runtime.generated.Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
