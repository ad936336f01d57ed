/*
 * Decides which protected blocks each player's client is shown. Indexed positions near a player
 * are queued, then tested for distance, view cone and a clear line of sight, and each passing
 * block is revealed by sending its real state. Revealed blocks that move beyond a hide radius are
 * masked again with a state from the block index. tick drives this round-robin under a cooldown;
 * ViewerState keeps per-player progress, so a scan cut short by the cooldown or the reveal quota
 * resumes later. Reveal markers live in PendingBlocks, and the revision counter forces
 * re-evaluation after block changes.
 */
package dev.tallatra.aegishider.occlusion;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.StringDecoder;
import dev.tallatra.aegishider.blocks.BlockIndex;
import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.config.PluginSettings;
import dev.tallatra.aegishider.config.WorldSettings;
import dev.tallatra.aegishider.j.ServerMetrics;
import dev.tallatra.aegishider.k.ClearLineCheck;
import dev.tallatra.aegishider.runtime.Cooldown;
import dev.tallatra.aegishider.runtime.PendingBlocks;
import dev.tallatra.aegishider.runtime.SessionRegistry;
import dev.tallatra.aegishider.runtime.ViewerSession;
import dev.tallatra.aegishider.runtime.WorldIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;

public final class BlockOcclusionManager {
    /**
     * A chunk whose positions would push a rebuild past this cap is skipped whole, not truncated.
     */
    private static final int SNAPSHOT_LIMIT = 2_048;

    private final AegishiderPlugin plugin;
    private final ServerMetrics metrics;
    private final SessionRegistry sessions;
    private final BlockIndex chunks;
    private final ClearLineCheck lineOfSight;
    private final PendingBlocks reveals;
    /**
     * Per-player scan state keyed by player id, created by trackViewer or lazily in updateViewer.
     */
    private final Map<UUID, ViewerState> viewers = new HashMap<>(64);
    /**
     * One BlockData per masking material, emptied by invalidateAll and clearAll.
     */
    private final Map<Material, BlockData> blockDataCache = new HashMap<>(8);
    /**
     * Global change counter; any increment makes every viewer's lastRevision stale, so all are
     * re-evaluated on their next update.
     */
    private final AtomicLong revision = new AtomicLong();
    private int tick;
    /**
     * Round-robin start offset into the session list, advanced by one each tick.
     */
    private int cursor;
    /**
     * Worst phase durations since construction, reported in microseconds by debugSummary.
     */
    private long maxHideNanos;
    private long maxRebuildNanos;
    private long maxEvalNanos;
    private long revealedCount;
    private long skippedNotSent;
    private long skippedDistance;
    private long skippedFov;
    private long skippedBudget;

    public BlockOcclusionManager(AegishiderPlugin plugin, ServerMetrics metrics, SessionRegistry sessions, BlockIndex chunks, ClearLineCheck lineOfSight, PendingBlocks reveals) {
        this.plugin = plugin;
        this.metrics = metrics;
        this.sessions = sessions;
        this.chunks = chunks;
        this.lineOfSight = lineOfSight;
        this.reveals = reveals;
    }

    /**
     * Registers the player with PendingBlocks and stores a dirty state so the first tick scans
     * them.
     */
    public void trackViewer(ViewerSession session) {
        this.reveals.addViewer(session.getPlayerId());
        ViewerState state = new ViewerState();
        state.dirty = true;
        this.viewers.put(session.getPlayerId(), state);
    }

    /**
     * After this, updateViewer still recreates a fresh state if the session remains in the
     * registry.
     */
    public void untrackViewer(java.util.UUID playerId) {
        this.viewers.remove(playerId);
        this.reveals.removeViewer(playerId);
    }

    /**
     * Drops all reveal markers for the player and restarts their scan from scratch.
     */
    public void resetViewer(ViewerSession session) {
        this.reveals.clear(session.getPlayerId());
        ViewerState state = this.viewers.get(session.getPlayerId());
        if (state != null) {
            state.reset();
        }
        if (this.isBypassed(session)) {
            return;
        }
    }

    /**
     * In a disabled world or for a flagged session the player's reveals and state are discarded;
     * otherwise out-of-range reveals are re-masked at once instead of waiting for the tick.
     * Untracked players are ignored.
     */
    public void onMove(ViewerSession session) {
        ViewerState state = this.viewers.get(session.getPlayerId());
        if (state == null) {
            return;
        }
        WorldSettings world = this.plugin.getSettings().forWorld(session.getPlayer().getWorld().getName());
        if (!world.enabled() || session.isFlagged()) {
            this.reveals.clear(session.getPlayerId());
            state.reset();
            return;
        }
        state.dirty = true;
        this.hideOutOfRange(session, state, world);
    }

    /**
     * Bumps the revision so every viewer re-evaluates, and passes the position to the chunk
     * sanitizer when one exists.
     */
    public void onBlocksChanged(org.bukkit.World world, int x, int y, int z) {
        this.revision.incrementAndGet();
        if (this.plugin.getChunkSanitizer() != null) {
            this.plugin.getChunkSanitizer().invalidate(world, x, y, z);
        }
    }

    /**
     * Unlike resetAll, this keeps the reveal markers in PendingBlocks and only restarts each scan.
     */
    public void invalidateAll() {
        this.blockDataCache.clear();
        for (ViewerState state : this.viewers.values()) {
            state.reset();
        }
    }

    /**
     * A flagged session is sent the real state of every indexed block in the surrounding square of
     * chunks; any other session only gets a rescan scheduled.
     */
    public void resendBlocks(ViewerSession session) {
        this.reveals.clear(session.getPlayerId());
        ViewerState state = this.viewers.get(session.getPlayerId());
        if (state != null) {
            state.reset();
        }
        if (session.isFlagged()) {
            org.bukkit.World world = session.getPlayer().getWorld();
            // Chunk radius is the range over 16 rounded up, at least 1: a range of 40 gives
            // ceil(2.5) = 3, a 7 by 7 square of chunks.
            int radius = Math.max(1, (int) Math.ceil(this.plugin.getSettings().forWorld(world.getName()).blockProtection().getRange() / 16.0d));
            long worldId = session.getWorldId();
            // Shifting by 4 converts block to chunk coordinates and floors negatives, so block -1
            // lies in chunk -1.
            int chunkX = session.getBlockX() >> 4;
            int chunkZ = session.getBlockZ() >> 4;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockIndex.ChunkBlocks chunkBlocks = this.chunks.getChunk(worldId, chunkX + x, chunkZ + z);
                    if (chunkBlocks == null) {
                        continue;
                    }
                    for (long packed : chunkBlocks.getPositions()) {
                        Location location = new Location(world, PositionCodec.unpackX(packed), PositionCodec.unpackY(packed), PositionCodec.unpackZ(packed));
                        session.getPlayer().sendBlockChange(location, world.getBlockAt(location).getBlockData());
                    }
                }
            }
            return;
        }
        if (state != null) state.dirty = true;
    }

    public void markAllDirty() {
        this.revision.incrementAndGet();
        for (ViewerState state : this.viewers.values()) {
            state.dirty = true;
        }
    }

    public void resetAll() {
        // Iterates a copy of the keys, so the loop does not walk the live key set while clearing.
        for (UUID playerId : new ArrayList<>(this.viewers.keySet())) {
            this.reveals.clear(playerId);
            ViewerState state = this.viewers.get(playerId);
            if (state != null) {
                state.reset();
            }
        }
    }

    /**
     * One frame: applies reveal changes, then updates sessions until the cooldown expires. A
     * RuntimeException is logged and counted as a timeout, and the frame time is recorded in every
     * case.
     */
    public void tick(Cooldown cooldown, int tick) {
        long start = System.nanoTime();
        this.tick = tick;
        try {
            PluginSettings settings = this.plugin.getSettings();
            if (!settings.isEnabled() || !this.plugin.isBlockProtectionOn()) {
                return;
            }
            this.markRevealedDirty();
            List<ViewerSession> all = new ArrayList<>(this.sessions.all());
            if (all.isEmpty()) {
                return;
            }

            int count = all.size();
            // With 5 sessions and cursor 7, first is 2, the order is 2, 3, 4, 0, 1 and cursor
            // becomes 3, so a different session goes first each tick when the cooldown cuts the
            // loop short.
            int first = this.cursor % count;
            for (int i = 0; i < count && !cooldown.isExpired(); i++) {
                this.updateViewer(all.get((first + i) % count), cooldown, settings);
            }
            this.cursor = (first + 1) % count;
        } catch (RuntimeException ex) {
            this.metrics.recordTimeout();
            this.plugin.getLogger().log(Level.SEVERE, StringDecoder.decode2(""), ex);
        } finally {
            this.metrics.recordFrame(System.nanoTime() - start);
        }
    }

    private void markRevealedDirty() {
        // Each changed reveal record from PendingBlocks marks its player dirty so this tick's scan
        // handles it.
        for (PendingBlocks.RevealRecord reveal : reveals.pollChanged(64)) {
            ViewerState state = viewers.get(reveal.getPlayerId());
            if (state != null) state.dirty = true;
        }
    }

    private void updateViewer(ViewerSession session, Cooldown cooldown, PluginSettings settings) {
        WorldSettings world = settings.forWorld(session.getPlayer().getWorld().getName());
        ViewerState state = this.viewers.computeIfAbsent(session.getPlayerId(), ignored -> new ViewerState());
        if (!world.enabled() || !session.hasWorld()) {
            return;
        }
        if (session.isFlagged()) {
            this.clearReveals(session, state);
            return;
        }

        boolean moved = state.lastChunkX != session.getChunkX() || state.lastChunkZ != session.getChunkZ();
        long indexVersion = this.chunks.getVersion();
        boolean indexChanged = state.lastIndexVersion != indexVersion;
        long currentRevision = this.revision.get();

        // Work is needed when the state is dirty, the player crossed a chunk border, the session
        // revision, index version or global revision changed, or at least 20 ticks passed since
        // the last update.
        boolean dirty = state.dirty || moved || state.lastViewKey != session.getRevision() || indexChanged || state.lastRevision != currentRevision || this.tick - state.lastTick >= 20L;
        if (!dirty) {
            return;
        }
        // A new index version discards the queue, which forces collectCandidates below to rebuild
        // it from the current index.
        if (indexChanged) {
            state.pendingPositions = new long[0];
            state.pendingIndex = 0;
        }
        // Baselines are stored before scanning. If the scan stops at the periodic cooldown check,
        // dirty stays false, and the queued rest waits for a trigger or the 20-tick refresh.
        state.dirty = false;
        state.lastViewKey = session.getRevision();
        state.lastIndexVersion = indexVersion;
        state.lastRevision = currentRevision;
        state.lastChunkX = session.getChunkX();
        state.lastChunkZ = session.getChunkZ();
        state.lastTick = this.tick;
        long hideStart = System.nanoTime();
        this.hideOutOfRange(session, state, world);
        this.maxHideNanos = Math.max(this.maxHideNanos, System.nanoTime() - hideStart);
        // revealTick marks the first scan since the last reset; for 60 ticks after it each update
        // checks at most 32 positions, afterwards 192.
        if (state.revealTick < 0) state.revealTick = this.tick;
        boolean quick = this.tick - state.revealTick < 60L;
        int budget = quick ? 32 : 192;
        // The queue is rebuilt only when empty or used up, so a long queue is worked through over
        // several ticks before nearby chunks are read again.
        if (state.pendingPositions.length == 0 || state.pendingIndex >= state.pendingPositions.length) {
            long rebuildStart = System.nanoTime();
            this.collectCandidates(session, state, world);
            this.maxRebuildNanos = Math.max(this.maxRebuildNanos, System.nanoTime() - rebuildStart);
        }
        long evalStart = System.nanoTime();
        this.evaluateCandidates(session, state, world, cooldown, budget);
        this.maxEvalNanos = Math.max(this.maxEvalNanos, System.nanoTime() - evalStart);
    }

    /**
     * Unmarks every revealed position one by one and resets the state; no packets are sent.
     */
    private void clearReveals(ViewerSession session, ViewerState state) {
        for (long reveal : reveals.getRevealed(session.getPlayerId())) {
            reveals.unmark(session.getPlayerId(), reveal);
        }
        state.reset();
    }

    private void hideOutOfRange(ViewerSession session, ViewerState state, WorldSettings world) {
        // Hide radius is range times the hide multiplier, compared squared: range 32 with
        // multiplier 1.5 hides beyond 48 blocks, a squared distance above 2304.
        double toHide = world.blockProtection().getRange() * world.blockProtection().getHideMultiplier();
        double max = toHide * toHide;
        long[] all = reveals.getRevealed(session.getPlayerId());
        if (all.length == 0) return;
        World bukkitWorld = session.getPlayer().getWorld();
        long worldId = session.getWorldId();
        for (long revealed : all) {
            // Markers on positions the index no longer protects are dropped without sending
            // anything.
            if (!this.chunks.isProtected(worldId, revealed)) {
                this.reveals.unmark(session.getPlayerId(), revealed);
                continue;
            }
            // Distance runs from the block's centre to the player's last position at eye height.
            double dx = PositionCodec.unpackX(revealed) + 0.5d - session.getLastX();
            double dy = PositionCodec.unpackY(revealed) + 0.5d - session.getLastEyeY();
            double dz = PositionCodec.unpackZ(revealed) + 0.5d - session.getLastZ();
            if (dx * dx + dy * dy + dz * dz <= max) continue;
            // Unmarking before masking lets the block be revealed again once it comes back into
            // range.
            this.reveals.unmark(session.getPlayerId(), revealed);
            sendBlockState(session.getPlayer(), bukkitWorld, revealed, world);
            this.metrics.recordReload();
        }
    }

    /**
     * Checks at most budget positions from pendingIndex; skipped positions also count toward the
     * budget. Every exit stores the index of the next unchecked position.
     */
    private void evaluateCandidates(ViewerSession session, ViewerState state, WorldSettings world, Cooldown cooldown, int budget) {
        long[] positions = state.pendingPositions;
        int index = state.pendingIndex;
        int checked = 0;
        World bukkitWorld = session.getPlayer().getWorld();
        long worldId = session.getWorldId();
        double range = world.blockProtection().getRange();
        double maxDistance = range * range;
        double fov = world.blockProtection().getFov();
        Player player = session.getPlayer();
        while (index < positions.length && checked < budget) {
            // The cooldown is polled at checked 0, 16, 32 and so on; on expiry the position at
            // index has not been consumed yet.
            if ((checked & 15) == 0 && cooldown.isExpired()) {
                state.pendingIndex = index;
                return;
            }
            long packed = positions[index++];
            checked++;
            this.metrics.recordFault();
            // Unprotected or already revealed positions are passed over for the rest of this
            // queue.
            if (!this.chunks.isProtected(worldId, packed) || this.reveals.isMarked(session.getPlayerId(), packed)) continue;
            int x = PositionCodec.unpackX(packed);
            int y = PositionCodec.unpackY(packed);
            int z = PositionCodec.unpackZ(packed);
            double cx = x + 0.5d;
            double cy = y + 0.5d;
            double cz = z + 0.5d;
            double dx = cx - session.getLastX();
            double dy = cy - session.getLastEyeY();
            double dz = cz - session.getLastZ();
            double distanceSquared = dx * dx + dy * dy + dz * dz;
            // Comparing squared distances avoids a root: range 24 allows squared distances up to
            // 576.
            if (distanceSquared > maxDistance) { this.skippedDistance++; continue; }
            if (!ClearLineCheck.isWithinCone(session, cx, cy, cz, fov)) { this.skippedFov++; continue; }
            // Out of reveal budget: keep the viewer dirty and resume from here next tick.
            if (!this.plugin.getRevealQuota().tryConsume()) {
                this.metrics.recordBlock();
                state.dirty = true;
                state.pendingIndex = index;
                this.skippedBudget++;
                return;
            }
            // The root only serves this guard; a target almost at the eye is skipped without a ray
            // test, after the quota was already consumed.
            double distance = Math.sqrt(distanceSquared);
            if (distance < 1.0E-4d) continue;
            // A blocked line leaves the position unmarked, so a later rebuild tests it again.
            if (this.lineOfSight.isClear(bukkitWorld, session.getLastX(), session.getLastEyeY(), session.getLastZ(), cx, cy, cz, x, y, z)) {
                this.revealBlock(session, bukkitWorld, x, y, z, world);
                this.revealedCount++;
            }
            // This check follows every ray test and, unlike the periodic one, sets dirty so the
            // remaining queue resumes next tick.
            if (cooldown.isExpired()) {
                state.dirty = true;
                state.pendingIndex = index;
                return;
            }
        }
        state.pendingIndex = index;
    }

    /**
     * Copies indexed positions from the square of chunks around the player into a new queue, chunk
     * by chunk, with x as the outer loop.
     */
    private void collectCandidates(ViewerSession session, ViewerState state, WorldSettings world) {
        World bukkitWorld = session.getPlayer().getWorld();
        long worldId = session.getWorldId();
        int radius = Math.max(1, (int) Math.ceil(world.blockProtection().getRange() / 16.0d));
        int centerX = session.getBlockX() >> 4;
        int centerZ = session.getBlockZ() >> 4;
        long[] snapshot = new long[64];
        int size = 0;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockIndex.ChunkBlocks chunkBlocks = this.chunks.getChunk(worldId, centerX + x, centerZ + z);
                if (chunkBlocks == null || chunkBlocks.size() == 0) continue;
                long[] positions = chunkBlocks.getPositions();
                // Later, smaller chunks can still fit: with 2000 collected, a 100-position chunk
                // is skipped but a 40-position one is added.
                if (size + positions.length > SNAPSHOT_LIMIT) continue;
                if (size + positions.length > snapshot.length) {
                    // Capacity becomes the larger of double and the needed size, capped at the
                    // limit: 60 held plus 10 needs 70, and doubling 64 gives 128.
                    long[] grown = new long[Math.min(Math.max(snapshot.length * 2, size + positions.length), SNAPSHOT_LIMIT)];
                    System.arraycopy(snapshot, 0, grown, 0, size);
                    snapshot = grown;
                }
                System.arraycopy(positions, 0, snapshot, size, positions.length);
                size += positions.length;
            }
        }
        // Trims the buffer to the collected size so the queue length equals the number of
        // candidates.
        long[] result = new long[size];
        System.arraycopy(snapshot, 0, result, 0, size);
        state.pendingPositions = result;
        state.pendingIndex = 0;
        state.pendingCount = size;
    }

    /**
     * Marks first, then sends the real block; if reading or sending throws, the mark is undone so
     * the position can be revealed later.
     */
    private void revealBlock(ViewerSession session, World world, int x, int y, int z, WorldSettings worldSettings) {
        long packed = PositionCodec.packPosition(x, y, z);
        this.reveals.mark(session.getPlayerId(), packed);
        try {
            Block block = world.getBlockAt(x, y, z);
            session.getPlayer().sendBlockChange(block.getLocation(), block.getBlockData());
            this.metrics.recordPush();
        } catch (RuntimeException ex) {
            this.reveals.unmark(session.getPlayerId(), packed);
            this.metrics.recordTimeout();
            if (this.plugin.getSettings().debug().verbose()) {
                this.plugin.getLogger().log(Level.WARNING, StringDecoder.decode2(""), ex);
            }
        }
    }

    private void sendBlockState(Player player, World world, long packed, WorldSettings worldSettings) {
        long worldId = WorldIds.idOf(world);
        // The masking material is the one the block index holds for the position, with the world's
        // fallback state as default, turned into shared BlockData.
        BlockData data = this.blockDataFor(this.plugin.getBlockIndex().stateAt(worldId, packed, worldSettings.blockProtection().fallbackState()));
        int x = PositionCodec.unpackX(packed);
        int y = PositionCodec.unpackY(packed);
        int z = PositionCodec.unpackZ(packed);
        player.sendBlockChange(new Location(world, x, y, z), data);
    }

    /**
     * Every caller gets the same cached instance for a given material.
     */
    public BlockData blockDataFor(Material material) {
        BlockData data = this.blockDataCache.get(material);
        if (data == null) {
            data = material.createBlockData();
            this.blockDataCache.put(material, data);
        }
        return data;
    }

    /**
     * Returns the live counter itself, so callers can bump it directly.
     */
    public AtomicLong getRevision() {
        return this.revision;
    }

    private boolean isBypassed(ViewerSession session) {
        return session.isFlagged();
    }

    public void clearAll() {
        this.viewers.clear();
        this.blockDataCache.clear();
    }

    public String debugSummary() {
        int pending = 0;
        for (ViewerState state : this.viewers.values()) {
            // Sums the queued positions not yet checked; the total is clamped at zero in the
            // output.
            pending += state.pendingPositions.length - state.pendingIndex;
        }
        return "viewers=" + this.viewers.size()
                + " revealedMarkers=" + this.reveals.markerCount()
                + " pendingCandidates=" + Math.max(0, pending)
                + " occlusionRevision=" + this.revision.get()
                + " phaseMax(us) hide/rebuild/eval=" + (this.maxHideNanos / 1_000L)
                + "/" + (this.maxRebuildNanos / 1_000L) + "/" + (this.maxEvalNanos / 1_000L)
                + " revealed=" + this.revealedCount
                + " skips(notSent/dist/fov/budget)=" + this.skippedNotSent
                + "/" + this.skippedDistance + "/" + this.skippedFov + "/" + this.skippedBudget;
    }

    /**
     * Lists players with state but no session, and at most one marker per player that points at a
     * position no longer protected in the session's current world.
     */
    public List<String> findStaleEntries() {
        List<String> issues = new ArrayList<>();
        for (Map.Entry<UUID, ViewerState> entry : this.viewers.entrySet()) {
            ViewerSession session = this.sessions.get(entry.getKey());
            if (session == null) {
                issues.add("block shield state without session: " + entry.getKey());
                continue;
            }
            for (long marker : reveals.getRevealed(entry.getKey())) {
                if (!chunks.isProtected(session.getWorldId(), marker)) {
                    issues.add("stale reveal marker for non-protected block: " + marker);
                    break;
                }
            }
        }
        return issues;
    }

    /**
     * Scan progress for one player; the MIN_VALUE baselines never match real values, so the first
     * update after creation or reset always runs.
     */
    private static final class ViewerState {
        boolean dirty = true;
        long lastViewKey = Long.MIN_VALUE;
        long lastIndexVersion = Long.MIN_VALUE;
        long lastRevision = Long.MIN_VALUE;
        /**
         * Stored as a long, so the tick minus Integer.MIN_VALUE cannot overflow and always reaches
         * the 20-tick threshold.
         */
        long lastTick = Integer.MIN_VALUE;
        long revealTick = -1L;
        long[] pendingPositions = new long[0];
        int pendingIndex;
        int pendingCount;
        int lastChunkX = Integer.MIN_VALUE;
        int lastChunkZ = Integer.MIN_VALUE;
        int scanBudget;

        /**
         * The last chunk coordinates are kept, since dirty alone forces the next update.
         */
        void reset() {
            this.dirty = true;
            this.lastViewKey = Long.MIN_VALUE;
            this.lastIndexVersion = Long.MIN_VALUE;
            this.lastRevision = Long.MIN_VALUE;
            this.lastTick = Integer.MIN_VALUE;
            this.pendingPositions = new long[0];
            this.pendingIndex = 0;
            this.revealTick = -1L;
            this.pendingCount = 0;
            this.scanBudget = 0;
        }
    }
}
