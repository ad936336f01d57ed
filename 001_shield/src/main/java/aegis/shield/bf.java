/*
 * Listens to seven Bukkit entity events and forwards each affected entity to a call site that is
 * linked at run time instead of being called directly. Every event path uses two sites. One is a
 * getter site, bootstrapped by c.m211, that reads the plugin back from this listener. The other is
 * a void site, bootstrapped by c.m800, that receives the result of the plugin's m293 together with
 * the entity. Linkage keeps one cell per site or bootstrap handle in a shared 18-slot array, and
 * caches a failed link as well, so a site that failed to link rethrows the same error on every
 * later call.
 */
package aegis.shield;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityRemoveEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.world.EntitiesLoadEvent;
import org.bukkit.event.world.EntitiesUnloadEvent;

/**
 * Each handler first gets the plugin through its getter site, then passes the m293 result and the
 * entity to its void site. The two private helpers used by each handler own a fixed pair of cells.
 */
public final class bf implements Listener {
    // Resolved by name through the linked field getters below.
    public final AegishiderPlugin f314;

    /**
     * The getter sites read the plugin from the instance handed to them, so this field must be set
     * before the listener is registered.
     */
    public bf(AegishiderPlugin plugin) {
        this.f314 = plugin;
    }

    /**
     * MONITOR runs after every other priority, and ignoreCancelled skips spawns that an earlier
     * listener cancelled, so only spawns that go ahead are forwarded. In Bukkit, creature and item
     * spawns are subtypes of this event, so they also reach this handler.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void m432(EntitySpawnEvent event) {
        // Uses cell 2 for the getter and cell 0 for the dispatch.
        dispatchSpawn(pluginForSpawn(this).m293(), event.getEntity());
    }

    /**
     * A creature spawn reaches this handler and m432, so the entity is forwarded twice, through
     * sites 0 and 4.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void m424(CreatureSpawnEvent event) {
        // Uses cell 5 for the getter and cell 4 for the dispatch.
        dispatchCreature(pluginForCreature(this).m293(), event.getEntity());
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void m436(ItemSpawnEvent event) {
        // Uses cell 7 for the getter and cell 6 for the dispatch. An item spawn also reaches m432.
        dispatchItem(pluginForItem(this).m293(), event.getEntity());
    }

    /**
     * Entity load and unload events cannot be cancelled, so ignoreCancelled is left off here and
     * on the next two handlers.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void m425(EntitiesLoadEvent event) {
        // The getter runs once per entity. After the first link it only reads the cached cell.
        for (Entity entity : event.getEntities()) {
            // Nothing here catches a throw, so an exception for one entity skips the rest of the
            // batch.
            dispatchLoad(pluginForLoad(this).m293(), entity);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void m426(EntitiesUnloadEvent event) {
        // Works like m425, with getter cell 11 and dispatch cell 10.
        for (Entity entity : event.getEntities()) {
            dispatchUnload(pluginForUnload(this).m293(), entity);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void m430(EntityRemoveEvent event) {
        // Uses cell 13 for the getter and cell 12 for the dispatch.
        dispatchRemove(pluginForRemove(this).m293(), event.getEntity());
    }

    /**
     * In Bukkit's merge event, the target is the item that remains and the entity is the item
     * merged into it.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void m435(ItemMergeEvent event) {
        // The target is forwarded first. If this dispatch throws, the merged entity is never
        // forwarded.
        dispatchMergeTarget(pluginForMergeTarget(this).m293(), event.getTarget());
        dispatchMergeEntity(pluginForMergeEntity(this).m293(), event.getEntity());
    }

    /**
     * On first use, asks c.m800 for a site with the arguments lookup, name "v", type (ay,
     * Entity)void, ay.class, a string, type (Entity)void and i.class. This matches bootstrapType
     * after its three leading parameters. The later dispatch helpers differ only in cell number
     * and string.
     */
    private static void dispatchSpawn(ay tracker, Entity entity) {
        Linkage linked = Linkage.cells.get(0);
        // A null cell means no attempt has finished yet. Two threads may both bootstrap here, but
        // keep hands each of them the first stored result, so all callers share one site.
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(voidHandle(), MethodHandles.lookup(), "v", dispatchType(), ay.class,
                        "3:iWeFQwy1G-K8l_HB_TWjNw4diL6ox8Isnud7iYma2D4", entityType(), i.class), null);
            } catch (LinkageError error) {
                // Storing the error makes the failure permanent for this cell, and it is never
                // retried.
                linked = Linkage.keep(0, null, error);
            }
        }
        // get rethrows a cached error. invokeExact needs the static types (ay, Entity)void, which
        // site has already checked against dispatchType.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker, entity);
        } catch (Throwable thrown) {
            // pass returns nothing, because it always throws. The throw keyword only satisfies the
            // compiler, and checked throwables leave unwrapped.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the static handle to c.m800 that all nine dispatch sites share. It is linked
     * before any of them, since each call to site evaluates this first.
     */
    private static MethodHandle voidHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m800", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective lookup failure is turned into the matching LinkageError, so it can
                // be cached like any other linking error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // If the handle failed to link, get throws here and no dispatch site is bootstrapped.
        return (MethodHandle) linked.get();
    }

    /**
     * Uses the usual leading Lookup, String and MethodType, followed by four static arguments in
     * this order: Class, String, MethodType and Class.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class,
                MethodType.class, Class.class, String.class, MethodType.class, Class.class);
    }

    /**
     * This is the type each dispatch site's target must have exactly. site compares the built
     * target against it.
     */
    private static MethodType dispatchType() {
        return MethodType.methodType(void.class, ay.class, Entity.class);
    }

    /**
     * Passed as a static argument to the void bootstrap, with the leading ay parameter left out.
     */
    private static MethodType entityType() {
        return MethodType.methodType(void.class, Entity.class);
    }

    /**
     * Links a getter site through c.m211 with the arguments lookup, name "f", type
     * (bf)AegishiderPlugin, bf.class, two strings and i.class. The other pluginFor helpers differ
     * only in cell number and strings.
     */
    private static AegishiderPlugin pluginForSpawn(bf owner) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(pluginHandle(), MethodHandles.lookup(), "f", pluginType(), bf.class,
                        "3:JApfubBRyl_JQS-yMemonBkmnR5Y2CDnIy-tbNNm4So",
                        "3:HsGy_J-w8Hmrx85j4WqdcONPh9XVE6cA7xzDRr--JR8yL47Ok1_lv4qvp-NJj6h3ll2SUOlJI-VHFRSRmDfqsdagtXi7",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The cast makes invokeExact's symbolic return type AegishiderPlugin, matching
            // pluginType. Without it, the call would throw WrongMethodTypeException.
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 3 holds the getter bootstrap handle that all nine getter sites share, and it fails the
     * same way as voidHandle.
     */
    private static MethodHandle pluginHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(c.class, "m211", getterBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Matches bootstrapType except that the fifth static argument is a String instead of a
     * MethodType.
     */
    private static MethodType getterBootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class,
                MethodType.class, Class.class, String.class, String.class, Class.class);
    }

    /**
     * Getter sites take this listener and return the plugin.
     */
    private static MethodType pluginType() {
        return MethodType.methodType(AegishiderPlugin.class, bf.class);
    }

    /**
     * Cell 4, for CreatureSpawnEvent.
     */
    private static void dispatchCreature(ay tracker, Entity entity) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(voidHandle(), MethodHandles.lookup(), "v", dispatchType(), ay.class,
                        "3:d3j2zcoMszy4xWDlpw5DU_8Auivzlqmq3JpKuooGziU", entityType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 5, for CreatureSpawnEvent.
     */
    private static AegishiderPlugin pluginForCreature(bf owner) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(pluginHandle(), MethodHandles.lookup(), "f", pluginType(), bf.class,
                        "3:wMLwOFL6O1l5ll8koqkv4LWqlN-lVaRlAM1_r_kAVJA",
                        "3:k-VoQpFqXNo_d3dX8WyAD63zTGkvUINKJh80cQDRiLxVl888AHsBywCElqS4BrfR_6mhTrXpmxs6TavZT3zDkc8UKFdz",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 6, for ItemSpawnEvent.
     */
    private static void dispatchItem(ay tracker, Entity entity) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(voidHandle(), MethodHandles.lookup(), "v", dispatchType(), ay.class,
                        "3:8-w7DMXD8yCsYaM4lgl1MRKVRZ-NkXTHbURxV4LMJKE", entityType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 7, for ItemSpawnEvent.
     */
    private static AegishiderPlugin pluginForItem(bf owner) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(pluginHandle(), MethodHandles.lookup(), "f", pluginType(), bf.class,
                        "3:YTPA-yO2oao9-jP8WhPvTY6xRMj1-bZ6SaxsB6NDVjc",
                        "3:him9JIO7ckLtIwXthiqv3HtO5pEYL1inqOB1Bf5l45gAX3f1RMrOG153G1KHZWNhq6t9-7RSmD17Dp3eYGdLSSrR-iWi",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 8, called once for each entity in a load batch.
     */
    private static void dispatchLoad(ay tracker, Entity entity) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(voidHandle(), MethodHandles.lookup(), "v", dispatchType(), ay.class,
                        "3:j_9QUA87TJdAqXdjYCdzjWEUoiqn6zAh8x3MzBdxyTg", entityType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 9, called once for each entity in a load batch.
     */
    private static AegishiderPlugin pluginForLoad(bf owner) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(pluginHandle(), MethodHandles.lookup(), "f", pluginType(), bf.class,
                        "3:ItaThrig7exWEFRL5IzgSAxFdSP8GG-HgWOZiaMIhgo",
                        "3:XUVDlPmL5wW_xi5NTegW7U4Q52gUSlRGRMQqcsYldIMxt7ZYi3zzynqMSKxWrhjiez1AUEtdBuYU0UbfhmnJCVhh8pV_",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 10, called once for each entity in an unload batch.
     */
    private static void dispatchUnload(ay tracker, Entity entity) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(voidHandle(), MethodHandles.lookup(), "v", dispatchType(), ay.class,
                        "3:bWVltyqariae9n4j3YbNKdU27cwy-yD6T1aYAs5vP68", entityType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 11, called once for each entity in an unload batch.
     */
    private static AegishiderPlugin pluginForUnload(bf owner) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(pluginHandle(), MethodHandles.lookup(), "f", pluginType(), bf.class,
                        "3:tTBjZD1rtO0wiphICDIW0iDFXD4UTTC99jsi-v5mDBY",
                        "3:fAsx2flJFeZ5l1Ero7fqJ7gdW1c357bR2LESa7WMwuXvyS4-32WYdEsndbPt8AeEDR8FBrEgHN5u-pcJKAQOsHkcJuzH",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 12, for EntityRemoveEvent.
     */
    private static void dispatchRemove(ay tracker, Entity entity) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(voidHandle(), MethodHandles.lookup(), "v", dispatchType(), ay.class,
                        "3:uHkZs5Qn25GdzwF1ar-x1SF67Z42XM9oI0GJ7oWpBFk", entityType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13, for EntityRemoveEvent.
     */
    private static AegishiderPlugin pluginForRemove(bf owner) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(pluginHandle(), MethodHandles.lookup(), "f", pluginType(), bf.class,
                        "3:iK1F_02Vx93x0elHTMCGg41tXbA1p8ngQKWfZU0ztZU",
                        "3:I4mJLOnNHYhSNkTFHNbNN489zQ1mXwz5xniDsT_l96-KfEgABhNXbxYCRUZIAqnM-HDQM4F9d0IXAMjHnc_CHE6PdT8l",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 14, for the surviving merge target.
     */
    private static void dispatchMergeTarget(ay tracker, Entity entity) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(voidHandle(), MethodHandles.lookup(), "v", dispatchType(), ay.class,
                        "3:QwQ2py2jMLZ8KtnQQ_UgxIUbTkf1q_9x1K2-FoPwzwk", entityType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15, for the surviving merge target.
     */
    private static AegishiderPlugin pluginForMergeTarget(bf owner) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(pluginHandle(), MethodHandles.lookup(), "f", pluginType(), bf.class,
                        "3:P6hB3haa-UsRtzYmUCb1aYStPmCHQjiGWJueWFlvAxQ",
                        "3:BdC6DkQXkL2bVxR4uL_xwIiWPa_YubGF-A7wemmWWpDlSgs27qew6i7HVFLOwuQEC6aiCXoJLsc4awW2jACCeONYvTsI",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 16, for the item merged away.
     */
    private static void dispatchMergeEntity(ay tracker, Entity entity) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(voidHandle(), MethodHandles.lookup(), "v", dispatchType(), ay.class,
                        "3:jJPGJ38iENZAejDI9WhTh43zx_Z_6ME1PCoS-6uGd4U", entityType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17, for the item merged away.
     */
    private static AegishiderPlugin pluginForMergeEntity(bf owner) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(pluginHandle(), MethodHandles.lookup(), "f", pluginType(), bf.class,
                        "3:you2bo0qlbW-0HO_sKoO7P4z_FpRa6R2mo1Fm2vRWPU",
                        "3:cNnWyhQerfatSnx_Ar0mGpomMlf_sUK8G1wbbMXtDMsiKJbAlfc4u78uzhCdx58ChIM85240JcxQ6kBrD2JWxCQDO_Ws",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each lazily bootstrapped handle or call site, or the error raised while linking it.
    private static final class Linkage {
        /**
         * There are 18 slots for cells 0 to 17: nine dispatch sites, seven getter sites counted as
         * such here, and the two bootstrap handles. A new cell index needs a larger array, or get
         * throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);
        /**
         * Holds a MethodHandle or a CallSite, and the caller casts it to the kind it stored.
         */
        final Object value;
        /**
         * Non-null when linking failed. get then throws this instead of returning value.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        // First result stored in a cell wins; later ones are discarded.
        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet succeeds only while the slot is still null. Reading the slot back,
            // instead of returning the new object, lets a losing thread adopt the winner's result.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                // The same error instance is thrown on every call, so later failures carry the
                // original stack trace.
                throw error;
            }
            return value;
        }

        /**
         * The arguments follow the invokedynamic layout: index 0 is the Lookup, 1 the name, and 2
         * the requested MethodType. This is why the target type is checked against arguments[2].
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    // This is thrown inside the try, so the Throwable branch wraps it in a
                    // BootstrapMethodError.
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    // For example, a getter bootstrap that returns a site of type (Object)Object
                    // fails here, because it does not equal (bf)AegishiderPlugin.
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors pass through unchanged, so a LinkageError from the bootstrap keeps its
                // own type.
                throw error;
            } catch (Throwable thrown) {
                // BootstrapMethodError is a LinkageError, so the callers' catch blocks cache it in
                // the cell.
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
         * Maps a reflective failure to its matching LinkageError. For example, if c had no m800,
         * findStatic would throw NoSuchMethodException, and this returns a NoSuchMethodError with
         * the same message.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                // An existing LinkageError cause is returned as is, without being wrapped again.
                return (LinkageError) thrown.getCause();
            }
            // This is the fallback for reflective exceptions not matched by the checks below.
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
            // The new error carries the underlying cause when there is one, and otherwise the
            // reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call sites and erased at run time, so the
            // cast is never checked and the original throwable leaves as is.
            throw (T) thrown;
        }
    }
}
