/*
 * Keeps a per-world record of solid blocks passed to trackBlock, storing for each packed position
 * a global block-state id and a lower-case material name, with positions also grouped into
 * per-chunk sets. Outgoing chunk data is patched by applyToChunk or revealedStateId, so viewers
 * farther than the reveal radius get the tracked state written into positions that are empty in
 * the packet. sendNearbyUpdates handles one online player per call: it sends air for tracked
 * blocks inside the radius and resends the stored block once that block is out of range.
 * revealedByPlayer remembers which positions each player was sent air for, so each change goes out
 * once per crossing. blockCount is shared by all worlds and capped by the cleanup rule's
 * maxTracked.
 */
package dev.tallatra.aegishider.blockcache;

import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.world.chunk.BaseChunk;
import com.github.retrooper.packetevents.protocol.world.chunk.Column;
import com.github.retrooper.packetevents.protocol.world.states.WrappedBlockState;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.config.WorldSettings;
import dev.tallatra.aegishider.j.ServerMetrics;
import dev.tallatra.aegishider.runtime.Cooldown;
import dev.tallatra.aegishider.runtime.WorldIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;

public final class ChunkBlockCache {
    private final AegishiderPlugin plugin;
    private final ServerMetrics metrics;
    /**
     * Keyed by WorldIds.idOf; a WorldBlocks is created on the first tracked block of a world and
     * is removed only by reset.
     */
    private final ConcurrentHashMap<Long, WorldBlocks> worlds = new ConcurrentHashMap<>();
    /**
     * Total tracked positions across all worlds; it is decremented only when removeTracked
     * actually removed a state entry, so it follows the sizes of the states maps.
     */
    private final AtomicInteger blockCount = new AtomicInteger();
    /**
     * Per player, the packed positions currently sent to that player as air; the entry is dropped
     * when the player is exempt or the rule is disabled.
     */
    private final Map<UUID, Set<Long>> revealedByPlayer = new ConcurrentHashMap<UUID, Set<Long>>();
    /**
     * Round-robin cursor into the online-player list, advanced once per sendNearbyUpdates call.
     */
    private int scanIndex;

    /**
     * Version used by globalStateId to resolve names to global ids; volatile so a value set on
     * another thread is seen by later lookups, and null arguments keep the previous value.
     */
    private volatile ClientVersion clientVersion = ClientVersion.V_1_21_4;

    public void setClientVersion(ClientVersion v) {
        if (v != null) this.clientVersion = v;
    }

    public ChunkBlockCache(AegishiderPlugin plugin, ServerMetrics metrics) {
        this.plugin = plugin;
        this.metrics = metrics;
    }

    public void trackBlock(World world, Block block, WorldSettings wr) {
        WorldSettings.CleanupRule settings = wr.cleanupRule();
        if (!settings.isEnabled() || this.blockCount.get() >= settings.maxTracked()) {
            return;
        }
        Material material = block.getType();
        if (material.isAir() || !material.isSolid() || material == Material.WATER || material == Material.LAVA) {
            return;
        }
        if (wr.ignoredBlocks().contains(material)) {
            return;
        }
        // A result of 0 means the name could not be resolved, and such blocks are not tracked.
        int stateId = this.globalStateId(material);
        if (stateId <= 0) return;
        long worldId = WorldIds.idOf(world);
        long packed = PositionCodec.packPosition(block.getX(), block.getY(), block.getZ());
        // This key must equal packChunkSection for the block's chunk, because hasBlocksInSection,
        // applyToChunk and sendNearbyUpdates look the set up by that key.
        long sectionKey = PositionCodec.withChunkOf(worldId, packed);
        WorldBlocks wb = this.worlds.computeIfAbsent(worldId, ignored -> new WorldBlocks());
        // putIfAbsent makes a repeated call for the same position a no-op, so a duplicate neither
        // replaces the first state nor counts twice.
        if (wb.states.putIfAbsent(packed, stateId) != null) {
            return;
        }
        wb.names.put(packed, material.name().toLowerCase());
        Set<Long> section = wb.sections.computeIfAbsent(sectionKey, ignored -> ConcurrentHashMap.newKeySet());
        // Each chunk set is locked while it is changed or copied, so readers take a consistent
        // snapshot and an emptied set is removed under the same lock.
        synchronized (section) {
            section.add(packed);
        }
        // Over the limit: drop the entry that was just added
        if (this.blockCount.incrementAndGet() > settings.maxTracked()) {
            this.removeTracked(worldId, packed);
        }
    }

    public void untrackBlock(World world, Block block) {
        this.removeTracked(WorldIds.idOf(world), PositionCodec.packPosition(block.getX(), block.getY(), block.getZ()));
    }

    /**
     * The chunk set and the count are touched only if a state was present, so untracking an
     * untracked position leaves blockCount unchanged.
     */
    private void removeTracked(long worldId, long packed) {
        WorldBlocks wb = this.worlds.get(worldId);
        if (wb == null) {
            return;
        }
        Integer removed = wb.states.remove(packed);
        wb.names.remove(packed);
        if (removed == null) {
            return;
        }
        long sectionKey = PositionCodec.withChunkOf(worldId, packed);
        Set<Long> section = wb.sections.get(sectionKey);
        if (section != null) {
            synchronized (section) {
                section.remove(packed);
                if (section.isEmpty()) {
                    wb.sections.remove(sectionKey);
                }
            }
        }
        this.blockCount.decrementAndGet();
    }

    public int trackedCount() {
        return this.blockCount.get();
    }

    /**
     * Cheap test for whether applyToChunk has work for a chunk; it is false for an unknown world
     * or chunk.
     */
    public boolean hasBlocksInSection(long worldId, int chunkX, int chunkZ) {
        WorldBlocks wb = this.worlds.get(worldId);
        if (wb == null) {
            return false;
        }
        Set<Long> section = wb.sections.get(PositionCodec.packChunkSection(worldId, chunkX, chunkZ));
        return section != null && !section.isEmpty();
    }

    // Writes tracked blocks into empty positions of an outgoing chunk for players beyond the reveal radius
    public int applyToChunk(Column column, Player player, long worldId, int chunkX, int chunkZ, int minSection, WorldSettings.CleanupRule settings) {
        if (!settings.isEnabled() || player == null) {
            return 0;
        }
        WorldBlocks wb = this.worlds.get(worldId);
        if (wb == null) {
            return 0;
        }
        long sectionKey = PositionCodec.packChunkSection(worldId, chunkX, chunkZ);
        Set<Long> section = wb.sections.get(sectionKey);
        if (section == null) {
            return 0;
        }
        // Copied under the lock so the loop does not iterate while trackBlock or removeTracked
        // changes the set.
        List<Long> copy;
        synchronized (section) {
            copy = new ArrayList<Long>(section);
        }
        if (copy.isEmpty()) {
            return 0;
        }
        BaseChunk[] sections = column.getChunks();
        if (sections == null) {
            return 0;
        }
        Location eye = player.getEyeLocation();
        int applied = 0;
        for (long packed : copy) {
            // The state is read again because an entry may have been removed after the copy.
            Integer stateId = wb.states.get(packed);
            if (stateId == null || stateId <= 0) continue;
            int x = PositionCodec.unpackX(packed);
            int y = PositionCodec.unpackY(packed);
            int z = PositionCodec.unpackZ(packed);
            // Compared squared against the block centre: radius 8 gives 64, so a centre 7 blocks
            // from the eyes (49) is left as the packet has it.
            if (eye.distanceSquared(new Location(player.getWorld(), x + 0.5, y + 0.5, z + 0.5)) <= settings.revealRadius() * settings.revealRadius()) continue;
            // y >> 4 floors to the 16-high section, offset by minSection: y = -10 with minSection
            // -4 gives -1 + 4 = 3.
            int index = (y >> 4) - minSection;
            if (index < 0 || index >= sections.length) continue;
            BaseChunk baseChunk = sections[index];
            // Only positions that are 0 in the packet are filled, so a block already in the chunk
            // is never overwritten; masking with 0xF gives local coordinates even for negatives,
            // as x = -1 gives 15.
            if (baseChunk == null || baseChunk.getBlockId(x & 0xF, y & 0xF, z & 0xF) != 0) continue;
            baseChunk.set(x & 0xF, y & 0xF, z & 0xF, stateId);
            ++applied;
        }
        // One trace is recorded per chunk that received any block, not one per block.
        if (applied > 0) {
            this.metrics.recordTrace();
        }
        return applied;
    }

    /**
     * Per-block counterpart of applyToChunk: it returns the tracked id for an empty position
     * beyond the reveal radius, and -1 otherwise, meaning keep the original state.
     */
    public int revealedStateId(long worldId, long packed, int originalStateId, Player player, WorldSettings.CleanupRule settings) {
        if (!settings.isEnabled() || player == null || originalStateId != 0) {
            return -1;
        }
        WorldBlocks wb = this.worlds.get(worldId);
        if (wb == null) {
            return -1;
        }
        Integer stateId = wb.states.get(packed);
        if (stateId == null) {
            return -1;
        }
        int x = PositionCodec.unpackX(packed);
        int y = PositionCodec.unpackY(packed);
        int z = PositionCodec.unpackZ(packed);
        if (player.getEyeLocation().distanceSquared(new Location(player.getWorld(), x + 0.5, y + 0.5, z + 0.5)) <= settings.revealRadius() * settings.revealRadius()) {
            return -1;
        }
        this.metrics.recordTrace();
        return stateId;
    }

    // Sends air for tracked blocks within range of one player and restores them once out of range
    public void sendNearbyUpdates(Cooldown cooldown) {
        List<Player> players = new ArrayList<Player>(this.plugin.getServer().getOnlinePlayers());
        if (players.isEmpty()) {
            return;
        }
        // One player per call: with three players, successive calls pick indices 0, 1, 2, 0.
        Player player = players.get(this.scanIndex++ % players.size());
        if (!player.isOnline()) {
            return;
        }
        WorldSettings wr = this.plugin.getSettings().forWorld(player.getWorld().getName());
        WorldSettings.CleanupRule settings = wr.cleanupRule();
        // The revealed set is forgotten without sending restores to the client.
        if (!settings.isEnabled() || player.hasPermission(wr.permission())) {
            this.revealedByPlayer.remove(player.getUniqueId());
            return;
        }
        long worldId = WorldIds.idOf(player.getWorld());
        WorldBlocks wb = this.worlds.get(worldId);
        if (wb == null) {
            return;
        }
        Set<Long> revealed = this.revealedByPlayer.computeIfAbsent(player.getUniqueId(), ignored -> ConcurrentHashMap.newKeySet());
        Location eye = player.getEyeLocation();
        // Adds a one-chunk margin: radius 20 gives ceil(1.25) + 1 = 3, a 7 by 7 square of chunks.
        int chunkRadius = (int)Math.ceil(settings.revealRadius() / 16.0) + 1;
        int centerX = player.getLocation().getBlockX() >> 4;
        int centerZ = player.getLocation().getBlockZ() >> 4;
        double maxDistance = settings.revealRadius() * settings.revealRadius();
        for (int dx = -chunkRadius; dx <= chunkRadius; ++dx) {
            for (int dz = -chunkRadius; dz <= chunkRadius; ++dz) {
                Set<Long> section = wb.sections.get(PositionCodec.packChunkSection(worldId, centerX + dx, centerZ + dz));
                if (section == null) continue;
                List<Long> copy;
                synchronized (section) {
                    copy = new ArrayList<Long>(section);
                }
                for (long packed : copy) {
                    int x = PositionCodec.unpackX(packed);
                    int y = PositionCodec.unpackY(packed);
                    int z = PositionCodec.unpackZ(packed);
                    boolean inRange = eye.distanceSquared(new Location(player.getWorld(), x + 0.5, y + 0.5, z + 0.5)) <= maxDistance;
                    // Membership in revealed sends one change per crossing; a position that stays
                    // on one side sends nothing.
                    if (inRange && !revealed.contains(packed)) {
                        player.sendBlockChange(new Location(player.getWorld(), x, y, z), Material.AIR.createBlockData());
                        revealed.add(packed);
                    } else if (!inRange && revealed.contains(packed)) {
                        // Without a stored name no packet is sent, yet the position still leaves
                        // revealed.
                        String blockName = wb.names.get(packed);
                        if (blockName != null) {
                            player.sendBlockChange(new Location(player.getWorld(), x, y, z), ChunkBlockCache.blockDataFor(blockName));
                        }
                        revealed.remove(packed);
                    }
                    // Checked after every block; when the budget runs out the call returns, and
                    // the rest waits for this player's next turn while revealed keeps the work
                    // done.
                    if (!cooldown.isExpired()) continue;
                    return;
                }
            }
        }
    }

    /**
     * Sends no block changes, so clients keep whatever air or blocks they were last sent.
     */
    public void reset() {
        this.worlds.clear();
        this.revealedByPlayer.clear();
        this.blockCount.set(0);
    }

    /**
     * Any runtime failure or unknown state yields 0.
     */
    private int globalStateId(Material material) {
        try {
            String key = "minecraft:" + material.name().toLowerCase(Locale.ROOT);
            WrappedBlockState state = WrappedBlockState.getByString(this.clientVersion, key);
            return state == null ? 0 : state.getGlobalId();
        }
        catch (RuntimeException ignored) {
            return 0;
        }
    }

    /**
     * Falls back to stone when the name matches no non-air block, so a restore always sends a
     * block.
     */
    private static BlockData blockDataFor(String material) {
        Material matched = Material.matchMaterial(material);
        if (matched == null || !matched.isBlock() || matched.isAir()) {
            return Material.STONE.createBlockData();
        }
        return matched.createBlockData();
    }

    /**
     * states and names share packed-position keys; sections maps a chunk key to its positions, and
     * all three are updated together by trackBlock and removeTracked.
     */
    private static final class WorldBlocks {
        final ConcurrentHashMap<Long, Integer> states = new ConcurrentHashMap<>();
        final ConcurrentHashMap<Long, String> names = new ConcurrentHashMap<>();
        final ConcurrentHashMap<Long, Set<Long>> sections = new ConcurrentHashMap<>();
    }
}
