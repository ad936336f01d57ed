/*
 * Tracks one ah per player in a ConcurrentHashMap keyed by the player's UUID. m95 creates and
 * stores an entry, get and remove look up or drop one by UUID, m4 exposes the stored values and
 * size counts them. Each public method obtains the map through its own lazily linked call site of
 * type (af)ConcurrentHashMap and then calls the map method directly. All those sites are built
 * from one bootstrap handle cached in cell 1. Linkage keeps the linked sites and any linkage
 * failures per cell, so each cell links at most once.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

public final class af {

    // Resolved by name through the call sites bound below.
    public final ConcurrentHashMap<UUID, ah> f368 = new ConcurrentHashMap<>();

    public ah m95(Player player, long joinTime) {
        // Builds a fresh ah from the player and joinTime. It is stored under the player's UUID,
        // replacing any entry already there, and this new instance is returned even when an old
        // one was replaced.
        ah state = new ah(player, joinTime);
        entriesForPut(this).put(player.getUniqueId(), state);
        return state;
    }

    public ah get(UUID uuid) {
        // Returns null when no entry exists. A null uuid throws NullPointerException, as
        // ConcurrentHashMap does for null keys.
        return entriesForGet(this).get(uuid);
    }

    public void remove(UUID uuid) {
        // Removing a UUID that has no entry does nothing.
        entriesForRemove(this).remove(uuid);
    }

    public Collection<ah> m4() {
        // The values view of a ConcurrentHashMap is live: later puts and removes show up in it,
        // and iterating it never throws ConcurrentModificationException.
        return entriesForValues(this).values();
    }

    public int size() {
        // Under concurrent updates the count is only a snapshot.
        return entriesForSize(this).size();
    }

    /**
     * Links cell 0 with the shared bootstrap and mapType. bootstrap() runs inside the try, so a
     * failure to obtain it is cached here as this cell's error too.
     */
    @SuppressWarnings("unchecked")
    private static ConcurrentHashMap<UUID, ah> entriesForPut(aegis.shield.af owner) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "f", mapType(), af.class, "3:VDy2PKWi3yI0d1TxqOozbRPQnIVfg60bHOc8v5HbYw8", "3:xAN7cp3u9FnJc60QIAhXcQJdRz2Mm7dngeA7dQPak_IjOPgmnAO7I0reajhvooovW_OxTLq5-baH7jti-SPoXDvGYwA", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact returns the erased ConcurrentHashMap type declared by mapType, and the
            // unchecked cast then gives it its generic arguments.
            return (ConcurrentHashMap<UUID, ah>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Finds the static m211 on c with bootstrapType and stores it in cell 1. Reflective lookup
     * exceptions are converted by failure, so only LinkageErrors are cached.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m211", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class);
    }

    /**
     * The exact type every site here must report; site rejects a target of any other type.
     */
    private static MethodType mapType() {
        return MethodType.methodType(ConcurrentHashMap.class, af.class);
    }

    /**
     * Cell 2 is used by get.
     */
    @SuppressWarnings("unchecked")
    private static ConcurrentHashMap<UUID, ah> entriesForGet(aegis.shield.af owner) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "f", mapType(), af.class, "3:5pxINVPo5BStSQ_727H6ZzUavo38kKPJH3-8xfQVJvc", "3:v6ZfQjByD74IqO4M5PeB_9ii2s6EHq9CTdkbrd5qEWmQPmGLvUgWD-EuGpd2eR5PVGsGf_ckMRqrS-IHfr-ewa8eAXI", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        try {
            return (ConcurrentHashMap<UUID, ah>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 3 is used by remove.
     */
    @SuppressWarnings("unchecked")
    private static ConcurrentHashMap<UUID, ah> entriesForRemove(aegis.shield.af owner) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "f", mapType(), af.class, "3:baCuii1ncb0IXdi6NUqPQy0FabyF0NWTAi7Wd2BsxC0", "3:Ka16vjEm6FAMSxQO6p2gLnS_8a9QWnnaz02niDtSc1JPEhrb9QbFp2UkYmBG2_v0J67fPo2FD1RaNLWUGkOWrtYcjB4", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        try {
            return (ConcurrentHashMap<UUID, ah>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 4 is used by m4.
     */
    @SuppressWarnings("unchecked")
    private static ConcurrentHashMap<UUID, ah> entriesForValues(aegis.shield.af owner) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "f", mapType(), af.class, "3:7dpbYg1Rc9U0mfwT1iwO5rPkKX5nX2IjL6QNWRcHWQQ", "3:769n3SzzU919WmuaPQ6RZmbKSjImuOmkIkT81lrYqx_ka8_jT8_aYvKbGAiPH68r2lxP3Vd4xMY0MgIPc8KutoujvC0", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        try {
            return (ConcurrentHashMap<UUID, ah>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 5 is used by size.
     */
    @SuppressWarnings("unchecked")
    private static ConcurrentHashMap<UUID, ah> entriesForSize(aegis.shield.af owner) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "f", mapType(), af.class, "3:Y-C5DrM0tqCy497keHphJ8WCPfhDgWhXG1luyoIXs5g", "3:Ca9R9NUcwKhAhYU1Bcb5HRjbRYOarKhYaeaiqO4VUVb9QFq43FSRIO4Leh92ilWmV7OzQntf8y_cshQqX5v1-xC5tUY", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        try {
            return (ConcurrentHashMap<UUID, ah>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Each call site is linked once and cached, together with any linkage failure.
    private static final class Linkage {
        /**
         * Six slots: cell 1 holds the bootstrap handle, and cells 0 and 2 to 5 hold the call sites
         * of the five public methods.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(6);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet against null keeps the first result. Racing threads all read back that
         * same entry, whichever of them ran the bootstrap.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // The stored error is rethrown each time, so a cell that failed once never links
            // again.
            if (error != null) throw error;
            return value;
        }

        /**
         * A result that is not a CallSite, or whose target type differs from the MethodType in
         * args[2], is rejected inside the try and surfaces as BootstrapMethodError. Errors from
         * the bootstrap pass through as they are.
         */
        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (result instanceof java.lang.invoke.CallSite site) {
                    if (!site.getTarget().type().equals(args[2]))
                        throw new java.lang.invoke.WrongMethodTypeException();
                } else throw new ClassCastException();
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable linkage) {
                throw new BootstrapMethodError(linkage);
            }
        }

        /**
         * Checks that the bootstrap takes Lookup first and has at least two parameters, then casts
         * its result to the class in args[2] through an identity handle.
         */
        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable linkage) {
                throw new BootstrapMethodError(linkage);
            }
        }

        /**
         * An existing LinkageError cause is reused. Otherwise the exception type picks
         * IllegalAccessError, NoSuchMethodError, NoSuchFieldError or IncompatibleClassChangeError,
         * with the inner cause, or the exception itself, attached as the cause.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError linked) return linked;
            LinkageError linked = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) linked = new IllegalAccessError(cause.getMessage());
            if (cause instanceof NoSuchMethodException) linked = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException) linked = new NoSuchFieldError(cause.getMessage());
            linked.initCause(cause.getCause() == null ? cause : cause.getCause());
            return linked;
        }

        /**
         * Throws its argument unchanged, even a checked exception. The declared return exists only
         * so callers can write throw Linkage.pass(t).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable failure) throws T {
            throw (T) failure;
        }
    }
}
