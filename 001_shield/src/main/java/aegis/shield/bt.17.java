/*
 * Routes every operation of bt through lazily linked invokedynamic-style call sites. Each private
 * static site$ method looks up its own slot in the shared Linkage$.cells table. On the first call
 * it builds a CallSite through Linkage$.site from a bootstrap handle, a lookup of bt, a name,
 * method types and an owner class, then stores the result with Linkage$.keep. Every call then
 * invokes the site's current target with invokeExact and hands any Throwable to Linkage$.pass. The
 * sites fall into three shapes: handle$1 sites named "f" read a value from a bt, handle$3 sites
 * named "v" act on a receiver, and handle$4 sites named "m" take only plain arguments.
 */
package aegis.shield;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Set;
import java.util.UUID;

/**
 * Every helper below is private and static and owns one cell index, which here is always its
 * suffix plus seven (409 maps to 416, 437 to 444). Two methods that share an index would share one
 * cached site, so a new site needs an unused index.
 */
public final class bt implements by {

    // Each site links its call site once, caches it (or the linkage error) by index, then invokes it.
    private static ah site$409(PacketContext context) {
        // The null check makes linking lazy: only a call that finds the cell empty resolves the
        // site, and later calls reuse what keep stored.
        Linkage$ linked = Linkage$.cells.get(416);
        if (linked == null) {
            try {
                // MethodHandles.lookup() is caller-sensitive, so calling it here gives the linker
                // bt's access rights; building it inside Linkage$ would check access against that
                // class instead.
                linked = Linkage$.keep(416,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class,
                        "3:N7TK0bDU6gKbF-Y0Tj8HiwZlT8U-tRaeTE-m7H7K", type$151(), i.class), null);
            } catch (LinkageError error) {
                // Only LinkageError is caught and stored with a null site; any other exception
                // from Linkage$.site leaves cell 416 as it was, so a later call tries linking
                // again.
                linked = Linkage$.keep(416, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to match the site exactly: the (ah) cast
            // plus the PacketContext argument form (PacketContext)ah. Removing or changing the
            // cast changes that type and makes the call fail with WrongMethodTypeException.
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            // The target may throw anything, checked exceptions included. Throwing what
            // Linkage$.pass returns satisfies the compiler, because this path never returns
            // normally.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Shows how the two types of a "v" site relate. type$166 is the full call (bt, Object,
     * WorldHidden) returning boolean, with the receiver included, while type$167 is the same
     * without the receiver.
     */
    private static boolean site$410(bt self, Object value, WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(417);
        if (linked == null) {
            try {
                linked = Linkage$.keep(417,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$166(), bt.class,
                        "3:MoIXSo7q0b4romhlucTFKW7itqCuu64D2-fK-29NbLI", type$167(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(417, null, error);
            }
        }
        try {
            // The argument order self, value, hidden must follow type$166, or invokeExact rejects
            // the call.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self, value, hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The site type of site$410; the receiver bt comes first, as in the invokeExact call.
     */
    private static MethodType type$166() {
        Class<?>[] parameters = {bt.class, Object.class, WorldHidden.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * The receiver-less form used as the second type of site$410; it must stay in step with
     * type$166 apart from its leading bt.
     */
    private static MethodType type$167() {
        Class<?>[] parameters = {Object.class, WorldHidden.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Takes a y target, a UUID and a long and returns a boolean. site$433 has the same shape and
     * types, but it links in its own cell 440 with a different string, so the two are resolved and
     * cached apart.
     */
    private static boolean site$411(y target, UUID id, long value) {
        Linkage$ linked = Linkage$.cells.get(418);
        if (linked == null) {
            try {
                linked = Linkage$.keep(418,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$158(), y.class,
                        "3:AyIRirOf0bZ6xbuQO8ZWGNcLlxvDC-zNlgbsxeNyiNA", type$159(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(418, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, id, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A handle$1 "f" site takes only the bt instance and returns a y. In place of a second
     * MethodType it passes two encoded strings to Linkage$.site.
     */
    private static y site$412(bt self) {
        Linkage$ linked = Linkage$.cells.get(419);
        if (linked == null) {
            try {
                linked = Linkage$.keep(419,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$107(), bt.class,
                        "3:uaIYPQjFuke6oOXt6YDnM1Lu910hBtDnvDdING5HQA",
                        "3:NlW1EkCEUn0Fub9Pd3WPy38evN7_Y3OWMFcz8BrUqDDQCiI9OeL-MIyW4DE", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(419, null, error);
            }
        }
        try {
            // The (y) cast fixes the return part of the exact type (bt)y that type$107 must
            // describe.
            return (y) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Gets a UUID from a PacketContext. site$435 has the same shape in cell 442.
     */
    private static UUID site$413(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(420);
        if (linked == null) {
            try {
                linked = Linkage$.keep(420,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$160(), PacketContext.class,
                        "3:yLmhVmojS8UT6yBn9aXbu7D3ycIc3kgOzEdmPzRT", type$161(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(420, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A void site. Since invokeExact below has no cast and its value is unused, the call type has
     * a void return, and type$46 must describe that.
     */
    private static void site$414(bk target) {
        Linkage$ linked = Linkage$.cells.get(421);
        if (linked == null) {
            try {
                linked = Linkage$.keep(421,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:7xwKrqIHWRcmQMOrYimFz2i4ZJH-Aozv2IdtI9I3TDs", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(421, null, error);
            }
        }
        // Adding a cast or using the result here would change the exact call type and break the
        // match with the linked target.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A handle$1 site that yields a bk from a bt. site$437 repeats this shape with its own cell
     * and strings.
     */
    private static bk site$415(bt self) {
        Linkage$ linked = Linkage$.cells.get(422);
        if (linked == null) {
            try {
                linked = Linkage$.keep(422,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:BdxO8D8xiN0EtK3PnrxpqLqKZc2X__tWFdA_-OeJtVY",
                        "3:6iOf-MnN6EIkdt3MxFgIBfg4xqgtxwHQ4CTf5i-wLlKiJs-YXqnJWDiUNYSl", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(422, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Maps a WorldHidden to a raw Set through type$122 and type$39. site$421 has exactly the same
     * types but uses cell 428.
     */
    private static Set site$416(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(423);
        if (linked == null) {
            try {
                linked = Linkage$.keep(423,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$122(), WorldHidden.class,
                        "3:Ib88zVMDeouIItX2GX2HOiX6prxJL2vfCwpcwKPY", type$39(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(423, null, error);
            }
        }
        try {
            // The cast is to the raw Set, because invokeExact compares erased classes only; the
            // set's element type is not checked here.
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Computes an int from a bt and an Object; the (int) cast makes the return type primitive int,
     * not Integer.
     */
    private static int site$417(bt self, Object value) {
        Linkage$ linked = Linkage$.cells.get(424);
        if (linked == null) {
            try {
                linked = Linkage$.keep(424,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$118(), bt.class,
                        "3:wNJlUWjLj5_39ziUE6shEwaFy0mcQBPN7-KXJL66Ewk", type$119(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(424, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(self, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a String from a cc, a ClientVersion and an int, in that order, as type$164 must list
     * them.
     */
    private static String site$418(cc target, ClientVersion version, int value) {
        Linkage$ linked = Linkage$.cells.get(425);
        if (linked == null) {
            try {
                linked = Linkage$.keep(425,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$164(), cc.class,
                        "3:Dr91SdMiHZEP4dNMxf3pwaxSU3KfzVm-XA4VWB4Znf8", type$165(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(425, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, version, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A handle$1 site giving a cc from a bt, with the same shape as site$412 and site$415 but with
     * type$33.
     */
    private static cc site$419(bt self) {
        Linkage$ linked = Linkage$.cells.get(426);
        if (linked == null) {
            try {
                linked = Linkage$.keep(426,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$33(), bt.class,
                        "3:3QAkr_ZQRt-vcXlrXJdZk76fEVsXZt7231Z24LzveD0",
                        "3:OOCOxmFAy5ZX0Jv31_OamLtUVWXUsy7OzUpgfe0k6Yi-QmczGxoDxAV_FHab", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(426, null, error);
            }
        }
        try {
            return (cc) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A handle$1 site giving a ClientVersion from a bt. Apart from its longer second string, it
     * follows the same pattern.
     */
    private static ClientVersion site$420(bt self) {
        Linkage$ linked = Linkage$.cells.get(427);
        if (linked == null) {
            try {
                linked = Linkage$.keep(427,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class,
                        "3:RcIqyeK4essB1wdmC8vfZ1eGPLrLQkMUsVPyEuwgcU8",
                        "3:KP6dBNTDOxNzSz0cepKupwnP5QjfKf1HCMq_J8hCa2m6P2_49D22WWffbx9cmxUl0yQxN8MiKY-H3D0JyNA3Os72ysWZPBptGmkWhN7o4hQMoknWhOf9NUaGJCd6",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(427, null, error);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same types as site$416 but a separate cell, so each of the two links on its own first call.
     */
    private static Set site$421(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(428);
        if (linked == null) {
            try {
                linked = Linkage$.keep(428,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$122(), WorldHidden.class,
                        "3:XbWqnzTLHnaTORdnN_fTEL7LMuwSK12P293Cpl0v", type$39(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(428, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The one site here that takes a PacketSendEvent. It turns the event, together with bt, into
     * the PacketContext that site$409, site$413, site$424, site$432 and site$435 accept.
     */
    private static PacketContext site$422(bt self, PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(429);
        if (linked == null) {
            try {
                linked = Linkage$.keep(429,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$148(), bt.class,
                        "3:2Gulb1WZFVCwxs-C_EprduTA46jo1o80VBEN3OL2QWE", type$149(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(429, null, error);
            }
        }
        try {
            // Both arguments are passed with their declared static types, bt and PacketSendEvent,
            // which is what the exact match compares.
            return (PacketContext) ((CallSite) linked.get()).getTarget().invokeExact(self, event);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Tests an ah and returns a boolean, using type$101 for the site and type$37 for the
     * receiver-less form.
     */
    private static boolean site$423(ah entry) {
        Linkage$ linked = Linkage$.cells.get(430);
        if (linked == null) {
            try {
                linked = Linkage$.keep(430,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$101(), ah.class,
                        "3:vTF4ey5vFG6jXpX5WblRwQY3bqdgttxRzRZaoqAJKA", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(430, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entry);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same types as site$409 and site$432; only the cell index and string differ.
     */
    private static ah site$424(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(431);
        if (linked == null) {
            try {
                linked = Linkage$.keep(431,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class,
                        "3:e-KZJ_p9k8xs064G7rNf2Rez6RSxHwCx2e9lIFYZ", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(431, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a long from a bt and an Object; the (long) cast keeps the return primitive for the
     * exact match.
     */
    private static long site$425(bt self, Object value) {
        Linkage$ linked = Linkage$.cells.get(432);
        if (linked == null) {
            try {
                linked = Linkage$.keep(432,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$103(), bt.class,
                        "3:-k3UODCrabTqsSrQwW24FyhU-3nX8glz90xCeI7UABA", type$104(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(432, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(self, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A handle$4 "m" site. It has no receiver, passes type$152 as both of its types, and names
     * cz.class as owner where most sites here name bt.class. It combines three ints into one long.
     */
    private static long site$426(int first, int second, int third) {
        Linkage$ linked = Linkage$.cells.get(433);
        if (linked == null) {
            try {
                linked = Linkage$.keep(433,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$152(), cz.class,
                        "3:yL3qw6l25EGpArmeqjz9SxOWUwJPI7fF0LZYA0tGac0", type$152(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(433, null, error);
            }
        }
        try {
            // The three int arguments go in first, second, third order; reordering them still
            // type-checks but changes the call.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(first, second, third);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The first of three handle$4 sites (cells 434 to 436) with identical type$68 from long to int
     * and owner bt. They differ only in cell index and string.
     */
    private static int site$427(long value) {
        Linkage$ linked = Linkage$.cells.get(434);
        if (linked == null) {
            try {
                linked = Linkage$.keep(434,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), bt.class,
                        "3:onUYZ_UyxnotRhyIjUwbqJu4Id70hgr2bRI7FyVb9c0", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(434, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same types as site$427 but its own cell 435, so it is linked and cached separately.
     */
    private static int site$428(long value) {
        Linkage$ linked = Linkage$.cells.get(435);
        if (linked == null) {
            try {
                linked = Linkage$.keep(435,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), bt.class,
                        "3:jfDZYI1s7-GS2wIFBgp7uWJiqwwd6wqBAlI3L5bKW-w", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(435, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The third long-to-int site, in cell 436.
     */
    private static int site$429(long value) {
        Linkage$ linked = Linkage$.cells.get(436);
        if (linked == null) {
            try {
                linked = Linkage$.keep(436,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), bt.class,
                        "3:bFPGaf8wFth6I_aibd93FTsHyXYfHQWcXxU0VRDJAtI", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(436, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a bt and two longs and returns a boolean; the site type is type$163 and the second
     * type is type$76.
     */
    private static boolean site$430(bt self, long first, long second) {
        Linkage$ linked = Linkage$.cells.get(437);
        if (linked == null) {
            try {
                linked = Linkage$.keep(437,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$163(), bt.class,
                        "3:AaHNgcFoRYrF0x_2ZqSvS5v7-22pJs2dNmYa7Q0FUyc", type$76(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(437, null, error);
            }
        }
        try {
            // The two long arguments must keep primitive type; passing boxed Long values would not
            // match the exact type.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Reads a long from an ah through type$102 and type$24.
     */
    private static long site$431(ah entry) {
        Linkage$ linked = Linkage$.cells.get(438);
        if (linked == null) {
            try {
                linked = Linkage$.keep(438,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$102(), ah.class,
                        "3:3XNuqzv0DIl1YVuCVgLD-t6G6cvEONwy2bW5_R-X1TQ", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(438, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(entry);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A third site turning a PacketContext into an ah, alongside site$409 and site$424, each in
     * its own cell.
     */
    private static ah site$432(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(439);
        if (linked == null) {
            try {
                linked = Linkage$.keep(439,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$150(), PacketContext.class,
                        "3:yIc6rJ2whj_5ioEYbV1k-_5cGBlW6skQY1W4DnjM", type$151(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(439, null, error);
            }
        }
        try {
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same types as site$411; it links separately in cell 440.
     */
    private static boolean site$433(y target, UUID id, long value) {
        Linkage$ linked = Linkage$.cells.get(440);
        if (linked == null) {
            try {
                linked = Linkage$.keep(440,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$158(), y.class,
                        "3:X_AkNyzNe94lS4SmEm2nUlQ46daVtDUUgImpPMct_8k", type$159(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(440, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, id, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same types and pattern as site$412, in cell 441.
     */
    private static y site$434(bt self) {
        Linkage$ linked = Linkage$.cells.get(441);
        if (linked == null) {
            try {
                linked = Linkage$.keep(441,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$107(), bt.class,
                        "3:WojaSg8zQitGhej5YApeaJsp2di0VCdTYB6RsvyJkg",
                        "3:3y5SE8ENO7k2Ik9o1UvLm_MVsCN6rRG_XTbk_8j6GdBYVGO6V1UWdpCJoCE", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(441, null, error);
            }
        }
        try {
            return (y) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same types as site$413, in cell 442.
     */
    private static UUID site$435(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(442);
        if (linked == null) {
            try {
                linked = Linkage$.keep(442,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$160(), PacketContext.class,
                        "3:O3K91AvP28xGikgwoscwMQC4v4c-_Fkczj3Vj986", type$161(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(442, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A void site of the same shape as site$414; like that one, its invokeExact call must take no
     * cast.
     */
    private static void site$436(bk target) {
        Linkage$ linked = Linkage$.cells.get(443);
        if (linked == null) {
            try {
                linked = Linkage$.keep(443,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:UYPDEzoWL6dr8pu-oHNj05HlXm1HT_GqWnvHtqZDsKM", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(443, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The last site, in cell 444, with the same types as site$415.
     */
    private static bk site$437(bt self) {
        Linkage$ linked = Linkage$.cells.get(444);
        if (linked == null) {
            try {
                linked = Linkage$.keep(444,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:MmO4lgKaT49eFiHyzI58LeDsqqXh6JxZyXJjCUHxA_c",
                        "3:Qgo5BRsidjzi5fDy5KcjlQ-s9Fm55IHdOb5ZNwvfmiF6nby3Ci2M8dxbDL-W", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(444, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
