/*
 * Sends each call this class makes through a CallSite that is linked lazily, with one private
 * static site$ method per call site. The calls go to a PacketShield, to bs, bk, m and
 * m.DebugSettings objects, to a PacketSendEvent or to a PacketTypeCommon. Each site$ method owns
 * one numbered cell in Linkage$. The first call fills that cell by linking, later calls reuse it,
 * and every call ends in invokeExact on the CallSite's current target. The method types given to
 * the linker come from small type$ helpers, some shared between sites. A site's helper types must
 * therefore agree exactly with the casts and argument types at its invokeExact line. No site
 * depends on another having run first; they share only the Linkage$ cell table and the handle$ and
 * type$ helpers.
 */
package aegis.shield;

import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 호출 사이트를 처음 쓸 때 연결해 Linkage$ 셀에 보관하고, 이후에는 보관된 대상을 그대로 호출한다.
 * 연결 실패는 셀에 기록되어 호출 시점에 다시 던져진다.
 */
public final class PacketShield implements by {

    /**
     * Obtains a bs from a PacketShield through a link named "f" that is resolved against
     * PacketShield. Cell 175 belongs to this method alone, and each cell index here is the method
     * suffix plus seven: 168 + 7 = 175. The rule holds for every site down to site$192 with cell
     * 199.
     */
    private static bs site$168(PacketShield shield) {
        // Only a null cell starts linking. Any cell already stored is used as it is, including one
        // that holds a recorded failure.
        Linkage$ linked = Linkage$.cells.get(175);
        // There is no lock around this check, so two threads that arrive together can both see
        // null and both link. Each then uses the cell returned by its own keep call.
        if (linked == null) {
            try {
                // The linker receives the handle from handle$1 and a lookup created in this class,
                // so resolution runs with PacketShield's access. It also gets the name "f", the
                // call type from type$70, the owner class, two strings passed through as written,
                // and i.class. keep is given either a site with a null error or, below, a null
                // site with the error.
                linked = Linkage$.keep(175,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$70(), PacketShield.class,
                        "3:QnTpse3f4w8pXF0FTyKTyQpqlmM3ztb9BQl9keJdiuk",
                        "3:YxT8GNKQ_CW5CQs0N75o80zSXm1y8wAktmMItyUMGJkqRQKCg7Nk76LGyqya", i.class), null);
            } catch (LinkageError error) {
                // Only LinkageError is caught here, and it is recorded rather than thrown at once.
                // Any other exception from site or keep propagates straight out of this call, and
                // this catch records nothing.
                linked = Linkage$.keep(175, null, error);
            }
        }
        // getTarget is read on every call rather than cached, so a target that the CallSite later
        // changes is followed.
        try {
            // The CallSite cast and the bs result cast fix the static signature of invokeExact at
            // (PacketShield)bs. If that differs from the target's type, the JVM throws
            // WrongMethodTypeException, which the catch below also routes through pass.
            return (bs) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            // The method declares no checked exceptions, so pass must turn any Throwable,
            // including one thrown by the target, into something that can be thrown here. Writing
            // throw in front of the call also tells the compiler that control cannot fall through
            // without a return.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Uses the same steps with cell 176, but the "v" link from handle$3 is resolved against bs and
     * receives two types. To match the invokeExact below, type$71 must be (bs)long; type$24 is
     * passed as a further argument.
     */
    private static long site$169(bs state) {
        Linkage$ linked = Linkage$.cells.get(176);
        if (linked == null) {
            try {
                linked = Linkage$.keep(176,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$71(), bs.class,
                        "3:k0jUqztZ20xlEPuBQHdx8MtHxSw7J6hFaUC-f1jk3QE", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(176, null, error);
            }
        }
        try {
            // The result is a primitive long, so the cast must be (long) and not (Long); the boxed
            // form would change the expected type and fail the exact match.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Has the same shape as site$168, including type$70 and the PacketShield owner, but uses its
     * own cell 177 and its own strings. The two sites are therefore linked and stored
     * independently, even if they resolve alike.
     */
    private static bs site$170(PacketShield shield) {
        Linkage$ linked = Linkage$.cells.get(177);
        if (linked == null) {
            try {
                linked = Linkage$.keep(177,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$70(), PacketShield.class,
                        "3:jZdsoazHl-8KXjJtBpc-ZAEwYWZprLz2SuRCt1k0R44",
                        "3:Zcy3iCqNO4LNtUpWbVRzNbj7A_Sh4gPhhWMEHwlprSodEAQXgRtZo3neb_cd", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(177, null, error);
            }
        }
        try {
            return (bs) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A void "v" link against bk with type$46 and type$32. Because nothing is returned,
     * invokeExact below is called as a statement, which gives it the void return type that a void
     * target needs.
     */
    private static void site$171(bk record) {
        Linkage$ linked = Linkage$.cells.get(178);
        if (linked == null) {
            try {
                linked = Linkage$.keep(178,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:rs9r0OVBKY8x5VujOx8aEcdkC9JZPHhdsEPM2vxejpg", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(178, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(record);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a bk from a PacketShield using type$47 and cell 179. site$182 and site$192 use the
     * same owner and type, but with their own cells 189 and 199.
     */
    private static bk site$172(PacketShield shield) {
        Linkage$ linked = Linkage$.cells.get(179);
        if (linked == null) {
            try {
                linked = Linkage$.keep(179,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), PacketShield.class,
                        "3:g5FiLp9yBtTb4J8KvXS9NY2NQ9FEHPQVRHIOaOhA6v0",
                        "3:mhnk5wIzBQntD6vrIW7arv7Nxi8YgnQ1nAp55mF3wcF7E4SFkkTAaA6eC-jJ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(179, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Passes a PacketShield and a PacketSendEvent to a void "v" link. type$83 describes the call
     * with the receiver and type$84 the same call without it. site$173 to site$176 share both
     * types and differ only in cells 180 to 183 and in their strings.
     */
    private static void site$173(PacketShield shield, PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(180);
        if (linked == null) {
            try {
                linked = Linkage$.keep(180,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$83(), PacketShield.class,
                        "3:92n9tp6iS5ZuVfPvwz6B9lSlHWwQTl5cnl2zwrJF524", type$84(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(180, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(shield, event);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The full call type (PacketShield, PacketSendEvent)void, in the same argument order that
     * site$173 to site$176 hand to invokeExact.
     */
    private static MethodType type$83() {
        Class<?>[] parameters = {PacketShield.class, PacketSendEvent.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Equals type$83 with the leading PacketShield parameter removed.
     */
    private static MethodType type$84() {
        Class<?>[] parameters = {PacketSendEvent.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Has the same link shape as site$173 but uses cell 181, so a failure recorded for cell 180
     * does not block this site.
     */
    private static void site$174(PacketShield shield, PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(181);
        if (linked == null) {
            try {
                linked = Linkage$.keep(181,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$83(), PacketShield.class,
                        "3:3DiPqlXnO_WeQbE-uWwb8ISbn0-bOYwT39cLMu6GzgU", type$84(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(181, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(shield, event);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Works like site$173 but uses cell 182 and its own string.
     */
    private static void site$175(PacketShield shield, PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(182);
        if (linked == null) {
            try {
                linked = Linkage$.keep(182,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$83(), PacketShield.class,
                        "3:mFmOSn9Nbgi0GIByPRBqGB3i4-P9II-UaHq3pG819Bs", type$84(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(182, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(shield, event);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Works like site$173 but uses cell 183 and its own string.
     */
    private static void site$176(PacketShield shield, PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(183);
        if (linked == null) {
            try {
                linked = Linkage$.keep(183,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$83(), PacketShield.class,
                        "3:3ovGnofj0ez12UrJekk6VcjwevhKT_u_FkOp6hAjkZM", type$84(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(183, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(shield, event);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Tests a PacketTypeCommon through an "m" link from handle$4 with no receiver. type$85 is
     * passed both as the call type and as the extra type, so here the two are the same
     * (PacketTypeCommon)boolean. In the "v" sites, by contrast, the second type drops the
     * receiver.
     */
    private static boolean site$177(PacketTypeCommon type) {
        Linkage$ linked = Linkage$.cells.get(184);
        if (linked == null) {
            try {
                linked = Linkage$.keep(184,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$85(), PacketShield.class,
                        "3:s6RhuTwkJhko3NQUwsTfvs0B0sl35C-lK0CPFl3MB9o", type$85(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(184, null, error);
            }
        }
        try {
            // The (boolean) cast gives invokeExact a primitive boolean return, which must match
            // type$85's boolean.class exactly.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(type);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Shared by both type arguments of site$177, so a change here alters both at once.
     */
    private static MethodType type$85() {
        Class<?>[] parameters = {PacketTypeCommon.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * A three-argument void call. type$86 lists the receiver first, and type$87 lists the event
     * and packet type alone, in the same order as the invokeExact arguments.
     */
    private static void site$178(PacketShield shield, PacketSendEvent event, PacketTypeCommon type) {
        Linkage$ linked = Linkage$.cells.get(185);
        if (linked == null) {
            try {
                linked = Linkage$.keep(185,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$86(), PacketShield.class,
                        "3:jBNvo163fAeyw1AUbs5hnp5ZVcGOnptLlru5G4m6yY0", type$87(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(185, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(shield, event, type);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Its parameter order must follow site$178's invokeExact call: shield, then event, then type.
     */
    private static MethodType type$86() {
        Class<?>[] parameters = {PacketShield.class, PacketSendEvent.class, PacketTypeCommon.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType type$87() {
        Class<?>[] parameters = {PacketSendEvent.class, PacketTypeCommon.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * The flag travels as a primitive boolean, so type$88 and type$89 declare boolean.class.
     * Boxing it anywhere on this path would break the exact match.
     */
    private static void site$179(PacketShield shield, PacketSendEvent event, boolean handled) {
        Linkage$ linked = Linkage$.cells.get(186);
        if (linked == null) {
            try {
                linked = Linkage$.keep(186,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$88(), PacketShield.class,
                        "3:VM5ODo1FohD1_3curgBj281A9dYc1HGKvHm3LTOrRoo", type$89(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(186, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(shield, event, handled);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The with-receiver form of the boolean-carrying call used by site$179.
     */
    private static MethodType type$88() {
        Class<?>[] parameters = {PacketShield.class, PacketSendEvent.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType type$89() {
        Class<?>[] parameters = {PacketSendEvent.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Carries a Throwable as the last of four arguments and hands it to the target unchanged. A
     * throwable raised by the target itself is separate, and it goes to pass in the catch below.
     */
    private static void site$180(PacketShield shield, PacketSendEvent event, PacketTypeCommon type, Throwable failure) {
        Linkage$ linked = Linkage$.cells.get(187);
        if (linked == null) {
            try {
                linked = Linkage$.keep(187,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$90(), PacketShield.class,
                        "3:ASq-f-pMQdQnIjvDFe2VuXpunB4y7WdNcvs5y-KmhcM", type$91(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(187, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(shield, event, type, failure);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The four-parameter call type for site$180. Its Throwable entry is a declared parameter type,
     * unrelated to what the call site may throw.
     */
    private static MethodType type$90() {
        Class<?>[] parameters = {PacketShield.class, PacketSendEvent.class, PacketTypeCommon.class, Throwable.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Equals type$90 without the leading PacketShield.
     */
    private static MethodType type$91() {
        Class<?>[] parameters = {PacketSendEvent.class, PacketTypeCommon.class, Throwable.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Makes the same bk call as site$171 with type$46 and type$32, but has its own cell 188.
     */
    private static void site$181(bk record) {
        Linkage$ linked = Linkage$.cells.get(188);
        if (linked == null) {
            try {
                linked = Linkage$.keep(188,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:1LcFUVWxH4nWi5UsKhVaMavjiddsCvQPSP-M2CJ3y88", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(188, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(record);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The second of three bk getters on type$47; cell 189, from 182 + 7.
     */
    private static bk site$182(PacketShield shield) {
        Linkage$ linked = Linkage$.cells.get(189);
        if (linked == null) {
            try {
                linked = Linkage$.keep(189,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), PacketShield.class,
                        "3:oN_F8Cv2wrABnRu2lx1PriYvIrEjRyf-_mi37mUHOZA",
                        "3:iMbwRAYXLPeTZOIT-aOcBL8hw4pRhx16_wRPqQuQ-XNAkA2i-fiBCZyQsR9O", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(189, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns an AtomicLong from a PacketShield, with type$92 as its call type. site$184 uses the
     * same type with cell 191.
     */
    private static AtomicLong site$183(PacketShield shield) {
        Linkage$ linked = Linkage$.cells.get(190);
        if (linked == null) {
            try {
                linked = Linkage$.keep(190,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$92(), PacketShield.class,
                        "3:w6R6oJQEOXCIOswjiD3lBYh4MixNJ_evi_telx0-wX4",
                        "3:C333y-E3Da_HbCFLxClvayGBZwSmNJgSf_UQJJIQfqF6ULFen2fUv8KYaiuWbsGeyK_TrnMuhahU0qDCxArh6BQdpcM",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(190, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Both AtomicLong sites use this type, so changing it changes both.
     */
    private static MethodType type$92() {
        Class<?>[] parameters = {PacketShield.class};
        return MethodType.methodType(AtomicLong.class, parameters);
    }

    private static AtomicLong site$184(PacketShield shield) {
        Linkage$ linked = Linkage$.cells.get(191);
        if (linked == null) {
            try {
                linked = Linkage$.keep(191,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$92(), PacketShield.class,
                        "3:8y8XT-pQmc8O8Q9Nu0Ug2ZEwn12-le6-Bp4LCw9qKao",
                        "3:IKd8Wc9FR6PXm9oPmVBQ-qA1A-1mB1zRgxjHra_u8zeG_mUQZlNhodKa0aMlEsfMAaKHKvLeImf4ssgjb42DDzRnxZU",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(191, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds a String from one String value. It uses handle$5 and the JDK's string-concatenation
     * bootstrap name, with type$10 and a single recipe string. Unlike the other sites, it passes
     * no owner class and no i.class.
     */
    private static String site$185(String value) {
        Linkage$ linked = Linkage$.cells.get(192);
        if (linked == null) {
            try {
                linked = Linkage$.keep(192,
                        Linkage$.site(handle$5(), MethodHandles.lookup(), "makeConcatWithConstants", type$10(),
                        "3:SZqvy1G2mq8HJxRTOqjJ9ZoxVgBxqv84VoVCmeJk8F3AeBC7Ljz4vlrw5du2d3DFXhRuAxExOEjIE0qygJxCBcCVkpW_fx2_XIWMQ4J_o6QN9ywpiVY30rYAVe6Zmz-L-SRnbFDvSjLNvmwV8M7JBx1NlMfq3uMDlou11P6xyb8OZxU54DE2Gm_u7hTRKi9f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(192, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Reads a boolean from an m.DebugSettings through a "v" link owned by m.DebugSettings. type$93
     * is (m.DebugSettings)boolean, and type$37 is passed as the second type.
     */
    private static boolean site$186(m.DebugSettings settings) {
        Linkage$ linked = Linkage$.cells.get(193);
        if (linked == null) {
            try {
                linked = Linkage$.keep(193,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$93(), m.DebugSettings.class,
                        "3:ttlOUZGk5i297m38rIjsWzRppU4gH2DgDKgPiWKz", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(193, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$93() {
        Class<?>[] parameters = {m.DebugSettings.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Returns an m.DebugSettings from an m through a "v" link owned by m, using cell 194.
     */
    private static m.DebugSettings site$187(m config) {
        Linkage$ linked = Linkage$.cells.get(194);
        if (linked == null) {
            try {
                linked = Linkage$.keep(194,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$94(), m.class,
                        "3:2v-tvRTmWQHalesUvpDqMuABdRz-_OrJg3b43LuIgg", type$95(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(194, null, error);
            }
        }
        try {
            return (m.DebugSettings) ((CallSite) linked.get()).getTarget().invokeExact(config);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A single-parameter type whose only argument is the m value handed to invokeExact in
     * site$187.
     */
    private static MethodType type$94() {
        Class<?>[] parameters = {m.class};
        return MethodType.methodType(m.DebugSettings.class, parameters);
    }

    /**
     * An empty parameter array gives a no-argument type returning m.DebugSettings, which is
     * type$94 without its m parameter.
     */
    private static MethodType type$95() {
        Class<?>[] parameters = {};
        return MethodType.methodType(m.DebugSettings.class, parameters);
    }

    /**
     * Returns an AegishiderPlugin from a PacketShield through an "f" link with type$12. site$189
     * is the same, but with cell 196 and other strings.
     */
    private static AegishiderPlugin site$188(PacketShield shield) {
        Linkage$ linked = Linkage$.cells.get(195);
        if (linked == null) {
            try {
                linked = Linkage$.keep(195,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), PacketShield.class,
                        "3:bgqcKa8nIjsl5Q6R3rfMM7XYSwr489Qs_dUU63ylxjE",
                        "3:moB2ql8ZAR0NR_gEMnlk9Zs_5uAXYnWbnNommmf_h0Cv0RhZhnD3s7h3RcEqDDx0Pc33jzPxjuncLCXfMHAbiz52GgUx",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(195, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A second, independently cached link of the same type as site$188. A failure recorded in cell
     * 195 leaves this cell untouched.
     */
    private static AegishiderPlugin site$189(PacketShield shield) {
        Linkage$ linked = Linkage$.cells.get(196);
        if (linked == null) {
            try {
                linked = Linkage$.keep(196,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), PacketShield.class,
                        "3:oHYQTopMsxzxwNp6MYDN57o7gBQDr8dvjWXJASUQtCo",
                        "3:SaYYES9vS7FrMTKKAXhZOJxKjVL4UxeQ5jqRez_PbiHI16mw12Da2yjMW5fzBApaWQZxxMCwWmEZUmUA7AUXnN-t_jXG",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(196, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Derives a UUID from a PacketShield and a PacketSendEvent. type$96 and type$97 follow the
     * with-and-without-receiver pairing of the void event sites, but return UUID.
     */
    private static UUID site$190(PacketShield shield, PacketSendEvent event) {
        Linkage$ linked = Linkage$.cells.get(197);
        if (linked == null) {
            try {
                linked = Linkage$.keep(197,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$96(), PacketShield.class,
                        "3:LwrAQ_XJkvs5fVchE1liYpNrK57YvvtW_7FphsbpmYo", type$97(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(197, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(shield, event);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The with-receiver form; the UUID cast in site$190 must match its return type.
     */
    private static MethodType type$96() {
        Class<?>[] parameters = {PacketShield.class, PacketSendEvent.class};
        return MethodType.methodType(UUID.class, parameters);
    }

    private static MethodType type$97() {
        Class<?>[] parameters = {PacketSendEvent.class};
        return MethodType.methodType(UUID.class, parameters);
    }

    /**
     * The third bk site on the type$46 and type$32 pair, using cell 198.
     */
    private static void site$191(bk record) {
        Linkage$ linked = Linkage$.cells.get(198);
        if (linked == null) {
            try {
                linked = Linkage$.keep(198,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:0V2KJeiXwNESopzPSS7lpi73UgNwSF44CDagah-wf4M", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(198, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(record);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The last site in the class, with cell 199 by the suffix-plus-seven rule (192 + 7).
     */
    private static bk site$192(PacketShield shield) {
        Linkage$ linked = Linkage$.cells.get(199);
        if (linked == null) {
            try {
                linked = Linkage$.keep(199,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), PacketShield.class,
                        "3:JZ_F3OiKyQgX45c5rPJt1y3FB8J5BEcVP7sCyBNNkWo",
                        "3:2y-7hs7LT2LViMOymDf24zBZV6ZFnb72qHko7HoreWpbFmRpdYw9SIrysT_v", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(199, null, error);
            }
        }
        // As in every site, the bk cast here must equal type$47's return type for invokeExact to
        // accept the call.
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
