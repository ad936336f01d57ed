// Stands in for the Paper API: a 16x16 column of blocks, stored as one Material array.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public final class Chunk {
    private final World world;
    private final int x;
    private final int z;
    final Material[] types;

    Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
        this.types = new Material[256 * (world.getMaxHeight() - world.getMinHeight())];
        Arrays.fill(types, Material.AIR);
    }

    int index(int relX, int y, int relZ) {
        return ((y - world.getMinHeight()) * 16 + relZ) * 16 + relX;
    }

    public int getX() {
        return x;
    }

    public int getZ() {
        return z;
    }

    public World getWorld() {
        return world;
    }

    /** x and z are chunk-relative (0..15), y is absolute. */
    public Block getBlock(int relX, int y, int relZ) {
        return new Block(world, (x << 4) + relX, y, (z << 4) + relZ);
    }

    public long getChunkKey() {
        return getChunkKey(x, z);
    }

    public static long getChunkKey(int x, int z) {
        return (x & 0xffffffffL) | ((z & 0xffffffffL) << 32);
    }

    public Entity[] getEntities() {
        return world.getEntities().stream()
                .filter(e -> e.getLocation().getBlockX() >> 4 == x && e.getLocation().getBlockZ() >> 4 == z)
                .toArray(Entity[]::new);
    }

    @Override
    public String toString() {
        return "Chunk{" + world.getName() + "," + x + "," + z + "}";
    }
}
