/*
 * Shuts down an OpenTelemetry SDK bean. It flushes the logger, tracer and meter providers in that
 * order, then shuts the SDK down, waiting at most a quarter of the configured wait time for each
 * step. Instances that are not an OpenTelemetrySdk are left alone.
 */
package io.quarkus.opentelemetry;

import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.sdk.OpenTelemetrySdk;
import io.quarkus.arc.BeanDestroyer;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.context.spi.CreationalContext;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;

public class OpenTelemetryDestroyer implements BeanDestroyer<OpenTelemetry> {

    @Override
    public void destroy(OpenTelemetry instance, CreationalContext<OpenTelemetry> creationalContext,
            Map<String, Object> stringObjectMap) {
        if (instance instanceof OpenTelemetrySdk sdk) {
            // With the default of 2 seconds, each of the four waits is 500 ms, so the whole
            // destroy takes at most about 2 seconds.
            Duration waitTime = getShutdownWaitTime().dividedBy(4);
            sdk.getSdkLoggerProvider().forceFlush().join(waitTime.toMillis(), TimeUnit.MILLISECONDS);
            sdk.getSdkTracerProvider().forceFlush().join(waitTime.toMillis(), TimeUnit.MILLISECONDS);
            sdk.getSdkMeterProvider().forceFlush().join(waitTime.toMillis(), TimeUnit.MILLISECONDS);
            // Shutdown comes after the flushes so buffered data is exported first.
            sdk.shutdown().join(waitTime.toMillis(), TimeUnit.MILLISECONDS);
        }
    }

    public static Duration getShutdownWaitTime() {
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        // When the key is unset, the wait time is 2 seconds.
        return config.getOptionalValue("quarkus.otel.experimental.shutdown-wait-time", Duration.class)
                .orElse(Duration.ofSeconds(2));
    }

}
