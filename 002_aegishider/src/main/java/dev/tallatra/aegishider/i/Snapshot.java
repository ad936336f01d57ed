/*
 * Collects plugin state into a nested map and writes it out as pretty-printed JSON. capture reads
 * build data, the tick, the protection flags, session count, the block index totals, the metrics
 * counters, the sanitizer counts, and the gateway and watchdog state. toJson serialises that map.
 */
package dev.tallatra.aegishider.i;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.BuildProperties;
import dev.tallatra.aegishider.blocks.BlockIndex;
import dev.tallatra.aegishider.j.ServerMetrics;
import dev.tallatra.aegishider.packet.PacketGateway;
import dev.tallatra.aegishider.runtime.GatewayWatchdog;

import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/** The plugin's state at one moment, for the snapshot file. Capture on the main thread. */
public final class Snapshot {

    private final Map<String, Object> values;

    private Snapshot(Map<String, Object> values) {
        this.values = values;
    }

    public static Snapshot capture(AegishiderPlugin plugin) {
        // Read once, so capturedAt and the gateway's silent time use the same instant.
        long now = System.currentTimeMillis();
        // Insertion order is kept, so the JSON lists keys in the order they are put here, and the
        // nested maps become nested objects.
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("capturedAt", now);
        values.put("build", BuildProperties.getVersion());
        values.put("tick", plugin.getTickCount());
        values.put("protectionActive", plugin.isProtectionActive());
        values.put("blockProtection", plugin.isBlockProtectionOn());
        values.put("sessions", plugin.getViewers().size());

        BlockIndex index = plugin.getBlockIndex();
        Map<String, Object> indexValues = new LinkedHashMap<>();
        indexValues.put("worlds", index.worldCount());
        indexValues.put("chunks", index.chunkCount());
        indexValues.put("blocks", index.blockCount());
        values.put("index", indexValues);

        ServerMetrics metrics = plugin.getMetrics();
        Map<String, Object> metricValues = new LinkedHashMap<>();
        metricValues.put("ticks", metrics.getTicks());
        metricValues.put("hits", metrics.getHits());
        metricValues.put("misses", metrics.getMisses());
        metricValues.put("skips", metrics.getSkips());
        metricValues.put("cancels", metrics.getCancels());
        metricValues.put("drops", metrics.getDrops());
        metricValues.put("spawns", metrics.getSpawns());
        metricValues.put("faults", metrics.getFaults());
        metricValues.put("timeouts", metrics.getTimeouts());
        metricValues.put("aborts", metrics.getAborts());
        values.put("metrics", metricValues);

        values.put("entitiesHidden", plugin.getChunkSanitizer().countSanitized());
        values.put("entityChecksPending", plugin.getChunkSanitizer().countSkipped());

        PacketGateway gateway = plugin.getPacketGateway();
        // A missing gateway is written as absent, while a missing watchdog leaves its key out
        // entirely.
        values.put("gateway", gateway == null ? "absent" : gateway.statusText());
        GatewayWatchdog watchdog = plugin.getWatchdog();
        if (watchdog != null) {
            values.put("gatewaySilentMillis", watchdog.silentMillis(now));
        }
        return new Snapshot(values);
    }

    public String toJson() {
        // A new pretty-printing Gson is built on every call.
        return new GsonBuilder().setPrettyPrinting().create().toJson(values);
    }
}
