/*
 * Routes calls through call sites that are linked when first needed. Each site$ method looks up a
 * Linkage$ cell in the shared Linkage$.cells table by a fixed index. If the cell is missing, the
 * method builds one with Linkage$.site, passing a bootstrap handle, this class's lookup, a kind
 * letter, an exact MethodType from the type$ helpers and an owner class, and stores the result
 * with Linkage$.keep. It then calls the CallSite target with invokeExact. A LinkageError during
 * setup is recorded through keep instead of escaping, and any Throwable from the target passes
 * through Linkage$.pass before it leaves.
 */
package aegis.shield;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.UUID;

/**
 * Every member shown is a private static helper. None reads instance state; a bt is passed in
 * explicitly as self wherever one is needed.
 */
public final class bt implements by {

    // Each site$ method links its call site once, caches it by index, then invokes its target.
    private static ah site$193(af target, UUID playerId) {
        // Cell 200 is used by this method alone. The site$ methods here use indices 200 through
        // 226, one each, so reusing an index would give a method another method's call site and
        // break the exact type match below.
        Linkage$ linked = Linkage$.cells.get(200);
        // Linking runs only while the cell lookup returns null. The Linkage$ that keep returns is
        // used for the rest of this call.
        if (linked == null) {
            try {
                // Linkage$.site gets the bootstrap handle, this class's lookup, kind v, the full
                // call type (af, UUID) returning ah, owner af, a string argument, the type without
                // its receiver, (UUID) returning ah, and the class i.
                linked = Linkage$.keep(200,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$98(), af.class,
                        "3:yi_pbZBERUE4bzFB90spGPHplwgJOAR0lkPnJG2PXQ", type$99(), i.class), null);
            } catch (LinkageError error) {
                // A LinkageError is kept with a null site instead of being thrown, so execution
                // still reaches linked.get(). What happens there is decided by Linkage$. Other
                // exceptions from site are not caught here.
                linked = Linkage$.keep(200, null, error);
            }
        }
        try {
            // invokeExact needs the target type to be exactly (af, UUID) returning ah. The (ah)
            // cast is part of that call type, so removing or changing it would raise
            // WrongMethodTypeException at run time.
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(target, playerId);
        } catch (Throwable thrown) {
            // Every Throwable, checked or unchecked, goes to Linkage$.pass, and whatever it
            // returns is thrown. This lets the method avoid declaring throws Throwable.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds a new MethodType each time it is called, and it is called only while cell 200 is
     * being linked. The receiver af comes first.
     */
    private static MethodType type$98() {
        Class<?>[] parameters = {af.class, UUID.class};
        return MethodType.methodType(ah.class, parameters);
    }

    /**
     * Has the same ah result as type$98 but drops the af receiver, leaving (UUID) returning ah.
     */
    private static MethodType type$99() {
        Class<?>[] parameters = {UUID.class};
        return MethodType.methodType(ah.class, parameters);
    }

    /**
     * Gets an af for a bt through cell 201. Sites built from handle$1 pass two string arguments,
     * where handle$3 sites pass one string and a second MethodType.
     */
    private static af site$194(bt self) {
        Linkage$ linked = Linkage$.cells.get(201);
        if (linked == null) {
            try {
                linked = Linkage$.keep(201,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$100(), bt.class,
                        "3:n7QW2kLKnrRdIezqgdfd22gC3SDlmfTuPpJ8JhTvXTk",
                        "3:b-SfMEbeh5g65l7kJhKj2oAeHUkA7wKF0XecKFUGnW3UxhXlFlkeQYSSLp_0", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(201, null, error);
            }
        }
        try {
            // The argument is typed bt and the result is cast to af, so the call shape equals
            // type$100 exactly.
            return (af) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One bt parameter and an af result; within this class only site$194 uses it.
     */
    private static MethodType type$100() {
        Class<?>[] parameters = {bt.class};
        return MethodType.methodType(af.class, parameters);
    }

    /**
     * Takes a bk and returns nothing. Because there is no cast, the call's return type is void,
     * and the linked target must also have a void return for invokeExact to succeed.
     */
    private static void site$195(bk handler) {
        Linkage$ linked = Linkage$.cells.get(202);
        if (linked == null) {
            try {
                linked = Linkage$.keep(202,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:-KK8R2jG1GEofETGaqWHRObbkjXSH5uNa0M8NhQ8Rns", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(202, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Gets a bk for a bt through cell 203. Site$199, site$202, site$204, site$207, site$210 and
     * site$218 have the same shape and use type$47, but each has its own cell and string
     * arguments, so they link separately.
     */
    private static bk site$196(bt self) {
        Linkage$ linked = Linkage$.cells.get(203);
        if (linked == null) {
            try {
                linked = Linkage$.keep(203,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:kIXV4cL52UGjhAyLRjqoYzJjU1TqRJrF533mQDgyE2Q",
                        "3:cSmK3E_Oums-P8lSLQpPyi3Npf7tFQ_ssGM6r3Yf3i1ineJViVwWbnMM34JY", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(203, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Asks an ah for a boolean. The primitive boolean cast keeps the call type exact; casting to
     * Boolean would change the type and fail the match.
     */
    private static boolean site$197(ah data) {
        Linkage$ linked = Linkage$.cells.get(204);
        if (linked == null) {
            try {
                linked = Linkage$.keep(204,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$101(), ah.class,
                        "3:0zdNewYF03L1mBl37xQowGIiVHj0vnvw4AlotA47Dg", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(204, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(data);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One ah parameter and a boolean result, matching the call in site$197.
     */
    private static MethodType type$101() {
        Class<?>[] parameters = {ah.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Has the same types and handle$3 kind as site$195 but uses cell 205 and a different string
     * argument, so it is linked on its own.
     */
    private static void site$198(bk handler) {
        Linkage$ linked = Linkage$.cells.get(205);
        if (linked == null) {
            try {
                linked = Linkage$.keep(205,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:XuDFNd040fEtAKmZkcj1D3VMz93VMaGk0zhAWXYbLnQ", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(205, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A bt-to-bk lookup like site$196, kept in cell 206.
     */
    private static bk site$199(bt self) {
        Linkage$ linked = Linkage$.cells.get(206);
        if (linked == null) {
            try {
                linked = Linkage$.keep(206,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:K8ObBaMk-snUJW1OyL3-XqaEdz73eOhiPz8nGOCAcq0",
                        "3:miGOyhtEOTgybTAI-XeGEkG9O9EYom-nGs-kKuaNikHHYVy_b4O4Gotwo6to", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(206, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Reads a long from an ah through cell 207, with type$24 as the type without the receiver.
     */
    private static long site$200(ah data) {
        Linkage$ linked = Linkage$.cells.get(207);
        if (linked == null) {
            try {
                linked = Linkage$.keep(207,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$102(), ah.class,
                        "3:D0BBP5GJDa4dootZAjmz1UT4hKRyaAalq0EiVuOrjl0", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(207, null, error);
            }
        }
        try {
            // The (long) cast keeps the return primitive. Unboxing a Long result here would not
            // satisfy invokeExact.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(data);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One ah parameter and a long result, used only by site$200.
     */
    private static MethodType type$102() {
        Class<?>[] parameters = {ah.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * A void call on a bk like site$195, with its own cell 208.
     */
    private static void site$201(bk handler) {
        Linkage$ linked = Linkage$.cells.get(208);
        if (linked == null) {
            try {
                linked = Linkage$.keep(208,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:fr0xq4dlFvnhTpp7EBXWn8jh3ookyoRpg0GK_9ufS2U", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(208, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A bt-to-bk lookup in cell 209 that shares type$47 with the other bk lookups.
     */
    private static bk site$202(bt self) {
        Linkage$ linked = Linkage$.cells.get(209);
        if (linked == null) {
            try {
                linked = Linkage$.keep(209,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:MkI6nWfGfn3x-pWNAShGMtOUwiL9ugDU7_QnzGPjWOk",
                        "3:k1-EyyMlBLm99a4aRRInj1PbIYPPmmeW4XxrgtAYeWG0C-tGuTqIpoyo5qmE", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(209, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A void call on a bk in cell 210, built from type$46 and type$32 like the other bk handlers.
     */
    private static void site$203(bk handler) {
        Linkage$ linked = Linkage$.cells.get(210);
        if (linked == null) {
            try {
                linked = Linkage$.keep(210,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:0EdRazOM0c4E2kkbIkC16T3QbqZJlplwBhKIlZNfayk", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(210, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A bt-to-bk lookup in cell 211.
     */
    private static bk site$204(bt self) {
        Linkage$ linked = Linkage$.cells.get(211);
        if (linked == null) {
            try {
                linked = Linkage$.keep(211,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:EFG4mQDybo6LjKcxIuFi8Ugbzpph-jQ-dA_IkqpUI8w",
                        "3:Eab0qIPiddgVBy2iYoMjGBroCPynyvG-zshlNL0K5d6z-qyRkuWh8wBqhZ1G", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(211, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a PacketEvents ClientVersion for a bt through cell 212, built by handle$1 with
     * type$15 as the call type.
     */
    private static ClientVersion site$205(bt self) {
        Linkage$ linked = Linkage$.cells.get(212);
        if (linked == null) {
            try {
                linked = Linkage$.keep(212,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class,
                        "3:mCUljSUHrptn15LnQRx8BnSmEQOoAaRxw7b2w7xiPsM",
                        "3:Jeg768lfUXzz0J0X6enoPIlIp4cz8XBODBMPrCC-8JO-9wue6ggUk7hw1KAmB7D4O04bLvn86-zCNXmY-xR8N-VF7Li2BGotjhDWFf8v3tDENNt0CajjXg0Hiiep",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(212, null, error);
            }
        }
        try {
            // The cast to ClientVersion sets the call's return type, which must equal the result
            // type in type$15.
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A void call on a bk in cell 213.
     */
    private static void site$206(bk handler) {
        Linkage$ linked = Linkage$.cells.get(213);
        if (linked == null) {
            try {
                linked = Linkage$.keep(213,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:Jm4yUG8acqtNPcCXhPvMyuq_NMpVvah7EnnnA8dl01Y", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(213, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A bt-to-bk lookup in cell 214.
     */
    private static bk site$207(bt self) {
        Linkage$ linked = Linkage$.cells.get(214);
        if (linked == null) {
            try {
                linked = Linkage$.keep(214,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:4mcow3U2-y70iigxvS7iHH__oJscKxZe92VhMJvczxw",
                        "3:orH3BzfxumJLAwW2xfD_6zVsXJdJDUKgm1kR0bjQbTlCNblsD9U3LLQC66xH", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(214, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Passes a bt and a value to a target that returns a long. The value parameter is declared
     * Object, so whatever the caller supplies reaches invokeExact as Object, and the call type
     * stays (bt, Object) returning long, as type$103 requires.
     */
    private static long site$208(bt self, Object value) {
        Linkage$ linked = Linkage$.cells.get(215);
        if (linked == null) {
            try {
                linked = Linkage$.keep(215,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$103(), bt.class,
                        "3:igxQb4rBsMw1mwTyBIiwKE9J4EPv-1DEz9wjluN_wsU", type$104(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(215, null, error);
            }
        }
        try {
            // Both arguments keep their declared static types here. Casting value to a narrower
            // class before the call would change the call type and fail the exact match.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(self, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds the full call type, bt then Object, returning long.
     */
    private static MethodType type$103() {
        Class<?>[] parameters = {bt.class, Object.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * The same long result as type$103 without the bt receiver.
     */
    private static MethodType type$104() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * A void call on a bk in cell 216.
     */
    private static void site$209(bk handler) {
        Linkage$ linked = Linkage$.cells.get(216);
        if (linked == null) {
            try {
                linked = Linkage$.keep(216,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:ICuINVGnbHu7X5lsHLeuNGm6LX0EIxrgEeKkpxRxDlg", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(216, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A bt-to-bk lookup in cell 217.
     */
    private static bk site$210(bt self) {
        Linkage$ linked = Linkage$.cells.get(217);
        if (linked == null) {
            try {
                linked = Linkage$.keep(217,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:-FVdWP6brvwxpHjfNUHRr-HdVxOX-HWDCBu7Gk8f89g",
                        "3:B5UfksJzgHgtIf75au9KNE65Z3LoO5P0mEac8vmItP9-3faOfOMBoJCSpF-G", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(217, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The only site here built from handle$4, with kind m and owner cz. It takes a long and two
     * ints and returns a long. Type$48 is passed both as the call type and as the second type, so
     * the two are the same.
     */
    private static long site$211(long value, int first, int second) {
        Linkage$ linked = Linkage$.cells.get(218);
        if (linked == null) {
            try {
                linked = Linkage$.keep(218,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$48(), cz.class,
                        "3:b7Jm07_4-yVlubkFm2NU6-LBNe-xnCmtHNKJxddOzw", type$48(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(218, null, error);
            }
        }
        try {
            // All three arguments stay primitive. Passing them as Long or Integer would change the
            // call type and be rejected by invokeExact.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(value, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns the AegishiderPlugin for a bt through cell 219, linked by handle$1 with type$12 as
     * the call type.
     */
    private static AegishiderPlugin site$212(bt self) {
        Linkage$ linked = Linkage$.cells.get(219);
        if (linked == null) {
            try {
                linked = Linkage$.keep(219,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:7MhaXYKTLoSUcPKeIgFN9O3MNNDQqnpnmhMl4GPuLXM",
                        "3:l0o2a6UNkgWgf3gGsw6G3Zemdt6HLHESZv9xzjhQ18RnWMQzpg41p2B1h9lF9L0XnIPL4tze5o8_O5Vnbq16JV5KtG0Q",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(219, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Calls a void target on a y with a player UUID and a long, linked in cell 220.
     */
    private static void site$213(y target, UUID playerId, long time) {
        Linkage$ linked = Linkage$.cells.get(220);
        if (linked == null) {
            try {
                linked = Linkage$.keep(220,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$105(), y.class,
                        "3:jB8O4ruvDDRaPDH6HBQRMO7TNp2LMyGZYdjyNwYyYZQ", type$106(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(220, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, playerId, time);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The full call type with y as receiver, returning void.
     */
    private static MethodType type$105() {
        Class<?>[] parameters = {y.class, UUID.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Type$105 with the y receiver dropped: (UUID, long) returning void.
     */
    private static MethodType type$106() {
        Class<?>[] parameters = {UUID.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Gets a y for a bt through cell 221, with type$107 as the call type.
     */
    private static y site$214(bt self) {
        Linkage$ linked = Linkage$.cells.get(221);
        if (linked == null) {
            try {
                linked = Linkage$.keep(221,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$107(), bt.class,
                        "3:qC488C2dM708UWpbjLmC0VTaSUivoNpQItnOnjnFsw",
                        "3:KdKVTM8yWA1-V1FS4LR4OgV9Ibqte8nX7paS3xd3VZKk6heP35s2r_rP3qE", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(221, null, error);
            }
        }
        try {
            return (y) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One bt parameter and a y result, used only by site$214.
     */
    private static MethodType type$107() {
        Class<?>[] parameters = {bt.class};
        return MethodType.methodType(y.class, parameters);
    }

    /**
     * Passes a bt and a String to a target that returns a WorldHidden, through cell 222. A null
     * name is passed on unchanged; how it is handled is up to the target.
     */
    private static WorldHidden site$215(bt self, String name) {
        Linkage$ linked = Linkage$.cells.get(222);
        if (linked == null) {
            try {
                linked = Linkage$.keep(222,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$108(), bt.class,
                        "3:3Xbbo3sEwXBuKGa7dbJjobk3Nel3abPdGgAwD_4HYVo", type$109(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(222, null, error);
            }
        }
        try {
            return (WorldHidden) ((CallSite) linked.get()).getTarget().invokeExact(self, name);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The full call type, bt then String, returning WorldHidden.
     */
    private static MethodType type$108() {
        Class<?>[] parameters = {bt.class, String.class};
        return MethodType.methodType(WorldHidden.class, parameters);
    }

    /**
     * The same WorldHidden result with only the String parameter.
     */
    private static MethodType type$109() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(WorldHidden.class, parameters);
    }

    /**
     * Gets a String from an ah through cell 223. Type$110 adds the ah receiver to the shape that
     * type$1 supplies as the second type.
     */
    private static String site$216(ah data) {
        Linkage$ linked = Linkage$.cells.get(223);
        if (linked == null) {
            try {
                linked = Linkage$.keep(223,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$110(), ah.class,
                        "3:lWrDFYqM9I5qj-SrrM7U8s3JunEU2KHP8HWvpSf0Xdw", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(223, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(data);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One ah parameter and a String result, used only by site$216.
     */
    private static MethodType type$110() {
        Class<?>[] parameters = {ah.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * A void call on a bk in cell 224.
     */
    private static void site$217(bk handler) {
        Linkage$ linked = Linkage$.cells.get(224);
        if (linked == null) {
            try {
                linked = Linkage$.keep(224,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:4Q-B0XwuwDBSAyfEwRcwqHIge7gw-CLoJzWVnhp41tM", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(224, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A bt-to-bk lookup in cell 225, the last of the bk lookups here.
     */
    private static bk site$218(bt self) {
        Linkage$ linked = Linkage$.cells.get(225);
        if (linked == null) {
            try {
                linked = Linkage$.keep(225,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:6k3_zxRexMSOHJBJX4rDNpMCjIr6qw3l9yw6Tet9Gh0",
                        "3:GqRl-_ZkHvVURr_ojTyT6jlz1e9ev8msMQAwnLofzIK3GtK8NK21Dp6IHTAA", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(225, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The last site in the class, in cell 226. It turns a WorldHidden into an s.YShield using
     * type$111 and type$55, and WorldHidden is both the argument type and the owner class passed
     * to Linkage$.site.
     */
    private static s.YShield site$219(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(226);
        if (linked == null) {
            try {
                linked = Linkage$.keep(226,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$111(), WorldHidden.class,
                        "3:pNlp4aDfHwY4BvD_JOzhflM-sZC9YumHMJ7-Jnq9", type$55(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(226, null, error);
            }
        }
        try {
            // The cast names the nested type s.YShield exactly, so the call returns that type and
            // matches the result in type$111.
            return (s.YShield) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
