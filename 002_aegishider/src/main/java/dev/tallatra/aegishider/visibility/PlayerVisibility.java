/*
 * Decides which online players each viewer may see and applies the result with Bukkit's hideEntity
 * and showEntity. update moves a round-robin cursor and handles at most two viewers per call. For
 * each viewer it measures distance, view cone, team and temporary allowance to every target in the
 * same world, traces line of sight only when needed, and hands the result to VisibilityDecider.
 * hiddenPairs records who each viewer has hidden, so show calls go only to targets actually
 * hidden, and restoreHidden and clearAll undo them. The maps are plain HashMaps without locking,
 * so all calls must come from one thread.
 */
package dev.tallatra.aegishider.visibility;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.StringDecoder;
import dev.tallatra.aegishider.config.WorldSettings;
import dev.tallatra.aegishider.j.ServerMetrics;
import dev.tallatra.aegishider.runtime.Cooldown;
import dev.tallatra.aegishider.k.ClearLineCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

public final class PlayerVisibility {
    private final AegishiderPlugin plugin;
    private final ServerMetrics stats;
    private final ClearLineCheck lineCheck;
    /**
     * Viewer UUID to the targets this class has hidden from that viewer.
     */
    private final Map<UUID, Set<UUID>> hiddenPairs = new HashMap<>();
    /**
     * Pair key to the epoch millisecond at which a temporary allowance ends; expired entries are
     * removed only when they are read.
     */
    private final Map<Long, Long> revealExpiry = new HashMap<>();
    private int scanIndex;

    public PlayerVisibility(AegishiderPlugin plugin, ServerMetrics stats, ClearLineCheck clearLineCheck) {
        this.plugin = plugin;
        this.stats = stats;
        this.lineCheck = clearLineCheck;
    }

    /**
     * The symmetric key makes the allowance apply in both directions, and the duration comes from
     * the viewer's world: 5 seconds stores now + 5000. A duration of 0 or less leaves any existing
     * entry as it is.
     */
    public void allowTemporarily(Player player, Player target) {
        if (player != null && target != null && !player.getUniqueId().equals(target.getUniqueId())) {
            long key = pairKey(player.getUniqueId(), target.getUniqueId());
            int duration = this.plugin.getSettings().forWorld(player.getWorld().getName()).spreadRule().revealSeconds();
            if (duration <= 0) {
                return;
            }
            this.revealExpiry.put(key, System.currentTimeMillis() + duration * 1000L);
        }
    }

    /**
     * Drops only the player's own viewer entry and calls no show; other viewers' sets still hold
     * this UUID.
     */
    public void forgetPlayer(UUID uuid) {
        this.hiddenPairs.remove(uuid);
    }

    public void update(Cooldown cooldown) {
        List<Player> players = new ArrayList<Player>(this.plugin.getServer().getOnlinePlayers());
        if (players.size() < 2) {
            return;
        }
        int processed = 0;
        // At most one pass over the list and at most two handled viewers, so null or offline
        // entries are skipped without cycling twice.
        for (int i = 0; i < players.size() && processed < 2; ++i) {
            Player player = players.get(this.scanIndex % players.size());
            ++this.scanIndex;
            if (player == null || !player.isOnline()) continue;
            WorldSettings wr = this.plugin.getSettings().forWorld(player.getWorld().getName());
            WorldSettings.SpreadRule rule = wr.spreadRule();
            // A disabled rule shows everything hidden from this viewer, and that still counts as a
            // handled viewer.
            if (!rule.isEnabled()) {
                this.restoreHidden(player);
                ++processed;
                continue;
            }
            this.updatePlayer(player, wr, rule, players);
            ++processed;
            if (!cooldown.isExpired()) continue;
            break;
        }
    }

    private void updatePlayer(Player player, WorldSettings wr, WorldSettings.SpreadRule rule, List<Player> players) {
        // Exemption goes to the decider rather than returning early, so targets hidden earlier can
        // still be shown by this loop.
        boolean exempt = player.hasPermission(wr.permission());
        Set<UUID> hidden = this.hiddenPairs.computeIfAbsent(player.getUniqueId(), ignored -> new HashSet<>());
        Location eye = player.getEyeLocation();
        double dx = eye.getDirection().getX();
        double dy = eye.getDirection().getY();
        double dz = eye.getDirection().getZ();
        double cone = rule.viewCone();
        for (Player target : players) {
            if (target == null || !target.isOnline() || target.getUniqueId().equals(player.getUniqueId())) continue;
            // Targets in another world are never hidden; one hidden earlier is shown and removed
            // from the set.
            if (!target.getWorld().equals(player.getWorld())) {
                if (!hidden.remove(target.getUniqueId())) continue;
                player.showEntity(this.plugin, target);
                continue;
            }
            double targetX = target.getX();
            // Aims at the target's vertical middle: a 1.8-tall player at y 64 gives 64.9.
            double centreY = target.getY() + target.getHeight() * 0.5;
            double targetZ = target.getZ();
            double toTargetX = targetX - eye.getX();
            double toTargetY = centreY - eye.getY();
            double toTargetZ = targetZ - eye.getZ();
            double distance = Math.sqrt(toTargetX * toTargetX + toTargetY * toTargetY + toTargetZ * toTargetZ);
            boolean team = rule.ignoreTeammates() && this.hasSameTeam(player, target);
            boolean allow = this.isTemporarilyAllowed(player.getUniqueId(), target.getUniqueId());
            boolean inCone = ClearLineCheck.isWithinConeRaw(eye.getX(), eye.getY(), eye.getZ(), dx, dy, dz, targetX, centreY, targetZ, cone);
            // True by default, so when the trace is skipped the decider sees no obstruction.
            boolean lineClear = true;
            // The line of sight is only traced when none of the cheaper checks already decides
            if (!exempt && !team && !allow && distance > rule.minDistance() && distance <= rule.maxDistance() && inCone) {
                lineClear = this.lineCheck.isClear(player.getWorld(), eye.getX(), eye.getY(), eye.getZ(), targetX, centreY, targetZ);
            }
            VisibilityDecider.Decision decision = VisibilityDecider.decide(exempt, team, allow, distance, rule.minDistance(), rule.maxDistance(), inCone, lineClear, rule.strictMode());
            if (decision == VisibilityDecider.Decision.HIDE) {
                // add is false when the target is already hidden, so hideEntity and recordInsert
                // run once per hide; on failure the UUID is removed again, so the next pass
                // retries.
                if (hidden.add(target.getUniqueId())) {
                    this.stats.recordInsert();
                    try {
                        player.hideEntity(this.plugin, target);
                    }
                    catch (RuntimeException exception) {
                        hidden.remove(target.getUniqueId());
                        this.stats.recordTimeout();
                        if (this.plugin.getSettings().debug().verbose()) {
                            // Failures are logged only in verbose debug mode.
                            this.plugin.getLogger().log(Level.WARNING, StringDecoder.decode2(""), exception);
                        }
                    }
                }
                continue;
            }
            // Only targets this class hid are shown; on failure the UUID stays removed and is not
            // retried.
            if (!hidden.remove(target.getUniqueId())) continue;
            this.stats.recordRemoval();
            try {
                player.showEntity(this.plugin, target);
            }
            catch (RuntimeException exception) {
                this.stats.recordTimeout();
                if (this.plugin.getSettings().debug().verbose()) {
                    this.plugin.getLogger().log(Level.WARNING, StringDecoder.decode2(""), exception);
                }
            }
        }
    }

    /**
     * Team names are compared, each looked up on that player's own scoreboard, and a viewer
     * without a team never matches.
     */
    private boolean hasSameTeam(Player player, Player target) {
        Team ours = player.getScoreboard().getEntryTeam(player.getName());
        if (ours == null) {
            return false;
        }
        Team theirs = target.getScoreboard().getEntryTeam(target.getName());
        return theirs != null && ours.getName().equals(theirs.getName());
    }

    private boolean isTemporarilyAllowed(UUID a, UUID b) {
        Long expiry = this.revealExpiry.get(pairKey(a, b));
        if (expiry == null) {
            return false;
        }
        // Strict less-than: an expiry equal to the current time still allows.
        if (expiry < System.currentTimeMillis()) {
            this.revealExpiry.remove(pairKey(a, b));
            return false;
        }
        return true;
    }

    // Symmetric key: the same value for (a, b) and (b, a)
    private static long pairKey(UUID a, UUID b) {
        // Order-independent because each half is XORed; a self pair would give 0, but
        // allowTemporarily rejects self pairs first.
        return (a.getMostSignificantBits() ^ b.getMostSignificantBits()) * 31L + (a.getLeastSignificantBits() ^ b.getLeastSignificantBits());
    }

    private void restoreHidden(Player player) {
        // The whole set is removed first, so targets now offline are dropped without a show call
        // and the next update starts empty.
        Set<UUID> hidden = this.hiddenPairs.remove(player.getUniqueId());
        if (hidden == null || hidden.isEmpty()) {
            return;
        }
        for (UUID uuid : hidden) {
            Player target = this.plugin.getServer().getPlayer(uuid);
            if (target == null || !target.isOnline()) continue;
            try {
                player.showEntity(this.plugin, target);
            }
            catch (RuntimeException exception) {
                this.stats.recordTimeout();
            }
        }
    }

    /**
     * Shows every recorded target to each viewer that can be found, counting failures only, then
     * empties both maps so no allowance or hide state carries over.
     */
    public void clearAll() {
        for (Map.Entry<UUID, Set<UUID>> entry : this.hiddenPairs.entrySet()) {
            Player viewer = this.plugin.getServer().getPlayer(entry.getKey());
            if (viewer == null) continue;
            for (UUID uuid : new ArrayList<UUID>(entry.getValue())) {
                Player target = this.plugin.getServer().getPlayer(uuid);
                if (target == null || !target.isOnline()) continue;
                try {
                    viewer.showEntity(this.plugin, target);
                }
                catch (RuntimeException exception) {
                    this.stats.recordTimeout();
                }
            }
        }
        this.hiddenPairs.clear();
        this.revealExpiry.clear();
    }
}
