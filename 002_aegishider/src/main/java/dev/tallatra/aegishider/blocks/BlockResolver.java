package dev.tallatra.aegishider.blocks;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import dev.tallatra.aegishider.blocks2.HiddenBlocks;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

/**
 * Picks a solid, occluding material from a block's neighbourhood, to stand in for that block.
 */
public final class BlockResolver {

    private static final BlockFace[] FACES = {
            BlockFace.NORTH, BlockFace.SOUTH, BlockFace.EAST, BlockFace.WEST, BlockFace.UP, BlockFace.DOWN
    };

    /**
     * Picks an existing nearby material for {@code (x, y, z)} from the blocks above, below and on
     * the four sides. Blocks on {@code hiddenMaterials} or a legacy/air material are not chosen.
     */
    public static Material resolveMaterial(World world, int x, int y, int z, Set<Material> hiddenMaterials, Material fallback) {
        Block block = world.getBlockAt(x, y, z);
        Block above = block.getRelative(BlockFace.UP);
        Block below = block.getRelative(BlockFace.DOWN);

        Material[] neighbours = new Material[4];
        int i = 0;
        for (BlockFace face : new BlockFace[]{BlockFace.NORTH, BlockFace.SOUTH, BlockFace.EAST, BlockFace.WEST}) {
            neighbours[i++] = block.getRelative(face).getType();
        }

        return pickMaterial(above.getType(), below.getType(), neighbours, hiddenMaterials, fallback);
    }

    /**
     * The selection logic used by {@link #resolveMaterial}, usable without a {@link World}.
     * If the block above is not solid and the floor qualifies, the floor is chosen; otherwise the
     * most frequent qualifying material among the floor and the side neighbours wins, and the
     * {@code fallback} (or stone, if the fallback does not qualify) is used when none qualify.
     */
    public static Material pickMaterial(Material above, Material below, Material[] neighbours,
                                        Set<Material> hiddenMaterials, Material fallback) {
        Material safeFallback = isSupporting(fallback, hiddenMaterials) ? fallback : Material.STONE;

        // Whether the block above is missing, non-solid or air.
        boolean offersNoSupport = above == null || !above.isSolid() || above.isAir();

        // The block below (floor), if it qualifies.
        Material floor = isSupporting(below, hiddenMaterials) && below.isSolid() ? below : null;

        // Nothing solid above: take the floor if it qualifies
        if (offersNoSupport && floor != null) {
            return floor;
        }

        // Otherwise pick the most frequent qualifying material among the floor and the sides
        Map<Material, Integer> counts = new EnumMap<>(Material.class);
        if (floor != null) {
            counts.merge(floor, 1, Integer::sum);
        }
        if (neighbours != null) {
            for (Material neighbour : neighbours) {
                if (isSupporting(neighbour, hiddenMaterials) && neighbour.isSolid()) {
                    counts.merge(neighbour, 1, Integer::sum);
                }
            }
        }

        // Choose highest frequency; on tie prefer the floor (below) when present
        Material best = null;
        int bestCount = -1;
        for (Map.Entry<Material, Integer> entry : counts.entrySet()) {
            int c = entry.getValue();
            if (c > bestCount) {
                bestCount = c;
                best = entry.getKey();
            } else if (c == bestCount && best != null) {
                if (entry.getKey() == floor) {
                    best = entry.getKey();
                }
            }
        }

        if (best != null) {
            return best;
        }
        return safeFallback;
    }

    private static boolean isSupporting(Material material, Set<Material> hiddenMaterials) {
        if (material == null || material.isAir() || !material.isSolid() || material.isLegacy()) {
            return false;
        }
        if (material == Material.WATER || material == Material.LAVA || material == Material.BUBBLE_COLUMN) {
            return false;
        }
        if (!material.isOccluding()) {
            return false;
        }
        if (HiddenBlocks.isHideable(material)) {
            return false;
        }
        return hiddenMaterials == null || !hiddenMaterials.contains(material);
    }
}
