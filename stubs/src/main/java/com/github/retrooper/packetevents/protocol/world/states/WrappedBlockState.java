// Stands in for PacketEvents: block states; one global id per Bukkit block material, air = 0.
package com.github.retrooper.packetevents.protocol.world.states;

import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.world.states.type.StateType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Material;

public final class WrappedBlockState {
    private final int globalId;
    private final StateType type;

    private WrappedBlockState(int globalId, String name) {
        this.globalId = globalId;
        this.type = new StateType(name);
    }

    /** Takes "minecraft:&lt;lower-case material name&gt;"; unknown names give null. */
    public static WrappedBlockState getByString(ClientVersion version, String name) {
        return name == null ? null : Registry.BY_NAME.get(name);
    }

    /** Unknown ids give null. */
    public static WrappedBlockState getByGlobalId(ClientVersion version, int globalId) {
        return globalId < 0 || globalId >= Registry.BY_ID.size() ? null : Registry.BY_ID.get(globalId);
    }

    public int getGlobalId() {
        return this.globalId;
    }

    public StateType getType() {
        return this.type;
    }

    private static final class Registry {
        static final List<WrappedBlockState> BY_ID = new ArrayList<>();
        static final Map<String, WrappedBlockState> BY_NAME = new HashMap<>();

        static {
            // Ids here follow Material enum order, one per block material, and the version
            // argument is ignored, while the library gives each property combination its own
            // global id, mapped per client version.
            add(new WrappedBlockState(0, "air"));
            for (Material material : Material.values()) {
                if (material.isBlock() && !material.name().equals("AIR")) {
                    add(new WrappedBlockState(BY_ID.size(), material.name().toLowerCase(java.util.Locale.ROOT)));
                }
            }
        }

        private static void add(WrappedBlockState state) {
            BY_ID.add(state);
            BY_NAME.put("minecraft:" + state.type.getName(), state);
        }
    }
}
