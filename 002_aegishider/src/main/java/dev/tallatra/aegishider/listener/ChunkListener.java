/*
 * Links the chunk lifecycle to the plugin. Loaded chunks in enabled worlds go to the chunk queue,
 * and unloaded chunks have their mining statistics evicted under a key packed from world id and
 * chunk x/z.
 */
package dev.tallatra.aegishider.listener;

import dev.tallatra.aegishider.AegishiderPlugin;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.ChunkUnloadEvent;

import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.runtime.WorldIds;

/** Reacts to chunk load and unload. */
public final class ChunkListener implements Listener {

    private final AegishiderPlugin plugin;

    public ChunkListener(AegishiderPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onChunkLoad(ChunkLoadEvent event) {
        if (!plugin.getSettings().isWorldEnabled(event.getWorld().getName())) return;

        plugin.getChunkQueue().enqueue(
            event.getWorld(),
            event.getChunk().getX(),
            event.getChunk().getZ(), 0);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onChunkUnload(ChunkUnloadEvent event) {
        // Eviction is not gated on world enablement, so it runs for every unloaded chunk. The key
        // uses the same packChunkSection form that PlayerListener builds for raid checks, so both
        // refer to the same entry.
        final long chunkKey = PositionCodec.packChunkSection(
            WorldIds.idOf(event.getWorld()),
            event.getChunk().getX(),
            event.getChunk().getZ());
        plugin.getMiningStats().evictChunk(chunkKey);
    }

}
