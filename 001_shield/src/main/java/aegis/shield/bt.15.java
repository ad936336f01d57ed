/*
 * Wraps each call in a private static method that links one CallSite on first use, keeps it in a
 * numbered cell of Linkage$.cells, and invokes its target with invokeExact. Each wrapper reads its
 * cell and links only when the cell is null. It stores either the linked site or the LinkageError
 * through Linkage$.keep, and rethrows any throwable from the target through Linkage$.pass. The
 * signatures chain by type: a PacketSendEvent with the shield yields a PacketContext, a
 * PacketContext yields an ah or a UUID, an ah yields a boolean, a String or a long, and a String
 * name yields a WorldHidden and from it a s.TunnelShield. Any wrapper may be called first, since
 * each links its own site when its cell is null.
 */
package aegis.shield;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.util.UUID;
import org.bukkit.Material;

/**
 * The wrappers below use cells 358 through 386, one per method, and each index is the method's
 * number plus 7: site$351 reads cell 358 and site$379 reads cell 386. A new wrapper needs an
 * unused index. If two wrappers shared a cell, the second would skip linking and invoke the site
 * the first had kept, with a method type that does not match its own call.
 */
public final class bt implements by {

    // Each call site is linked on first use and kept in its cell; a linkage failure is kept as well.
    private static bk site$351(bt shield) {
        // The cell is read first, so every call after the first skips linking and goes straight to
        // the kept Linkage$.
        Linkage$ linked = Linkage$.cells.get(358);
        // Only a null cell leads to linking; a cell that already holds a linked site or a kept
        // failure is used as it is.
        if (linked == null) {
            try {
                // handle$1 with name "f", owner bt.class and two string arguments is the pattern
                // shared by every wrapper that takes a bt alone: site$351, 359, 363, 372, 374, 377
                // and 378.
                linked = Linkage$.keep(358,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:bxDsEZrkljiKQCXvg9hTqqtjnpExoJo1GvzLO2PDsqU",
                        "3:PkdP9ICYO0Z9x7ebqnolauzgGVlL48sJgzhv8S452m5nMQ8NWJYRM1fFv3Xu", i.class), null);
            } catch (LinkageError error) {
                // Only LinkageError is caught here. Any other exception from Linkage$.site or from
                // the handle$ and type$ calls leaves the wrapper without reaching Linkage$.keep.
                linked = Linkage$.keep(358, null, error);
            }
        }
        try {
            // invokeExact matches the call's static type exactly, so the (bk) cast and the single
            // bt argument form the type (bt)bk; changing the cast, for example to Object, makes
            // the call fail at run time instead of converting the value.
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            // The throwable returned by Linkage$.pass for the caught one is thrown here; the throw
            // statement tells the compiler the method ends, so no return is needed after the
            // catch.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links with handle$3, name "v" and owner bt.class, and turns the shield and a PacketSendEvent
     * into a PacketContext. That is the type site$354, 357, 365, 366, 370 and 375 take as their
     * only argument.
     */
    private static PacketContext site$352(bt shield, PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(359);
        if (linked == null) {
            try {
                linked = Linkage$.keep(359,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$148(), bt.class,
                        "3:Lh7P-7yGJoJfskFvd3yyURDAfffGz4bxXxSRExmEzfY", type$149(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(359, null, error);
            }
        }
        try {
            // The exact type is (bt, PacketSendEvent)PacketContext; both arguments keep their
            // declared types and the result is cast straight to PacketContext.
            return (PacketContext) ((CallSite) linked.get()).getTarget().invokeExact(shield, event);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes an ah and returns a boolean. It passes type$37, as do site$360 and site$368, the other
     * single-argument wrappers that return boolean.
     */
    private static boolean site$353(ah context) {
        Linkage$ linked = Linkage$.cells.get(360);
        if (linked == null) {
            try {
                linked = Linkage$.keep(360,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$101(), ah.class,
                        "3:9TP77D25CseZCHumSKFZlI583Xly1UoywPBHTZWmbQ", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(360, null, error);
            }
        }
        try {
            // The primitive (boolean) cast keeps the return type primitive; a Boolean cast would
            // change the call's type and no longer match.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Maps a PacketContext to an ah using type$150 and type$151. site$357, 365, 366 and 370 have
     * the same signature and types but read cells 364, 372, 373 and 377 and pass their own
     * strings, so each links its own site.
     */
    private static ah site$354(PacketContext packetContext) {
        Linkage$ linked = Linkage$.cells.get(361);
        if (linked == null) {
            try {
                linked = Linkage$.keep(361,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class,
                        "3:UAOyTBsmJkiHuRWbTlsGYjjBYIHB-5uz-Xd9avwf", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(361, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(packetContext);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes the shield and a String name and returns a WorldHidden, the argument type of site$361,
     * 367 and 368.
     */
    private static WorldHidden site$355(bt shield, String name) {
        Linkage$ linked = Linkage$.cells.get(362);
        if (linked == null) {
            try {
                linked = Linkage$.keep(362,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$108(), bt.class,
                        "3:uY4oy5H1G-XYiIbVba71YQJqvNwEweOVEv1MfjnyJ-M", type$109(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(362, null, error);
            }
        }
        try {
            return (WorldHidden) ((CallSite) linked.get()).getTarget().invokeExact(shield, name);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Maps an ah to a String, passing type$110 and type$1 to the linker.
     */
    private static String site$356(ah context) {
        Linkage$ linked = Linkage$.cells.get(363);
        if (linked == null) {
            try {
                linked = Linkage$.keep(363,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$110(), ah.class,
                        "3:y_msrDZMjWqsrul4XoN0G2qRmz6G9glr8MnSjjHUCmg", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(363, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same signature as site$354 but a separate site kept in cell 364; merging the two would make
     * one call share the other's cell.
     */
    private static ah site$357(PacketContext packetContext) {
        Linkage$ linked = Linkage$.cells.get(364);
        if (linked == null) {
            try {
                linked = Linkage$.keep(364,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class,
                        "3:GJboxzRSbObOeU5Dn13Usu-mkUFiymEHEEJuIjyC", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(364, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(packetContext);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The only wrapper that links through handle$4 with name "m" and owner cz.class, and it passes
     * type$152 twice. It takes three ints and returns a long, with no shield or context argument.
     */
    private static long site$358(int first, int second, int third) {
        Linkage$ linked = Linkage$.cells.get(365);
        if (linked == null) {
            try {
                linked = Linkage$.keep(365,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$152(), cz.class,
                        "3:kC6Is8twEYMZ135JYh2Q6JSGIlTWYXUV2YUtNTG80KA", type$152(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(365, null, error);
            }
        }
        try {
            // The int parameters fix the exact type (int, int, int)long, so the three values reach
            // the target in this order and without widening.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(first, second, third);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes the shield and returns the AegishiderPlugin through handle$1 and type$12. site$363 has
     * the same signature but its own site in cell 370 instead of 366.
     */
    private static AegishiderPlugin site$359(bt shield) {
        Linkage$ linked = Linkage$.cells.get(366);
        if (linked == null) {
            try {
                linked = Linkage$.keep(366,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:NNOt8VghBmc-3Lq2PwGtT0P0M8AIAaEL2VTVmne-P-A",
                        "3:8JclB7mmJLIdtrYpJm0qFiltfhsyvCUchDkjXzUuoxii22oy6mmZkTPU5GDL2ISD66mHdrpmAxN0zET3PQOCGz6bXJll",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(366, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a s.TunnelShield, as returned by site$361 or site$367, and returns a boolean.
     */
    private static boolean site$360(s.TunnelShield tunnel) {
        Linkage$ linked = Linkage$.cells.get(367);
        if (linked == null) {
            try {
                linked = Linkage$.keep(367,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$113(), s.TunnelShield.class,
                        "3:kLIoyRdlxvdCjXVaXQ_7ZiiiQMYGGoomB5q12z5H", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(367, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tunnel);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Maps a WorldHidden to its s.TunnelShield with type$114 and type$115. site$367 does the same
     * through cell 374 instead of 368.
     */
    private static s.TunnelShield site$361(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(368);
        if (linked == null) {
            try {
                linked = Linkage$.keep(368,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$114(), WorldHidden.class,
                        "3:Ae4W5xv3-XwJGF-q6-G4Fp7wQM1qhzOD5IVSa6Vn", type$115(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(368, null, error);
            }
        }
        try {
            return (s.TunnelShield) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The widest wrapper: six arguments, cx, two longs, an int, an ah and a s.TunnelShield,
     * returning an int, with cx.class as owner. Its ah and s.TunnelShield parameters have the
     * types that the PacketContext wrappers and site$361 return.
     */
    private static int site$362(cx target, long first, long second, int value, ah context, s.TunnelShield tunnel) {
        Linkage$ linked = Linkage$.cells.get(369);
        if (linked == null) {
            try {
                linked = Linkage$.keep(369,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$153(), cx.class,
                        "3:LpWJ1kX5fhEiGtNpPhf0WZEJh2RG8VIviTibydtP20g", type$154(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(369, null, error);
            }
        }
        try {
            // invokeExact matches by position and type. Swapping first and second still links and
            // silently passes them swapped, while swapping value with a long no longer matches
            // (cx, long, long, int, ah, s.TunnelShield)int.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(target, first, second, value, context, tunnel);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same signature and types as site$359 but its own site in cell 370, so the two link
     * separately.
     */
    private static AegishiderPlugin site$363(bt shield) {
        Linkage$ linked = Linkage$.cells.get(370);
        if (linked == null) {
            try {
                linked = Linkage$.keep(370,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:B3TNHRJAy44w59tMRy7G-js63OeuHOjG_YxgaglgleU",
                        "3:DszUN29Zvi6v6VY0RLq85VxQDIsipRU93YN23UFtBesd1TbmZ_rG-tvMhIhB_x5hisCjvS_ymZkRwc645zWsatftdhm0",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(370, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Maps an ah to a long using type$102 and type$24; site$369 shares the types but keeps its
     * site in cell 376 instead of 371.
     */
    private static long site$364(ah context) {
        Linkage$ linked = Linkage$.cells.get(371);
        if (linked == null) {
            try {
                linked = Linkage$.keep(371,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$102(), ah.class,
                        "3:_NVcx0JD67btbGB2UJpraBuNeIAtokiI8RoSOL0M5XQ", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(371, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * PacketContext to ah again, linked into cell 372 with its own string.
     */
    private static ah site$365(PacketContext packetContext) {
        Linkage$ linked = Linkage$.cells.get(372);
        if (linked == null) {
            try {
                linked = Linkage$.keep(372,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class,
                        "3:cjj6ORSXsAnp5JmDzgegQILhlx7nRgaD4DlCbeCM", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(372, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(packetContext);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * PacketContext to ah, linked into cell 373; cells 372 and 373 are adjacent but distinct.
     */
    private static ah site$366(PacketContext packetContext) {
        Linkage$ linked = Linkage$.cells.get(373);
        if (linked == null) {
            try {
                linked = Linkage$.keep(373,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class,
                        "3:VVvQUMMDqZDuWfmDq-Gpqqw7S2Tem8GG1pzmdXls", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(373, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(packetContext);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * WorldHidden to s.TunnelShield, kept in cell 374; the result has the type that site$360 and
     * site$362 take.
     */
    private static s.TunnelShield site$367(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(374);
        if (linked == null) {
            try {
                linked = Linkage$.keep(374,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$114(), WorldHidden.class,
                        "3:xPqR75SScYeglfd4I4R3rpcef6K6Z5gtKozslCHp", type$115(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(374, null, error);
            }
        }
        try {
            return (s.TunnelShield) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a WorldHidden and returns a boolean, passing type$155 and type$37.
     */
    private static boolean site$368(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(375);
        if (linked == null) {
            try {
                linked = Linkage$.keep(375,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$155(), WorldHidden.class,
                        "3:38bggjrX_Hu4uj2OImrI105r4mqc7oiMkLTnlKse", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(375, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * ah to long again, in cell 376; the long cast keeps the return primitive for the exact match.
     */
    private static long site$369(ah context) {
        Linkage$ linked = Linkage$.cells.get(376);
        if (linked == null) {
            try {
                linked = Linkage$.keep(376,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$102(), ah.class,
                        "3:HMahSkoCv1L34gLBVFJa0ihUiCmgS4pjELcxnevJlOQ", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(376, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The last PacketContext to ah wrapper, kept in cell 377.
     */
    private static ah site$370(PacketContext packetContext) {
        Linkage$ linked = Linkage$.cells.get(377);
        if (linked == null) {
            try {
                linked = Linkage$.keep(377,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class,
                        "3:ZVEkMcER5owpKCBsJEryqMrkWg9F7YfXhiD8en6u", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(377, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(packetContext);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes an au and two longs and returns a Material, with au.class as owner. The au comes from
     * site$372, and the Material has the type site$376 takes.
     */
    private static Material site$371(au structure, long first, long second) {
        Linkage$ linked = Linkage$.cells.get(378);
        if (linked == null) {
            try {
                linked = Linkage$.keep(378,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$156(), au.class,
                        "3:vFDpPPyglSADZR39qG6eTxjd9vXHhfZsw7L1_A51tXs", type$157(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(378, null, error);
            }
        }
        try {
            // The exact type is (au, long, long)Material; the two longs go in the declared order.
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(structure, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns the au held for the shield through handle$1 and type$77; its result has the receiver
     * type site$371 expects.
     */
    private static au site$372(bt shield) {
        Linkage$ linked = Linkage$.cells.get(379);
        if (linked == null) {
            try {
                linked = Linkage$.keep(379,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$77(), bt.class,
                        "3:VgT1ovQtkz47RSSzm3GRVdjw91lOIHaCEp1ZtbctQuU",
                        "3:2CfMgfqV_KtMaVW0CfLneOoWWTjiAuZHBMgJTipK58wPbD3ndaFzpT3qP10-", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(379, null, error);
            }
        }
        try {
            return (au) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a y, a UUID and a long and returns a boolean. The y comes from site$374 and the UUID
     * from site$375.
     */
    private static boolean site$373(y target, UUID playerUuid, long value) {
        Linkage$ linked = Linkage$.cells.get(380);
        if (linked == null) {
            try {
                linked = Linkage$.keep(380,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$158(), y.class,
                        "3:DPrvPc_s51J2bcrvG4ft-KcQLJLaEEse4yXp1nXkx0k", type$159(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(380, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, playerUuid, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns the y for the shield through handle$1 and type$107, the first argument of site$373.
     */
    private static y site$374(bt shield) {
        Linkage$ linked = Linkage$.cells.get(381);
        if (linked == null) {
            try {
                linked = Linkage$.keep(381,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$107(), bt.class,
                        "3:zrv4zmCIu-tcABFRXblb6zD1rB95030keg75CRYQNQ",
                        "3:WFrJFluVkpuzUv8MfMwgx9CJcSRxuNuZB1UJu34vRAVvjzMG5cbmesxk_ng", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(381, null, error);
            }
        }
        try {
            return (y) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Maps a PacketContext to a UUID with type$160 and type$161; this is the only wrapper that
     * yields a UUID.
     */
    private static UUID site$375(PacketContext packetContext) {
        Linkage$ linked = Linkage$.cells.get(382);
        if (linked == null) {
            try {
                linked = Linkage$.keep(382,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$160(), PacketContext.class,
                        "3:LvhnuCUVAxe18K_X6jnbuSh9MymRZRFYsJMOdSvc", type$161(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(382, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(packetContext);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a cc, a ClientVersion and a Material and returns an int. Its inputs have the types
     * returned by site$377, site$378 and site$371.
     */
    private static int site$376(cc codes, ClientVersion clientVersion, Material material) {
        Linkage$ linked = Linkage$.cells.get(383);
        if (linked == null) {
            try {
                linked = Linkage$.keep(383,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$162(), cc.class,
                        "3:dVbFagQI8AZqXRci_n-K9jkp44xBiByM-CwHkvm18kQ", type$139(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(383, null, error);
            }
        }
        try {
            // The exact type is (cc, ClientVersion, Material)int; the primitive int cast is needed
            // for the match.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(codes, clientVersion, material);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns the cc for the shield through handle$1 and type$33, the first argument of site$376.
     */
    private static cc site$377(bt shield) {
        Linkage$ linked = Linkage$.cells.get(384);
        if (linked == null) {
            try {
                linked = Linkage$.keep(384,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$33(), bt.class,
                        "3:jvk36g3Mfds4m8fs3QBrTX_kQ9k_MwLmRanL7P5-_b0",
                        "3:zgW6Imj5ww3zr6tDhcoBtnV-MOE033MyXFBAe0XhXCKJWf7x5Miz6MOaO9c_", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(384, null, error);
            }
        }
        try {
            return (cc) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns the ClientVersion for the shield through handle$1 and type$15.
     */
    private static ClientVersion site$378(bt shield) {
        Linkage$ linked = Linkage$.cells.get(385);
        if (linked == null) {
            try {
                linked = Linkage$.keep(385,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class,
                        "3:B9CbVmIlfZaZQzj6rq_MZrRku9o1j5azZ6h93uB92Mg",
                        "3:BoN884GHYyEwzCRE3x8LCMAAvAvjVBP_nF6sjfwAayledIPWXI8kRqQzz2pSaIfFUGtemXQ1adXNANEj-6ce55gLxd-qlG7OF4lNBTNSDQa90P6OUXeD_SqALveW",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(385, null, error);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes the shield and two longs and returns a boolean, using type$163 and type$76. It is kept
     * in cell 386, the highest index in this range.
     */
    private static boolean site$379(bt shield, long first, long second) {
        Linkage$ linked = Linkage$.cells.get(386);
        if (linked == null) {
            try {
                linked = Linkage$.keep(386,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$163(), bt.class,
                        "3:Mcw1jyHVQ2DPoHmmQrFT2aD0QkZogq-GL1HjrQ6iqh8", type$76(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(386, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(shield, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
