/*
 * Reads values from a packet buffer without consuming them and splits a packed 64-bit value into
 * three signed fields; every other call in the class goes through lazily built call sites. Each
 * buffer reader gets a ByteBufOperator from a helper, marks the reader index, reads, and restores
 * the index in a finally block, so the buffer's position is unchanged afterwards. The site$,
 * handle$ and type$ methods share the Linkage$.cells table: each one checks a fixed index, builds
 * its call site or method handle only when that slot is null, and then calls the target with
 * invokeExact.
 */
package aegis.shield;

import com.github.retrooper.packetevents.manager.server.ServerVersion;
import com.github.retrooper.packetevents.netty.buffer.ByteBufOperator;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements by; the only instance state used here is passed as this into the site$ helpers, which
 * receive the bt directly.
 */
public final class bt implements by {

    // Peeks a long at the reader position; the reader index is restored afterwards.
    private long m485(Object o) {
        // Long.MIN_VALUE is the failure value, both when no operator is available and when the
        // read throws a RuntimeException, so a buffer that really holds Long.MIN_VALUE gives the
        // same result as a failed read.
        ByteBufOperator bufOperator = site$533(this);
        if (bufOperator == null)
            return Long.MIN_VALUE;

        // The mark must come before any read so that the reset in the finally block goes back to
        // the starting position, whether the read returns or throws.
        bufOperator.markReaderIndex(o);
        try {
            return bufOperator.readLong(o);
        } catch (RuntimeException ex) {
            return Long.MIN_VALUE;
        } finally {
            bufOperator.resetReaderIndex(o);
        }
    }

    /**
     * Peeks an int decoded by site$535 at the reader position and returns -1 when there is no
     * operator or the decode throws; the reader index is reset in every case.
     */
    private int m486(Object o) {
        ByteBufOperator bufOperator = site$534(this);
        if (bufOperator == null)
            return -1;
        bufOperator.markReaderIndex(o);
        try {
            return site$535(bufOperator, o);
        } catch (RuntimeException ex) {
            return -1;
        } finally {
            bufOperator.resetReaderIndex(o);
        }
    }

    /**
     * Reads past one 8-byte long and then decodes an int with site$537; the result is -1 if there
     * is no operator, the buffer is too short for the long, or the decode throws.
     */
    private int m487(Object o) {
        ByteBufOperator bufOperator = site$536(this);
        if (bufOperator == null)
            return -1;
        bufOperator.markReaderIndex(o);
        try {
            // The long value is thrown away; this read only moves the reader index past the first
            // 8 bytes so that the int decode starts after them.
            bufOperator.readLong(o);

            return site$537(bufOperator, o);
        } catch (RuntimeException ex) {
            return -1;
        } finally {
            bufOperator.resetReaderIndex(o);
        }
    }

    /**
     * The reverse of m487: site$539 first consumes a leading value whose result is not used, and
     * then the long after it is returned, with Long.MIN_VALUE on any failure.
     */
    private long m488(Object o) {
        ByteBufOperator bufOperator = site$538(this);
        if (bufOperator == null)
            return Long.MIN_VALUE;
        bufOperator.markReaderIndex(o);
        try {
            site$539(bufOperator, o);

            return bufOperator.readLong(o);
        } catch (RuntimeException ex) {
            return Long.MIN_VALUE;
        } finally {
            bufOperator.resetReaderIndex(o);
        }
    }

    // Reads a VarInt of at most five bytes; returns -1 when it is too long.
    private static int m533(ByteBufOperator bufOperator, Object o) {
        // Each byte adds its low 7 bits at the current shift, least significant group first; for
        // example the bytes 0xAC, 0x02 give 0x2C | (0x02 << 7) = 44 + 256 = 300.
        int out = 0;
        int position = 0;
        while (true) {
            byte transferred;
            out |= ((transferred = bufOperator.readByte(o)) & 127) << position;
            // A clear high bit marks the last byte of the value.
            if ((transferred & 128) == 0)
                break;

            position += 7;
            // The shift reaches 35 only when a fifth byte still has its continuation bit set,
            // because the shift goes 0, 7, 14, 21, 28 and then 35, so six or more bytes are
            // rejected with -1 and nothing past the fifth byte is read.
            if (position >= 35) {
                return -1;
            }
        }
        return out;
    }

    /**
     * True when either check accepts the pair; site$542 runs only when the site$540 check fails,
     * because || short-circuits.
     */
    private boolean m279(long l, long l1) {
        return site$540(site$541(this), l, l1) || site$542(site$543(this), l, l1);
    }

    // Unpacks the 26-bit field stored in the top bits.
    private static int m771(long l) {
        // An arithmetic shift right by 38 on the long leaves the top 26 bits already
        // sign-extended, so after the int cast no mask is needed; for l = (5L << 38) the value
        // passed on is 5, and an all-ones top field gives -1.
        return site$544((int) (l >> 38));
    }

    // Unpacks the 12-bit field stored in the lowest bits.
    private static int m772(long l) {
        // Only the low 12 bits are kept, so the result is unsigned (0 to 4095); for l = (3L << 12)
        // | 7 the value passed on is 7, and a signed value needs m691 style extension.
        return site$545((int) (l & 0xFFFL));
    }

    // Unpacks the 26-bit field stored above the low 12 bits.
    private static int m773(long l) {
        // Shifting by 12 and masking with 0x3FFFFFF keeps bits 12 to 37 as an unsigned 26-bit
        // value; for l = (5L << 38) | (3L << 12) | 7 this gives 3 while the top field gives 5 and
        // the low field 7.
        return site$546((int) (l >> 12 & 0x3FFFFFFL));
    }

    // Sign-extends a 26-bit value.
    private static int m692(int value) {
        // Bit 25 is the sign bit of a 26-bit field; when it is set the upper six bits are filled
        // with ones, so 0x3FFFFFF becomes -1 and 0x2000000 becomes -33554432, while 0x1FFFFFF
        // stays 33554431.
        return (value & 0x02000000) != 0 ? value | 0xFC000000 : value;
    }

    // Sign-extends a 12-bit value.
    private static int m691(int value) {
        // Bit 11 is the sign bit of a 12-bit field; for example 0xFFF becomes 0xFFFFFFFF, which is
        // -1, 0x800 becomes -2048, and 0x7FF stays 2047.
        return (value & 0x0800) != 0 ? value | 0xFFFFF000 : value;
    }

    private static String site$0() {
        // Cell 0 holds this call site; the bootstrap runs only when the slot is still null.
        Linkage$ linkage$ = Linkage$.cells.get(0);
        if (linkage$ == null) {
            try {
                // Builds a call site named s of type ()String through the handle from handle$0,
                // passing one string argument, and hands the result to Linkage$.keep with a null
                // error.
                linkage$ = Linkage$.keep(
                    0, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "s", type$1(), "3:Lx9LmNX-t-3jFlIg4YjcKs-4rm02xvT8NfY5sUgNOc7ZTxyP"),
                    null);
            } catch (LinkageError linkageError) {
                // A LinkageError from the bootstrap is given to keep in place of a call site, and
                // the code goes on to use what keep returns.
                linkage$ = Linkage$.keep(0, null, linkageError);
            }
        }
        try {
            // invokeExact needs the cast to match the ()String type of the site exactly; without
            // the (String) cast the call would fail with a WrongMethodTypeException.
            return (String) ((CallSite) linkage$.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            // Every Throwable from the target is given to Linkage$.pass and the result is thrown,
            // so the method declares no checked exceptions.
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Looks up the static method site on i with the type from type$0 and keeps it in cell 1;
     * handle$0 backs every s call site in this class.
     */
    private static MethodHandle handle$0() {
        Linkage$ linkage$ = Linkage$.cells.get(1);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(1,
                    MethodHandles.lookup().findStatic(i.class, "site", type$0()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                // A reflective failure is first turned by Linkage$.failure into the error that is
                // kept, while a LinkageError is kept as it is.
                linkage$ = Linkage$.keep(1, null, Linkage$.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(1, null, linkageError);
            }
        }
        return (MethodHandle) linkage$.get();
    }

    /**
     * The usual bootstrap shape: a Lookup, the call name, the call type, and one extra String,
     * returning a CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] types = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, types);
    }

    /**
     * The call type of every s site: no arguments, and a String result.
     */
    private static MethodType type$1() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(String.class, types);
    }

    /**
     * Same pattern as site$0 with cell 2 and its own string argument.
     */
    private static String site$1() {
        Linkage$ linkage$ = Linkage$.cells.get(2);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    2,
                    Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:cJJmD8-oiYBogFI84R_3IHeoaYlXmiObrzKNR5xAEA"),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(2, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage$.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * An f site of type (bt)by.State, bootstrapped through c.m211 with bt.class, two string
     * arguments and i.class, then called with the given bt.
     */
    private static by.State site$2(bt bT) {
        Linkage$ linkage$ = Linkage$.cells.get(3);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    3, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$3(), bt.class,
                        "3:y9J_qxvkprf6-SpR8NMAnx4cAkufI1FCWUlZKDwsKPs",
                        "3:vEeCMZ1cyJhIER_u-pxVzZ7SXGps00gpHl4edvaaM5LSIuQsnNU_Evbp652i",
                        i.class),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(3, null, linkageError);
            }
        }
        try {
            return (by.State) ((CallSite) linkage$.get()).getTarget().invokeExact(bT);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Finds the static c.m211 with the seven-argument bootstrap type of type$2 and keeps it in
     * cell 4; both f sites, site$2 and site$15, use it.
     */
    private static MethodHandle handle$1() {
        Linkage$ linkage$ = Linkage$.cells.get(4);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(4, MethodHandles.lookup().findStatic(c.class, "m211", type$2()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage$ = Linkage$.keep(4, null, Linkage$.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(4, null, linkageError);
            }
        }
        return (MethodHandle) linkage$.get();
    }

    /**
     * Bootstrap type taking a Lookup, name and MethodType followed by a Class, two Strings and a
     * Class, matching the extra arguments passed at the f, g and p sites.
     */
    private static MethodType type$2() {
        Class<?>[] types =
            new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class};
        return MethodType.methodType(CallSite.class, types);
    }

    private static MethodType type$3() {
        Class<?>[] types = new Class[]{bt.class};
        return MethodType.methodType(by.State.class, types);
    }

    /**
     * A g site of type ()by.State with by.State.class as the class argument, built through c.m213
     * and kept in cell 5.
     */
    private static by.State site$3() {
        Linkage$ linkage$ = Linkage$.cells.get(5);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    5, Linkage$.site(handle$2(), MethodHandles.lookup(), "g", type$4(), by.State.class,
                        "3:i_nPvhUPhUj8Oxnxqs9XNbjisnVJaofMmGJRrcUqgcKfSQ",
                        "3:aIN4EGRsfHPUzNsbELaOgH7PtViBrSFwQa5dYvR84qxc90JnksMwY7Ip8Qiq", i.class),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(5, null, linkageError);
            }
        }
        try {
            return (by.State) ((CallSite) linkage$.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodHandle handle$2() {
        Linkage$ linkage$ = Linkage$.cells.get(6);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(6, MethodHandles.lookup().findStatic(c.class, "m213", type$2()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage$ = Linkage$.keep(6, null, Linkage$.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(6, null, linkageError);
            }
        }
        return (MethodHandle) linkage$.get();
    }

    private static MethodType type$4() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(by.State.class, types);
    }

    /**
     * A v site of type (bt, String)boolean through c.m800; type$7, (String)boolean, is passed as a
     * bootstrap argument along with one string.
     */
    private static boolean site$4(bt bT, String string) {
        Linkage$ linkage$ = Linkage$.cells.get(7);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(7, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$6(), bt.class,
                    "3:u8-PyGFSDl7UeOK99mNLZ_z3DbXNmt8IHqUn9OZzwC0", type$7(), i.class), null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(7, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linkage$.get()).getTarget().invokeExact(bT, string);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Finds the static c.m800 with the type$5 bootstrap shape and keeps it in cell 8; the v sites
     * site$4, site$8 and site$12 share it.
     */
    private static MethodHandle handle$3() {
        Linkage$ linkage$ = Linkage$.cells.get(8);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(8, MethodHandles.lookup().findStatic(c.class, "m800", type$5()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage$ = Linkage$.keep(8, null, Linkage$.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(8, null, linkageError);
            }
        }
        return (MethodHandle) linkage$.get();
    }

    /**
     * Like type$2, except the sixth bootstrap argument is a MethodType instead of a String.
     */
    private static MethodType type$5() {
        Class<?>[] types =
            new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, types);
    }

    private static MethodType type$6() {
        Class<?>[] types = new Class[]{bt.class, String.class};
        return MethodType.methodType(Boolean.TYPE, types);
    }

    private static MethodType type$7() {
        Class<?>[] types = new Class[]{String.class};
        return MethodType.methodType(Boolean.TYPE, types);
    }

    /**
     * An s site like site$0, kept in cell 9.
     */
    private static String site$5() {
        Linkage$ linkage$ = Linkage$.cells.get(9);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    9, Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:gO26AnwmfrgM5cKptXNq_z2rcSVdCu87vAGLw3CMaCmgsRw9KtFvpQ"),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(9, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage$.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * An s site like site$0, kept in cell 10.
     */
    private static String site$6() {
        Linkage$ linkage$ = Linkage$.cells.get(10);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    10, Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:8dxixAedr5GuclNREPYCxUGEP3Hxs6Fjcs9y3vnaFE2B_ceEE5hZ"),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(10, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage$.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * An s site like site$0, kept in cell 11.
     */
    private static String site$7() {
        Linkage$ linkage$ = Linkage$.cells.get(11);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    11, Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:sJqWCt2Atqxvl2rW-RZrR3A6Oe3u7HgAsxMuTW9XSdt15wdUWg"),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(11, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage$.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * A v site like site$4 with its own string argument, kept in cell 12.
     */
    private static boolean site$8(bt bT, String string) {
        Linkage$ linkage$ = Linkage$.cells.get(12);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(12, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$6(), bt.class,
                    "3:rHZmxjg9mN17zxBCTR1wfDagXvXg3T43GZKimJzWfEo", type$7(), i.class), null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(12, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linkage$.get()).getTarget().invokeExact(bT, string);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * An s site like site$0, kept in cell 13.
     */
    private static String site$9() {
        Linkage$ linkage$ = Linkage$.cells.get(13);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    13, Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:tsCLioMQupveJd0HqkDMbH7YBYd0okEsnnWy7z2ECjUkHA"),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(13, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage$.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * An s site like site$0, kept in cell 14.
     */
    private static String site$10() {
        Linkage$ linkage$ = Linkage$.cells.get(14);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    14, Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:Jd-OQmgeICKQQHhRSiz3-Fy831hTan5Ukr-NLW74IlyFc-uECXha8c624xsZO2A1DJmLoh_8K-6bDmPg"),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(14, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage$.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * An m site of type (ServerVersion)boolean through c.m651; type$8 is used both as the call
     * type and as the MethodType bootstrap argument.
     */
    private static boolean site$11(ServerVersion serverVersion) {
        Linkage$ linkage$ = Linkage$.cells.get(15);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    15, Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$8(), bt.class,
                        "3:YDYfijYJzRQlVy0UksOiOCR-fWP2FPYFQPeNTXR8aWE", type$8(), i.class),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(15, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linkage$.get()).getTarget().invokeExact(serverVersion);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Finds the static c.m651 with the type$5 shape and keeps it in cell 16.
     */
    private static MethodHandle handle$4() {
        Linkage$ linkage$ = Linkage$.cells.get(16);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(16, MethodHandles.lookup().findStatic(c.class, "m651", type$5()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage$ = Linkage$.keep(16, null, Linkage$.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(16, null, linkageError);
            }
        }
        return (MethodHandle) linkage$.get();
    }

    private static MethodType type$8() {
        Class<?>[] types = new Class[]{ServerVersion.class};
        return MethodType.methodType(Boolean.TYPE, types);
    }

    /**
     * A v site like site$4 with its own string argument, kept in cell 17.
     */
    private static boolean site$12(bt bT, String string) {
        Linkage$ linkage$ = Linkage$.cells.get(17);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(17, Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$6(), bt.class,
                    "3:b4LdQXzi-V51RWKXWhrYxhiHaEDD7Io7mlrxHA9VeYI", type$7(), i.class), null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(17, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linkage$.get()).getTarget().invokeExact(bT, string);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * A call named makeConcatWithConstants of type (String)String, bootstrapped through i.concat
     * with one string argument, that takes the given string and returns the String the target
     * produces.
     */
    private static String site$13(String string) {
        Linkage$ linkage$ = Linkage$.cells.get(18);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    18, Linkage$.site(handle$5(), MethodHandles.lookup(), "makeConcatWithConstants", type$10(),
                        "3:1wZWu72J6O70rqp19GB1b25DH-x00MtT1UBh_6hDWBW9_l05YdouNkaKqpNxccXWuITptFAESRpXoEMibdFEfL1HaV1UtBz3JjBkavGII7t2j3qvMh0S_jXBM5sos2xb4VzAnOGpHSZIU7KsHA"),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(18, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage$.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Finds the static i.concat with the type$9 shape, whose trailing Object[] takes any further
     * bootstrap arguments, and keeps it in cell 19.
     */
    private static MethodHandle handle$5() {
        Linkage$ linkage$ = Linkage$.cells.get(19);
        if (linkage$ == null) {
            try {
                linkage$ =
                    Linkage$.keep(19, MethodHandles.lookup().findStatic(i.class, "concat", type$9()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage$ = Linkage$.keep(19, null, Linkage$.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(19, null, linkageError);
            }
        }
        return (MethodHandle) linkage$.get();
    }

    private static MethodType type$9() {
        Class<?>[] types =
            new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Object[].class};
        return MethodType.methodType(CallSite.class, types);
    }

    private static MethodType type$10() {
        Class<?>[] types = new Class[]{String.class};
        return MethodType.methodType(String.class, types);
    }

    /**
     * A p site of type (bt, ClientVersion)void through c.m513, kept in cell 20.
     */
    private static void site$14(bt bT, ClientVersion clientVersion) {
        Linkage$ linkage$ = Linkage$.cells.get(20);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    20, Linkage$.site(handle$6(), MethodHandles.lookup(), "p", type$11(), bt.class,
                        "3:IFxrSe3RkL07d2IslUDtBZd1dvEN-da2TKpXKWqmGyM",
                        "3:D0l7Nnj7tiLKEn-LBL7EIATaYUc2D3uQqRkYNKUdp_kE9EBA9vKnLnSKPtfPlRFOsymlukR2qKGgtWEEDLOojbygOngQlNBpFROVQyaLPAiauuq0KSzoLz9JNoym",
                        i.class),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(20, null, linkageError);
            }
        }
        try {
            ((CallSite) linkage$.get()).getTarget().invokeExact(bT, clientVersion);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Finds the static c.m513 with the type$2 shape and keeps it in cell 21.
     */
    private static MethodHandle handle$6() {
        Linkage$ linkage$ = Linkage$.cells.get(21);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(21, MethodHandles.lookup().findStatic(c.class, "m513", type$2()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage$ = Linkage$.keep(21, null, Linkage$.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(21, null, linkageError);
            }
        }
        return (MethodHandle) linkage$.get();
    }

    private static MethodType type$11() {
        Class<?>[] types = new Class[]{bt.class, ClientVersion.class};
        return MethodType.methodType(Void.TYPE, types);
    }

    /**
     * A second f site through c.m211 like site$2, with its own string arguments and an
     * AegishiderPlugin result, kept in cell 22.
     */
    private static AegishiderPlugin site$15(bt bT) {
        Linkage$ linkage$ = Linkage$.cells.get(22);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(
                    22, Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:eS5vlT-IbPtcyRCer5WaTC6jpC2PNm6XJMlIGqjuQGM",
                        "3:MQUsnAZ4GNXJws1BJEC48O0uOwXncz6bdpAK5O8Rsl0ryWPfJga7qKQLxnQd0wTjVeyzvup7XaTTtdu01mhgAlu4I3o8",
                        i.class),
                    null);
            } catch (LinkageError linkageError) {
                linkage$ = Linkage$.keep(22, null, linkageError);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linkage$.get()).getTarget().invokeExact(bT);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType type$12() {
        Class<?>[] types = new Class[]{bt.class};
        return MethodType.methodType(AegishiderPlugin.class, types);
    }

    /**
     * Describes the type (bt)ClientVersion.
     */
    private static MethodType type$15() {
        Class<?>[] types = new Class[]{bt.class};
        return MethodType.methodType(ClientVersion.class, types);
    }

    /**
     * Describes the type (bt)ByteBufOperator.
     */
    private static MethodType type$21() {
        Class<?>[] types = new Class[]{bt.class};
        return MethodType.methodType(ByteBufOperator.class, types);
    }

    /**
     * Describes the type (bt, long)void.
     */
    private static MethodType type$22() {
        Class<?>[] types = new Class[]{bt.class, Long.TYPE};
        return MethodType.methodType(Void.TYPE, types);
    }

    /**
     * Describes the type (m)long.
     */
    private static MethodType type$23() {
        Class<?>[] types = new Class[]{m.class};
        return MethodType.methodType(Long.TYPE, types);
    }

    /**
     * Describes the type ()long, with no arguments.
     */
    private static MethodType type$24() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(Long.TYPE, types);
    }

    /**
     * Describes the type (bt, by.State)void.
     */
    private static MethodType type$26() {
        Class<?>[] types = new Class[]{bt.class, by.State.class};
        return MethodType.methodType(Void.TYPE, types);
    }

    /**
     * Describes the type (bt)ConcurrentHashMap.
     */
    private static MethodType type$29() {
        Class<?>[] types = new Class[]{bt.class};
        return MethodType.methodType(ConcurrentHashMap.class, types);
    }

}
