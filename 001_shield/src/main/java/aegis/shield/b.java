/*
 * Loads two string properties from a classpath properties resource when the class is initialized,
 * and exposes two more strings through valueA and valueB. Every string the class uses comes from a
 * zero-argument call site. This includes the property keys, the three pieces of the resource path
 * and the fallback values. Each call site is built on first use by invoking a bootstrap handle,
 * either i.site or c.m213, with a string argument. Each resolver checks its slot in Linkage.cells,
 * links the site if the slot is empty, and records either the site or the LinkageError. It then
 * invokes the target exactly as ()String.
 */
package aegis.shield;

import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class b {
    /**
     * Static initializers run in textual order, so PROPERTY_A is loaded before PROPERTY_B, and
     * each one reads the resource again. A LinkageError recorded while linking a key resolver
     * propagates out of class initialization unchanged, because it is an Error.
     */
    public static final String PROPERTY_A = loadProperty(resolveKeyA());
    public static final String PROPERTY_B = loadProperty(resolveKeyB());

    private b() {}

    /**
     * Only the call site is cached, so each call invokes its target again rather than reusing an
     * earlier result.
     */
    public static String valueA() {
        var wrapped = resolveValueA();
        return wrapped;
    }

    public static String valueB() {
        var wrapped = resolveValueB();
        return wrapped;
    }

    /**
     * Class.getResourceAsStream resolves the concatenated path relative to this class's package
     * unless the path starts with a slash. A present value is trimmed, so "  x  " becomes "x". A
     * value that is absent, empty or only whitespace falls back to resolveDefault.
     */
    private static String loadProperty(String propertyKey) {
        var __bcRetry = 3;
        try (InputStream is = b.class.getResourceAsStream(resolvePathStart().concat(resolvePathMiddle()).concat(resolvePathEnd()))) {
            // A null stream means the resource was not found. In that case resolveMissingResource
            // supplies the result instead of an empty value.
            if (is == null) { return resolveMissingResource(); }
            var props = new Properties();
            props.load(is);
            var value = props.getProperty(propertyKey);
            if (value != null && !value.isBlank()) { return value.trim(); }
            return resolveDefault();
        } catch (final Exception threaded) {
            // Catches IOException from reading, IllegalArgumentException from a malformed escape
            // in Properties.load, and any Exception rethrown by the path resolvers in the try
            // header. LinkageError and other Errors are not caught here.
            return resolveError();
        }
    }

    private static String resolveKeyA() {
        // Slot 0 holds this resolver's Linkage, and a null slot means the site has not been linked
        // yet. Each resolver uses its own fixed index, from 0 to 11, matching the 12-slot array.
        var __bcMark = Linkage.cells.get(0);
        if (__bcMark == null) {
            try {
                // Passes the lookup, the name "s", the type ()String and the string argument to
                // the i.site bootstrap. Linkage.site checks that the result is a CallSite whose
                // target type equals ()String.
                __bcMark = Linkage.keep(0, Linkage.site(findSiteBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:1SiIU2mRbCBkpVtoh3d1MytGXP94oOStQhadxOMb4mfAVQ"), null);
            } catch (LinkageError threaded) {
                // The failure is stored so that every later call rethrows the same error instead
                // of retrying the link.
                __bcMark = Linkage.keep(0, null, threaded);
            }
        }
        final String decoded;
        // The (String) cast fixes the exact call type to ()String that invokeExact needs.
        // Linkage.pass rethrows any Throwable unchanged, including a stored LinkageError thrown by
        // get().
        try { decoded = (String) ((CallSite) __bcMark.get()).getTarget().invokeExact(); } catch (Throwable threaded) { throw Linkage.pass(threaded); }
        return decoded;
    }

    /**
     * Slot 1 caches the handle to the static method i.site, which all seven "s" resolvers share.
     * If the lookup failed, get() throws the recorded error.
     */
    private static MethodHandle findSiteBootstrap() {
        var __bcMark = Linkage.cells.get(1);
        if (__bcMark == null) {
            try {
                __bcMark = Linkage.keep(1, MethodHandles.lookup().findStatic(i.class, "site", siteBootstrapType()), null);
            } catch (ReflectiveOperationException threaded) {
                // Converts the reflective failure into the matching LinkageError so that it can be
                // stored and rethrown like a link failure.
                __bcMark = Linkage.keep(1, null, Linkage.failure(threaded));
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(1, null, threaded);
            }
        }
        return (MethodHandle) __bcMark.get();
    }

    private static MethodType siteBootstrapType() {
        // The four parameters match the arguments passed to Linkage.site for "s" sites: lookup,
        // name, type and one string.
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class});
    }

    private static MethodType noArgStringType() {
        return MethodType.methodType(String.class, new Class<?>[]{});
    }

    private static String resolveKeyB() {
        var __bcMark = Linkage.cells.get(2);
        if (__bcMark == null) {
            try {
                __bcMark = Linkage.keep(2, Linkage.site(findSiteBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:o1AKJBaxdv8eUpuxFZAc-aVpS2lVooU93RAUs8DMnvY4"), null);
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(2, null, threaded);
            }
        }
        final String decoded;
        try { decoded = (String) ((CallSite) __bcMark.get()).getTarget().invokeExact(); } catch (Throwable threaded) { throw Linkage.pass(threaded); }
        return decoded;
    }

    private static String resolveValueA() {
        var __bcMark = Linkage.cells.get(3);
        if (__bcMark == null) {
            try {
                // Uses the c.m213 bootstrap with name "g" and four extra arguments: b.class, two
                // strings and i.class.
                __bcMark = Linkage.keep(3, Linkage.site(findConstBootstrap(), MethodHandles.lookup(), "g", noArgStringType(), b.class, "3:PUf6pf-V1HwAgwd_57Ml-qIo-JJgcgozyqC--98O6A", "3:ForuhK8oSSYN0zK01kZB-dkuCqa8CuEnegGaV8QM7vtEk6D1u8WyiAWFk4Tq1Q", i.class), null);
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(3, null, threaded);
            }
        }
        final String decoded;
        try { decoded = (String) ((CallSite) __bcMark.get()).getTarget().invokeExact(); } catch (Throwable threaded) { throw Linkage.pass(threaded); }
        return decoded;
    }

    /**
     * Slot 4 caches the handle to c.m213, which is shared by resolveValueA and resolveValueB.
     */
    private static MethodHandle findConstBootstrap() {
        var __bcMark = Linkage.cells.get(4);
        if (__bcMark == null) {
            try {
                __bcMark = Linkage.keep(4, MethodHandles.lookup().findStatic(c.class, "m213", constBootstrapType()), null);
            } catch (ReflectiveOperationException threaded) {
                __bcMark = Linkage.keep(4, null, Linkage.failure(threaded));
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(4, null, threaded);
            }
        }
        return (MethodHandle) __bcMark.get();
    }

    private static MethodType constBootstrapType() {
        // The seven parameter types must line up, in order, with the arguments passed in
        // resolveValueA and resolveValueB.
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class});
    }

    private static String resolveValueB() {
        var __bcMark = Linkage.cells.get(5);
        if (__bcMark == null) {
            try {
                __bcMark = Linkage.keep(5, Linkage.site(findConstBootstrap(), MethodHandles.lookup(), "g", noArgStringType(), b.class, "3:fjFln-6HlPyciIHN84OnsrDO3iTqxPGWI9mKCPOJrg", "3:bS4wTNilXY_w1GTdf0tAGuNREyPtHFmjHFUggua0BXsPQj84jREiOHUA8XVClQ", i.class), null);
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(5, null, threaded);
            }
        }
        final String decoded;
        try { decoded = (String) ((CallSite) __bcMark.get()).getTarget().invokeExact(); } catch (Throwable threaded) { throw Linkage.pass(threaded); }
        return decoded;
    }

    /**
     * This resolver supplies the last of the three path pieces that loadProperty joins in start,
     * middle, end order.
     */
    private static String resolvePathEnd() {
        var __bcMark = Linkage.cells.get(6);
        if (__bcMark == null) {
            try {
                __bcMark = Linkage.keep(6, Linkage.site(findSiteBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:3nMzR55CRQLRcR6gFX9Eob3j7ZQd10fSm7USeAMTotR9DI0"), null);
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(6, null, threaded);
            }
        }
        final String decoded;
        try { decoded = (String) ((CallSite) __bcMark.get()).getTarget().invokeExact(); } catch (Throwable threaded) { throw Linkage.pass(threaded); }
        return decoded;
    }

    private static String resolvePathMiddle() {
        var __bcMark = Linkage.cells.get(7);
        if (__bcMark == null) {
            try {
                __bcMark = Linkage.keep(7, Linkage.site(findSiteBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:azUqjLgUStxsnTJp7LE9KLirdJj_D6ei5ktk3nkiAg"), null);
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(7, null, threaded);
            }
        }
        final String decoded;
        try { decoded = (String) ((CallSite) __bcMark.get()).getTarget().invokeExact(); } catch (Throwable threaded) { throw Linkage.pass(threaded); }
        return decoded;
    }

    private static String resolvePathStart() {
        var __bcMark = Linkage.cells.get(8);
        if (__bcMark == null) {
            try {
                __bcMark = Linkage.keep(8, Linkage.site(findSiteBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:M3YKSQ6EVam_tYcMSrmg7U7ws0vLV5qlXixoFh56e6py5p8"), null);
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(8, null, threaded);
            }
        }
        final String decoded;
        try { decoded = (String) ((CallSite) __bcMark.get()).getTarget().invokeExact(); } catch (Throwable threaded) { throw Linkage.pass(threaded); }
        return decoded;
    }

    private static String resolveMissingResource() {
        var __bcMark = Linkage.cells.get(9);
        if (__bcMark == null) {
            try {
                __bcMark = Linkage.keep(9, Linkage.site(findSiteBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:5jbe6S-P5VMcAUcqZGyj2_KzIuFPSz2uGZ44WUdE7ryg4MY"), null);
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(9, null, threaded);
            }
        }
        final String decoded;
        try { decoded = (String) ((CallSite) __bcMark.get()).getTarget().invokeExact(); } catch (Throwable threaded) { throw Linkage.pass(threaded); }
        return decoded;
    }

    private static String resolveDefault() {
        var __bcMark = Linkage.cells.get(10);
        if (__bcMark == null) {
            try {
                __bcMark = Linkage.keep(10, Linkage.site(findSiteBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:e35jC_GQVjkaTPXUeuDlY9RMIxgL7pn4rfkbjQalMFbCaN4"), null);
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(10, null, threaded);
            }
        }
        final String decoded;
        try { decoded = (String) ((CallSite) __bcMark.get()).getTarget().invokeExact(); } catch (Throwable threaded) { throw Linkage.pass(threaded); }
        return decoded;
    }

    private static String resolveError() {
        var __bcMark = Linkage.cells.get(11);
        if (__bcMark == null) {
            try {
                __bcMark = Linkage.keep(11, Linkage.site(findSiteBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:5U44DJ0TbGv6ED2r1jndGs4T0DozukAEGuo0oxP-7Z8HAEg"), null);
            } catch (LinkageError threaded) {
                __bcMark = Linkage.keep(11, null, threaded);
            }
        }
        final String decoded;
        try { decoded = (String) ((CallSite) __bcMark.get()).getTarget().invokeExact(); } catch (Throwable threaded) { throw Linkage.pass(threaded); }
        return decoded;
    }

    /** Caches the linked call site or linkage error for each lazily bootstrapped site. */
    private static final class Linkage {
        /**
         * Holds 12 slots, indexed 0 to 11, one per resolver or handle method. A new resolver needs
         * an unused index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);

        final Object value;
        final LinkageError error;

        Linkage(Object v, LinkageError e) { this.value = v; this.error = e; }

        /**
         * compareAndSet installs the entry only if the slot is still null, and the method always
         * returns whatever the slot holds. For example, if thread A stores site X first, thread
         * B's compareAndSet fails and B also gets X, while B's own site is discarded.
         */
        static Linkage keep(int i, Object v, LinkageError e) { cells.compareAndSet(i, null, new Linkage(v, e)); return cells.get(i); }

        /**
         * A stored error is thrown on every access, so one failed link makes that resolver fail
         * permanently.
         */
        Object get() { if (error != null) { throw error; } return value; }

        /**
         * Expects a[0] to be the Lookup, a[1] the name and a[2] the expected MethodType. Errors
         * pass through unchanged, while other throwables are wrapped in BootstrapMethodError.
         * BootstrapMethodError is a LinkageError, so the callers' catch blocks record it.
         */
        static Object site(MethodHandle mh, Object... a) {
            try {
                Object cs = mh.invokeWithArguments(a);
                if (!(cs instanceof CallSite)) { throw new ClassCastException(); }
                if (!((CallSite) cs).getTarget().type().equals(a[2])) { throw new WrongMethodTypeException(); }
                return cs;
            } catch (Error t) { throw t; } catch (final Throwable t) { throw new BootstrapMethodError(t); }
        }

        /**
         * Rejects handles with fewer than two parameters or whose first parameter is not Lookup.
         * It then passes the bootstrap result through MethodHandles.identity for the class in
         * a[2], which converts it to that type.
         */
        static Object constant(MethodHandle mh, Object... a) {
            try {
                if (mh.type().parameterCount() < 2 || mh.type().parameterType(0) != MethodHandles.Lookup.class) { throw new BootstrapMethodError(); }
                return MethodHandles.identity((Class<?>) a[2]).invoke(mh.invokeWithArguments(a));
            } catch (Error t) { throw t; } catch (final Throwable t) { throw new BootstrapMethodError(t); }
        }

        /**
         * Returns the cause directly if it is already a LinkageError. Otherwise it maps
         * IllegalAccessException, NoSuchMethodException and NoSuchFieldException to the Error of
         * the same kind, and anything else to IncompatibleClassChangeError. For example, a missing
         * m213 gives NoSuchMethodError with the same message, and its cause is set to the original
         * cause or the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError le) { return le; }
            LinkageError le = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) { le = new IllegalAccessError(e.getMessage()); }
            if (e instanceof NoSuchMethodException) { le = new NoSuchMethodError(e.getMessage()); }
            if (e instanceof NoSuchFieldException) { le = new NoSuchFieldError(e.getMessage()); }
            le.initCause(e.getCause() != null ? e.getCause() : e);
            return le;
        }

        /**
         * T erases to Throwable, so the unchecked cast does nothing at run time and t is rethrown
         * as-is, even when it is a checked exception. The method never returns; its
         * RuntimeException return type lets callers write "throw pass(t)".
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }
}
