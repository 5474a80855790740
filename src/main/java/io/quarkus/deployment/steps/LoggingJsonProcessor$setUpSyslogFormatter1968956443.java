/*
 * Builds the JSON syslog formatter from Config.JsonLogConfig_2, shared with the console and file
 * formatter tasks, and stores the result under proxykey41 so that tasks running after this one can
 * fetch it.
 */
package io.quarkus.deployment.steps;

public class LoggingJsonProcessor$setUpSyslogFormatter1968956443 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingJsonProcessor.setUpSyslogFormatter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        context.putValue("proxykey41", new io.quarkus.logging.json.runtime.LoggingJsonRecorder()
                .initializeSyslogJsonLogging(io.quarkus.runtime.generated.Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
