/*
 * Provides the private static call stubs of class bt. Each stub looks up a cell in the shared
 * Linkage$.cells table under its own fixed index, builds and stores that cell on first use, then
 * calls the target of the linked CallSite with its own arguments. Three handles are used: handle$1
 * stubs take only a bt owner and return one value, handle$3 stubs pass a receiver plus any further
 * arguments, and handle$4 stubs take only primitive arguments. The indices run from 387 to 415,
 * always seven above the stub's number, and no two stubs may share one.
 */
package aegis.shield;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.util.Set;
import java.util.UUID;
import org.bukkit.Material;

/**
 * Implements by. The members shown are the twenty-seven private static stubs, and each repeats the
 * same link-then-invoke pattern.
 */
public final class bt implements by {

    // Each site links its call site on first use and caches it, or the linkage error, in a Linkage$ cell.
    private static String site$380(cc receiver, ClientVersion version, int value) {
        // The cell index 387 belongs to this stub alone. If another stub with a different argument
        // or return type read this cell, invokeExact there would throw WrongMethodTypeException.
        Linkage$ linked = Linkage$.cells.get(387);
        // Null means nothing has been stored under this index yet, so linking runs only on a
        // stub's first call. After that, the stored cell is reused whether it holds a call site or
        // a linkage error.
        if (linked == null) {
            try {
                // The lookup is taken here, in bt, so that linking resolves with this class's
                // access rights. Besides the handle and the lookup, the arguments are the name
                // "v", a method type, the receiver class cc, an opaque string, a second type and
                // i.class, passed through unread.
                linked = Linkage$.keep(387,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$164(), cc.class,
                        "3:BZ1dyanBM_NA0ZwIIVMeGi7THm5RUlnDfmQdAjVthJI", type$165(), i.class), null);
            } catch (LinkageError error) {
                // A failed link is stored too, with a null site. Later calls then find a non-null
                // cell and do not try to link again.
                linked = Linkage$.keep(387, null, error);
            }
        }
        // Invocation is outside the linking try block, so a failure raised by the target is not
        // caught as a LinkageError and stored in the cell.
        try {
            // invokeExact matches the call's static types exactly. Here that means (cc,
            // ClientVersion, int) returning String, enforced by the cast, so changing a parameter
            // type or dropping the cast breaks the match with the linked target.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver, version, value);
        } catch (Throwable thrown) {
            // The method declares no checked exceptions, so whatever pass returns must be
            // unchecked. Writing throw in front of it also lets the compiler see that the method
            // ends here.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * An owner-only stub, linked through handle$1 with the name "f", two opaque strings and bt as
     * the lookup class. It returns the cc type that site$380 and site$387 take as their receiver.
     */
    private static cc site$381(bt owner) {
        Linkage$ linked = Linkage$.cells.get(388);
        if (linked == null) {
            try {
                // The cell index is 388, which is 381 plus 7. The handle$1 stubs pass two strings
                // where the handle$3 stubs pass a string and a second method type.
                linked = Linkage$.keep(388,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$33(), bt.class,
                        "3:f1yK0xcBOmmzk4MA0FeC-X26QMzR7-qIlxW11mjpaNk",
                        "3:-yuomyZb_eSQG4holsCfHKYetKekMLspr-_gIG46kEONDYLEJMRNMUbzTKRW", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(388, null, error);
            }
        }
        try {
            // The cast to cc fixes the return type of the exact call, so the target's type must be
            // (bt)cc.
            return (cc) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Reads a ClientVersion from the owner, the type that the second parameter of site$380 and
     * site$387 expects.
     */
    private static ClientVersion site$382(bt owner) {
        Linkage$ linked = Linkage$.cells.get(389);
        if (linked == null) {
            try {
                // This stub uses type$15, while the cc-returning owner stubs use type$33. Each
                // owner stub links with the method type that matches its own return cast.
                linked = Linkage$.keep(389,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class,
                        "3:XbJ_OpwQ7IHWX8-bY6GxivVjFMdaxOP1REqMSg8XBR8",
                        "3:NDm3Mgf1e_89AS3nWEYmbD1g4apUYrV1nywE-9k1Sze3zyMr3UOrevbVt5IS9reF3KOsFuEy9Qu6-aHuqjMvgjEihPwJ3e4be1lnplgu7url9Mb8GcfwTVO-LB_D",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(389, null, error);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a WorldHidden receiver and returns a raw Set. Because of the raw cast, the target's
     * return type in the exact call is Set itself and not a parameterised form.
     */
    private static Set site$383(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(390);
        if (linked == null) {
            try {
                linked = Linkage$.keep(390,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$122(), WorldHidden.class,
                        "3:LxlqzMzD1IimEcDO_zPSt6gFA8TE_2bR5n2XnX9s", type$39(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(390, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Receiver y plus a UUID and a long, returning a primitive boolean. The cast to (boolean)
     * keeps the return primitive; casting to Boolean would ask the target for a boxed result and
     * fail the exact match.
     */
    private static boolean site$384(y receiver, UUID playerId, long value) {
        Linkage$ linked = Linkage$.cells.get(391);
        if (linked == null) {
            try {
                linked = Linkage$.keep(391,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$158(), y.class,
                        "3:CC2XwfhDosK3jk1f07JU2cj5AuqYQOzp0K_cx5C0mF0", type$159(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(391, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(receiver, playerId, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Supplies the y receiver that site$384 takes. It links like the other owner stubs, in cell
     * 392.
     */
    private static y site$385(bt owner) {
        Linkage$ linked = Linkage$.cells.get(392);
        if (linked == null) {
            try {
                linked = Linkage$.keep(392,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$107(), bt.class,
                        "3:zztuYOMbMdtMRDDUubgqul90OmqnDdUjEMWmXYAcwQ",
                        "3:gVYNWv964u1PuhYplf08bbx5uI7eUcv9YC0j9u3UV6fCHmtVFzjJFjrK9zk", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(392, null, error);
            }
        }
        try {
            return (y) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a PacketContext and returns the UUID type that site$384 takes as its second argument.
     */
    private static UUID site$386(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(393);
        if (linked == null) {
            try {
                linked = Linkage$.keep(393,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$160(), PacketContext.class,
                        "3:0p-FMNM1t3dOh2z7VIu6X0fFvnwSlMmluvOSH2CF", type$161(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(393, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same receiver and first two parameter types as site$380, but with a Material argument and an
     * int result. It links separately in cell 394 with type$162 and type$139, because its exact
     * type differs.
     */
    private static int site$387(cc receiver, ClientVersion version, Material material) {
        Linkage$ linked = Linkage$.cells.get(394);
        if (linked == null) {
            try {
                linked = Linkage$.keep(394,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$162(), cc.class,
                        "3:8I4D_Pa00lWFUlu7-UrJGY-dO8izB4f2-200UBYK5GI", type$139(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(394, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(receiver, version, material);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Identical in shape to site$381, (bt)cc through type$33, but it uses its own cell, 395. The
     * two call sites are linked and cached independently and never share a target.
     */
    private static cc site$388(bt owner) {
        Linkage$ linked = Linkage$.cells.get(395);
        if (linked == null) {
            try {
                linked = Linkage$.keep(395,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$33(), bt.class,
                        "3:V3ZCbyLIp-2mnqhGl8dR9evuMill4iTUHk6yYZpGuFg",
                        "3:26ryZqh6TLj9mYLhTld_NXo0Ct55d18w4esbcpJazMcDMZRxf2pTsAn2P9D_", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(395, null, error);
            }
        }
        try {
            return (cc) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same shape as site$382, (bt)ClientVersion, but linked separately in cell 396 with its own
     * opaque strings.
     */
    private static ClientVersion site$389(bt owner) {
        Linkage$ linked = Linkage$.cells.get(396);
        if (linked == null) {
            try {
                linked = Linkage$.keep(396,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class,
                        "3:2EPcOy3iree7qUu7hhlqIt4vHe91lxgQTHIStUmSUKU",
                        "3:UGPZEn9mA3bBVWSQJ4J5eLEspdEPnnH3KOIHt54PxuYbtmZSnjOuBJCjiwG8hL-Je5IcLCbere5X-DbnOTAsdC4xdxxY4buNjSDJy6j96cwWIZllaUsGSBcfMha2",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(396, null, error);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Receiver au, two longs and a Material named fallback, returning a Material. The exact type
     * (au, long, long, Material)Material has to line up with type$126 and type$127.
     */
    private static Material site$390(au receiver, long first, long second, Material fallback) {
        Linkage$ linked = Linkage$.cells.get(397);
        if (linked == null) {
            try {
                linked = Linkage$.keep(397,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$126(), au.class,
                        "3:qgeiy6bOczmGnjpbXJhHgfHagvzFTamODGzB0ue14C8", type$127(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(397, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(receiver, first, second, fallback);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Owner stub that supplies the au receiver used by site$390, stored in cell 398.
     */
    private static au site$391(bt owner) {
        Linkage$ linked = Linkage$.cells.get(398);
        if (linked == null) {
            try {
                linked = Linkage$.keep(398,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$77(), bt.class,
                        "3:zt_hHIgDeYdSdYgulcE8i5Lz5WMYEEEtxbL2eetmKZ8",
                        "3:vd4_UgRgwvQsQo0vrEYWBhsguASy_EtEwi1tSKXHZ42ofUwGpzGr6pczRcmY", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(398, null, error);
            }
        }
        try {
            return (au) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes the same WorldHidden receiver as site$383 and site$401 but returns a Material. It
     * links in cell 399 with type$123 and type$43.
     */
    private static Material site$392(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(399);
        if (linked == null) {
            try {
                linked = Linkage$.keep(399,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$123(), WorldHidden.class,
                        "3:p8InVOBgJRuMlHFb6_OKqACKbin2EMUW_4IRT8mC", type$43(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(399, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Void stub. Without a cast, invokeExact is typed as returning void, so the linked target must
     * return void too, or the call throws WrongMethodTypeException.
     */
    private static void site$393(bk receiver) {
        Linkage$ linked = Linkage$.cells.get(400);
        if (linked == null) {
            try {
                linked = Linkage$.keep(400,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:8LXax4Cro53QY3s46EGUIcROgkZuYe9N0cXQd0u5M2o", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(400, null, error);
            }
        }
        // No value is returned here. Only the exception path goes through pass.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Supplies the bk receiver that site$393 takes, in cell 401.
     */
    private static bk site$394(bt owner) {
        Linkage$ linked = Linkage$.cells.get(401);
        if (linked == null) {
            try {
                linked = Linkage$.keep(401,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:uqcZq-tXMYqmzmoBL3BV3xetjUpwqb8bpHmwBBOJcJI",
                        "3:uGyot2g66sIZX-xLmQMu2WYzJe7YDSHENj1WYsWJCnW9deTiixUbUEuAy0dK", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(401, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Unlike the handle$1 owner stubs, this passes the bt owner as a receiver together with a
     * PacketSendEvent and returns a PacketContext. That PacketContext is the type that site$386,
     * site$397 and site$400 accept.
     */
    private static PacketContext site$395(bt owner, PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(402);
        if (linked == null) {
            try {
                linked = Linkage$.keep(402,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$148(), bt.class,
                        "3:rvPK258D5LR3NpJ4HrEDOw6yW89p1Mw5eVOYlL4s0bA", type$149(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(402, null, error);
            }
        }
        try {
            return (PacketContext) ((CallSite) linked.get()).getTarget().invokeExact(owner, event);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes an ah value and returns a primitive boolean, linked with type$101 and type$37. type$37
     * also appears in site$401, which has the same boolean return but a WorldHidden receiver.
     */
    private static boolean site$396(ah location) {
        Linkage$ linked = Linkage$.cells.get(403);
        if (linked == null) {
            try {
                linked = Linkage$.keep(403,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$101(), ah.class,
                        "3:uYXP5qZ7jk2zK5ATNkKRa9g_EZgfUpV7hA5m7YeqAA", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(403, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(location);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * PacketContext in, ah out, cached in cell 404.
     */
    private static ah site$397(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(404);
        if (linked == null) {
            try {
                linked = Linkage$.keep(404,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class,
                        "3:rafgcchLSjSzok32UjokphBorTdnOeKt_pw9odZQ", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(404, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes the owner and a String name and returns a WorldHidden. WorldHidden is the receiver
     * type of site$383, site$392 and site$401.
     */
    private static WorldHidden site$398(bt owner, String name) {
        Linkage$ linked = Linkage$.cells.get(405);
        if (linked == null) {
            try {
                linked = Linkage$.keep(405,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$108(), bt.class,
                        "3:8ZkZt5DfoCWE6TrTzGId_eGN7Bj9wDt9H-T5cJTrj9g", type$109(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(405, null, error);
            }
        }
        try {
            return (WorldHidden) ((CallSite) linked.get()).getTarget().invokeExact(owner, name);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes an ah and returns a String, linked with type$110 and type$1 in cell 406.
     */
    private static String site$399(ah location) {
        Linkage$ linked = Linkage$.cells.get(406);
        if (linked == null) {
            try {
                linked = Linkage$.keep(406,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$110(), ah.class,
                        "3:vGfaJRELXDSObJgJiNqojruAQY0IV9llVYKs5E0bjd0", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(406, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(location);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same types as site$397, (PacketContext)ah with type$150 and type$151, but cached in its own
     * cell, 407. Its opaque string also differs, so the two stubs link different call sites.
     */
    private static ah site$400(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(407);
        if (linked == null) {
            try {
                linked = Linkage$.keep(407,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class,
                        "3:9Uj44fSNm2E0iLan6dIJ7C0953O2wmdhQyKzlJpO", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(407, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * WorldHidden receiver, primitive boolean result, cell 408.
     */
    private static boolean site$401(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(408);
        if (linked == null) {
            try {
                linked = Linkage$.keep(408,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$155(), WorldHidden.class,
                        "3:y3PXE2EtcugUr-8eZlmbiPYAjQpCRrNNVF96a6Bk", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(408, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes the owner and an untyped Object and returns a primitive long. Because the parameter is
     * declared Object, the exact type is (bt, Object)long, whatever runtime class the value has.
     */
    private static long site$402(bt owner, Object value) {
        Linkage$ linked = Linkage$.cells.get(409);
        if (linked == null) {
            try {
                linked = Linkage$.keep(409,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$103(), bt.class,
                        "3:4yzPlH6o0YOh6NSTU9OPcshELRtfJGsdZoQkYYvvCYo", type$104(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(409, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(owner, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The only stub whose lookup class is cz. Like the other handle$4 stubs, it passes the same
     * type accessor twice, here type$152. Its exact type is (int, int, int)long.
     */
    private static long site$403(int first, int second, int third) {
        Linkage$ linked = Linkage$.cells.get(410);
        if (linked == null) {
            try {
                linked = Linkage$.keep(410,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$152(), cz.class,
                        "3:Ld8ql4X6AvD3aRiyo1D_iLMC1pqkV-jhdLKkUb9adC8", type$152(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(410, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(first, second, third);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One of three handle$4 stubs, site$404 to site$406, with the identical type (long)int via
     * type$68 and bt as the lookup class. Only their opaque strings and cells (411, 412 and 413)
     * differ, so each links and caches its own target.
     */
    private static int site$404(long value) {
        Linkage$ linked = Linkage$.cells.get(411);
        if (linked == null) {
            try {
                linked = Linkage$.keep(411,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), bt.class,
                        "3:X-DnGgRDyiDKWT63PQAJyiAi3MLwi6LZtnq3-jnrvPk", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(411, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second of the three (long)int stubs, stored in cell 412.
     */
    private static int site$405(long value) {
        Linkage$ linked = Linkage$.cells.get(412);
        if (linked == null) {
            try {
                linked = Linkage$.keep(412,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), bt.class,
                        "3:hmljMtXV_7LPeb5AkG0Gq9hJSINs0j8r0m97sVgL3hY", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(412, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Third of the three (long)int stubs, stored in cell 413.
     */
    private static int site$406(long value) {
        Linkage$ linked = Linkage$.cells.get(413);
        if (linked == null) {
            try {
                linked = Linkage$.keep(413,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), bt.class,
                        "3:ve8hBdUlY-ORQtu15zPNcPVbLfb2L_pXIlmU29zex8k", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(413, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Owner plus two longs, returning a primitive boolean, linked with type$163 and type$76 in
     * cell 414.
     */
    private static boolean site$407(bt owner, long first, long second) {
        Linkage$ linked = Linkage$.cells.get(414);
        if (linked == null) {
            try {
                linked = Linkage$.keep(414,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$163(), bt.class,
                        "3:Y9Z0Lhv9EdCDOmUPBp_RjI6XsgDovMFd52PbNfdWnUk", type$76(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(414, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(owner, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The last stub, (ah)long with type$102 and type$24. Its cell, 415, is the highest index used,
     * seven above its own number, 408.
     */
    private static long site$408(ah location) {
        Linkage$ linked = Linkage$.cells.get(415);
        if (linked == null) {
            try {
                linked = Linkage$.keep(415,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$102(), ah.class,
                        "3:1q6Cupm8rTzgOTGTskn3XHrP1OS37FUNFfNDSJXBO5E", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(415, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(location);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
