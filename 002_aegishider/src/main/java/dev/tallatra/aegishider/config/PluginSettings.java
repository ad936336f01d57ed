/*
 * Holds the loaded settings as one immutable record. Per-world lookups fall back to the default
 * world rules. The enabled checks scan the default rules and every override for an enabled world
 * that meets a rule. The nested records carry the mining-anomaly rule, raid alerts, messages and
 * debug flags.
 */
package dev.tallatra.aegishider.config;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.bukkit.Material;

/**
 * Loaded plugin settings, built by {@link SettingsLoader}: the default world rules, the per-world
 * overrides and the global limits.
 */
public record PluginSettings(long configVersion, boolean isEnabled, double tickBudgetMillis, int quotaCapacity,
                             MessageSettings messages, WorldSettings defaultWorld, Map<String, WorldSettings> worlds,
                             Set<Material> transparentMaterials, int maxRays,
                             BlockProtectionConfig globalBlockProtection, CleanupSettings raidAlerts,
                             FlagSettings debug, List<String> warnings) {

    /**
     * A world without its own entry gets the default rules, so the result is never missing for an
     * unknown name.
     */
    public WorldSettings forWorld(String worldName) {
        return worlds.getOrDefault(worldName, defaultWorld);
    }

    public boolean isWorldEnabled(String worldName) {
        return forWorld(worldName).enabled();
    }

    /** Whether some enabled world protects at least one block material. */
    public boolean blockProtectionEnabled() {
        // Needs both matchIdentical and a non-empty block set, the same two conditions
        // BlockRules.isProtected needs to return true.
        return anyEnabledWorld(world -> world.blockProtection().matchIdentical()
                && !world.blockProtection().blocks().isEmpty());
    }

    /** Whether some enabled world hides at least one entity type. */
    public boolean itemProtectionEnabled() {
        return anyEnabledWorld(world -> world.entityRule().hideEntities() && !world.entityRule().entityTypes().isEmpty());
    }

    private boolean anyEnabledWorld(Predicate<WorldSettings> rule) {
        // The default rules are tested as well, even when every world has its own entry.
        return Stream.concat(Stream.of(defaultWorld), worlds.values().stream())
                .anyMatch(world -> world.enabled() && rule.test(world));
    }

    public Set<Material> getTransparentMaterials() {
        return transparentMaterials;
    }

    public int getMaxRays() {
        return maxRays;
    }

    public CleanupSettings getRaidAlerts() {
        return raidAlerts;
    }

    public record MessageSettings(String bypassPermission) {
    }

    /** Mining-anomaly rule: the share of ores (per cent) over enough samples, or a long straight run. */
    public record BlockProtectionConfig(boolean enabled, double ratio, int minSamples, int minRecent, int cooldownSeconds) {
    }

    /** Raid alerts: a player entering chunks that hold at least {@code threshold} protected blocks. */
    public record CleanupSettings(boolean enabled, int threshold) {
        public boolean isEnabled() {
            return enabled;
        }

        public int getThreshold() {
            return threshold;
        }
    }

    public record FlagSettings(boolean verbose, boolean warnOnSlowTick, boolean trace) {
    }
}
