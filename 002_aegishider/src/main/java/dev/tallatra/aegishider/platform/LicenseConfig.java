/*
 * Reads a YAML file into an immutable set of licensing client settings. load parses the whole
 * document and treats a top level that is not a map as an empty map. It then pulls each setting by
 * a dotted path through nested maps, using a fallback when the setting is missing. Text settings
 * come back trimmed and never null, so isConfigured can call isBlank without a null check.
 */
package dev.tallatra.aegishider.platform;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Licensing client settings, read from a plain YAML file. */
public record LicenseConfig(boolean isEnabled, String endpoint, String licenseKey, int httpTimeout,
        String serverName, EnforcementMode enforcementMode, long leaseRefreshMinutes, long heartbeatMinutes,
        boolean isTelemetryEnabled, long telemetryFlushSeconds, int telemetryBatchSize, int maxBufferedEvents,
        String jarSha256Pin, String verifyKeyDigest) {

    /** ENFORCING defers protection until a lease is active; MONITOR only reports. */
    public enum EnforcementMode { ENFORCING, MONITOR }

    public static LicenseConfig load(Path file) throws IOException {
        Map<?, ?> root;
        try (Reader in = Files.newBufferedReader(file)) {
            Object loaded = new Yaml().load(in);
            // A file that is empty, or whose top level is a list or a scalar, yields every default
            // instead of failing.
            root = loaded instanceof Map<?, ?> map ? map : Map.of();
        }
        // Values of the wrong YAML type fail here. A non-boolean under enabled, or a non-number
        // under a numeric key, throws ClassCastException. An enforcement word other than enforcing
        // or monitor (in any case) makes valueOf throw IllegalArgumentException. A decimal such as
        // 2.5 seconds is cut to 2.
        return new LicenseConfig(
                (Boolean) get(root, "enabled", false),
                text(root, "endpoint"),
                text(root, "license-key"),
                number(root, "http-timeout-seconds", 10).intValue(),
                text(root, "server-name"),
                EnforcementMode.valueOf(get(root, "enforcement", "enforcing").toString().trim().toUpperCase(Locale.ROOT)),
                number(root, "lease-refresh-minutes", 30).longValue(),
                number(root, "heartbeat-minutes", 5).longValue(),
                (Boolean) get(root, "telemetry.enabled", false),
                number(root, "telemetry.flush-seconds", 60).longValue(),
                number(root, "telemetry.batch-size", 50).intValue(),
                number(root, "telemetry.max-buffered-events", 500).intValue(),
                text(root, "integrity.jar-sha256"),
                text(root, "integrity.verify-key-sha256"));
    }

    /** True when both the endpoint and the licence key are set. */
    public boolean isConfigured() {
        return !endpoint.isBlank() && !licenseKey.isBlank();
    }

    private static String text(Map<?, ?> root, String path) {
        // A nested map or list under the key comes back as its toString text, not as an error.
        return String.valueOf(get(root, path, "")).trim();
    }

    private static Number number(Map<?, ?> root, String path, int fallback) {
        return (Number) get(root, path, fallback);
    }

    // Follows a dotted path through nested maps; a missing or null value gives the fallback.
    private static Object get(Map<?, ?> root, String path, Object fallback) {
        Object value = root;
        for (String part : path.split("\\.")) {
            // If an intermediate step is not a map, the path ends in null. For example, telemetry:
            // true makes telemetry.enabled fall back to false.
            value = value instanceof Map<?, ?> map ? map.get(part) : null;
        }
        return value == null ? fallback : value;
    }
}
