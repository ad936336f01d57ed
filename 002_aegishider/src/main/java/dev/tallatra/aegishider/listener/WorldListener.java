/*
 * Handles world load and unload. A newly loaded world in the enabled set is passed to the chunk
 * queue as a one-element list. An unloading world has its protected-block keys dropped from the
 * index by world id, and then the rewriter is invalidated.
 */
package dev.tallatra.aegishider.listener;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.runtime.WorldIds;

import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.event.world.WorldUnloadEvent;

/** Reacts to world-level lifecycle events. */
public final class WorldListener implements Listener {

    private final AegishiderPlugin plugin;

    public WorldListener(AegishiderPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onWorldLoad(WorldLoadEvent event) {
        World world = event.getWorld();
        if (!plugin.getSettings().isWorldEnabled(world.getName())) return;
        plugin.getChunkQueue().enqueueWorlds(java.util.List.of(world));
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onWorldUnload(WorldUnloadEvent event) {
        final long worldId = WorldIds.idOf(event.getWorld());
        // Unload does not check enablement. The index is cleared for this world only, but the
        // rewriter then invalidates everything, not just this world's entries.
        plugin.getBlockIndex().removeWorld(worldId);
        plugin.getBlockRewriter().invalidateAll();
        plugin.getLogger().info("Aegishider: evicted protected-block data for unloaded world "
            + event.getWorld().getName());
    }

}
