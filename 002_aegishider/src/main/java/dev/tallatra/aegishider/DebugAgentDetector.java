/*
 * Scans the JVM's startup arguments, as reported by the runtime management bean, and returns true
 * for the first argument that contains or starts with one of several decoded patterns.
 */
package dev.tallatra.aegishider;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.Locale;

public final class DebugAgentDetector {
    public static boolean isDebuggerAttached() {
        try {
            RuntimeMXBean runtime = ManagementFactory.getRuntimeMXBean();
            for (String arg : runtime.getInputArguments()) {
                if (arg == null) {
                    continue;
                }
                // Lowercasing with Locale.ROOT keeps the match independent of the default locale's
                // case rules.
                String normalized = arg.toLowerCase(Locale.ROOT);
                if (normalized.contains(StringDecoder.decode2("")) ||
                        normalized.startsWith(StringDecoder.decode2("")) ||
                        normalized.startsWith(StringDecoder.decode2("")) ||
                        normalized.startsWith(StringDecoder.decode2("")) ||
                        normalized.startsWith(StringDecoder.decode2("")) ||
                        normalized.contains(StringDecoder.decode2(""))) {
                    return true;
                }
            }
            return false;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
