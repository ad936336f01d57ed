/*
 * Routes operations of the shield module bt through call sites that are linked lazily. Each
 * private static site method reads a Linkage$ entry from the shared Linkage$.cells table by a
 * fixed slot number. On first use it links that entry through Linkage$.site from a method handle,
 * a lookup, a name, a MethodType and further arguments, then invokes the CallSite target with
 * invokeExact. Because the table is static, a slot linked once serves every later call to that
 * method from any bt instance. The type$ helpers supply exact MethodTypes, and any failure raised
 * during invocation leaves through Linkage$.pass.
 */
package aegis.shield;
import com.github.retrooper.packetevents.event.PacketSendEvent;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Every member shown is a private static site method or MethodType helper. A bt instance appears
 * only as the leading argument passed to the sites that act on it.
 */
public final class bt implements ShieldModule {

    // Each site method links its call site once, caches it in its own slot and then invokes its target.
    private static AegishiderPlugin site$465(bt handler) {
        Linkage$ linked = Linkage$.cells.get(472);
        // A null entry means this slot has not been filled yet. keep is given the same number that
        // cells.get reads, so the linking below is tied to this one method's slot and not to any
        // other.
        if (linked == null) {
            try {
                // MethodHandles.lookup() is created inside bt, so the target is resolved with bt's
                // own access rights. Passing bt.class and the two text arguments beside the "f"
                // name and type$12 selects what is linked, and Bootstrap.class goes last.
                linked = Linkage$.keep(472,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:-vZk4lcPzVOOdGqLvQOjSdrNyBqGG5lTXc9Lrv3yC14",
                        "3:uqsuRtzbDM5k-UWSI7eWlRIXq7HMoQo910fxr0zFF6mBf5I3r7LbUsGtNTa-UhG9ntw-FyqBOz-itZTr0i3bV9w8QsFb",
                        Bootstrap.class), null);
            } catch (LinkageError error) {
                // A LinkageError is not rethrown at this point. It is handed to keep for slot 472
                // in place of a call site, so the slot holds the failure, and what happens next
                // depends on what linked.get() does with that entry.
                linked = Linkage$.keep(472, null, error);
            }
        }
        try {
            // invokeExact demands that the symbolic type at this call, (bt)AegishiderPlugin,
            // formed by the argument and the cast, match the target's type exactly. Without the
            // cast, or with a wider return type, the call fails with WrongMethodTypeException
            // instead of converting.
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            // Because the method declares no checked exceptions, the value pass returns must be an
            // unchecked throwable for this throw to compile. Every Throwable from the target,
            // checked or not, therefore leaves in that form.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a Session and returns nothing, linked under the name "v" with Session.class as owner,
     * type$46 for the site and type$32 for the operation. The same shape recurs in the methods
     * numbered 472, 474, 479 and 481, each in its own slot, so linking one of them does not link
     * the others.
     */
    private static void site$466(Session session) {
        Linkage$ linked = Linkage$.cells.get(473);
        if (linked == null) {
            try {
                linked = Linkage$.keep(473,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), Session.class,
                        "3:IJdY-2C-x44trseDQ1rNe8CvMzSyeBFTnDQ37l5Bpdw", type$32(), Bootstrap.class), null);
            } catch (LinkageError error) {
                // As in the other sites, a failed link is stored for slot 473 rather than thrown,
                // so a broken link in one slot leaves the others untouched.
                linked = Linkage$.keep(473, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(session);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a Session from the handler through a site named "f" with type$47. The cast below
     * must agree exactly with that type's return, or invokeExact rejects the call. The methods
     * numbered 473, 475, 480 and 482 repeat this shape in slots 480, 482, 487 and 489.
     */
    private static Session site$467(bt handler) {
        Linkage$ linked = Linkage$.cells.get(474);
        if (linked == null) {
            try {
                linked = Linkage$.keep(474,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:1XlSA7CSgPc8BFHbEJLOsSLThcTnJ_BLhggknDyh5nM",
                        "3:MFYcnwphbzqq2TBxNMtXaTHBc_eqw8eKx9b8-vgMraIWxpul5gpyVgkHOXOC", Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(474, null, error);
            }
        }
        try {
            return (Session) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Passes the handler and an int to a "v" site with no result. type$178 gives the full
     * call-site shape including the bt receiver, while type$179 gives the same operation without
     * it.
     */
    private static void site$468(bt handler, int n) {
        Linkage$ linked = Linkage$.cells.get(475);
        if (linked == null) {
            try {
                linked = Linkage$.keep(475,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$178(), bt.class,
                        "3:yNcTGaF82lre-uoSaQ_2D2EIp5PsDlZj7wdXgXtZl-k", type$179(), Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(475, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(handler, n);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Call-site type (bt, int)void. The first parameter is the receiver, which is why it has one
     * parameter more than type$179.
     */
    private static MethodType type$178() {
        return MethodType.methodType(Void.TYPE, bt.class, Integer.TYPE);
    }

    /**
     * Operation type (int)void: type$178 with the leading bt removed, handed to Linkage$.site as a
     * separate argument.
     */
    private static MethodType type$179() {
        return MethodType.methodType(Void.TYPE, Integer.TYPE);
    }

    /**
     * Tests a TrackedEntity of ay against a UUID and returns a boolean, linked on
     * ay.TrackedEntity.class with type$175 and type$176. The method numbered 478 has the same
     * shape in slot 485.
     */
    private static boolean site$469(ay.TrackedEntity trackedEntity, UUID uUID) {
        Linkage$ linked = Linkage$.cells.get(476);
        if (linked == null) {
            try {
                linked = Linkage$.keep(476,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$175(), ay.TrackedEntity.class,
                        "3:DiiXAcqcA1l4sUlv0ms8wLchM_qeG9WP3kIZRwlhOik", type$176(), Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(476, null, error);
            }
        }
        try {
            // The cast is to primitive boolean, not Boolean, because invokeExact needs the exact
            // primitive return type. A boxed cast would change the symbolic type and fail the
            // call.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(trackedEntity, uUID);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Produces a String from a single int. Unlike the other sites it is linked through handle$5
     * under the name makeConcatWithConstants with type$180 and one text argument, and it passes
     * neither an owner class nor Bootstrap.class.
     */
    private static String site$470(int n) {
        Linkage$ linked = Linkage$.cells.get(477);
        if (linked == null) {
            try {
                linked = Linkage$.keep(477,
                        Linkage$.site(handle$5(), MethodHandles.lookup(), "makeConcatWithConstants", type$180(),
                        "3:DWNr8VbOCuDVgWfrOOYCFaTY6tDSyJtygI5AaHTy2awTXANZ0KxQVmSIvj4RrV8ZVPnrzR-ocKpElfaANJORgJOATqI758CdN9T24raJX-bduFB05MfI6Vw"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(477, null, error);
            }
        }
        try {
            // The int goes in unboxed and the result is cast to String, matching type$180 exactly
            // as invokeExact requires.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(n);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Type (int)String, shared by the three String-building sites in slots 477, 483 and 492, so
     * all of their call sites take an int and give a String.
     */
    private static MethodType type$180() {
        return MethodType.methodType(String.class, Integer.TYPE);
    }

    /**
     * Same shape as the method numbered 465, returning an AegishiderPlugin for the handler. It has
     * its own slot, 478, and its own text arguments, so its link is made and cached independently.
     */
    private static AegishiderPlugin site$471(bt handler) {
        Linkage$ linked = Linkage$.cells.get(478);
        if (linked == null) {
            try {
                linked = Linkage$.keep(478,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:4YbtMYpKdIfEZe6s2t7V0_wTa96YrSmT7e26ZdJvpSE",
                        "3:5-x-_Lehm8glc1xOgN4TNJodP_JJgi2Uc460YhufL7jY6I2r91YJ1RYqvr9-fpcC9cHdJkJY9zt-9FGyhtEk1RynAeRS",
                        Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(478, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Another Session-consuming "v" site, in slot 479. It links separately from its look-alikes
     * even though type$46 and type$32 are the same.
     */
    private static void site$472(Session session) {
        Linkage$ linked = Linkage$.cells.get(479);
        if (linked == null) {
            try {
                linked = Linkage$.keep(479,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), Session.class,
                        "3:08HqNt1GJSxPJNwudye3oQq5pM4j2BASe8_8zcqmZ28", type$32(), Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(479, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(session);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a Session from the handler through slot 480 with type$47, linked independently of
     * the other Session sites.
     */
    private static Session site$473(bt handler) {
        Linkage$ linked = Linkage$.cells.get(480);
        if (linked == null) {
            try {
                linked = Linkage$.keep(480,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:FjEUgedPbtC-KI99tPcNC7eN-grpzzsa87fbIU7fY8c",
                        "3:y1RGZuGPg4cHv5nOCrwekmhN6JYWNBIbqgYwX3GcmbtLvIw0YOGwbcBMlI1P", Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(480, null, error);
            }
        }
        try {
            return (Session) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Session-consuming "v" site in slot 481, built the same way as the others of this shape.
     */
    private static void site$474(Session session) {
        Linkage$ linked = Linkage$.cells.get(481);
        if (linked == null) {
            try {
                linked = Linkage$.keep(481,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), Session.class,
                        "3:Q3nO69xx34zPZgT46N6NbhZKWqQs8wM0WkQTjpaDCOQ", type$32(), Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(481, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(session);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a Session from the handler through slot 482.
     */
    private static Session site$475(bt handler) {
        Linkage$ linked = Linkage$.cells.get(482);
        if (linked == null) {
            try {
                linked = Linkage$.keep(482,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:55ICo02ob0l1oOKr7Tu0IR4tTU-yqpKwicGVfy1ZwZQ",
                        "3:CISmAP5xjHTUgez0Olol7OFNqDeE2y5v2nnVTCcQfMOZLat9RT_JE7KDa_QX", Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(482, null, error);
            }
        }
        try {
            return (Session) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second int-to-String site, slot 483. It has the same type$180 as the other two but its own
     * text argument, so it may build a different string from the same int.
     */
    private static String site$476(int n) {
        Linkage$ linked = Linkage$.cells.get(483);
        if (linked == null) {
            try {
                linked = Linkage$.keep(483,
                        Linkage$.site(handle$5(), MethodHandles.lookup(), "makeConcatWithConstants", type$180(),
                        "3:fVcV7_pxgzCmgqNh5o9-VXwgHmRPz-U9M-Nk63yFisX-9CGDi39zmvwDzKFBlmgAYmUZ6fKjxO8yHmBrPSHnti649os54JHtiCiAQrvaqI3T5kGgoOIgS0Q"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(483, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(n);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns an AegishiderPlugin for the handler through slot 484, with type$12 and the owner
     * bt.class.
     */
    private static AegishiderPlugin site$477(bt handler) {
        Linkage$ linked = Linkage$.cells.get(484);
        if (linked == null) {
            try {
                linked = Linkage$.keep(484,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:OQZm8I5Qlii0x3_gHXB_f1Xt0NGR3CarG3GarXhGj-Q",
                        "3:i5IqZtg_PMofSyONv4eHJrJGSixDX1Y6rai7rHRemZLs13HkL46OzsEIK___bGuw_ZMCJ_lhVhxRCeHXCWPceQfCD7sU",
                        Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(484, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Boolean test of a TrackedEntity against a UUID through slot 485. Its types match the method
     * numbered 469, but its cached link is separate.
     */
    private static boolean site$478(ay.TrackedEntity trackedEntity, UUID uUID) {
        Linkage$ linked = Linkage$.cells.get(485);
        if (linked == null) {
            try {
                linked = Linkage$.keep(485,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$175(), ay.TrackedEntity.class,
                        "3:Gwfzu43rDUJXfUbQ-gmLpkggc5YmV9KiYDZZprioJkE", type$176(), Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(485, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(trackedEntity, uUID);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Session-consuming "v" site in slot 486.
     */
    private static void site$479(Session session) {
        Linkage$ linked = Linkage$.cells.get(486);
        if (linked == null) {
            try {
                linked = Linkage$.keep(486,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), Session.class,
                        "3:cZLN_FdUhan98x_UYtQnUoNW2Cb5fl0lSaHpHLknEt8", type$32(), Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(486, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(session);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a Session from the handler through slot 487.
     */
    private static Session site$480(bt handler) {
        Linkage$ linked = Linkage$.cells.get(487);
        if (linked == null) {
            try {
                linked = Linkage$.keep(487,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:C_VPiaBWZIjqj9fDS-fTgsoU03Z_QSL4JzDNlj784gM",
                        "3:GFLV6-m_RQoJ6vAmyj0V8EVNmA8Cu_9m4rtdQ0CnSp5XAq8WO0YrNy6RqZoc", Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(487, null, error);
            }
        }
        try {
            return (Session) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Session-consuming "v" site in slot 488, the last of the five with this shape.
     */
    private static void site$481(Session session) {
        Linkage$ linked = Linkage$.cells.get(488);
        if (linked == null) {
            try {
                linked = Linkage$.keep(488,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), Session.class,
                        "3:Z1HA7rO7PmQprfe8mYUyGCQBDgBfShDqd3GxwErQutw", type$32(), Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(488, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(session);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a Session from the handler through slot 489, the last of the five Session-returning
     * sites.
     */
    private static Session site$482(bt handler) {
        Linkage$ linked = Linkage$.cells.get(489);
        if (linked == null) {
            try {
                linked = Linkage$.keep(489,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:_pPD0Ni_1IFzuQ7O3TCjqtg2XC7JWYUR6FjQyT1lHO0",
                        "3:CFxSwi-YQ4Xg49LibCHE5sORxDECqsAnDmJTsXba-ww4myzzixgTOBiFg2QL", Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(489, null, error);
            }
        }
        try {
            return (Session) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns an AtomicLong from the handler through an "f" site with type$92 in slot 490. The
     * cast below must match type$92's return type exactly.
     */
    private static AtomicLong site$483(bt handler) {
        Linkage$ linked = Linkage$.cells.get(490);
        if (linked == null) {
            try {
                linked = Linkage$.keep(490,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$92(), bt.class,
                        "3:psrHpLuGPp9upcpOAD1XLYGK9uhvm04oXTMxyTMunOI",
                        "3:Nuj5EgxDxRSEtH8BWFlslxQJ-P5rKc1g9Ly7ERkH5k9yuoLGLwM9OPj0lOnpPmswZYieCHFa1A44bnMrnFYUfUeUKQw",
                        Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(490, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same shape as the previous site, returning an AtomicLong through slot 491, but with
     * different text arguments, so the two may link to different targets.
     */
    private static AtomicLong site$484(bt handler) {
        Linkage$ linked = Linkage$.cells.get(491);
        if (linked == null) {
            try {
                linked = Linkage$.keep(491,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$92(), bt.class,
                        "3:csYWQ0UhfCpgIenLf8mimUMbLp8WyhF7F2QvZF28D5k",
                        "3:Ebnt2Dy-mK8dYqhYNxZcXK3fYoGp6Kx-OIsQvfNDSMdQ6M7wWa-gm3JtKYcYvSOt9KM80v9K-hjhLEQkxKDajz1f72k",
                        Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(491, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Third int-to-String site, slot 492. Its text argument is much longer than the other two, but
     * the call still takes one int and returns one String under type$180.
     */
    private static String site$485(int n) {
        Linkage$ linked = Linkage$.cells.get(492);
        if (linked == null) {
            try {
                linked = Linkage$.keep(492,
                        Linkage$.site(handle$5(), MethodHandles.lookup(), "makeConcatWithConstants", type$180(),
                        "3:y9uuUnFV77b1tQzStDSiRQp_ewyGF0HEQLe9F_MS_8yI6AayupPdrwqd5ZcFQ9LGnbvatWVxMdC7kX_F8lld86GnryRjC1eSfc9vGWubhMIQjGRp7cSlETocEG8OPLHTF_Sj2F3my0FWzH-JnE_q5JwEM302fHhwvGkMvAkPYWDUn7VuFfx31MtkpSaGs2bLPE-QxxHeJOLhiFJNyKpca3se6ecVyAoy5ZkvwiwBxoZUe4zpGZ3SViQ"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(492, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(n);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns an AegishiderPlugin for the handler through slot 493, the fourth site of this shape.
     */
    private static AegishiderPlugin site$486(bt handler) {
        Linkage$ linked = Linkage$.cells.get(493);
        if (linked == null) {
            try {
                linked = Linkage$.keep(493,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:Qflg8ghyn81Bk4537BDs_oEl9eokq3_fPcRKbu82bNA",
                        "3:dUFM6BF5z-QWpqMQPfeKAhqyJpSEEuvk0YXKVqPNdfgJ4urXSpcJUvcB5loVW-O3uIGVVzaT4CvCgJw6lP37HRav177-",
                        Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(493, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes the handler and a PacketEvents PacketSendEvent and returns a UUID through a "v" site
     * with type$96 and type$97. Both arguments are passed as declared, so the symbolic type is
     * (bt, PacketSendEvent)UUID.
     */
    private static UUID site$487(bt handler, PacketSendEvent packetSendEvent) {
        Linkage$ linked = Linkage$.cells.get(494);
        if (linked == null) {
            try {
                linked = Linkage$.keep(494,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$96(), bt.class,
                        "3:Wzc4ErhvhdMLaLNUe1O-HhcdnkTQX1OKvDG9-R7GJU0", type$97(), Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(494, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(handler, packetSendEvent);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Looks up a Record from a Tracker by UUID through slot 495, linked on Tracker.class. Its
     * parameter types line up with the results of the UUID site above and the Tracker site below,
     * so their results fit its arguments without conversion.
     */
    private static Record site$488(Tracker tracker, UUID uUID) {
        Linkage$ linked = Linkage$.cells.get(495);
        if (linked == null) {
            try {
                linked = Linkage$.keep(495,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$98(), Tracker.class,
                        "3:gIY9CKMx4un23cx6Sf6-E2ceZ9bRGSmvRrYJQlXRHA", type$99(), Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(495, null, error);
            }
        }
        try {
            // The Record cast must equal the return type of type$98 for invokeExact to accept the
            // call. A null result passes through the cast unchanged.
            return (Record) ((CallSite) linked.get()).getTarget().invokeExact(tracker, uUID);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns the Tracker held for the handler through an "f" site with type$100 in slot 496.
     */
    private static Tracker site$489(bt handler) {
        Linkage$ linked = Linkage$.cells.get(496);
        if (linked == null) {
            try {
                linked = Linkage$.keep(496,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$100(), bt.class,
                        "3:KT3E2in7yPIW4FSCUiOuYcj_A2ttD2J9ICDzbPgg8Io",
                        "3:blWqUxAMVGbVvgzbyDj2zDFovYBotmTcULcjNewOUmdgm7bGA7NLrfNTtisX", Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(496, null, error);
            }
        }
        try {
            return (Tracker) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Tests a Record and returns a boolean through the last slot, 497, linked on Record.class with
     * type$101 and type$37.
     */
    private static boolean site$490(Record record) {
        Linkage$ linked = Linkage$.cells.get(497);
        if (linked == null) {
            try {
                linked = Linkage$.keep(497,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$101(), Record.class,
                        "3:VQmFx9ZWEK7gihMn7Wl8rv1RqZl8xPZhNyfFV8fXOxY", type$37(), Bootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(497, null, error);
            }
        }
        try {
            // As with the other boolean sites, the primitive cast keeps the symbolic type at
            // (Record)boolean. Failures here leave through pass like everywhere else.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(record);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
