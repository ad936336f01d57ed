// Stands in for the Paper API: block and item materials (only the ones this build names).
package org.bukkit;

import java.util.Locale;

import org.bukkit.block.data.BlockData;

public enum Material {
    AIR(Material.GAS), CAVE_AIR(Material.GAS), VOID_AIR(Material.GAS),
    STONE(Material.FULL), DEEPSLATE(Material.FULL), DIRT(Material.FULL), GRASS_BLOCK(Material.FULL),
    BEDROCK(Material.FULL), COAL_ORE(Material.FULL), IRON_ORE(Material.FULL), GOLD_ORE(Material.FULL),
    DEEPSLATE_GOLD_ORE(Material.FULL), DIAMOND_ORE(Material.FULL), DEEPSLATE_DIAMOND_ORE(Material.FULL),
    EMERALD_ORE(Material.FULL), DEEPSLATE_EMERALD_ORE(Material.FULL), ANCIENT_DEBRIS(Material.FULL),
    OAK_PLANKS(Material.FULL), OAK_LOG(Material.FULL), BOOKSHELF(Material.FULL), GLASS(Material.SOLID),
    TORCH(Material.BLOCK), WATER(Material.BLOCK), LAVA(Material.BLOCK), BUBBLE_COLUMN(Material.BLOCK),
    CHEST(Material.SOLID), TRAPPED_CHEST(Material.SOLID), ENDER_CHEST(Material.SOLID), BARREL(Material.FULL),
    HOPPER(Material.SOLID), DROPPER(Material.FULL), DISPENSER(Material.FULL), FURNACE(Material.FULL),
    BLAST_FURNACE(Material.FULL), SMOKER(Material.FULL), BREWING_STAND(Material.SOLID), SPAWNER(Material.SOLID),
    TRIAL_SPAWNER(Material.SOLID), VAULT(Material.SOLID), BEACON(Material.SOLID), CONDUIT(Material.SOLID),
    LECTERN(Material.SOLID), JUKEBOX(Material.FULL), CAMPFIRE(Material.SOLID), SOUL_CAMPFIRE(Material.SOLID),
    DECORATED_POT(Material.SOLID), CHISELED_BOOKSHELF(Material.FULL), CRAFTER(Material.FULL),
    ENCHANTING_TABLE(Material.SOLID), NOTE_BLOCK(Material.FULL), PISTON(Material.SOLID),
    STICKY_PISTON(Material.SOLID), MOVING_PISTON(Material.SOLID), DAYLIGHT_DETECTOR(Material.SOLID),
    BEEHIVE(Material.FULL), BEE_NEST(Material.FULL), SCULK_SENSOR(Material.SOLID),
    CALIBRATED_SCULK_SENSOR(Material.SOLID), SCULK_SHRIEKER(Material.SOLID), SCULK_CATALYST(Material.FULL),
    SUSPICIOUS_SAND(Material.FULL), SUSPICIOUS_GRAVEL(Material.FULL), END_GATEWAY(Material.BLOCK),
    END_PORTAL(Material.BLOCK), COMMAND_BLOCK(Material.FULL), CHAIN_COMMAND_BLOCK(Material.FULL),
    REPEATING_COMMAND_BLOCK(Material.FULL), STRUCTURE_BLOCK(Material.FULL), JIGSAW(Material.FULL),
    ANVIL(Material.SOLID), CHIPPED_ANVIL(Material.SOLID), DAMAGED_ANVIL(Material.SOLID), BELL(Material.SOLID),
    CARTOGRAPHY_TABLE(Material.FULL), CAULDRON(Material.SOLID), WATER_CAULDRON(Material.SOLID),
    LAVA_CAULDRON(Material.SOLID), POWDER_SNOW_CAULDRON(Material.SOLID), COMPOSTER(Material.SOLID),
    CRAFTING_TABLE(Material.FULL), FLETCHING_TABLE(Material.FULL), GRINDSTONE(Material.SOLID),
    LODESTONE(Material.FULL), LOOM(Material.FULL), OBSERVER(Material.FULL), RESPAWN_ANCHOR(Material.FULL),
    SMITHING_TABLE(Material.FULL), STONECUTTER(Material.SOLID), TARGET(Material.FULL),
    DIAMOND(0), STICK(0),
    LEGACY_STONE(Material.FULL | Material.OLD);

    private static final int BLOCK = 1;
    private static final int SOLID = 3;
    private static final int FULL = 7;
    private static final int GAS = 9;
    private static final int OLD = 16;

    private final int flags;

    Material(int flags) {
        this.flags = flags;
    }

    public boolean isBlock() {
        return (flags & BLOCK) != 0;
    }

    public boolean isSolid() {
        return (flags & 2) != 0;
    }

    public boolean isOccluding() {
        return (flags & 4) != 0;
    }

    public boolean isAir() {
        return (flags & 8) != 0;
    }

    public boolean isLegacy() {
        return (flags & OLD) != 0;
    }

    public BlockData createBlockData() {
        if (!isBlock()) {
            throw new IllegalArgumentException("Not a block: " + this);
        }
        return new BlockData(this);
    }

    /** Case-insensitive lookup, with or without the "minecraft:" prefix; null if unknown. */
    public static Material matchMaterial(String name) {
        String filtered = name.trim();
        if (filtered.toLowerCase(Locale.ROOT).startsWith("minecraft:")) {
            filtered = filtered.substring(10);
        }
        try {
            // Characters other than letters, digits and underscores are kept here, so a name like
            // "oak-log" finds nothing; Bukkit strips them before the lookup. A null name fails
            // with a NullPointerException from trim, where Bukkit rejects it with an
            // IllegalArgumentException.
            return valueOf(filtered.toUpperCase(Locale.ROOT).replaceAll("\\s+", "_"));
        } catch (IllegalArgumentException unknown) {
            return null;
        }
    }
}
