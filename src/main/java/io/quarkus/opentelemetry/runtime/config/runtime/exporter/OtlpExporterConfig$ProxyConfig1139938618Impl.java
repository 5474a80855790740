/*
 * Exposes exporter proxy settings: host, port, username, password and an enabled flag. Each
 * property name passes through the context's naming strategy, is appended after the caller's
 * prefix in the shared name builder and read through an ObjectCreator. The builder is then
 * truncated back before the next name, so reads never chain onto each other. A RuntimeException
 * from any read is reported to the context rather than thrown. getNames lists the same five plain
 * names, and equals and hashCode cover every field.
 */
package io.quarkus.opentelemetry.runtime.config.runtime.exporter;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

/**
 * Proxy settings for the exporter. All five values are resolved in the constructor. Only enabled
 * has a default, false.
 */
public class OtlpExporterConfig$ProxyConfig1139938618Impl implements ConfigMappingObject,
        OtlpExporterConfig.ProxyConfig {

    private Optional password;

    private OptionalInt port;

    private Optional host;

    /**
     * Primitive, so it starts false and can never hold null, unlike the four Optional fields.
     */
    private boolean enabled;

    private Optional username;

    /**
     * Leaves the Optional fields and port null and enabled false.
     */
    public OtlpExporterConfig$ProxyConfig1139938618Impl() {
    }

    /**
     * With prefix "p" (length 1) and a strategy that leaves a name unchanged, the first read uses
     * "p.password", and setLength(1) restores "p" for "port".
     */
    public OtlpExporterConfig$ProxyConfig1139938618Impl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        int nameLength = (nameBuilder = context.getNameBuilder()).length();
        ConfigMapping.NamingStrategy namingStrategy = context.applyNamingStrategy(null);
        // '.' separates the property name from the parent prefix
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("password"));
        ConfigMappingContext.ObjectCreator passwordCreator = context.new ObjectCreator<Optional>(nameBuilder.toString());
        try {
            // password, host and username are all read the same way, as an Optional of String; a
            // failed read leaves the field null.
            password = (Optional) passwordCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("port"));
        ConfigMappingContext.ObjectCreator portCreator = context.new ObjectCreator<OptionalInt>(nameBuilder.toString());
        try {
            // port requests an OptionalInt directly through value rather than wrapping an Integer
            // with optionalValue, so the field holds a primitive-int optional.
            port = (OptionalInt) portCreator.value(OptionalInt.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("host"));
        ConfigMappingContext.ObjectCreator hostCreator = context.new ObjectCreator<Optional>(nameBuilder.toString());
        try {
            host = (Optional) hostCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("enabled"));
        ConfigMappingContext.ObjectCreator enabledCreator = context.new ObjectCreator<Boolean>(nameBuilder.toString());
        try {
            // The Boolean is unboxed into the primitive field. A null result would throw
            // NullPointerException on unboxing, which is a RuntimeException, so this catch reports
            // it too. On any failure enabled keeps false.
            enabled = (Boolean) enabledCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(nameLength);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("username"));
        ConfigMappingContext.ObjectCreator usernameCreator = context.new ObjectCreator<Optional>(nameBuilder.toString());
        try {
            username = (Optional) usernameCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Final reset returns the builder to the caller's prefix.
        nameBuilder.setLength(nameLength);
    }

    @Override
    public Optional password() {
        return password;
    }

    @Override
    public OptionalInt port() {
        return port;
    }

    @Override
    public Optional host() {
        return host;
    }

    @Override
    public boolean enabled() {
        return enabled;
    }

    @Override
    public Optional username() {
        return username;
    }

    /**
     * enabled is compared with == because it is primitive. The other four use Objects.equals,
     * which also counts two null fields left by failed reads as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OtlpExporterConfig$ProxyConfig1139938618Impl impl = (OtlpExporterConfig$ProxyConfig1139938618Impl) o;
        return Objects.equals(password(), impl.password())
                && Objects.equals(port(), impl.port())
                && Objects.equals(host(), impl.host())
                && enabled() == impl.enabled()
                && Objects.equals(username(), impl.username());
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes enabled, so equal instances still produce the same hash.
        return Objects.hash(password, port, host, enabled, username);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map result = new HashMap<String, Map<String, Set<String>>>();
        Map inner = new HashMap<String, Set<String>>();
        Set keys = new HashSet<String>();
        // Plain names only, with no "[*]" forms, since none of these properties is read as a list.
        keys.add("password");
        keys.add("port");
        keys.add("host");
        keys.add("enabled");
        keys.add("username");
        inner.put("", keys);
        result.put("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$ProxyConfig", inner);
        return result;
    }

    /**
     * enabled is the only proxy property with a default.
     */
    public static Map<String, String> getDefaults() {
        Map result = new HashMap<String, String>();
        // Stored as the string "false" and converted to a boolean when the property is read.
        result.put("enabled", "false");
        return result;
    }
}
