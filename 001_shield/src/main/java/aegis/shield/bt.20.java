/*
 * Gives bt one private static bridge per call it makes, each tied to a fixed integer key from 498
 * to 526 in the shared Linkage$.cells table. On first use, a bridge builds a CallSite through
 * Linkage$.site. It passes one of the handle$ bootstraps, a lookup taken in bt, a name letter, a
 * MethodType from a type$ helper and opaque string arguments, then hands the result, or the
 * LinkageError, to Linkage$.keep. Later calls find the stored entry, fetch the site's current
 * target and invoke it exactly. Any Throwable from that call leaves through Linkage$.pass.
 */
package aegis.shield;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All bridges are private static, so only bt's own code reaches them, and each one's Java
 * signature fixes the exact method type its linked target must have.
 */
public final class bt implements by {

    // Each site$ method links its call site once, caches it in Linkage$.cells, then invokes its target.
    private static ClientVersion site$491(bt owner) {
        // Each bridge reads a key seven above its own suffix: site$491 reads 498 and site$519
        // reads 526. So no two bridges in this class share an entry, and linking one never links
        // another.
        Linkage$ linkage = Linkage$.cells.get(498);
        // The bridge only attempts linking when it finds nothing stored under its key; once keep
        // has stored something, this block is skipped.
        if (linkage == null) {
            try {
                // An "f" site passes the owner class bt, two opaque strings and i.class. Whatever
                // type$15 builds must be exactly (bt)ClientVersion, the descriptor the invokeExact
                // below carries, or every call fails.
                linkage = Linkage$.keep(498, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class, "3:gp_FrF7LeGiVTEgujJaBTzfqRJSBwqByxXsuJcoXmbM", "3:WUcINoXrarAq_2dkbzszZrtSG49U2OnW7ewiUWgHNzVYe0A9vWpng6MfEApJfXHOz3MwW9wGhvX-jX8HBmT6_uNmjubVA-TTl1qoI_o3CYQ1C2D12F9or6GExGC6", i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                // Only LinkageError is caught, and it is stored through keep with a null site
                // rather than thrown. Any other exception from Linkage$.site propagates straight
                // out of this bridge without anything being kept.
                linkage = Linkage$.keep(498, (Linkage$)null, linkageError);
            }
        }

        // throwable exists only to carry the caught exception into pass; on the normal path it is
        // never assigned.
        Throwable throwable;
        try {
            // invokeExact applies no conversions: the descriptor here is built from the static
            // type of owner and the cast, so (bt)ClientVersion must equal the target's type.
            // Changing either without changing the site type makes each call throw
            // WrongMethodTypeException, which then goes through pass.
            return (ClientVersion)((CallSite)linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            // Because the result of pass is thrown, the method needs no return after the catch.
            // These bridges declare no checked exceptions, so the static type pass returns must be
            // unchecked for this line to compile.
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Takes a bt receiver and a world name; the site type from type$108 must be exactly (bt,
     * String)WorldHidden to match the call below.
     */
    private static WorldHidden site$492(bt receiver, String worldName) {
        Linkage$ linkage = Linkage$.cells.get(499);
        if (linkage == null) {
            try {
                // A "v" site differs from an "f" site: after the receiver class it passes a single
                // opaque string and a second MethodType, here from type$109, before i.class.
                linkage = Linkage$.keep(499, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$108(), bt.class, "3:gmkl4S6khOKWBDL1wWTfcey_A4LMvJTlH-dvQGQ_TQw", type$109(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(499, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            // Arguments go in the order of the site type, receiver first; passing (worldName,
            // receiver) would produce (String, bt)WorldHidden and fail the exact match.
            return (WorldHidden)((CallSite)linkage.get()).getTarget().invokeExact(receiver, worldName);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * The class handed to Linkage$.site here is ah, the receiver's type, not bt. The lookup is
     * still MethodHandles.lookup() called in bt, so access is resolved with bt's rights.
     */
    private static String site$493(ah value) {
        Linkage$ linkage = Linkage$.cells.get(500);
        if (linkage == null) {
            try {
                // type$1 serves here as the second type, while the zero-argument "s" bridges below
                // use it as their whole site type. Their invokeExact() returning String requires
                // it to be ()String, the receiver-free form of type$110.
                linkage = Linkage$.keep(500, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$110(), ah.class, "3:V1CgxjSTibAxRYaXP0Y60FKL7J_hGq9DMTA93Uuj3XI", type$1(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(500, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Returns a raw Set; element types are not checked, so callers cast elements themselves.
     */
    private static Set site$494(WorldHidden record) {
        Linkage$ linkage = Linkage$.cells.get(501);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(501, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$122(), WorldHidden.class, "3:xXa47M_hifNhF7yDdH_oa83hHaamsIA4fmP0bSnM", type$39(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(501, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            // type$39 is the second type in every Set-returning "v" bridge here, with receivers
            // WorldHidden, s.BlockProtection and s.ItemProtection alike.
            return (Set)((CallSite)linkage.get()).getTarget().invokeExact(record);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * From here, four bridges take no arguments and return a String, using handle$0 with the name
     * "s". They pass no receiver class, no second type and no i.class, only type$1 and one opaque
     * string.
     */
    private static String site$495() {
        Linkage$ linkage = Linkage$.cells.get(502);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(502, Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:EkMMSAmWXoISPsHGgn66NfH_WU1hzyIPyc60sqiW_14"), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(502, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            // The cast to String is part of the invokeExact descriptor ()String, not just a
            // conversion for the return statement; removing it would change the descriptor to
            // ()Object.
            return (String)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Same zero-argument shape as site$495, under key 503; the string argument is the only input
     * that distinguishes these four sites.
     */
    private static String site$496() {
        Linkage$ linkage = Linkage$.cells.get(503);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(503, Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:q3GwbWXT6TXOvHnFzCBDyUS2H-Dc92Eh7uIHU_gETMUpBg"), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(503, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        // linkage.get() must yield a CallSite when linking succeeded. getTarget() is read on every
        // call rather than saved, so if the site's target is changed later, the next call uses the
        // new one.
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Key 504; apart from the key and the string, this bridge is identical to the other "s"
     * bridges.
     */
    private static String site$497() {
        Linkage$ linkage = Linkage$.cells.get(504);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(504, Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:rlwtAadayjRgxB7Lvl0JVhatXs7FeXJ7fliW9zybK7Ni5w"), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(504, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Key 505, the last of the four zero-argument String bridges.
     */
    private static String site$498() {
        Linkage$ linkage = Linkage$.cells.get(505);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(505, Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(), "3:yQjTVz9uFs_O_QjcSnuO37Zgidl39hy6zW9xdGId55g"), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(505, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Same shape and helper types as site$494, (WorldHidden)Set with type$122 and type$39, but a
     * different key (506) and string, so the two are linked and cached separately.
     */
    private static Set site$499(WorldHidden record) {
        Linkage$ linkage = Linkage$.cells.get(506);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(506, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$122(), WorldHidden.class, "3:cGhzeuTV_b7f3f8qX7uEO61JfjvH8MA10n-6dqz7", type$39(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(506, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (Set)((CallSite)linkage.get()).getTarget().invokeExact(record);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Returns a primitive long: the (long) cast makes the descriptor (m)long. A cast to Long would
     * describe (m)Long, which type$23 must not be for this to work, so the primitive cast is
     * required.
     */
    private static long site$500(m network) {
        Linkage$ linkage = Linkage$.cells.get(507);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(507, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$23(), m.class, "3:J_nMuPHqbEVGsLB8jbM9zsjtDSg8M3s4GvNpfSw_4XE", type$24(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(507, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (long)((CallSite)linkage.get()).getTarget().invokeExact(network);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Reads an AegishiderPlugin from a bt through an "f" site with type$12; site$506 has the same
     * shape under key 513 with other strings.
     */
    private static AegishiderPlugin site$501(bt receiver) {
        Linkage$ linkage = Linkage$.cells.get(508);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(508, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class, "3:9EF__AqwJiErUfPE36pZijqN6MIzSTTWiJDghSUEOD4", "3:vLDW542mAkgVby-Xwv4fmtBufZuMONySPkXfDjR26GXSRLqLHw_icfOK2K-pafUyJPj3US3YP590RWMDn84Ek-QfXlxg", i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(508, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (AegishiderPlugin)((CallSite)linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    private static long site$502(bt receiver) {
        Linkage$ linkage = Linkage$.cells.get(509);
        if (linkage == null) {
            try {
                // type$181, defined just below, supplies this site's type (bt)long.
                linkage = Linkage$.keep(509, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$181(), bt.class, "3:0OsTkA-rLMXR1zFDLPBvj0_IiC6Zd4I6E7fhnn674hI", "3:4lzMf30i9qU2xg2uTNGc6_mi-ZwvWQ53Hbfq6HA", i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(509, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (long)((CallSite)linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Long.TYPE is the primitive long class, matching the (long) cast in site$502. Using
     * Long.class here would describe a boxed return and break the exact match.
     */
    private static MethodType type$181() {
        Class[] parameters = new Class[]{bt.class};
        return MethodType.methodType(Long.TYPE, parameters);
    }

    /**
     * Returns nothing; the target is called only for its effect on the receiver.
     */
    private static void site$503(bt receiver) {
        Linkage$ linkage = Linkage$.cells.get(510);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(510, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$182(), bt.class, "3:oHdPVjtSgTFLdlXgx3j6LCJ9wz06_xfu_oMwDN6J4kQ", type$32(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(510, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        // The invokeExact stands alone as a statement, so its descriptor is (bt)void. Assigning or
        // casting the result would change the descriptor away from type$182 and fail the match.
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Void.TYPE is how MethodType expresses a void return; the single parameter bt is the receiver
     * passed by site$503.
     */
    private static MethodType type$182() {
        Class[] parameters = new Class[]{bt.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Returns a raw ConcurrentHashMap read from a bt through an "f" site typed by type$29; key and
     * value types are not checked here.
     */
    private static ConcurrentHashMap site$504(bt receiver) {
        Linkage$ linkage = Linkage$.cells.get(511);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(511, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$29(), bt.class, "3:8G_lDC0YT8TKP60_9eOQhBXEOi7JNAkruauyI9NzFkI", "3:BAUwqJ0ceS1o82kCkHjU8mjlpjUagagRIBPL57afghkg5QLqwMtBguD-zQ7_k_rp3uo__E4V8NpHXaeEljssMPuNi_g", i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(511, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (ConcurrentHashMap)((CallSite)linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Takes an m receiver and a String name and returns an s. That s is the type seven later
     * bridges take: site$507, site$508, site$510, site$512, site$514, site$516 and site$518.
     */
    private static s site$505(m network, String name) {
        Linkage$ linkage = Linkage$.cells.get(512);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(512, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$56(), m.class, "3:KO_vRIYA4yvj0CXe-mp2KWS8E86vjsaep6RQg1aDy3c", type$57(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(512, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (s)((CallSite)linkage.get()).getTarget().invokeExact(network, name);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Same (bt)AegishiderPlugin shape as site$501, but under its own key 513 and strings, so the
     * two sites are linked separately.
     */
    private static AegishiderPlugin site$506(bt receiver) {
        Linkage$ linkage = Linkage$.cells.get(513);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(513, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class, "3:l5LzoV1SBqze01_1iL40EmDdXe-zi-xId0Rfogcce9c", "3:iXYiNom1-TMHmORLsgdd0OZKGSS1ig-Nbr_0a9BHrnDOMhQn4m3FPGOI7iP7xJxPxWGHZImg3RrW32KnBwW5SHTAJeGe", i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(513, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (AegishiderPlugin)((CallSite)linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * The cast (boolean) keeps the descriptor (s)boolean; type$36 is the site type and type$37 the
     * second type.
     */
    private static boolean site$507(s shield) {
        Linkage$ linkage = Linkage$.cells.get(514);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(514, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$36(), s.class, "3:Sukk2ZmkQfRPKw2_KiQboKw2K9cUh0LQmIe9SggyRQ", type$37(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(514, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(shield);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * A second (s)boolean site with identical helper types; only key 515 and the string set it
     * apart from site$507.
     */
    private static boolean site$508(s shield) {
        Linkage$ linkage = Linkage$.cells.get(515);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(515, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$36(), s.class, "3:0JlUF9R0aZnBDkB14hOcnewaEFZ2goSuSAGk34rnYqY", type$37(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(515, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(shield);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * type$37 is the second type for three boolean bridges with different receivers: s, s.YShield
     * here, and s.TunnelShield in site$511. Only the site type (type$58 here) changes with the
     * receiver.
     */
    private static boolean site$509(s.YShield y) {
        Linkage$ linkage = Linkage$.cells.get(516);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(516, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$58(), s.YShield.class, "3:VKEDvud52sC4gQzL4CMXuoHBQj3XF2RTBexX5Ugi", type$37(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(516, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(y);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Returns the s.YShield that site$509 can then read a boolean from; the receiver is an s, as
     * in the other s bridges.
     */
    private static s.YShield site$510(s shield) {
        Linkage$ linkage = Linkage$.cells.get(517);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(517, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$54(), s.class, "3:O01B62dqRu6MiK2uvBCz7Spr-mhwLcV9ooS_fg9tU-c", type$55(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(517, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (s.YShield)((CallSite)linkage.get()).getTarget().invokeExact(shield);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Reads a boolean from an s.TunnelShield, the type returned by site$512, with the shared
     * second type type$37.
     */
    private static boolean site$511(s.TunnelShield tunnel) {
        Linkage$ linkage = Linkage$.cells.get(518);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(518, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$113(), s.TunnelShield.class, "3:qPM8RrqMcH-HVrxowftrzit3k56CIz9nMs2nxQf_", type$37(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(518, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(tunnel);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Returns an s.TunnelShield from an s; its site type comes from type$183 below and its second
     * type from type$115.
     */
    private static s.TunnelShield site$512(s shield) {
        Linkage$ linkage = Linkage$.cells.get(519);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(519, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$183(), s.class, "3:llO_jkwu773OyLYzdqyRWRutKFT_vIiN_G1VE6TejQY", type$115(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(519, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (s.TunnelShield)((CallSite)linkage.get()).getTarget().invokeExact(shield);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Builds (s)s.TunnelShield, the receiver-first form that matches the invokeExact in site$512.
     */
    private static MethodType type$183() {
        Class[] parameters = new Class[]{s.class};
        return MethodType.methodType(s.TunnelShield.class, parameters);
    }

    /**
     * Reads a raw Set from an s.BlockProtection, the type site$514 and site$516 return; site$515
     * has the same shape under key 522.
     */
    private static Set site$513(s.BlockProtection protection) {
        Linkage$ linkage = Linkage$.cells.get(520);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(520, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$38(), s.BlockProtection.class, "3:-3w94n7vkKUbRUz91a-nmeG6qhruzSJA7SK6vIFu", type$39(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(520, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (Set)((CallSite)linkage.get()).getTarget().invokeExact(protection);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Returns an s.BlockProtection from an s with type$40 and type$41; site$516 repeats this shape
     * under key 523 with a different string.
     */
    private static s.BlockProtection site$514(s shield) {
        Linkage$ linkage = Linkage$.cells.get(521);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(521, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$40(), s.class, "3:Pclf6YoSsytce0HeD9HmZyVxbHllvNiUiI9RK2dxjQ", type$41(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(521, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (s.BlockProtection)((CallSite)linkage.get()).getTarget().invokeExact(shield);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Identical in shape to site$513, (s.BlockProtection)Set, but linked and cached under key 522.
     */
    private static Set site$515(s.BlockProtection protection) {
        Linkage$ linkage = Linkage$.cells.get(522);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(522, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$38(), s.BlockProtection.class, "3:pmEYyzpRxRP63UrOCatH-S5Xu3EPtkPowZN2wvgY", type$39(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(522, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (Set)((CallSite)linkage.get()).getTarget().invokeExact(protection);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Second (s)s.BlockProtection site; sharing type$40 and type$41 with site$514 does not share
     * its cached link.
     */
    private static s.BlockProtection site$516(s shield) {
        Linkage$ linkage = Linkage$.cells.get(523);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(523, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$40(), s.class, "3:KOJ0sxABD0JKZdcGbafTaVUeS9NUJs9EYQ5lAKxJQg", type$41(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(523, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (s.BlockProtection)((CallSite)linkage.get()).getTarget().invokeExact(shield);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Reads a raw Set from the s.ItemProtection that site$518 returns, typed by type$184 below
     * with the shared second type type$39.
     */
    private static Set site$517(s.ItemProtection protection) {
        Linkage$ linkage = Linkage$.cells.get(524);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(524, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$184(), s.ItemProtection.class, "3:tQNG7FO8AQBZkvqXAFNMLv4kv_BHirp_Ze6njdqy", type$39(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(524, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (Set)((CallSite)linkage.get()).getTarget().invokeExact(protection);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Builds (s.ItemProtection)Set, the descriptor of the invokeExact in site$517.
     */
    private static MethodType type$184() {
        Class[] parameters = new Class[]{s.ItemProtection.class};
        return MethodType.methodType(Set.class, parameters);
    }

    /**
     * Worked pairing: the site type type$185 is (s)s.ItemProtection, and the second type type$186
     * is ()s.ItemProtection. The two differ only by the leading s receiver parameter.
     */
    private static s.ItemProtection site$518(s shield) {
        Linkage$ linkage = Linkage$.cells.get(525);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(525, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$185(), s.class, "3:PK86AV03P72rzIYOvConOyYVh5vngDgdtqomchUoG5Q", type$186(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(525, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            return (s.ItemProtection)((CallSite)linkage.get()).getTarget().invokeExact(shield);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Site type for site$518: the s receiver first, then the s.ItemProtection return.
     */
    private static MethodType type$185() {
        Class[] parameters = new Class[]{s.class};
        return MethodType.methodType(s.ItemProtection.class, parameters);
    }

    /**
     * An empty parameter array gives a type with no parameters, leaving only the s.ItemProtection
     * return.
     */
    private static MethodType type$186() {
        Class[] parameters = new Class[0];
        return MethodType.methodType(s.ItemProtection.class, parameters);
    }

    /**
     * The only bridge here using handle$4 with the name "m". It names da as its class rather than
     * the argument's type, and it passes type$187 as both the site type and the second type, so no
     * parameter is dropped between them.
     */
    private static Set site$519(Set source) {
        Linkage$ linkage = Linkage$.cells.get(526);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(526, Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$187(), da.class, "3:XT9Z5GN5AUr1bhBSVkJ9_rsiSJZQ65B3CugykV_u5Sk", type$187(), i.class), (Throwable)null);
            } catch (LinkageError linkageError) {
                linkage = Linkage$.keep(526, (Linkage$)null, linkageError);
            }
        }

        Throwable throwable;
        try {
            // The Set argument is passed as is and the result is a raw Set; whether it is the same
            // object or a new one depends on the linked target.
            return (Set)((CallSite)linkage.get()).getTarget().invokeExact(source);
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Called twice when site$519 links, once for each type slot; the two MethodType values are
     * equal, both (Set)Set.
     */
    private static MethodType type$187() {
        Class[] parameters = new Class[]{Set.class};
        return MethodType.methodType(Set.class, parameters);
    }
}
