/*
 * Keeps a first-in, first-out set of chunks to scan, fed by enqueue and enqueueWorlds and drained
 * in budgeted batches by processQueued. Each scan walks every block of a loaded chunk, tests it
 * against the world's protection rules and builds the sorted positions. BlockIndex.replaceChunk
 * then stores those positions and returns the old ones. Both arrays go to the registered callback,
 * which must be set before draining to receive them.
 */
package dev.tallatra.aegishider.blocks;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.config.WorldSettings;
import dev.tallatra.aegishider.j.ServerMetrics;
import dev.tallatra.aegishider.runtime.WorldIds;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Chunk;
import org.bukkit.World;

/**
 * Chunks waiting to be scanned for protected blocks. Each scan replaces the chunk's positions in
 * the {@link BlockIndex} and hands the previous and current positions to the callback.
 */
public final class ChunkQueue {

    /** Receives each scanned chunk with its previous and current sorted protected positions. */
    @FunctionalInterface
    public interface Callback {
        void onScanned(World world, Chunk chunk, long[] previous, long[] current);
    }

    private final AegishiderPlugin plugin;
    private final BlockIndex index;
    private final ServerMetrics metrics;
    /**
     * Insertion order makes the queue first in, first out. Entries are keyed by world UUID and
     * chunk coordinates, so a chunk queued twice keeps one entry at its first place.
     */
    private final Map<Entry, World> queue = new LinkedHashMap<>();
    private Callback callback;

    public ChunkQueue(AegishiderPlugin plugin, BlockIndex index, ServerMetrics metrics) {
        this.plugin = plugin;
        this.index = index;
        this.metrics = metrics;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Queues the chunks within {@code radius} of the given chunk. */
    public synchronized void enqueue(World world, int chunkX, int chunkZ, int radius) {
        // Radius 1 queues the 3 by 3 square of 9 chunks, radius 0 only the given chunk, and a
        // negative radius none.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                queue.putIfAbsent(new Entry(world.getUID(), chunkX + x, chunkZ + z), world);
            }
        }
    }

    /** Queues every loaded chunk of the given worlds. */
    public void enqueueWorlds(List<World> worlds) {
        for (World world : worlds) {
            for (Chunk chunk : world.getLoadedChunks()) {
                enqueue(world, chunk.getX(), chunk.getZ(), 0);
            }
        }
    }

    /** Scans up to {@code budget} queued chunks; returns how many were taken off the queue. */
    public int processQueued(int budget) {
        int done = 0;
        while (done < budget) {
            Entry entry;
            World world;
            // The lock is held only to pop one entry; the scan runs outside it.
            synchronized (this) {
                if (queue.isEmpty()) break;
                entry = queue.keySet().iterator().next();
                world = queue.remove(entry);
            }
            // A chunk no longer loaded still uses one unit of the budget but is skipped, so its
            // indexed positions stay as they were.
            done++;
            if (world.isChunkLoaded(entry.chunkX, entry.chunkZ)) {
                scan(world, world.getChunkAt(entry.chunkX, entry.chunkZ));
            }
        }
        return done;
    }

    private void scan(World world, Chunk chunk) {
        WorldSettings settings = plugin.getSettings().forWorld(world.getName());
        long[] found = new long[16];
        int size = 0;
        // A disabled world finds nothing, so the scan clears its chunk's positions from the index.
        if (settings.enabled()) {
            for (int y = world.getMinHeight(); y < world.getMaxHeight(); y++) {
                for (int x = 0; x < 16; x++) {
                    for (int z = 0; z < 16; z++) {
                        if (!settings.blockProtection().isProtected(chunk.getBlock(x, y, z).getType())) continue;
                        // The buffer starts at 16 and doubles when full.
                        if (size == found.length) found = Arrays.copyOf(found, size * 2);
                        // Chunk-local x and z become world coordinates: chunk 3 with x 5 gives 53.
                        found[size++] = PositionCodec.packPosition((chunk.getX() << 4) + x, y, (chunk.getZ() << 4) + z);
                    }
                }
            }
        }
        long[] current = Arrays.copyOf(found, size);
        // replaceChunk compares arrays and binary-searches them, so the positions must be
        // ascending whatever the scan order was.
        Arrays.sort(current);
        long[] previous = index.replaceChunk(WorldIds.idOf(world), chunk.getX(), chunk.getZ(), current);
        metrics.recordScan();
        // A chunk with no protected block before or after does not reach the callback.
        if (callback != null && (previous.length > 0 || current.length > 0)) {
            callback.onScanned(world, chunk, previous, current);
        }
    }

    public synchronized int size() {
        return queue.size();
    }

    public synchronized void clear() {
        queue.clear();
    }

    private record Entry(UUID worldId, int chunkX, int chunkZ) {
    }
}
