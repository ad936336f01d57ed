/*
 * Maps Bukkit materials to PacketEvents global block state ids for one client version and memoizes
 * each result, including -1 for materials that are not blocks or that PacketEvents cannot parse.
 * The gateway switches the version with useClientVersion when it starts, which empties the cache
 * so ids are recomputed lazily for the new version.
 */
package dev.tallatra.aegishider.packet;

import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.world.states.WrappedBlockState;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Material;

/** Material to block state id cache for the gateway's client version; -1 marks an unresolvable material. */
public final class MaterialWarmer {
    /**
     * Shared by all threads; computeIfAbsent runs resolve at most once per material until the next
     * clear.
     */
    private static final Map<Material, Integer> STATE_IDS = new ConcurrentHashMap<>();
    private static volatile ClientVersion clientVersion = ClientVersion.V_1_21_4;

    private MaterialWarmer() {
    }

    /** Resolves a material name ahead of the first packet; returns its state id, or -1. */
    public static int warm(String materialName) {
        if (materialName == null || materialName.isBlank()) {
            return -1;
        }
        Material material = Material.matchMaterial(materialName);
        return material == null ? -1 : stateId(material);
    }

    static int stateId(Material material) {
        if (material == null) {
            return -1;
        }
        return STATE_IDS.computeIfAbsent(material, MaterialWarmer::resolve);
    }

    /**
     * Counts only resolved entries, so cached -1 failures never show up as mappings.
     */
    static int resolvedCount() {
        int count = 0;
        for (int id : STATE_IDS.values()) {
            if (id >= 0) {
                count++;
            }
        }
        return count;
    }

    static ClientVersion clientVersion() {
        return clientVersion;
    }

    /** Switches to another client version; the cached ids of the old one are dropped. */
    static void useClientVersion(ClientVersion version) {
        // Setting the same version again keeps the cache; only a real change clears it.
        if (version != null && version != clientVersion) {
            clientVersion = version;
            STATE_IDS.clear();
        }
    }

    private static int resolve(Material material) {
        if (!material.isBlock()) {
            return -1;
        }
        try {
            // The lookup key is the lowercase enum name with the minecraft namespace, e.g. STONE
            // becomes "minecraft:stone"; a parse error turns into -1 instead of being thrown, so
            // that failure is cached too.
            WrappedBlockState state = WrappedBlockState.getByString(clientVersion,
                    "minecraft:" + material.name().toLowerCase(Locale.ROOT));
            return state == null ? -1 : state.getGlobalId();
        } catch (RuntimeException error) {
            return -1;
        }
    }
}
