/*
 * Assembles the root of the build-time telemetry settings: five nested groups (security events,
 * traces, instrumentation, metrics, logs), a string list of propagators and a top-level enabled
 * switch. The context constructor extends the shared name builder with each member's dashed key
 * and builds that group or value while the key is in place. It then cuts the builder back before
 * the next member, so nested readers see prefixes such as "logs" and "instrument". Failures are
 * reported to the context rather than thrown. The static getNames and getDefaults maps describe
 * every leaf key below this root, group by group, and must match the keys the nested readers
 * request.
 */
package io.quarkus.opentelemetry.runtime.config.build;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class OTelBuildConfig_1736721265Impl implements ConfigMappingObject, OTelBuildConfig {
    private SecurityEvents securityEvents;
    private TracesBuildConfig traces;
    private InstrumentBuildTimeConfig instrument;
    private List propagators;
    private MetricsBuildConfig metrics;
    private LogsBuildConfig logs;
    private boolean enabled;

    /**
     * Leaves every group and the list null and enabled false.
     */
    public OTelBuildConfig_1736721265Impl() {
    }

    public OTelBuildConfig_1736721265Impl(final ConfigMappingContext context) {
        StringBuilder nb;
        int snl = (nb = context.getNameBuilder()).length();
        // Kebab case is requested explicitly here, so "securityEvents" becomes the
        // "security-events" segment that getNames and getDefaults use.
        final io.smallrye.config.ConfigMapping.NamingStrategy ns = context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("securityEvents"));
        final ConfigMappingContext.ObjectCreator oTelBuildConfig1736721265Impl_securityEvents = context.new ObjectCreator(nb.toString());
        try {
            // The group is created while the builder still holds "security-events", which is how
            // its own members become keys like "security-events.enabled". A failure is reported
            // and leaves the field null.
            this.securityEvents = (OTelBuildConfig.SecurityEvents) oTelBuildConfig1736721265Impl_securityEvents.group(OTelBuildConfig.SecurityEvents.class).get();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        // Cutting back to the saved length before the next member keeps "traces" a sibling of
        // "security-events" and returns the builder to the caller unchanged.
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("traces"));
        final ConfigMappingContext.ObjectCreator oTelBuildConfig1736721265Impl_traces = context.new ObjectCreator(nb.toString());
        try {
            this.traces = (io.quarkus.opentelemetry.runtime.config.build.TracesBuildConfig) oTelBuildConfig1736721265Impl_traces.group(TracesBuildConfig.class).get();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("instrument"));
        final ConfigMappingContext.ObjectCreator oTelBuildConfig1736721265Impl_instrument = context.new ObjectCreator(nb.toString());
        try {
            this.instrument = (io.quarkus.opentelemetry.runtime.config.build.InstrumentBuildTimeConfig) oTelBuildConfig1736721265Impl_instrument.group(InstrumentBuildTimeConfig.class).get();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("propagators"));
        final ConfigMappingContext.ObjectCreator oTelBuildConfig1736721265Impl_propagators = context.new ObjectCreator(nb.toString());
        try {
            // Propagators are read as a string list directly on the root, not through a group, so
            // their keys carry no group segment.
            this.propagators = (java.util.List) oTelBuildConfig1736721265Impl_propagators.values(String.class, null, List.class).get();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("metrics"));
        final ConfigMappingContext.ObjectCreator oTelBuildConfig1736721265Impl_metrics = context.new ObjectCreator(nb.toString());
        try {
            this.metrics = (io.quarkus.opentelemetry.runtime.config.build.MetricsBuildConfig) oTelBuildConfig1736721265Impl_metrics.group(MetricsBuildConfig.class).get();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("logs"));
        final ConfigMappingContext.ObjectCreator oTelBuildConfig1736721265Impl_logs = context.new ObjectCreator(nb.toString());
        try {
            this.logs = (io.quarkus.opentelemetry.runtime.config.build.LogsBuildConfig) oTelBuildConfig1736721265Impl_logs.group(LogsBuildConfig.class).get();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("enabled"));
        final ConfigMappingContext.ObjectCreator oTelBuildConfig1736721265Impl_enabled = context.new ObjectCreator(nb.toString());
        try {
            // The top-level switch is unboxed from a Boolean; a missing value or failed conversion
            // is reported, and the field stays false.
            this.enabled = ((java.lang.Boolean) oTelBuildConfig1736721265Impl_enabled.value(Boolean.class, null).get()).booleanValue();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
    }

    public SecurityEvents securityEvents() {
        return this.securityEvents;
    }

    public TracesBuildConfig traces() {
        return this.traces;
    }

    public InstrumentBuildTimeConfig instrument() {
        return this.instrument;
    }

    public List propagators() {
        return this.propagators;
    }

    public MetricsBuildConfig metrics() {
        return this.metrics;
    }

    public LogsBuildConfig logs() {
        return this.logs;
    }

    public boolean enabled() {
        return this.enabled;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        OTelBuildConfig_1736721265Impl that = (OTelBuildConfig_1736721265Impl)o;
        // Groups are compared with their own equals through Objects.equals, so two roots match
        // only when every nested group matches too. Null groups from reported failures compare
        // without throwing.
        return (Objects.equals(securityEvents(), that.securityEvents()) && Objects.equals(traces(), that.traces()) && Objects.equals(instrument(), that.instrument()) && Objects.equals(propagators(), that.propagators()) && Objects.equals(metrics(), that.metrics()) && Objects.equals(logs(), that.logs()) && enabled() == that.enabled());
    }

    public int hashCode() {
        // Hashes the same seven members that equals compares, so equal roots give equal hash
        // codes.
        return Objects.hash(new Object[] { this.securityEvents, this.traces, this.instrument, this.propagators, this.metrics, this.logs, Boolean.valueOf(this.enabled) });
    }

    /**
     * Returns one entry per configuration interface. Each nested group is listed under its own
     * prefix with keys written from the root; for example, "logs" maps to "logs.exporter". The
     * nested interface SecurityEvents is named in binary form with a dollar sign.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> mappingClasses = new HashMap<>();
        Map<String, Set<String>> mappingClass = new HashMap<>();
        Set<String> mappingNames = new HashSet<>();
        mappingNames.add("logs.exporter[*]");
        mappingNames.add("logs.enabled");
        mappingNames.add("logs.exporter");
        mappingClass.put("logs", mappingNames);
        mappingClasses.put("io.quarkus.opentelemetry.runtime.config.build.LogsBuildConfig", mappingClass);
        mappingClass = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("security-events.event-types[*]");
        mappingNames.add("security-events.enabled");
        mappingNames.add("security-events.event-types");
        mappingClass.put("security-events", mappingNames);
        mappingClasses.put("io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig$SecurityEvents", mappingClass);
        mappingClass = new HashMap<>();
        mappingNames = new HashSet<>();
        // The root set under the empty prefix holds all 22 leaf keys: every group key listed in
        // this method plus "propagators", "propagators[*]" and "enabled". A key added to a group
        // must also be added here.
        mappingNames.add("instrument.resteasy-client");
        mappingNames.add("metrics.exporter");
        mappingNames.add("traces.sampler");
        mappingNames.add("instrument.grpc");
        mappingNames.add("propagators[*]");
        mappingNames.add("metrics.enabled");
        mappingNames.add("logs.exporter[*]");
        mappingNames.add("logs.enabled");
        mappingNames.add("propagators");
        mappingNames.add("metrics.exporter[*]");
        mappingNames.add("logs.exporter");
        mappingNames.add("enabled");
        mappingNames.add("instrument.resteasy");
        mappingNames.add("traces.exporter[*]");
        mappingNames.add("instrument.messaging");
        mappingNames.add("traces.enabled");
        mappingNames.add("security-events.event-types[*]");
        mappingNames.add("security-events.enabled");
        mappingNames.add("security-events.event-types");
        mappingNames.add("traces.exporter");
        mappingNames.add("traces.eusp.enabled");
        mappingNames.add("instrument.rest");
        mappingClass.put("", mappingNames);
        mappingClasses.put("io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", mappingClass);
        mappingClass = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("instrument.resteasy");
        mappingNames.add("instrument.resteasy-client");
        mappingNames.add("instrument.grpc");
        mappingNames.add("instrument.messaging");
        mappingNames.add("instrument.rest");
        mappingClass.put("instrument", mappingNames);
        mappingClasses.put("io.quarkus.opentelemetry.runtime.config.build.InstrumentBuildTimeConfig", mappingClass);
        mappingClass = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("metrics.exporter");
        mappingNames.add("metrics.enabled");
        mappingNames.add("metrics.exporter[*]");
        mappingClass.put("metrics", mappingNames);
        mappingClasses.put("io.quarkus.opentelemetry.runtime.config.build.MetricsBuildConfig", mappingClass);
        mappingClass = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("traces.exporter[*]");
        mappingNames.add("traces.sampler");
        mappingNames.add("traces.enabled");
        mappingNames.add("traces.exporter");
        mappingNames.add("traces.eusp.enabled");
        mappingClass.put("traces", mappingNames);
        mappingClasses.put("io.quarkus.opentelemetry.runtime.config.build.TracesBuildConfig", mappingClass);
        return mappingClasses;
    }

    /**
     * Defaults are keyed from the root, so the instrument switches appear as "instrument.rest" and
     * so on rather than the bare names in the instrument reader's own getDefaults.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        defaults.put("instrument.resteasy-client", "true");
        defaults.put("metrics.exporter", "cdi");
        defaults.put("traces.sampler", "parentbased_always_on");
        defaults.put("instrument.grpc", "true");
        // The propagator default is one comma-separated string naming two propagators, set for
        // both the plain and the indexed list key.
        defaults.put("propagators[*]", "tracecontext,baggage");
        defaults.put("metrics.enabled", "false");
        defaults.put("logs.exporter[*]", "cdi");
        defaults.put("logs.enabled", "false");
        defaults.put("propagators", "tracecontext,baggage");
        defaults.put("metrics.exporter[*]", "cdi");
        defaults.put("logs.exporter", "cdi");
        // Telemetry as a whole and traces default on, while metrics, logs, security events and
        // "traces.eusp.enabled" default off.
        defaults.put("enabled", "true");
        defaults.put("instrument.resteasy", "true");
        defaults.put("traces.exporter[*]", "cdi");
        defaults.put("instrument.messaging", "true");
        defaults.put("traces.enabled", "true");
        // Security event types default to "ALL" for both the plain and the indexed key.
        defaults.put("security-events.event-types[*]", "ALL");
        defaults.put("security-events.enabled", "false");
        defaults.put("security-events.event-types", "ALL");
        defaults.put("traces.exporter", "cdi");
        defaults.put("traces.eusp.enabled", "false");
        defaults.put("instrument.rest", "true");
        return defaults;
    }
}
