/*
 * Tracks a bounded history of broken blocks for each player UUID and decides, on each break,
 * whether an ore-mining alert should be counted. m574 is the entry point. It checks a gate read
 * from the settings and fetches or creates the player's PlayerState in the map returned by
 * statesOf. It then records the block through recordSample, compares values read from the state
 * against bounds read from the settings, and applies a cooldown in milliseconds before counting an
 * alert. m3, m78, m753 and clear read or prune the same map. Each read, write and settings lookup
 * goes through a private static accessor that links a CallSite once and caches it, or its
 * LinkageError, in Linkage.cells.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Material;

// Keeps a per-player history of broken blocks and reports suspicious ore mining.
public final class ak {
    /**
     * Public constant equal to the 256-slot size that PlayerState uses for its arrays, its slot
     * modulo and its full-buffer check; those places write the literal 256 instead of reading f68,
     * so changing this value alone resizes nothing.
     */
    public static final int f68 = 256;
    /**
     * Player UUID to PlayerState table with an initial capacity of 64; HashMap.get returns null
     * for an absent UUID, and m3 maps that case to 0.
     */
    public final Map<UUID, PlayerState> f385 = new HashMap<>(64);

    /**
     * Seven ore materials held in an EnumSet, where contains is a bit test on the enum ordinal;
     * materials outside the list, such as iron or coal ore, are not members.
     */
    public static final Set<Material> f67 = EnumSet.of(
        Material.DIAMOND_ORE,
        Material.DEEPSLATE_DIAMOND_ORE,
        Material.ANCIENT_DEBRIS,
        Material.EMERALD_ORE,
        Material.DEEPSLATE_EMERALD_ORE,
        Material.GOLD_ORE,
        Material.DEEPSLATE_GOLD_ORE
    );

    /**
     * Handles one block break at x, y, z and returns a Suspicion. The sample is recorded before
     * any bound is compared, so this break already counts toward the readings below. The possible
     * outcomes are a gate-off result, a no-threshold snapshot, a suppressed result inside the
     * cooldown, or a counted alert that updates the timestamp and counter first.
     */
    public Suspicion m574(UUID uuid, m.MiningSettings settings, Material material, int x, int y, int z) {
        // When the gate reads false, nothing is recorded and no PlayerState is created, so breaks
        // made while the gate is off leave no history.
        if (!isWatched(settings)) {
            return emptySuspicion();
        }

        // computeIfAbsent creates a fresh PlayerState the first time a UUID is seen; a UUID
        // removed by m78 or clear starts again from an empty state on its next break.
        PlayerState state = statesOf(this).computeIfAbsent(uuid, k -> new PlayerState());
        // The ore flag is decided here from the material, so only membership in the ores() set
        // reaches the state, not the material itself.
        recordSample(state, x, y, z, ores().contains(material));

        // Both halves must hold: an int read from the state must reach minCount and a double read
        // from the state must reach minSum, both inclusive. Example: readings 40 and 18.5 against
        // bounds 32 and 20.0 pass the first half and fail the second, so metCount is false.
        boolean metCount = countOf(state) >= minCount(settings) && sumOf(state) >= minSum(settings);
        // Independent second trigger: metCount or metRecent alone is enough to go on to the
        // cooldown check.
        boolean metRecent = recentOf(state) >= minRecent(settings);

        // Neither trigger is met, so the method reports no alert with the current readings and
        // leaves the cooldown timestamp untouched.
        if (!metCount && !metRecent) {
            return new Suspicion(false, false, sumSnapshot(state), countSnapshot(state));
        }

        // Wall-clock milliseconds. If the system clock moves backwards, elapsed shrinks or turns
        // negative, and the player stays inside the cooldown longer.
        long now = System.currentTimeMillis();
        // Multiplying by 1000L makes the product a long, so large second values cannot overflow
        // int; 3,000,000 seconds becomes 3,000,000,000 ms, which is beyond Integer.MAX_VALUE. A
        // cooldown of 0 gives 0 ms, and then any non-negative elapsed passes the check below.
        long cooldownMs = cooldownSeconds(settings) * 1000L;
        // Example: with a 30-second cooldown (30,000 ms) and the stored time 12,000 ms ago, 12,000
        // < 30,000, so the suppressed result below is returned; at 31,000 ms the alert is counted.
        long elapsed = now - lastTime(state);
        // Within the cooldown no new alert is counted.
        if (elapsed < cooldownMs) {
            // In the suppressed result the first flag is false, but the second still carries
            // metRecent, so a caller can tell that a trigger was met during the cooldown.
            return new Suspicion(false, metRecent, sumNow(state), recentSnapshot(state));
        }

        // The timestamp is written before the counter, so the next call measures its cooldown from
        // this alert.
        setLastTime(state, now);
        // Read-then-write through two separate call sites: the counter grows by one for each
        // counted alert.
        setCount(state, countNow(state) + 1);
        // Both readings are taken after the two writes above, so the alert result reflects the
        // state with this alert already counted.
        return new Suspicion(true, metRecent, sumRecent(state), countSum(state));
    }

    /**
     * Returns the int that countTotal reads from the player's state, or 0 for a UUID with no
     * state, such as one never passed to m574 or one dropped by m78.
     */
    public int m3(UUID uuid) {
        PlayerState state = statesForRead(this).get(uuid);
        return state == null ? 0 : countTotal(state);
    }

    /**
     * Drops the player's history; removing an absent UUID changes nothing, because Map.remove
     * simply returns null.
     */
    public void m78(UUID uuid) {
        statesForRemove(this).remove(uuid);
    }

    /**
     * Number of players that currently have a state in the map.
     */
    public int m753() {
        return statesForSize(this).size();
    }

    /**
     * Forgets every player at once; the call sites cached in Linkage.cells stay linked, so later
     * calls do not link them again.
     */
    public void clear() {
        statesForClear(this).clear();
    }

    // Every accessor below is linked lazily through a bootstrap method in c and cached in its own cell.
    private static boolean isWatched(m.MiningSettings settings) {
        // Cell 0 holds a (MiningSettings)boolean call site linked through valueBootstrap with name
        // "v", class m.MiningSettings, a string argument, a ()boolean type and i.class; m574 uses
        // its result as the gate for doing any work.
        Linkage linked = Linkage.cells.get(0);
        // A null cell means no thread has linked this site yet. Two threads may both build a site
        // here; keep stores only the first one, and both threads use it.
        if (linked == null) {
            try {
                // valueBootstrap() is evaluated inside this try, so a failure to find the
                // bootstrap method also arrives here as a LinkageError and is cached in this cell
                // too.
                linked = Linkage.keep(0,
                        Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", watchedType(), m.MiningSettings.class,
                        "3:vNTxE-S4fJ3S-B6iKwx3Zz5ZzH0fahmjVhYsF2Hq", booleanSupplierType(), i.class), null);
            } catch (LinkageError error) {
                // The error is stored in the cell and the link is not retried: each later call
                // rethrows the same error from get().
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's symbolic type to match the target exactly, which is why
            // the result is cast to boolean; any mismatch would throw WrongMethodTypeException.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target throws, checked exceptions included, without
            // wrapping it; it never returns, and its RuntimeException return type lets the throw
            // statement satisfy the compiler.
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Cell 1 caches a handle to the static method m800 of c, using the seven-parameter shape from
     * virtualBootstrapType; each "v" call site in the outer class links through this one handle.
     */
    private static MethodHandle valueBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic reports a missing or inaccessible method as a
                // ReflectiveOperationException rather than an Error.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m800", virtualBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into the matching LinkageError, so it can
                // be cached and rethrown like any other link error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        // get() either returns the stored handle or throws the cached error, so callers see a
        // LinkageError inside their own try and cache it in their own cell.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap shape: lookup, name and call-site type, followed by a Class, a String, a
     * MethodType and a Class as static arguments; Linkage.site passes the arguments positionally
     * in exactly this order.
     */
    private static MethodType virtualBootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class);
    }

    /**
     * Call-site type for isWatched: it takes the settings and returns boolean, and site() rejects
     * a target of any other type.
     */
    private static MethodType watchedType() {
        return MethodType.methodType(boolean.class, m.MiningSettings.class);
    }
    /**
     * The MethodType static argument paired with watchedType: the same boolean result with no
     * parameters.
     */
    private static MethodType booleanSupplierType() {
        return MethodType.methodType(boolean.class);
    }

    /**
     * Cell 2 links a ()Suspicion call site through supplierBootstrap with name "g"; m574 returns
     * its value when the gate reads false.
     */
    private static Suspicion emptySuspicion() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(supplierBootstrap(), MethodHandles.lookup(), "g", suspicionSupplierType(), Suspicion.class,
                        "3:JOYQ8gGHuRG-pKJTIGR9aAcSB-IShfn0W4XlQrqoYg",
                        "3:8A67x-3KIDRy1_IiQOrWKa0NpIVmsXb1yR_j12GZZXv1TaXjie6wfwEDPWaE", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (Suspicion) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Cell 3 caches the handle to the static method m213 of c, looked up with fieldBootstrapType;
     * emptySuspicion and ores link through it with name "g".
     */
    private static MethodHandle supplierBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(c.class, "m213", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Second bootstrap shape: after lookup, name and type come a Class, two Strings and a Class.
     * The m211, m213 and m513 handles are all looked up with this type, and the "f", "g" and "p"
     * sites pass two strings to match it.
     */
    private static MethodType fieldBootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class);
    }
    /**
     * Zero-argument type returning Suspicion; site() checks the target of cell 2 against it.
     */
    private static MethodType suspicionSupplierType() {
        return MethodType.methodType(Suspicion.class);
    }

    /**
     * Cell 4 links an (ak)Map call site through fieldBootstrap with name "f". m574 adds states
     * through the returned map, so the other map accessors must reach the same map for m3, m78,
     * m753 and clear to see those entries.
     */
    private static Map<UUID, PlayerState> statesOf(ak owner) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", statesGetterType(), ak.class,
                        "3:c3X-YQWu2mn5xFfV22KKXaOhTB6sqSnZYAxDO-zxfNk",
                        "3:mE0yhwoMnlMlDGjHgxTEqpKs9wzMoH_m8-Zl5veg2OoOoDyN78MVvnodVQ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            // The cast to the generic Map erases to Map, which matches the Map return type in
            // statesGetterType as invokeExact requires; the generic part is not checked at run
            // time.
            return (Map<UUID, PlayerState>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Cell 5 caches the handle to c's static method m211, and the "f" sites of the outer class
     * link through it; Suspicion and PlayerState look the same method up again into cells 77 and
     * 32.
     */
    private static MethodHandle fieldBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Type shared by the four map accessors in cells 4, 26, 28 and 30: it takes the ak instance
     * and returns Map.
     */
    private static MethodType statesGetterType() {
        return MethodType.methodType(Map.class, ak.class);
    }
    /**
     * Cell 6 links a (PlayerState, int, int, int, boolean)void call site through valueBootstrap,
     * with recordTargetType as its MethodType argument; m574 calls it once per watched break,
     * before reading any bound.
     */
    private static void recordSample(PlayerState state, int x, int y, int z, boolean ore) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", recordType(), PlayerState.class,
                        "3:PHTvQxgDPVg7udWviz3Wi31ZulxJ6ATEk-ZhNwisCKg", recordTargetType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(state, x, y, z, ore);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Call-site type: the receiver state first, then the three coordinates and the ore flag, with
     * no result.
     */
    private static MethodType recordType() {
        return MethodType.methodType(void.class, PlayerState.class, int.class, int.class, int.class, boolean.class);
    }
    /**
     * The same parameters as recordType without the receiver, passed as the MethodType static
     * argument of the "v" bootstrap.
     */
    private static MethodType recordTargetType() {
        return MethodType.methodType(void.class, int.class, int.class, int.class, boolean.class);
    }

    /**
     * Cell 7 links a ()Set call site through supplierBootstrap with class ak; m574 tests each
     * broken material against the returned set with contains.
     */
    private static Set<Material> ores() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(supplierBootstrap(), MethodHandles.lookup(), "g", oresSupplierType(), ak.class,
                        "3:X9blFE_KJyQkppDb2f7owCRQeIo21Cn4HkNfCs8U3w",
                        "3:IkfS4r8NtusJatOXTbu_o8rdMlfcGjYDQSLvJQ5CSYsC_y1v2BSpA5q3XQ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (Set<Material>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType oresSupplierType() {
        return MethodType.methodType(Set.class);
    }

    /**
     * Cell 8 reads an int from the state through an "f" site of type (PlayerState)int; for
     * metCount to hold, it must be at least minCount.
     */
    private static int countOf(PlayerState state) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", stateIntType(), PlayerState.class,
                        "3:J-7vTgXDcHD1plQ0dcvW5aRScsITmYwh4GOVK3JhCZ0", "3:JM93tPn5CjRVoov6Hjnzf-fyNZh0KBvcDmZINY0",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Type for each int read from a PlayerState in the outer class: cells 8, 12, 15, 19, 23, 25
     * and 27.
     */
    private static MethodType stateIntType() {
        return MethodType.methodType(int.class, PlayerState.class);
    }

    /**
     * Cell 9 reads an int from the settings through valueBootstrap; it is the inclusive lower
     * bound for countOf, so equality already satisfies it.
     */
    private static int minCount(m.MiningSettings settings) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", settingsIntType(), m.MiningSettings.class,
                        "3:cb3IrhucMym-LxP9lHii4oTsmjCjHOsHChrDp9au", intSupplierType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * (MiningSettings)int call-site type, shared by minCount, minRecent and cooldownSeconds.
     */
    private static MethodType settingsIntType() {
        return MethodType.methodType(int.class, m.MiningSettings.class);
    }
    /**
     * The matching no-argument int type, passed as the MethodType static argument.
     */
    private static MethodType intSupplierType() {
        return MethodType.methodType(int.class);
    }

    /**
     * Cell 10 reads a double from the state through a "v" site; m574 compares it with minSum as
     * the second half of metCount.
     */
    private static double sumOf(PlayerState state) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", stateDoubleType(), PlayerState.class,
                        "3:R6Pyr-swhtldcWKjZaCyf_1br8AVevgnYrLlNYQczLQ", doubleSupplierType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * (PlayerState)double, used by cells 10, 14, 18 and 24.
     */
    private static MethodType stateDoubleType() {
        return MethodType.methodType(double.class, PlayerState.class);
    }
    /**
     * No-argument double type, the MethodType argument for each double-valued "v" site.
     */
    private static MethodType doubleSupplierType() {
        return MethodType.methodType(double.class);
    }

    /**
     * Cell 11 reads a double bound from the settings; sumOf must reach it, inclusively, for
     * metCount to hold.
     */
    private static double minSum(m.MiningSettings settings) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", settingsDoubleType(), m.MiningSettings.class,
                        "3:6oUk30jRo4pkwnbQtQB3pr7LLUnMCqsKj_dYWipG", doubleSupplierType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * (MiningSettings)double type, used only by minSum.
     */
    private static MethodType settingsDoubleType() {
        return MethodType.methodType(double.class, m.MiningSettings.class);
    }

    /**
     * Cell 12 reads an int from the state that alone can trigger the cooldown path once it reaches
     * minRecent.
     */
    private static int recentOf(PlayerState state) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", stateIntType(), PlayerState.class,
                        "3:MOkaZtNI_Pxb_CcmrvQzuaYCY4c1JOz1uCYRfIhwx_M", "3:Ez2SqrAB8lput1da-uaqWNZMACOFFzsOR2JXyic",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13 reads the int bound for recentOf from the settings; the comparison in m574 is
     * inclusive.
     */
    private static int minRecent(m.MiningSettings settings) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", settingsIntType(), m.MiningSettings.class,
                        "3:sLBk1PA7qAOX7BTXq5S5qCSJB1IsxtQ4HeGdQBQE", intSupplierType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Cell 14: double reading from the state that becomes the f2 component of the no-threshold
     * result.
     */
    private static double sumSnapshot(PlayerState state) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", stateDoubleType(), PlayerState.class,
                        "3:dSRBG1Xm3lisU826E6QJzn6SMZMB_2XyvrwAEcrcnFg", doubleSupplierType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15: int reading for the f3 component of the no-threshold result.
     */
    private static int countSnapshot(PlayerState state) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", stateIntType(), PlayerState.class,
                        "3:67bRqGa8zDvAghY38cshDr_6LeJzWmA8j40x3m6lad4", "3:f4WwvFveAcNC6VnZZ4nuxxSouAlCe9Cl-iUge9o",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Cell 16: cooldown length read from the settings as an int; m574 treats it as seconds and
     * multiplies by 1000L.
     */
    private static int cooldownSeconds(m.MiningSettings settings) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", settingsIntType(), m.MiningSettings.class,
                        "3:uoYufz6lZTaM_0bnBKUkR2h9p5ZVR4_Hww6hSZYe", intSupplierType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17 reads a long from the state. m574 subtracts it from the current time, and
     * setLastTime overwrites it after a counted alert.
     */
    private static long lastTime(PlayerState state) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", stateLongType(), PlayerState.class,
                        "3:TigBcHOc_8bZKbJWV25PfJ6coUG_Czv9IxVZn88USaw", "3:5dPnippLP62qR7wF9oqpyqlt-tYH1bbQwVMNNEk",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * (PlayerState)long, the only long-valued read in this class.
     */
    private static MethodType stateLongType() {
        return MethodType.methodType(long.class, PlayerState.class);
    }

    /**
     * Cell 18: double for the f2 component of the suppressed result.
     */
    private static double sumNow(PlayerState state) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", stateDoubleType(), PlayerState.class,
                        "3:pKrY2lIq4Duq2mU1L5RlsQE20UMhbg3bKsxKkLrKa7I", doubleSupplierType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Cell 19: int for the f3 component of the suppressed result. Each of the three result shapes
     * in m574 links its own pair of readings.
     */
    private static int recentSnapshot(PlayerState state) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", stateIntType(), PlayerState.class,
                        "3:H-dubrZBIvU9lNjDMrS2B5xsVd-NTYzzV0hAnrva_H8", "3:cAtqaWDUM9n8va90EA-zp4nUjl_mGW5ixcr7j2Y",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20 links a "p" site of type (PlayerState, long)void through storeBootstrap; m574 stores
     * the current time through it when an alert is counted.
     */
    private static void setLastTime(PlayerState state, long time) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(storeBootstrap(), MethodHandles.lookup(), "p", stateSetLongType(), PlayerState.class,
                        "3:yWrap3wyaW1gMGXVmjzbvlMIUKsEFDEObPTHSfLg0eE", "3:ZwiqlJbYvtjL_XMn7cGgYbDdgU7RuKpJ9-sKT44",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(state, time);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Cell 21 caches the handle to c's static method m513, looked up with the same type as the "f"
     * and "g" bootstraps; both write accessors of the outer class link through it.
     */
    private static MethodHandle storeBootstrap() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, MethodHandles.lookup().findStatic(c.class, "m513", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(21, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * (PlayerState, long)void, the type that site() expects for setLastTime.
     */
    private static MethodType stateSetLongType() {
        return MethodType.methodType(void.class, PlayerState.class, long.class);
    }
    /**
     * Cell 22 writes an int to the state; m574 passes countNow plus one.
     */
    private static void setCount(PlayerState state, int value) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(storeBootstrap(), MethodHandles.lookup(), "p", stateSetIntType(), PlayerState.class,
                        "3:JrNSVX-W1GM-oMj_vMTrUwxhKe-4d0cEfT1JS-LyBg", "3:1MviB7nixYC3j7clGBxSJO4LX9r0lkfStDscZN0",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(state, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (PlayerState, int)void type for setCount.
     */
    private static MethodType stateSetIntType() {
        return MethodType.methodType(void.class, PlayerState.class, int.class);
    }

    /**
     * Cell 23 reads the int that setCount's new value is built from.
     */
    private static int countNow(PlayerState state) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", stateIntType(), PlayerState.class,
                        "3:1gCoZSdz4zwS6y7SKlNBnOYB3603v_tVL1PQOEnyQw", "3:80IWH3igw0xIGtdA5fbCAMhOCClwFm5o_w7Ak7A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 24: double for the f2 component of the alert result, read after both writes.
     */
    private static double sumRecent(PlayerState state) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", stateDoubleType(), PlayerState.class,
                        "3:MQdEEAcZkyoqI1G5Rq7QgiFA8YyV8A3-KzCfrth_cwY", doubleSupplierType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 25: int for the f3 component of the alert result.
     */
    private static int countSum(PlayerState state) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", stateIntType(), PlayerState.class,
                        "3:ZhdCsTA3U80AN-nAUgB_VGmJuKVotTv0_3RYD0qgpLM", "3:PC_VWRjuStbYBDw5SMxeNY9Pwj0u48ptZ6KkwFw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26: map accessor used only by m3 for a plain get.
     */
    private static Map<UUID, PlayerState> statesForRead(ak owner) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", statesGetterType(), ak.class,
                        "3:s4QrTX0LGKGe6W_WqFmAoi9x9pkPx58O8ZLZVCs1fk4",
                        "3:-_zjvlk2sX3zh3U6WMjdtoQMhFDq1WMKoHoQp0YAwlD7-_jfpjJoBjKS8g", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (Map<UUID, PlayerState>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 27: int reading that m3 returns for a player with a state.
     */
    private static int countTotal(PlayerState state) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", stateIntType(), PlayerState.class,
                        "3:dWIga0VlNiIBOTew9-oquGVsflLNzjRUYA82w678-w", "3:l7x1bcSrn0Z1pqD0smczr1M13yrm5VDjgXKQtdY",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 28: map accessor used by m78 for removal.
     */
    private static Map<UUID, PlayerState> statesForRemove(ak owner) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", statesGetterType(), ak.class,
                        "3:YFn8pH66D8OM2X3qhFz_oJGN6ngq3ofFYDXf04oL-1Y",
                        "3:GbqKsNiZTejvNVtuT226LSLKaiJkRyjT6GzuvSCYPItpxC_0IkioR4PQWQ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (Map<UUID, PlayerState>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 29: map accessor used by m753 to report the size.
     */
    private static Map<UUID, PlayerState> statesForSize(ak owner) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", statesGetterType(), ak.class,
                        "3:xS7fjCt6fOr2GT1dcjwVmf-_Brh4WrHqxBjaFJ1Ii-8",
                        "3:NePihZtapgFiGJMKyHAAemBl90kF6PSIzueLCmZttFE-B1cn2XlLMnjVsw", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (Map<UUID, PlayerState>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 30: map accessor used by clear.
     */
    private static Map<UUID, PlayerState> statesForClear(ak owner) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", statesGetterType(), ak.class,
                        "3:Q6xz7MblH_pdBOaosVhYZgIr5l96PQAZnfq9Ys9xQZI",
                        "3:3o7BxSs0hnctlJYSjoZUO3oCujmQJ73bvQxEQPIexTMKiaeWNqqsa4vkTw", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (Map<UUID, PlayerState>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Result of one m574 call, with two booleans, a double reading and an int reading. m574 sets
     * f0 true only on the path that counts an alert. The equals method and the four accessors go
     * through cached call sites in cells 70 to 80.
     */
    public record Suspicion(boolean f0, boolean f1, double f2, int f3) {
        /**
         * All-false, all-zero instance for callers that need a result with nothing to report.
         */
        public static final Suspicion f43 = new Suspicion(false, false, 0.0, 0);

        /**
         * Delegates to readEquals, so the component comparison comes from ObjectMethods.bootstrap,
         * the bootstrap the platform uses for record equality.
         */
        @Override
        public final boolean equals(Object other) {
            return readEquals(this, other);
        }
        /**
         * Cell 70 links an "equals" site with the component names "f0;f1;f2;f3" and one getter per
         * component; the getters must stay in the same order as those names. The linked method
         * compares the four components and returns false when other is not a Suspicion.
         */
        private static boolean readEquals(Suspicion self, Object other) {
            Linkage linked = Linkage.cells.get(70);
            if (linked == null) {
                try {
                    linked = Linkage.keep(70,
                            Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(), "equals", equalsType(), Suspicion.class,
                            "f0;f1;f2;f3", suspiciousGetter(), alertGetter(), ratioGetter(), countGetter()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(70, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self, other);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }
        /**
         * Cell 71 caches a handle to java.lang.runtime.ObjectMethods.bootstrap. It is a varargs
         * method, so the four getters that site() passes are collected into its MethodHandle array
         * parameter.
         */
        private static MethodHandle objectMethodsBootstrap() {
            Linkage linked = Linkage.cells.get(71);
            if (linked == null) {
                try {
                    linked = Linkage.keep(71, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", objectMethodsBootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(71, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(71, null, error);
                }
            }

            return (MethodHandle) linked.get();
        }

        /**
         * The declared signature of ObjectMethods.bootstrap; it returns Object, and site() then
         * requires that Object to be a CallSite.
         */
        private static MethodType objectMethodsBootstrapType() {
            return MethodType.methodType(Object.class, MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class, String.class, MethodHandle[].class);
        }

        /**
         * (Suspicion, Object)boolean, the shape ObjectMethods expects for an equals operation on
         * this record.
         */
        private static MethodType equalsType() {
            return MethodType.methodType(boolean.class, Suspicion.class, Object.class);
        }

        /**
         * Cell 72: direct field getter for f0, found through this lookup's private access instead
         * of going through the f0() accessor.
         */
        private static MethodHandle suspiciousGetter() {
            Linkage linked = Linkage.cells.get(72);
            if (linked == null) {
                try {
                    linked = Linkage.keep(72, MethodHandles.lookup().findGetter(Suspicion.class, "f0", boolean.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(72, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(72, null, error);
                }
            }

            return (MethodHandle) linked.get();
        }

        /**
         * Cell 73: direct getter for the boolean component f1.
         */
        private static MethodHandle alertGetter() {
            Linkage linked = Linkage.cells.get(73);
            if (linked == null) {
                try {
                    linked = Linkage.keep(73, MethodHandles.lookup().findGetter(Suspicion.class, "f1", boolean.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(73, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(73, null, error);
                }
            }

            return (MethodHandle) linked.get();
        }

        /**
         * Cell 74: direct getter for the double component f2; findGetter must name the exact field
         * type, or NoSuchFieldException follows and failure turns it into NoSuchFieldError.
         */
        private static MethodHandle ratioGetter() {
            Linkage linked = Linkage.cells.get(74);
            if (linked == null) {
                try {
                    linked = Linkage.keep(74, MethodHandles.lookup().findGetter(Suspicion.class, "f2", double.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(74, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(74, null, error);
                }
            }

            return (MethodHandle) linked.get();
        }

        /**
         * Cell 75: direct getter for the int component f3.
         */
        private static MethodHandle countGetter() {
            Linkage linked = Linkage.cells.get(75);
            if (linked == null) {
                try {
                    linked = Linkage.keep(75, MethodHandles.lookup().findGetter(Suspicion.class, "f3", int.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(75, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(75, null, error);
                }
            }

            return (MethodHandle) linked.get();
        }

        /**
         * Replaces the implicit accessor: the value comes from the call site linked in cell 76,
         * not from a plain field read.
         */
        public boolean f0() {
            return readSuspicious(this);
        }
        /**
         * Cell 76 links a (Suspicion)boolean "f" site through suspicionBootstrap.
         */
        private static boolean readSuspicious(Suspicion self) {
            Linkage linked = Linkage.cells.get(76);
            if (linked == null) {
                try {
                    linked = Linkage.keep(76,
                            Linkage.site(suspicionBootstrap(), MethodHandles.lookup(), "f", suspiciousType(), Suspicion.class,
                            "3:7dECPgTnAmKM6eHrqmRFleliK0UGD8cR-PL86U8n", "3:ix1wfNAa4pQeyJpkXIPVEiex4iHguhze_hV_vJY",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(76, null, error);
                }
            }

            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }
        /**
         * Cell 77 caches a separate handle to c's m211, apart from the outer class's cell 5, even
         * though the method and type are the same.
         */
        private static MethodHandle suspicionBootstrap() {
            Linkage linked = Linkage.cells.get(77);
            if (linked == null) {
                try {
                    linked = Linkage.keep(77, MethodHandles.lookup().findStatic(c.class, "m211", suspicionFieldBootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(77, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(77, null, error);
                }
            }

            return (MethodHandle) linked.get();
        }

        /**
         * The same shape as fieldBootstrapType in the outer class, declared again here.
         */
        private static MethodType suspicionFieldBootstrapType() {
            return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class);
        }
        /**
         * (Suspicion)boolean, shared by the f0 and f1 readers.
         */
        private static MethodType suspiciousType() {
            return MethodType.methodType(boolean.class, Suspicion.class);
        }
        /**
         * Accessor for the second boolean component, routed through cell 78.
         */
        public boolean f1() {
            return readAlert(this);
        }
        /**
         * Cell 78 reuses suspiciousType because f1 has the same boolean type as f0.
         */
        private static boolean readAlert(Suspicion self) {
            Linkage linked = Linkage.cells.get(78);
            if (linked == null) {
                try {
                    linked = Linkage.keep(78,
                            Linkage.site(suspicionBootstrap(), MethodHandles.lookup(), "f", suspiciousType(), Suspicion.class,
                            "3:yb_l0WpRi51stzup6P2QVXmWGVVpOrQ46UiH8MOd", "3:6l88ei7GcyR6PfK-AKbrGZ8N00lQdatAtZuujic",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(78, null, error);
                }
            }

            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Accessor for the double component, routed through cell 79.
         */
        public double f2() {
            return readRatio(this);
        }
        /**
         * Cell 79 links a (Suspicion)double site.
         */
        private static double readRatio(Suspicion self) {
            Linkage linked = Linkage.cells.get(79);
            if (linked == null) {
                try {
                    linked = Linkage.keep(79,
                            Linkage.site(suspicionBootstrap(), MethodHandles.lookup(), "f", ratioType(), Suspicion.class,
                            "3:jcIqXdDFEve3knW4K0tmcOGuBoFKXxwHLEOMaYfP", "3:56xFl5WdabJgH9JnnZCpd0nWCCiLa6LQKX-qKUE",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(79, null, error);
                }
            }

            try {
                return (double) ((CallSite) linked.get()).getTarget().invokeExact(self);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        private static MethodType ratioType() {
            return MethodType.methodType(double.class, Suspicion.class);
        }
        /**
         * Accessor for the int component, routed through cell 80.
         */
        public int f3() {
            return readCount(this);
        }
        /**
         * Cell 80 is the last of the 81 cells; indices 0 to 80 are all taken in this class, so a
         * new accessor needs a larger cells array.
         */
        private static int readCount(Suspicion self) {
            Linkage linked = Linkage.cells.get(80);
            if (linked == null) {
                try {
                    linked = Linkage.keep(80,
                            Linkage.site(suspicionBootstrap(), MethodHandles.lookup(), "f", countType(), Suspicion.class,
                            "3:RNG1biLBhlGASKd1cDhIL5BFaLApTuv41EKwJRXg", "3:g3P-PlrV2gzBIYo9pP_sBQiymw3Yj3W-NVfd4Pc",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(80, null, error);
                }
            }

            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(self);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        private static MethodType countType() {
            return MethodType.methodType(int.class, Suspicion.class);
        }
    }

    /**
     * Per-player history with three int arrays and one boolean array of 256 slots each, used as a
     * ring buffer, plus scalar counters. m512 updates the fields and m465 reads them, both only
     * through linked call sites.
     */
    private static final class PlayerState {
        /**
         * The three int arrays stay parallel to each other and to f280 by slot index; their size
         * of 256 must agree with the modulo and the full-buffer check in m512.
         */
        public final int[] f432 = new int[256];
        public final int[] f434 = new int[256];
        public final int[] f441 = new int[256];
        /**
         * One boolean per slot, false by default, parallel to the three int arrays.
         */
        public final boolean[] f280 = new boolean[256];
        /**
         * The nine scalar fields start at zero, as Java default-initializes them; which accessor
         * reads or writes which field is decided when its call site links.
         */
        public int f180;
        public int f369;
        public int f281;
        public int f152;
        public int f153;
        public int f154;
        public int f388;
        /**
         * The only long field in PlayerState.
         */
        public long f219;
        public int f74;

        // Stores the block in a ring buffer of the last 256 samples and tracks the mining direction.
        public void m512(int x, int y, int z, boolean ore) {
            // The next slot wraps with modulo 256: a read value of 255 gives slot 0, and 10 gives
            // 11.
            int slot = (headBefore(this) + 1) % 256;
            // When this count reads 256 the buffer is full, and slot holds the oldest sample,
            // which is about to be overwritten.
            if (filledForCheck(this) == 256) {
                // If the outgoing sample was flagged, the ore count drops by one before the new
                // flag is counted, so the count keeps matching the stored flags. Example: a full
                // buffer with 30 flagged, an outgoing flagged sample and an unflagged new one
                // gives 29.
                if (flagsForEvict(this)[slot]) {
                    setOreCountOnEvict(this, oreCountOnEvict(this) - 1);
                }
            } else {
                // Until the buffer is full the filled count grows by one per call; once it reaches
                // 256 this branch stops running.
                setFilledOnGrow(this, filledOnGrow(this) + 1);
            }

            // The three coordinates and the flag all go to the same slot, which keeps the arrays
            // parallel.
            xsForWrite(this)[slot] = x;
            ysForWrite(this)[slot] = y;
            zsForWrite(this)[slot] = z;
            flagsForWrite(this)[slot] = ore;
            // This runs after the eviction step, so a flagged sample replacing a flagged one
            // leaves the count unchanged: minus one, then plus one.
            if (ore) {
                setOreCountOnHit(this, oreCountOnHit(this) + 1);
            }

            // Read before setHead below, so if previousHead and setHead reach the same field, this
            // holds the slot written by the previous call.
            int previous = previousHead(this);
            setHead(this, slot);
            // A direction needs two stored samples; on the first call there is nothing to compare.
            if (filledForTrend(this) >= 2) {
                // Integer.signum reduces each axis difference to -1, 0 or 1, so only direction is
                // compared, not distance. Example: going from (10, 12, -5) to (13, 12, -6) gives
                // (1, 0, -1).
                int signX = Integer.signum(xsForHead(this)[headForX(this)] - xsForPrevious(this)[previous]);
                int signY = Integer.signum(ysForHead(this)[headForY(this)] - ysForPrevious(this)[previous]);
                int signZ = Integer.signum(zsForHead(this)[headForZ(this)] - zsForPrevious(this)[previous]);
                // If all three signs match the stored ones, the run grows by one; any change on
                // any axis, including stopping on one axis, restarts it.
                if (signX == signXOf(this) && signY == signYOf(this) && signZ == signZOf(this)) {
                    setRunOnRepeat(this, runOnRepeat(this) + 1);
                } else {
                    // The new direction is stored, and the run restarts at 1 to count the move
                    // just made.
                    setSignX(this, signX);
                    setSignY(this, signY);
                    setSignZ(this, signZ);
                    setRunOnChange(this, 1);
                }
            }

        }

        // Share of ore blocks among the stored samples, in percent.
        public double m465() {
            // Returns 0.0 when nothing is stored, avoiding a 0/0 that would give NaN in double
            // arithmetic.
            if (filledForRatio(this) == 0) {
                return 0.0;
            }
            // The cast comes before the division: 12 flagged out of 48 stored gives 0.25, times
            // 100 is 25.0, whereas integer division would give 0.
            return (double) oreCountForRatio(this) / filledForDivide(this) * 100.0;
        }

        /**
         * Cell 31: int read through stateFieldBootstrap; m512 adds one to it, modulo 256, to
         * choose the slot.
         */
        private static int headBefore(PlayerState state) {
            Linkage linked = Linkage.cells.get(31);
            if (linked == null) {
                try {
                    linked = Linkage.keep(31,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:clnKoz2CTp32kMpNOVVrVgP0H6q27a6NQhOpa2p_iT8",
                            "3:629MMfFJzV-ZYczdA2s0KeFy-sppUbNJlIMGOHk", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(31, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 32: PlayerState's own handle to c's m211, the bootstrap for each "f" read in this
         * class.
         */
        private static MethodHandle stateFieldBootstrap() {
            Linkage linked = Linkage.cells.get(32);
            if (linked == null) {
                try {
                    linked = Linkage.keep(32, MethodHandles.lookup().findStatic(c.class, "m211", stateBootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(32, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(32, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * The same two-string bootstrap shape as in the outer class.
         */
        private static MethodType stateBootstrapType() {
            return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class);
        }

        /**
         * (PlayerState)int type, shared by each int read in this class.
         */
        private static MethodType intFieldType() {
            return MethodType.methodType(int.class, PlayerState.class);
        }

        /**
         * Cell 33: int compared with 256 to choose between eviction and growth.
         */
        private static int filledForCheck(PlayerState state) {
            Linkage linked = Linkage.cells.get(33);
            if (linked == null) {
                try {
                    linked = Linkage.keep(33,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:AranRhpt9BehDii8Er7CLp4vn3bhm4o2CXcarvZEE3g",
                            "3:Np22k0bY86NGSr4VNr62nk2OWjKjounB5eAx4J0", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(33, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 34: boolean array read before the slot is overwritten, to see whether the outgoing
         * sample was flagged.
         */
        private static boolean[] flagsForEvict(PlayerState state) {
            Linkage linked = Linkage.cells.get(34);
            if (linked == null) {
                try {
                    linked = Linkage.keep(34,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", flagsFieldType(), PlayerState.class,
                            "3:4s6EUOzF6q70pjTZoEjM0sFd2V2tk-eC7PLoX6fO_u8",
                            "3:R_U6_8aBjq_nq-Ny8jkeFixqsyJrK5BSE6bsovd6", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(34, null, error);
                }
            }
            try {
                return (boolean[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * (PlayerState)boolean[] type for cells 34 and 43.
         */
        private static MethodType flagsFieldType() {
            return MethodType.methodType(boolean[].class, PlayerState.class);
        }

        /**
         * Cell 35: int write through stateStoreBootstrap; m512 passes the ore count minus one on
         * eviction.
         */
        private static void setOreCountOnEvict(PlayerState state, int value) {
            Linkage linked = Linkage.cells.get(35);
            if (linked == null) {
                try {
                    linked = Linkage.keep(35,
                            Linkage.site(stateStoreBootstrap(), MethodHandles.lookup(), "p", intStoreType(), PlayerState.class,
                            "3:v1ZhgRY9JhNbKVghFSvyRDEdjRKczJQ38Frb1ab7X4w",
                            "3:oXDAlrLrjuRAsGpND8PvuP5sHeU1ck-YQQT6C1E", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(35, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(state, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 36: this class's handle to c's m513, the bootstrap for each "p" write here.
         */
        private static MethodHandle stateStoreBootstrap() {
            Linkage linked = Linkage.cells.get(36);
            if (linked == null) {
                try {
                    linked = Linkage.keep(36, MethodHandles.lookup().findStatic(c.class, "m513", stateBootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(36, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(36, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * (PlayerState, int)void type for each int write in this class.
         */
        private static MethodType intStoreType() {
            return MethodType.methodType(void.class, PlayerState.class, int.class);
        }

        /**
         * Cell 37: int read that the eviction write decrements.
         */
        private static int oreCountOnEvict(PlayerState state) {
            Linkage linked = Linkage.cells.get(37);
            if (linked == null) {
                try {
                    linked = Linkage.keep(37,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:RRCDKCVGHNi3wCSsySA7K3f87h1dP5nISLVCCPhX9Uk",
                            "3:y6ykK-aQr4-MmrF8pwH6ePR1qbuwWtz78JMFoxc", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(37, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 38: int write of the filled count after growth.
         */
        private static void setFilledOnGrow(PlayerState state, int value) {
            Linkage linked = Linkage.cells.get(38);
            if (linked == null) {
                try {
                    linked = Linkage.keep(38,
                            Linkage.site(stateStoreBootstrap(), MethodHandles.lookup(), "p", intStoreType(), PlayerState.class,
                            "3:7aw4XqXnt1q7FVB8P-wxiL-heJWRex4s3IWjwC8IC9o",
                            "3:DYTVHiH_5SIwEY9XYIMeoiZGb9576AorOuuzecc", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(38, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(state, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 39: int read that setFilledOnGrow increments.
         */
        private static int filledOnGrow(PlayerState state) {
            Linkage linked = Linkage.cells.get(39);
            if (linked == null) {
                try {
                    linked = Linkage.keep(39,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:6T_eZM_YHGSLCu-Z1_qGX9aTYMCNuNVWUAdhjR6evxg",
                            "3:wybkTV58EA5fGPXI6ryg2cSweC-e1cb326QUN4Q", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(39, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 40: array written at slot with x; the write only persists if the call site returns
         * the array held by the state.
         */
        private static int[] xsForWrite(PlayerState state) {
            Linkage linked = Linkage.cells.get(40);
            if (linked == null) {
                try {
                    linked = Linkage.keep(40,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", coordsFieldType(), PlayerState.class,
                            "3:W7Mmnqve4xR8TRaI46oHpyTTde-xxarE6Cbsk5GHFOc",
                            "3:moed2M1wDWdab1b-Zd3hdLb8D9gbhiyjO9Ebzc1G", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(40, null, error);
                }
            }
            try {
                return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * (PlayerState)int[], the type for the nine coordinate-array reads.
         */
        private static MethodType coordsFieldType() {
            return MethodType.methodType(int[].class, PlayerState.class);
        }

        /**
         * Cell 41: array that receives the y coordinate at slot.
         */
        private static int[] ysForWrite(PlayerState state) {
            Linkage linked = Linkage.cells.get(41);
            if (linked == null) {
                try {
                    linked = Linkage.keep(41,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", coordsFieldType(), PlayerState.class,
                            "3:jBBopYbV-Sm5aUxvhFPlIwd-FLinEnQt_2_DBnODagI",
                            "3:xdOobrQgkNEWe5cHqKiorKHoZyPJecU_Z2rTEmuV", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(41, null, error);
                }
            }
            try {
                return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 42: array that receives the z coordinate at slot.
         */
        private static int[] zsForWrite(PlayerState state) {
            Linkage linked = Linkage.cells.get(42);
            if (linked == null) {
                try {
                    linked = Linkage.keep(42,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", coordsFieldType(), PlayerState.class,
                            "3:RBNZ-gQz41AySzZpahFSc8DOI3QCbcgYOn2E_B7zDcs",
                            "3:xubNzY_oseDlzD3Wid3HbPzKHE3TjI-W47vOwTJE", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(42, null, error);
                }
            }
            try {
                return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 43: array that receives the ore flag, a separate call site from the eviction read
         * in cell 34.
         */
        private static boolean[] flagsForWrite(PlayerState state) {
            Linkage linked = Linkage.cells.get(43);
            if (linked == null) {
                try {
                    linked = Linkage.keep(43,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", flagsFieldType(), PlayerState.class,
                            "3:-KR-tP2JA0wGG7jgVe3EcTfHkCEBB3pKUwTpFGraiqo",
                            "3:3XfSTI5HjcnRtRgLOjVYyu0qF_rtcciVirgMJpM4", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(43, null, error);
                }
            }
            try {
                return (boolean[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 44: int write of the incremented ore count when the new sample is flagged.
         */
        private static void setOreCountOnHit(PlayerState state, int value) {
            Linkage linked = Linkage.cells.get(44);
            if (linked == null) {
                try {
                    linked = Linkage.keep(44,
                            Linkage.site(stateStoreBootstrap(), MethodHandles.lookup(), "p", intStoreType(), PlayerState.class,
                            "3:tLYcEb1yHWnaTzkW735BPy26M2sUfCc-VqqhgBQumRw",
                            "3:ZMzHExyP3BUg69ZJva4KWnRVbQtKEZHk1erW1IU", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(44, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(state, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 45: int read that setOreCountOnHit increments.
         */
        private static int oreCountOnHit(PlayerState state) {
            Linkage linked = Linkage.cells.get(45);
            if (linked == null) {
                try {
                    linked = Linkage.keep(45,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:bsPR-7PjLHBAORZwZMrsykv5OIdIMJI5-8kK93T2iqM",
                            "3:hYRMkXu3F-DmdJLPR6-ibFKMvrxlFoq01-5yLb4", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(45, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 46: int read before the head moves; its value indexes the previous sample in all
         * three direction comparisons.
         */
        private static int previousHead(PlayerState state) {
            Linkage linked = Linkage.cells.get(46);
            if (linked == null) {
                try {
                    linked = Linkage.keep(46,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:DyM1IFKKdAjS6LSYw27WixlAJl5CgaHiT55tGofVVsg",
                            "3:0iYEynReqdBbWamuaZ0RpP_ckC-D3R7J23rd-Jg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(46, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 47: int write of the newly filled slot.
         */
        private static void setHead(PlayerState state, int value) {
            Linkage linked = Linkage.cells.get(47);
            if (linked == null) {
                try {
                    linked = Linkage.keep(47,
                            Linkage.site(stateStoreBootstrap(), MethodHandles.lookup(), "p", intStoreType(), PlayerState.class,
                            "3:iWCxVAILj28zbGk5TDcedL4Ox1jDhOWzP1qalrfvPwI",
                            "3:TevT9qAlDU3Jm_VKU8e7DWwfeqxdfYszuZ6Hj7Q", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(47, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(state, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 48: int compared with 2 to gate direction tracking.
         */
        private static int filledForTrend(PlayerState state) {
            Linkage linked = Linkage.cells.get(48);
            if (linked == null) {
                try {
                    linked = Linkage.keep(48,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:bzKVdWmjphn00F8pb0u1XAzluBt589pkMlYDJA6msdY",
                            "3:Xin6BqloxgF2BogwKQFT_hZ4v9zxPrFRAGAKY18", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(48, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 49: array read for the newest x value.
         */
        private static int[] xsForHead(PlayerState state) {
            Linkage linked = Linkage.cells.get(49);
            if (linked == null) {
                try {
                    linked = Linkage.keep(49,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", coordsFieldType(), PlayerState.class,
                            "3:td-0nMkZr1mBjyowyjOUEx1WeKim0lTinf7fc2R7kQw",
                            "3:4z2UD3iKWiFN1f7ecSPJrvgujC-ECZPANt-c8_HY", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(49, null, error);
                }
            }
            try {
                return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 50: index of the newest sample in the x array, read after setHead has run.
         */
        private static int headForX(PlayerState state) {
            Linkage linked = Linkage.cells.get(50);
            if (linked == null) {
                try {
                    linked = Linkage.keep(50,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:-RjKhtvaQIeAFmln3lfixnYWtOUfMrKD341gIgN7CB4",
                            "3:9f-7wO1VjW7_v0LTRavIzrE5PzPrYpr_ADvBjTA", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(50, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 51: array read for the previous x value, indexed by the value saved before setHead.
         */
        private static int[] xsForPrevious(PlayerState state) {
            Linkage linked = Linkage.cells.get(51);
            if (linked == null) {
                try {
                    linked = Linkage.keep(51,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", coordsFieldType(), PlayerState.class,
                            "3:_r62HOu9QeUCrUH1M-xtToK6X8HVoRn8NLkfg5qcUCc",
                            "3:Eod291v0PsItYiJwu4ee-dJItVMC1zYwLR10UCtS", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(51, null, error);
                }
            }
            try {
                return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 52: array read for the newest y value.
         */
        private static int[] ysForHead(PlayerState state) {
            Linkage linked = Linkage.cells.get(52);
            if (linked == null) {
                try {
                    linked = Linkage.keep(52,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", coordsFieldType(), PlayerState.class,
                            "3:td35Reqoi4H0ZcKn-RDt8J6DvIlXAnyU7O6wzRik2o0",
                            "3:DZcoBtlLDptG5_TNR5Yu2q5J2wJdUbPEOegMa9Cg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(52, null, error);
                }
            }
            try {
                return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 53: index of the newest sample in the y array.
         */
        private static int headForY(PlayerState state) {
            Linkage linked = Linkage.cells.get(53);
            if (linked == null) {
                try {
                    linked = Linkage.keep(53,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:rBdWvmdd_9_ohRBo-HohCtNT5Ygd5FnIUXdN7AIL5_s",
                            "3:vEgey8QpnSTsE5c-F_-0wvbJX_qSc2FU9Vy6u9M", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(53, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 54: array read for the previous y value.
         */
        private static int[] ysForPrevious(PlayerState state) {
            Linkage linked = Linkage.cells.get(54);
            if (linked == null) {
                try {
                    linked = Linkage.keep(54,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", coordsFieldType(), PlayerState.class,
                            "3:3dXv6SrC_HHIiUgq16anvxxiWuUoHdBlA65zBIf-YMo",
                            "3:WjArBhd0bKOhekFnlpi5EBWo85eEXTecOj9QgS3x", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(54, null, error);
                }
            }
            try {
                return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 55: array read for the newest z value.
         */
        private static int[] zsForHead(PlayerState state) {
            Linkage linked = Linkage.cells.get(55);
            if (linked == null) {
                try {
                    linked = Linkage.keep(55,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", coordsFieldType(), PlayerState.class,
                            "3:rt_9wSrLZkr59DfUpnYAvEyS5X_mHLYU-P3mRo_10_M",
                            "3:hQDGijJvCvGACzz8dCpAYGtvwV8V4P6RIfA89zwK", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(55, null, error);
                }
            }
            try {
                return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 56: index of the newest sample in the z array.
         */
        private static int headForZ(PlayerState state) {
            Linkage linked = Linkage.cells.get(56);
            if (linked == null) {
                try {
                    linked = Linkage.keep(56,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:iDYjQA__PkGoQ58DhHko7A4xlOvWmYm1obX6vpEomSY",
                            "3:d3m1tapPgw7ljwFY9XbIhFkdvAk7L53wKrcJaKg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(56, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 57: array read for the previous z value.
         */
        private static int[] zsForPrevious(PlayerState state) {
            Linkage linked = Linkage.cells.get(57);
            if (linked == null) {
                try {
                    linked = Linkage.keep(57,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", coordsFieldType(), PlayerState.class,
                            "3:ru-_ex8D3HywPfgzQuJkASEZ3oRKz2keztiWrXU0SL0",
                            "3:eBpIaF5YHLmvrXXXzy_xmEnbDUnIn3s_RmDb9Gs4", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(57, null, error);
                }
            }
            try {
                return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 58: stored x sign that the new x sign must equal for the run to continue.
         */
        private static int signXOf(PlayerState state) {
            Linkage linked = Linkage.cells.get(58);
            if (linked == null) {
                try {
                    linked = Linkage.keep(58,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:b62gSMe2b9DC3KLLctpWyjokkPObpMwNjwFSnwGbNEU",
                            "3:Ry7cIQjUAHJoNjfhjV6-sHzdzkVVKHlByKS08Ug", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(58, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 59: stored y sign for the same comparison.
         */
        private static int signYOf(PlayerState state) {
            Linkage linked = Linkage.cells.get(59);
            if (linked == null) {
                try {
                    linked = Linkage.keep(59,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:OGDh2YXqvimsVbWiDBoHjLaRfpQaHzj3JRQ8nUC_q8s",
                            "3:NqH4L1ZCKAdbjVZ_RlVb9E9mfnn9xTxUi1oBfeo", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(59, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 60: stored z sign for the same comparison.
         */
        private static int signZOf(PlayerState state) {
            Linkage linked = Linkage.cells.get(60);
            if (linked == null) {
                try {
                    linked = Linkage.keep(60,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:fjRzEJzqq-gYBHPaCNE2rev1onB7sIUKPUsEm8RER1k",
                            "3:EZcCUEq8-Qmc0Tpc9Mz_trtJeIQRCkkaClXch5c", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(60, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 61: int write of the lengthened run.
         */
        private static void setRunOnRepeat(PlayerState state, int value) {
            Linkage linked = Linkage.cells.get(61);
            if (linked == null) {
                try {
                    linked = Linkage.keep(61,
                            Linkage.site(stateStoreBootstrap(), MethodHandles.lookup(), "p", intStoreType(), PlayerState.class,
                            "3:UE1hIw7Ly6gDs_JU6xtrlvsyyMg0vXBxzCvSX_KMQ5g",
                            "3:aOYiUzgIZvEPSh2ua5U8Tgl7mr9rX_FpxYE0KNY", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(61, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(state, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 62: int read that the run increment starts from.
         */
        private static int runOnRepeat(PlayerState state) {
            Linkage linked = Linkage.cells.get(62);
            if (linked == null) {
                try {
                    linked = Linkage.keep(62,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:p_iPkdEwOh7Q-ZeLmDLPokae0NhAp8jxigTuYlcBMik",
                            "3:gS5HZu99nb6fDQzICZxroJcp96Z34YpAfO1cN8U", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(62, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 63: stores the new x sign when the direction changes.
         */
        private static void setSignX(PlayerState state, int value) {
            Linkage linked = Linkage.cells.get(63);
            if (linked == null) {
                try {
                    linked = Linkage.keep(63,
                            Linkage.site(stateStoreBootstrap(), MethodHandles.lookup(), "p", intStoreType(), PlayerState.class,
                            "3:vbraAUf8TM-LuY33_Fz66KArfkOgpgqTZ24Na3SDHD0",
                            "3:OPi51_gH6pdRxPBwZ55fnVNgXyt9Dm_dl505_3M", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(63, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(state, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 64: stores the new y sign.
         */
        private static void setSignY(PlayerState state, int value) {
            Linkage linked = Linkage.cells.get(64);
            if (linked == null) {
                try {
                    linked = Linkage.keep(64,
                            Linkage.site(stateStoreBootstrap(), MethodHandles.lookup(), "p", intStoreType(), PlayerState.class,
                            "3:iTIu9VeZcVBhfmxM5uAZOwgAAwDL8rir3-g4wHQpBJ0",
                            "3:VsCzfho2gegJiCDj6uHX7DKlQO1PgMAq9rJsia0", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(64, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(state, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 65: stores the new z sign.
         */
        private static void setSignZ(PlayerState state, int value) {
            Linkage linked = Linkage.cells.get(65);
            if (linked == null) {
                try {
                    linked = Linkage.keep(65,
                            Linkage.site(stateStoreBootstrap(), MethodHandles.lookup(), "p", intStoreType(), PlayerState.class,
                            "3:dEhF2MjV0ruTW2RUYqxuUvjWik6Z-4_IQrK3N60dhM8",
                            "3:P0N9endctsIjIpJ8r2oPaiZZ9CAzgyTsQT97fY8", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(65, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(state, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 66: writes the restarted run length, which m512 passes as 1.
         */
        private static void setRunOnChange(PlayerState state, int value) {
            Linkage linked = Linkage.cells.get(66);
            if (linked == null) {
                try {
                    linked = Linkage.keep(66,
                            Linkage.site(stateStoreBootstrap(), MethodHandles.lookup(), "p", intStoreType(), PlayerState.class,
                            "3:jgSHDewSSQexnxLGwCtH3wDTx9TrGwSRqBINJ1eIN6k",
                            "3:uSTLMkPHyJcrzR183dW0lC0KoWiqhZ9S4j9JhOE", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(66, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(state, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 67: int checked against 0 before m465 divides.
         */
        private static int filledForRatio(PlayerState state) {
            Linkage linked = Linkage.cells.get(67);
            if (linked == null) {
                try {
                    linked = Linkage.keep(67,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:5tWQmWQOSI08lCXw2qgE4jr24Xx68OihOz2ezFC5WsA",
                            "3:969_lR0t7nvodKUSLppwj8pe7DJKpC8-hYQCZMI", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(67, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 68: numerator of the percentage in m465.
         */
        private static int oreCountForRatio(PlayerState state) {
            Linkage linked = Linkage.cells.get(68);
            if (linked == null) {
                try {
                    linked = Linkage.keep(68,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:z0XXy-vX2TUE5BvmaIQrn-NNEEBSIsbFUT2D8vUc324",
                            "3:okJ2RAO6poVI7d2ZXKp7VvuRVWbTXmvJ4CkYTSw", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(68, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 69: denominator, read through a separate call site from the zero check in cell 67.
         */
        private static int filledForDivide(PlayerState state) {
            Linkage linked = Linkage.cells.get(69);
            if (linked == null) {
                try {
                    linked = Linkage.keep(69,
                            Linkage.site(stateFieldBootstrap(), MethodHandles.lookup(), "f", intFieldType(), PlayerState.class,
                            "3:IkxWiCGdXqGxvl-TFzg5d5RUhfdOxLFKIibjrtOwA44",
                            "3:UHJZxbAgwg-GeLFrVVkHeCTf0vy9wdgU4L4-G20", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(69, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }
    }

    /**
     * Holds one linking result: a CallSite or MethodHandle as value, or the LinkageError that
     * linking raised; each keep call in this class passes exactly one of the two as non-null.
     */
    private static final class Linkage {
        /**
         * One cell per accessor index, 0 to 80. AtomicReferenceArray gives volatile reads and
         * compare-and-set per slot, so a Linkage published by one thread is fully visible to
         * others.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(81);
        /**
         * get() checks error first, so a Linkage carrying an error never hands out its value.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a result only if the cell is still empty. When two threads link at once, the
         * loser's result is dropped and both use the winner's, so all callers of one index share a
         * single call site.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            // Reads the cell back instead of returning the new object, so a thread that lost the
            // race gets the winner's Linkage.
            return cells.get(index);
        }

        /**
         * Rethrows the cached error on each call, so a failed link keeps failing with the same
         * error object; otherwise it returns the value for the caller to cast.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Runs a bootstrap handle with lookup, name and expected type first and the static
         * arguments after, then checks the result before it is cached.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments adapts the call to the handle's type, boxing or unboxing
                // values and collecting a trailing varargs array where needed.
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap that returns anything but a CallSite fails here with
                // ClassCastException, which the catch below wraps.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    // The target's type must equal arguments[2], the expected call-site type, so
                    // later invokeExact calls with that shape cannot fail on type.
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                // Errors, including BootstrapMethodError and other LinkageErrors, pass through
                // unchanged, so the accessors can cache them.
                throw error;
            } catch (Throwable thrown) {
                // Any other throwable, such as the two checks above or a checked exception from
                // the bootstrap, becomes a BootstrapMethodError, a LinkageError that the accessors
                // then cache.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps reflection failures from findStatic or findGetter to LinkageErrors. A LinkageError
         * cause is returned as it is; otherwise the default IncompatibleClassChangeError is
         * replaced by IllegalAccessError, NoSuchMethodError or NoSuchFieldError to match the
         * exception type.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
                if (thrown instanceof IllegalAccessException) {
                    error = new IllegalAccessError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(thrown.getMessage());
                }

                // The new error's cause is the original cause when there is one, else the
                // reflective exception itself, so the stack trace leads back to the failed lookup.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        /**
         * Rethrows any throwable unchanged: the cast to T is erased at run time and T is inferred
         * as RuntimeException at the call sites, so checked exceptions escape without being
         * declared or wrapped.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
