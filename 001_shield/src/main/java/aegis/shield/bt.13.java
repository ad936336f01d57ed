/*
 * Routes each call this class makes through lazily linked method-handle call sites. Each private
 * static method owns one numbered cell in Linkage$.cells and links it on first use. To link, it
 * hands a bootstrap handle, a lookup, a kind letter ("f", "v" or "m"), method types, an owner
 * class and opaque string arguments to Linkage$.site. It then runs the linked target with
 * invokeExact. The sites share nothing but the cells map, and each links itself, so no call order
 * is required.
 */
package aegis.shield;
import com.github.retrooper.packetevents.event.PacketSendEvent;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member shown is a private static helper holding no instance state; where a site needs the
 * bt instance, it receives it as the explicit owner argument.
 */
public final class bt implements by {

    // Each site links its call site once and caches it; a linkage failure is cached in its place.
    private static bk site$297(bt owner) {
        // The key picks this site's cell; keys here run 304 to 331, one per site, with site$N
        // using N plus 7. If two sites shared a key, the second would invoke the first's cached
        // target, and invokeExact's exact type check would reject it or call the wrong code.
        Linkage$ linked = Linkage$.cells.get(304);
        // A null cell means this site has never been linked, so the linking work below runs only
        // until a cell is stored.
        if (linked == null) {
            try {
                // This "f" site passes handle$1, one method type, bt.class as owner and two opaque
                // strings, unlike "v" sites, which pass a second method type in place of the
                // second string. The linked target must have exactly type (bt)bk to satisfy the
                // invokeExact below.
                linked = Linkage$.keep(304, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class, "3:tyJYZsomQpnb6POb360z4JhZCQxfGJmDFJjiAuiQaGA", "3:baEHjRUkbri6enaz0vswNF2oM777xChtuC9eBGN8MfdKgd2OTZsx6KuwE_FW", i.class), null);
            } catch (LinkageError error) {
                // Only LinkageError is caught here, and it is kept in the cell in place of a site.
                // Any other exception from Linkage$.site propagates with the cell still empty, so
                // the next call tries linking again.
                linked = Linkage$.keep(304, null, error);
            }
        }
        // The target is fetched from the CallSite on every call rather than captured once, so a
        // call site whose target changes after linking is followed here.
        try {
            // invokeExact takes its call type from the static types at this line: a bt argument
            // plus the (bk) cast give (bt)bk. Removing or changing the cast alters that type and
            // makes the call throw WrongMethodTypeException.
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            // invokeExact declares Throwable, so the catch is required. Linkage$.pass supplies the
            // throwable to rethrow, and putting it in a throw statement tells the compiler no
            // return value is needed after the catch.
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * A "v" site on a bk receiver returning nothing. "v" sites pass two types: the first has the
     * receiver as leading parameter and the second omits it, as the shown pairs type$148/type$149,
     * type$150/type$151 and type$153/type$154 do.
     */
    private static void site$298(bk value) {
        Linkage$ linked = Linkage$.cells.get(305);
        if (linked == null) {
            try {
                linked = Linkage$.keep(305, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class, "3:Pm2ZFuyLcUyqNvMdc98q-CZ0yGYc4Uiqf6YedKzETW4", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(305, null, error);
            }
        }
        // With no cast, the call type is (bk)void, so the linked target must return void.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * Same shape as site$297 but with its own cell 306 and its own strings, so it is linked and
     * cached separately.
     */
    private static bk site$299(bt owner) {
        Linkage$ linked = Linkage$.cells.get(306);
        if (linked == null) {
            try {
                linked = Linkage$.keep(306, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class, "3:3zuIgV5YhHOGBjf3TJMqlYK0XKBbmtWTy_9NEsqj28A", "3:xHAlQNqjX6wbreDABd1xXTqS7_TYNos3QEoZ0BQqaqyaRNMkcH2APlLp8oUb", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(306, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * Same shape as site$298, linked separately through cell 307.
     */
    private static void site$300(bk value) {
        Linkage$ linked = Linkage$.cells.get(307);
        if (linked == null) {
            try {
                linked = Linkage$.keep(307, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class, "3:CqycHXKJt5GyC0IzX-5DNzZfvfOLUVQmGuRLBGRdLI4", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(307, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * A third (bt)bk "f" site, cached in cell 308.
     */
    private static bk site$301(bt owner) {
        Linkage$ linked = Linkage$.cells.get(308);
        if (linked == null) {
            try {
                linked = Linkage$.keep(308, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class, "3:8E5b3xZykbyBZ-DVdYVm8xwV-TLN4BV0_6LzRCemrNU", "3:32kyG8yYtxKbitvH4uwZAsb3KPxARLEjqyyguDxgKl2IkUZcAXodPQED-inJ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(308, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The call type is (bt, UUID, long, int, int)void. The primitives reach invokeExact unboxed,
     * so the target must declare long and int parameters exactly, not Long or Integer.
     */
    private static void site$302(bt owner, UUID uuid, long stamp, int x, int z) {
        Linkage$ linked = Linkage$.cells.get(309);
        if (linked == null) {
            try {
                linked = Linkage$.keep(309, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$49(), bt.class, "3:sK5wYeNmXlvkIugc_oUslXVWKHqPvQu-wDDyoknp-gQ", type$50(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(309, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, uuid, stamp, x, z);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * The raw ConcurrentHashMap cast makes the call type (bt)ConcurrentHashMap, so the target must
     * return exactly that class, not a Map supertype.
     */
    private static ConcurrentHashMap site$303(bt owner) {
        Linkage$ linked = Linkage$.cells.get(310);
        if (linked == null) {
            try {
                linked = Linkage$.keep(310, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$29(), bt.class, "3:XwZQ-ijI9yuOmlsFYWR4Qx1QKIvqi0CpqZ8MAxjOUV4", "3:6zhfHus-0bsr-VOSfBn6Ya-B48sEJ0MdpVAdLRTG7ef1Y5AsiJStUlouCu-4IW3Sq2aJo5UnI9liMONbF-ocbZMhtW8", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(310, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * Worked case: owner and event give parameters (bt, PacketSendEvent), and the cast gives
     * return PacketContext. That is exactly type$148, the full type passed at link time.
     */
    private static PacketContext site$304(bt owner, PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(311);
        if (linked == null) {
            try {
                linked = Linkage$.keep(311, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$148(), bt.class, "3:tZuP4G_G1atIrEzD8VK8e_OVNhP3YDsy_AnLXSPxxAQ", type$149(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(311, null, error);
            }
        }
        try {
            return (PacketContext) ((CallSite) linked.get()).getTarget().invokeExact(owner, event);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Evaluated only while cell 311 is empty, so a new MethodType is built only when linking.
     */
    private static MethodType type$148() {
        Class<?>[] parameters = {bt.class, PacketSendEvent.class};
        return MethodType.methodType(PacketContext.class, parameters);
    }

    /**
     * The receiverless partner of type$148: the same return type with the leading bt dropped.
     */
    private static MethodType type$149() {
        Class<?>[] parameters = {PacketSendEvent.class};
        return MethodType.methodType(PacketContext.class, parameters);
    }

    /**
     * The (boolean) cast makes the call type return primitive boolean, so a target returning
     * Boolean would not match.
     */
    private static boolean site$305(ah state) {
        Linkage$ linked = Linkage$.cells.get(312);
        if (linked == null) {
            try {
                linked = Linkage$.keep(312, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$101(), ah.class, "3:xhXhSpIMKrddRxwx1dbEDncCfhJtLjkmwjrfuTyLIA", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(312, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * site$309, site$317 and site$323 have this same PacketContext-to-ah shape and type pair. Each
     * uses its own cell (313, 316, 324, 330) and its own strings, so the four are linked and
     * cached independently.
     */
    private static ah site$306(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(313);
        if (linked == null) {
            try {
                linked = Linkage$.keep(313, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class, "3:NIlNXHhx1pLlyhpolyY-MWPXmuQDDMc6-u20Fkv1", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(313, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Full type for the PacketContext-to-ah sites, with PacketContext as the leading parameter.
     */
    private static MethodType type$150() {
        Class<?>[] parameters = {PacketContext.class};
        return MethodType.methodType(ah.class, parameters);
    }

    /**
     * The empty parameter array yields ()ah, the receiverless form of type$150.
     */
    private static MethodType type$151() {
        Class<?>[] parameters = {};
        return MethodType.methodType(ah.class, parameters);
    }

    /**
     * Call type (bt, String)WorldHidden, cached in cell 314.
     */
    private static WorldHidden site$307(bt owner, String name) {
        Linkage$ linked = Linkage$.cells.get(314);
        if (linked == null) {
            try {
                linked = Linkage$.keep(314, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$108(), bt.class, "3:-v3_PAxxRihFNNoHM7jkYJQQ0zv5IEYRs-_TMci2YBY", type$109(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(314, null, error);
            }
        }
        try {
            return (WorldHidden) ((CallSite) linked.get()).getTarget().invokeExact(owner, name);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * An ah receiver returning String, linked with type$110 and type$1.
     */
    private static String site$308(ah state) {
        Linkage$ linked = Linkage$.cells.get(315);
        if (linked == null) {
            try {
                linked = Linkage$.keep(315, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$110(), ah.class, "3:c6fBJQC0H-PIIjazJVZpD1hLj9FdT2gncjEeEcSuM9U", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(315, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same shape as site$306; cell 316 keeps its link apart.
     */
    private static ah site$309(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(316);
        if (linked == null) {
            try {
                linked = Linkage$.keep(316, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class, "3:QauAPHlhL-Me8VOYWxWiWKkwQSCMN8MfDo6oPpSC", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(316, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Because key is declared Object here, the call type is (bt, Object)long whatever static type
     * the caller's argument had, so the target must take Object.
     */
    private static long site$310(bt owner, Object key) {
        Linkage$ linked = Linkage$.cells.get(317);
        if (linked == null) {
            try {
                linked = Linkage$.keep(317, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$103(), bt.class, "3:jC-sC1G4iJJ_1GO0AJEl-S_LxJyp-OlmWlm1XMjDaGc", type$104(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(317, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(owner, key);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * An "m" site passes handle$4, owner cz.class, and type$152 as both types, since there is no
     * receiver to drop. The call type is (int, int, int)long.
     */
    private static long site$311(int x, int y, int z) {
        Linkage$ linked = Linkage$.cells.get(318);
        if (linked == null) {
            try {
                linked = Linkage$.keep(318, Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$152(), cz.class, "3:778QBaBgzAZy04se648h1YGPw7qa9Ej4U-pA9J5ljJU", type$152(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(318, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(x, y, z);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Used as both the full and the second type of site$311; the parameter order matches the x, y,
     * z order of that invocation.
     */
    private static MethodType type$152() {
        Class<?>[] parameters = {int.class, int.class, int.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * An "m" site of type (long)int with type$68 passed twice; site$313 and site$314 share this
     * type but link through cells 320 and 321 with different strings.
     */
    private static int site$312(long packed) {
        Linkage$ linked = Linkage$.cells.get(319);
        if (linked == null) {
            try {
                linked = Linkage$.keep(319, Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), bt.class, "3:Sh1QcBPw6ejk0szDsjYUa056WcL5LjbhqFz8gs8GvUI", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(319, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(packed);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * Same (long)int shape as site$312, with its own cell 320.
     */
    private static int site$313(long packed) {
        Linkage$ linked = Linkage$.cells.get(320);
        if (linked == null) {
            try {
                linked = Linkage$.keep(320, Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), bt.class, "3:JlCYctiFzHgFQQm3UOXcLk9aXfcIlgXnstS7bThUF8Q", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(320, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(packed);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * Same (long)int shape, with its own cell 321.
     */
    private static int site$314(long packed) {
        Linkage$ linked = Linkage$.cells.get(321);
        if (linked == null) {
            try {
                linked = Linkage$.keep(321, Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), bt.class, "3:-nQD8KQ1-aBJwfA8kVLkyUUJ6Ah5DE4Ej9HKa3_ZhUQ", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(321, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(packed);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Like site$310, the Object parameter fixes the call type at (bt, Object)int.
     */
    private static int site$315(bt owner, Object key) {
        Linkage$ linked = Linkage$.cells.get(322);
        if (linked == null) {
            try {
                linked = Linkage$.keep(322, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$118(), bt.class, "3:fss8LhuOZ6yCIXf9KGrZJFqAMNUtdPsJ_4vX_oDcRFo", type$119(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(322, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner, key);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * An ah receiver returning primitive long, so the target must not return a boxed Long.
     */
    private static long site$316(ah state) {
        Linkage$ linked = Linkage$.cells.get(323);
        if (linked == null) {
            try {
                linked = Linkage$.keep(323, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$102(), ah.class, "3:tJgr3JztI22uGdn9wSkfYsS2aTAiCeWGWV-FSKQJz2M", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(323, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * Another PacketContext-to-ah site, linked in cell 324.
     */
    private static ah site$317(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(324);
        if (linked == null) {
            try {
                linked = Linkage$.keep(324, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class, "3:rQoxwiWCXWjs0lgN6YlajVrkYVDj5bTp9Vjdv-BJ", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(324, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * An "f" site returning the plugin instance, call type (bt)AegishiderPlugin with type$12;
     * site$322 has the same shape in cell 329.
     */
    private static AegishiderPlugin site$318(bt owner) {
        Linkage$ linked = Linkage$.cells.get(325);
        if (linked == null) {
            try {
                linked = Linkage$.keep(325, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class, "3:fH5GL-FwbE5N_wqas9bhWz4vAtoWYwkK-oDXy2vMuV8", "3:Wz2cxTYsa07ywcjDDEVUdBzYD-JxTxoxJWYoSrpSfBWfL2PBB0mpVWLp0iCF8aoim1QX_twmDPUDq9NSzl0hsSTh7JpO", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(325, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * type$37 also serves as the second type of site$305, an ah receiver returning boolean. It
     * fits the receiverless pattern, where only the return type and any further parameters matter.
     */
    private static boolean site$319(s.TunnelShield tunnel) {
        Linkage$ linked = Linkage$.cells.get(326);
        if (linked == null) {
            try {
                linked = Linkage$.keep(326, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$113(), s.TunnelShield.class, "3:mqijL2GzVY1_303yHyYR87oK8DB8o4QLi8SvhIGn", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(326, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tunnel);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A WorldHidden receiver returning s.TunnelShield; site$324 repeats this shape through cell
     * 331.
     */
    private static s.TunnelShield site$320(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(327);
        if (linked == null) {
            try {
                linked = Linkage$.keep(327, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$114(), WorldHidden.class, "3:4kJyFRDmst6HoTcaro3kKbnsxqhYO1_zvHZsWe_P", type$115(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(327, null, error);
            }
        }
        try {
            return (s.TunnelShield) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * The six-argument call type must match type$153 exactly: a cx receiver, two longs, an int, an
     * ah and an s.TunnelShield, returning int.
     */
    private static int site$321(cx target, long start, long end, int mode, ah state, s.TunnelShield tunnel) {
        Linkage$ linked = Linkage$.cells.get(328);
        if (linked == null) {
            try {
                linked = Linkage$.keep(328, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$153(), cx.class, "3:oGbfXPzGfrPs9YzkR-MAZ5qq8vUK-oG4bRW1lTmzq_I", type$154(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(328, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(target, start, end, mode, state, tunnel);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The full type for site$321, with cx leading; the element order must equal the invokeExact
     * argument order.
     */
    private static MethodType type$153() {
        Class<?>[] parameters = {cx.class, long.class, long.class, int.class, ah.class, s.TunnelShield.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * The receiverless form of type$153, keeping the remaining five parameters in the same order.
     */
    private static MethodType type$154() {
        Class<?>[] parameters = {long.class, long.class, int.class, ah.class, s.TunnelShield.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Same shape as site$318, linked separately in cell 329.
     */
    private static AegishiderPlugin site$322(bt owner) {
        Linkage$ linked = Linkage$.cells.get(329);
        if (linked == null) {
            try {
                linked = Linkage$.keep(329, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class, "3:ViR6svf9iIWQI2-7NGsOVoyKRxvWRTecS4wbu1KUYP8", "3:6Sa3B6zE0iWKHJ71dY27ccukwI7Ecz8SwTwZYiTn3j6ZEKbx-XM9L2xSDWnWUiPcXvoVxzmuqi4WtxuVJMaIzaVPVjSZ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(329, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * The last PacketContext-to-ah site, in cell 330.
     */
    private static ah site$323(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(330);
        if (linked == null) {
            try {
                linked = Linkage$.keep(330, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class, "3:f3QCmjz_4bzs8L3yLMqfVY0zCBy5nCol6dpATTX5", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(330, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * Same shape as site$320, in cell 331.
     */
    private static s.TunnelShield site$324(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(331);
        if (linked == null) {
            try {
                linked = Linkage$.keep(331, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$114(), WorldHidden.class, "3:IfOawhUFXnTj8DXtji6Q6ISsp-KV-pl_zI0TvZKB", type$115(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(331, null, error);
            }
        }
        try {
            return (s.TunnelShield) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

}
