/*
 * Computes a lowercase hex digest of the file this class was loaded from and reports the result as
 * a four-string Result: a status label, the digest, the normalized expected value and the file
 * path. inspect finds the code source location, stops early with a fixed status when there is no
 * location or it is not a regular file, and turns any thrown Exception into a failure status.
 * Status strings, the digest algorithm name and the validation pattern are resolved from encoded
 * constants, and the scrubbing, hashing, labelling and Result accessors run through call sites
 * that bootstrap method handles build on first use. Each resolved call site, handle or linkage
 * error is cached once in a shared 26-slot array under a fixed cell number, so later calls reuse
 * it or rethrow the same error.
 */
package aegis.shield;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Calcula o hash do arquivo de codigo desta classe e o compara com um valor esperado.
 */
public final class Guard {

    /**
     * No instances are made; every member is static apart from the nested record.
     */
    private Guard() {
    }

    public static Result inspect(String expectedHash) {
        // The expected hash goes through the scrubbing call site before any other step, so every
        // Result, including failures, carries the scrubbed value rather than the raw argument.
        String expected = scrub(expectedHash);
        try {
            // The location is read only when a code source exists; with none, the Result has the
            // noCodeSource status and both digest and path are null.
            URL sourceUrl = Guard.class
                    .getProtectionDomain()
                    .getCodeSource() == null
                    ? null
                    : Guard.class.getProtectionDomain().getCodeSource().getLocation();
            if (sourceUrl == null) {
                return new Result(
                        noCodeSource(),
                        null,
                        expected,
                        null
                );
            }

            // A URL that cannot become a URI, or whose scheme has no installed file system
            // provider, throws here and falls into the catch below, giving the failed status.
            Path sourcePath = Paths.get(sourceUrl.toURI());
            // When classes are loaded from a directory, the location is that directory, so the
            // Result keeps the path but has no digest; a jar file is hashed as a whole.
            if (!Files.isRegularFile(sourcePath)) {
                return new Result(
                        notRegularFile(),
                        null,
                        expected,
                        sourcePath.toString()
                );
            }

            // The digest is computed first and then passed with the expected value to the
            // labelling call site, whose string becomes the status.
            String digest = fileHash(sourcePath);
            return new Result(
                    labelled(digest, expected),
                    digest,
                    expected,
                    sourcePath.toString()
            );
        } catch (Exception e) {
            // Only Exception is caught; Errors, including a LinkageError rethrown from a cached
            // cell, propagate to the caller.
            return new Result(failed(), null, expected, null);
        }
    }

    public static String m404(String value) {
        // Null and any input that fails the pattern both give an empty string, so callers cannot
        // tell the two cases apart.
        if (value == null) {
            return "";
        }
        // Trimming and Locale.ROOT lowercasing happen before the match, so surrounding spaces and
        // uppercase letters are accepted and then returned in normalized form.
        String normalized = value.trim().toLowerCase(Locale.ROOT);
        return normalized.matches(patternHead().concat(patternBody()).concat(patternTail()))
                ? normalized
                : "";
    }

    // Sem valor atual: "ausente"; igual ignorando maiusculas: "igual"; caso contrario: "diferente".
    public static String m713(String expected, String current) {
        // An empty current value counts as missing even when expected is also empty; a null
        // expected with a present current value gives different.
        if (current == null || current.isEmpty()) {
            return missing();
        }
        return expected != null && expected.equalsIgnoreCase(current)
                ? same()
                : different();
    }

    public static String m678(Path path) throws IOException, NoSuchAlgorithmException {
        // The algorithm name comes from constant cell 14; an unknown name makes getInstance throw
        // NoSuchAlgorithmException.
        MessageDigest digest = MessageDigest.getInstance(digestAlgorithm());
        // The file is streamed in 64 KiB chunks, so memory use does not grow with file size.
        byte[] buffer = new byte[65536];
        try (InputStream stream = Files.newInputStream(path)) {
            int read;
            // The loop ends when read returns -1 at end of stream; only the bytes actually read
            // are fed to the digest.
            while ((read = stream.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
        }
        byte[] hashedValue = digest.digest();
        StringBuilder hex = new StringBuilder(hashedValue.length * 2);
        for (byte b : hashedValue) {
            // Each byte becomes two lowercase hex digits, high nibble first: for the byte 0xA7
            // (-89), b >> 4 sign-extends to 0xFFFFFFFA and masking gives 0xA, giving "a", and b &
            // 0xF gives 7, so the pair is "a7"; the string length is twice the digest length.
            hex.append(Character.forDigit((b >> 4) & 0xF, 16));
            hex.append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    private static String scrub(String value) {
        // Cell 0 caches a call site of type (String)String, built by the bootstrap from cell 1
        // with the name "m", this class, an encoded string and the class i as static arguments.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m",
                        stringToString(), Guard.class, "3:4SBNLdUQ1J5nRjpMYP7hAFRNngyTcm3dhPjjjBPSf6U",
                        stringToString(), i.class), null);
            } catch (LinkageError error) {
                // A linkage failure is cached too, so every later call rethrows the same error
                // instead of retrying the bootstrap.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call type (String)String exactly, which the String cast and
            // argument supply; Linkage.site has already checked that the target has that type.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 1 caches the static method m651 of class c, looked up with the seven-parameter type
     * below; a reflective failure is stored as the matching LinkageError.
     */
    private static MethodHandle methodBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(c.class, "m651", methodBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType methodBootstrapType() {
        // This parameter list must equal m651's declared signature, or findStatic fails with
        // NoSuchMethodException, which is cached as NoSuchMethodError.
        return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class,
                MethodType.class, Class.class, String.class, MethodType.class, Class.class });
    }

    private static MethodType stringToString() {
        return MethodType.methodType(String.class, new Class<?>[] { String.class });
    }

    private static MethodHandle siteBootstrap() {
        // Cell 3 caches the static method site of class i, with the four-parameter bootstrap type
        // below, and serves all constant strings.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        MethodHandles.lookup().findStatic(i.class, "site", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class,
                MethodType.class, String.class });
    }

    private static MethodType noArgString() {
        return MethodType.methodType(String.class, new Class<?>[] { });
    }

    // Resolve uma string constante pela celula indicada.
    private static String constantString(int cell, String encoded) {
        // The cache is keyed only by cell, so the encoded text is used only on the first call;
        // each cell number here belongs to one caller in this class, and sharing one would return
        // the other caller's string.
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "s",
                        noArgString(), encoded), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String noCodeSource() {
        return constantString(2, "3:Jh4jDnsqfGjVQhoflMIBvv9UQlKRvJPOANIlzgupyvDKXAE");
    }

    private static String notRegularFile() {
        return constantString(4, "3:b80EjPvlYhr379yVGVrYtCzROLJfXlGXJ_8fvTfj_G4dREHg");
    }

    private static String fileHash(Path path) {
        // Cell 5 caches a (Path)String call site built the same way as the scrubbing site but with
        // its own encoded argument.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m",
                        pathToString(), Guard.class, "3:7hLot8Nv3rhgiIEEudyCottCfLaJhnGYOtbu13Dy5fY",
                        pathToString(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(path);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType pathToString() {
        return MethodType.methodType(String.class, new Class<?>[] { Path.class });
    }

    private static String labelled(String digest, String expected) {
        // Cell 6 caches a (String,String)String call site; the digest is passed first and the
        // expected value second.
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m",
                        twoStringsToString(), Guard.class, "3:U1xSCfQ3EsrtF46kNrzX--GQ_uSek6Tp71KJt-dLdNM",
                        twoStringsToString(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(digest, expected);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType twoStringsToString() {
        return MethodType.methodType(String.class, new Class<?>[] { String.class, String.class });
    }

    private static String failed() {
        return constantString(7, "3:lYETBL9_ziJJDMtvlSmIPgE4w4dMXHPU6sXwgL8gLj1f");
    }

    private static String patternTail() {
        return constantString(8, "3:pmFRH9-2HBnUEnSRquCQ6Hr53xrs9BHkmjSiIOiCgA");
    }

    private static String patternBody() {
        return constantString(9, "3:xclNNvUOrSakhrPohmdKtNmcXZtsNDS7YNGSHzF5qA");
    }

    private static String patternHead() {
        return constantString(10, "3:HbirEQNuxVA4NNuSrSuoO4MiPWuU2xn7iip-WFK5mPSG7Q");
    }

    private static String missing() {
        return constantString(11, "3:s6m8Xr9-x5yyHTlm3XZCjCI2f9EIJ-yqIGuPAE54vp38nhq8");
    }

    private static String same() {
        return constantString(12, "3:JH_0hUd95FdGGYvTijg_BP-kUqYtuAF6ran4RfF-eJyeLQP7");
    }

    private static String different() {
        return constantString(13, "3:kczsqzicnaLKZvufWg51dZ5ccvtq3RQ7_cZn2WKHtOZ4UZi-");
    }

    private static String digestAlgorithm() {
        return constantString(14, "3:1DoyCUIOvl38mgCjaLZEddqvyVPYhCdf92H87fQgu8UjsVM");
    }

    public record Result(String f0, String f1, String f2, String f3) {
        /**
         * equals goes through a call site from ObjectMethods.bootstrap that compares all four
         * components; hashCode and toString are not overridden and remain the implicit record
         * ones.
         */
        @Override
        public final boolean equals(Object o) {
            return equalsSite(this, o);
        }

        /**
         * The accessors do not read the fields directly; each returns whatever its cached call
         * site returns for this record.
         */
        public String f0() {
            return readF0(this);
        }

        public String f1() {
            return readF1(this);
        }

        public String f2() {
            return readF2(this);
        }

        public String f3() {
            return readF3(this);
        }

        private static boolean equalsSite(Result self, Object other) {
            Linkage linked = Linkage.cells.get(15);
            if (linked == null) {
                try {
                    // With a MethodType argument ObjectMethods.bootstrap returns a CallSite; the
                    // "f0;f1;f2;f3" names must list components in the same order as the four
                    // getter handles.
                    linked = Linkage.keep(15, Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(),
                            "equals", equalsType(), Result.class, "f0;f1;f2;f3",
                            getter(17, "f0"), getter(18, "f1"), getter(19, "f2"), getter(20, "f3")), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(15, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self, other);
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }

        private static MethodHandle objectMethodsBootstrap() {
            // Cell 16 caches the handle for ObjectMethods.bootstrap, whose declared type must
            // match objectMethodsType for findStatic to succeed.
            Linkage linked = Linkage.cells.get(16);
            if (linked == null) {
                try {
                    linked = Linkage.keep(16, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap",
                            objectMethodsType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(16, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(16, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType objectMethodsType() {
            return MethodType.methodType(Object.class, new Class<?>[] { MethodHandles.Lookup.class, String.class,
                    TypeDescriptor.class, Class.class, String.class, MethodHandle[].class });
        }

        private static MethodType equalsType() {
            return MethodType.methodType(boolean.class, new Class<?>[] { Result.class, Object.class });
        }

        private static MethodHandle getter(int cell, String field) {
            // Cells 17 to 20 each cache one field getter; the lookup made inside Result has
            // private access to its component fields.
            Linkage linked = Linkage.cells.get(cell);
            if (linked == null) {
                try {
                    linked = Linkage.keep(cell, MethodHandles.lookup().findGetter(Result.class, field, String.class),
                            null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(cell, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(cell, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        // Le um componente pela celula e pelas strings indicadas.
        private static String readComponent(Result self, int cell, String encodedName, String encodedKey) {
            // Each component uses its own cell (21, 23, 24 or 25) for a (Result)String call site
            // built by the cell 22 bootstrap with the name "f", the record class, two encoded
            // strings and the class i.
            Linkage linked = Linkage.cells.get(cell);
            if (linked == null) {
                try {
                    linked = Linkage.keep(cell, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f",
                            resultToString(), Result.class, encodedName, encodedKey, i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(cell, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(self);
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }

        private static String readF0(Result self) {
            return readComponent(self, 21, "3:DkVBcy5c_BAaS7gXbkrlrICcBBgxKoWEmEygZwk4",
                    "3:D0O3v6LfJOOF3cm_lVnfbXklV1TMyhuM4x8XrqFjj7-USy0QujKbLt8FE4qRUg");
        }

        private static MethodHandle fieldBootstrap() {
            // Cell 22 caches the static method m211 of class c, whose seven-parameter type must
            // match fieldBootstrapType.
            Linkage linked = Linkage.cells.get(22);
            if (linked == null) {
                try {
                    linked = Linkage.keep(22,
                            MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(22, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(22, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType fieldBootstrapType() {
            return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class,
                    MethodType.class, Class.class, String.class, String.class, Class.class });
        }

        private static MethodType resultToString() {
            return MethodType.methodType(String.class, new Class<?>[] { Result.class });
        }

        private static String readF1(Result self) {
            return readComponent(self, 23, "3:72X9D2MtMSq0C7hFZfY8qYpIYQ7lahaFO7Y0a2Eo",
                    "3:0clp94IlG9xKyUI5Y3mSix4BakpLVySQU4OfqnbKT80ILUIMmZ2cltDDdk4XHg");
        }

        private static String readF2(Result self) {
            return readComponent(self, 24, "3:YSy9aa8EA6Tnw1U8E5cvk8j3qhhF89CW9MYxe22v",
                    "3:jg4irQs5a_PCzokwEJ7waQAtLdjLsnWYGK4pANQiUMQ4pvRtGphiCR2O4pIIag");
        }

        private static String readF3(Result self) {
            return readComponent(self, 25, "3:lCBWndntl0V1NbHymsOIkgCj8CCn_Qijbu_uffGE",
                    "3:vPtE44bWzPjy9tQ0H7_3idgHD5efFthsn1YUSlGYtfULlDlCHRW4xFSfjadkpw");
        }
    }

    // Guarda, por celula, a ligacao resolvida ou o erro de ligacao.
    private static final class Linkage {
        /**
         * The 26 slots cover cells 0 to 25, each used by exactly one resolution in this class.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(26);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet lets only the first stored entry win when threads race; a losing
            // thread may have run the bootstrap too, but it reads back and uses the winner's
            // entry.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                // A cached error is rethrown on every access, so a failed resolution fails the
                // same way each time.
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // The arguments begin with lookup, name and method type, so arguments[2] is the
                // type the resulting site must have.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target type is checked against the requested type here, so the invokeExact
                // calls above cannot fail with a type mismatch later.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap must take a Lookup first and at least two parameters; its result
                // is then passed through identity on the class in arguments[2], which converts it
                // to that class.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as is; otherwise NoSuchMethodException becomes
            // NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError,
            // IllegalAccessException becomes IllegalAccessError, and anything else becomes
            // IncompatibleClassChangeError, each keeping the message.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            // The cause is the original exception's own cause when it has one, otherwise the
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
