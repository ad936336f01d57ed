/*
 * Wrapper methods that perform each call through a call site linked lazily and cached in
 * Linkage$.cells under a fixed integer index. A wrapper reads its cell, and if the cell is null it
 * builds a CallSite with Linkage$.site and stores the result with Linkage$.keep. Linkage$.site
 * receives a bootstrap handle, this class's lookup, a tag, the full call type, an owner class, an
 * encoded string and a final descriptor. The target is then run with invokeExact, and any
 * Throwable is turned into an unchecked throw through Linkage$.pass. The type$ helpers build the
 * MethodType values that each invokeExact call must match exactly.
 */
package aegis.shield;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Set;
import java.util.UUID;
import org.bukkit.Material;

// Each wrapper links its call site on first use through Linkage$ and keeps it under a fixed index.
public final class bt implements by {

    /**
     * Links and calls a boolean-returning target taking one WorldHidden. Each wrapper's cell index
     * is its site number plus 7: here 325 + 7 = 332, and the last wrapper, site$350, uses 357. A
     * new wrapper must keep that offset and must not collide with an index already used.
     */
    private static boolean site$325(WorldHidden hidden) {
        // A null cell means index 332 has not been linked yet. No lock guards this check, so two
        // threads can both see null and both run the linking path; which kept entry wins is
        // decided inside Linkage$.
        Linkage$ linked = Linkage$.cells.get(332);
        if (linked == null) {
            try {
                // The tag "v" goes with handle$3, and the final argument here is a MethodType.
                // type$155 is the call type including the WorldHidden receiver, and type$37 is the
                // descriptor passed alongside the encoded string.
                linked = Linkage$.keep(332, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$155(), WorldHidden.class, "3:nk1thfIpHN-TcjpqqVO6XnuXRbrb1-gSJuuEP3e3", type$37(), i.class), null);
            } catch (LinkageError error) {
                // A LinkageError during linking is not rethrown here. It is handed to keep in
                // place of a site, so the wrapper continues and uses whatever keep returns for
                // index 332.
                linked = Linkage$.keep(332, null, error);
            }
        }
        try {
            // invokeExact needs the static call shape to equal the site's type exactly: one
            // WorldHidden in and boolean out, as type$155 states. Changing the cast or the
            // argument type without changing type$155 raises WrongMethodTypeException.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            // Every Throwable from the target, checked or not, is caught. The value returned by
            // pass is thrown, so the method needs no return statement after the catch.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Call type of site$325. The receiver class is the first parameter.
     */
    private static MethodType type$155() {
        return MethodType.methodType(boolean.class, new Class<?>[] { WorldHidden.class });
    }

    /**
     * Returns a Material computed from an au target and two long values, linked under cell 333
     * (326 + 7).
     */
    private static Material site$326(au target, long first, long second) {
        Linkage$ linked = Linkage$.cells.get(333);
        if (linked == null) {
            try {
                // type$156 is type$157 with the au receiver put in front. Receiver-first call type
                // next to receiver-less descriptor is the pattern used by every "v" wrapper in
                // this class.
                linked = Linkage$.keep(333, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$156(), au.class, "3:JOyNnfycqapT_XHT6azO5EA4kGPunEwIu1e9PIF5StY", type$157(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(333, null, error);
            }
        }
        try {
            // Arguments are passed in the order au, long, long. Swapping first and second would
            // still match the type, so nothing here catches a wrong order.
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(target, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$156() {
        return MethodType.methodType(Material.class, new Class<?>[] { au.class, long.class, long.class });
    }

    private static MethodType type$157() {
        return MethodType.methodType(Material.class, new Class<?>[] { long.class, long.class });
    }

    /**
     * Returns an au obtained from a bt owner, cell 334. This "f"-tagged form uses handle$1 and
     * passes two encoded strings instead of a MethodType. type$77 is not built in this part of the
     * class.
     */
    private static au site$327(bt owner) {
        Linkage$ linked = Linkage$.cells.get(334);
        if (linked == null) {
            try {
                linked = Linkage$.keep(334, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$77(), bt.class, "3:PlFnYaP84QZrHYJdVV-cJI8tj-hzb_OeuUUvWBY_Rug", "3:HTzcsT3V1fyooD9ZxYIxJUo2vwLbtW863fzF4blKVT_V5jctqRvOxEaaJ7Yj", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(334, null, error);
            }
        }
        try {
            // The cast to au and the single bt argument must match type$77 for invokeExact to
            // succeed.
            return (au) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a boolean from a y target, a UUID and a long, linked under cell 335. site$341 has
     * the same shape and the same two descriptors, but its own cell 348 and encoded string, so the
     * two link independently.
     */
    private static boolean site$328(y target, UUID id, long value) {
        Linkage$ linked = Linkage$.cells.get(335);
        if (linked == null) {
            try {
                linked = Linkage$.keep(335, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$158(), y.class, "3:15fexQEJB4zY7EZcbFZ1jw3VNutLuSPUXR8vic0DXbg", type$159(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(335, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, id, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Call type shared by site$328 and site$341. Editing it changes both wrappers.
     */
    private static MethodType type$158() {
        return MethodType.methodType(boolean.class, new Class<?>[] { y.class, UUID.class, long.class });
    }

    private static MethodType type$159() {
        return MethodType.methodType(boolean.class, new Class<?>[] { UUID.class, long.class });
    }

    /**
     * Returns a y from a bt owner through an "f"-tagged site, cell 336, with call type type$107.
     */
    private static y site$329(bt owner) {
        Linkage$ linked = Linkage$.cells.get(336);
        if (linked == null) {
            try {
                linked = Linkage$.keep(336, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$107(), bt.class, "3:b9Z9v4syI8uwkKHgID8R9CqpgNPanzeF56qwKaK6ow", "3:agjekUpuLFKuJczeQ6wr-UCDPA7hB1C2Xl1z6piiMn1E0YFD31FrUwvq0ow", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(336, null, error);
            }
        }
        try {
            return (y) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a UUID from a PacketContext, cell 337. site$343 repeats this shape under cell 350.
     */
    private static UUID site$330(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(337);
        if (linked == null) {
            try {
                linked = Linkage$.keep(337, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$160(), PacketContext.class, "3:rALm7iAsGQXjZhBB9RNjKitCFRzgqbtHB9cuRcPa", type$161(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(337, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$160() {
        return MethodType.methodType(UUID.class, new Class<?>[] { PacketContext.class });
    }

    /**
     * Descriptor with an empty parameter list: the target takes nothing beyond the PacketContext
     * receiver, which appears only in type$160.
     */
    private static MethodType type$161() {
        return MethodType.methodType(UUID.class, new Class<?>[] {});
    }

    /**
     * Returns an int from a cc target, a ClientVersion and a Material, cell 338. The descriptor
     * type$139 is not built in this part of the class.
     */
    private static int site$331(cc target, ClientVersion version, Material material) {
        Linkage$ linked = Linkage$.cells.get(338);
        if (linked == null) {
            try {
                linked = Linkage$.keep(338, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$162(), cc.class, "3:14eKCwYYbhhJwLlraHL1z3lACgcq9eqqAtea_ECQhz8", type$139(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(338, null, error);
            }
        }
        try {
            // The int cast must match the int return of type$162. Boxing to Integer here would
            // break the exact match.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(target, version, material);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$162() {
        return MethodType.methodType(int.class, new Class<?>[] { cc.class, ClientVersion.class, Material.class });
    }

    /**
     * Returns a cc from a bt owner, cell 339. site$338 and site$345 have the same type$33 shape
     * but use cells 345 and 352.
     */
    private static cc site$332(bt owner) {
        Linkage$ linked = Linkage$.cells.get(339);
        if (linked == null) {
            try {
                linked = Linkage$.keep(339, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$33(), bt.class, "3:yYKp2_qTSl7EnrGb4gYMbm0OQhzGrAfga-N5MsjiNW8", "3:qtOQspmJkGGrQqjz9FsVwp9wPxVvNVbbPXBzD4eT6OECCJMxapciQqfylyWr", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(339, null, error);
            }
        }
        try {
            return (cc) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a ClientVersion from a bt owner, cell 340, with call type type$15. site$339 and
     * site$346 share this shape with their own cells.
     */
    private static ClientVersion site$333(bt owner) {
        Linkage$ linked = Linkage$.cells.get(340);
        if (linked == null) {
            try {
                linked = Linkage$.keep(340, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class, "3:ZW89EaMYiZMXjEvd0fw0XwbmAH4-tqxaEvb0tgYEw5M", "3:liGd6C4LHnSt4WOHH7DkLRP_26N3nG0gBAKnZnlhIdCtN31RkNMcrX8K4Zi4xs5n5YF-8pitXejdgacnQQWOwfD6zPsxHV-m8kWJRovQq3nLEY4AOeFv6tkQHSyd", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(340, null, error);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Calls a void target on a bk, cell 341. site$350 repeats this shape under cell 357.
     */
    private static void site$334(bk target) {
        Linkage$ linked = Linkage$.cells.get(341);
        if (linked == null) {
            try {
                linked = Linkage$.keep(341, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class, "3:rrdu670RRH8_JAvGUkrgrXsPOKTjMAMg96zNjz71xns", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(341, null, error);
            }
        }
        // The invocation has no cast and its result is not used, so for invokeExact the site type,
        // type$46, must return void.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a bk from a bt owner, cell 342, call type type$47.
     */
    private static bk site$335(bt owner) {
        Linkage$ linked = Linkage$.cells.get(342);
        if (linked == null) {
            try {
                linked = Linkage$.keep(342, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class, "3:RPNE7ySgsbTFt_aIpq_wZbBN5ZA5raP3PBpc36fHS9U", "3:q6MHJWK5G5qleclhkJ6CVv8g-iGRgU94DVO56MUnXfc2eyr8Q07dLtbNMp1B", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(342, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Unlike the other "v" wrappers, the receiver here is a bt. The target takes a bt and two
     * longs and returns a boolean, cell 343.
     */
    private static boolean site$336(bt owner, long first, long second) {
        Linkage$ linked = Linkage$.cells.get(343);
        if (linked == null) {
            try {
                // type$163 prepends bt to type$76, which is built outside this part of the class.
                linked = Linkage$.keep(343, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$163(), bt.class, "3:srPY_N-vdTYf5PRMeYjJCepRwkN1dqWM7BMCDqngKHc", type$76(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(343, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(owner, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$163() {
        return MethodType.methodType(boolean.class, new Class<?>[] { bt.class, long.class, long.class });
    }

    /**
     * Returns a String from a cc target, a ClientVersion and an int, cell 344.
     */
    private static String site$337(cc target, ClientVersion version, int value) {
        Linkage$ linked = Linkage$.cells.get(344);
        if (linked == null) {
            try {
                linked = Linkage$.keep(344, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$164(), cc.class, "3:Bou13uk-fZbe6XFGJ3bXLO3R-I7x6NRB-qMo-B_MzyM", type$165(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(344, null, error);
            }
        }
        try {
            // Argument order cc, ClientVersion, int and the String cast must match type$164.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, version, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$164() {
        return MethodType.methodType(String.class, new Class<?>[] { cc.class, ClientVersion.class, int.class });
    }

    /**
     * Same as type$164 without the cc receiver.
     */
    private static MethodType type$165() {
        return MethodType.methodType(String.class, new Class<?>[] { ClientVersion.class, int.class });
    }

    /**
     * Returns a cc from a bt owner under cell 345. This is a separate link from site$332, even
     * though the call type is the same.
     */
    private static cc site$338(bt owner) {
        Linkage$ linked = Linkage$.cells.get(345);
        if (linked == null) {
            try {
                linked = Linkage$.keep(345, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$33(), bt.class, "3:ngOf6Fu3QE0y7-yroMD1runqcmw1_rFdzkRTv0xVBLA", "3:LaVJ7IDcw6mW7Ga-nQHLnoBOrJcypn50_KsBJiTiCO7Tj7B8DLD_aUEzasW3", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(345, null, error);
            }
        }
        try {
            return (cc) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a ClientVersion from a bt owner, cell 346.
     */
    private static ClientVersion site$339(bt owner) {
        Linkage$ linked = Linkage$.cells.get(346);
        if (linked == null) {
            try {
                linked = Linkage$.keep(346, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class, "3:sYaCN-n__dNceC-czSAJCd1X9TTcaszN_nZdXdt8dgk", "3:-DHDGG1Wx-fcW9Eqn0wUDsk0GtVog1-0xhOPhvVqjY5jQSL3ulVsLAXS1wavtThcMDjzQCSu0yCP_AKPF-n-ogUlon4SmyHh13qLQ3xOHo5Ax0mgiz2QGOh_RfNH", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(346, null, error);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a raw Set from a WorldHidden, cell 347, with call type type$122 and descriptor
     * type$39.
     */
    private static Set site$340(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(347);
        if (linked == null) {
            try {
                linked = Linkage$.keep(347, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$122(), WorldHidden.class, "3:oZuXyNX1zltHJ5nhDz9HS8hZ2Svxpol6RZMNNkAT", type$39(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(347, null, error);
            }
        }
        try {
            // The cast is to raw Set, so callers receive an unparameterised collection, and
            // element types are not checked here.
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same shape as site$328 (y, UUID, long to boolean), linked separately under cell 348.
     */
    private static boolean site$341(y target, UUID id, long value) {
        Linkage$ linked = Linkage$.cells.get(348);
        if (linked == null) {
            try {
                linked = Linkage$.keep(348, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$158(), y.class, "3:af-oOKt3GotjQoRsDMSuIP0TdaJIXDOSIuq8DSdHlp8", type$159(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(348, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, id, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a y from a bt owner, cell 349, same call type as site$329.
     */
    private static y site$342(bt owner) {
        Linkage$ linked = Linkage$.cells.get(349);
        if (linked == null) {
            try {
                linked = Linkage$.keep(349, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$107(), bt.class, "3:OYQLLgolnHiJ4SgZafxBPVrX1Zvj0hrPwYLWyus53g", "3:fu0ca_tMRaG67Rq098DGxXPynu48YEPNUYVSfxrPzgunnbOn2G29xRnd67s", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(349, null, error);
            }
        }
        try {
            return (y) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a UUID from a PacketContext, cell 350, same descriptors as site$330.
     */
    private static UUID site$343(PacketContext context) {
        Linkage$ linked = Linkage$.cells.get(350);
        if (linked == null) {
            try {
                linked = Linkage$.keep(350, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$160(), PacketContext.class, "3:ya95OYdpYeEvRnWkJg-a1JemBPqGq-DubOojHIc7", type$161(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(350, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns an int from cc, ClientVersion and Material, cell 351, same descriptors as site$331.
     */
    private static int site$344(cc target, ClientVersion version, Material material) {
        Linkage$ linked = Linkage$.cells.get(351);
        if (linked == null) {
            try {
                linked = Linkage$.keep(351, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$162(), cc.class, "3:ovVRxFFZTFsNsc2Dj8ur70MSD6FtSzPdQtpZyaj4M5U", type$139(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(351, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(target, version, material);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a cc from a bt owner, cell 352.
     */
    private static cc site$345(bt owner) {
        Linkage$ linked = Linkage$.cells.get(352);
        if (linked == null) {
            try {
                linked = Linkage$.keep(352, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$33(), bt.class, "3:3xMCf7q4VO-oXMyaxP-lXj_NV4XwdpmCx7D7XojBzWI", "3:yhE3gVfTFkbJZAPjimabkRWacYK3b_XOlrKLioCDJfjsYGM5DpCQA1Pa_3pi", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(352, null, error);
            }
        }
        try {
            return (cc) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a ClientVersion from a bt owner, cell 353.
     */
    private static ClientVersion site$346(bt owner) {
        Linkage$ linked = Linkage$.cells.get(353);
        if (linked == null) {
            try {
                linked = Linkage$.keep(353, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class, "3:36dKI5oimE5KBR0mcLsrwLwMMI-nGFHrrng5qQtLKi0", "3:5hC0_4A8SM8s7vqqQOjy_DyeHk_NFet-EqmumUHxapaAsVuiE0CYDA1bs3-WqZjF1bo9R3SMlH29f8nM6OcSynNrfGX-gia5dy8Xjr1ny0E8R7baa-0nShXcS5ei", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(353, null, error);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a Material from an au target, two longs and a Material, cell 354. It differs from
     * site$326 by the extra Material argument, so it uses type$126 and type$127 rather than
     * type$156 and type$157.
     */
    private static Material site$347(au target, long first, long second, Material material) {
        Linkage$ linked = Linkage$.cells.get(354);
        if (linked == null) {
            try {
                linked = Linkage$.keep(354, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$126(), au.class, "3:Ax7V7RpPRoM7uVwMB08Oo6YB0liXRKRdiwPXVdHeZX8", type$127(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(354, null, error);
            }
        }
        try {
            // Four arguments in the order au, long, long, Material must line up with type$126.
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(target, first, second, material);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns an au from a bt owner, cell 355, call type type$77 as in site$327.
     */
    private static au site$348(bt owner) {
        Linkage$ linked = Linkage$.cells.get(355);
        if (linked == null) {
            try {
                linked = Linkage$.keep(355, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$77(), bt.class, "3:zTGpMgqLk6Ww3ycTyRpPlFonCsxUh2MayWmw-yBWtxk", "3:-Nynk6ahdt0agCaIXwoNOl5iaXjRdoNzsKEbhqYepMSZ6Eq-heeRR8UeaYgG", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(355, null, error);
            }
        }
        try {
            return (au) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a Material from a WorldHidden, cell 356, with call type type$123 and descriptor
     * type$43.
     */
    private static Material site$349(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(356);
        if (linked == null) {
            try {
                linked = Linkage$.keep(356, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$123(), WorldHidden.class, "3:Uf4FUAjGGNcWujVslR6RLYygbNuBYMFl6zJErfy2", type$43(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(356, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Calls a void target on a bk, cell 357. This is the highest index in this class: 350 + 7.
     */
    private static void site$350(bk target) {
        Linkage$ linked = Linkage$.cells.get(357);
        if (linked == null) {
            try {
                linked = Linkage$.keep(357, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class, "3:wTdZjOryjQOp5y-ACeIaeV9snFeiG2C5fdQkxt9esto", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(357, null, error);
            }
        }
        // As in site$334, there is no cast, so the site type must return void.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
