/*
 * Maps UUIDs to small positive long ids and back, handing out ids from a shared counter and
 * warning once when the id range is used up. m244 checks a UUID-to-id map, otherwise takes the
 * next counter value and records the pair in both directions, m785 reads the reverse map, and m628
 * resets the counter, the warning flag and both maps. The public methods reach the maps, counter,
 * flag and log text only through private helpers. Each helper links a call site on first use,
 * keeps it in a Linkage cell and invokes its target on every call.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.logging.Logger;

import org.bukkit.World;

/** Assigns compact numeric ids (1 up to f40) to UUIDs and keeps the reverse mapping. */
public final class aj {
    /**
     * Returned by m244 in place of an id once the counter has passed f40.
     */
    public static final long f65 = 0L;
    /**
     * Largest id m244 hands out: (1 << 20) - 1 = 1048575, so ids run from 1 to 1048575 when
     * counting starts at 1.
     */
    public static final long f40 = (1L << 20) - 1;
    public static final AtomicLong f42 = new AtomicLong(1L);
    public static final AtomicBoolean f12 = new AtomicBoolean(false);
    public static final ConcurrentHashMap<UUID, Long> f3 = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Long, UUID> f2 = new ConcurrentHashMap<>();

    /**
     * Only static members exist, so the class is never instantiated.
     */
    private aj() {
    }

    /**
     * Passes the world's UID to lookupId, whose linked call site maps a UUID to a long; the result
     * is whatever that call site's target returns.
     */
    public static long m245(World world) {
        int unusedTag = 3;
        return lookupId(world.getUID());
    }

    /**
     * Returns the stored id for a UUID, or assigns a new one; concurrent callers for the same UUID
     * all get the same id because the map's putIfAbsent decides which candidate wins.
     */
    public static long m244(UUID uuid) {
        int unusedTag = 1;
        // Fast path: a UUID seen before returns its id without touching the counter.
        Long existing = uuidIdMapForGet().get(uuid);
        if (existing != null) {
            return existing;
        }
        // The counter advances on every miss, including misses after exhaustion and misses that
        // later lose the race, so assigned ids can have gaps.
        long candidate = nextIdCounter().getAndIncrement();
        // Example: with the counter starting at 1, the 1048576th distinct UUID draws 1048576,
        // which is above f40 = 1048575 and takes this branch.
        if (candidate > f40) {
            // warn only once when the id space runs out
            if (overflowFlag().compareAndSet(false, true)) {
                // The logger name and the message are each joined from two strings supplied by
                // their own call sites, head before tail.
                Logger.getLogger(loggerHead().concat(loggerTail())).warning(messageHead().concat(messageTail()));
            }
            // No mapping is stored for an overflowing UUID, so each later call for it draws and
            // discards another counter value and again returns f65.
            return f65;
        }
        // If another thread stored an id for this UUID after the first lookup, its value is
        // returned and this candidate is dropped.
        Long raced = uuidIdMapForPut().putIfAbsent(uuid, candidate);
        if (raced != null) {
            return raced;
        }
        // The reverse entry is written only by the winner of putIfAbsent and only after the
        // forward entry, so for a moment m785 on the new id can still find nothing.
        idUuidMapForPut().put(candidate, uuid);
        return candidate;
    }

    /**
     * Plain reverse lookup; an id that no map entry holds yields null from ConcurrentHashMap.get.
     */
    public static UUID m785(long id) {
        int unusedTag = 2;
        return idUuidMapForGet().get(id);
    }

    /** Clears all mappings and restarts numbering at 1. */
    public static void m628() {
        int unusedTag = 2;
        nextIdCounterReset().set(1L);
        exhaustedFlagReset().set(false);
        uuidIdMapForClear().clear();
        idUuidMapForClear().clear();
    }

    /**
     * Links cell 0 once with methodBootstrap, the name "m" and the type (UUID)long, then calls the
     * site's target with the UUID.
     */
    private static long lookupId(UUID uuid) {
        // A null cell means nothing is linked yet; several threads may link at once, but keep
        // stores only the first result.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", uuidToLongType(), aj.class,
                        "3:LNU7NAG924MEegaBg_o-vXJxwqgnANcSFk0ZZG0zKJU", uuidToLongType(), i.class), null);
            } catch (LinkageError error) {
                // A link failure is stored in the cell, so later calls rethrow the same error
                // instead of retrying.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's type to match the target exactly; the (long) cast and
            // UUID argument give (UUID)long, the type site has already checked.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(uuid);
        } catch (Throwable thrown) {
            // pass rethrows anything from the target unchanged, including checked exceptions,
            // without declaring them.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static method m651 on class c with the seven-argument bootstrap type and caches
     * the handle in cell 1.
     */
    private static MethodHandle methodBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m651", methodBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A failed reflective lookup is turned into a LinkageError by failure so it can be
                // kept in the cell like any other link error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get throws the stored error when linking failed, so callers never receive a null handle.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap shape: lookup, name and call type first, then a class, a string, a MethodType and
     * a class, matching the arguments lookupId passes.
     */
    private static MethodType methodBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Type (UUID)long, used both as the call type and as a bootstrap argument in lookupId.
     */
    private static MethodType uuidToLongType() {
        Class<?>[] parameters = {UUID.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Links cell 2 through fieldBootstrap with the name "g", the type ()ConcurrentHashMap, this
     * class, two string arguments and class i, then returns the map the target yields.
     */
    private static ConcurrentHashMap<UUID, Long> uuidIdMapForGet() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "g", mapType(), aj.class,
                        "3:5XG8FTPV0MLLDnvQQ7rMxR6XPyHKz7AMrQpo8STY",
                        "3:-vg539ShrZvnHR3mcXD5FEMejqCndyKqV-6RKggDQ59WjoNMtuZ7nj3qYHrdt96idhVwpcPMbww0-YLJKUGBe75vU1Y",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The cast erases to ConcurrentHashMap, so the call type is ()ConcurrentHashMap and
            // matches mapType as invokeExact requires.
            return (ConcurrentHashMap<UUID, Long>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static method m213 on class c and caches it in cell 3; every map, counter and flag
     * helper links through this handle.
     */
    private static MethodHandle fieldBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(c.class, "m213", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same as methodBootstrapType except that the sixth parameter is a String instead of a
     * MethodType.
     */
    private static MethodType fieldBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                String.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * No-argument call type returning ConcurrentHashMap, shared by all six map helpers.
     */
    private static MethodType mapType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(ConcurrentHashMap.class, parameters);
    }

    /**
     * Cell 4: yields the AtomicLong m244 draws candidate ids from.
     */
    private static AtomicLong nextIdCounter() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "g", counterType(), aj.class,
                        "3:1ogdZ_nPMR45sc1BzVUmb0k1FWQfM8YYn8kslw5ktA",
                        "3:W65m29K9tggbdow7zz0eotsAeaRQLWqP9jiiIhhaJyMigKFBlcXiuYe80LmrrFJDWy6mupahJpI-FjhVv8qx0ERooYM",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType counterType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(AtomicLong.class, parameters);
    }

    /**
     * Cell 5: yields the AtomicBoolean that limits the exhaustion warning to one log line.
     */
    private static AtomicBoolean overflowFlag() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "g", flagType(), aj.class,
                        "3:3KDNC8H7qQNOQIR1fLCLXk5A2HJVkJkZljLX5HF_fA",
                        "3:LOJPI9WUWMMasv43qJhH3kXSb_sLq5LTUeUgbeLIR_wx5a1Ye64Da2C_zppJI7iXRvd-1TiI5spkAlKEZB1pHS_i6ucsoRc",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (AtomicBoolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType flagType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(AtomicBoolean.class, parameters);
    }

    /**
     * Cell 6: yields the second half of the warning message, linked through stringBootstrap with
     * only the name "s", the type ()String and one string argument.
     */
    private static String messageTail() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:XTmBMt6CfCAIJnwoebi8LlJVZWtof5FqPLuicig7cmRqmCxsauFhUlWZ7Zs"), null);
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

    /**
     * Finds the static method site on class i and caches it in cell 7; the four string helpers
     * link through it.
     */
    private static MethodHandle stringBootstrap() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(i.class, "site", stringBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Four parameters: lookup, name, call type and a single String argument.
     */
    private static MethodType stringBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 8: yields the first half of the warning message.
     */
    private static String messageHead() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:FrY20NfI2F6qUvybkf-obn9z9deNXL96cp73frgvVbRZknXClxx1xDEXT8l6GEe9UYQiHLQ3Ug9y3sCPsH1nTVuE9Gm0YxWA0L1BK8UjcP56_z6R2vr0nK_vnT_fLFCvxDdFUXqae-GULs9_CaYSFulMgmRtX0zYxaI"),
                        null);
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

    /**
     * Cell 9: yields the second half of the logger name.
     */
    private static String loggerTail() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:kZicuJ_DnyZj9SlIcZ5fkDnpZP9BeolY7XcPrnE2HpTOBGo"), null);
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

    /**
     * Cell 10: yields the first half of the logger name.
     */
    private static String loggerHead() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:mbiywcqOtRtFeiVwgvHqAhWDYyRvq3TGtMMuMn2urA"), null);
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

    /**
     * Cell 11: yields the map m244 calls putIfAbsent on; it links on its own, separately from the
     * map read in cell 2.
     */
    private static ConcurrentHashMap<UUID, Long> uuidIdMapForPut() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "g", mapType(), aj.class,
                        "3:ZJDche53ltvNwejrf2B8EA1mJFi_cs5pJ4sIL5Sm",
                        "3:1osqDRjdHth8DNBKM2zw9-KAcvzxxfyQaYcO1tXHuMiwtn7edkMBfN-bbTO9DdVc72d59rHknpRp5IKyKLauY0vpVwA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (ConcurrentHashMap<UUID, Long>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 12: yields the map m244 writes the id-to-UUID pair into.
     */
    private static ConcurrentHashMap<Long, UUID> idUuidMapForPut() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "g", mapType(), aj.class,
                        "3:mYaZsSSZHvPthleb4IoQzamBN05qsbyzDb7Kdl2N",
                        "3:1takV3iUc76uQ_dH8FXRKkxDXL0TjvLy2Y5iuHxuJ_mGPqzZi3Nc8ZEgBKv0hNXNgBBAq0Sf86uz9Y8ZubuSXglqIAc",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (ConcurrentHashMap<Long, UUID>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13: yields the map m785 reads.
     */
    private static ConcurrentHashMap<Long, UUID> idUuidMapForGet() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "g", mapType(), aj.class,
                        "3:UnCw9p2GIpqvZaHBP2v5IT20Eg8y1DQpVaLOEcI0",
                        "3:cSMio9jCkfAzsafHCKltqdTox8qf1_B-3RFwZp-_or3wcFC0oUD9YOX3HHNNXIIBoP-vbH8OJeHxQwJmfQgDp6LXYeA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (ConcurrentHashMap<Long, UUID>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 14: yields the AtomicLong m628 sets back to 1.
     */
    private static AtomicLong nextIdCounterReset() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "g", counterType(), aj.class,
                        "3:hBivnRaauJpTTiGGkJPcMYus58TR99MRj8U_sJ26lg",
                        "3:bmOPud6Tc1XpheXcPYlWKWUF6RCWmksu7c76fhAWyu2LwvQKzrzau2_BPfrOPb3d6YWvyFBPl0Fybyj2psytw7tq99M",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15: yields the AtomicBoolean m628 sets back to false.
     */
    private static AtomicBoolean exhaustedFlagReset() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "g", flagType(), aj.class,
                        "3:PrGxJOVyHC_30D2I0QvgA4K6zhW8NP1jR_5N6iQkUw",
                        "3:MjFvEUks-dGrgJcjN1OGBbIszu2EQmp0I16Ldjh9ocXfth2h5LVYtJ6jIXCaDOihC0P0cODdM-g95SOzsxWKBy5fDQUrVT0",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (AtomicBoolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 16: yields the UUID-keyed map m628 clears.
     */
    private static ConcurrentHashMap<UUID, Long> uuidIdMapForClear() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "g", mapType(), aj.class,
                        "3:R0AfBWG9abUAEOli_suVa6hVT2dLCO7rR6uXT3in",
                        "3:-A0a8JVuOrelp0EKLUPrqNoWnqAVPGZaCpGlp1u1L-i8GWagqJJoDyNs2jsGhpbftZv_gpP9HdUhM1DJkRa0pvCraiQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (ConcurrentHashMap<UUID, Long>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17: yields the id-keyed map m628 clears.
     */
    private static ConcurrentHashMap<Long, UUID> idUuidMapForClear() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "g", mapType(), aj.class,
                        "3:x3UquSDKsrypmo99mr2J6RdUTxk1YXW_HOfDmiOA",
                        "3:1RY9tkzGc7RAlMGK7BdnpOpx2LUtzXT7cCcbIK6aua1l-f4w-qWGEpGfSRh04F6WxZp3BVMda5GR2quRsnwrP2YdESc",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (ConcurrentHashMap<Long, UUID>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /** Lazily linked call sites, one cell each; a link failure is kept and rethrown on every use. */
    private static final class Linkage {
        /**
         * Eighteen slots, indices 0 to 17, one per helper above; a slot is written once and never
         * cleared.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);
        /**
         * A CallSite or MethodHandle on success; null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a result only if the slot is still empty and returns whatever the slot holds,
         * so a thread that loses the race drops its own result and uses the winner's.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with all arguments; arguments[2] must be the requested MethodType, as
         * every caller passes it third after the lookup and name.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A non-CallSite result, or one whose target type differs from the requested type,
                // is rejected here, before it can be stored in a cell.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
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

        /**
         * Converts a reflective failure into the matching LinkageError: an existing LinkageError
         * cause is returned as is, and otherwise the exception type picks the error class, with
         * IncompatibleClassChangeError as the fallback.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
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
            // The new error's cause is the original cause when there is one, otherwise the
            // reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call, so checked throwables escape without a
         * throws clause; it never returns, and callers write throw pass(...) to end the method.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
