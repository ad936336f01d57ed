/*
 * Reads a Bukkit FileConfiguration into a PluginSettings value and never fails on bad input:
 * out-of-range numbers are clamped, unknown names fall back to defaults, and each correction adds
 * a message to one warnings list. loadSettings reads the global options, then builds one
 * WorldSettings for the default world section and one for each region key through parseRegion.
 * parseRegion splits a region into block, entity, spread, drop and cleanup rules using the shared
 * helpers parseMaterial, clampDouble and clampInt. All of these write to the same list, so the
 * returned PluginSettings lists its warnings in the order the keys were read.
 */
package dev.tallatra.aegishider.config;

import dev.tallatra.aegishider.StringDecoder;
import dev.tallatra.aegishider.blocks2.HiddenBlocks;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;

/**
 * Only static members; the single shared value is DEFAULT_LIST, and each loadSettings call builds
 * its own warnings list.
 */
public final class SettingsLoader {
    /**
     * Thirty-seven fallback block names used when a region gives no block list, or when the
     * default world section is missing entirely (through defaultBlockRule). List.of copies the
     * array each time it is wrapped.
     */
    static final String[] DEFAULT_LIST = new String[]{
        StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""),
        StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""),
        StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""),
        StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2(""), StringDecoder.decode2("")
    };

    /**
     * configVersion is passed through to the result unchanged; every correction below becomes a
     * warning rather than an exception.
     */
    public static PluginSettings loadSettings(FileConfiguration config, long configVersion) {
        List<String> warnings = new ArrayList<>();
        // The flag is only reported; the loaded settings are always enabled
        if (!config.getBoolean(StringDecoder.decode2(""), true)) {
            warnings.add(StringDecoder.decode2(""));
        }
        // Clamped to [0.25, 20.0] with a warning, so 25 becomes 20.0 and 0.1 becomes 0.25.
        double distanceMultiplier = config.getDouble(StringDecoder.decode2(""), 1.5);
        if (distanceMultiplier < 0.25 || distanceMultiplier > 20.0) {
            warnings.add("" + distanceMultiplier + "");
            distanceMultiplier = Math.max(0.25, Math.min(20.0, distanceMultiplier));
        }
        // Clamped to [0, 5000], so -5 becomes 0 and 9000 becomes 5000.
        int refreshTicks = config.getInt(StringDecoder.decode2(""), 180);
        if (refreshTicks < 0 || refreshTicks > 5000) {
            warnings.add(StringDecoder.decode2(""));
            refreshTicks = Math.max(0, Math.min(5000, refreshTicks));
        }
        String whitelistBypassPermission = config.getString(StringDecoder.decode2(""), StringDecoder.decode2(""));
        // The default hideable materials are passed in as the fourth argument to parsePatterns,
        // which shares the same warnings list.
        Set<Material> transparentMaterials = HiddenBlocks.parsePatterns(config.getStringList(StringDecoder.decode2("")), warnings, StringDecoder.decode2(""), HiddenBlocks.defaultHideableMaterials());
        // Clamped to [1, 32], so 0 becomes 1.
        int maxRandomDepth = config.getInt(StringDecoder.decode2(""), 8);
        if (maxRandomDepth < 1 || maxRandomDepth > 32) {
            warnings.add(StringDecoder.decode2(""));
            maxRandomDepth = Math.max(1, Math.min(32, maxRandomDepth));
        }
        // The section may be null; with isDefault set, parseRegion then returns the built-in block
        // and entity rules instead of a permission-only entry.
        WorldSettings defaultWorld = parseRegion(StringDecoder.decode2(""), config.getConfigurationSection(StringDecoder.decode2("")), warnings, true);
        // LinkedHashMap keeps regions in the order their keys appear in the file.
        Map<String, WorldSettings> regions = new LinkedHashMap<String, WorldSettings>();
        ConfigurationSection regionsSection = config.getConfigurationSection(StringDecoder.decode2(""));
        if (regionsSection != null) {
            // getKeys(false) returns only direct children, so nested option keys are never taken
            // for region names.
            for (String regionKey : regionsSection.getKeys(false)) {
                // A key equal to one fixed name is never treated as a region.
                if (regionKey.equals(StringDecoder.decode2(""))) continue;
                ConfigurationSection section = regionsSection.getConfigurationSection(regionKey);
                // A key holding a plain value instead of a section is reported and skipped.
                if (section == null) {
                    warnings.add("" + regionKey + "");
                    continue;
                }
                regions.put(regionKey, SettingsLoader.parseRegion(regionKey, section, warnings, false));
            }
        }
        // An empty regions map alone never triggers this warning, because regions can only be
        // empty here when the section itself is absent.
        if (regions.isEmpty() && regionsSection == null) {
            warnings.add(StringDecoder.decode2(""));
        }
        PluginSettings.MessageSettings messages = new PluginSettings.MessageSettings(whitelistBypassPermission);
        // These values get only lower bounds through Math.max and no warning, so 10 for the first
        // integer becomes 20 while any large value is kept; the double is not bounded.
        PluginSettings.BlockProtectionConfig autoProtect = new PluginSettings.BlockProtectionConfig(config.getBoolean(StringDecoder.decode2(""), false), config.getDouble(StringDecoder.decode2(""), 5.0), Math.max(20, config.getInt(StringDecoder.decode2(""), 200)), Math.max(4, config.getInt(StringDecoder.decode2(""), 24)), Math.max(0, config.getInt(StringDecoder.decode2(""), 120)));
        // The integer is floored at 0 with no upper bound and no warning.
        PluginSettings.CleanupSettings cleanup = new PluginSettings.CleanupSettings(config.getBoolean(StringDecoder.decode2(""), false), Math.max(0, config.getInt(StringDecoder.decode2(""), 300)));
        PluginSettings.FlagSettings flags = new PluginSettings.FlagSettings(config.getBoolean(StringDecoder.decode2(""), false), config.getBoolean(StringDecoder.decode2(""), true), config.getBoolean(StringDecoder.decode2(""), false));
        return new PluginSettings(configVersion, true, distanceMultiplier, refreshTicks, messages, defaultWorld, regions, transparentMaterials, maxRandomDepth, autoProtect, cleanup, flags, warnings);
    }

    /**
     * isDefault only matters when section is null; a present section is parsed the same way for
     * the default world and for named regions.
     */
    private static WorldSettings parseRegion(String name, ConfigurationSection section, List<String> warnings, boolean isDefault) {
        String permission = StringDecoder.decode2("");
        // Permission is only read and checked when the section exists; a null or blank value is
        // reported and replaced by the fixed default.
        if (section != null) {
            permission = section.getString(StringDecoder.decode2(""), StringDecoder.decode2(""));
            if (permission == null || permission.isBlank()) {
                warnings.add("" + name + "");
                permission = StringDecoder.decode2("");
            }
        }
        // With no section, the default world gets full built-in rules, while a named region gets
        // only its permission through WorldSettings.withPermission.
        if (section == null) {
            return isDefault ? new WorldSettings(true, permission, SettingsLoader.defaultBlockRule(warnings, name), SettingsLoader.defaultEntityRule(warnings, name), WorldSettings.SpreadRule.defaults(), WorldSettings.DropRule.defaults(), WorldSettings.CleanupRule.defaults()) : WorldSettings.withPermission(permission);
        }
        // A disabled region is still parsed in full; the flag is only reported and stored.
        boolean enabled = section.getBoolean(StringDecoder.decode2(""), true);
        if (!enabled) {
            warnings.add("" + name + "");
        }
        ConfigurationSection blocks = section.getConfigurationSection(StringDecoder.decode2(""));
        List<String> protectedBlockNames;
        boolean matchIdentical;
        boolean randomReplacement;
        Material hideBlock;
        double randomRadius;
        double arcDegrees;
        double flightMultiplier;
        int maxFliers;
        boolean lightVisibleOnly;
        int lightMinimum;
        int randomCheckDepth;
        // A nested blocks section supplies every block option, each clamped to its own range with
        // a warning.
        if (blocks != null) {
            protectedBlockNames = blocks.getStringList(StringDecoder.decode2(""));
            matchIdentical = blocks.getBoolean(StringDecoder.decode2(""), true);
            String hideMaterialName = blocks.getString(StringDecoder.decode2(""), StringDecoder.decode2(""));
            // Either of two fixed words, compared case-insensitively, selects random replacement;
            // hideBlock is then set to STONE without parsing.
            randomReplacement = hideMaterialName != null && (hideMaterialName.equalsIgnoreCase(StringDecoder.decode2("")) || hideMaterialName.equalsIgnoreCase(StringDecoder.decode2("")));
            hideBlock = randomReplacement ? Material.STONE : SettingsLoader.parseMaterial(hideMaterialName, Material.STONE, warnings, name, StringDecoder.decode2(""));
            randomRadius = SettingsLoader.clampDouble(blocks.getDouble(StringDecoder.decode2(""), 16.0), 2.0, 64.0, warnings, name, StringDecoder.decode2(""));
            arcDegrees = SettingsLoader.clampDouble(blocks.getDouble(StringDecoder.decode2(""), 120.0), 10.0, 360.0, warnings, name, StringDecoder.decode2(""));
            flightMultiplier = SettingsLoader.clampDouble(blocks.getDouble(StringDecoder.decode2(""), 1.6), 1.0, 4.0, warnings, name, StringDecoder.decode2(""));
            maxFliers = SettingsLoader.clampInt(blocks.getInt(StringDecoder.decode2(""), 4), 1, 32, warnings, name, StringDecoder.decode2(""));
            lightVisibleOnly = blocks.getBoolean(StringDecoder.decode2(""), true);
            lightMinimum = SettingsLoader.clampInt(blocks.getInt(StringDecoder.decode2(""), 40), 1, 400, warnings, name, StringDecoder.decode2(""));
            randomCheckDepth = SettingsLoader.clampInt(blocks.getInt(StringDecoder.decode2(""), 8), 1, 32, warnings, name, StringDecoder.decode2(""));
        } else {
            // No nested section: the block list and hide material are read from the region section itself
            protectedBlockNames = section.getStringList(StringDecoder.decode2(""));
            // A block list written directly in the region section is still accepted but reported,
            // and the match flag is read from the same level.
            if (!protectedBlockNames.isEmpty()) {
                warnings.add("" + name + "");
                matchIdentical = section.getBoolean(StringDecoder.decode2(""), true);
            } else {
                // Without any list, matching uses the default names.
                protectedBlockNames = List.of(DEFAULT_LIST);
                matchIdentical = true;
            }
            hideBlock = SettingsLoader.parseMaterial(section.getString(StringDecoder.decode2(""), StringDecoder.decode2("")), Material.STONE, warnings, name, StringDecoder.decode2(""));
            randomReplacement = false;
            // Flat layout has no place for these options, so they take the same defaults the
            // nested section would use.
            randomRadius = 16.0;
            arcDegrees = 120.0;
            flightMultiplier = 1.6;
            maxFliers = 4;
            lightVisibleOnly = true;
            lightMinimum = 40;
            randomCheckDepth = 8;
        }
        // An empty list with matching on falls back to DEFAULT_LIST; with matching off it stays
        // empty and is only reported.
        if (protectedBlockNames.isEmpty() && matchIdentical) {
            protectedBlockNames = List.of(DEFAULT_LIST);
            warnings.add("" + name + "");
        } else if (protectedBlockNames.isEmpty()) {
            warnings.add("" + name + "");
        }
        Set<Material> protectedBlocks = HiddenBlocks.parseMaterials(protectedBlockNames, warnings, name);
        // If no name resolved to a material, matching is switched off so the rule never runs with
        // an empty set.
        if (matchIdentical && protectedBlocks.isEmpty()) {
            warnings.add("" + name + "");
            matchIdentical = false;
        }
        // Only when matching is on, the hide block must be a solid non-air block other than WATER
        // or LAVA; otherwise STONE is used. The random-replacement placeholder STONE passes this
        // check.
        if (matchIdentical && (!hideBlock.isBlock() || hideBlock.isAir() || !hideBlock.isSolid() || hideBlock == Material.WATER || hideBlock == Material.LAVA)) {
            warnings.add("" + name + "" + hideBlock + "");
            hideBlock = Material.STONE;
        }
        // A hide block that is itself hideable is replaced by STONE; STONE is not checked again
        // after either replacement.
        if (matchIdentical && HiddenBlocks.isHideable(hideBlock)) {
            warnings.add("" + name + "" + hideBlock + "");
            hideBlock = Material.STONE;
        }
        WorldSettings.BlockRules blockRules = new WorldSettings.BlockRules(matchIdentical, protectedBlocks, hideBlock, randomReplacement, randomRadius, arcDegrees, flightMultiplier, maxFliers, lightVisibleOnly, lightMinimum, randomCheckDepth);
        ConfigurationSection entitySection = section.getConfigurationSection(StringDecoder.decode2(""));
        // With no entity section, entity hiding defaults to on.
        boolean hideEntities = entitySection == null || entitySection.getBoolean(StringDecoder.decode2(""), true);
        List<String> entityNames = entitySection != null ? entitySection.getStringList(StringDecoder.decode2("")) : List.of(StringDecoder.decode2(""));
        if (entityNames.isEmpty()) {
            entityNames = List.of(StringDecoder.decode2(""));
        }
        EnumSet<EntityType> entityTypes = EnumSet.noneOf(EntityType.class);
        for (String rawEntityName : entityNames) {
            // Null or blank entries are skipped without a warning.
            if (rawEntityName == null || rawEntityName.isBlank()) continue;
            try {
                // Trimming and uppercasing with Locale.ROOT turns " item " into ITEM under any
                // default locale.
                EntityType entityType = EntityType.valueOf(rawEntityName.trim().toUpperCase(Locale.ROOT));
                // PLAYER and, just below, UNKNOWN are refused with a warning even though they are
                // valid enum names.
                if (entityType == EntityType.PLAYER) {
                    warnings.add("" + name + "");
                    continue;
                }
                if (entityType == EntityType.UNKNOWN) {
                    warnings.add("" + name + "" + rawEntityName + "");
                    continue;
                }
                entityTypes.add(entityType);
            }
            catch (IllegalArgumentException ex) {
                warnings.add("" + name + "" + rawEntityName + "");
            }
        }
        // If no usable type remains, hiding is switched off rather than left on with an empty set.
        if (entityTypes.isEmpty()) {
            warnings.add("" + name + "");
            hideEntities = false;
        }
        // When the section is absent the defaults are used directly and nothing is reported;
        // otherwise radius is kept within [2, 96] and arc within [10, 360].
        double entityRadius = entitySection != null ? SettingsLoader.clampDouble(entitySection.getDouble(StringDecoder.decode2(""), 32.0), 2.0, 96.0, warnings, name, StringDecoder.decode2("")) : 32.0;
        double entityArc = entitySection != null ? SettingsLoader.clampDouble(entitySection.getDouble(StringDecoder.decode2(""), 130.0), 10.0, 360.0, warnings, name, StringDecoder.decode2("")) : 130.0;
        boolean thermalFly = entitySection == null || entitySection.getBoolean(StringDecoder.decode2(""), true);
        int maxThermalFliers = entitySection != null ? SettingsLoader.clampInt(entitySection.getInt(StringDecoder.decode2(""), 2), 1, 40, warnings, name, StringDecoder.decode2("")) : 2;
        boolean sessileEnhanced = entitySection == null || entitySection.getBoolean(StringDecoder.decode2(""), true);
        double sessileY = entitySection != null ? SettingsLoader.clampDouble(entitySection.getDouble(StringDecoder.decode2(""), 96.0), 16.0, 256.0, warnings, name, StringDecoder.decode2("")) : 96.0;
        WorldSettings.EntityRule entities = new WorldSettings.EntityRule(hideEntities, WorldSettings.copyEntityTypes(entityTypes), entityRadius, entityArc, thermalFly, maxThermalFliers, sessileEnhanced, sessileY);
        ConfigurationSection spreadSection = section.getConfigurationSection(StringDecoder.decode2(""));
        // Spreading is off by default, including when the section is missing, while both direction
        // flags below default to on.
        boolean spreadEnabled = spreadSection != null && spreadSection.getBoolean(StringDecoder.decode2(""), false);
        double radius = spreadSection != null ? SettingsLoader.clampDouble(spreadSection.getDouble(StringDecoder.decode2(""), 48.0), 8.0, 256.0, warnings, name, StringDecoder.decode2("")) : 48.0;
        double proximity = spreadSection != null ? SettingsLoader.clampDouble(spreadSection.getDouble(StringDecoder.decode2(""), 24.0), 2.0, 64.0, warnings, name, StringDecoder.decode2("")) : 24.0;
        double angle = spreadSection != null ? SettingsLoader.clampDouble(spreadSection.getDouble(StringDecoder.decode2(""), 120.0), 10.0, 360.0, warnings, name, StringDecoder.decode2("")) : 120.0;
        boolean spreadHorizontal = spreadSection == null || spreadSection.getBoolean(StringDecoder.decode2(""), true);
        boolean spreadVertical = spreadSection == null || spreadSection.getBoolean(StringDecoder.decode2(""), true);
        // Breadth may be 0, unlike the flier count, which must be at least 1.
        int spreadBreadth = spreadSection != null ? SettingsLoader.clampInt(spreadSection.getInt(StringDecoder.decode2(""), 8), 0, 120, warnings, name, StringDecoder.decode2("")) : 8;
        int maxSpreadFliers = spreadSection != null ? SettingsLoader.clampInt(spreadSection.getInt(StringDecoder.decode2(""), 4), 1, 40, warnings, name, StringDecoder.decode2("")) : 4;
        WorldSettings.SpreadRule spread = new WorldSettings.SpreadRule(spreadEnabled, radius, proximity, angle, spreadHorizontal, spreadVertical, spreadBreadth, maxSpreadFliers);
        ConfigurationSection dropSection = section.getConfigurationSection(StringDecoder.decode2(""));
        boolean dropEnabled = dropSection != null && dropSection.getBoolean(StringDecoder.decode2(""), false);
        // Minimum Y is kept within [-256, 512] and chance within [0, 16].
        int minY = dropSection != null ? SettingsLoader.clampInt(dropSection.getInt(StringDecoder.decode2(""), 40), -256, 512, warnings, name, StringDecoder.decode2("")) : 40;
        int chance = dropSection != null ? SettingsLoader.clampInt(dropSection.getInt(StringDecoder.decode2(""), 4), 0, 16, warnings, name, StringDecoder.decode2("")) : 4;
        // A missing drop section still goes through parseMaterial with a fixed name, and any
        // unparseable value becomes STONE.
        Material marker = SettingsLoader.parseMaterial(dropSection != null ? dropSection.getString(StringDecoder.decode2(""), StringDecoder.decode2("")) : StringDecoder.decode2(""), Material.STONE, warnings, name, StringDecoder.decode2(""));
        // Marker checks run only when drops are enabled and need a non-air block, but unlike the
        // hide block it does not have to be solid.
        if (dropEnabled && (!marker.isBlock() || marker.isAir())) {
            warnings.add("" + name + "" + marker + "");
            marker = Material.STONE;
        }
        // A hideable marker is replaced by STONE as well.
        if (dropEnabled && HiddenBlocks.isHideable(marker)) {
            warnings.add("" + name + "" + marker + "");
            marker = Material.STONE;
        }
        WorldSettings.DropRule drops = new WorldSettings.DropRule(dropEnabled, minY, chance, marker);
        ConfigurationSection cleanupSection = section.getConfigurationSection(StringDecoder.decode2(""));
        boolean cleanupEnabled = cleanupSection != null && cleanupSection.getBoolean(StringDecoder.decode2(""), false);
        double cleanupRadius = cleanupSection != null ? SettingsLoader.clampDouble(cleanupSection.getDouble(StringDecoder.decode2(""), 28.0), 4.0, 128.0, warnings, name, StringDecoder.decode2("")) : 28.0;
        // Cleanup block limit is kept within [1000, 500000]; 200 becomes 1000.
        int cleanupMaxBlocks = cleanupSection != null ? SettingsLoader.clampInt(cleanupSection.getInt(StringDecoder.decode2(""), 50000), 1000, 500000, warnings, name, StringDecoder.decode2("")) : 50000;
        WorldSettings.CleanupRule cleanup = new WorldSettings.CleanupRule(cleanupEnabled, cleanupRadius, cleanupMaxBlocks);
        return new WorldSettings(enabled, permission, blockRules, entities, spread, drops, cleanup);
    }

    /**
     * Block rule for a default world with no section: matching on, default names, STONE, and a
     * random radius of 12.0 rather than the 16.0 used when a section exists.
     */
    private static WorldSettings.BlockRules defaultBlockRule(List<String> warnings, String name) {
        Set<Material> blocks = HiddenBlocks.parseMaterials(List.of(DEFAULT_LIST), warnings, name);
        return new WorldSettings.BlockRules(true, blocks, Material.STONE, false, 12.0, 120.0, 1.6, 4, true, 40, 8);
    }

    /**
     * Entity rule for a default world with no section: only ITEM is hidden, with the same numeric
     * defaults the entity section would use.
     */
    private static WorldSettings.EntityRule defaultEntityRule(List<String> warnings, String name) {
        EnumSet<EntityType> entities = EnumSet.of(EntityType.ITEM);
        return new WorldSettings.EntityRule(true, WorldSettings.copyEntityTypes(entities), 32.0, 130.0, true, 2, true, 96.0);
    }

    /**
     * Blank or null input returns the fallback silently; unknown names and materials that are not
     * blocks return it with a warning. Input is trimmed and uppercased with Locale.ROOT, so
     * "oak_log " resolves to OAK_LOG.
     */
    private static Material parseMaterial(String rawValue, Material fallback, List<String> warnings, String name, String field) {
        if (rawValue == null || rawValue.isBlank()) {
            return fallback;
        }
        try {
            Material material = Material.valueOf(rawValue.trim().toUpperCase(Locale.ROOT));
            if (!material.isBlock()) {
                warnings.add("" + name + "" + field + "" + rawValue + "" + fallback);
                return fallback;
            }
            return material;
        }
        catch (IllegalArgumentException ex) {
            warnings.add("" + name + "" + field + "" + rawValue + "" + fallback);
            return fallback;
        }
    }

    /**
     * NaN fails every comparison, so it is tested on its own and replaced by min. For range [2,
     * 64], 100 becomes 64 and NaN becomes 2, and the warning records both the original and the
     * fixed value.
     */
    private static double clampDouble(double value, double min, double max, List<String> warnings, String name, String field) {
        if (Double.isNaN(value) || value < min || value > max) {
            double fixed = Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
            warnings.add("" + name + "" + field + "" + value + "" + fixed);
            return fixed;
        }
        return value;
    }

    /**
     * Same clamping without the NaN case; for range [1, 32], 0 becomes 1 and 40 becomes 32.
     */
    private static int clampInt(int value, int min, int max, List<String> warnings, String name, String field) {
        if (value < min || value > max) {
            int fixed = Math.max(min, Math.min(max, value));
            warnings.add("" + name + "" + field + "" + value + "" + fixed);
            return fixed;
        }
        return value;
    }
}
