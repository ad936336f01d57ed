/*
 * Classifies Bukkit Material values as special or plain blocks, maps accepted materials to
 * lower-case-style names, and turns configured name lists or wildcard patterns into sets of block
 * materials. Most strings, sets and predicates the public methods use come from private site$
 * accessors. Each accessor links a CallSite once through a bootstrap handle, stores the CallSite
 * or the LinkageError in its own slot of the shared Linkage.cells array, and invokes the target on
 * every call. Slot indices are fixed per accessor, so the first stored result, success or failure,
 * is the one every later call and every thread sees. The static initializer already invokes
 * sixteen string sites to fill f61, so linking must succeed before any other member of the class
 * can be used.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Material;

/**
 * Centralized Material sets and block classification.
 *
 * Fields and methods named like f13 or m262 are resolved by name through the
 * linked call sites below and must keep these names.
 */
public final class MaterialSets {

    /**
     * The private, empty constructor keeps the class from being instantiated; MaterialSets' own
     * members are all static and reached through the class name.
     */
    private MaterialSets() {}

    // Blocks that are always treated as special
    public static final Set<Material> f13 = EnumSet.of(
            Material.CHEST, Material.TRAPPED_CHEST, Material.ENDER_CHEST,
            Material.BARREL, Material.HOPPER, Material.DROPPER, Material.DISPENSER,
            Material.FURNACE, Material.BLAST_FURNACE, Material.SMOKER,
            Material.BREWING_STAND, Material.SPAWNER, Material.TRIAL_SPAWNER,
            Material.VAULT, Material.BEACON, Material.CONDUIT, Material.LECTERN,
            Material.JUKEBOX, Material.CAMPFIRE, Material.SOUL_CAMPFIRE,
            Material.DECORATED_POT, Material.CHISELED_BOOKSHELF, Material.CRAFTER,
            Material.ENCHANTING_TABLE, Material.NOTE_BLOCK, Material.MOVING_PISTON,
            Material.DAYLIGHT_DETECTOR, Material.BEEHIVE, Material.BEE_NEST,
            Material.SCULK_SENSOR, Material.CALIBRATED_SCULK_SENSOR,
            Material.SCULK_SHRIEKER, Material.SUSPICIOUS_SAND, Material.SUSPICIOUS_GRAVEL,
            Material.END_GATEWAY, Material.END_PORTAL,
            Material.COMMAND_BLOCK, Material.CHAIN_COMMAND_BLOCK, Material.REPEATING_COMMAND_BLOCK,
            Material.STRUCTURE_BLOCK, Material.JIGSAW
    );

    // Crafting and utility blocks
    public static final Set<Material> f55 = EnumSet.of(
            Material.BOOKSHELF,
            Material.CRAFTING_TABLE, Material.CARTOGRAPHY_TABLE,
            Material.FLETCHING_TABLE, Material.SMITHING_TABLE,
            Material.LOOM, Material.STONECUTTER, Material.GRINDSTONE,
            Material.COMPOSTER, Material.CAULDRON, Material.WATER_CAULDRON,
            Material.LAVA_CAULDRON, Material.POWDER_SNOW_CAULDRON,
            Material.ANVIL, Material.CHIPPED_ANVIL, Material.DAMAGED_ANVIL,
            Material.RESPAWN_ANCHOR, Material.LODESTONE, Material.BELL,
            Material.TARGET, Material.OBSERVER, Material.PISTON, Material.STICKY_PISTON
    );

    // Fixed names for some special blocks
    public static final Map<Material, String> f61 = new EnumMap<>(Material.class);

    static {
        // The static initializer links and invokes sixteen string sites. A LinkageError from any
        // of them escapes class initialization, and later uses of MaterialSets then fail with
        // NoClassDefFoundError. For SPAWNER the higher-numbered accessor supplies the leading
        // text: the stored name is the result of site$1 followed by the result of site$0.
        f61.put(Material.SPAWNER,           site$1().concat(site$0()));
        // The same head-then-tail order applies: site$3's text comes first, then site$2's.
        f61.put(Material.NOTE_BLOCK,        site$3().concat(site$2()));
        // Single-piece names are stored exactly as their site returns them, with no concatenation.
        f61.put(Material.CAMPFIRE,          site$4());
        f61.put(Material.SOUL_CAMPFIRE,     site$5());
        f61.put(Material.BEE_NEST,          site$6());
        f61.put(Material.SUSPICIOUS_SAND,   site$8().concat(site$7()));
        // Three-piece names are joined left to right: site$11's text, then site$10's, then
        // site$9's.
        f61.put(Material.SUSPICIOUS_GRAVEL, site$11().concat(site$10()).concat(site$9()));
        f61.put(Material.MOVING_PISTON,     site$12());
        // SCULK_CATALYST is the only key here that is not a member of f13; whether m740 reaches
        // this entry for it depends on what the site$29 predicate accepts.
        f61.put(Material.SCULK_CATALYST,    site$15().concat(site$14()).concat(site$13()));
    }

    // Whether the material is a block that gets special handling (listed or matched by name)
    @SuppressWarnings("deprecation")
    public static boolean m262(Material m) {
        // Null and legacy constants return false before isBlock is asked, so neither ever reaches
        // the set or name tests; the suppressed deprecation warning comes from isLegacy.
        if (m == null || m.isLegacy()) return false;
        // Item-only materials stop here, so none of the name rules below can make a non-block
        // special.
        if (!m.isBlock()) return false;

        // A material in the set returned by site$16 answers true without any string work; the set
        // is fetched through its call site on each call rather than held in a field of this
        // method.
        if (site$16().contains(m)) return true;

        // name() gives the enum constant's own upper-case name with underscores, the form all of
        // the following tests compare against.
        String name = m.name();
        // Seven endsWith tests and one equals test are joined with short-circuit OR. The first
        // passing test stops evaluation, so later sites are not invoked for that call and link
        // only when some material fails every earlier test.
        return name.endsWith(site$18().concat(site$17())) || name.equals(site$20().concat(site$19())) ||
               name.endsWith(site$21()) || name.endsWith(site$24().concat(site$23()).concat(site$22())) ||
               name.endsWith(site$25()) || name.endsWith(site$26()) ||
               name.endsWith(site$27()) || name.endsWith(site$28());
    }

    /**
     * Gets the name of a special block.
     * Returns null if it is not a special block.
     */
    public static String m740(Material m) {
        // A material the site$29 predicate rejects yields null, and no name lookup is done for it;
        // callers must expect null.
        if (!site$29(m)) return null;
        // The map from site$30 is consulted before any suffix rule, so a fixed name wins even when
        // the material's name would also match a rule below. The cast is needed because the site's
        // type returns a raw Map.
        String custom = (String) site$30().get(m);
        if (custom != null) return custom;

        // The rules below run top to bottom and the first match decides, so a name that ends with
        // two listed suffixes gets the earlier rule's result.
        String name = m.name();
        // The suffix and the returned text are each built from three pieces, with the
        // highest-numbered accessor supplying the leading piece.
        if (name.endsWith(site$33().concat(site$32()).concat(site$31()))) return site$36().concat(site$35()).concat(site$34());
        if (name.endsWith(site$37()))      return site$38();
        if (name.endsWith(site$39()))       return site$40();
        // Either of two suffixes maps to the same result, the text from site$59.
        if (name.endsWith(site$41()) || name.endsWith(site$42())) return site$59();
        if (name.endsWith(site$43()))      return site$44();
        // This rule fires either by a three-piece suffix or by one exact two-piece name, and both
        // lead to the same two-piece result.
        if (name.endsWith(site$47().concat(site$46()).concat(site$45())) || name.equals(site$49().concat(site$48())))
            return site$58().concat(site$57());
        // Two exact names share one three-piece result; both are matched with equals, so longer
        // names that merely end with them fall through.
        if (name.equals(site$51().concat(site$50())) || name.equals(site$53().concat(site$52())))
            return site$56().concat(site$55()).concat(site$54());

        // The fallback lower-cases the enum name with Locale.ROOT, so the result does not depend
        // on the default locale. For example, a material named BARREL that passed the gate and
        // matched no rule above becomes barrel.
        return name.toLowerCase(Locale.ROOT);
    }

    /** Converts a set of Material to their special-block names, skipping the others. */
    public static Set<String> namesOf(Set<Material> materials) {
        // Null or empty input returns Collections.emptySet(), an immutable shared set, and no site
        // is invoked.
        if (materials == null || materials.isEmpty()) return Collections.emptySet();
        // Sizing at twice the input count keeps the set under HashSet's default 0.75 load factor:
        // 10 materials give an initial capacity of 20, which HashMap rounds to 32 buckets that
        // resize only past 24 entries.
        Set<String> result = new HashSet<>(materials.size() * 2);
        for (Material m : materials) {
            // Each material goes through site$60. A null result drops the material, and two
            // materials mapped to the same string leave a single entry.
            String n = site$60(m);
            if (n != null) result.add(n);
        }
        // The wrapped HashSet is reachable only through this view, so the returned set cannot be
        // changed by anyone.
        return Collections.unmodifiableSet(result);
    }

    /**
     * Filters a set of Material values to keep only blocks.
     */
    public static Set<Material> blocksOf(Set<Material> materials) {
        // Null or empty input returns the immutable empty set without consulting either call site.
        if (materials == null || materials.isEmpty()) return Collections.emptySet();
        // An EnumSet keeps the kept materials in ordinal order and cannot hold null.
        Set<Material> result = EnumSet.noneOf(Material.class);
        for (Material m : materials) {
            // Null entries and item-only materials are skipped silently rather than causing an
            // exception.
            if (m == null || !m.isBlock()) continue;
            // Special blocks are kept only when they are in the allowed set
            if (site$61(m) && !site$62().contains(m)) continue;
            result.add(m);
        }
        // The returned view is read-only over an EnumSet that no other reference reaches.
        return Collections.unmodifiableSet(result);
    }

    /**
     * Parses a list of Material names from configurations. Invalid materials are not thrown as
     * IllegalArgumentException — they are collected into one message added to {@code logMessages} and skipped.
     */
    public static Set<Material> parseMaterials(List<String> names, List<String> logMessages, String configName) {
        // Null or empty input returns the immutable empty set, and logMessages is not touched.
        if (names == null || names.isEmpty()) return Collections.emptySet();
        Set<Material> result = EnumSet.noneOf(Material.class);
        // A TreeSet drops duplicate rejection entries and orders the rest by natural String order,
        // so the one log message lists each distinct entry once.
        Set<String> invalid = new TreeSet<>();
        for (String raw : names) {
            // Null and blank entries are skipped without being reported as invalid.
            if (raw == null || raw.isBlank()) continue;
            Material m;
            try {
                // trim and upper-case turn " chest " into CHEST before valueOf, which matches only
                // exact constant names and throws IllegalArgumentException otherwise. For example,
                // names stone, " chest ", nope and "" give STONE and CHEST, one rejection for
                // nope, and nothing for the blank entry.
                m = Material.valueOf(raw.trim().toUpperCase());
            } catch (IllegalArgumentException e) {
                // The raw, untrimmed entry is passed to site$63 to build its rejection text.
                invalid.add(site$63(raw));
                continue;
            }
            // Constants that exist but are items, such as DIAMOND, are rejected here with a
            // separate message from site$64.
            if (!m.isBlock()) { invalid.add(site$64(raw)); continue; }
            // Exclude Air
            if (m == Material.AIR || m == Material.CAVE_AIR || m == Material.VOID_AIR) {
                // All three air variants report isBlock as true, so they pass the test above and
                // need this explicit rejection, with text from site$65.
                invalid.add(site$65(raw));
                continue;
            }
            result.add(m);
        }
        // logMessages is only used when something was rejected. It may be null when every entry is
        // valid or blank; otherwise add would throw NullPointerException.
        if (!invalid.isEmpty()) {
            // All rejected entries are joined with site$67's separator and passed with configName
            // to site$66, producing one message per call rather than one per bad entry.
            logMessages.add(site$66(configName, String.join(site$67(), invalid)));
        }
        // The collected EnumSet is handed to site$68, a site bootstrapped against class s, and
        // that site's result is returned.
        return site$68(result);
    }

    /**
     * Parses a list of Material name patterns ('*' wildcards allowed).
     * Falls back to all of {@code allPlaceable} when no patterns are given or none match.
     */
    public static Set<Material> parseMaterials(List<String> patterns, List<String> logMessages,
                                               String configName, Set<Material> allPlaceable) {
        // With no patterns, the whole of allPlaceable is used. EnumSet.copyOf copies its input and
        // throws IllegalArgumentException for an empty collection that is not an EnumSet, so
        // allPlaceable must be non-null and either an EnumSet or non-empty.
        if (patterns == null || patterns.isEmpty()) return Collections.unmodifiableSet(EnumSet.copyOf(allPlaceable));
        Set<Material> matched = EnumSet.noneOf(Material.class);
        Set<String> unmatched = new TreeSet<>();
        for (String pattern : patterns) {
            // Null and blank patterns are skipped and never count as unmatched.
            if (pattern == null || pattern.isBlank()) continue;
            // Upper-casing lets lower-case configuration entries such as oak_log be compared
            // against constant names such as OAK_LOG.
            String upper = pattern.trim().toUpperCase();
            boolean found = false;
            // Each pattern scans every Material constant, so the work grows with patterns times
            // constants. One pattern can add many materials, and a material matched by several
            // patterns is stored once.
            for (Material m : Material.values()) {
                // Legacy and item-only constants are skipped, so patterns can only ever select
                // current block materials.
                if (m.isLegacy() || !m.isBlock()) continue;
                if (site$69(m.name(), upper)) {
                    matched.add(m);
                    found = true;
                }
            }
            // A pattern that matched nothing is reported by its original untrimmed text, not the
            // upper-cased form. A pattern that matched only materials an earlier pattern already
            // added still counts as found.
            if (!found) unmatched.add(pattern);
        }
        if (!unmatched.isEmpty()) {
            // Unmatched patterns are joined with site$71's separator and passed with configName to
            // site$70, giving one message per call.
            logMessages.add(site$70(configName, String.join(site$71(), unmatched)));
        }
        // If no pattern matched anything, the result falls back to all of allPlaceable rather than
        // an empty set. For example, a list whose only pattern site$69 accepts for no constant
        // logs that pattern and still returns every material in allPlaceable.
        if (matched.isEmpty()) return Collections.unmodifiableSet(EnumSet.copyOf(allPlaceable));
        // The matched EnumSet is returned behind a read-only view that no other reference can
        // change.
        return Collections.unmodifiableSet(matched);
    }

    /**
     * A pattern without '*' must equal the name exactly. The two-ended check runs before the
     * single-ended ones, so a pattern longer than one character accepted at both ends becomes a
     * contains test. Each accepted end strips exactly one character from the pattern. A pattern
     * with '*' that no end check accepts falls through to equality, which a Material name without
     * '*' can never satisfy.
     */
    private static boolean m387(String materialName, String pattern) {
        // Example: STONE matches only the constant STONE and never STONE_BRICKS, because equals
        // needs the whole name.
        if (pattern.indexOf('*') < 0) return materialName.equals(pattern);
        // The length guard keeps one-character patterns out of this branch; for them substring(1,
        // 0) would throw StringIndexOutOfBoundsException, since the begin index would exceed the
        // end index.
        if (pattern.length() > 1 && pattern.startsWith(site$72()) && pattern.endsWith(site$73())) {
            // One character is dropped from each end, so a six-character pattern leaves a
            // four-character inner string. A two-character pattern leaves an empty inner string,
            // which contains accepts for every name.
            String inner = pattern.substring(1, pattern.length() - 1);
            return materialName.contains(inner);
        }
        if (pattern.startsWith(site$74())) {
            // substring(1) drops only the first character, so a five-character pattern is tested
            // as a four-character suffix.
            return materialName.endsWith(pattern.substring(1));
        }
        if (pattern.endsWith(site$75())) {
            // Only the last character is dropped, and the remainder is tested as a prefix of the
            // material name.
            return materialName.startsWith(pattern.substring(0, pattern.length() - 1));
        }
        return materialName.equals(pattern);
    }

    // ════════════════════════════════════════════════════════════════
    // Coleção dinâmica (runtime)
    // ════════════════════════════════════════════════════════════════
    public static Set<Material> collectSpecial() {
        // The set is rebuilt by a full scan of Material.values() on every call; nothing is cached
        // between calls.
        Set<Material> result = EnumSet.noneOf(Material.class);
        for (Material m : Material.values()) {
            // Legacy and item-only constants are excluded before any string site is invoked.
            if (m.isLegacy() || !m.isBlock()) continue;
            String name = m.name();
            // Nine equals tests and two endsWith tests are joined with short-circuit OR. Several
            // names are built from two or three pieces, with the higher-numbered accessor
            // supplying the leading text, e.g. site$79, then site$78, then site$77.
            if (name.equals(site$76())
                    || name.equals(site$79().concat(site$78()).concat(site$77()))
                    || name.equals(site$80())
                    || name.equals(site$82().concat(site$81()))
                    || name.equals(site$83())
                    || name.equals(site$85().concat(site$84()))
                    || name.equals(site$87().concat(site$86()))
                    || name.equals(site$89().concat(site$88()))
                    || name.equals(site$91().concat(site$90()))
                    || name.endsWith(site$92())
                    || name.endsWith(site$94().concat(site$93()))
            ) {
                result.add(m);
            }
        }
        // The returned set is a read-only view over a fresh EnumSet, so one caller's result never
        // changes through another call.
        return Collections.unmodifiableSet(result);
    }

    /**
     * Returns the tail piece of the SPAWNER entry in f61. Every string accessor below repeats
     * these steps, each with its own cell index and string argument.
     */
    private static String site$0() {
        // Fast path: once cell 0 is filled, no bootstrap runs again, whether the cell holds a
        // CallSite or a LinkageError.
        Linkage linked = Linkage.cells.get(0);
        // An empty cell means the site is not linked yet. Two threads can both arrive here and
        // both bootstrap, and keep decides whose result is stored.
        if (linked == null)
            try {
                // Linkage.site calls the bootstrap with MaterialSets' own lookup, the site name s,
                // the site type ()String and one string argument, so the bootstrap sees this class
                // as the caller.
                linked = Linkage.keep(
                        0,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:VCLJGsq_EP7gT_6sqZikx8HVwyFKN9Ev4Tj2cRE6-dZvox1R"),
                        null);
            } catch (LinkageError error) {
                // A failed link is stored as well, so every later call rethrows the same
                // LinkageError instead of retrying the bootstrap.
                linked = Linkage.keep(0, null, error);
            }
        try {
            // invokeExact needs static types that match the site type exactly. The empty argument
            // list and the String cast match ()String, which Linkage.site has already checked
            // against the target.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the Throwable unchanged, whether it is a LinkageError from get() or
            // anything thrown by the target. The throw keyword only tells the compiler that the
            // method ends here.
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Resolves the static method named site in class i with type$0's signature and caches the
     * handle in cell 1, so the reflective lookup is shared by every string accessor.
     */
    private static MethodHandle handle$0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null)
            try {
                // findStatic throws NoSuchMethodException or IllegalAccessException when the
                // method is missing or not accessible from this class; both are
                // ReflectiveOperationExceptions.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(i.class, "site", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // failure converts the reflective exception into the matching LinkageError, so the
                // cell can store it like any other link failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        // A cached failure is thrown here by get(). Because handle$0 is evaluated inside a site
        // accessor's try block, that error is then stored in the accessor's own cell too.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature for the string sites: lookup, name, site type and one String, returning
     * a CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        // A new MethodType is requested on each call; MethodType equality is by value, so the type
        // comparison in Linkage.site still works.
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The site type ()String is shared by every argument-free string accessor, and Linkage.site
     * compares each linked target against it.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Head piece of the SPAWNER entry in f61, stored in cell 2; it is invoked before site$0, whose
     * text is appended to it.
     */
    private static String site$1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        2,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:lpyy_aD18rKqnGbWNw-ka7xdkf7cm2Y8C6KsYuY_PA"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail piece of the NOTE_BLOCK entry in f61, cached in cell 3 and appended after site$3's
     * text.
     */
    private static String site$2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        3,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:LJmKDE4tuYVdGbybjoUhNut16hawSXY-QBvIBiWhk-M3iA"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head piece of the NOTE_BLOCK entry, cached in cell 4; the static initializer invokes it
     * before site$2.
     */
    private static String site$3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        4,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:XrhGqJtxnrBd8RBKD9HMlmlvkvKsUMHyia2hZdFlrQ"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Whole CAMPFIRE entry of f61, cached in cell 5, used without concatenation.
     */
    private static String site$4() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        5,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:P6PxYZjl0l6s9ZcXpiu7eV9VHw1cjVnrbM_KL87E5QrYYfN3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Whole SOUL_CAMPFIRE entry of f61, cached in cell 6.
     */
    private static String site$5() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        6,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:8K1nA-4ExG9GxXGuFWJbWIfeqZGzyDNJjuS3Jw8SvF4vgwVG"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Whole BEE_NEST entry of f61, cached in cell 7.
     */
    private static String site$6() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        7,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:9o3FExFdIsV1-oveqOukVVoYp8c2u7aWIqajwjS1Aq96W8Y"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail piece of the SUSPICIOUS_SAND entry, cached in cell 8 and appended after site$8's text.
     */
    private static String site$7() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        8,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:ZYGmTULhZRvPdKOqLoDvG9hqtov9uty-yOPRmMYQqstoij6UdqU"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head piece of the SUSPICIOUS_SAND entry, cached in cell 9.
     */
    private static String site$8() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        9,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:Wv7B8c3bmPqNaaM4qM481cVT_HVhdO_PHcYW4vFMWZTX"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Last of three pieces of the SUSPICIOUS_GRAVEL entry, cached in cell 10.
     */
    private static String site$9() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        10,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:GA-idqLHRa3Xv9f02cW4ZTtpk5PSmvnMO_VpIwA__p3HxacvtU0"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Middle piece of the SUSPICIOUS_GRAVEL entry, cached in cell 11; it sits between site$11's
     * and site$9's text.
     */
    private static String site$10() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        11,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:PIpDCpZhGWPac14eoJzxnAbptzscIM9GJV9xnLM"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First piece of the SUSPICIOUS_GRAVEL entry, cached in cell 12.
     */
    private static String site$11() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        12,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:lJdx2ZXZyxNtP_X14Jf5bZI7oJQ7qOnPXWXbiKvVQUIzoA"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Whole MOVING_PISTON entry of f61, cached in cell 13.
     */
    private static String site$12() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        13,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:rWOrdnJGSXD5UDpSjWBrRGban8fgHeJGCCkzKMW5WpDO7Q"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Last of three pieces of the SCULK_CATALYST entry, cached in cell 14.
     */
    private static String site$13() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        14,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:fyG8CT66kDoNszyhiztSHrCbLc6zefDtGU26IoMStw"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Middle piece of the SCULK_CATALYST entry, cached in cell 15.
     */
    private static String site$14() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        15,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:XSxkXxR5Cpl2abMrwRuhTooBatAWlYX4luTzPHYJZ1Ji"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First piece of the SCULK_CATALYST entry, cached in cell 16; it is the last site the static
     * initializer invokes.
     */
    private static String site$15() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        16,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:c_YtGK1TcGhJ5DlsBDIdsLq3kq4j-gJmtC-Tb-xz2Qhk1Q"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Supplies the set that m262 tests first. Unlike the string sites, it bootstraps through
     * handle$1 with the name g, the type ()Set, MaterialSets.class, two string arguments and
     * i.class, and it is cached in cell 17.
     */
    @SuppressWarnings("unchecked")
    private static Set site$16() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        17,
                        Linkage.site(handle$1(), MethodHandles.lookup(), "g", type$3(), MaterialSets.class, "3:1A2rA-R6z6NoZifMwvZMitMhHqID2JG8BxMMqxKLsg", "3:Ql-NLWneHkWWaVdLnidrbLFwAGdwPvon7LI-hSBd9x1uZIaRVl-WeSQEdg", i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        try {
            // The raw Set cast matches type$3's return type exactly, as invokeExact requires; the
            // unchecked suppression covers the raw type.
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Resolves static m213 on class c with type$2's signature and caches it in cell 18; the Set
     * sites 16 and 62 and the Map site 30 share it.
     */
    private static MethodHandle handle$1() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null)
            try {
                linked = Linkage.keep(18, MethodHandles.lookup().findStatic(c.class, "m213", type$2()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(18, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature for handle$1: lookup, name, site type, then a Class, two Strings and a
     * Class, returning a CallSite. The Set and Map sites pass exactly these seven arguments in
     * this order.
     */
    private static MethodType type$2() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Site type ()Set, used by site$16 and site$62; a bootstrap whose target returns any other
     * type fails the check in Linkage.site.
     */
    private static MethodType type$3() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Set.class, parameters);
    }

    /**
     * Tail of the first suffix tested in m262, cached in cell 19 and appended after site$18's
     * text.
     */
    private static String site$17() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        19,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:xeWh_i8urtLdnzsHPXmPokmTFBOtpwMvuVHJjZ3ta9nI"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of the first suffix tested in m262, cached in cell 20.
     */
    private static String site$18() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        20,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:j612I8eUTVuAZjUpUJikNCo3-NKkO_J4uebjWzWBR-mEdg0"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of the one exact name m262 compares with equals, cached in cell 21.
     */
    private static String site$19() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        21,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:eaxQAnRosTuzlMloN17WMtRisjjNBta-3tink3TplZ_H"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of the exact name in m262, cached in cell 22; it is invoked only when the first suffix
     * test fails.
     */
    private static String site$20() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        22,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:JcqOsaKQ4F53NdBS-X9mNlCx6unqCp_3S6RKFgXRVm5VeQ"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * A single-piece suffix in m262, cached in cell 23.
     */
    private static String site$21() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        23,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:-aq8YflyZzlrQDHf89rQUJyJlCsTPggvE6_5ue68liXX"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Last of three pieces of a suffix in m262, cached in cell 24.
     */
    private static String site$22() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        24,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:z8JMehoVLJ7eGIXvR863p0YDggtrMnpguJtZvfMGHkJo"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Middle piece of that three-piece suffix in m262, cached in cell 25.
     */
    private static String site$23() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        25,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:FFlh6llvkP3wURhIASFUrevaWwWrUlcUDbh9dIJZaHvR"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First piece of that three-piece suffix in m262, cached in cell 26.
     */
    private static String site$24() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        26,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:SD9Skb2HCmgLxlJqj4qEwWII5xFSwAhZXduDj-LGQg"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * A single-piece suffix in m262, cached in cell 27.
     */
    private static String site$25() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        27,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:gNCSK5gJi0jzJIqNSgVRAwJlAX6tEKSZLGKcuyP81fkMs9E"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * A single-piece suffix in m262, cached in cell 28.
     */
    private static String site$26() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        28,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:8SXQBh6ogU-zNodzbQpi_IPNFE-hhSd0ViR4OPpFREHm"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * A single-piece suffix in m262, cached in cell 29.
     */
    private static String site$27() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        29,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:72mQfkr17XdJCrFnnIEhYULGgZKPyyvwnsObEc-rUI9g3Q"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * The last suffix in m262's chain, cached in cell 30; it is invoked only after every other
     * name test has failed.
     */
    private static String site$28() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        30,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:kvyWwKyEbSAbnpXTfrjKSwQ7We85rZTQ9Hs7BSSYTwE"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * The predicate m740 checks before anything else. It bootstraps through handle$2 with the name
     * m, the type (Material)boolean, MaterialSets.class, one string, the same type again and
     * i.class, and it is cached in cell 31.
     */
    private static boolean site$29(Material m) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        31,
                        Linkage.site(handle$2(), MethodHandles.lookup(), "m", type$5(), MaterialSets.class, "3:4VghAYE8mLDVd3flDDzU_grRvHe2oYBFXmVKq0ZhG20", type$5(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        try {
            // With a primitive boolean return in the site type, invokeExact yields the boolean
            // directly and no boxing takes place; the Material argument matches type$5's only
            // parameter.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(m);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Resolves static m651 on class c and caches it in cell 32; it is shared by the sites 29, 60,
     * 61, 68 and 69.
     */
    private static MethodHandle handle$2() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null)
            try {
                linked = Linkage.keep(32, MethodHandles.lookup().findStatic(c.class, "m651", type$4()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(32, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature for handle$2: lookup, name, site type, a Class, a String, a second
     * MethodType and a Class. The callers pass the site type twice, once as the third argument and
     * once as the sixth.
     */
    private static MethodType type$4() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Site type (Material)boolean, used by the m740 and blocksOf predicates.
     */
    private static MethodType type$5() {
        Class<?>[] parameters = {Material.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Supplies the map m740 uses for fixed names. It is linked through handle$1 like the Set sites
     * but with the type ()Map, and it is cached in cell 33.
     */
    @SuppressWarnings("unchecked")
    private static Map site$30() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        33,
                        Linkage.site(handle$1(), MethodHandles.lookup(), "g", type$6(), MaterialSets.class, "3:aHaj80jv-EIeny9Z5KHQWjmeZPD6AXNhXhTDbB-jpQ", "3:tJqB_nm6kWR54XaPbNdLTrUmwCgd6pXyYs86o0Q563gw8Isq0QmWSiJDSw", i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        try {
            // The raw Map cast matches type$6's return type exactly; m740 then casts each
            // looked-up value to String.
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Site type ()Map; only site$30 uses it.
     */
    private static MethodType type$6() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Map.class, parameters);
    }

    /**
     * Last of three pieces of m740's first suffix, cached in cell 34.
     */
    private static String site$31() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        34,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:XnEiPFz-NJxoyIkfCc81zshzx2f8-MNULk14tW4-k4iDeUII"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Middle piece of m740's first suffix, cached in cell 35.
     */
    private static String site$32() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        35,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:hHM_Kt9Xx62YrbAIqX_cnIPze0SQgIV0sZlvh4w"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First piece of m740's first suffix, cached in cell 36.
     */
    private static String site$33() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        36,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:Q0aiS6Zcro2n1KBmIe1GHm02MIPGdYzcrvAsJ3BvX9w"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Last of three pieces of the result of m740's first rule, cached in cell 37; it is invoked
     * only when that suffix matches.
     */
    private static String site$34() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        37,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:QRWspE1ZBCu_fyPUVTfaOiACbEAcnx_8fnVEl_soNQ"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Middle piece of the result of m740's first rule, cached in cell 38.
     */
    private static String site$35() {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        38,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:K35yUHAyncKYpaxSM8NBnA8F5rr0tfTPnO_k8Q9k-cW1JDo"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First piece of the result of m740's first rule, cached in cell 39.
     */
    private static String site$36() {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        39,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:_74G0UjiZaSxxxaCxGZt8dpsC7RHVs_gE-JLb--U"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Suffix for m740's second rule, cached in cell 40.
     */
    private static String site$37() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        40,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:Go95pDwA-2gDpjTcUHLmF7tF0NNem1RSzOZ6Lx8KnmVQ"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Result of m740's second rule, cached in cell 41.
     */
    private static String site$38() {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        41,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:0OUQeOsysdnbH2M96WpTSYr5ddzfoXaJz_8VOtPGqMo"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Suffix for m740's third rule, cached in cell 42.
     */
    private static String site$39() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        42,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:rxJRHBQrpCxOlux7_ehOLfYAekWs5oNVOr1uCJzVQcISVdE"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Result of m740's third rule, cached in cell 43.
     */
    private static String site$40() {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        43,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:GA6iHSg4TucXvUPE0l2enoY0RZVRLSFUhI1ZCYcCu3bvgg"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First of the two alternative suffixes in m740's fourth rule, cached in cell 44.
     */
    private static String site$41() {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        44,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:7w69bB4BqMl3OrWCAQrzWWdZoKUBs6308OgBzefc5nuT"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Second alternative suffix in m740's fourth rule, cached in cell 45; it is invoked only when
     * site$41's suffix does not match.
     */
    private static String site$42() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        45,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:V_kDsc-M-gaeMsfUvkOtb6J9GDM2ES7Xi6wt0BjEU19ZBg"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Suffix for m740's fifth rule, cached in cell 46.
     */
    private static String site$43() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        46,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:mCT2UCor2EyKG00gWqIuSlVxHmI5z9SDTF8P07p3nf8"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Result of m740's fifth rule, cached in cell 47.
     */
    private static String site$44() {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        47,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:R5MsQbAL-O74r6lj6ec8NBf_sScbvsPZeb0oWWq_Ow"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Last of three pieces of the suffix in m740's sixth rule, cached in cell 48.
     */
    private static String site$45() {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        48,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:799gxRXqWIZUae8jVlLp8BOc43IS7w5XWMq-ot1G27Nss80"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Middle piece of that suffix, cached in cell 49.
     */
    private static String site$46() {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        49,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:xw3dydSio_vPRyOdWrZdX6h2B0LpeF-R_vE4V4kn"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First piece of that suffix, cached in cell 50.
     */
    private static String site$47() {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        50,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:rZ3-FjvgYvhnpI01haIolnV7ZWmst5Sa4NNufW4cAg"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of the exact name also accepted by m740's sixth rule, cached in cell 51.
     */
    private static String site$48() {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        51,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:5hJjJg7M2X1-nH5UxgQZUfJEMFc_J_IL5AuumOSFBpQehsE"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of that exact name, cached in cell 52.
     */
    private static String site$49() {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        52,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:C46uXSR76miN0yDAemgR_d67RxZRJVkp4ov-F6-KfyE"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of the first exact name in m740's last rule, cached in cell 53.
     */
    private static String site$50() {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        53,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:kxU-1Sd5Y5QuqFaI7xk4WUUZjJCJkBFmI4ihr-r7_HVqx_i40JC3FyjMrn2r"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of the first exact name in m740's last rule, cached in cell 54.
     */
    private static String site$51() {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        54,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:OwXp43VnzbTqKqvYVBSlGl9G2bLawuwbkqT4RlT2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of the second exact name in m740's last rule, cached in cell 55.
     */
    private static String site$52() {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        55,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:bGrUXkHTMTTJCJSL_HXnoJcUryjsL11Mc8sI2gBhWlOchvkJeElZbLJQQPh7TFEk2Q"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of the second exact name in m740's last rule, cached in cell 56.
     */
    private static String site$53() {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        56,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:Cb11J87WV3mvwU7Zk_yHYS3mme7qzdWq1nKGiF1Q"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Last of three pieces of the result of m740's last rule, cached in cell 57.
     */
    private static String site$54() {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        57,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:BB5jlMWYn2By_qbAa6WjUMTyqewXO2gqsUGbbVdBYbw"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Middle piece of that result, cached in cell 58.
     */
    private static String site$55() {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        58,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:PT_dNEOND6_zuMGhGQj_21iJMlDa-qrLBLhwj0M"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First piece of that result, cached in cell 59.
     */
    private static String site$56() {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        59,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:DVV7eY2NdQvSPMDWiJBzD1LoygeWWM7k5_2AxS1_WPF3CdAC"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of the result of m740's sixth rule, cached in cell 60.
     */
    private static String site$57() {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        60,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:BqxfvgngbUtvmZmh0Ul2mcP8PmRzpyzG29Zkuk6C5zxawpiggA"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of the result of m740's sixth rule, cached in cell 61.
     */
    private static String site$58() {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        61,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:_ZXnhOGPaTfog3awxtsgpI48j_T7tYLWZNS_Znfv"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Result shared by both suffixes of m740's fourth rule, cached in cell 62.
     */
    private static String site$59() {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        62,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:UboQm-6EqiLLK_2n07jIznB6mwNbsee6M4laNzqWg7tG"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Maps each material to a string for namesOf. It is linked through handle$2 with the type
     * (Material)String and cached in cell 63; a null result makes namesOf skip the material.
     */
    private static String site$60(Material m) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        63,
                        Linkage.site(handle$2(), MethodHandles.lookup(), "m", type$7(), MaterialSets.class, "3:kUGm9Fpkrdr7GBYmU53pQYFFvexmcIewHsMqfgX5BN0", type$7(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(m);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Site type (Material)String; only site$60 uses it.
     */
    private static MethodType type$7() {
        Class<?>[] parameters = {Material.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Predicate that decides which materials blocksOf also checks against site$62's set. It is
     * linked through handle$2 with the type (Material)boolean and cached in cell 64.
     */
    private static boolean site$61(Material m) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        64,
                        Linkage.site(handle$2(), MethodHandles.lookup(), "m", type$5(), MaterialSets.class, "3:9O63ZrLBAn_U7x36P59ztXcTRt53J77U4uAAkHZ_wMI", type$5(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(m);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * The set blocksOf checks materials against, linked through handle$1 with the type ()Set and
     * cached in cell 65.
     */
    @SuppressWarnings("unchecked")
    private static Set site$62() {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        65,
                        Linkage.site(handle$1(), MethodHandles.lookup(), "g", type$3(), MaterialSets.class, "3:Trv9UhD4nXY89Vn2jffU9R6FC_iM1Bcs8p5yYJMQKQ", "3:z3A_EqwMIBSjJ0u0Lz4LogU6aFOoM5e2HwxahhMDB3dhCSk8x4C9Cmm4Wg", i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Builds the rejection text for an entry that valueOf does not know. It passes the site name
     * makeConcatWithConstants, the type (String)String and one string to handle$3, and it is
     * cached in cell 66.
     */
    private static String site$63(String param0) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        66,
                        Linkage.site(handle$3(), MethodHandles.lookup(), "makeConcatWithConstants", type$9(), "3:tRMIYZmYiAzxnIGpt2Go0aZzGWj4a8rMV641p3v0zXIn9yf45C7pGm7rdDAQ0crC"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        try {
            // The raw entry is the only argument, matching type$9's single String parameter as
            // invokeExact requires.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Resolves static concat on class i with type$8's signature and caches it in cell 67; all five
     * message sites share it.
     */
    private static MethodHandle handle$3() {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null)
            try {
                linked = Linkage.keep(67, MethodHandles.lookup().findStatic(i.class, "concat", type$8()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(67, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature for handle$3: lookup, name, site type, a String and an Object array,
     * returning a CallSite.
     */
    private static MethodType type$8() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Object[].class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Site type (String)String for the three one-argument message sites.
     */
    private static MethodType type$9() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Builds the rejection text for an entry that names an item rather than a block, cached in
     * cell 68.
     */
    private static String site$64(String param0) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        68,
                        Linkage.site(handle$3(), MethodHandles.lookup(), "makeConcatWithConstants", type$9(), "3:Ad6xzZET_Y9VTOVZDIXA5Kvf2_d_oQZIm7DE8-Cj9mTYXbhDms9c3i_X4g"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Builds the rejection text for an air entry, cached in cell 69.
     */
    private static String site$65(String param0) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        69,
                        Linkage.site(handle$3(), MethodHandles.lookup(), "makeConcatWithConstants", type$9(), "3:YvcRKCovLYRLyt73vMPucluz3RNWqpa7pn0RMQDFQb9wRW6ZRFsDzRU17QpIwTpCJuId4GRUfhcTp-sD"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Builds the single summary message for rejected names from configName and the joined list, in
     * that argument order, cached in cell 70.
     */
    private static String site$66(String param0, String param1) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        70,
                        Linkage.site(handle$3(), MethodHandles.lookup(), "makeConcatWithConstants", type$10(), "3:kRaqgVQg0BELazge1ILjuGkIEZvyGArRUS7rCOulB6FP0MotBfYoxDBxpEAA0Xe9p2ofF-9GNxV7xxgmFOAFoIMwsk31Gh0"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        try {
            // Argument order matters: param0 receives configName and param1 the joined entries, as
            // the call in parseMaterials passes them.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Site type (String,String)String, shared by the two summary-message sites.
     */
    private static MethodType type$10() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Separator placed between rejected entries in the summary message, cached in cell 71.
     */
    private static String site$67() {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        71,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:5oazgYdjXBDvbiD719v7Pcv-JHh-8exIhQqJRlmx"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Post-processes the parsed EnumSet before parseMaterials returns it. It is linked through
     * handle$2 with s.class where the other handle$2 sites pass MaterialSets.class, and it is
     * cached in cell 72.
     */
    private static Set site$68(Set param0) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        72,
                        Linkage.site(handle$2(), MethodHandles.lookup(), "m", type$11(), s.class, "3:R6qh6ObTZhpS3czKFGokvfqGjwx9h4SK9myTTxpWfw", type$11(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Site type (Set)Set; only site$68 uses it.
     */
    private static MethodType type$11() {
        Class<?>[] parameters = {Set.class};
        return MethodType.methodType(Set.class, parameters);
    }

    /**
     * The match test in pattern parsing, taking the material name first and the upper-cased
     * pattern second. It is linked through handle$2 and cached in cell 73.
     */
    private static boolean site$69(String param0, String param1) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        73,
                        Linkage.site(handle$2(), MethodHandles.lookup(), "m", type$12(), MaterialSets.class, "3:xnF77CFD0X6wGrwgx6Yc-zGmwsHDy_ydkEVS1KDaSZw", type$12(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Site type (String,String)boolean; only site$69 uses it.
     */
    private static MethodType type$12() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Builds the single summary message for unmatched patterns from configName and the joined
     * list, cached in cell 74.
     */
    private static String site$70(String param0, String param1) {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        74,
                        Linkage.site(handle$3(), MethodHandles.lookup(), "makeConcatWithConstants", type$10(), "3:JT15l1R9u2TAby-9pjfUfmCj0ZKXVa7ZuoX_IVy2eeIf9WbIl8nQJj8tFxNGgKIdApi96JzaiBPnmLp2oFePXrcAXF8"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Separator placed between unmatched patterns in their summary message, cached in cell 75.
     */
    private static String site$71() {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        75,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:SHRk-GT-UyI1hicJYr5naSIF6VJHKhbS5KavEBQ6"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Start test of m387's two-ended branch, cached in cell 76; it is invoked only for patterns
     * longer than one character.
     */
    private static String site$72() {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        76,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:NszHuNjHqeyNRKAZj6yZDhqBOU3UpBel_OOhlQk"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(76, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * End test of m387's two-ended branch, cached in cell 77; it is reached only when the start
     * test passes.
     */
    private static String site$73() {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        77,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:70UNjg267lB3u7MPWmtnYbW5EVIjvd5hsutAk0k"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Start test of m387's prefix-stripping branch, cached in cell 78.
     */
    private static String site$74() {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        78,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:3ngKGrnOJBbdyMb5T_t96fPlYi0GLfDJ3Tk_Eqg"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * End test of m387's suffix-stripping branch, cached in cell 79.
     */
    private static String site$75() {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        79,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:x-7o8iOyGPPnWTkFW5Vza-eV2I5vHG5Wf5ksLD0"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(79, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First exact name in collectSpecial, cached in cell 80; it is the one site tested for every
     * scanned material.
     */
    private static String site$76() {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        80,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:uZhBgNL_IBL8KCOXv_OCdWOAA_Wz0RgJx_3XxxDENrzP"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(80, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Last of three pieces of collectSpecial's second exact name, cached in cell 81.
     */
    private static String site$77() {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        81,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:nNwphqWDC_O0xYOzydKxznFr2vx-GgXUABGTtNgW3eOXB9m6rQ"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(81, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Middle piece of that name, cached in cell 82.
     */
    private static String site$78() {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        82,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:bqMGmBWLNtpnG2LXl9KAZjEmRzOCccCCL4H4AyhY"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(82, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First piece of that name, cached in cell 83.
     */
    private static String site$79() {
        Linkage linked = Linkage.cells.get(83);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        83,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:DE8dHcnjxBeek-ePC5sh94ywhkSW1tEHVi8tg5M-"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(83, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Third exact name in collectSpecial, cached in cell 84.
     */
    private static String site$80() {
        Linkage linked = Linkage.cells.get(84);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        84,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:WTNbF5S9tBsEPQGJGIXNv_mFYIY7ifigVr4ZygCMyjyl"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(84, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of collectSpecial's fourth exact name, cached in cell 85.
     */
    private static String site$81() {
        Linkage linked = Linkage.cells.get(85);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        85,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:xujZUoIqx_uQ73fNXYJP6sXh1N_iRmJZarh5i3FW0nk"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(85, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of collectSpecial's fourth exact name, cached in cell 86.
     */
    private static String site$82() {
        Linkage linked = Linkage.cells.get(86);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        86,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:jnXR1swoV2370msu82SAFL2R0KnMUkme2ACfcbrKyoJ58Q"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(86, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Fifth exact name in collectSpecial, cached in cell 87.
     */
    private static String site$83() {
        Linkage linked = Linkage.cells.get(87);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        87,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:WLJQ7unHlac6P2eV6y7WGFAdTLSxFMuYm4NyHbgdhw"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(87, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of collectSpecial's sixth exact name, cached in cell 88.
     */
    private static String site$84() {
        Linkage linked = Linkage.cells.get(88);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        88,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:afvqQLZAfjd3nbujUmSeAjLihsZVewB8htZ7wxWeHh6LWKQJZA"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(88, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of collectSpecial's sixth exact name, cached in cell 89.
     */
    private static String site$85() {
        Linkage linked = Linkage.cells.get(89);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        89,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:CDvqNWBtv27QrhnpaBUsjfBDcuZdUfR1zyPnuFgb"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(89, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of collectSpecial's seventh exact name, cached in cell 90.
     */
    private static String site$86() {
        Linkage linked = Linkage.cells.get(90);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        90,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:fKzcapjJeRLpaiM3ybMRK2n_STNYPa122tLwfnHcMNpl3g"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(90, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of collectSpecial's seventh exact name, cached in cell 91.
     */
    private static String site$87() {
        Linkage linked = Linkage.cells.get(91);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        91,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:oigySVOpJpXIsJNCGqFlGd2A8je_OoNWj4mBCLcpxKQ8"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(91, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of collectSpecial's eighth exact name, cached in cell 92.
     */
    private static String site$88() {
        Linkage linked = Linkage.cells.get(92);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        92,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:XO-4eyEaVKrpHN7iP8gON2dSxDbnOFad7ggQfTYTO_PBBqt9"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(92, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of collectSpecial's eighth exact name, cached in cell 93.
     */
    private static String site$89() {
        Linkage linked = Linkage.cells.get(93);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        93,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:h5d5awEg7j-8E-2GJYDkEwzK32FQIoecXWc0943o3w"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(93, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of collectSpecial's ninth exact name, cached in cell 94.
     */
    private static String site$90() {
        Linkage linked = Linkage.cells.get(94);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        94,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:Wl-VI7vASQ13oXki4AFGp5Vnw8w0TkBgHPZUdA0TxlL3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(94, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of collectSpecial's ninth exact name, cached in cell 95.
     */
    private static String site$91() {
        Linkage linked = Linkage.cells.get(95);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        95,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:-vS8u_E9VhIGHZJxSdInsb2O0ZfGNeswo-uVe8tbtUyPXiBw"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(95, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * First suffix tested in collectSpecial, cached in cell 96.
     */
    private static String site$92() {
        Linkage linked = Linkage.cells.get(96);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        96,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:GCq9BTtT4CtdeQ2UZ2DTdnjJd43hNeMFasgCqNbvl2ojvA"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(96, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Tail of collectSpecial's second suffix, cached in cell 97.
     */
    private static String site$93() {
        Linkage linked = Linkage.cells.get(97);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        97,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:1PEnHakzSzPXYycJ49g-woAX_vcTqEpYJWfNI7jxFyU"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(97, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Head of collectSpecial's second suffix, cached in cell 98, the highest index in use.
     */
    private static String site$94() {
        Linkage linked = Linkage.cells.get(98);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        98,
                        Linkage.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:7kKIqXhoCyNUgQLk7ZgXed1yQco510zeIRNXzr6lXCAbcsM"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(98, null, error);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /** One-shot linkage cell for one invokedynamic call site. */
    private static final class Linkage {
        /**
         * The 99 slots cover indices 0 to 98, one per accessor. AtomicReferenceArray gives each
         * slot volatile semantics, so a Linkage stored by one thread is seen fully built by every
         * other thread.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(99);

        /**
         * In every keep call in this class, either value or error is null, so each cell holds a
         * result or a failure.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet writes only into an empty slot, so the first result wins and any racing
         * result is dropped. Reading the slot back returns that winner, so all callers share one
         * CallSite or one error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * The stored error is rethrown on every call, so a failed link fails the same way each
         * time; otherwise the value is returned for the caller to cast.
         */
        Object get() {
            if (error != null)
                throw error;
            return value;
        }

        /** Invokes the bootstrap handle, validates the call site's type, and wraps failures. */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array: index 0 is the Lookup, 1 the site name, 2
                // the MethodType, and the rest are bootstrap-specific.
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap that returns anything other than a CallSite raises
                // ClassCastException, which the catch below wraps in a BootstrapMethodError.
                if (!(made instanceof CallSite))
                    throw new ClassCastException();
                // The target's type must equal the requested site type exactly, e.g. ()String for
                // the string sites. This check turns a mismatch into a link failure instead of an
                // invokeExact failure on each call.
                if (!((CallSite) made).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                // Errors, including any LinkageError thrown by the bootstrap, pass through
                // unwrapped.
                throw error;
            } catch (Throwable thrown) {
                // Any other Throwable becomes a BootstrapMethodError, a LinkageError subclass, so
                // the accessors' catch blocks store it in the cell.
                throw new BootstrapMethodError(thrown);
            }
        }

        /** Resolves a dynamic constant through the bootstrap handle, checked against the declared type. */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to the LinkageError the JVM would raise for the same
         * problem, so handle failures can be cached like link failures.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError already carried as the cause is returned as it is.
            if (thrown.getCause() instanceof LinkageError)
                return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            // IllegalAccessError, NoSuchMethodError and NoSuchFieldError all extend
            // IncompatibleClassChangeError, and at most one of these tests matches because the
            // three exception classes are unrelated.
            if (thrown instanceof IllegalAccessException)
                error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException)
                error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException)
                error = new NoSuchFieldError(thrown.getMessage());
            // initCause is allowed because the String constructors leave the cause unset. A
            // NoSuchMethodException with no cause becomes the cause of the new NoSuchMethodError
            // itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so nothing is checked at run time and the Throwable, even a
            // checked one, is thrown unchanged. Callers choose RuntimeException for T, so the
            // compiler needs no throws clause.
            throw (T) thrown;
        }
    }
}
