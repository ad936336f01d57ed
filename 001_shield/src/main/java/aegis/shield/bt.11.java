/*
 * Lazily links and caches the call sites that class bt uses to read world settings, client
 * versions, chunk views, state-id mappers, chunk-rewrite results and debug flags, then calls them
 * with exact types. Each site$ method looks up its own fixed slot in the shared Linkage$.cells
 * table. On first use it builds the call site with Linkage$.site and stores it with Linkage$.keep;
 * later calls reuse the stored entry. The type$ helpers build the MethodType values that linking
 * needs, and each invokeExact must match those types exactly. Link errors are handed to keep
 * rather than thrown, and every throwable raised by a call is rethrown through Linkage$.pass.
 */
package aegis.shield;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.world.chunk.Column;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Set;
import org.bukkit.Material;

/**
 * The helpers shown are all private and static, so only code inside bt can reach them; they take
 * any receiver, such as a bt owner, as an explicit first argument.
 */
public final class bt implements by {

    /**
     * Returns a raw Set read from a WorldHidden, so element types are not checked here. Slot 254
     * belongs to this method alone. Each slot is the site number plus 7: site$247 uses 254 and
     * site$271 uses 278.
     */
    private static Set site$247(WorldHidden world) {
        // A null entry means this slot has not been linked yet; a non-null entry is used as is,
        // without linking again.
        Linkage$ linked = Linkage$.cells.get(254);
        if (linked == null) {
            // Linking passes the bootstrap handle$3, this class's lookup, the name "v", the
            // call-site type type$122, the owner class WorldHidden, a string constant, a second
            // type type$39 and i.class.
            try {
                linked = Linkage$.keep(254,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$122(),
                            WorldHidden.class,
                            "3:7WROX4ZACzPKcbVg9ACjTzCQh1zjCYk-trnMQP2H",
                            type$39(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                // A LinkageError is not thrown here; keep receives it for the same slot with a
                // null site, and what linked.get() then does with it is left to Linkage$.
                linked = Linkage$.keep(254, null, e);
            }
        }
        // invokeExact demands that the static argument type (WorldHidden) and the cast result type
        // (Set) equal the target's type exactly; any mismatch throws WrongMethodTypeException,
        // which goes through pass below.
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable e) {
            // Any Throwable, checked or not, is passed to Linkage$.pass and the returned object is
            // thrown, so this method needs no throws clause.
            throw Linkage$.pass(e);
        }
    }

    /**
     * Same lazy link-then-invoke pattern as site$247, but in slot 255 and returning Material; its
     * site type type$123 is (WorldHidden)Material, which the world argument and Material cast
     * below must match.
     */
    private static Material site$248(WorldHidden world) {
        Linkage$ linked = Linkage$.cells.get(255);
        if (linked == null) {
            try {
                linked = Linkage$.keep(255,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$123(),
                            WorldHidden.class,
                            "3:Xv_amXTIXvGr39yd4nLkjv6QZqPPvZWmPM8C__3t",
                            type$43(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                // A failed link is recorded through keep for slot 255, as in site$247.
                linked = Linkage$.keep(255, null, e);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Call-site type shared by site$248 and site$251: one WorldHidden parameter and a Material
     * result.
     */
    private static MethodType type$123() {
        Class<?>[] parameters = new Class<?>[]{WorldHidden.class};
        return MethodType.methodType(Material.class, parameters);
    }

    /**
     * Differs from site$247 only in its slot (256) and its string constant, so the two are linked
     * and cached independently even though their types are the same.
     */
    private static Set site$249(WorldHidden world) {
        Linkage$ linked = Linkage$.cells.get(256);
        if (linked == null) {
            try {
                linked = Linkage$.keep(256,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$122(),
                            WorldHidden.class,
                            "3:XEiFBg_Wy1I8dt-Orq_bYdUMp2SvqGhJr5bnhYPo",
                            type$39(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(256, null, e);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Another Set read from a WorldHidden, in slot 257, using the same type$122 and type$39 pair
     * as site$247 and site$249.
     */
    private static Set site$250(WorldHidden world) {
        Linkage$ linked = Linkage$.cells.get(257);
        if (linked == null) {
            try {
                linked = Linkage$.keep(257,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$122(),
                            WorldHidden.class,
                            "3:aQtL1hHy-PMsdVjf2F5E6E93DpKzB4xlmhOC-G1R",
                            type$39(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(257, null, e);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Material read from a WorldHidden in slot 258; it shares type$123 and type$43 with site$248
     * but has its own slot and constant.
     */
    private static Material site$251(WorldHidden world) {
        Linkage$ linked = Linkage$.cells.get(258);
        if (linked == null) {
            try {
                linked = Linkage$.keep(258,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$123(),
                            WorldHidden.class,
                            "3:9tAXy8ZlVIjpID6grB_WnJB3oKcjq_hY4HRdX5V_",
                            type$43(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(258, null, e);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Uses handle$4 with the name "m" and owner bt.class, and passes type$124 in both type
     * positions: with no receiver, the call-site type and the target type are the same
     * (PacketSendEvent)ClientVersion. Slot 259.
     */
    private static ClientVersion site$252(PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(259);
        if (linked == null) {
            try {
                linked = Linkage$.keep(259,
                      Linkage$.site(handle$4(),
                            MethodHandles.lookup(),
                            "m",
                            type$124(),
                            bt.class,
                            "3:m2kKLwf-o95tsHf2XZ37fxyyuQMeWhTF1662RHv5Bw",
                            type$124(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(259, null, e);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * One PacketSendEvent parameter and a ClientVersion result; site$252 uses this type in both
     * type positions.
     */
    private static MethodType type$124() {
        Class<?>[] parameters = new Class<?>[]{PacketSendEvent.class};
        return MethodType.methodType(ClientVersion.class, parameters);
    }

    /**
     * Calls a target on a bk value for its effect only, in slot 260, using the same "v"
     * receiver-first pattern as the WorldHidden reads.
     */
    private static void site$253(bk value) {
        Linkage$ linked = Linkage$.cells.get(260);
        if (linked == null) {
            try {
                linked = Linkage$.keep(260,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$46(),
                            bk.class,
                            "3:VUJOUkoCTGGf5vHau8CheSo0_EwelpSxZXZ4F3_jdbg",
                            type$32(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(260, null, e);
            }
        }
        // Because the call below is a bare statement, its symbolic type returns void, so the
        // linked type$46 must also return void or invokeExact fails.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Reads a bk from a bt owner in slot 261. The "f" form with handle$1 takes two string
     * constants in place of a second MethodType, and its site type is type$47.
     */
    private static bk site$254(bt owner) {
        Linkage$ linked = Linkage$.cells.get(261);
        if (linked == null) {
            try {
                linked = Linkage$.keep(261,
                      Linkage$.site(handle$1(),
                            MethodHandles.lookup(),
                            "f",
                            type$47(),
                            bt.class,
                            "3:DcfI59dzAn6xpPCcs3PRqJd7q6x0-JYNAF-VvzgpGUk",
                            "3:UXf6YdKJsphyTEZWbgP4G-EGg_fZbYku2-nccu6_2A0avPoH6TjSgrDlX7eq",
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(261, null, e);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * The widest call here: eleven arguments, in slot 262, linked through handle$4 with the name
     * "m" and owner bo, and using type$125 in both type positions.
     */
    private static bo.Result site$255(Column column, ClientVersion version, int ySectionsT, au.ChunkView snapshot, au.ChunkView original, Set xrayBlockNames, Material replacement, bo.FillerProvider fillerProvider, bo.StateIdMapper defaultMapper, boolean linearMapper, Set mapCache) {
        Linkage$ linked = Linkage$.cells.get(262);
        if (linked == null) {
            try {
                linked = Linkage$.keep(262,
                      Linkage$.site(handle$4(),
                            MethodHandles.lookup(),
                            "m",
                            type$125(),
                            bo.class,
                            "3:dAfG7aRq9zaCf0XApNAcTilQxhAcnSUDr5ho8X3Lm70",
                            type$125(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(262, null, e);
            }
        }
        try {
            // Arguments must keep type$125's order and primitive kinds. For example, passing
            // ySectionsT as an Integer or linearMapper as a Boolean would change the symbolic
            // type, and invokeExact would reject the call.
            return (bo.Result) ((CallSite) linked.get()).getTarget().invokeExact(column, version, ySectionsT, snapshot, original, xrayBlockNames, replacement, fillerProvider, defaultMapper, linearMapper, mapCache);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Column, ClientVersion, int, two au.ChunkView values (snapshot, then original), Set,
     * Material, FillerProvider, StateIdMapper, boolean and Set, returning bo.Result. Integer.TYPE
     * and Boolean.TYPE are the primitive int and boolean classes.
     */
    private static MethodType type$125() {
        Class<?>[] parameters = new Class<?>[]{Column.class, ClientVersion.class, Integer.TYPE, au.ChunkView.class, au.ChunkView.class, Set.class, Material.class, bo.FillerProvider.class, bo.StateIdMapper.class, Boolean.TYPE, Set.class};
        return MethodType.methodType(bo.Result.class, parameters);
    }

    /**
     * Reads a ClientVersion from a bt owner in slot 263, using the "f" form with site type type$15
     * and two string constants.
     */
    private static ClientVersion site$256(bt owner) {
        Linkage$ linked = Linkage$.cells.get(263);
        if (linked == null) {
            try {
                linked = Linkage$.keep(263,
                      Linkage$.site(handle$1(),
                            MethodHandles.lookup(),
                            "f",
                            type$15(),
                            bt.class,
                            "3:oYBYK0qoMzYoOpSVHxwhZPjw_PatYOQwwbbuNOSNwFE",
                            "3:kwimXp-BoEq9cGme2m48yDaE8KHPYR5idMwG0NZ4d4Wbgn72-P3Y_XhnqFAdSHQJfk38Vh5sDOAeXp6ZKbyXsmkx0d2bTPgVx57LvQT4MernzP65HFZ7hNqaQb9J",
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(263, null, e);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Reads an int from an ah holder in slot 264. Because the cast is to primitive int, type$112
     * must return int, and no boxing takes place.
     */
    private static int site$257(ah holder) {
        Linkage$ linked = Linkage$.cells.get(264);
        if (linked == null) {
            try {
                linked = Linkage$.keep(264,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$112(),
                            ah.class,
                            "3:xIKda2DONmnRT7tySkPIre6lv5tEQqo0XGUYHB4UCn4",
                            type$63(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(264, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Slot 265. type$126 puts the au chunk before (long, long, Material), and type$127 is the same
     * signature without it. This is the receiver-first pairing seen in every "v" site whose two
     * types are shown here.
     */
    private static Material site$258(au chunk, long x, long y, Material fallback) {
        Linkage$ linked = Linkage$.cells.get(265);
        if (linked == null) {
            try {
                linked = Linkage$.keep(265,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$126(),
                            au.class,
                            "3:JM78SEAs_8_3pMDzd6Ju2l6969ZGL79TPa9_auCLSQk",
                            type$127(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(265, null, e);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(chunk, x, y, fallback);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Takes au, long, long and Material and returns Material. A caller passing int coordinates to
     * site$258 has them widened to long before invokeExact runs, so the types stay exact.
     */
    private static MethodType type$126() {
        Class<?>[] parameters = new Class<?>[]{au.class, Long.TYPE, Long.TYPE, Material.class};
        return MethodType.methodType(Material.class, parameters);
    }

    /**
     * The same signature as type$126 without the leading au parameter.
     */
    private static MethodType type$127() {
        Class<?>[] parameters = new Class<?>[]{Long.TYPE, Long.TYPE, Material.class};
        return MethodType.methodType(Material.class, parameters);
    }

    /**
     * Reads an au from a bt owner in slot 266, using site type type$77.
     */
    private static au site$259(bt owner) {
        Linkage$ linked = Linkage$.cells.get(266);
        if (linked == null) {
            try {
                linked = Linkage$.keep(266,
                      Linkage$.site(handle$1(),
                            MethodHandles.lookup(),
                            "f",
                            type$77(),
                            bt.class,
                            "3:1FvdWkRhHPXoybqgCOlKuZpgI_523uPs-m8CJoEDqsw",
                            "3:TgFs8tlE2fm2C-xZS9TRtdOc-aywcpmvgRdTD6UYfM2g8HBmKH1kcmIeJndR",
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(266, null, e);
            }
        }
        try {
            return (au) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Reads a bo.StateIdMapper from a bt owner in slot 267; its result type matches the
     * defaultMapper parameter of site$255.
     */
    private static bo.StateIdMapper site$260(bt owner) {
        Linkage$ linked = Linkage$.cells.get(267);
        if (linked == null) {
            try {
                linked = Linkage$.keep(267,
                      Linkage$.site(handle$1(),
                            MethodHandles.lookup(),
                            "f",
                            type$128(),
                            bt.class,
                            "3:J9nuhbcmJFjj5CMD9bonxt1AGDk5-_JeDT8oVawbHxE",
                            "3:xLNcXjcf4yV9n5inva26veoIxjkeXiuzHt8HjqNUnfemW6R8ee0DMumRLADc",
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(267, null, e);
            }
        }
        try {
            return (bo.StateIdMapper) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * One bt parameter and a bo.StateIdMapper result, used as the site type of site$260.
     */
    private static MethodType type$128() {
        Class<?>[] parameters = new Class<?>[]{bt.class};
        return MethodType.methodType(bo.StateIdMapper.class, parameters);
    }

    /**
     * Reads a boolean from a bo.Result in slot 268, with type$129 as the site type and type$37 as
     * the second type.
     */
    private static boolean site$261(bo.Result result) {
        Linkage$ linked = Linkage$.cells.get(268);
        if (linked == null) {
            try {
                linked = Linkage$.keep(268,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$129(),
                            bo.Result.class,
                            "3:dSPTP4LQG-DobTzRCH5SSQ9tsZdqKA532sdF5RtEbyo",
                            type$37(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(268, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(result);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * One bo.Result parameter and a primitive boolean result; site$261 and site$268 share it.
     */
    private static MethodType type$129() {
        Class<?>[] parameters = new Class<?>[]{bo.Result.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Reads a long[] from a bo.Result in slot 269 and returns the array exactly as the target
     * gives it, without copying it here.
     */
    private static long[] site$262(bo.Result result) {
        Linkage$ linked = Linkage$.cells.get(269);
        if (linked == null) {
            try {
                linked = Linkage$.keep(269,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$130(),
                            bo.Result.class,
                            "3:o3_E3olT1cB5ay1E50Z2WEilsPocjw3ABnOi8Dfw",
                            type$131(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(269, null, e);
            }
        }
        try {
            return (long[]) ((CallSite) linked.get()).getTarget().invokeExact(result);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * One bo.Result parameter and a long[] result; site$262 and site$271 share it.
     */
    private static MethodType type$130() {
        Class<?>[] parameters = new Class<?>[]{bo.Result.class};
        return MethodType.methodType(long[].class, parameters);
    }

    /**
     * An empty parameter array gives a no-argument type returning long[], the receiver-less
     * partner of type$130.
     */
    private static MethodType type$131() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(long[].class, parameters);
    }

    /**
     * Calls a void target on a bs with two longs, in slot 270; a and b are passed in that order.
     */
    private static void site$263(bs target, long a, long b) {
        Linkage$ linked = Linkage$.cells.get(270);
        if (linked == null) {
            try {
                linked = Linkage$.keep(270,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$132(),
                            bs.class,
                            "3:LVBuWACH2ymFbQEHh2ZcTaqCxHyt7mL_BURYiuqFoA",
                            type$133(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(270, null, e);
            }
        }
        // As in site$253, the statement form gives the call a void symbolic type, which matches
        // the Void.TYPE return in type$132.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, a, b);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * bs, long and long with a void result; Void.TYPE is the class object used for a void return.
     */
    private static MethodType type$132() {
        Class<?>[] parameters = new Class<?>[]{bs.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * The same as type$132 without the leading bs parameter.
     */
    private static MethodType type$133() {
        Class<?>[] parameters = new Class<?>[]{Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Reads a bs from a bt owner in slot 271, using site type type$70; its result type matches the
     * target argument of site$263.
     */
    private static bs site$264(bt owner) {
        Linkage$ linked = Linkage$.cells.get(271);
        if (linked == null) {
            try {
                linked = Linkage$.keep(271,
                      Linkage$.site(handle$1(),
                            MethodHandles.lookup(),
                            "f",
                            type$70(),
                            bt.class,
                            "3:UGKzNr41wiFKSmaZ923BL0_qAJ_rH7bOcpK9H0Kc2d4",
                            "3:REeM_ofS4OQEnccXr7BbanfmkpdawCqbO_71rIXLT4PG5WBhS7ms0jphAkDL",
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(271, null, e);
            }
        }
        try {
            return (bs) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Reads a boolean from an m.DebugSettings in slot 272, using type$93 and type$37.
     */
    private static boolean site$265(m.DebugSettings settings) {
        Linkage$ linked = Linkage$.cells.get(272);
        if (linked == null) {
            try {
                linked = Linkage$.keep(272,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$93(),
                            m.DebugSettings.class,
                            "3:UxvpizSP9dE2Hkt_wr4zkuwDn8dyUelvbxwad3K-",
                            type$37(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(272, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Reads an m.DebugSettings from an m holder in slot 273; its result type is the argument type
     * of site$265.
     */
    private static m.DebugSettings site$266(m holder) {
        Linkage$ linked = Linkage$.cells.get(273);
        if (linked == null) {
            try {
                linked = Linkage$.keep(273,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$94(),
                            m.class,
                            "3:MyL9cjhZQ_N8fQBenmnrYBIlNGCdhn9t5rFMph81sw",
                            type$95(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(273, null, e);
            }
        }
        try {
            return (m.DebugSettings) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Reads the AegishiderPlugin from a bt owner in slot 274, using the "f" form with site type
     * type$12.
     */
    private static AegishiderPlugin site$267(bt owner) {
        Linkage$ linked = Linkage$.cells.get(274);
        if (linked == null) {
            try {
                linked = Linkage$.keep(274,
                      Linkage$.site(handle$1(),
                            MethodHandles.lookup(),
                            "f",
                            type$12(),
                            bt.class,
                            "3:4_MX2DBOmj5ByBlJ_dFEXNxlCtspusbEbpNhFbmCFUI",
                            "3:DrlX8tWHFaZw1foHwTGRrsC28z3MFRrLgcMG8p8RE9UaOpsr0kyzngcCFHFH4GKS6sov12ZlvgYU3scuSA5aqxueqfRv",
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(274, null, e);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * A second boolean read on a bo.Result, in slot 275. It has the same types as site$261 but its
     * own slot and string constant, so it is linked separately.
     */
    private static boolean site$268(bo.Result result) {
        Linkage$ linked = Linkage$.cells.get(275);
        if (linked == null) {
            try {
                linked = Linkage$.keep(275,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$129(),
                            bo.Result.class,
                            "3:T2zRErtOnpsVs6_ZsCNHJ-eZykfKs5eSPr1kTLuC",
                            type$37(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(275, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(result);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Slot 276. Unlike the other sites, it passes handle$5, the name "makeConcatWithConstants",
     * type$134 and one string constant, with no owner class, no second type and no i.class. The
     * six values go in the order that type$134 declares, and a String comes back.
     */
    private static String site$269(String lower, int stateId, int blockY, int depthBelowTop, int ySections, boolean unloaded) {
        Linkage$ linked = Linkage$.cells.get(276);
        if (linked == null) {
            try {
                linked = Linkage$.keep(276,
                      Linkage$.site(handle$5(),
                            MethodHandles.lookup(),
                            "makeConcatWithConstants",
                            type$134(),
                            "3:4f5gEfT0KIwn4zckc0hiinNoFP30tjvy__kPlHVZKx-TNJ53XMQC1BMzin6QtlWz19pVFko8RBPQGt1sBFTCpcEUEiyIQiihXSG1iawJ1HQfJ_MFo-ds15lXbkxeSXYE10TB5zfglwUe"),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(276, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(lower, stateId, blockY, depthBelowTop, ySections, unloaded);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * String, four primitive ints and a boolean, returning String; the parameters match site$269's
     * arguments in order.
     */
    private static MethodType type$134() {
        Class<?>[] parameters = new Class<?>[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Reads an int from a bo.Result in slot 277, using type$135 with type$63 as the second type
     * (site$257 also uses type$63).
     */
    private static int site$270(bo.Result result) {
        Linkage$ linked = Linkage$.cells.get(277);
        if (linked == null) {
            try {
                linked = Linkage$.keep(277,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$135(),
                            bo.Result.class,
                            "3:mJsTQI52VINjXT44MAwdc8IH6IRgwkYg9gqFI3Mt",
                            type$63(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(277, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(result);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * One bo.Result parameter and a primitive int result, the site type for site$270.
     */
    private static MethodType type$135() {
        Class<?>[] parameters = new Class<?>[]{bo.Result.class};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Reads a long[] from a bo.Result in the highest slot here, 278. It has the same types as
     * site$262 but a separate slot and string constant.
     */
    private static long[] site$271(bo.Result result) {
        Linkage$ linked = Linkage$.cells.get(278);
        if (linked == null) {
            try {
                linked = Linkage$.keep(278,
                      Linkage$.site(handle$3(),
                            MethodHandles.lookup(),
                            "v",
                            type$130(),
                            bo.Result.class,
                            "3:8FP-gerHapftUWfd5zJE6sqFRBL0d7KKesDR4PIs",
                            type$131(),
                            i.class),
                      null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(278, null, e);
            }
        }
        try {
            return (long[]) ((CallSite) linked.get()).getTarget().invokeExact(result);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }
}
