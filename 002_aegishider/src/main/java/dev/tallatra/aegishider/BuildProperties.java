/*
 * Loads a version and a build time from a properties resource on the classpath once, when the
 * class initialises, and returns them from static getters. Each lookup reopens the resource and
 * falls back to a decoded default whenever the resource, key or value is missing or loading fails.
 */
package dev.tallatra.aegishider;

import java.io.InputStream;
import java.util.Properties;

public final class BuildProperties {
    private static final String version = readProperty(StringDecoder.decode2(""));
    private static final String buildTime = readProperty(StringDecoder.decode2(""));

    private BuildProperties() {
    }

    public static String getVersion() {
        return version;
    }

    public static String getBuildTime() {
        return buildTime;
    }

    private static String readProperty(String key) {
        try (InputStream input = BuildProperties.class.getResourceAsStream(StringDecoder.decode2(""))) {
            if (input == null) {
                return StringDecoder.decode2("");
            }
            Properties properties = new Properties();
            properties.load(input);
            String value = properties.getProperty(key);
            // Blank values count as absent, and other values are returned trimmed, so surrounding
            // whitespace is dropped.
            return value == null || value.isBlank() ? StringDecoder.decode2("") : value.trim();
        } catch (Exception ignored) {
            return StringDecoder.decode2("");
        }
    }
}
