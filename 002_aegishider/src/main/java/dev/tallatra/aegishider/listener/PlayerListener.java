/*
 * Follows each player's session through join, movement, teleport, respawn, world change and quit,
 * keeping the sanitizer, block rewriter, chunk queue and metrics aligned with it. Join opens a
 * ViewerSession and registers it with each service; quit unregisters the UUID everywhere and then
 * drops the session. Movement is acted on only when updatePosition accepts the new position, and
 * crossing into a new chunk also runs a raid-risk check. Teleport, respawn and world change defer
 * to refreshViewer on the next tick, which picks a full reset for a new world or a lighter move
 * refresh otherwise.
 */
package dev.tallatra.aegishider.listener;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.StringDecoder;
import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.mining.MiningStats;
import dev.tallatra.aegishider.runtime.ViewerSession;
import dev.tallatra.aegishider.runtime.WorldIds;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public final class PlayerListener implements Listener {

    private final AegishiderPlugin plugin;

    public PlayerListener(AegishiderPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // The session is opened with the current tick; its stored location is the eye location,
        // not the feet.
        ViewerSession session = plugin.getViewers().open(player, plugin.getTickCount());
        session.setLocation(player.getEyeLocation());
        // The bypass flag comes from the permission configured for the player's current world, and
        // it is re-read only in refreshViewer.
        session.setFlagged(player.hasPermission(
            plugin.getSettings().forWorld(player.getWorld().getName()).permission()));

        plugin.getChunkSanitizer().addViewer(session);
        plugin.getBlockRewriter().trackViewer(session);
        // The retry limit follows the number of open sessions, so it is recomputed after each open
        // or remove.
        plugin.getMetrics().setRetryLimit(plugin.getViewers().size());

        plugin.getLogger().info("Viewer " + player.getName() + " joined: client="
            + (plugin.getPacketGateway() == null ? StringDecoder.decode2("") : plugin.getPacketGateway().describeClient(player))
            + ", world=" + player.getWorld().getName()
            + ", bypass=" + session.isFlagged()
            + ", gateway="
            + (plugin.getPacketGateway() == null ? StringDecoder.decode2("") : plugin.getPacketGateway().describe()));

        // Queues the player's current chunk with last argument 3, as a world change does, instead
        // of the 0 used for chunk loads.
        plugin.getChunkQueue().enqueue(
            player.getWorld(),
            player.getLocation().getBlockX() >> 4,
            player.getLocation().getBlockZ() >> 4,
            3);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // Each service is cleared by UUID before the session is removed from the viewer map.
        plugin.getChunkSanitizer().removeViewer(player.getUniqueId());
        plugin.getBlockRewriter().untrackViewer(player.getUniqueId());
        plugin.getPlayerVisibility().forgetPlayer(player.getUniqueId());
        plugin.getViewers().remove(player.getUniqueId());
        plugin.getMiningMonitor().clear(player.getUniqueId());
        // Recomputed after removal, so the count no longer includes the departing player.
        plugin.getMetrics().setRetryLimit(plugin.getViewers().size());
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onEntityDamage(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Player victim)) return;
        // Only direct player-on-player hits count; a projectile hit has the projectile as damager
        // and returns here.
        if (!(event.getDamager() instanceof Player attacker)) return;

        plugin.getPlayerVisibility().allowTemporarily(attacker, victim);
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        ViewerSession session = plugin.getViewers().get(player.getUniqueId());
        // Players without a session are ignored.
        if (session == null) return;

        Location to = event.getTo();
        if (to == null) return;

        final int chunkX = to.getBlockX() >> 4;
        final int chunkZ = to.getBlockZ() >> 4;
        // The chunk change is measured against the session's stored chunk before updatePosition
        // takes the new position. Example: moving from block x=15 to x=16 goes from chunk 0 to
        // chunk 1.
        final boolean changedChunk = chunkX != session.getChunkX() || chunkZ != session.getChunkZ();

        // A false result ends handling, leaving the eye location, the sanitizer and the raid check
        // untouched for this move.
        if (!session.updatePosition(to, plugin.getTickCount())) return;

        session.setLocation(player.getEyeLocation());
        plugin.getChunkSanitizer().updateViewer(session, changedChunk, true);
        // Raid checks run only on accepted chunk crossings, not on every step.
        if (changedChunk) alertRaidRisk(player, session);
    }

    private void alertRaidRisk(Player player, ViewerSession session) {
        // Disabled alerts return before any stats lookup.
        if (!plugin.getSettings().getRaidAlerts().isEnabled()) return;
        final long chunkKey = PositionCodec.packChunkSection(
            session.getWorldId(),
            session.getChunkX(),
            session.getChunkZ());
        MiningStats.RaidRisk risk = plugin.getMiningStats().checkRaidRisk(
            player.getUniqueId(),
            chunkKey,
            plugin.getBlockIndex(),
            session.getWorldId(),
            plugin.getSettings().getRaidAlerts().getThreshold());
        // A null result sends no alert; otherwise admins get the summary with Minecraft
        // section-sign colour codes.
        if (risk != null) {
            plugin.notifyAdmins("\u00a76[Aegishider] \u00a7eRaid risk: \u00a7f" + risk.getSummary());
        }
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPlayerTeleport(PlayerTeleportEvent event) {
        final Player player = event.getPlayer();
        // The refresh runs on the next server tick via runTask, so the player's world and location
        // are read after the teleport completes. The online check covers a player who quit in
        // between.
        plugin.getServer().getScheduler().runTask(plugin, () -> {
            if (!player.isOnline()) return;
            refreshViewer(player);
        });
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onWorldChange(PlayerChangedWorldEvent event) {
        final Player player = event.getPlayer();
        plugin.getServer().getScheduler().runTask(plugin, () -> {
            if (!player.isOnline()) return;
            refreshViewer(player);
        });
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        // Same deferred refresh; respawn events are not cancellable either.
        final Player player = event.getPlayer();
        plugin.getServer().getScheduler().runTask(plugin, () -> {
            if (!player.isOnline()) return;
            refreshViewer(player);
        });
    }

    private void refreshViewer(Player player) {
        ViewerSession session = plugin.getViewers().get(player.getUniqueId());
        if (session == null) return;

        final long newWorldId = WorldIds.idOf(player.getWorld());
        // Worlds are compared by id from the same WorldIds mapping the index uses.
        final boolean worldChanged = session.getWorldId() != newWorldId;

        if (worldChanged) {
            // On a new world the session's world is switched before updatePosition, then both the
            // sanitizer and the rewriter are reset and the arrival chunk is queued.
            session.updateWorld(player.getWorld());
            session.updatePosition(player.getLocation(), plugin.getTickCount());
            session.setLocation(player.getEyeLocation());
            plugin.getChunkSanitizer().resetViewer(session);
            plugin.getBlockRewriter().resetViewer(session);
            plugin.getChunkQueue().enqueue(
                player.getWorld(),
                player.getLocation().getBlockX() >> 4,
                player.getLocation().getBlockZ() >> 4,
                3);
        } else {
            // Same world: the rewriter gets onMove instead of a reset, and no chunk is queued.
            session.updatePosition(player.getLocation(), plugin.getTickCount());
            session.setLocation(player.getEyeLocation());
            plugin.getChunkSanitizer().resetViewer(session);
            plugin.getBlockRewriter().onMove(session);
        }

        // The permission is re-read for the current world, so moving between worlds with different
        // permission settings updates the bypass flag.
        session.setFlagged(player.hasPermission(
            plugin.getSettings().forWorld(player.getWorld().getName()).permission()));
        plugin.getMetrics().setRetryLimit(plugin.getViewers().size());
    }

}
