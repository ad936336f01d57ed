/*
 * Holds a private record of a UUID, an ah value and a ClientVersion whose equality check and three
 * accessors each run through a call site that is linked on first use rather than through plain
 * field reads. Each site, and each method handle it needs, is built once and stored under a fixed
 * index in the shared Linkage$ cell array, so later calls reuse it. If linking fails, the error is
 * stored in the cell and thrown again on every later call. Equality is linked through
 * ObjectMethods using getters for all three components, while each accessor is linked through the
 * static m211 bootstrap on c.
 */
package aegis.shield;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Declares no members of its own beyond the nested record and the linkage helper shown here.
 */
public final class bt implements by {

    /**
     * Equality compares all three components, in the order f0, f1, f2, using the getter handles
     * passed to the ObjectMethods bootstrap.
     */
    private record PacketContext(UUID f0, ah f1, ClientVersion f2) {
        @Override
        public final boolean equals(Object other) {
            int one = 1;
            // Delegates to a call site that is linked on the first call and reused on every later
            // call.
            return site$560(this, other);
        }

        /**
         * Each accessor returns its component through its own linked call site instead of reading
         * the field directly.
         */
        public UUID f0() {
            return site$561(this);
        }

        public ah f1() {
            return site$562(this);
        }

        public ClientVersion f2() {
            return site$563(this);
        }

        // Record equality linked through ObjectMethods over the three component getters.
        private static boolean site$560(PacketContext context, Object other) {
            // A null cell means this site has not been linked yet; two threads may both link it,
            // but keep returns whichever result was stored first.
            Linkage$ linked = Linkage$.cells.get(582);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(582,
                            Linkage$.site(handle$22(), MethodHandles.lookup(), "equals", type$205(),
                            PacketContext.class, "f0;f1;f2", handle$23(), handle$24(), handle$25()), null);
                } catch (LinkageError error) {
                    // Storing the error means later calls throw the same LinkageError again
                    // instead of retrying the link.
                    linked = Linkage$.keep(582, null, error);
                }
            }
            try {
                // invokeExact needs the exact type (PacketContext, Object) boolean, which matches
                // type$205, so the boolean cast is required for the call to match.
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(context, other);
            } catch (Throwable thrown) {
                // Any throwable from the target, checked or not, reaches the caller unwrapped.
                throw Linkage$.pass(thrown);
            }
        }

        private static MethodHandle handle$22() {
            Linkage$ linked = Linkage$.cells.get(583);
            if (linked == null) {
                try {
                    // Reflective failures are turned into the matching linkage error by failure
                    // before they are cached.
                    linked = Linkage$.keep(583,
                            MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", type$204()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(583, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(583, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType type$204() {
            // Matches the bootstrap signature of ObjectMethods: lookup, method name, type
            // descriptor, record class, semicolon-separated component names and the getter
            // handles, returning Object.
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class,
                    String.class, MethodHandle[].class};
            return MethodType.methodType(Object.class, parameters);
        }

        private static MethodType type$205() {
            // Has the shape of equals with the receiver first, and site compares the built
            // target's type against exactly this value.
            Class<?>[] parameters = {PacketContext.class, Object.class};
            return MethodType.methodType(boolean.class, parameters);
        }

        private static MethodHandle handle$23() {
            Linkage$ linked = Linkage$.cells.get(584);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(584,
                            MethodHandles.lookup().findGetter(PacketContext.class, "f0", UUID.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(584, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(584, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodHandle handle$24() {
            Linkage$ linked = Linkage$.cells.get(585);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(585, MethodHandles.lookup().findGetter(PacketContext.class, "f1", ah.class),
                            null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(585, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(585, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodHandle handle$25() {
            Linkage$ linked = Linkage$.cells.get(586);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(586,
                            MethodHandles.lookup().findGetter(PacketContext.class, "f2", ClientVersion.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(586, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(586, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static UUID site$561(PacketContext context) {
            Linkage$ linked = Linkage$.cells.get(587);
            if (linked == null) {
                try {
                    // Uses the shared bootstrap with method name "f", the type (PacketContext)
                    // UUID, the record class, two string constants and i.class, in the order
                    // type$206 declares.
                    linked = Linkage$.keep(587,
                            Linkage$.site(handle$26(), MethodHandles.lookup(), "f", type$207(), PacketContext.class,
                            "3:UDNLLI2FFRrIoUbKypDdOAF-uuMlFd9D5v_I-wt8",
                            "3:MAS6b_ZkNU-cZSNrUQbeUqVCi4jPDkqX-TbndoALw6psh2ULnqTnwSOzWv4", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(587, null, error);
                }
            }
            try {
                return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(context);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        // Bootstrap shared by the field access sites below.
        private static MethodHandle handle$26() {
            // Uses one cell, 588, so all three accessor sites share the same bootstrap handle once
            // it has been found.
            Linkage$ linked = Linkage$.cells.get(588);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(588, MethodHandles.lookup().findStatic(c.class, "m211", type$206()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(588, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(588, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType type$206() {
            // The parameter order must match the arguments passed through site: lookup, name,
            // type, class, two strings and a class, returning a CallSite.
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
                    String.class, String.class, Class.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        private static MethodType type$207() {
            Class<?>[] parameters = {PacketContext.class};
            return MethodType.methodType(UUID.class, parameters);
        }

        private static ah site$562(PacketContext context) {
            Linkage$ linked = Linkage$.cells.get(589);
            if (linked == null) {
                try {
                    // Works like the f0 site, with its own cell, 589, and its own string
                    // constants, and returns ah.
                    linked = Linkage$.keep(589,
                            Linkage$.site(handle$26(), MethodHandles.lookup(), "f", type$208(), PacketContext.class,
                            "3:mbU0-tjfwGPdYndTKCNhSN2kr0FDaC7oBKQ-Of3Z",
                            "3:xVfmc4o7vcsfuT8R5nb11resLI42UVXyHLUjnMCwi_GvGdnoQ01DTRn7_c9l", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(589, null, error);
                }
            }
            try {
                return (ah) ((CallSite) linked.get()).getTarget().invokeExact(context);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        private static MethodType type$208() {
            Class<?>[] parameters = {PacketContext.class};
            return MethodType.methodType(ah.class, parameters);
        }

        private static ClientVersion site$563(PacketContext context) {
            Linkage$ linked = Linkage$.cells.get(590);
            if (linked == null) {
                try {
                    // Works like the f0 site, with cell 590, and returns ClientVersion.
                    linked = Linkage$.keep(590,
                            Linkage$.site(handle$26(), MethodHandles.lookup(), "f", type$209(), PacketContext.class,
                            "3:3-Px_wXK5akhyLILOnoTjTZ80aJ8tRe-OVDM4ubR",
                            "3:9kcpGW-BqBX8l4-4EtHnnsUDSyg-JddiNE4sOzrFsuoDY6LT3dCUtnw2cslc4iafiqqa8Q2MhEdezhbsImUAKPvIn_7lcr72B9jPnPsjpC6_Rfredc3ZBunJW7Tl",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(590, null, error);
                }
            }
            try {
                return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(context);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        private static MethodType type$209() {
            Class<?>[] parameters = {PacketContext.class};
            return MethodType.methodType(ClientVersion.class, parameters);
        }
    }

    // Caches each linked handle or call site, or the error that linking it raised, once per cell.
    private static final class Linkage$ {
        /**
         * This file uses indexes 582 to 590, so the array length of 591 is the smallest that fits
         * them; any larger index would throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(591);
        /**
         * Holds a handle or call site; it is only returned when error is null.
         */
        final Object value;
        /**
         * When this is set, get throws it and value is ignored.
         */
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        // The first stored result wins; later ones are dropped.
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            // compareAndSet stores only into an empty cell; for example, if two threads race to
            // link cell 584, the second thread's handle is dropped and both get the first one
            // back.
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A cached failure is thrown again on every call, so one failed link keeps failing.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // The arguments are passed to the bootstrap in order: lookup, name, invoked type
                // and then the static constants.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the invoked MethodType, for example type$205 for equals, and the
                // target must match it exactly.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors such as ClassCastException raised above reach the caller unchanged; any
                // other throwable is wrapped in BootstrapMethodError.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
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

        // Maps a reflective lookup failure to the linkage error the JVM would raise.
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as it is, so the lookup's own error is kept.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Starts from IncompatibleClassChangeError and replaces it with a more specific error
            // for each known type; for example, a NoSuchFieldException from findGetter becomes a
            // NoSuchFieldError.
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
            // The cause is the exception's own cause when it has one, and otherwise the exception
            // itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so checked exceptions are thrown without being declared;
            // the RuntimeException return type lets callers write throw pass(...) so the compiler
            // sees the path end.
            throw (T) thrown;
        }
    }
}
