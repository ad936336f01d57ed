/*
 * Routes each call that bt makes to other types through a private static helper that links a
 * java.lang.invoke CallSite and then invokes its target. Each helper reads Linkage$.cells at a
 * fixed index. When the cell is empty, it builds the site with Linkage$.site and stores it with
 * Linkage$.keep, then calls getTarget().invokeExact with its own arguments. The helpers obtain
 * values from a bt (an AegishiderPlugin, an af, an ay, bk objects) and turn a PacketSendEvent into
 * a UUID. They resolve an ah from an af by that UUID and an ay.TrackedEntity from an ay by int id,
 * query flags and long values, and build a String from five values. The cell table is the shared
 * state, and no two helpers here use the same index.
 */
package aegis.shield;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.entity.type.EntityType;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.UUID;

public final class bt implements by {

    // Each site links its call site on first use and caches it (or the linkage error) by index.
    private static boolean site$438(m receiver) {
        // The cell index is the helper's number plus seven, so site$438 reads cell 445. The same
        // offset holds for every helper down to site$464 at cell 471, so a new helper needs an
        // index no other helper uses.
        Linkage$ linked = Linkage$.cells.get(445);
        // A null cell means no entry has yet been stored for index 445, so linking happens on this
        // call.
        if (linked == null) {
            try {
                // For a "v" site, type$168 is the full call-site type (m)boolean with the receiver
                // first. The pairs type$169/type$170 and type$173/type$174 show that the second
                // type argument is the same signature without the receiver.
                linked = Linkage$.keep(445,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$168(), m.class,
                        "3:1BZH35IHvbzRjiBEb1vAO7a68gRbXHsa9k0CqOp_", type$37(), i.class), null);
            } catch (LinkageError error) {
                // A LinkageError during linking is stored with null as the site. Other exceptions
                // from Linkage$.site are not caught here and reach the caller directly.
                linked = Linkage$.keep(445, null, error);
            }
        }
        // Invocation has its own try so that anything the target throws, checked or unchecked, is
        // handed to Linkage$.pass.
        try {
            // invokeExact requires the caller's static types to match the site type exactly, so
            // the (boolean) cast and the m argument must stay in step with type$168. Changing
            // either makes the call fail with WrongMethodTypeException.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            // Linkage$.pass returns the throwable to throw, which lets the method end in a throw
            // statement that the compiler accepts in place of a return.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (m)boolean, the call-site type for site$438. The order of the parameter array is the
     * order in which invokeExact passes arguments.
     */
    private static MethodType type$168() {
        Class<?>[] parameters = {m.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * An "f" site passes one type and two encoded strings instead of a second type. This one
     * returns an AegishiderPlugin for the given bt.
     */
    private static AegishiderPlugin site$439(bt owner) {
        Linkage$ linked = Linkage$.cells.get(446);
        if (linked == null) {
            try {
                // type$12 is also used by site$451, which links at its own cell with different
                // encoded strings, so the two helpers are linked and cached separately.
                linked = Linkage$.keep(446,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:MFEXdj1ZLbN8O1k4UOE4yVMStwDMoRprFLrUER87Mrk",
                        "3:AYp1nLPyXbW15gAmsIA1jYAPboW_WIzVMrgeWP2vuOYYdotX_GWmUqouotJ6kUjpv6BONzawHesdlA1RJZwdubWVgrtD",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(446, null, error);
            }
        }
        try {
            // The AegishiderPlugin cast gives invokeExact the return type it must see to match the
            // site.
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Derives a UUID from a bt and a PacketSendEvent. The bt comes first because it is the
     * receiver of the linked call.
     */
    private static UUID site$440(bt owner, PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(447);
        if (linked == null) {
            try {
                linked = Linkage$.keep(447,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$96(), bt.class,
                        "3:RmDlLVUHHfDuffkfZ0Ehkr6YypHirUTeu_c9X19WENA", type$97(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(447, null, error);
            }
        }
        try {
            // Both arguments are passed in the order given by type$96, with the bt before the
            // event.
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(owner, event);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes an af as receiver and a UUID and returns an ah. Its parameters match the results of
     * site$442 and site$440.
     */
    private static ah site$441(af source, UUID id) {
        Linkage$ linked = Linkage$.cells.get(448);
        if (linked == null) {
            try {
                linked = Linkage$.keep(448,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$98(), af.class,
                        "3:f7ndduDfRf8r46rJncB9eIlfcOFZEKUwzLGMLSP1hA", type$99(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(448, null, error);
            }
        }
        try {
            // The ah cast passes a null result through unchanged, since a cast of null always
            // succeeds.
            return (ah) ((CallSite) linked.get()).getTarget().invokeExact(source, id);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns the af held for a bt through an "f" site linked at cell 449.
     */
    private static af site$442(bt owner) {
        Linkage$ linked = Linkage$.cells.get(449);
        if (linked == null) {
            try {
                linked = Linkage$.keep(449,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$100(), bt.class,
                        "3:UXvPNx0tkn9mZy9NVo1mMzAecodu7fb-KBW-hBeEhRo",
                        "3:T_TAo4QPlfLos3uNBQGmEJEURy4zS2oqQaxY4tfXR_p3lDYsEVP-tCWh_Rph", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(449, null, error);
            }
        }
        try {
            return (af) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Asks a boolean of an ah. site$448 asks a long of the same receiver type, but the two use
     * different encoded names and cells.
     */
    private static boolean site$443(ah entity) {
        Linkage$ linked = Linkage$.cells.get(450);
        if (linked == null) {
            try {
                linked = Linkage$.keep(450,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$101(), ah.class,
                        "3:WNISke6gH6Hy21G7t_mEFUwkNTo1HcdyhoFEXY3kfg", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(450, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The parameter is declared Object, so invokeExact's symbolic type has Object at that position
     * and type$118 must match it. Passing a variable of a narrower static type would change the
     * descriptor and break the exact match.
     */
    private static int site$444(bt owner, Object value) {
        Linkage$ linked = Linkage$.cells.get(451);
        if (linked == null) {
            try {
                linked = Linkage$.keep(451,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$118(), bt.class,
                        "3:RuENEVNkCdi2r_5YQRTTjU64O5hZ8t6cRSzGmpuEdpw", type$119(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(451, null, error);
            }
        }
        try {
            // The int result comes out unboxed through the (int) cast. Casting to Integer would
            // change the symbolic return type and fail the exact match.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Gets an ay.TrackedEntity from an ay by int id. type$169 is the call-site form with the ay
     * first, and type$170 is the same method without it.
     */
    private static ay.TrackedEntity site$445(ay tracker, int entityId) {
        Linkage$ linked = Linkage$.cells.get(452);
        if (linked == null) {
            try {
                linked = Linkage$.keep(452,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$169(), ay.class,
                        "3:SzV3f2KzQatUgHoyeRbtUomSC9f63nQri1ZrVzd8DhI", type$170(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(452, null, error);
            }
        }
        try {
            // The id is passed as a primitive int, matching int.class in both type helpers, so no
            // boxing happens.
            return (ay.TrackedEntity) ((CallSite) linked.get()).getTarget().invokeExact(tracker, entityId);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Full call-site type (ay, int)ay.TrackedEntity, with the receiver first.
     */
    private static MethodType type$169() {
        Class<?>[] parameters = {ay.class, int.class};
        return MethodType.methodType(ay.TrackedEntity.class, parameters);
    }

    /**
     * Receiver-less form (int)ay.TrackedEntity, passed as the second type argument of site$445.
     */
    private static MethodType type$170() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(ay.TrackedEntity.class, parameters);
    }

    /**
     * Returns the ay for a bt through an "f" site. The result is the receiver that site$445
     * expects.
     */
    private static ay site$446(bt owner) {
        Linkage$ linked = Linkage$.cells.get(453);
        if (linked == null) {
            try {
                linked = Linkage$.keep(453,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$171(), bt.class,
                        "3:goMLZOqemVb3bLx4KPmWjbECiWi0f7kXAiQTx4gSPh0",
                        "3:fqS6yetcgyjcJN-5nFoc1W4UMBQiKREmQevfZsUhhDLvGX6IEFYBpogbJDDN", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(453, null, error);
            }
        }
        try {
            return (ay) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (bt)ay is the only type this "f" site passes.
     */
    private static MethodType type$171() {
        Class<?>[] parameters = {bt.class};
        return MethodType.methodType(ay.class, parameters);
    }

    /**
     * Reads a long from an ay.TrackedEntity. site$448 reads a long from an ah, and both pass
     * type$24 as their receiver-less type.
     */
    private static long site$447(ay.TrackedEntity tracked) {
        Linkage$ linked = Linkage$.cells.get(454);
        if (linked == null) {
            try {
                linked = Linkage$.keep(454,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$172(), ay.TrackedEntity.class,
                        "3:uKClaR6S-MaVlYQ4KE8AzYRGPZPkfIAOJO_ksknAwGI", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(454, null, error);
            }
        }
        try {
            // The (long) cast is part of the exact type. Returning through another numeric type
            // here would break the match.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(tracked);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (ay.TrackedEntity)long is the call-site type of site$447, with the tracked entity as the
     * only parameter.
     */
    private static MethodType type$172() {
        Class<?>[] parameters = {ay.TrackedEntity.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Reads a long from an ah at cell 455, separate from the boolean read on ah at cell 450.
     */
    private static long site$448(ah entity) {
        Linkage$ linked = Linkage$.cells.get(455);
        if (linked == null) {
            try {
                linked = Linkage$.keep(455,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$102(), ah.class,
                        "3:23TRvWgAWGofv27BST0XDRWMLqDO4ZDThwf8pjgscok", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(455, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Asks a boolean of an m.DebugSettings. site$450 is the helper here that yields such an object
     * from an m.
     */
    private static boolean site$449(m.DebugSettings settings) {
        Linkage$ linked = Linkage$.cells.get(456);
        if (linked == null) {
            try {
                linked = Linkage$.keep(456,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$93(), m.DebugSettings.class,
                        "3:YlqcYYYK7-G_vpIdJ2pQL3u7GcphwrMTQz_02isx", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(456, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns the m.DebugSettings of an m. The receiver type m is the same as in site$438.
     */
    private static m.DebugSettings site$450(m receiver) {
        Linkage$ linked = Linkage$.cells.get(457);
        if (linked == null) {
            try {
                linked = Linkage$.keep(457,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$94(), m.class,
                        "3:TnvJBaQHnDw3geZf9cAQFHxmXf3zLkcTvkK0kbP-7Q", type$95(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(457, null, error);
            }
        }
        try {
            return (m.DebugSettings) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A second "f" site returning an AegishiderPlugin for a bt. It is linked at cell 458 with its
     * own encoded strings, separately from site$439.
     */
    private static AegishiderPlugin site$451(bt owner) {
        Linkage$ linked = Linkage$.cells.get(458);
        if (linked == null) {
            try {
                linked = Linkage$.keep(458,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:UWaBaJk4k-8HaNKkqM4txOsbZbKfq_eC1ZTOpml28CU",
                        "3:L7sEYS_1mO0pBscmO5RW_zEJl3ZiePNZxj3idm5MaT4v3S77hYdtjWBGxxytdra1JCyyyGAAc1lunaN4tFycxc5fCqgE",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(458, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * An "s" site takes no arguments, passes only type$1 and one encoded string, and returns a
     * String. The four such helpers differ only in cell and string.
     */
    private static String site$452() {
        Linkage$ linked = Linkage$.cells.get(459);
        if (linked == null) {
            try {
                linked = Linkage$.keep(459,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:m-l8FUfBb96YPUMIY6CaBODUgS0Kypvbi0HdsWkUXwq_qiy5"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(459, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same shape as site$452, cached at cell 460.
     */
    private static String site$453() {
        Linkage$ linked = Linkage$.cells.get(460);
        if (linked == null) {
            try {
                linked = Linkage$.keep(460,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:jzqUIxAJkexZ2BJ_6ijX00G73Owk7ydUW-MkLic"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(460, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same shape as site$452, cached at cell 461.
     */
    private static String site$454() {
        Linkage$ linked = Linkage$.cells.get(461);
        if (linked == null) {
            try {
                linked = Linkage$.keep(461,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:MrlRaTSet1p-P23-JA2uBD2M08dB09MeMfLKUIKQXiy7"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(461, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same shape as site$452, cached at cell 462.
     */
    private static String site$455() {
        Linkage$ linked = Linkage$.cells.get(462);
        if (linked == null) {
            try {
                linked = Linkage$.keep(462,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:faeDC0xccSQp4cYz7aRPNWLtyYkboHBY1dxtDKhVbyI"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(462, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a bt, an EntityType and an ah and returns a boolean. type$173 keeps the bt as
     * receiver, while type$174 lists only EntityType and ah.
     */
    private static boolean site$456(bt owner, EntityType type, ah entity) {
        Linkage$ linked = Linkage$.cells.get(463);
        if (linked == null) {
            try {
                linked = Linkage$.keep(463,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$173(), bt.class,
                        "3:TpWss0LYqRtaTLwP-LiFVPPbaBOoMVr-i9eSorbkLvE", type$174(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(463, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(owner, type, entity);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Full call-site type (bt, EntityType, ah)boolean. Its order fixes the argument order in
     * site$456.
     */
    private static MethodType type$173() {
        Class<?>[] parameters = {bt.class, EntityType.class, ah.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * The same signature as type$173 without the bt receiver.
     */
    private static MethodType type$174() {
        Class<?>[] parameters = {EntityType.class, ah.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Asks an ay.TrackedEntity for a boolean about a UUID. Its two types follow the receiver-first
     * and receiver-less pattern.
     */
    private static boolean site$457(ay.TrackedEntity tracked, UUID id) {
        Linkage$ linked = Linkage$.cells.get(464);
        if (linked == null) {
            try {
                linked = Linkage$.keep(464,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$175(), ay.TrackedEntity.class,
                        "3:cYQ3func5q31sKrnt7nYyqWPkLY9Abo478hN-XOfEgA", type$176(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(464, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tracked, id);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (ay.TrackedEntity, UUID)boolean, with the receiver first.
     */
    private static MethodType type$175() {
        Class<?>[] parameters = {ay.TrackedEntity.class, UUID.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * (UUID)boolean, the receiver-less form for site$457.
     */
    private static MethodType type$176() {
        Class<?>[] parameters = {UUID.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * site$458, site$460 and site$462 invoke void targets on a bk, and site$459, site$461 and
     * site$463 each return a bk from a bt. Each helper has its own cell and encoded name.
     */
    private static void site$458(bk state) {
        Linkage$ linked = Linkage$.cells.get(465);
        if (linked == null) {
            try {
                linked = Linkage$.keep(465,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:O3yKVmNQgv-WLZBjp9y9OkOobWuPKqi2LrzdLajB6u8", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(465, null, error);
            }
        }
        // With no cast, this invokeExact statement has a void return in its symbolic type, so
        // type$46 must also return void. All three void helpers share that type.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a bk from a bt through an "f" site. The three bk getters share type$47 but keep
     * separate cells.
     */
    private static bk site$459(bt owner) {
        Linkage$ linked = Linkage$.cells.get(466);
        if (linked == null) {
            try {
                linked = Linkage$.keep(466,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:aovby1VOulGxmLr8KdP0fhdLZ71DJEImrriVDq-PJco",
                        "3:AgF6jSUEu0Ktgha_RGgf9ppLAf8JActXJN7RPwMyasfLAremnJwqpxaiervJ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(466, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Void call on a bk at cell 467, with the same types as site$458 but a different encoded name.
     */
    private static void site$460(bk state) {
        Linkage$ linked = Linkage$.cells.get(467);
        if (linked == null) {
            try {
                linked = Linkage$.keep(467,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:QT1KyakaEO7sS1GRT4eN--hkAhEplIh0Ft_xv_HZUHs", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(467, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * bk getter at cell 468, with encoded strings distinct from site$459.
     */
    private static bk site$461(bt owner) {
        Linkage$ linked = Linkage$.cells.get(468);
        if (linked == null) {
            try {
                linked = Linkage$.keep(468,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:rSHbrdE1PNSmk1B22fxzsluXzOG7bsGRrRvwauKifYo",
                        "3:RPY0L2liP7puW4TByv7a8C7gryisdIc90bCexpSzbpLhAMmW28a-SFN8byX4", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(468, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Void call on a bk at cell 469, using type$46 and type$32 like the other two.
     */
    private static void site$462(bk state) {
        Linkage$ linked = Linkage$.cells.get(469);
        if (linked == null) {
            try {
                linked = Linkage$.keep(469,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:tWHM9KbZGKcn0ozTWipD0Yeedo8EGhWBNSdJO2zG9EM", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(469, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * bk getter at cell 470, the last of the three.
     */
    private static bk site$463(bt owner) {
        Linkage$ linked = Linkage$.cells.get(470);
        if (linked == null) {
            try {
                linked = Linkage$.keep(470,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:sE5eLKhdGrUC1SgxILqwDVftKfivdu4_GoiKrbMkUIM",
                        "3:GjmztZjyvY7wJwsSWfXkKBKDoa0un-ompECAoGxDaWsvojqLyryCqZn_iTG6", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(470, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // String concatenation site linked through the concat bootstrap.
    private static String site$464(int number, String text, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        // Linkage$.site is given handle$5, the name makeConcatWithConstants, type$177 and one
        // encoded string. No receiver class is passed because the concatenation has no receiver.
        Linkage$ linked = Linkage$.cells.get(471);
        if (linked == null) {
            try {
                linked = Linkage$.keep(471,
                        Linkage$.site(handle$5(), MethodHandles.lookup(), "makeConcatWithConstants", type$177(),
                        "3:qP1XbFIJYE6s1H-7UeSsZqrQrpbGsT2dr7Polm9FFHrZpQuSo1LwhGcqlub6RM5dUmEnUJgBUYrwh7x759HyUJtRrUU5DIaTaXe5RkXzon5ZN6DVhuz7GLzWVjX9PtELQJR9gTd8v80"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(471, null, error);
            }
        }
        try {
            // The five arguments keep the order and primitive types of type$177. For example, (7,
            // "x", true, false, true) with an int and booleans matches exactly, while a boxed
            // Integer or Boolean would not.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(number, text, firstFlag, secondFlag, thirdFlag);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The parameter order here fixes the argument order at the invokeExact call in site$464.
     */
    private static MethodType type$177() {
        Class<?>[] parameters = {int.class, String.class, boolean.class, boolean.class, boolean.class};
        return MethodType.methodType(String.class, parameters);
    }
}
