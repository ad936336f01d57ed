package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.HexFormat;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Checks a public key against one built-in name and fingerprint pair, or against a caller-supplied
 * pin. Every string the checks rely on is built on first use through a call site cached in
 * Linkage.
 */
public final class PinVerifier {
    /**
     * Both constants are resolved during class initialization. Any linkage failure here fails
     * initialization, and every later use of the class then fails as well.
     */
    public static final String LABEL = label();
    public static final String DETAIL = detail();

    private PinVerifier() {
    }

    /**
     * A null key never matches. The built-in pair needs the name and the fingerprint to match
     * exactly, case included. Otherwise a non-blank pin is trimmed and compared without regard to
     * case, so " AB12 " matches a fingerprint of "ab12". A null or blank pin never matches.
     */
    public static boolean matchesPin(String name, PublicKey key, String pin) {
        if (key == null) {
            return false;
        } else {
            // The fingerprint is derived from the key's full encoded bytes, not from digestHex of
            // them. A pin must be written in that same form.
            String fingerprint = encodeHex(key.getEncoded());
            // The expected value is kept in two parts that must be joined prefix first. Calling
            // equals on expectedName() means a null name simply fails to match.
            if (expectedName().equals(name) && keyPrefix().concat(keySuffix()).equals(fingerprint)) {
                return true;
            } else {
                return pin != null && !pin.isBlank() && pin.trim().equalsIgnoreCase(fingerprint);
            }
        }
    }

    /**
     * HexFormat.of() writes two lowercase hex characters per digest byte with no separators. For
     * example, a 32-byte digest gives 64 characters.
     */
    public static String digestHex(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(digestAlgorithm()).digest(data));
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm becomes an unchecked exception, with the original kept as its
            // cause.
            throw new IllegalStateException(errorPrefix().concat(errorSuffix()), e);
        }
    }

    /**
     * Uses slot 0. The site is built once. A link failure is cached as well and rethrown on every
     * call, never retried.
     */
    private static String label() {
        Linkage linked;
        // Two threads may both build a site. keep stores only the first one, and both threads
        // continue with the stored one.
        if ((linked = Linkage.cells.get(0)) == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "s", noArgsStringType(),
                        "3:AYe9JnKyUvUyxJW-BaNhamrj4PKKQ8dBy9AhphhbmsuGWA"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact requires this String cast and the empty argument list to match
            // noArgsStringType() exactly. Any other shape throws WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, checked exceptions included.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 1. A reflective failure is turned into the matching LinkageError and cached.
     */
    private static MethodHandle siteHandle() {
        Linkage linked;
        if ((linked = Linkage.cells.get(1)) == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(i.class, "site", siteType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * This must match the looked-up method's signature exactly, or findStatic fails.
     */
    private static MethodType siteType() {
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType noArgsStringType() {
        Class[] parameters = new Class[0];
        return MethodType.methodType(String.class, parameters);
    }

    private static String detail() {
        Linkage linked;
        if ((linked = Linkage.cells.get(2)) == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "s", noArgsStringType(),
                        "3:GudX_kSTMIqgKbQSnj-Svy1nBsSBf0T7VEFpHASX6DQIbEgy66k0R6BlvJc8ZNNXx1gGAQBNY4QVq1totHuPFrOrKqydnGtBxyVTa0KJ82yPqb30Bu7cW-DoKWc"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 3 and the seven-argument bootstrap. The byte[]-to-String type goes both as the
     * site type and as a later argument.
     */
    private static String encodeHex(byte[] data) {
        Linkage linked;
        if ((linked = Linkage.cells.get(3)) == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(decodeHandle(), MethodHandles.lookup(), "m", bytesToStringType(), PinVerifier.class,
                        "3:Og_1-5-T2YA0PXO7nrEEEiNuC9i-UFeM88FzKzK5ssw", bytesToStringType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(data);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 4. Both checked lookup failures are cached the same way.
     */
    private static MethodHandle decodeHandle() {
        Linkage linked;
        if ((linked = Linkage.cells.get(4)) == null) {
            try {
                linked = Linkage.keep(
                    4,
                    MethodHandles.lookup().findStatic(c.class, "m651", decodeType()),
                    null
                );
            } catch (NoSuchMethodException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (IllegalAccessException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType decodeType() {
        Class[] parameters = new Class[]{
            MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class
        };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType bytesToStringType() {
        Class[] parameters = new Class[]{byte[].class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String expectedName() {
        Linkage linked;
        if ((linked = Linkage.cells.get(5)) == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "s", noArgsStringType(),
                        "3:3U97jxGlR-2rN-yxChC40pG5DGUVxdmKTRLOQ30ujsi-VA"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String keySuffix() {
        Linkage linked;
        if ((linked = Linkage.cells.get(6)) == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "s", noArgsStringType(),
                        "3:t2IWLKWUv8UxanuCzNkDr6GZ5kU7ZWDIZrX2KoiYDWXPAZqa8aWEw-3gjkkdcsCN-uLz"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String keyPrefix() {
        Linkage linked;
        if ((linked = Linkage.cells.get(7)) == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "s", noArgsStringType(),
                        "3:E6Tlr3_GXkYb01N-4NcKmWqJlHFuy3uI5Gt_ZSLEszSilk3cEUTw7YZAnKvAa4_G-wKXXpbB3XFwOYR91z7lco_HKSRe"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String digestAlgorithm() {
        Linkage linked;
        if ((linked = Linkage.cells.get(8)) == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "s", noArgsStringType(),
                        "3:YNPd-PUd6K1AWHZIYr8TCE5Iny07V5pSV3LKl3CdmmjKUkQ"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String errorSuffix() {
        Linkage linked;
        if ((linked = Linkage.cells.get(9)) == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "s", noArgsStringType(),
                        "3:ztwG1btV4fPJyqBH9LDadQJoiImMprioulrIrgL7jbtAOg"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String errorPrefix() {
        Linkage linked;
        if ((linked = Linkage.cells.get(10)) == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "s", noArgsStringType(),
                        "3:bmXjOhbw97qFQT9VRgROghS5GdUeDSiysppYFUCSOOny5FOeVUmeuQw"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each lazily bootstrapped call site (or its linkage failure) in a fixed slot.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets the first writer win. Callers must use the returned entry, which may
         * come from another thread, rather than the one they built.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }

        /**
         * arguments[2] must be the requested MethodType. A result that is not a CallSite, or whose
         * target type differs, is rejected. Errors pass through and anything else is wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * The bootstrap must take at least two parameters, with Lookup first. arguments[2] must be
         * a Class. Passing the result through identity of that class converts it or fails on a
         * mismatch.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2) {
                    throw new BootstrapMethodError();
                } else if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } else {
                    return MethodHandles.identity((Class) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is reused as is. Otherwise the exception type picks the error:
         * access maps to IllegalAccessError, method to NoSuchMethodError, field to
         * NoSuchFieldError, and anything else to IncompatibleClassChangeError. The cause is the
         * original cause, or failing that the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
                if (thrown instanceof IllegalAccessException) {
                    error = new IllegalAccessError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(thrown.getMessage());
                }

                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
