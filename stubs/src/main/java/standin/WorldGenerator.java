// Stand-in server: builds the one world, the same every run.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/*
 * World "world": chunks -3..3 x -3..3 (blocks -48..63), heights 0..127, spawn (0.5, 64, 0.5).
 * Layers: bedrock y=0, stone 1..59, dirt 60..62, grass 63, air above.
 * Ores in stone: DIAMOND_ORE (5,12,5) (6,12,5); GOLD_ORE (-8,30,3); IRON_ORE (-5,40,-7); COAL_ORE (3,50,-4).
 * Buried CHEST (10,20,10), stone all around.
 * Cave room (air) x 20..26, y 30..34, z -6..0; CHEST on its floor at (23,30,-3); DIAMOND_ORE in its wall (27,31,-3).
 * Surface CHEST in open air at (3,64,3).
 */
final class WorldGenerator {
    static final int RADIUS = 3;

    private WorldGenerator() {
    }

    static World generate() {
        // The world ID is a name-based UUID (version 3, from the UTF-8 bytes of "world"), so every
        // run gives the same ID. A Bukkit server instead makes a random UUID when it creates a
        // world and saves it with that world.
        World world = new World("world", UUID.nameUUIDFromBytes("world".getBytes(StandardCharsets.UTF_8)),
                0, 128, RADIUS);
        int min = -RADIUS * 16;
        int max = RADIUS * 16 + 15;
        for (int x = min; x <= max; x++) {
            for (int z = min; z <= max; z++) {
                world.setType(x, 0, z, Material.BEDROCK);
                for (int y = 1; y <= 59; y++) {
                    world.setType(x, y, z, Material.STONE);
                }
                for (int y = 60; y <= 62; y++) {
                    world.setType(x, y, z, Material.DIRT);
                }
                world.setType(x, 63, z, Material.GRASS_BLOCK);
            }
        }
        world.setType(5, 12, 5, Material.DIAMOND_ORE);
        world.setType(6, 12, 5, Material.DIAMOND_ORE);
        world.setType(-8, 30, 3, Material.GOLD_ORE);
        world.setType(-5, 40, -7, Material.IRON_ORE);
        world.setType(3, 50, -4, Material.COAL_ORE);
        world.setType(10, 20, 10, Material.CHEST);
        for (int x = 20; x <= 26; x++) {
            for (int y = 30; y <= 34; y++) {
                for (int z = -6; z <= 0; z++) {
                    world.setType(x, y, z, Material.AIR);
                }
            }
        }
        world.setType(23, 30, -3, Material.CHEST);
        world.setType(27, 31, -3, Material.DIAMOND_ORE);
        world.setType(3, 64, 3, Material.CHEST);
        world.setSpawnLocation(new Location(world, 0.5D, 64.0D, 0.5D));
        return world;
    }
}
