/*
 * Describes one world's rules as nested records. These cover which blocks are protected and how
 * they are hidden, which entities are hidden, player hiding, drops and cleanup. Static helpers
 * build a world that protects nothing and turn raw material and entity sets into read-only ones.
 * The angle accessors convert a full arc in degrees into the cosine of half of it.
 */
package dev.tallatra.aegishider.config;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

/**
 * Rules for one world: the bypass permission, the protected blocks, the hidden entities, player
 * hiding (spread), drops and the tracked-block cleanup.
 */
public record WorldSettings(boolean enabled, String permission, BlockRules blockProtection, EntityRule entityRule,
                            SpreadRule spreadRule, DropRule dropRule, CleanupRule cleanupRule) {

    /** A world that protects nothing, with only its bypass permission set. */
    public static WorldSettings withPermission(String permission) {
        // The world is enabled, but matchIdentical is false, the block set is empty and entity
        // hiding is off, so isProtected returns false for every material.
        BlockRules blocks = new BlockRules(false, Set.of(), Material.STONE, false, 16.0, 120.0, 1.6, 4, true, 40, 8);
        EntityRule entities = new EntityRule(false, Set.of(), 32.0, 130.0, true, 2, true, 96.0);
        return new WorldSettings(true, permission, blocks, entities, SpreadRule.defaults(), DropRule.defaults(), CleanupRule.defaults());
    }

    /** The non-legacy, non-air block materials of {@code materials}, as an unmodifiable set. */
    public static Set<Material> filterMaterials(Set<Material> materials) {
        // An EnumSet drops duplicates and keeps declaration order, and the wrapper makes the
        // result read-only.
        Set<Material> kept = EnumSet.noneOf(Material.class);
        for (Material material : materials) {
            if (material.isBlock() && !material.isAir() && !material.isLegacy()) kept.add(material);
        }
        return Collections.unmodifiableSet(kept);
    }

    public static Set<EntityType> copyEntityTypes(EnumSet<EntityType> types) {
        return Collections.unmodifiableSet(EnumSet.copyOf(types));
    }

    /**
     * Returns the same set as blockProtection().blocks(), as getResolveRange does.
     */
    public Set<Material> ignoredBlocks() {
        return blockProtection.blocks();
    }

    public record BlockRules(boolean matchIdentical, Set<Material> blocks, Material fallbackState, boolean randomReplacement,
                             double range, double arcDegrees, double hideMultiplier, int chunkRadius,
                             boolean sanitizeChunks, int chunkBudget, int randomCheckDepth) {
        public boolean isProtected(Material material) {
            // Both the switch and membership must hold, so an empty set or a false switch protects
            // nothing.
            return matchIdentical && blocks.contains(material);
        }

        public double getRange() {
            return range;
        }

        public double getHideMultiplier() {
            return hideMultiplier;
        }

        /** Cosine of the reveal cone's half-angle. */
        public double getFov() {
            // An arc of 120 degrees has a half-angle of 60 and a cosine of 0.5; a wider arc gives
            // a smaller value.
            return Math.cos(Math.toRadians(arcDegrees / 2.0));
        }

        public boolean shouldResolve() {
            return randomReplacement;
        }

        public Set<Material> getResolveRange() {
            return blocks;
        }
    }

    public record EntityRule(boolean hideEntities, Set<EntityType> entityTypes, double radius, double arcDegrees,
                             boolean thermalFly, int maxThermalFliers, boolean sessileEnhanced, double sessileY) {
    }

    /** Player hiding: players between the distances, in the cone, behind a wall are hidden. */
    public record SpreadRule(boolean isEnabled, double maxDistance, double minDistance, double angle,
                             boolean ignoreTeammates, boolean strictMode, int revealSeconds, int maxFliers) {
        public static SpreadRule defaults() {
            return new SpreadRule(false, 48.0, 24.0, 120.0, true, true, 8, 4);
        }

        /** Cosine of the view cone's half-angle. */
        public double viewCone() {
            // With the default angle of 120 this is 0.5.
            return Math.cos(Math.toRadians(angle / 2.0));
        }
    }

    public record DropRule(boolean enabled, int minY, int chance, Material marker) {
        public static DropRule defaults() {
            return new DropRule(false, 40, 4, Material.STONE);
        }
    }

    public record CleanupRule(boolean isEnabled, double revealRadius, int maxTracked) {
        public static CleanupRule defaults() {
            return new CleanupRule(false, 28.0, 50000);
        }
    }
}
