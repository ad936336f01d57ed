/*
 * Keeps the chunk sanitizer's view of entities current. Each entity goes to trackEntity when it
 * appears, to untrackEntity when it leaves, and to refreshEntity when items merge. Cancelled
 * spawns are skipped, while bulk load, bulk unload and removal always pass through. Creature and
 * item spawn events are also EntitySpawnEvents in Bukkit, so one spawn can reach two handlers, and
 * trackEntity must tolerate being called twice for the same entity.
 */
package dev.tallatra.aegishider.listener;

import dev.tallatra.aegishider.AegishiderPlugin;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityRemoveEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.world.EntitiesLoadEvent;
import org.bukkit.event.world.EntitiesUnloadEvent;

/** Forwards entity lifecycle events to the chunk sanitizer. */
public final class EntityListener implements Listener {

    private final AegishiderPlugin plugin;

    public EntityListener(AegishiderPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onEntitySpawn(EntitySpawnEvent event) {
        plugin.getChunkSanitizer().trackEntity(event.getEntity());
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onCreatureSpawn(CreatureSpawnEvent event) {
        plugin.getChunkSanitizer().trackEntity(event.getEntity());
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onItemSpawn(ItemSpawnEvent event) {
        plugin.getChunkSanitizer().trackEntity(event.getEntity());
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntitiesLoad(EntitiesLoadEvent event) {
        // Entities arriving with a loaded chunk are tracked in bulk, one call per entity.
        for (Entity entity : event.getEntities()) {
            plugin.getChunkSanitizer().trackEntity(entity);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntitiesUnload(EntitiesUnloadEvent event) {
        for (Entity entity : event.getEntities()) {
            plugin.getChunkSanitizer().untrackEntity(entity);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntityRemove(EntityRemoveEvent event) {
        // Removal can overlap with a bulk unload, so untrackEntity may see an entity it has
        // already dropped.
        plugin.getChunkSanitizer().untrackEntity(event.getEntity());
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onItemMerge(ItemMergeEvent event) {
        // Both the surviving stack (target) and the item merged into it are refreshed.
        plugin.getChunkSanitizer().refreshEntity(event.getTarget());
        plugin.getChunkSanitizer().refreshEntity(event.getEntity());
    }

}
