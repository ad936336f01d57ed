/*
 * Routes accesses and calls made by class bt through lazily linked call sites. Each one sits in
 * its own private static site method with a fixed slot number in the shared Linkage$.cells map. On
 * first use a site method finds its slot empty. It then builds a CallSite with Linkage$.site from
 * a handle$ bootstrap handle, a lookup of this class, a name, a call-site type from a type$ helper
 * and constant arguments, and stores the result with Linkage$.keep. Every later call reads the
 * stored entry, invokes the site's current target with invokeExact, and rethrows any failure
 * through Linkage$.pass.
 */
package aegis.shield;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.World;

/**
 * Implements by. The helpers below receive any receiver as an explicit parameter (often the bt
 * owner), so they are static and keep no per-instance state. The only state they share is the
 * Linkage$.cells map, indexed by slot number.
 */
public final class bt implements by {

    // Each site method links its call site once and caches it, or the linkage error, in Linkage$.cells.
    private static ConcurrentHashMap site$116(bt owner) {
        // Slot 123 belongs to this method alone. The site methods here read consecutive numbers,
        // from 123 for site$116 up to 147 for site$140. Reusing a number would hand one method the
        // CallSite cached by another, whose type and constants would not match this call.
        Linkage$ linked = Linkage$.cells.get(123);
        // A null cell means nothing has been stored for this slot yet. There is no lock around the
        // check, so two threads that both see null both run the link step, and Linkage$.keep is
        // called twice for the same slot.
        if (linked == null) {
            try {
                // Linkage$.site receives, in order: the bootstrap handle, a lookup carrying this
                // class's access rights, the name "f", the call-site type from type$29, bt.class,
                // two opaque string constants and i.class. keep then gets a null third argument
                // because no error occurred on this path.
                linked = Linkage$.keep(
                        123,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$29(),
                                bt.class,
                                "3:GwgHG-ZDPC119GQuaXJvUY5uimlNtZo38LjLV4UJNHs",
                                "3:yu1t2-rV_7oY4hrWqnJeuaFC1jrgJWBcErMMRAeR137QHyLGSOG69ueyNzLc1WLgdDJLPVGumxvmoA0uXfeuEJpkUNM",
                                i.class),
                        null);
            } catch (LinkageError error) {
                // Only LinkageError is caught and stored with a null site. Any other exception
                // thrown during linking leaves the cell empty and propagates, so the next call
                // tries to link again.
                linked = Linkage$.keep(123, null, error);
            }
        }
        // The target is read from the CallSite on every call rather than kept as a handle. A site
        // whose target is later replaced is therefore followed without relinking.
        try {
            // invokeExact checks the exact symbolic type formed by the argument's static type bt
            // and the cast to ConcurrentHashMap. Changing either the parameter type or the cast
            // makes the call throw WrongMethodTypeException rather than convert. The cast is raw
            // because a MethodType carries no type arguments.
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            // Every Throwable, including checked exceptions from the target and
            // WrongMethodTypeException, goes to Linkage$.pass, and whatever it returns is thrown.
            // That is why this method declares no throws clause.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$116 with slot 124. Both share handle$1, the name "f" and type$29, so only
     * the slot and the two string constants tell these ConcurrentHashMap sites apart.
     */
    private static ConcurrentHashMap site$117(bt owner) {
        Linkage$ linked = Linkage$.cells.get(124);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        124,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$29(),
                                bt.class,
                                "3:V3PK6zsyab3Tcm1xVcRofq83_ufLN54Gcr_e3fZjTSo",
                                "3:tPZMz5ouy3LREUmi7Wm-394sfRaqqK7pNbO8NLBSoMWy6P3x9m87LUSLMus0-mK0hU74QCg-_Bg_eHXBwy3EaWEEaqo",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(124, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Slot 125. This is another ConcurrentHashMap site on the bt owner; it differs from its
     * neighbours only in its constants.
     */
    private static ConcurrentHashMap site$118(bt owner) {
        Linkage$ linked = Linkage$.cells.get(125);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        125,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$29(),
                                bt.class,
                                "3:0lZwEamk0QMQkK2ZiHUBM4fIorE-Tg7tjeMTz-quHZ0",
                                "3:gLwgDINyW9zN_oUgpErdg6c3PMtyjdsnuXiSG1ER4h2-a4AtxNUbVgI9VHABEdMZtc20AiN0AZVnvV7R2Ht9UNlgDto",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(125, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Slot 126. Same linking and invocation steps as site$116, with its own constants.
     */
    private static ConcurrentHashMap site$119(bt owner) {
        Linkage$ linked = Linkage$.cells.get(126);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        126,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$29(),
                                bt.class,
                                "3:NVQkHL50ckpXF4S2GQIiNR8J5ImxTA-oTuLyEYUnNhM",
                                "3:JxstKh8_in5XfQllnv-RwBhq954hihw-04cqYpzrFfqwlKwrMXMGrvoHfjzHBu-Z8oyjSWShgNppgL_5RKjg8MFAc0c",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(126, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns an AegishiderPlugin from the owner, with type$12 as the call-site type. The cast on
     * the invokeExact result must stay AegishiderPlugin, or the exact type check fails at run
     * time.
     */
    private static AegishiderPlugin site$120(bt owner) {
        Linkage$ linked = Linkage$.cells.get(127);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        127,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$12(),
                                bt.class,
                                "3:UF7xF7JlVuQfVwc10gWL8DEjDZaf3zaXfXyL5hsC23o",
                                "3:mX-nKk-AlLqBTxfDwC34yl6CbizmlByE8WPfEeCXf0_MO0mqbk075j-X32tIWPtVxsKgdWrCSzyRyyRnhWurzk9pQmuF",
                                i.class),
                        null);
            } catch (LinkageError error) {
                // A stored LinkageError keeps this slot non-null, so later calls skip the link
                // attempt and go straight to linked.get().
                linked = Linkage$.keep(127, null, error);
            }
        }
        try {
            // The argument is the bt owner itself; passing a subclass-typed or Object-typed
            // variable would change the symbolic type and break invokeExact.
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Slot 128. This ConcurrentHashMap site follows the same pattern and has its own string
     * constants.
     */
    private static ConcurrentHashMap site$121(bt owner) {
        Linkage$ linked = Linkage$.cells.get(128);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        128,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$29(),
                                bt.class,
                                "3:ARa_Bpy_TaBXzt_X7oI744xzKUae9mR509WW2RXKYYw",
                                "3:wyGMJ7t_PspzYFoIwymJ3L2I4NFwtyaDg07cMWSwktL8ZwIn4pQUYoWBXzDzurkvb0RUPoyNs0P3QEUv8B73sotxnes",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(128, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a World and returns a long through handle$4, the name "m" and class aj. Like every
     * handle$4 site here, it passes the same type, type$51, both as the call-site type and again
     * in the later argument position.
     */
    private static long site$122(World world) {
        Linkage$ linked = Linkage$.cells.get(129);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        129,
                        Linkage$.site(
                                handle$4(),
                                MethodHandles.lookup(),
                                "m",
                                type$51(),
                                aj.class,
                                "3:827P3IHK7UKmbpLs0_0Q2jHoVf7g3mviVDhUd6uYP94",
                                type$51(),
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(129, null, error);
            }
        }
        try {
            // The cast to primitive long fixes the symbolic return type. invokeExact does not box
            // or unbox, so the target must produce long exactly, not Long.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Maps one long to another through class cz, stored in slot 130. type$67 is used in both type
     * positions.
     */
    private static long site$123(long value) {
        Linkage$ linked = Linkage$.cells.get(130);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        130,
                        Linkage$.site(
                                handle$4(),
                                MethodHandles.lookup(),
                                "m",
                                type$67(),
                                cz.class,
                                "3:NsUUJbR54K4QoJq3FSs59XTEk4Ia1menUY7qKRzqweo",
                                type$67(),
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(130, null, error);
            }
        }
        try {
            // A long value goes in and a long comes out; widening from an int variable at the
            // caller is fine, because this method's own parameter already has type long.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds the MethodType (long)long. site$123 uses it as both its call-site type and the second
     * type argument.
     */
    private static MethodType type$67() {
        Class<?>[] parameters = {long.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * site$124 and site$125 link to cz with the same handle$4, the same name and the same type$68,
     * but with different constants. Each therefore needs its own slot (131 and 132). Sharing one
     * slot would make both return the result of whichever linked first.
     */
    private static int site$124(long value) {
        Linkage$ linked = Linkage$.cells.get(131);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        131,
                        Linkage$.site(
                                handle$4(),
                                MethodHandles.lookup(),
                                "m",
                                type$68(),
                                cz.class,
                                "3:Lu78V0UocjsIEMxyFCc6SGxSbTdY63MEvU0-xaV2TA",
                                type$68(),
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(131, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (long)int, the type used by site$124 and site$125 in both type positions.
     */
    private static MethodType type$68() {
        Class<?>[] parameters = {long.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Slot 132. The signature is identical to site$124, and only the constant string separates the
     * two targets.
     */
    private static int site$125(long value) {
        Linkage$ linked = Linkage$.cells.get(132);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        132,
                        Linkage$.site(
                                handle$4(),
                                MethodHandles.lookup(),
                                "m",
                                type$68(),
                                cz.class,
                                "3:p27j04UmqDZWJWch48uo2RKirpXtZjLco_NfqaNdlQ",
                                type$68(),
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(132, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Produces a String from one String argument, using the name makeConcatWithConstants, which is
     * the bootstrap method name of the JDK's string concatenation factory. The trailing string is
     * its recipe constant, and type$10 supplies the call-site type. Unlike the other sites, it
     * passes no owner class and no i.class.
     */
    private static String site$126(String text) {
        Linkage$ linked = Linkage$.cells.get(133);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        133,
                        Linkage$.site(
                                handle$5(),
                                MethodHandles.lookup(),
                                "makeConcatWithConstants",
                                type$10(),
                                "3:nE29Teaf7a9Pde6_PBhSwqnO3dNSwrCmsjpCgc1fpb7Vza5TKiKI4o9bQEDOc8tioq0"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(133, null, error);
            }
        }
        try {
            // The argument and result are both statically String, matching the exact symbolic type
            // checked by invokeExact.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Slot 134. This AegishiderPlugin site has the same shape as site$120, with different
     * constants.
     */
    private static AegishiderPlugin site$127(bt owner) {
        Linkage$ linked = Linkage$.cells.get(134);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        134,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$12(),
                                bt.class,
                                "3:QTkakE3BGPEv9A1r48ghIFo7kepO7uHk56TrG2MaEP4",
                                "3:GSgn2Ro-pVCaTl9z0WRXF606DxZzNNhHRdTH89PrtSBQh131FFbAMIfbkFkEmaLGApjTW9dPMDAibYKWXJ3Qx7HKgt5p",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(134, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Slot 135. Same ConcurrentHashMap pattern, with its own pair of string constants.
     */
    private static ConcurrentHashMap site$128(bt owner) {
        Linkage$ linked = Linkage$.cells.get(135);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        135,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$29(),
                                bt.class,
                                "3:ZlYEX13DnxgoZX8J9oZYugiuuvlxTrn7RoMrWZXEdFA",
                                "3:4HrwgN_O1PlP1p6_0Qe8-jVZySxwfBJgQxwNkP4GY3j7jq4ljYhDt2gD2nQJZ8LEezskzRAe4TRERsSLxazO31rv_UM",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(135, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Slot 136. This is the last ConcurrentHashMap site in this part of the class; the steps are
     * identical to site$116.
     */
    private static ConcurrentHashMap site$129(bt owner) {
        Linkage$ linked = Linkage$.cells.get(136);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        136,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$29(),
                                bt.class,
                                "3:U54PvbwMyRp9gmv8xa6Nqd7jydpejQL1SuRFwHEDGG4",
                                "3:ybKdVqaL2t6lKjdM6X5nZbrWFtOScVTYpmx6sTxj3hBQMxK1HxiLuRn0RDxJ-N_vslhrc-emW2-GPAbkujCeVx3DGjk",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(136, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns an int from a bs value through handle$3 and the name "v". type$69 is the call-site
     * type and includes the bs parameter. type$63 goes in the later type position, which follows
     * the receiver-and-target split that type$75 and type$76 show for site$138.
     */
    private static int site$130(bs value) {
        Linkage$ linked = Linkage$.cells.get(137);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        137,
                        Linkage$.site(
                                handle$3(),
                                MethodHandles.lookup(),
                                "v",
                                type$69(),
                                bs.class,
                                "3:RKO6TP2KbJx1o1bw5qzF5PuxVkaHpk_XIeU1U9ugS4I",
                                type$63(),
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(137, null, error);
            }
        }
        try {
            // The bs value is the only argument, passed as the receiver. The int cast must match
            // the int return of type$69.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (bs)int, the call-site type for site$130, with the receiver as its first parameter.
     */
    private static MethodType type$69() {
        Class<?>[] parameters = {bs.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Returns a bs from the owner. site$131, site$133 and site$135 all share type$70 and handle$1,
     * yet keep separate slots 138, 140 and 142 because their constants differ.
     */
    private static bs site$131(bt owner) {
        Linkage$ linked = Linkage$.cells.get(138);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        138,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$70(),
                                bt.class,
                                "3:vFKIM2myMLlzvI3AL5VbY-kcjcayaiBkhitjTjYSfY4",
                                "3:lHlI6n_83t7QGZOxRvPsZTWQDR1LI5_37pn6kV5fmaiTesFKg7d7mt9gwGh7",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(138, null, error);
            }
        }
        try {
            return (bs) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (bt)bs, used as the call-site type by site$131, site$133 and site$135.
     */
    private static MethodType type$70() {
        Class<?>[] parameters = {bt.class};
        return MethodType.methodType(bs.class, parameters);
    }

    /**
     * Reads a long from a bs through handle$3. type$71 carries the bs receiver, and type$24 is
     * passed as the second type.
     */
    private static long site$132(bs value) {
        Linkage$ linked = Linkage$.cells.get(139);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        139,
                        Linkage$.site(
                                handle$3(),
                                MethodHandles.lookup(),
                                "v",
                                type$71(),
                                bs.class,
                                "3:ABbXv50CBjqJEl9_3hcznKXG4DTtvNJBxMqPa4tl1u4",
                                type$24(),
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(139, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (bs)long, the call-site type of site$132.
     */
    private static MethodType type$71() {
        Class<?>[] parameters = {bs.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Slot 140. This bs-returning site on the owner differs from site$131 only in its constants.
     */
    private static bs site$133(bt owner) {
        Linkage$ linked = Linkage$.cells.get(140);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        140,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$70(),
                                bt.class,
                                "3:5spNEVI0rFlKjG_8BcdGyxqsP-7MVLK6okBr7MTAk6g",
                                "3:I1kSDtI0gJUtzHXu_1prEQ2ZKUaGVlMhfkMouCt2wyFnJbTLV48NbrA6pjB3",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(140, null, error);
            }
        }
        try {
            return (bs) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a raw List from a bs through handle$3. type$72 is the call-site type and type$73 the
     * second type. The result cast has to be List exactly, since a MethodType carries no type
     * arguments.
     */
    private static List site$134(bs value) {
        Linkage$ linked = Linkage$.cells.get(141);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        141,
                        Linkage$.site(
                                handle$3(),
                                MethodHandles.lookup(),
                                "v",
                                type$72(),
                                bs.class,
                                "3:r2mF8lMC1IvQdxBJsyWowqnEKhiI99lBDPomazSJM5M",
                                type$73(),
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(141, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (bs)List, the call-site type with bs as its leading parameter.
     */
    private static MethodType type$72() {
        Class<?>[] parameters = {bs.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Builds ()List, the same result type with no parameters. It differs from type$72 only by
     * dropping the leading bs, which shows that handle$3's second type describes the call without
     * its receiver.
     */
    private static MethodType type$73() {
        Class<?>[] parameters = {};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Slot 142. Third bs-returning site on the owner, with its own constants.
     */
    private static bs site$135(bt owner) {
        Linkage$ linked = Linkage$.cells.get(142);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        142,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$70(),
                                bt.class,
                                "3:fVoNhGzoGqnOpniJRFmoBSpKQoFbxzM9ovpLUEJ6iJk",
                                "3:BQW9R1KiyS9O_5ntkcSCtS_1-zWBH7EgYSxivgC8ZrCK6Bd7lTeSatAaqDlq",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(142, null, error);
            }
        }
        try {
            return (bs) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Turns a long into a UUID through class aj. The same type$74 goes in both type positions, as
     * in the other handle$4 sites.
     */
    private static UUID site$136(long value) {
        Linkage$ linked = Linkage$.cells.get(143);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        143,
                        Linkage$.site(
                                handle$4(),
                                MethodHandles.lookup(),
                                "m",
                                type$74(),
                                aj.class,
                                "3:sepqEcMFfQcYwDA9fnC2HVhFL3wBx6G4Q5fRbLc3sG8",
                                type$74(),
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(143, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (long)UUID for site$136.
     */
    private static MethodType type$74() {
        Class<?>[] parameters = {long.class};
        return MethodType.methodType(UUID.class, parameters);
    }

    /**
     * Slot 144. Third AegishiderPlugin site, following site$120 and site$127, each with distinct
     * constants.
     */
    private static AegishiderPlugin site$137(bt owner) {
        Linkage$ linked = Linkage$.cells.get(144);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        144,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$12(),
                                bt.class,
                                "3:6sFqH4tGWcN1iq2g04-wXo5-lJUDiaRF4wdk3_ObCx8",
                                "3:dM1D1iQQB--uu22eq9K7EaTc9nbANQ-jRRMhUt6gk4rQ6OFHE9Ax3g_ftZeWMjevMnkDVRDwuTYE14-XxG4YH8qjizgh",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(144, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Boolean call on an au receiver with two longs. invokeExact binds by position and static
     * type, so owner, first and second must stay in this order to match type$75.
     */
    private static boolean site$138(au owner, long first, long second) {
        Linkage$ linked = Linkage$.cells.get(145);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        145,
                        Linkage$.site(
                                handle$3(),
                                MethodHandles.lookup(),
                                "v",
                                type$75(),
                                au.class,
                                "3:tEUIV1ZLk4Z3pIzMm9ymXHrZb9CcmxD7xKkXHVZxP2A",
                                type$76(),
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(145, null, error);
            }
        }
        try {
            // Both long arguments are passed as declared. Swapping first and second would still
            // type-check but would feed the target its values reversed.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(owner, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (au,long,long)boolean, the call-site type including the au receiver.
     */
    private static MethodType type$75() {
        Class<?>[] parameters = {au.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Builds (long,long)boolean, which is type$75 without its leading au. It is passed as the
     * second type to Linkage$.site for site$138.
     */
    private static MethodType type$76() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Returns an au from the owner in slot 146, with type$77 as the call-site type.
     */
    private static au site$139(bt owner) {
        Linkage$ linked = Linkage$.cells.get(146);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        146,
                        Linkage$.site(
                                handle$1(),
                                MethodHandles.lookup(),
                                "f",
                                type$77(),
                                bt.class,
                                "3:bnYDu2UEG_IGdfRSuvgTqeYTi3XSrTdc8jZf9_j2_Qo",
                                "3:AhHVHDeTind13aPtqgU0iRVe8rUdfXUiDGfwAj-eimKVihzQHHNAGfR7n_JM",
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(146, null, error);
            }
        }
        try {
            return (au) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (bt)au for site$139.
     */
    private static MethodType type$77() {
        Class<?>[] parameters = {bt.class};
        return MethodType.methodType(au.class, parameters);
    }

    /**
     * Void call on an aq receiver with a World and two ints, using slot 147. Because nothing is
     * returned, no cast is written, and the symbolic return type of invokeExact is void, matching
     * type$78.
     */
    private static void site$140(aq owner, World world, int first, int second) {
        Linkage$ linked = Linkage$.cells.get(147);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        147,
                        Linkage$.site(
                                handle$3(),
                                MethodHandles.lookup(),
                                "v",
                                type$78(),
                                aq.class,
                                "3:Da2IZWfvYCh4XroeXXz-IA6yzMCiq02r2tEOM7d6Scg",
                                type$79(),
                                i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(147, null, error);
            }
        }
        // Any exception thrown by the void target is still routed through Linkage$.pass like the
        // value-returning sites.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, world, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (aq,World,int,int)void, the call-site type including the aq receiver.
     */
    private static MethodType type$78() {
        Class<?>[] parameters = {aq.class, World.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Builds (World,int,int)void, which is type$78 without the leading aq. It is passed as the
     * second type for site$140.
     */
    private static MethodType type$79() {
        Class<?>[] parameters = {World.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }
}
