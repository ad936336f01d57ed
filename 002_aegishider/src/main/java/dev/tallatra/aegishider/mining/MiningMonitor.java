/*
 * Tracks each player's recently broken blocks in a fixed ring of ore flags and in a count of
 * same-direction steps. evaluate records one break and then checks the ore share and the straight
 * run against the configured limits. It applies a per-player cooldown before reporting an anomaly.
 * clear drops a player's state. The clock is supplied by the caller, and the plain constructor
 * uses System.currentTimeMillis.
 */
package dev.tallatra.aegishider.mining;

import dev.tallatra.aegishider.config.PluginSettings;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.LongSupplier;

import org.bukkit.Material;

/**
 * Keeps the recent blocks each player broke and flags suspicious ore mining. Main thread only.
 */
public final class MiningMonitor {

    /** Samples kept per player. */
    static final int RING_SIZE = 256;

    static final Set<Material> ORES = EnumSet.of(
            Material.DIAMOND_ORE, Material.DEEPSLATE_DIAMOND_ORE, Material.ANCIENT_DEBRIS,
            Material.EMERALD_ORE, Material.DEEPSLATE_EMERALD_ORE,
            Material.GOLD_ORE, Material.DEEPSLATE_GOLD_ORE);

    /**
     * Returned for a disabled rule, and nothing is recorded then.
     */
    private static final MiningResult NONE = new MiningResult(false, false, "", 0.0D);

    private final Map<UUID, PlayerState> players = new HashMap<>(64);
    private final LongSupplier clockMillis;

    public MiningMonitor() {
        this(System::currentTimeMillis);
    }

    MiningMonitor(LongSupplier clockMillis) {
        this.clockMillis = clockMillis;
    }

    /**
     * Records the broken block. Anomalous when enough samples hold at least {@code ratio} per cent
     * ores, or the last steps all went the same way {@code minRecent} times; at most one anomaly
     * per player per cooldown.
     */
    public MiningResult evaluate(UUID playerId, PluginSettings.BlockProtectionConfig cfg, Material type,
                                 int x, int y, int z) {
        if (!cfg.enabled()) {
            return NONE;
        }
        PlayerState state = players.computeIfAbsent(playerId, ignored -> new PlayerState());
        state.record(x, y, z, ORES.contains(type));
        double share = state.oreShare();
        // filled never exceeds RING_SIZE, so a minSamples above 256 never triggers by share. For
        // example, 12 ores in 200 samples is 6.0 per cent.
        boolean byShare = state.filled >= cfg.minSamples() && share >= cfg.ratio();
        boolean byRun = state.run >= cfg.minRecent();
        if (!byShare && !byRun) {
            return new MiningResult(false, false, "", share);
        }
        String detail = byRun ? " dug a straight run of " + state.run + " blocks" : "";
        long now = clockMillis.getAsLong();
        // Within the cooldown the result still carries the run detail and share but is not
        // anomalous, and the timer is not restarted. A cooldown of 30 means 30000 ms.
        if (state.alerted && now - state.lastAlertMillis < cfg.cooldownSeconds() * 1000L) {
            return new MiningResult(false, byRun, detail, share);
        }
        state.alerted = true;
        state.lastAlertMillis = now;
        return new MiningResult(true, byRun, detail, share);
    }

    /** Forgets the player's history. */
    public void clear(UUID playerId) {
        players.remove(playerId);
    }

    /**
     * @param usesDetail the straight run caused it, and {@code detail} describes it
     * @param ratio      share of ores among the kept samples, in per cent
     */
    public record MiningResult(boolean isAnomalous, boolean usesDetail, String detail, double ratio) {
    }

    private static final class PlayerState {
        final boolean[] ores = new boolean[RING_SIZE];
        /**
         * Starts at -1 so the first sample lands in slot 0.
         */
        int head = -1;
        int filled;
        int oreCount;
        int lastX, lastY, lastZ;
        int dirX, dirY, dirZ;
        int run;
        boolean alerted;
        long lastAlertMillis;

        void record(int x, int y, int z, boolean ore) {
            int slot = (head + 1) % RING_SIZE;
            if (filled == RING_SIZE) {
                // Once full, the slot about to be overwritten holds the oldest sample, so its ore
                // is taken off the count first.
                if (ores[slot]) oreCount--;
            } else {
                filled++;
            }
            ores[slot] = ore;
            if (ore) oreCount++;
            head = slot;
            // The first sample only sets the last position. From then on, each axis's step sign is
            // compared with the previous step. Breaking (0,10,0), (1,10,0), (2,10,0), (3,10,0)
            // gives runs of 1, 2 and 3.
            if (filled >= 2) {
                int sx = Integer.signum(x - lastX);
                int sy = Integer.signum(y - lastY);
                int sz = Integer.signum(z - lastZ);
                if (sx == dirX && sy == dirY && sz == dirZ) {
                    run++;
                } else {
                    dirX = sx;
                    dirY = sy;
                    dirZ = sz;
                    run = 1;
                }
            }
            lastX = x;
            lastY = y;
            lastZ = z;
        }

        double oreShare() {
            return filled == 0 ? 0.0D : (double) oreCount / filled * 100.0D;
        }
    }
}
