/*
 * Gives class bt a set of static bridge methods, each running one operation through a
 * java.lang.invoke CallSite instead of a direct call. The operations read values from a bt
 * instance, query ah events for int, long, boolean or String results, get shields and Sets from a
 * WorldHidden, fetch au.ChunkView entries by key and coordinates, and make a few void calls on bk
 * events or with a UUID. Every site method takes the same path: read its numbered cell from
 * Linkage$.cells, link and keep it through Linkage$ when the cell is empty, then invoke the
 * CallSite target with invokeExact. The type$ methods build the MethodType values handed to
 * Linkage$.site while linking. Cell numbers run from 227 to 253, each the method's own number plus
 * seven (site$220 uses 227, site$246 uses 253), so no two sites here share a cell.
 */
package aegis.shield;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Set;
import java.util.UUID;

/**
 * The site methods are static and take any bt receiver as an explicit instance parameter; that is
 * why bt is the first parameter type in type$118 and is passed as the owner class to every "f"
 * site.
 */
public final class bt implements by {

    /**
     * Builds the call type (WorldHidden) -> s.YShield, with the same receiver-first shape as
     * type$114 but a different return type.
     */
    private static MethodType type$111() {
        Class<?>[] params = { WorldHidden.class };
        return MethodType.methodType(s.YShield.class, params);
    }

    // Each site is linked on first use; the call site or the linkage failure is kept in its cell.
    private static int site$220(s.YShield shield, int cx) {
        // A null cell is the only trigger for linking; once a Linkage$ is present, later calls
        // skip straight to the invoke step.
        Linkage$ linked = Linkage$.cells.get(227);
        if (linked == null) {
            try {
                // MethodHandles.lookup() is evaluated here inside bt, so the lookup handed to
                // Linkage$.site carries bt's access rights. The arguments are handle$3, the name
                // "v", the full call type, the owner class, a token, the receiver-less type and
                // i.class.
                linked = Linkage$.keep(227,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$59(), s.YShield.class, "3:bMBPcOnFvEuVXOkKdRDJzXzqUE9URyH6BAtvrsld-nc", type$60(), i.class),
                        null);
            } catch (LinkageError error) {
                // Only LinkageError is caught here; any other exception thrown while building the
                // site leaves the method before keep is called, so nothing is stored for cell 227
                // on that path.
                linked = Linkage$.keep(227, null, error);
            }
        }
        try {
            // invokeExact needs the static call type to match the target type exactly: (s.YShield,
            // int) in, int out. That is why the result is cast to primitive int; casting to
            // Integer, or widening cx to long, would raise WrongMethodTypeException. getTarget is
            // read on every call, so a mutable CallSite whose target changes is followed at once.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(shield, cx);
        } catch (Throwable throwable) {
            // The get, the CallSite cast and the invocation all sit inside this try, so a
            // ClassCastException or anything the target throws goes through Linkage$.pass, and the
            // value pass returns is what leaves this method.
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets an int from an ah event through cell 228. The site is linked with the full type
     * type$112, (ah) -> int.
     */
    private static int site$221(ah event) {
        Linkage$ linked = Linkage$.cells.get(228);
        if (linked == null) {
            try {
                linked = Linkage$.keep(228,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$112(), ah.class, "3:KxcCLBsXRrZEt8ME_ndV1PsmubF4zbq7fYetq79FDQ", type$63(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(228, null, error);
            }
        }
        try {
            // The (int) cast fixes the symbolic return type for invokeExact, and event must keep
            // its static type ah for the call type to match.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Builds (ah) -> int, shared by site$221 and site$223, which differ only in their cell and
     * token.
     */
    private static MethodType type$112() {
        Class<?>[] params = { ah.class };
        return MethodType.methodType(int.class, params);
    }

    /**
     * Gets a boolean from an s.YShield through cell 229, linked with type$58 and type$37.
     */
    private static boolean site$222(s.YShield shield) {
        Linkage$ linked = Linkage$.cells.get(229);
        if (linked == null) {
            try {
                linked = Linkage$.keep(229,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$58(), s.YShield.class, "3:gAVv59WDHZbiR_ClD_7N_11k-fCXb4-rucB6H7bS", type$37(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(229, null, error);
            }
        }
        try {
            // The primitive (boolean) cast is what makes the symbolic return type boolean; a
            // Boolean cast would not match the target.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Has the same signature and call type as site$221, but its own cell 230 and token, so it is
     * linked and kept separately from that method.
     */
    private static int site$223(ah event) {
        Linkage$ linked = Linkage$.cells.get(230);
        if (linked == null) {
            try {
                linked = Linkage$.keep(230,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$112(), ah.class, "3:qwqq33t-odzKMQYXuJz6oYs4eCn404OkuN1a_2ZNd4U", type$63(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(230, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets a boolean from an s.TunnelShield through cell 231, using the call type from type$113.
     */
    private static boolean site$224(s.TunnelShield shield) {
        Linkage$ linked = Linkage$.cells.get(231);
        if (linked == null) {
            try {
                linked = Linkage$.keep(231,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$113(), s.TunnelShield.class, "3:2AklkseqyF-oIp6U1Uk5jZzdRhhcux-C2TnLHVpF", type$37(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(231, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Builds (s.TunnelShield) -> boolean, used only by site$224 in this file.
     */
    private static MethodType type$113() {
        Class<?>[] params = { s.TunnelShield.class };
        return MethodType.methodType(boolean.class, params);
    }

    /**
     * Gets an s.TunnelShield from a WorldHidden through cell 232. Linking passes type$114 as the
     * full type and type$115 as the receiver-less one.
     */
    private static s.TunnelShield site$225(WorldHidden worldHidden) {
        Linkage$ linked = Linkage$.cells.get(232);
        if (linked == null) {
            try {
                linked = Linkage$.keep(232,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$114(), WorldHidden.class, "3:RcZ6SyHyCombkVZXK-oBhJ5WCXy1PTW78D1UL_IP", type$115(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(232, null, error);
            }
        }
        try {
            // The reference cast to s.TunnelShield still sets the symbolic return type for
            // invokeExact, so it must equal the target's return type exactly; a supertype such as
            // Object would not match.
            return (s.TunnelShield) ((CallSite) linked.get()).getTarget().invokeExact(worldHidden);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Builds the full call type, with the WorldHidden receiver as the first parameter.
     */
    private static MethodType type$114() {
        Class<?>[] params = { WorldHidden.class };
        return MethodType.methodType(s.TunnelShield.class, params);
    }

    /**
     * Builds the same return type with no parameters, which is type$114 minus its receiver. The
     * type$116/type$117 and type$120/type$121 pairs follow the same pattern.
     */
    private static MethodType type$115() {
        Class<?>[] params = {};
        return MethodType.methodType(s.TunnelShield.class, params);
    }

    /**
     * Gets an AegishiderPlugin from a bt instance through cell 233. Unlike the "v" sites, this one
     * links with handle$1 and the name "f", and passes two tokens after the owner class where
     * those pass a second MethodType.
     */
    private static AegishiderPlugin site$226(bt instance) {
        Linkage$ linked = Linkage$.cells.get(233);
        if (linked == null) {
            try {
                linked = Linkage$.keep(233,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f",
                                type$12(), bt.class, "3:PlCbgiZDFXzz2CiTCEF0Qh7viTm9ZYXf4GPsbxFxRmE", "3:pLElW54PQ0Kjn4b9ZY-Jdfoj7DnIw4AsxFC2K2WARQ6EyOjz3wp7vu1F6i3O20WoAS6Ib_bdV3c-f7JmKGPdtwscQVxn", i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(233, null, error);
            }
        }
        try {
            // invokeExact accepts exactly one bt argument here, and the result is returned typed
            // as AegishiderPlugin.
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets a boolean from a cx with a long key and two ints, through cell 234. The arguments must
     * arrive in the order (cx, long, int, int) that type$116 declares.
     */
    private static boolean site$227(cx view, long chunkKey, int x, int z) {
        Linkage$ linked = Linkage$.cells.get(234);
        if (linked == null) {
            try {
                linked = Linkage$.keep(234,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$116(), cx.class, "3:d07-rz0XudrEZi8aSPijOhXakWpnErK-URgCZ0Eulqw", type$117(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(234, null, error);
            }
        }
        try {
            // chunkKey is passed as a long; because it is declared long here, callers passing an
            // int are widened before this call, which keeps the exact type intact.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(view, chunkKey, x, z);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Builds the full type (cx, long, int, int) -> boolean.
     */
    private static MethodType type$116() {
        Class<?>[] params = { cx.class, long.class, int.class, int.class };
        return MethodType.methodType(boolean.class, params);
    }

    /**
     * Builds the receiver-less form (long, int, int) -> boolean.
     */
    private static MethodType type$117() {
        Class<?>[] params = { long.class, int.class, int.class };
        return MethodType.methodType(boolean.class, params);
    }

    /**
     * Performs the same kind of AegishiderPlugin read from a bt instance as site$226, but through
     * its own cell 235, so it is linked separately.
     */
    private static AegishiderPlugin site$228(bt instance) {
        Linkage$ linked = Linkage$.cells.get(235);
        if (linked == null) {
            try {
                linked = Linkage$.keep(235,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f",
                                type$12(), bt.class, "3:XDcq3GXLWPxrMJAcTD7_1BHN6pGzyOnyHPEturFW_TM", "3:fF3FgAb3GsR66WoIJ_0ydIf1Q38i-rX1-cQ6XvqYTBiCU9Rwzv9DxQ4vOb23IugBrmGOE1AUuoqf241RVYjk7HkFWqXO", i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(235, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets an int from a bt instance and a value through cell 236. value is declared Object to
     * match the Object parameter in type$118.
     */
    private static int site$229(bt instance, Object value) {
        Linkage$ linked = Linkage$.cells.get(236);
        if (linked == null) {
            try {
                linked = Linkage$.keep(236,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$118(), bt.class, "3:YM3beJZpJy720rUC1wtdbrzKUVhLBYkzTeGP53vxykg", type$119(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(236, null, error);
            }
        }
        try {
            // Because value is statically Object here, a caller's String or any other reference
            // arrives with the exact type invokeExact needs. Narrowing the parameter's declared
            // type would change the call type and break the match.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Builds (bt, Object) -> int, the receiver-first call type for site$229.
     */
    private static MethodType type$118() {
        Class<?>[] params = { bt.class, Object.class };
        return MethodType.methodType(int.class, params);
    }

    /**
     * Builds (Object) -> int, the same type without the bt receiver.
     */
    private static MethodType type$119() {
        Class<?>[] params = { Object.class };
        return MethodType.methodType(int.class, params);
    }

    /**
     * Makes a void call on a bk event through cell 237, linked with type$46 and type$32.
     */
    private static void site$230(bk event) {
        Linkage$ linked = Linkage$.cells.get(237);
        if (linked == null) {
            try {
                linked = Linkage$.keep(237,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$46(), bk.class, "3:ivQ4s1H0c2CBdTgKec8QYPh_MyqD07gBRRkf1lkmsLM", type$32(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(237, null, error);
            }
        }
        // The invocation has no cast, so its symbolic return type is void, and invokeExact accepts
        // it only if the target also returns void.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets a bk from a bt instance through cell 238; this is an "f" site linked with handle$1 and
     * type$47.
     */
    private static bk site$231(bt instance) {
        Linkage$ linked = Linkage$.cells.get(238);
        if (linked == null) {
            try {
                linked = Linkage$.keep(238,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f",
                                type$47(), bt.class, "3:AgBfuhHkEiTNz6mT19BcDTGHrFhnCXN6X-3IlPhiqNI", "3:bXm3Gij5tbPe2r5eVDI-s8Ovxo_rd_k7U47SZFRHYYZOiVlaC9_Or3hohzVH", i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(238, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Makes a void call on a bt instance with a UUID, a long key and two ints, through cell 239.
     * The five arguments must keep the order and types this method declares.
     */
    private static void site$232(bt instance, UUID owner, long key, int x, int z) {
        Linkage$ linked = Linkage$.cells.get(239);
        if (linked == null) {
            try {
                linked = Linkage$.keep(239,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$49(), bt.class, "3:R_yNB3-EhvsTdH8Vc1aPrWjr_5zDPRpmX7zb_bWAma4", type$50(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(239, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(instance, owner, key, x, z);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets an au.ChunkView from an au with a long key and two ints, through cell 240, linked with
     * type$120 and type$121.
     */
    private static au.ChunkView site$233(au cache, long key, int x, int z) {
        Linkage$ linked = Linkage$.cells.get(240);
        if (linked == null) {
            try {
                linked = Linkage$.keep(240,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$120(), au.class, "3:DzzpDLDkCcCk7j2ydYABwj2LBYeJbsU8k6mo_sXjGg", type$121(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(240, null, error);
            }
        }
        try {
            return (au.ChunkView) ((CallSite) linked.get()).getTarget().invokeExact(cache, key, x, z);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Builds (au, long, int, int) -> au.ChunkView, shared by site$233 and site$237.
     */
    private static MethodType type$120() {
        Class<?>[] params = { au.class, long.class, int.class, int.class };
        return MethodType.methodType(au.ChunkView.class, params);
    }

    /**
     * Builds (long, int, int) -> au.ChunkView, the form without the au receiver.
     */
    private static MethodType type$121() {
        Class<?>[] params = { long.class, int.class, int.class };
        return MethodType.methodType(au.ChunkView.class, params);
    }

    /**
     * Gets an au from a bt instance through cell 241; this is an "f" site linked with type$77.
     */
    private static au site$234(bt instance) {
        Linkage$ linked = Linkage$.cells.get(241);
        if (linked == null) {
            try {
                linked = Linkage$.keep(241,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f",
                                type$77(), bt.class, "3:x9Z3aSyhyMTk6I0rm7RJHDlwBlmGWcNZo1L5r7Vas50", "3:ruX9ayomIU8nyrQunkCNrpfVej2D9tAxZoV6TxuWnGR0xF7-W9qwACUIaQeC", i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(241, null, error);
            }
        }
        try {
            return (au) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets a boolean from an ah event through cell 242, linked with type$101 and type$37.
     */
    private static boolean site$235(ah event) {
        Linkage$ linked = Linkage$.cells.get(242);
        if (linked == null) {
            try {
                linked = Linkage$.keep(242,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$101(), ah.class, "3:6pucupRLFvPdUBT9cxNpLvMmNnIwIZbHmJrUdzgsQvw", type$37(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(242, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets a long from an ah event through cell 243. The primitive (long) cast below sets the
     * symbolic return type.
     */
    private static long site$236(ah event) {
        Linkage$ linked = Linkage$.cells.get(243);
        if (linked == null) {
            try {
                linked = Linkage$.keep(243,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$102(), ah.class, "3:c74sSPqRUO1g-Y88dOYBPz8UE63h86GrtRZ8OjjVMdw", type$24(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(243, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Repeats the au.ChunkView lookup shape of site$233, but through cell 244 with its own token,
     * so its linkage is kept separately.
     */
    private static au.ChunkView site$237(au cache, long key, int x, int z) {
        Linkage$ linked = Linkage$.cells.get(244);
        if (linked == null) {
            try {
                linked = Linkage$.keep(244,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$120(), au.class, "3:IhwknV2iVkdpulXVQMvqn9ushTUMu-BfJGUfjE2fQQ", type$121(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(244, null, error);
            }
        }
        try {
            return (au.ChunkView) ((CallSite) linked.get()).getTarget().invokeExact(cache, key, x, z);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Performs the same au read from a bt instance as site$234, but through its own cell 245.
     */
    private static au site$238(bt instance) {
        Linkage$ linked = Linkage$.cells.get(245);
        if (linked == null) {
            try {
                linked = Linkage$.keep(245,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f",
                                type$77(), bt.class, "3:B79BYaFp7hDFTAdCyUrrBW5tqGJfvg10Zq8JN-44WEc", "3:b90S9jK6at1G5tbht_j4w3va48DDTPi1ePvESN_lfSE-4pSOnEs47skOVptb", i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(245, null, error);
            }
        }
        try {
            return (au) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Has the same signature and types as site$236, but uses cell 246 and a different token.
     */
    private static long site$239(ah event) {
        Linkage$ linked = Linkage$.cells.get(246);
        if (linked == null) {
            try {
                linked = Linkage$.keep(246,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$102(), ah.class, "3:ZqaHPC7jU-fPUKZ3wnPGOKR5kvw4Fhq7rL3guJZVbUY", type$24(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(246, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Makes the same kind of void call on a bk event as site$230, through cell 247.
     */
    private static void site$240(bk event) {
        Linkage$ linked = Linkage$.cells.get(247);
        if (linked == null) {
            try {
                linked = Linkage$.keep(247,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$46(), bk.class, "3:h2M08TPdCWrwCwEF_v8nEl_kq5RU02JntveaW7LEm6Q", type$32(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(247, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Performs the same bk read from a bt instance as site$231, through cell 248.
     */
    private static bk site$241(bt instance) {
        Linkage$ linked = Linkage$.cells.get(248);
        if (linked == null) {
            try {
                linked = Linkage$.keep(248,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f",
                                type$47(), bt.class, "3:hT3lm306-UpW3kq067rY3D98OoLRbovvWbbl2XDttLc", "3:H9c1F5NkJ4XXB1Ppokn_yTJgkZNuemwvzB3hmHi3-rZ7vJiECq727qEORTcw", i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(248, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets a WorldHidden from a bt instance and a String name through cell 249, linked with
     * type$108 and type$109.
     */
    private static WorldHidden site$242(bt instance, String name) {
        Linkage$ linked = Linkage$.cells.get(249);
        if (linked == null) {
            try {
                linked = Linkage$.keep(249,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$108(), bt.class, "3:EUIvyrSLr_HviY47_AtkwsI4ygC1kmO6p3tISXchvwY", type$109(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(249, null, error);
            }
        }
        try {
            return (WorldHidden) ((CallSite) linked.get()).getTarget().invokeExact(instance, name);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets a String from an ah event through cell 250, linked with type$110 and type$1.
     */
    private static String site$243(ah event) {
        Linkage$ linked = Linkage$.cells.get(250);
        if (linked == null) {
            try {
                linked = Linkage$.keep(250,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$110(), ah.class, "3:w1ri6MO8Az8NAQQ2HbAIEOzpGZudDT8uQS4LTrjonA0", type$1(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(250, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Gets a raw Set from a WorldHidden through cell 251. The call type from type$122 returns
     * Set.class.
     */
    private static Set site$244(WorldHidden worldHidden) {
        Linkage$ linked = Linkage$.cells.get(251);
        if (linked == null) {
            try {
                linked = Linkage$.keep(251,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$122(), WorldHidden.class, "3:Acqxxlu4vp8xe2OsOvr9GBamqd2H79EtTpCtn23U", type$39(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(251, null, error);
            }
        }
        try {
            // The cast is to raw Set, matching type$122 exactly; a parameterized cast would erase
            // to the same Set type.
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(worldHidden);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Builds (WorldHidden) -> Set, shared by site$244, site$245 and site$246.
     */
    private static MethodType type$122() {
        Class<?>[] params = { WorldHidden.class };
        return MethodType.methodType(Set.class, params);
    }

    /**
     * Has the same signature and types as site$244, with its own cell 252 and token.
     */
    private static Set site$245(WorldHidden worldHidden) {
        Linkage$ linked = Linkage$.cells.get(252);
        if (linked == null) {
            try {
                linked = Linkage$.keep(252,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$122(), WorldHidden.class, "3:_P7yykYSlo6V3cVWvgDxWLv6IMP9h_zKZaFtd4Ta", type$39(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(252, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(worldHidden);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Has the same signature and types as site$244, with its own cell 253, the highest cell number
     * in this file.
     */
    private static Set site$246(WorldHidden worldHidden) {
        Linkage$ linked = Linkage$.cells.get(253);
        if (linked == null) {
            try {
                linked = Linkage$.keep(253,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v",
                                type$122(), WorldHidden.class, "3:u9e0fyKocK7OK88Ij-4VNWmQ7hyBIGSPxfUVg0d0", type$39(), i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(253, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(worldHidden);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

}
