/*
 * Reads a classpath resource and, when isEncrypted accepts its bytes, decrypts them with a GCM
 * cipher whose key, algorithm names and header sizes all come from lazily linked call sites. Each
 * private accessor follows one pattern: check its own slot in Linkage.cells, build a CallSite on a
 * miss through Linkage.site with a bootstrap handle looked up on i or c, record the outcome with
 * Linkage.keep, then call the site's target with invokeExact. A slot stores either the linked
 * object or the LinkageError raised while linking, so a failure is rethrown on later calls rather
 * than retried. The static initializer fills tag and tagBytes, so the first use of g already
 * resolves slots 0 through 3.
 */
package aegis.shield;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds only static members; the private constructor below blocks instances.
 */
public final class g {

    private g() {}

    /**
     * Returns the stored bytes unchanged when isEncrypted rejects them, otherwise the GCM
     * plaintext; every failure reaches the caller as an unchecked IllegalArgumentException or
     * IllegalStateException, with I/O and crypto causes attached.
     */
    public static byte[] loadResource(String resourcePath) {
        // Null and empty paths are refused before any class-loader lookup; the message is two
        // cached strings joined with concat.
        if (resourcePath == null || resourcePath.isEmpty()) {
            throw new IllegalArgumentException(argMessagePrefix().concat(argMessageSuffix()));
        }
        // The stream comes from g's own class loader, and try-with-resources closes it on every
        // exit, including the decryption failures further down.
        try (InputStream in = g.class.getClassLoader().getResourceAsStream(resourcePath)) {
            // getResourceAsStream returns null instead of throwing when nothing matches the path,
            // so absence is turned into an IllegalArgumentException here.
            if (in == null) {
                throw new IllegalArgumentException(missingResourceMessage(resourcePath));
            }
            byte[] blob = in.readAllBytes();
            // Blobs that isEncrypted rejects pass through untouched, so plain and sealed resources
            // can share this loader.
            if (!isEncrypted(blob)) return blob;

            // ciphertext follows the magic and the nonce
            int offset = magic().length + NONCE_BYTES;
            // At least one byte must follow the header: if magic() returned 4 bytes, offset would
            // be 4 + 12 = 16, so a 16-byte blob is rejected while a 17-byte blob reaches the
            // cipher, where a remainder shorter than the 16-byte tag (TAG_BITS / 8) still fails
            // with a GeneralSecurityException.
            if (blob.length <= offset) {
                throw new IllegalStateException(tooShortMessage(resourcePath));
            }

            // The transformation name is joined from two cached accessors; Cipher.getInstance
            // throws a GeneralSecurityException subtype when no provider supports it, which the
            // catch below wraps.
            Cipher cipher = Cipher.getInstance(cipherAlgorithm().concat(cipherAlgorithmSuffix()));
            // The nonce is NONCE_BYTES bytes of blob read from index iv().length, and the key spec
            // pairs keyBytes() with the keyAlgorithm() name.
            cipher.init(
                    Cipher.DECRYPT_MODE,
                    new SecretKeySpec(keyBytes(), keyAlgorithm()),
                    new GCMParameterSpec(TAG_BITS, blob, iv().length, NONCE_BYTES));
            // The path is bound as additional authenticated data and has to be supplied before
            // doFinal; a blob sealed under one path fails tag verification when loaded under
            // another, raising AEADBadTagException.
            cipher.updateAAD(resourcePath.getBytes(StandardCharsets.UTF_8));
            // doFinal verifies the trailing tag and returns only the plaintext; any mismatch in
            // key, nonce, path or bytes throws instead of yielding partial output.
            return cipher.doFinal(blob, offset, blob.length - offset);
        } catch (IOException | GeneralSecurityException e) {
            // The message names the path and the cause keeps the original I/O or crypto exception.
            throw new IllegalStateException(loadFailedMessage(resourcePath), e);
        }
    }

    /**
     * Gets bytes for the argument from the call site cached in slot 19 and reads them as UTF-8;
     * malformed sequences become replacement characters rather than errors.
     */
    public static String decodeUtf8(String base64) {
        return new String(encodedBytes(base64), StandardCharsets.UTF_8);
    }

    /**
     * A blob shorter than sigPrefix() is reported as lacking the header before any byte comparison
     * runs.
     */
    private static boolean hasHeader(byte[] blob) {
        if (blob.length < sigPrefix().length) {
            return false;
        }
        // Compares blob[0, sigHead().length) with sigBody()[0, sigTail().length); Arrays.equals
        // returns false when the two ranges differ in length and throws
        // ArrayIndexOutOfBoundsException when a range runs past its array.
        return Arrays.equals(
                blob,
                0,
                sigHead().length,
                sigBody(),
                0,
                sigTail().length);
    }

    /**
     * Memoizes one linkage outcome per slot and mirrors how the JVM reports bootstrap failures, so
     * each accessor links at most once.
     */
    private static final class Linkage {
        /**
         * One slot per accessor, indexes 0 to 23; a null entry means that accessor has not linked
         * yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);

        /**
         * Holds the linked object, a CallSite or MethodHandle, when linking succeeded.
         */
        final Object value;
        /**
         * Holds the linking failure; when set, get rethrows it on every call.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The compareAndSet only fills an empty slot, so when threads race the first stored
         * outcome wins and every caller gets that same entry back from cells.get.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrowing the same cached LinkageError keeps failures consistent across calls instead
         * of re-running the bootstrap.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Invokes the bootstrap with the lookup, name, type and extra constants, and checks that
         * the result is a CallSite whose target type matches the requested type.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap returning anything but a CallSite is rejected; the
                // ClassCastException is wrapped by the Throwable branch into BootstrapMethodError.
                if (!(made instanceof CallSite)) throw new ClassCastException();

                // arguments[2] is always the MethodType passed by the accessors, so a site linked
                // for a different signature fails here rather than at the later invokeExact.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Invokes a bootstrap and passes its result through an identity handle for the Class in
         * arguments[2], which throws ClassCastException when the value does not fit that class.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap must take at least a Lookup followed by one more parameter, else
                // linking fails at once.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Translates a reflective lookup failure into the matching LinkageError subtype, as the
         * JVM would report it for a missing or inaccessible member.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            // An existing LinkageError cause is returned as is instead of being wrapped again.
            if (exception.getCause() instanceof LinkageError) {

                return (LinkageError) exception.getCause();
            }
            // IncompatibleClassChangeError is the fallback; the checks below replace it for the
            // three specific exception types.
            LinkageError error =
                    new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            // Chains the underlying cause when there is one, otherwise the reflective exception
            // itself, so the stack trace keeps the lookup failure.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * The unchecked cast to T is erased, so any Throwable, checked or not, leaves unchanged;
         * the RuntimeException return type lets callers write throw in front of the call.
         */
        static <T extends Throwable> RuntimeException pass(Throwable exception) throws T {
            throw (T) exception;
        }
    }

    /**
     * 12 bytes, the 96-bit nonce length GCMParameterSpec is given here.
     */
    public static final int NONCE_BYTES = 12;
    /**
     * GCM tag length in bits; 128 bits means the last 16 bytes of each ciphertext are the tag.
     */
    public static final int TAG_BITS = 128;

    /**
     * Public and final, so the reference is fixed once the static initializer runs.
     */
    public static final byte[] table;

    /**
     * Resolved through slots 0 and 1 while g initializes.
     */
    public static final String tag;
    /**
     * Encoded as US-ASCII, which turns any character outside ASCII into '?'.
     */
    public static final byte[] tagBytes;

    static {
        // A failure in any of these accessors escapes the static initializer, so the first use of
        // g fails with ExceptionInInitializerError.
        tag = tagName();
        tagBytes = tagPrefix().concat(tagSuffix()).getBytes(StandardCharsets.US_ASCII);
        // These bytes are assigned to table without transformation.
        byte[] packed = {39, -101, 84, -31, 10, 124, -45, 104, -14, 61, -123, 27, -55, 96,
            46, -92, 88, -41, 9, 51, -20, 118, -66, 18, -111, 79, -86, 5, 109,
            -62, 56, -5};
        table = packed;
    }

    /**
     * Shows the pattern every string accessor shares: slot 0 is linked once through the bootstrap
     * from stringHandle with name "s" and type ()String, then each call invokes the cached site's
     * target.
     */
    private static String tagName() {
        Linkage linkage = Linkage.cells.get(0);
        // Only an empty slot triggers linking; after that each call skips straight to the
        // invocation.
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(stringHandle(), MethodHandles.lookup(), "s", stringSupplierType(), "3:1kiVU_OgwT6TNh4RCGbtq4nbUTg_Gd2uneqlSUr1zAHMOgl2xld4"), null);
            } catch (LinkageError caught) {
                // The LinkageError is stored as well, so later calls rethrow it from get instead
                // of retrying.
                linkage = Linkage.keep(0, null, caught);
            }
        }
        try {
            // invokeExact needs the cast and the argument list to match the site type exactly,
            // here ()String; a different cast would throw WrongMethodTypeException.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            // Rethrows the target's exception unchanged, checked or not.
            throw Linkage.pass(caught);
        }
    }

    /**
     * Finds the static method site on i with bootstrapType() and caches the handle in slot 1,
     * shared by every accessor that links with name "s".
     */
    private static MethodHandle stringHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(i.class, "site", bootstrapType()), null);
            } catch (ReflectiveOperationException caught) {
                // Reflective failures are converted before caching so get always throws a
                // LinkageError.
                linkage = Linkage.keep(1, null, Linkage.failure(caught));
            } catch (LinkageError caught) {
                linkage = Linkage.keep(1, null, caught);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * (Lookup, String, MethodType, String)CallSite, matching the four arguments the "s" accessors
     * pass to Linkage.site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * ()String, the type of every site linked with name "s".
     */
    private static MethodType stringSupplierType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 2; the second half of the string encoded into tagBytes.
     */
    private static String tagSuffix() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(stringHandle(), MethodHandles.lookup(), "s", stringSupplierType(), "3:2gde_j_ncz72t6_ycFcoL7RMkcFHL67040mEFh61dpoKjw"), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(2, null, caught);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 3; joined before tagSuffix() to build tagBytes.
     */
    private static String tagPrefix() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(stringHandle(), MethodHandles.lookup(), "s", stringSupplierType(), "3:iJSoDvVxJ3CBHzWqna0ihdjTJnwwomougLOsjUNMi36L"), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(3, null, caught);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 4; the linked site takes the path as its one argument and returns the missing-resource
     * message.
     */
    private static String missingResourceMessage(String resourcePath) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(concatHandle(), MethodHandles.lookup(), "makeConcatWithConstants", stringOneArgType(), "3:OpHtAxRu8eUHOv_Orubwmj3Ts_IrEdOcBsrE8GA2I_afzgfDWEkQREL3GizRaUNPNA"), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(4, null, caught);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(resourcePath);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Caches in slot 5 the static method concat on i, used by the three message accessors.
     */
    private static MethodHandle concatHandle() {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, MethodHandles.lookup().findStatic(i.class, "concat", concatBootstrapType()), null);
            } catch (ReflectiveOperationException caught) {
                linkage = Linkage.keep(5, null, Linkage.failure(caught));
            } catch (LinkageError caught) {
                linkage = Linkage.keep(5, null, caught);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Like bootstrapType() with a trailing Object[] for extra constants.
     */
    private static MethodType concatBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Object[].class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (String)String, the type of the message sites, which take the path.
     */
    private static MethodType stringOneArgType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 6; links a (byte[])boolean site through mHandle(), and loadResource uses its answer to
     * choose between returning the bytes raw and decrypting them.
     */
    private static boolean isEncrypted(byte[] blob) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(mHandle(), MethodHandles.lookup(), "m", booleanFromBytesType(), g.class, "3:Og6RlLD3E6bE9griydWNggz5bIrukgwXDQr1RwqjGcY", booleanFromBytesType(), i.class), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(6, null, caught);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(blob);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Caches in slot 7 the static method m651 on c, shared by isEncrypted and encodedBytes.
     */
    private static MethodHandle mHandle() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, MethodHandles.lookup().findStatic(c.class, "m651", mBootstrapType()), null);
            } catch (ReflectiveOperationException caught) {
                linkage = Linkage.keep(7, null, Linkage.failure(caught));
            } catch (LinkageError caught) {
                linkage = Linkage.keep(7, null, caught);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Seven parameters, matching the lookup, name, type, g.class, string, type and i.class that
     * the "m" accessors pass.
     */
    private static MethodType mBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (byte[])boolean, the type isEncrypted links and invokes with.
     */
    private static MethodType booleanFromBytesType() {
        Class<?>[] parameters = {byte[].class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 8; its length plus NONCE_BYTES sets where the ciphertext starts in loadResource.
     */
    private static byte[] magic() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(gHandle(), MethodHandles.lookup(), "g", bytesNoArgType(), g.class, "3:V1UWcepjBAfGSswtwbPeaWGvH8XdbYk9ogzlfikGsg", "3:vuSYV08or7jit7uAiG2cNkzy0VbhTVbGo35MvX37", i.class), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(8, null, caught);
            }
        }
        try {
            return (byte[]) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Caches in slot 9 the static method m213 on c, shared by every byte[] accessor linked with
     * name "g".
     */
    private static MethodHandle gHandle() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, MethodHandles.lookup().findStatic(c.class, "m213", gBootstrapType()), null);
            } catch (ReflectiveOperationException caught) {
                linkage = Linkage.keep(9, null, Linkage.failure(caught));
            } catch (LinkageError caught) {
                linkage = Linkage.keep(9, null, caught);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Seven parameters, matching the lookup, name, type, g.class, two strings and i.class passed
     * by the "g" accessors.
     */
    private static MethodType gBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * ()byte[], the type of every site linked with name "g".
     */
    private static MethodType bytesNoArgType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(byte[].class, parameters);
    }

    /**
     * Slot 10; builds the message for a blob too short to hold ciphertext.
     */
    private static String tooShortMessage(String resourcePath) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(concatHandle(), MethodHandles.lookup(), "makeConcatWithConstants", stringOneArgType(), "3:BfP5UxE0TEGglOjGlvsWfOkcIAocl8RWiQAYuNcxD5BWQGXxnToQ5D_0_CzrqU24Q-dlPulgg6dUmOw"), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(10, null, caught);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(resourcePath);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 11; appended after cipherAlgorithm() to form the transformation name.
     */
    private static String cipherAlgorithmSuffix() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(stringHandle(), MethodHandles.lookup(), "s", stringSupplierType(), "3:Wn4a3di7GkcM1nZ_pSQn9WC68ZHTVlfAHCXYnGqhn_iTJz0"), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(11, null, caught);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 12; the leading part of the transformation name.
     */
    private static String cipherAlgorithm() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(stringHandle(), MethodHandles.lookup(), "s", stringSupplierType(), "3:5tAvlITL6N8BaNFGQ9KTRZ6sD1gg04Cac8T8_NiiyN4S2Vsnnwg"), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(12, null, caught);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 13; bytes passed to SecretKeySpec, whose length the chosen cipher must accept or init
     * fails.
     */
    private static byte[] keyBytes() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(gHandle(), MethodHandles.lookup(), "g", bytesNoArgType(), g.class, "3:gO8vgKSvkJCXg5wCrS03Puws4rOJbd9oDK0i_S4HMg", "3:k9vsw1xY64VIogf04T4WVr0Q7f54LzvwgoY-JxCC", i.class), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(13, null, caught);
            }
        }
        try {
            return (byte[]) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 14; algorithm name given to SecretKeySpec next to keyBytes().
     */
    private static String keyAlgorithm() {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(stringHandle(), MethodHandles.lookup(), "s", stringSupplierType(), "3:y3Pwa2YDSZP2VX0LpLqGhRhWLfDonb4I3XIW6Nulkw"), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(14, null, caught);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 15; only its length is used, as the index where the nonce is read from the blob.
     */
    private static byte[] iv() {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(gHandle(), MethodHandles.lookup(), "g", bytesNoArgType(), g.class, "3:44LbTW6KefQ6bfZBGGVLaxGdxnfh7cgOZecIzJBVng", "3:uf3urari8d6LzJtL9R37ZGxrgWtldbC2S4LNoAj9", i.class), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(15, null, caught);
            }
        }
        try {
            return (byte[]) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 16; message for the IllegalStateException that wraps I/O and crypto failures.
     */
    private static String loadFailedMessage(String resourcePath) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(concatHandle(), MethodHandles.lookup(), "makeConcatWithConstants", stringOneArgType(), "3:ExzcorYdyTLb92glkRnXvHXLv3NpwjqAVG-51lLvGLeR0QzP9SJXxXVAjXaopeR3XR1ZtdITAYykQNtEI9Vw0Q"), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(16, null, caught);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(resourcePath);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 17; appended after argMessagePrefix() for the empty-path error.
     */
    private static String argMessageSuffix() {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(stringHandle(), MethodHandles.lookup(), "s", stringSupplierType(), "3:o_BZs5ryGLCHIJ7hA2woxR_dbpdroHcMRtqRWcpfMPCdAbA"), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(17, null, caught);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 18; leading part of the empty-path error message.
     */
    private static String argMessagePrefix() {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(stringHandle(), MethodHandles.lookup(), "s", stringSupplierType(), "3:4rggDuumGcw48X_Ez5wTmTM9IwZrOkNX01LBGlyU105vjEoxG_FvDPU4YQ"), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(18, null, caught);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 19; links a (String)byte[] site through mHandle() for decodeUtf8.
     */
    private static byte[] encodedBytes(String base64) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(mHandle(), MethodHandles.lookup(), "m", bytesFromStringType(), g.class, "3:Q3bkztcz7UtAUSGOLy37cbvQXrXDdQIWixISHtVspc4", bytesFromStringType(), i.class), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(19, null, caught);
            }
        }
        try {
            return (byte[]) ((CallSite) linkage.get()).getTarget().invokeExact(base64);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * (String)byte[], the type encodedBytes links and invokes with.
     */
    private static MethodType bytesFromStringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(byte[].class, parameters);
    }

    /**
     * Slot 20; hasHeader only reads its length, as the minimum blob size.
     */
    private static byte[] sigPrefix() {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(gHandle(), MethodHandles.lookup(), "g", bytesNoArgType(), g.class, "3:XNqBjkjK_c_YYoAVjR50Obnt_dySoAOOS2YD6B2vWg", "3:qUTD9si6F-d53LD7VVpshUv9F1S6KGUdViizECM7", i.class), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(20, null, caught);
            }
        }
        try {
            return (byte[]) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 21; its length ends the compared range of the blob in hasHeader.
     */
    private static byte[] sigHead() {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.site(gHandle(), MethodHandles.lookup(), "g", bytesNoArgType(), g.class, "3:hgzoT_OeyqFH1gDlU3ibDS8-0AGIqFMj2xV98JTxYA", "3:QstAZrhIuM2Ivn2SzO0IMVHdEQQmpeOCw1ncxVe8", i.class), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(21, null, caught);
            }
        }
        try {
            return (byte[]) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 22; the array the blob prefix is compared against in hasHeader.
     */
    private static byte[] sigBody() {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.site(gHandle(), MethodHandles.lookup(), "g", bytesNoArgType(), g.class, "3:B3zB4zHmdC2EHZbAScFX08aJNYkaRhb_sGAMd_yQhw", "3:vBPKCflbwChXQlhc2-sbr5Mfe30LCqjGwvON1iNn", i.class), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(22, null, caught);
            }
        }
        try {
            return (byte[]) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    /**
     * Slot 23; its length ends the compared range of sigBody() in hasHeader.
     */
    private static byte[] sigTail() {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.site(gHandle(), MethodHandles.lookup(), "g", bytesNoArgType(), g.class, "3:yFi0P8lfIh7Hje1T9dADk87_zAJz2odBWjeROVd30w", "3:gk1cHVC-FQCCoOFs-oaZbm5Pkh2mitMRJIHxkusH", i.class), null);
            } catch (LinkageError caught) {
                linkage = Linkage.keep(23, null, caught);
            }
        }
        try {
            return (byte[]) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }
}
