/*
 * Rewrites outgoing chunk, single-block and multi-block packets so each viewer sees protected
 * positions as the world's hide state, and cancels entity spawns that the chunk sanitizer hides
 * from that viewer. start checks PacketEvents and registers a listener that sends every packet
 * through onPacketSend, which resolves the viewer's session and dispatches by packet type.
 * Protected states found in packets but missing from the block index are queued in unindexed and
 * copied into the index by flush. Per-world protected state ids are cached in protectedIds, reset
 * empties both caches, and shutdown unregisters the listener.
 */
package dev.tallatra.aegishider.packet;

import com.github.retrooper.packetevents.PacketEvents;
import com.github.retrooper.packetevents.PacketEventsAPI;
import com.github.retrooper.packetevents.event.PacketListenerAbstract;
import com.github.retrooper.packetevents.event.PacketListenerCommon;
import com.github.retrooper.packetevents.event.PacketListenerPriority;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.manager.server.ServerVersion;
import com.github.retrooper.packetevents.netty.NettyManager;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.player.User;
import com.github.retrooper.packetevents.protocol.world.chunk.BaseChunk;
import com.github.retrooper.packetevents.protocol.world.chunk.Column;
import com.github.retrooper.packetevents.util.PEVersion;
import com.github.retrooper.packetevents.util.Vector3i;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerBlockChange;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerChunkData;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerMultiBlockChange;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerSpawnEntity;

import aegis.shield.PendingLongSets;
import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.blockcache.ChunkBlockCache;
import dev.tallatra.aegishider.blocks.BlockIndex;
import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.config.PluginSettings;
import dev.tallatra.aegishider.config.WorldSettings;
import dev.tallatra.aegishider.j.ServerMetrics;
import dev.tallatra.aegishider.libs.fastutil.ints.IntOpenHashSet;
import dev.tallatra.aegishider.libs.fastutil.longs.Long2IntMap;
import dev.tallatra.aegishider.libs.fastutil.longs.Long2IntOpenHashMap;
import dev.tallatra.aegishider.runtime.PendingBlocks;
import dev.tallatra.aegishider.runtime.SessionRegistry;
import dev.tallatra.aegishider.runtime.ViewerSession;
import dev.tallatra.aegishider.sanitizer.ChunkSanitizer;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import org.bukkit.Material;
import org.bukkit.entity.Player;

/**
 * The PacketEvents gateway: a HIGHEST-priority listener that sends protected blocks as the world's hide
 * material and drops entity spawns the sanitizer keeps from a player. Failures become log entries and
 * leave the packet as it was.
 */
final class PacketEventsGateway implements PacketGateway {
    /**
     * Installs older than this are refused in start, which leaves the gateway FAILED.
     */
    static final PEVersion REQUIRED_VERSION = new PEVersion(2, 7, 0);
    /**
     * Minimum gap between two logged packet failures; failures in between are only counted in
     * metrics.
     */
    private static final long LOG_INTERVAL_MILLIS = 10_000L;
    /**
     * Shared empty array used when a chunk has no indexed positions, so onChunk needs no null
     * checks.
     */
    private static final long[] NO_POSITIONS = new long[0];

    private enum State { NOT_STARTED, READY, FAILED, STOPPED }

    private final AegishiderPlugin plugin;
    private final ServerMetrics metrics;
    private final SessionRegistry viewers;
    private final BlockIndex blockIndex;
    private final PendingBlocks pendingBlocks;
    private final ChunkSanitizer chunkSanitizer;
    /**
     * Positions per world id waiting for flush; it counts what it drops, and queueUnindexed
     * reports each drop to metrics.
     */
    private final PendingLongSets unindexed = new PendingLongSets();
    /**
     * Keyed by world name; an entry is reused only while its rules object is the same instance.
     */
    private final Map<String, ProtectedIds> protectedIds = new ConcurrentHashMap<>();
    /**
     * Epoch millis of the last logged failure; it starts at 0, so the first failure is always
     * logged.
     */
    private final AtomicLong lastFailureLog = new AtomicLong();

    private volatile State state = State.NOT_STARTED;
    /**
     * Read by statusText, which shows it only while state is FAILED.
     */
    private volatile String failure = "";
    private volatile PacketListenerCommon listener;
    private volatile PEVersion installedVersion;

    PacketEventsGateway(AegishiderPlugin plugin, ServerMetrics metrics, SessionRegistry viewers, BlockIndex blockIndex,
                        PendingBlocks pendingBlocks, ChunkSanitizer chunkSanitizer) {
        this.plugin = plugin;
        this.metrics = metrics;
        this.viewers = viewers;
        this.blockIndex = blockIndex;
        this.pendingBlocks = pendingBlocks;
        this.chunkSanitizer = chunkSanitizer;
    }

    @Override
    public void start() {
        // Only READY returns early, so a FAILED, STOPPED or NOT_STARTED gateway can be started
        // again and registers a fresh listener.
        if (state == State.READY) {
            return;
        }
        try {
            PacketEventsAPI<?> api = PacketEvents.getAPI();
            if (api == null) {
                fail("PacketEvents API is not set");
                return;
            }
            if (!api.isLoaded() || !api.isInitialized()) {
                fail("PacketEvents is not loaded and initialized");
                return;
            }
            // Each check below ends in FAILED with its reason, before anything is registered.
            ServerVersion serverVersion = api.getServerManager() == null ? null : api.getServerManager().getVersion();
            if (serverVersion == null) {
                fail("PacketEvents does not know the server version");
                return;
            }
            PEVersion installed = api.getVersion();
            if (installed == null || installed.isOlderThan(REQUIRED_VERSION)) {
                fail("PacketEvents " + installed + " is older than the required " + REQUIRED_VERSION);
                return;
            }
            NettyManager netty = api.getNettyManager();
            if (netty == null || netty.getByteBufOperator() == null) {
                fail("PacketEvents has no netty byte-buf operator");
                return;
            }
            // State ids must match the server's protocol version; MaterialWarmer and the block
            // cache are switched before the listener exists so the first packets already use the
            // new ids.
            ClientVersion clientVersion = serverVersion.toClientVersion();
            MaterialWarmer.useClientVersion(clientVersion);
            ChunkBlockCache blockCache = plugin.getBlockCache();
            if (blockCache != null) {
                blockCache.setClientVersion(clientVersion);
            }
            // Ids cached here were computed with the previous version's state ids.
            protectedIds.clear();
            installedVersion = installed;
            listener = api.getEventManager().registerListener(new Listener());
            // Set after registration, so isReady becomes true only once the listener is in place.
            state = State.READY;
            plugin.getLogger().info("Packet gateway ready (PacketEvents " + installed + ", server "
                    + serverVersion.getReleaseName() + ")");
        } catch (Throwable error) {
            // Any error, including linkage errors from a mismatched PacketEvents, leaves the
            // gateway FAILED instead of escaping into plugin startup.
            fail(String.valueOf(error));
        }
    }

    private void fail(String reason) {
        failure = reason;
        state = State.FAILED;
        plugin.getLogger().severe("Packet gateway unavailable: " + reason);
    }

    @Override
    public void tick() {
        // All work happens in the listener and in flush().
    }

    @Override
    public void flush() {
        try {
            // Each drained entry maps a world id to its queued positions, and each position is
            // added to the index one at a time.
            for (Map.Entry<Long, long[]> entry : unindexed.drain()) {
                for (long pos : entry.getValue()) {
                    blockIndex.add(entry.getKey(), pos);
                }
            }
            metrics.recordFlush();
        } catch (Throwable error) {
            // Logged through the throttled logger; the next flush runs as normal.
            logFailure("flushing packet-detected blocks", error);
        }
    }

    @Override
    public void shutdown() {
        // The field is cleared before unregistering, so a second shutdown finds null and returns
        // early.
        PacketListenerCommon current = listener;
        listener = null;
        // FAILED and NOT_STARTED are kept, so statusText still explains why the gateway never ran.
        if (state == State.READY) {
            state = State.STOPPED;
        }
        protectedIds.clear();
        if (current == null) {
            return;
        }
        try {
            PacketEventsAPI<?> api = PacketEvents.getAPI();
            if (api != null) {
                api.getEventManager().unregisterListener(current);
            }
        } catch (Throwable error) {
            plugin.getLogger().log(Level.WARNING, "Could not unregister the packet listener", error);
        }
    }

    @Override
    public void reset() {
        protectedIds.clear();
        // The drained positions are discarded, not written to the index.
        unindexed.drain();
    }

    @Override
    public boolean isReady() {
        return state == State.READY;
    }

    @Override
    public String statusText() {
        return switch (state) {
            case READY -> "ready";
            case FAILED -> "unavailable: " + failure;
            case STOPPED -> "stopped";
            case NOT_STARTED -> "not started";
        };
    }

    @Override
    public long droppedEntries() {
        return unindexed.dropped();
    }

    @Override
    public int mappingCount() {
        return MaterialWarmer.resolvedCount();
    }

    @Override
    public String describe() {
        return "packet gateway " + statusText() + " | client=" + MaterialWarmer.clientVersion().getReleaseName()
                + " | packetevents=" + installedVersion + " | mappings=" + mappingCount()
                + " | pending=" + unindexed.size() + " | dropped=" + unindexed.dropped();
    }

    @Override
    public String describeClient(Player player) {
        try {
            PacketEventsAPI<?> api = PacketEvents.getAPI();
            ClientVersion version = api == null ? null : api.getPlayerManager().getClientVersion(player);
            return version == null ? "unknown" : version.getReleaseName();
        } catch (RuntimeException error) {
            return "unknown";
        }
    }

    private void onPacketSend(PacketSendEvent event) {
        PacketTypeCommon type = null;
        try {
            type = event.getPacketType();
            // Every other packet type passes through untouched and without metrics.
            if (type != PacketType.Play.Server.CHUNK_DATA && type != PacketType.Play.Server.BLOCK_CHANGE
                    && type != PacketType.Play.Server.MULTI_BLOCK_CHANGE && type != PacketType.Play.Server.SPAWN_ENTITY) {
                return;
            }
            Object target = event.getPlayer();
            User user = event.getUser();
            // The PacketEvents user is preferred; the Bukkit player is used only when no user is
            // attached.
            UUID playerId = user != null ? user.getUUID() : target instanceof Player p ? p.getUniqueId() : null;
            ViewerSession session = playerId == null ? null : viewers.get(playerId);
            // Without a session the player is not tracked, and the packet is sent unchanged.
            if (session == null) {
                metrics.recordMiss();
                return;
            }
            // Flagged sessions receive every packet unchanged, spawns included.
            if (session.isFlagged()) {
                metrics.recordSkip();
                return;
            }
            // Spawns are handled before the world check, so hidden entities are cancelled even in
            // worlds where block hiding is off.
            if (type == PacketType.Play.Server.SPAWN_ENTITY) {
                onSpawn(event, playerId);
                return;
            }
            PluginSettings settings = plugin.getSettings();
            long worldId = session.getWorldId();
            String worldName = session.getWorldName();
            // A world id of 0 means the session has no world yet.
            if (worldId == 0L || !settings.isWorldEnabled(worldName)) {
                metrics.recordSkip();
                return;
            }
            // Falls back to the session's player when the event target is not a Bukkit player.
            Player player = target instanceof Player p ? p : session.getPlayer();
            // Without block protection only the ChunkBlockCache hooks, which have their own rule, apply.
            Viewer viewer = new Viewer(playerId, player, worldId, worldName, session.getMinSectionY(),
                    settings.forWorld(worldName), plugin.isBlockProtectionOn());
            if (type == PacketType.Play.Server.CHUNK_DATA) {
                onChunk(event, viewer);
            } else if (type == PacketType.Play.Server.BLOCK_CHANGE) {
                onBlockChange(event, viewer);
            } else {
                onMultiBlockChange(event, viewer);
            }
        } catch (Throwable error) {
            logFailure("handling " + type, error);
        }
    }

    private void onSpawn(PacketSendEvent event, UUID playerId) {
        metrics.recordSpawn();
        int entityId = new WrapperPlayServerSpawnEntity(event).getEntityId();
        if (chunkSanitizer != null && chunkSanitizer.isHiddenFrom(playerId, entityId)) {
            event.setCancelled(true);
            metrics.recordCancel();
        }
    }

    /**
     * Collects a position-to-state map from the indexed positions and from a scan of the sections
     * for protected states, then writes only the entries that differ into the column this event
     * sends. Positions marked in pendingBlocks for this viewer keep their real state.
     */
    private void onChunk(PacketSendEvent event, Viewer viewer) {
        Column column = new WrapperPlayServerChunkData(event).getColumn();
        BaseChunk[] sections = column == null ? null : column.getChunks();
        if (sections == null) {
            metrics.recordSkip();
            return;
        }
        int chunkX = column.getX();
        int chunkZ = column.getZ();
        metrics.recordLookup();
        // With protection off, no index lookup is made, and only the block cache hook below can
        // change the chunk.
        BlockIndex.ChunkBlocks indexed = viewer.protect ? blockIndex.getChunk(viewer.worldId, chunkX, chunkZ) : null;
        long[] positions = indexed == null ? NO_POSITIONS : indexed.getPositions();
        // Keyed by packed position, so a position found twice is written once.
        Long2IntOpenHashMap writes = new Long2IntOpenHashMap();
        for (long pos : positions) {
            if (!pendingBlocks.isMarked(viewer.playerId, pos)) {
                writes.put(pos, hideId(viewer, pos));
            }
        }
        // An empty set skips the full section scan.
        IntOpenHashSet protectedStates = viewer.protect ? protectedStates(viewer) : new IntOpenHashSet();
        if (!protectedStates.isEmpty()) {
            for (int i = 0; i < sections.length; i++) {
                BaseChunk section = sections[i];
                // Null and empty sections cannot hold a protected state, so their 4096 reads are
                // skipped.
                if (section == null || section.isEmpty()) {
                    continue;
                }
                // Section i starts at block y (minSection + i) * 16; with minSection -4, section 0
                // covers y -64 to -49.
                int baseY = (viewer.minSection + i) << 4;
                for (int y = 0; y < 16; y++) {
                    for (int z = 0; z < 16; z++) {
                        for (int x = 0; x < 16; x++) {
                            if (!protectedStates.contains(section.getBlockId(x, y, z))) {
                                continue;
                            }
                            long pos = PositionCodec.packPosition((chunkX << 4) + x, baseY + y, (chunkZ << 4) + z);
                            // Arrays.binarySearch finds pos only if positions is sorted ascending;
                            // a hit means the indexed pass already handled it.
                            if (Arrays.binarySearch(positions, pos) >= 0) {
                                continue;
                            }
                            // Queued even when the viewer has the position marked, because the
                            // index must learn it whoever is viewing.
                            queueUnindexed(viewer.worldId, pos);
                            if (!pendingBlocks.isMarked(viewer.playerId, pos)) {
                                writes.put(pos, hideId(viewer, pos));
                            }
                        }
                    }
                }
            }
        }
        int changed = 0;
        for (Long2IntMap.Entry write : writes.long2IntEntrySet()) {
            long pos = write.getLongKey();
            int y = PositionCodec.unpackY(pos);
            // y >> 4 floors negative values: y = -1 gives -1, which with minSection -4 is section
            // index 3; & 15 likewise maps x = -1 to local 15.
            int index = (y >> 4) - viewer.minSection;
            // Positions outside the column's sections are ignored.
            BaseChunk section = index < 0 || index >= sections.length ? null : sections[index];
            int x = PositionCodec.unpackX(pos) & 15;
            int z = PositionCodec.unpackZ(pos) & 15;
            // Only ids that differ are written and counted, so changed reflects real edits.
            if (section != null && section.getBlockId(x, y & 15, z) != write.getIntValue()) {
                section.set(x, y & 15, z, write.getIntValue());
                changed++;
            }
        }
        ChunkBlockCache blockCache = plugin.getBlockCache();
        if (blockCache != null) {
            // The block cache may edit the same column, and its count joins changed for the hit
            // metric.
            changed += blockCache.applyToChunk(column, viewer.player, viewer.worldId, chunkX, chunkZ,
                    viewer.minSection, viewer.settings.cleanupRule());
        }
        // One hit for a chunk with any edit; otherwise a skip.
        if (changed > 0) {
            metrics.recordHit();
        } else {
            metrics.recordSkip();
        }
    }

    private void onBlockChange(PacketSendEvent event, Viewer viewer) {
        WrapperPlayServerBlockChange packet = new WrapperPlayServerBlockChange(event);
        Vector3i position = packet.getBlockPosition();
        int blockId = packet.getBlockId();
        int shown = shownId(viewer, PositionCodec.packPosition(position.getX(), position.getY(), position.getZ()), blockId);
        // The packet is touched only when the shown id differs.
        if (shown != blockId) {
            packet.setBlockID(shown);
            metrics.recordHit();
        } else {
            metrics.recordSkip();
        }
    }

    private void onMultiBlockChange(PacketSendEvent event, Viewer viewer) {
        WrapperPlayServerMultiBlockChange.EncodedBlock[] blocks = new WrapperPlayServerMultiBlockChange(event).getBlocks();
        if (blocks == null || blocks.length == 0) {
            metrics.recordSkip();
            return;
        }
        // Every id is computed before any is written, so the packet stays untouched when no block
        // needs hiding.
        int[] shown = new int[blocks.length];
        boolean changed = false;
        for (int i = 0; i < blocks.length; i++) {
            WrapperPlayServerMultiBlockChange.EncodedBlock block = blocks[i];
            shown[i] = shownId(viewer, PositionCodec.packPosition(block.getX(), block.getY(), block.getZ()),
                    block.getBlockId());
            changed |= shown[i] != block.getBlockId();
        }
        if (!changed) {
            metrics.recordSkip();
            return;
        }
        for (int i = 0; i < blocks.length; i++) {
            blocks[i].setBlockId(shown[i]);
        }
        metrics.recordHit();
    }

    /** The id the viewer is sent for one changed block. */
    private int shownId(Viewer viewer, long pos, int blockId) {
        // Air (0) may be swapped for a state the block cache reveals; this runs before the
        // protection check, so it applies even when block protection is off.
        ChunkBlockCache blockCache = plugin.getBlockCache();
        if (blockId == 0 && blockCache != null) {
            int revealed = blockCache.revealedStateId(viewer.worldId, pos, 0, viewer.player,
                    viewer.settings.cleanupRule());
            if (revealed >= 0) {
                return revealed;
            }
        }
        if (!viewer.protect) {
            return blockId;
        }
        metrics.recordLookup();
        // A position missing from the index is still hidden when its state is protected, and it is
        // queued so flush adds it.
        if (!blockIndex.isProtected(viewer.worldId, pos)) {
            if (!protectedStates(viewer).contains(blockId)) {
                return blockId;
            }
            queueUnindexed(viewer.worldId, pos);
        }
        // Marked positions show their real id; every other protected position gets the hide state.
        return pendingBlocks.isMarked(viewer.playerId, pos) ? blockId : hideId(viewer, pos);
    }

    /**
     * The hide material comes from the index for this position, or else the world's fallback
     * state; an unresolved material gives -1, which Math.max turns into 0.
     */
    private int hideId(Viewer viewer, long pos) {
        Material material = blockIndex.stateAt(viewer.worldId, pos, viewer.settings.blockProtection().fallbackState());
        return Math.max(0, MaterialWarmer.stateId(material));
    }

    private void queueUnindexed(long worldId, long pos) {
        // The drop counter is compared before and after, so a drop caused by this add is recorded
        // once.
        long dropped = unindexed.dropped();
        unindexed.add(worldId, pos);
        if (unindexed.dropped() != dropped) {
            metrics.recordDrop();
        }
    }

    /** The state ids of the materials the world protects, rebuilt when its settings change. */
    private IntOpenHashSet protectedStates(Viewer viewer) {
        WorldSettings.BlockRules rules = viewer.settings.blockProtection();
        ProtectedIds cached = protectedIds.get(viewer.worldName);
        // Compared by identity: a settings reload that builds a new rules object forces a rebuild.
        if (cached != null && cached.rules == rules) {
            return cached.ids;
        }
        IntOpenHashSet ids = new IntOpenHashSet();
        for (Material material : rules.blocks()) {
            int id = MaterialWarmer.stateId(material);
            // Ids of 0 and -1 are excluded, so air and unresolved materials never count as
            // protected.
            if (id > 0 && rules.isProtected(material)) {
                ids.add(id);
            }
        }
        protectedIds.put(viewer.worldName, new ProtectedIds(rules, ids));
        return ids;
    }

    private void logFailure(String what, Throwable error) {
        metrics.recordFault();
        long now = System.currentTimeMillis();
        long last = lastFailureLog.get();
        // compareAndSet lets only one of several threads failing together write the log. Failures
        // at 0 s and 4 s log once, and a third at 12 s logs again.
        if (now - last >= LOG_INTERVAL_MILLIS && lastFailureLog.compareAndSet(last, now)) {
            plugin.getLogger().log(Level.WARNING, "Packet gateway failed " + what + "; the packet was left as it was",
                    error);
        }
    }

    private record ProtectedIds(WorldSettings.BlockRules rules, IntOpenHashSet ids) {
    }

    /**
     * Snapshot of the session and world settings taken once per packet, so all handlers for that
     * packet read the same values.
     */
    private record Viewer(UUID playerId, Player player, long worldId, String worldName, int minSection,
                          WorldSettings settings, boolean protect) {
    }

    private final class Listener extends PacketListenerAbstract {
        Listener() {
            // At HIGHEST priority this listener runs after listeners of lower priority and sees
            // their edits to the packet.
            super(PacketListenerPriority.HIGHEST);
        }

        @Override
        public void onPacketSend(PacketSendEvent event) {
            PacketEventsGateway.this.onPacketSend(event);
        }
    }
}
