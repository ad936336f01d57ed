/*
 * Indexes protected block positions per world, grouped by chunk, and remembers a replacement
 * material per position. Writers hold a per-world lock and always swap in a newly built sorted
 * array wrapped in a fresh ChunkBlocks, so lock-free readers such as isProtected and getChunk see
 * either the whole old array or the whole new one. add and remove change one position at a time,
 * and replaceChunk swaps a chunk's full set. Every change bumps a global version and adjusts
 * running block and chunk totals, so the counts need no walk over the maps.
 */
package dev.tallatra.aegishider.blocks;

import dev.tallatra.aegishider.j.ServerMetrics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.bukkit.Chunk;
import org.bukkit.Material;

import static dev.tallatra.aegishider.blocks2.PositionCodec.unpackX;
import static dev.tallatra.aegishider.blocks2.PositionCodec.unpackZ;

/**
 * Protected block positions per world id, grouped by chunk, plus the material remembered per
 * position. World id 0 is never indexed. Every change replaces a chunk's whole sorted array and
 * bumps the index version, so readers holding an older {@link ChunkBlocks} keep a consistent view.
 */
public final class BlockIndex {

    private final ServerMetrics metrics;
    /**
     * World id to its tables. add, replaceChunk and setReplacement create entries lazily and never
     * for id 0. removeWorld and prune drop them.
     */
    private final Map<Long, WorldIndex> worlds = new ConcurrentHashMap<>();
    /**
     * One counter for all worlds, bumped by every change, so comparing two getVersion values shows
     * whether anything changed anywhere.
     */
    private final AtomicLong version = new AtomicLong();
    /**
     * Running totals that each mutating method adjusts under the world's lock.
     */
    private final AtomicLong blocks = new AtomicLong();
    private final AtomicInteger chunks = new AtomicInteger();

    public BlockIndex(ServerMetrics metrics) {
        this.metrics = metrics;
    }

    /** Adds a position; a known position or world id 0 changes nothing. */
    public void add(long worldId, long pos) {
        if (worldId == 0L) return;
        // The lock is per world, so writers to different worlds do not wait for each other.
        WorldIndex world = worlds.computeIfAbsent(worldId, ignored -> new WorldIndex());
        long key = chunkKey(pos);
        synchronized (world) {
            ChunkBlocks old = world.chunks.get(key);
            long[] positions = old == null ? new long[0] : old.positions;
            // Positions compare as packed long values. With [10, 30] and pos 20 the search returns
            // -2, so insert is 1 and the new array is [10, 20, 30].
            int at = Arrays.binarySearch(positions, pos);
            if (at >= 0) return;
            int insert = -at - 1;
            long[] grown = new long[positions.length + 1];
            System.arraycopy(positions, 0, grown, 0, insert);
            grown[insert] = pos;
            System.arraycopy(positions, insert, grown, insert + 1, positions.length - insert);
            world.chunks.put(key, new ChunkBlocks(grown));
            version.incrementAndGet();
            // Only a chunk that held nothing before adds to the chunk count.
            if (old == null) chunks.incrementAndGet();
            blocks.incrementAndGet();
        }
        // Recorded after the lock is released. A known position returned earlier, so it is not
        // counted.
        metrics.recordInsert();
    }

    /** Removes a position and its remembered material; false when it was not indexed. */
    public boolean remove(long worldId, long pos) {
        WorldIndex world = worlds.get(worldId);
        if (world == null) return false;
        long key = chunkKey(pos);
        synchronized (world) {
            ChunkBlocks old = world.chunks.get(key);
            int at = old == null ? -1 : Arrays.binarySearch(old.positions, pos);
            if (at < 0) return false;
            // The material goes with the position, so stateAt falls back for it afterwards.
            world.materials.remove(pos);
            // A chunk's last position removes the whole entry rather than leaving an empty array,
            // which matches getChunk's null for a chunk with none.
            if (old.positions.length == 1) {
                world.chunks.remove(key);
                chunks.decrementAndGet();
            } else {
                long[] shrunk = new long[old.positions.length - 1];
                // Removing 20 at index 1 from [10, 20, 30] copies [10], then [30] into the shorter
                // array.
                System.arraycopy(old.positions, 0, shrunk, 0, at);
                System.arraycopy(old.positions, at + 1, shrunk, at, shrunk.length - at);
                world.chunks.put(key, new ChunkBlocks(shrunk));
            }
            version.incrementAndGet();
            blocks.decrementAndGet();
        }
        metrics.recordRemoval();
        return true;
    }

    /**
     * Replaces a chunk's positions with {@code sortedPositions} (ascending, no duplicates) and
     * returns the previous ones; an unchanged set takes no new version.
     */
    public long[] replaceChunk(long worldId, int chunkX, int chunkZ, long[] sortedPositions) {
        if (worldId == 0L) return new long[0];
        WorldIndex world = worlds.computeIfAbsent(worldId, ignored -> new WorldIndex());
        // The key comes from the given coordinates, while add and isProtected find positions from
        // the position itself. So the positions passed must lie in this chunk.
        long key = Chunk.getChunkKey(chunkX, chunkZ);
        synchronized (world) {
            ChunkBlocks old = world.chunks.get(key);
            long[] previous = old == null ? new long[0] : old.positions;
            // An identical set returns before counts or the version change. This also covers an
            // empty array for a chunk with no entry, so the decrement below runs only when an
            // entry existed.
            if (Arrays.equals(previous, sortedPositions)) return previous;
            for (long pos : previous) {
                // Positions that stay protected keep their material; those leaving the set lose
                // it.
                if (Arrays.binarySearch(sortedPositions, pos) < 0) world.materials.remove(pos);
            }
            if (sortedPositions.length == 0) {
                world.chunks.remove(key);
                chunks.decrementAndGet();
            } else {
                // Cloned so the caller may reuse or change its array without touching the stored
                // one.
                world.chunks.put(key, new ChunkBlocks(sortedPositions.clone()));
                if (old == null) chunks.incrementAndGet();
            }
            version.incrementAndGet();
            // Adds the size difference: 5 previous and 3 new positions subtract 2.
            blocks.addAndGet(sortedPositions.length - previous.length);
            // This is the array the old ChunkBlocks held, returned without a copy.
            return previous;
        }
    }

    public void removeWorld(long worldId) {
        // The world is unlinked first, and then its lock is taken, so a writer still inside
        // finishes before its counts are subtracted. The version rises even when no world was
        // present.
        WorldIndex world = worlds.remove(worldId);
        if (world != null) {
            synchronized (world) {
                for (ChunkBlocks chunk : world.chunks.values()) {
                    blocks.addAndGet(-chunk.positions.length);
                    chunks.decrementAndGet();
                }
            }
        }
        version.incrementAndGet();
    }

    /** Remembers the material shown in place of a protected position; world id 0 is ignored. */
    public void setReplacement(long worldId, long pos, Material material) {
        if (worldId == 0L || material == null) return;
        // The material is stored whether or not the position is protected, and it can create a
        // world's table on its own.
        worlds.computeIfAbsent(worldId, ignored -> new WorldIndex()).materials.put(pos, material);
    }

    /** The remembered material of a position, or {@code fallback}. */
    public Material stateAt(long worldId, long pos, Material fallback) {
        WorldIndex world = worlds.get(worldId);
        Material material = world == null ? null : world.materials.get(pos);
        return material == null ? fallback : material;
    }

    public boolean isProtected(long worldId, long pos) {
        // The chunk is found from the position itself, and then that chunk's sorted array is
        // binary-searched.
        ChunkBlocks chunk = chunkOf(worldId, chunkKey(pos));
        return chunk != null && Arrays.binarySearch(chunk.positions, pos) >= 0;
    }

    /** The chunk's positions, or {@code null} when it holds none. */
    public ChunkBlocks getChunk(long worldId, int chunkX, int chunkZ) {
        return chunkOf(worldId, Chunk.getChunkKey(chunkX, chunkZ));
    }

    public long getVersion() {
        return version.get();
    }

    public long blockCount() {
        return blocks.get();
    }

    public int chunkCount() {
        return chunks.get();
    }

    public int worldCount() {
        return worlds.size();
    }

    /** Drops the tables of worlds that hold no position and no remembered material. */
    public void prune(long nowMillis) {
        // Runs without the world locks. A world qualifies only when both its chunk map and its
        // material map are empty.
        worlds.values().removeIf(world -> world.chunks.isEmpty() && world.materials.isEmpty());
    }

    /** World id to all of its protected positions, each array sorted. */
    public Map<Long, long[]> snapshot() {
        Map<Long, long[]> copy = new HashMap<>();
        for (Map.Entry<Long, WorldIndex> entry : worlds.entrySet()) {
            // Each chunk's array is sorted, but chunks arrive in map order, so the merged stream
            // is sorted again. Worlds that hold only materials are left out.
            long[] all = entry.getValue().chunks.values().stream()
                    .flatMapToLong(chunk -> Arrays.stream(chunk.positions)).sorted().toArray();
            if (all.length > 0) copy.put(entry.getKey(), all);
        }
        return copy;
    }

    private ChunkBlocks chunkOf(long worldId, long chunkKey) {
        WorldIndex world = worlds.get(worldId);
        return world == null ? null : world.chunks.get(chunkKey);
    }

    private static long chunkKey(long pos) {
        // Shifting right by 4 divides by 16 rounding down, so block x 37 is in chunk 2 and block x
        // -1 is in chunk -1.
        return Chunk.getChunkKey(unpackX(pos) >> 4, unpackZ(pos) >> 4);
    }

    /** An immutable view of one chunk's protected positions. */
    public static final class ChunkBlocks {
        /**
         * Never written after construction, because every change builds a new array and a new
         * ChunkBlocks.
         */
        private final long[] positions;

        ChunkBlocks(long[] positions) {
            this.positions = positions;
        }

        /** The sorted positions; callers must not modify the array. */
        public long[] getPositions() {
            return positions;
        }

        public int size() {
            return positions.length;
        }
    }

    private static final class WorldIndex {
        /**
         * Concurrent maps, so readers without the lock can use them while a writer holding the
         * world's lock changes them.
         */
        final Map<Long, ChunkBlocks> chunks = new ConcurrentHashMap<>();
        final Map<Long, Material> materials = new ConcurrentHashMap<>();
    }
}
