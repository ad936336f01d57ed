// Stands in for the Paper API: a world holding its loaded chunks' blocks and its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public final class World {
    private final String name;
    private final UUID uid;
    private final int minHeight;
    private final int maxHeight;
    private final Map<Long, Chunk> chunks = new ConcurrentHashMap<>();
    private final List<Entity> entities = new CopyOnWriteArrayList<>();
    private Location spawn;

    /** Host side: a world whose chunks -radius..radius are loaded and empty (air). */
    public World(String name, UUID uid, int minHeight, int maxHeight, int radius) {
        this.name = name;
        this.uid = uid;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.spawn = new Location(this, 0.5D, maxHeight / 2.0D, 0.5D);
        for (int cx = -radius; cx <= radius; cx++) {
            for (int cz = -radius; cz <= radius; cz++) {
                chunks.put(Chunk.getChunkKey(cx, cz), new Chunk(this, cx, cz));
            }
        }
    }

    public String getName() {
        return name;
    }

    public UUID getUID() {
        return uid;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public Location getSpawnLocation() {
        return spawn.clone();
    }

    public void setSpawnLocation(Location location) {
        this.spawn = location.clone();
    }

    /** The loaded chunk, or an empty unloaded one outside the generated area. */
    public Chunk getChunkAt(int x, int z) {
        Chunk chunk = chunks.get(Chunk.getChunkKey(x, z));
        // An unloaded chunk is neither loaded nor generated here. A fresh empty Chunk is returned
        // and is not kept, unlike Paper, which loads the chunk.
        return chunk != null ? chunk : new Chunk(this, x, z);
    }

    public boolean isChunkLoaded(int x, int z) {
        return chunks.containsKey(Chunk.getChunkKey(x, z));
    }

    public Chunk[] getLoadedChunks() {
        return chunks.values().toArray(new Chunk[0]);
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public Material getType(int x, int y, int z) {
        Chunk chunk = chunks.get(Chunk.getChunkKey(x >> 4, z >> 4));
        // Blocks in chunks that are not loaded read as AIR here, where Paper would load the chunk
        // first.
        if (chunk == null || y < minHeight || y >= maxHeight) {
            return Material.AIR;
        }
        return chunk.types[chunk.index(x & 15, y, z & 15)];
    }

    /** Sets a block in a loaded chunk; outside loaded chunks and heights nothing changes. */
    public void setType(int x, int y, int z, Material type) {
        Chunk chunk = chunks.get(Chunk.getChunkKey(x >> 4, z >> 4));
        if (chunk != null && y >= minHeight && y < maxHeight) {
            chunk.types[chunk.index(x & 15, y, z & 15)] = type;
        }
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof Player player) {
                players.add(player);
            }
        }
        return players;
    }

    /** Host side: puts an entity into this world's list. */
    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    /** Host side: takes an entity out of this world's list. */
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    /**
     * Walks the voxels along the ray (Amanatides-Woo) and returns the first solid block within
     * maxDistance, starting with the block that holds the start point, or null.
     */
    public RayTraceResult rayTraceBlocks(Location start, Vector direction, double maxDistance,
                                         FluidCollisionMode fluidCollisionMode, boolean ignorePassableBlocks) {
        double length = direction.length();
        // A zero-length direction gives null here, where Paper rejects it with an
        // IllegalArgumentException.
        if (length == 0.0D || !(maxDistance >= 0.0D)) {
            return null;
        }
        double sx = start.getX();
        double sy = start.getY();
        double sz = start.getZ();
        double[] d = {direction.getX() / length, direction.getY() / length, direction.getZ() / length};
        int[] pos = {start.getBlockX(), start.getBlockY(), start.getBlockZ()};
        double[] origin = {sx, sy, sz};
        int[] step = new int[3];
        double[] tMax = new double[3];
        double[] tDelta = new double[3];
        for (int axis = 0; axis < 3; axis++) {
            step[axis] = d[axis] > 0 ? 1 : d[axis] < 0 ? -1 : 0;
            tDelta[axis] = step[axis] == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(d[axis]);
            tMax[axis] = step[axis] > 0 ? (pos[axis] + 1 - origin[axis]) * tDelta[axis]
                    : step[axis] < 0 ? (origin[axis] - pos[axis]) * tDelta[axis] : Double.POSITIVE_INFINITY;
        }
        double t = 0.0D;
        while (t <= maxDistance) {
            if ((pos[1] < minHeight && step[1] <= 0) || (pos[1] >= maxHeight && step[1] >= 0)) {
                return null;
            }
            // fluidCollisionMode and ignorePassableBlocks are ignored, and any block whose
            // material isSolid counts as a full cube. Paper tests collision shapes instead, and
            // its result also names the face that was hit.
            if (getType(pos[0], pos[1], pos[2]).isSolid()) {
                Vector hit = new Vector(sx + d[0] * t, sy + d[1] * t, sz + d[2] * t);
                return new RayTraceResult(hit, getBlockAt(pos[0], pos[1], pos[2]));
            }
            int axis = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
            t = tMax[axis];
            tMax[axis] += tDelta[axis];
            pos[axis] += step[axis];
        }
        return null;
    }

    @Override
    public String toString() {
        return "World{" + name + "}";
    }
}
