/*
 * Holds five boolean switches read from configuration, one per instrumented area, and returns them
 * through accessors. The context constructor reads each switch in turn under the caller's key
 * prefix. It reports a failed read to the context instead of throwing, and the failed switch stays
 * false. The static getNames and getDefaults maps describe the same five keys in dashed form, each
 * defaulting to "true", so they must be kept in step with the keys read here.
 */
package io.quarkus.opentelemetry.runtime.config.build;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class InstrumentBuildTimeConfig_226011423Impl implements ConfigMappingObject, InstrumentBuildTimeConfig {
    private boolean rest;
    private boolean resteasy;
    private boolean resteasyClient;
    private boolean grpc;
    private boolean messaging;

    /**
     * Leaves all five switches false; only the context constructor fills them from configuration.
     */
    public InstrumentBuildTimeConfig_226011423Impl() {
    }

    public InstrumentBuildTimeConfig_226011423Impl(final ConfigMappingContext context) {
        StringBuilder nb;
        // The name builder is shared with the context, so its starting length is saved and
        // restored after each key. With a prefix of "instrument" (10 characters), the builder
        // holds "instrument.grpc" while grpc is read and is then cut back to 10 characters.
        int snl = (nb = context.getNameBuilder()).length();
        // The strategy returned by the context turns each member name into its key segment.
        // "resteasyClient" must come out as the "resteasy-client" listed in getNames and
        // getDefaults for its default to apply.
        final io.smallrye.config.ConfigMapping.NamingStrategy ns = context.applyNamingStrategy(null);
        // The dot is added only when a prefix exists, so at the root the key is "rest" rather than
        // ".rest".
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("rest"));
        final ConfigMappingContext.ObjectCreator instrumentBuildTimeConfig_226011423Impl_rest = context.new ObjectCreator(nb.toString());
        try {
            this.rest = ((java.lang.Boolean) instrumentBuildTimeConfig_226011423Impl_rest.value(Boolean.class, null).get()).booleanValue();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        // Restoring the length keeps each key a sibling under the prefix instead of growing into
        // "rest.resteasy".
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("resteasy"));
        final ConfigMappingContext.ObjectCreator instrumentBuildTimeConfig_226011423Impl_resteasy = context.new ObjectCreator(nb.toString());
        try {
            this.resteasy = ((java.lang.Boolean) instrumentBuildTimeConfig_226011423Impl_resteasy.value(Boolean.class, null).get()).booleanValue();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("resteasyClient"));
        final ConfigMappingContext.ObjectCreator instrumentBuildTimeConfig_226011423Impl_resteasyClient = context.new ObjectCreator(nb.toString());
        try {
            this.resteasyClient = ((java.lang.Boolean) instrumentBuildTimeConfig_226011423Impl_resteasyClient.value(Boolean.class, null).get()).booleanValue();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("grpc"));
        final ConfigMappingContext.ObjectCreator instrumentBuildTimeConfig_226011423Impl_grpc = context.new ObjectCreator(nb.toString());
        try {
            this.grpc = ((java.lang.Boolean) instrumentBuildTimeConfig_226011423Impl_grpc.value(Boolean.class, null).get()).booleanValue();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
        if (nb.length() != 0)
            nb.append ('.');
        nb.append (ns.apply("messaging"));
        final ConfigMappingContext.ObjectCreator instrumentBuildTimeConfig_226011423Impl_messaging = context.new ObjectCreator(nb.toString());
        try {
            this.messaging = ((java.lang.Boolean) instrumentBuildTimeConfig_226011423Impl_messaging.value(Boolean.class, null).get()).booleanValue();
        } catch (RuntimeException rt) {
            context.reportProblem(rt);
        }
        nb.setLength(snl);
    }

    public boolean rest() {
        return this.rest;
    }

    public boolean resteasy() {
        return this.resteasy;
    }

    public boolean resteasyClient() {
        return this.resteasyClient;
    }

    public boolean grpc() {
        return this.grpc;
    }

    public boolean messaging() {
        return this.messaging;
    }

    /**
     * Equality requires the exact same class, so another implementation of the interface with
     * identical switch values is never equal.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        InstrumentBuildTimeConfig_226011423Impl that = (InstrumentBuildTimeConfig_226011423Impl)o;
        return (rest() == that.rest() && resteasy() == that.resteasy() && resteasyClient() == that.resteasyClient() && grpc() == that.grpc() && messaging() == that.messaging());
    }

    public int hashCode() {
        return Objects.hash(new Object[] { Boolean.valueOf(this.rest), Boolean.valueOf(this.resteasy), Boolean.valueOf(this.resteasyClient), Boolean.valueOf(this.grpc), Boolean.valueOf(this.messaging) });
    }

    /**
     * Maps the interface name to its prefix, here the empty root prefix, and to the set of dashed
     * property names it owns.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> mappingClasses = new HashMap<>();
        Map<String, Set<String>> mappingClass = new HashMap<>();
        Set<String> mappingNames = new HashSet<>();
        mappingNames.add("rest");
        mappingNames.add("resteasy-client");
        mappingNames.add("resteasy");
        mappingNames.add("grpc");
        mappingNames.add("messaging");
        mappingClass.put("", mappingNames);
        mappingClasses.put("io.quarkus.opentelemetry.runtime.config.build.InstrumentBuildTimeConfig", mappingClass);
        return mappingClasses;
    }

    /**
     * Every switch defaults to the string "true" under the same dashed names as getNames, so an
     * unset switch reads as enabled.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        defaults.put("rest", "true");
        defaults.put("resteasy-client", "true");
        defaults.put("resteasy", "true");
        defaults.put("grpc", "true");
        defaults.put("messaging", "true");
        return defaults;
    }
}
