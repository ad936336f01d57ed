/*
 * Routes a series of calls from bt through lazily linked CallSite objects, one per private static
 * site$ helper, each keeping its state in a numbered cell of Linkage$.cells. On its first call a
 * helper asks Linkage$.site to build a call site from a handle$ factory, a MethodHandles lookup
 * made in this class, a one-letter kind, a MethodType, and string and class arguments, then stores
 * the outcome with Linkage$.keep. Later calls reuse that cell and call the target with
 * invokeExact, so each helper's parameter and cast types must match the type it registered. Any
 * Throwable from get() or from the target leaves through Linkage$.pass.
 */
package aegis.shield;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * bt implements by; the helpers shown here are private and static, so only code inside bt can
 * reach these call sites.
 */
public final class bt implements by {

    // Each site links on first use and caches either the call site or the linkage error in its cell.
    private static String site$91() {
        // Cell indices run seven above the helper suffix (site$91 uses 98, site$115 uses 122) and
        // must stay unique, since two helpers on one index would share whichever call site was
        // linked first.
        Linkage$ linked = Linkage$.cells.get(98);
        // A null cell means no attempt has been recorded yet; two threads can both see null and
        // both link, and each continues with the cell returned by keep.
        if (linked == null) {
            try {
                // Kind "s" is built from handle$0 and type$1, with no owner class and one string
                // constant; the target takes no arguments and yields the String returned here.
                linked = Linkage$.keep(98,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:qRrNmuhrq42pOtQ-Onz_YoP8cZV1Btj43Q7Q4xX65yzrt5U"), null);
            } catch (LinkageError error) {
                // Only LinkageError is caught and cached here; any other exception from
                // Linkage$.site escapes before keep runs, so nothing is stored and the next call
                // tries to link again.
                linked = Linkage$.keep(98, null, error);
            }
        }
        try {
            // invokeExact checks the call's own descriptor, here no arguments and a String result
            // taken from the cast, against the target type; dropping the cast or adding an
            // argument fails at call time.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass must hand back an unchecked throwable, because this helper declares no checked
            // exceptions and Java would otherwise reject the throw statement.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same shape and types as site$91 but a different cell (99) and string constant, so it links
     * and caches a call site of its own.
     */
    private static String site$92() {
        Linkage$ linked = Linkage$.cells.get(99);
        if (linked == null) {
            try {
                linked = Linkage$.keep(99,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:8f70jjmqCBML792tkk2Cq6M5FvrSEp443leFOChYcwpjkKc"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(99, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Kind "f" sites pass handle$1, a type, bt.class, two string constants and i.class; the target
     * takes the bt owner and its result is cast to a raw ConcurrentHashMap.
     */
    private static ConcurrentHashMap site$93(bt owner) {
        Linkage$ linked = Linkage$.cells.get(100);
        if (linked == null) {
            try {
                linked = Linkage$.keep(100,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$29(), bt.class,
                        "3:BeciL86dSX80LY0eQAJQ-gULbhnsqbGNHsU086fhKEw",
                        "3:t0j4z_ku473Ov6r2y3IkzhTX-qdKXmFOxy6-mihNMa5cDEs6SoTZPeYfm31FaKDPh2nVg5rrVGHsEHjA9FyS3AhjL30",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(100, null, error);
            }
        }
        try {
            // owner is the only argument, so the descriptor is (bt) returning ConcurrentHashMap;
            // that cast type must equal the return type of type$29 for invokeExact to accept the
            // call.
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same signature as site$93 with its own cell (101) and string constants, so the two maps come
     * through separately linked call sites.
     */
    private static ConcurrentHashMap site$94(bt owner) {
        Linkage$ linked = Linkage$.cells.get(101);
        if (linked == null) {
            try {
                linked = Linkage$.keep(101,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$29(), bt.class,
                        "3:dUbkzGtStBj6idNEQoJ4KN2tBKp5UY2E4Ta7_SsE1A8",
                        "3:RZIR__J2V2o3C73EIeorXSL2uETfaiWqxx48HZXctcxpGUwb7Z-3PIS0BQ0ezthvZFPZAK5Mye-u1eU84HL8G9944wY",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(101, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Kind "m" with cz.class: the target takes a long and two ints and returns a long.
     */
    private static long site$95(long value, int first, int second) {
        Linkage$ linked = Linkage$.cells.get(102);
        if (linked == null) {
            try {
                // type$48 appears twice here; unlike the "v" sites, the second type is identical
                // to the first because no owner parameter is put in front.
                linked = Linkage$.keep(102,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$48(), cz.class,
                        "3:dASwlHaNe3mZrxEtJ1xBJhgIvklSmwTp6ai6VITsyA", type$48(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(102, null, error);
            }
        }
        try {
            // The long and both ints go in as primitives; boxing any of them would change the
            // descriptor and invokeExact would reject the call.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(value, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A fresh MethodType is built on each call, but MethodType compares by return and parameter
     * types, so repeated builds give equal values.
     */
    private static MethodType type$48() {
        Class<?>[] parameters = {long.class, int.class, int.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Kind "v" with owner bt: the target takes bt, a UUID, a long and two ints and returns
     * nothing.
     */
    private static void site$96(bt owner, UUID uuid, long value, int first, int second) {
        Linkage$ linked = Linkage$.cells.get(103);
        if (linked == null) {
            try {
                // The "v" kind gets two types: type$49 starts with bt.class and type$50 repeats
                // the rest without it, so both lists must be edited together.
                linked = Linkage$.keep(103,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$49(), bt.class,
                        "3:Ry4Ghk4ezg7q_sT8DfRe38h_9UL8tn7Eqj9gbPqXsyc", type$50(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(103, null, error);
            }
        }
        // With no cast and no assignment the call's descriptor returns void, which matches the
        // void in type$49; assigning the result would break the exact match.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, uuid, value, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Leading bt.class is the owner argument passed first at the call in site$96.
     */
    private static MethodType type$49() {
        Class<?>[] parameters = {bt.class, UUID.class, long.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Same as type$49 minus its first entry; a mismatch between the two lists would only show when
     * the site is linked or called.
     */
    private static MethodType type$50() {
        Class<?>[] parameters = {UUID.class, long.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Kind "m" with aj.class: the target maps a World to a long, passed as the one argument.
     */
    private static long site$97(World world) {
        Linkage$ linked = Linkage$.cells.get(104);
        if (linked == null) {
            try {
                // As in site$95, the same type$51 fills both type positions because no owner is
                // put in front.
                linked = Linkage$.keep(104,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$51(), aj.class,
                        "3:UAv0Co6WWpXSJroMSLLi5sHN7K_uzcUW_lsBhv6xa1A", type$51(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(104, null, error);
            }
        }
        try {
            // The (long) cast gives the primitive return type the exact descriptor needs; casting
            // to Long would not match.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One World parameter and a long result, shared by site$97 and site$102.
     */
    private static MethodType type$51() {
        Class<?>[] parameters = {World.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Kind "v" on bt taking a Player, a long and three ints, with no result.
     */
    private static void site$98(bt owner, Player player, long value, int first, int second, int third) {
        Linkage$ linked = Linkage$.cells.get(105);
        if (linked == null) {
            try {
                // type$52 carries bt first and type$53 holds the remaining Player, long and three
                // ints.
                linked = Linkage$.keep(105,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$52(), bt.class,
                        "3:7dZJZ52Ws7QQI4NzWvZyc9lbhJDcFZrJgIMjylT_dH0", type$53(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(105, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, player, value, first, second, third);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Parameter order here is the argument order in the invokeExact call of site$98.
     */
    private static MethodType type$52() {
        Class<?>[] parameters = {bt.class, Player.class, long.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * type$52 without its leading bt.class.
     */
    private static MethodType type$53() {
        Class<?>[] parameters = {Player.class, long.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Kind "v" with s.class as owner: the target takes an s and returns an s.YShield.
     */
    private static s.YShield site$99(s state) {
        Linkage$ linked = Linkage$.cells.get(106);
        if (linked == null) {
            try {
                // type$55 has an empty parameter list because the call's only argument is the s
                // passed in first place by type$54.
                linked = Linkage$.keep(106,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$54(), s.class,
                        "3:2ttmhS66D_Dkhwo8KQS7XgKyWg8LpIsZn36f_rA6YYU", type$55(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(106, null, error);
            }
        }
        try {
            return (s.YShield) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One s parameter, returning the nested type s.YShield.
     */
    private static MethodType type$54() {
        Class<?>[] parameters = {s.class};
        return MethodType.methodType(s.YShield.class, parameters);
    }

    /**
     * No parameters, same s.YShield result as type$54.
     */
    private static MethodType type$55() {
        Class<?>[] parameters = {};
        return MethodType.methodType(s.YShield.class, parameters);
    }

    /**
     * Kind "v" with m.class as owner: the target takes an m and a String and returns an s.
     */
    private static s site$100(m owner, String name) {
        Linkage$ linked = Linkage$.cells.get(107);
        if (linked == null) {
            try {
                linked = Linkage$.keep(107,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$56(), m.class,
                        "3:K59bgcIKiW96D-GKXVtdhBKLSD3LKtQbf3rii6Xct40", type$57(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(107, null, error);
            }
        }
        try {
            // owner and name must keep the static types m and String, and the result is cast to s,
            // to match type$56 exactly.
            return (s) ((CallSite) linked.get()).getTarget().invokeExact(owner, name);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * m first, then the String, returning s.
     */
    private static MethodType type$56() {
        Class<?>[] parameters = {m.class, String.class};
        return MethodType.methodType(s.class, parameters);
    }

    /**
     * type$56 without its leading m.class.
     */
    private static MethodType type$57() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(s.class, parameters);
    }

    /**
     * Kind "f" like site$93, but with type$12 instead of type$29, since this target yields an
     * AegishiderPlugin from the bt owner.
     */
    private static AegishiderPlugin site$101(bt owner) {
        Linkage$ linked = Linkage$.cells.get(108);
        if (linked == null) {
            try {
                linked = Linkage$.keep(108,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:BmiAJXWFvsBbRL2b9wHrMWwWb0r94AKEL5q8txTShOI",
                        "3:DIfJbxojvvTNvCkvAunlf_lKOc11JCoFV6tzol0EM9yNh5fgnnTyWuVHtiF2oJcQcow3wRROG6vhl2xyHxaXZJ3W7ZFS",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(108, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same types and class as site$97, but cell 109 and a different string constant give it a
     * separately linked call site.
     */
    private static long site$102(World world) {
        Linkage$ linked = Linkage$.cells.get(109);
        if (linked == null) {
            try {
                linked = Linkage$.keep(109,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$51(), aj.class,
                        "3:8SMhqGwURm5jEdjkefb6tGt8NkV43Kkv4e9v-ufFne0", type$51(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(109, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Kind "v" on s.YShield returning boolean; type$37 is the companion type without the owner,
     * also used by site$105, site$106, site$112 and site$113.
     */
    private static boolean site$103(s.YShield shield) {
        Linkage$ linked = Linkage$.cells.get(110);
        if (linked == null) {
            try {
                linked = Linkage$.keep(110,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$58(), s.YShield.class,
                        "3:5M96MVevFnqI78YNgVri3OJtXdW_JD6wavuzBk3y", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(110, null, error);
            }
        }
        try {
            // Argument shield typed s.YShield and a boolean cast give the descriptor
            // (s.YShield)boolean that type$58 declares.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One s.YShield parameter and a boolean result, shared by site$103, site$105 and site$106.
     */
    private static MethodType type$58() {
        Class<?>[] parameters = {s.YShield.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Kind "v" on s.YShield taking an int and returning an int; type$60 drops the owner from
     * type$59.
     */
    private static int site$104(s.YShield shield, int value) {
        Linkage$ linked = Linkage$.cells.get(111);
        if (linked == null) {
            try {
                linked = Linkage$.keep(111,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$59(), s.YShield.class,
                        "3:-dyoD9tXpWmxpHNrvTCoalfbNlObrQ3uB605xxcCIlU", type$60(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(111, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(shield, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * s.YShield then int, returning int, in the order passed by site$104.
     */
    private static MethodType type$59() {
        Class<?>[] parameters = {s.YShield.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * type$59 without its leading s.YShield.class.
     */
    private static MethodType type$60() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Same types as site$103 with cell 112 and its own string constant.
     */
    private static boolean site$105(s.YShield shield) {
        Linkage$ linked = Linkage$.cells.get(112);
        if (linked == null) {
            try {
                linked = Linkage$.keep(112,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$58(), s.YShield.class,
                        "3:ov92-JyMOiby5obL0EijnC7_9mhTXMZItPFpIzW3", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(112, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same types as site$103 and site$105 with cell 113 and its own string constant.
     */
    private static boolean site$106(s.YShield shield) {
        Linkage$ linked = Linkage$.cells.get(113);
        if (linked == null) {
            try {
                linked = Linkage$.keep(113,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$58(), s.YShield.class,
                        "3:pWzi27S6liDQKM8XEda6ucCMqYuevntJoMMY7urW", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(113, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Another owner-to-ConcurrentHashMap site through type$29, cell 114.
     */
    private static ConcurrentHashMap site$107(bt owner) {
        Linkage$ linked = Linkage$.cells.get(114);
        if (linked == null) {
            try {
                linked = Linkage$.keep(114,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$29(), bt.class,
                        "3:M6YxrjeIxPoavzbFO2m5zGwaepIxV1ANj8O6JCL4v14",
                        "3:27XYDN9y2PYWPFgABID2nxldFiiaqkCkz31L4ydPz1aeVWMweLBAOTvWKmvuxetpBWHmojsUW_BZZFVIYKGInPo_5YA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(114, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Kind "v" on YMaskState returning a long, paired with type$24 as the type without the owner.
     */
    private static long site$108(YMaskState state) {
        Linkage$ linked = Linkage$.cells.get(115);
        if (linked == null) {
            try {
                linked = Linkage$.keep(115,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$61(), YMaskState.class,
                        "3:i080maTARAiIphdHhHb2qHTs3OMhhD82LIc2r_C8", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(115, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One YMaskState parameter and a long result, shared by site$108 and site$109.
     */
    private static MethodType type$61() {
        Class<?>[] parameters = {YMaskState.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Same types as site$108 with cell 116 and its own string constant.
     */
    private static long site$109(YMaskState state) {
        Linkage$ linked = Linkage$.cells.get(116);
        if (linked == null) {
            try {
                linked = Linkage$.keep(116,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$61(), YMaskState.class,
                        "3:8DCTL317YGTswsyJGMKvJNwoZQ5tg_meWC_j5nhV", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(116, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Kind "v" on YMaskState returning an int; type$63 has no parameters because the state is the
     * only argument.
     */
    private static int site$110(YMaskState state) {
        Linkage$ linked = Linkage$.cells.get(117);
        if (linked == null) {
            try {
                linked = Linkage$.keep(117,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$62(), YMaskState.class,
                        "3:QZQIu5kzZW0J0LS2090EJ0BU2fprb6L4ci04M3YD", type$63(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(117, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One YMaskState parameter and an int result, shared by site$110 and site$111.
     */
    private static MethodType type$62() {
        Class<?>[] parameters = {YMaskState.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Empty parameter list with an int result, the companion of type$62.
     */
    private static MethodType type$63() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Same types as site$110 with cell 118 and its own string constant.
     */
    private static int site$111(YMaskState state) {
        Linkage$ linked = Linkage$.cells.get(118);
        if (linked == null) {
            try {
                linked = Linkage$.keep(118,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$62(), YMaskState.class,
                        "3:QqK6pzWEAy-pdCX_VrceTdoRkmMXLY383Ib7GWqT", type$63(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(118, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Kind "v" on YMaskState returning a boolean; it reuses type$37 as its companion type, as the
     * s.YShield boolean sites do.
     */
    private static boolean site$112(YMaskState state) {
        Linkage$ linked = Linkage$.cells.get(119);
        if (linked == null) {
            try {
                linked = Linkage$.keep(119,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$64(), YMaskState.class,
                        "3:OqknbXeNhSM0xv7Kj4z-Xlcwj5cyCRKxrMSR_iRr", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(119, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same shape as type$58 except that the parameter is YMaskState rather than s.YShield.
     */
    private static MethodType type$64() {
        Class<?>[] parameters = {YMaskState.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Same types as site$112 with cell 120 and its own string constant.
     */
    private static boolean site$113(YMaskState state) {
        Linkage$ linked = Linkage$.cells.get(120);
        if (linked == null) {
            try {
                linked = Linkage$.keep(120,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$64(), YMaskState.class,
                        "3:UelpKR0frLrT49vfCT7gj97cpy3bM0R6Wcm5BWWq", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(120, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Fourth owner-to-ConcurrentHashMap site through type$29, in cell 121.
     */
    private static ConcurrentHashMap site$114(bt owner) {
        Linkage$ linked = Linkage$.cells.get(121);
        if (linked == null) {
            try {
                linked = Linkage$.keep(121,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$29(), bt.class,
                        "3:-CPxxD8hNLxLee1UCFK4iWjV-g8INrh8i9YxTSZvR9k",
                        "3:je8_12FWBUOIRfbsQvCIH3jujx48rZF6eJMpXPoqKnVowTivjA8ey2s6aIdQLUibLCtjX7U9xKjT_H9PZtezxBCZcVs",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(121, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Kind "v" on bt taking a Player and an int, with no result; type$66 drops the owner from
     * type$65.
     */
    private static void site$115(bt owner, Player player, int value) {
        Linkage$ linked = Linkage$.cells.get(122);
        if (linked == null) {
            try {
                linked = Linkage$.keep(122,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$65(), bt.class,
                        "3:0AhL4dA8MzS8uO5YsW6mqsYWpnY-2Dv5Xc_HoshAOt0", type$66(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(122, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, player, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * bt, Player, int, returning void, in the order passed by site$115.
     */
    private static MethodType type$65() {
        Class<?>[] parameters = {bt.class, Player.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * type$65 without its leading bt.class.
     */
    private static MethodType type$66() {
        Class<?>[] parameters = {Player.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }
}
