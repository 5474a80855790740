/*
 * Builds the runtime value for an optional java.util.logging handler that forwards log records to
 * OpenTelemetry. A handler exists only when the SDK is not disabled and the logs handler setting
 * is on; in every other case the Optional is empty.
 */
package io.quarkus.opentelemetry.runtime.logs;

import io.opentelemetry.api.OpenTelemetry;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.annotations.Recorder;

import java.util.Optional;
import java.util.logging.Handler;

@Recorder
public class OpenTelemetryLogRecorder {

    public RuntimeValue<Optional<Handler>> initializeHandler(final BeanContainer beanContainer,
            final OTelRuntimeConfig config) {
        if (!config.sdkDisabled() && config.logs().handlerEnabled()) {
            // The OpenTelemetry instance comes from the bean container, so the container must be
            // able to supply it when this runs.
            OpenTelemetry openTelemetry = beanContainer.beanInstance(OpenTelemetry.class);
            OpenTelemetryLogHandler handler = new OpenTelemetryLogHandler(openTelemetry);
            return new RuntimeValue<>(Optional.of(handler));
        } else {
            return new RuntimeValue<>(Optional.empty());
        }
    }
}
