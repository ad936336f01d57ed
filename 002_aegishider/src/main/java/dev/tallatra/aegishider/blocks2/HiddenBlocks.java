/*
 * Decides which block materials can be hidden, gives each one a display label, and turns a world's
 * configuration lists into sets of materials. isHideable is the base check: a fixed material set
 * plus name tests on the enum constant name. getLabel and toLabels build on isHideable.
 * parseMaterials resolves literal entries through isHideable and then
 * WorldSettings.filterMaterials, while parsePatterns expands wildcard patterns over every block
 * material using matchesPattern. Both parsers gather rejected entries into one sorted warning per
 * call, and the two static collections are only filled during class initialisation.
 */
package dev.tallatra.aegishider.blocks2;

import dev.tallatra.aegishider.StringDecoder;
import dev.tallatra.aegishider.config.WorldSettings;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Material;

/**
 * Classification, labelling and parsing of hideable block materials for the per-world
 * {@code hidden-blocks} setting.
 */
public final class HiddenBlocks {

    // ── Container-like classification ─────────────────────────────────────────

    /** Block materials that are always treated as hideable. */
    private static final Set<Material> containerMaterials = EnumSet.of(
            Material.CHEST, Material.TRAPPED_CHEST, Material.ENDER_CHEST, Material.BARREL,
            Material.HOPPER, Material.DROPPER, Material.DISPENSER,
            Material.FURNACE, Material.BLAST_FURNACE, Material.SMOKER,
            Material.BREWING_STAND, Material.SPAWNER, Material.TRIAL_SPAWNER,
            Material.VAULT, Material.BEACON, Material.CONDUIT,
            Material.LECTERN, Material.JUKEBOX, Material.CAMPFIRE, Material.SOUL_CAMPFIRE,
            Material.DECORATED_POT, Material.CHISELED_BOOKSHELF, Material.CRAFTER,
            Material.ENCHANTING_TABLE, Material.NOTE_BLOCK,
            Material.PISTON, Material.STICKY_PISTON, Material.MOVING_PISTON,
            Material.DAYLIGHT_DETECTOR,
            Material.BEEHIVE, Material.BEE_NEST,
            Material.SCULK_SENSOR, Material.CALIBRATED_SCULK_SENSOR,
            Material.SCULK_SHRIEKER, Material.SUSPICIOUS_SAND, Material.SUSPICIOUS_GRAVEL,
            Material.END_GATEWAY, Material.END_PORTAL,
            Material.COMMAND_BLOCK, Material.CHAIN_COMMAND_BLOCK, Material.REPEATING_COMMAND_BLOCK,
            Material.STRUCTURE_BLOCK, Material.JIGSAW);

    /** Fixed labels for individual materials, checked before the name-based labels. */
    private static final Map<Material, String> descriptions = new EnumMap<>(Material.class);

    static {
        // getLabel consults these entries before its name-based checks, so they override any
        // suffix label; SCULK_CATALYST is not in containerMaterials, so its entry is reached only
        // if a name check in isHideable accepts it.
        descriptions.put(Material.SPAWNER, StringDecoder.decode2(""));
        descriptions.put(Material.NOTE_BLOCK, StringDecoder.decode2(""));
        descriptions.put(Material.CAMPFIRE, StringDecoder.decode2(""));
        descriptions.put(Material.SOUL_CAMPFIRE, StringDecoder.decode2(""));
        descriptions.put(Material.BEE_NEST, StringDecoder.decode2(""));
        descriptions.put(Material.SUSPICIOUS_SAND, StringDecoder.decode2(""));
        descriptions.put(Material.SUSPICIOUS_GRAVEL, StringDecoder.decode2(""));
        descriptions.put(Material.MOVING_PISTON, StringDecoder.decode2(""));
        descriptions.put(Material.SCULK_CATALYST, StringDecoder.decode2(""));
    }

    /**
     * {@code true} iff {@code type} is a non-legacy block that is either in the fixed set or
     * matches one of the name checks.
     */
    public static boolean isHideable(Material type) {
        // The null test must come first, or isLegacy would throw.
        if (type == null || type.isLegacy()) return false;
        // Items whose names happen to match a suffix below are still rejected here.
        if (!type.isBlock()) return false;
        if (containerMaterials.contains(type)) return true;
        String n = type.name();
        // One exact-name test and seven suffix tests on the enum constant name; any single match
        // makes the material hideable.
        return n.endsWith(StringDecoder.decode2("")) || n.equals(StringDecoder.decode2(""))
                || n.endsWith(StringDecoder.decode2("")) || n.endsWith(StringDecoder.decode2(""))
                || n.endsWith(StringDecoder.decode2("")) || n.endsWith(StringDecoder.decode2(""))
                || n.endsWith(StringDecoder.decode2("")) || n.endsWith(StringDecoder.decode2(""));
    }

    /**
     * Label for a hideable material, or {@code null} if the material is not hideable. Falls back
     * to the lowercase material name.
     */
    public static String getLabel(Material type) {
        // Because non-hideable materials return null here, a descriptions entry is never reached
        // for a material that isHideable rejects.
        if (!isHideable(type)) return null;
        String custom = descriptions.get(type);
        if (custom != null) return custom;
        String n = type.name();
        // The checks run in order and the first match wins, so a name matching several tests gets
        // the earliest label; several materials can share one label.
        if (n.endsWith(StringDecoder.decode2(""))) return StringDecoder.decode2("");
        if (n.endsWith(StringDecoder.decode2(""))) return StringDecoder.decode2("");
        if (n.endsWith(StringDecoder.decode2(""))) return StringDecoder.decode2("");
        if (n.endsWith(StringDecoder.decode2("")) || n.endsWith(StringDecoder.decode2(""))) return StringDecoder.decode2("");
        if (n.endsWith(StringDecoder.decode2(""))) return StringDecoder.decode2("");
        if (n.endsWith(StringDecoder.decode2("")) || n.equals(StringDecoder.decode2(""))) return StringDecoder.decode2("");
        if (n.equals(StringDecoder.decode2("")) || n.equals(StringDecoder.decode2(""))) return StringDecoder.decode2("");
        if (n.equals(StringDecoder.decode2("")) || n.equals(StringDecoder.decode2(""))) return StringDecoder.decode2("");
        // Uses Locale.ROOT so the fallback label does not depend on the server's default locale.
        return n.toLowerCase(Locale.ROOT);
    }

    /** Labels for the given materials; materials without a label are skipped. */
    public static Set<String> toLabels(Set<Material> materials) {
        // Null or empty input gives the shared immutable empty set.
        if (materials == null || materials.isEmpty()) return Collections.emptySet();
        // The output can be smaller than the input, because unlabelled materials are dropped and
        // distinct materials may share a label.
        Set<String> out = new HashSet<>(materials.size() * 2);
        for (Material m : materials) {
            String label = getLabel(m);
            if (label != null) out.add(label);
        }
        return Collections.unmodifiableSet(out);
    }

    /**
     * Resolves declared {@code hidden-blocks} entries to hideable block materials, adding one
     * warning that lists every ignored entry.
     */
    public static Set<Material> parseMaterials(List<String> rawNames,
                                               List<String> warnings,
                                               String worldName) {
        // This early return leaves warnings untouched, so warnings may be null only in this case.
        if (rawNames == null || rawNames.isEmpty()) return Collections.emptySet();
        // EnumSet collapses entries that repeat the same material, for example "chest" and " CHEST
        // ".
        Set<Material> raw = EnumSet.noneOf(Material.class);
        // Sorted so the warning text is stable, and identical entries with the same reason appear
        // once.
        TreeSet<String> ignored = new TreeSet<>();
        for (String entry : rawNames) {
            // Blank or null entries are dropped without a warning.
            if (entry == null || entry.isBlank()) continue;
            Material parsed;
            try {
                // Trimming and upper-casing let " hopper " resolve to HOPPER; the warning below
                // still quotes the entry untrimmed.
                parsed = Material.valueOf(entry.trim().toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException ignoredException) {
                ignored.add(entry + " (unknown material)");
                continue;
            }
            // Tested before isHideable so that non-blocks get their own reason, although
            // isHideable would reject them too.
            if (!parsed.isBlock()) {
                ignored.add(entry + " (not a block)");
                continue;
            }
            // Legacy constants also end up here, since isHideable rejects them.
            if (!isHideable(parsed)) {
                ignored.add(entry + " (not a tile-entity block; cannot be discovered reliably)");
                continue;
            }
            raw.add(parsed);
        }
        // Every rejected entry is joined into one message.
        if (!ignored.isEmpty()) warnings.add("World '" + worldName
                + "': ignored hidden-blocks entries: " + String.join(StringDecoder.decode2(""), ignored));
        return WorldSettings.filterMaterials(raw);
    }

    /**
     * Expands the {@code hidden-by-default} patterns to block materials, falling back to
     * {@code categoryDefaults} when there are no patterns or none matched.
     */
    public static Set<Material> parsePatterns(List<String> patterns,
                                              List<String> warnings,
                                              String worldName,
                                              Set<Material> categoryDefaults) {
        // categoryDefaults must be non-null, and if it is not an EnumSet it must also be
        // non-empty, because EnumSet.copyOf needs an element to learn the enum type; the copy
        // keeps later changes to the caller's set out of the result.
        if (patterns == null || patterns.isEmpty()) return Collections.unmodifiableSet(EnumSet.copyOf(categoryDefaults));

        Set<Material> expanded = EnumSet.noneOf(Material.class);
        TreeSet<String> noMatch = new TreeSet<>();
        for (String pattern : patterns) {
            if (pattern == null || pattern.isBlank()) continue;
            // Enum constant names are upper case, so upper-casing the pattern once makes matching
            // case-insensitive.
            String upper = pattern.trim().toUpperCase(Locale.ROOT);
            boolean matched = false;
            // Each pattern scans every Material constant, so the cost is patterns × constants.
            for (Material m : Material.values()) {
                // Only legacy and non-block materials are filtered; unlike parseMaterials, matches
                // need not pass isHideable.
                if (m.isLegacy() || !m.isBlock()) continue;
                if (matchesPattern(m.name(), upper)) {
                    expanded.add(m);
                    matched = true;
                }
            }
            // A pattern counts as unmatched only when it selected nothing.
            if (!matched) noMatch.add(pattern);
        }
        if (!noMatch.isEmpty()) warnings.add(worldName + ": patterns matched no block material: " + String.join(StringDecoder.decode2(""), noMatch));
        // Defaults apply only when nothing matched at all; if some patterns match, the defaults
        // are not merged in.
        if (expanded.isEmpty()) return Collections.unmodifiableSet(EnumSet.copyOf(categoryDefaults));
        return Collections.unmodifiableSet(expanded);
    }

    /** Matches a material name against a single pattern. */
    private static boolean matchesPattern(String materialName, String pattern) {
        // No '*' in the pattern: exact match required.
        if (pattern.indexOf('*') < 0) return materialName.equals(pattern);
        // The length guard keeps substring(1, length - 1) valid: for a one-character pattern it
        // would be substring(1, 0), which throws.
        if (pattern.length() > 1 && pattern.startsWith(StringDecoder.decode2("")) && pattern.endsWith(StringDecoder.decode2(""))) {
            return materialName.contains(pattern.substring(1, pattern.length() - 1));
        }
        // Strips one leading character and matches the rest as a suffix.
        if (pattern.startsWith(StringDecoder.decode2(""))) {
            return materialName.endsWith(pattern.substring(1));
        }
        // Strips one trailing character and matches the rest as a prefix.
        if (pattern.endsWith(StringDecoder.decode2(""))) {
            return materialName.startsWith(pattern.substring(0, pattern.length() - 1));
        }
        // The pattern here still contains '*', and Java enum constant names cannot, so this
        // comparison is false.
        return materialName.equals(pattern);
    }

    /** The default hideable set, selected from all non-legacy block materials by name. */
    public static Set<Material> defaultHideableMaterials() {
        Set<Material> expanded = EnumSet.noneOf(Material.class);
        for (Material m : Material.values()) {
            if (m.isLegacy() || !m.isBlock()) continue;
            String n = m.name();
            // Nine exact names and two suffixes, chosen independently of containerMaterials and
            // isHideable.
            if (n.equals(StringDecoder.decode2(""))         || n.equals(StringDecoder.decode2(""))            || n.equals(StringDecoder.decode2(""))        || n.equals(StringDecoder.decode2("")) || n.equals(StringDecoder.decode2(""))            || n.equals(StringDecoder.decode2(""))          || n.equals(StringDecoder.decode2(""))             || n.equals(StringDecoder.decode2("")) || n.equals(StringDecoder.decode2(""))              || n.endsWith(StringDecoder.decode2(""))          || n.endsWith(StringDecoder.decode2("")))          {
                expanded.add(m);
            }
        }
        // A new set is built on every call.
        return Collections.unmodifiableSet(expanded);
    }

}
