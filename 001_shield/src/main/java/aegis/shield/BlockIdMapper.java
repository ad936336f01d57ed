/*
 * Maps client-version-specific block state ids, block entity ids and Bukkit materials to type
 * names or global state ids through the packetevents registries, caching both resolved and failed
 * lookups per ClientVersion. m764 and m739 turn ids into names shortened by m403, m197 turns a
 * Material into a global state id with a stone fallback, and m802 runs these lookups ahead of time
 * and counts successes. The key strings handed to the registries come from call sites linked
 * lazily in the nested Linkage cells, each linked once and then reused. clear empties the
 * per-version caches but leaves the linked call sites in place.
 */
package aegis.shield;

import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.world.blockentity.BlockEntityType;
import com.github.retrooper.packetevents.protocol.world.blockentity.BlockEntityTypes;
import com.github.retrooper.packetevents.protocol.world.states.WrappedBlockState;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Material;

public final class BlockIdMapper implements bo.StateIdMapper {
    /**
     * Stored in the caches to mark a lookup that produced no name, because ConcurrentHashMap
     * cannot hold null values; without it a failed id would be resolved again on every call.
     */
    public static final String EMPTY = "";
    /**
     * Holds one VersionCache per ClientVersion, created on first use by computeIfAbsent in each
     * lookup method; the 4 is only the initial capacity.
     */
    public final ConcurrentHashMap<ClientVersion, VersionCache> versionCaches = new ConcurrentHashMap(4);
    /**
     * Not filled by m739, which caches block entity names per client version in VersionCache.
     */
    public final ConcurrentHashMap<Integer/*blockEntityId*/, String> idNames = new ConcurrentHashMap();

    /**
     * Resolves a global block state id to its type name via WrappedBlockState.getByGlobalId and
     * m403. Ids of zero or below return null before any cache is created or touched. A first call
     * for an id stores either the name or EMPTY, so a second call for the same id and version
     * returns from the cache, and a failure stays cached as null until clear.
     */
    @Override
    public String m764(ClientVersion version, int data) {
        if (data <= 0) return null;
        VersionCache cache = this.versionCaches.computeIfAbsent(version, clientVersion -> new VersionCache());
        String cached = cache.stateNames.get(data);
        if (cached != null) {
            // A cached EMPTY means an earlier lookup failed, so it is reported as null rather than
            // as an empty name.
            return EMPTY.equals(cached) ? null : cached;
        }
        String name = EMPTY;
        try {
            WrappedBlockState state = WrappedBlockState.getByGlobalId(version, data);
            if (state != null && state.getType() != null) {
                name = BlockIdMapper.m403(state.getType().getName());
            }
        }
        catch (RuntimeException ignored) {
            name = EMPTY;
        }
        // m403 returns null for null input, and putting null into a ConcurrentHashMap throws a
        // NullPointerException, so the value is forced to EMPTY first.
        name = name == null ? EMPTY : name;
        // The get and this put are not atomic, so two threads may both resolve the same id and
        // each store its result; no lock is held across them.
        cache.stateNames.put(data, name);
        return name.isEmpty() ? null : name;
    }

    /**
     * Same cache-then-resolve pattern as m764, but for block entity type ids from
     * BlockEntityTypes; id 0 is looked up here, while only negative ids are rejected.
     */
    @Override
    public String m739(ClientVersion version, int blockEntityId) {
        if (blockEntityId < 0) {
            return null;
        }
        VersionCache cache = this.versionCaches.computeIfAbsent(version, clientVersion -> new VersionCache());
        String cached = cache.blockEntityNames.get(blockEntityId);
        if (cached != null) {
            return EMPTY.equals(cached) ? null : cached;
        }
        String name = EMPTY;
        try {
            BlockEntityType type = BlockEntityTypes.getById(version, blockEntityId);
            if (type != null && type.getName() != null) {
                // getName() here returns a resource-location object, so it is turned into a string
                // before m403 shortens it.
                name = BlockIdMapper.m403(type.getName().toString());
            }
        }
        catch (RuntimeException ignored) {
            name = EMPTY;
        }
        name = name == null ? EMPTY : name;
        cache.blockEntityNames.put(blockEntityId, name);
        return name.isEmpty() ? null : name;
    }

    /**
     * Returns the global state id for a material, falling back to the id of Material.STONE when
     * m629 gives zero or less. The fallback is cached under the requested material, so that
     * material is not looked up again until clear. For example, if m629 returns -1 for the
     * material and stone resolves, stone's id is stored and returned; if stone also gives -1, -1
     * is cached and returned.
     */
    @Override
    public int m197(ClientVersion version, Material material) {
        VersionCache cache = this.versionCaches.computeIfAbsent(version, clientVersion -> new VersionCache());
        Integer cached = cache.materialIds.get(material);
        if (cached != null) {
            return cached;
        }
        int stateId = BlockIdMapper.m629(version, material);
        if (stateId <= 0) {
            // The stone lookup is not read from or written to the cache under STONE itself; only
            // the requested material's entry is stored.
            stateId = BlockIdMapper.m629(version, Material.STONE);
        }
        cache.materialIds.put(material, stateId);
        return stateId;
    }

    /**
     * Builds a registry key from the lower-cased enum name and returns its global id, or -1 when
     * the state is null or the registry throws a RuntimeException. A LinkageError raised while
     * building the key is not a RuntimeException and passes through to the caller.
     */
    private static int m629(ClientVersion version, Material material) {
        try {
            WrappedBlockState state = WrappedBlockState.getByString(version, BlockIdMapper.materialKey(material.name().toLowerCase(Locale.ROOT)));
            return state == null ? -1 : state.getGlobalId();
        }
        catch (RuntimeException ex) {
            return -1;
        }
    }

    /**
     * Null stays null. If the value starts with the joined matchPrefixStart and matchPrefixEnd
     * constants, as many leading characters are removed as the joined stripPrefixStart and
     * stripPrefixEnd constants are long; the match and strip constants come from separate cells.
     * Otherwise the value is cut after its first colon, so "a:b:c" gives "b:c" and a value without
     * a colon is returned as is.
     */
    public static String m403(String value) {
        if (value == null) {
            return null;
        }
        // Each constant getter links its call site only on its first use; later calls read the
        // stored site from its Linkage cell.
        if (value.startsWith(BlockIdMapper.matchPrefixStart().concat(BlockIdMapper.matchPrefixEnd()))) {
            return value.substring(BlockIdMapper.stripPrefixStart().concat(BlockIdMapper.stripPrefixEnd()).length());
        }
        // otherwise drop everything up to and including the first ':'
        int sep = value.indexOf(58);
        return sep < 0 ? value : value.substring(sep + 1);
    }

    /**
     * Resolves the probe state and the given block names, warms the material cache
     * and returns how many lookups succeeded before the first failure.
     */
    public int m802(ClientVersion version, Collection<String> blockNames, Collection<Material> materials) {
        // Kept outside the try so that the catch can return how far the lookups got before a
        // RuntimeException stopped them.
        int known = 0;
        try {
            WrappedBlockState probe = WrappedBlockState.getByString(version, BlockIdMapper.probeStart().concat(BlockIdMapper.probeEnd()));
            if (probe != null) {
                // The result is discarded; only an exception from this lookup affects the outcome,
                // ending the method with a count of zero.
                WrappedBlockState.getByGlobalId(version, probe.getGlobalId());
                ++known;
            }
            for (String blockName : blockNames) {
                WrappedBlockState state = WrappedBlockState.getByString(version, BlockIdMapper.blockKey(blockName));
                if (state == null) continue;
                WrappedBlockState resolved = WrappedBlockState.getByGlobalId(version, state.getGlobalId());
                // A resolved state whose getType() is null throws here, which ends the whole
                // method through the catch rather than skipping just this name.
                if (resolved == null || BlockIdMapper.m403(resolved.getType().getName()) == null) continue;
                ++known;
            }
            // Each call fills the material cache; these lookups add nothing to the count, and they
            // are skipped when an earlier exception has already left the try.
            for (Material material : materials) {
                this.m197(version, material);
            }
            return known;
        }
        catch (RuntimeException ex) {
            return known;
        }
    }

    /**
     * Cached failures and stone fallbacks are resolved again after this; the Linkage cells are
     * static and keep their linked sites or stored errors.
     */
    public void clear() {
        this.versionCaches.clear();
        this.idNames.clear();
    }

    /**
     * Links cell 0 once through concatBootstrap with the name makeConcatWithConstants, a
     * (String)String type and a constant string, then calls that site's target with the
     * lower-cased material name. If linking fails, the error is stored in the cell and thrown
     * again by get on every later call.
     */
    private static String materialKey(String p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", stringToString(),
                        "3:YF6ZaXP0BzEsD6odjQ_EOB2RrgdOqUUN5-5B8fxKS0XyItXu6E1Y"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's type to match the target exactly, so the String cast
            // fixes the return type as String to fit the (String)String site.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // pass throws the original throwable unchanged, checked or not; the throw keyword only
            // tells the compiler this branch ends.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up a static method named concat with the type from concatBootstrapType and keeps the
     * handle in cell 1; failure converts a reflective exception into a matching LinkageError so
     * both kinds of failure are stored the same way.
     */
    private static MethodHandle concatBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(i.class, "concat", concatBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The shape a bootstrap handle needs here: lookup, name, call-site type and a constant string,
     * plus a trailing Object array, returning a CallSite.
     */
    private static MethodType concatBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
                Object[].class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringToString() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same link-once pattern as materialKey, using cell 2, the constantBootstrap handle, the name
     * s and a no-argument String type.
     */
    private static String matchPrefixEnd() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(constantBootstrap(), MethodHandles.lookup(), "s", noArgsToString(),
                        "3:BgLObpefaVHaTs-o_VsWPh_mYU4LyOPo_wL4ripUOqA"), null);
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
     * Looks up a static method named site with constantBootstrapType and keeps the handle in cell
     * 3, shared by the constant getters in cells 2 and 4 to 8.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(i.class, "site", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType noArgsToString() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 4; joined with matchPrefixEnd in m403 to form the prefix that is tested.
     */
    private static String matchPrefixStart() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(constantBootstrap(), MethodHandles.lookup(), "s", noArgsToString(),
                        "3:CHvixA23ZaAKqlPWqnVaPiHgnO-8vN3GcivGDf6csGWDxg"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 5; joined with stripPrefixStart only to measure how many characters m403 removes.
     */
    private static String stripPrefixEnd() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(constantBootstrap(), MethodHandles.lookup(), "s", noArgsToString(),
                        "3:gkldPRp3qCuXy-BWKF4v9tGmOfUMlbi5Tzv4qE2SJI7Z1wEN"), null);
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

    /**
     * Cell 6; the first half of the string whose length m403 removes.
     */
    private static String stripPrefixStart() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(constantBootstrap(), MethodHandles.lookup(), "s", noArgsToString(),
                        "3:MTEFTNgEbD6whiEujISkLPalaMim3aY35swCtPcJ"), null);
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
     * Cell 7; second half of the probe key used by m802.
     */
    private static String probeEnd() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(constantBootstrap(), MethodHandles.lookup(), "s", noArgsToString(),
                        "3:IBXct1AieeeNECbnCkEjThhXhc8T-xJd52-X6kQY2QkWcfiA6Sg"), null);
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

    /**
     * Cell 8; first half of the probe key used by m802.
     */
    private static String probeStart() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(constantBootstrap(), MethodHandles.lookup(), "s", noArgsToString(),
                        "3:Qk6FMzpmDtOcbfXKIuQ8Z2lJ4ozTWz6CLqGJVSMBCjPQ"), null);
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
     * Cell 9; same link-once concatenation as materialKey, applied to each block name from m802.
     */
    private static String blockKey(String p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", stringToString(),
                        "3:wrbX81nU3gX8Bhnij3JIRFdDbZMhG_gV-9Vc7VMYeEKVWoV7zfVs"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * stateNames and blockEntityNames hold either a shortened name or EMPTY, while materialIds
     * holds a resolved id, a stone fallback id or -1.
     */
    private static final class VersionCache {
        public final ConcurrentHashMap<Material, Integer> materialIds = new ConcurrentHashMap();
        public final ConcurrentHashMap<Integer, String> stateNames = new ConcurrentHashMap();
        public final ConcurrentHashMap<Integer, String> blockEntityNames = new ConcurrentHashMap();
    }

    /**
     * Links call sites lazily through their bootstrap methods and keeps either the
     * linked value or the linkage error per cell.
     */
    private static final class Linkage {
        /**
         * Slots 0 to 9, each used by exactly one method above; a slot changes at most once, from
         * null to its Linkage.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(10);
        final Object value;
        final LinkageError error;

        /**
         * Callers pass either a linked value with a null error or a null value with the error that
         * stopped linking.
         */
        Linkage(Object obj, LinkageError linkageError) {
            this.value = obj;
            this.error = linkageError;
        }

        /**
         * compareAndSet from null lets only the first thread store a result, and every racing
         * thread then gets that same stored Linkage back, even if it built its own.
         */
        static Linkage keep(int n, Object obj, LinkageError linkageError) {
            cells.compareAndSet(n, null, new Linkage(obj, linkageError));
            return cells.get(n);
        }

        /**
         * Throwing the stored error each time means a failed link is not retried for the life of
         * the class.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls the bootstrap handle with lookup, name, type and constant, then checks that the
         * result is a CallSite whose target type equals the requested type at objectArray[2].
         * Errors pass through as they are; any other throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object object = methodHandle.invokeWithArguments(objectArray);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)object).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Requires a handle with at least two parameters whose first is a Lookup, calls it, and
         * passes the result through an identity handle for the class at objectArray[2], so a
         * result of the wrong class fails with ClassCastException and surfaces as
         * BootstrapMethodError.
         */
        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError cause is returned directly. Otherwise IncompatibleClassChangeError is the
         * default, replaced by the matching error for IllegalAccessException,
         * NoSuchMethodException or NoSuchFieldException; a NoSuchMethodException without a cause
         * becomes a NoSuchMethodError whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            linkageError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        /**
         * The cast to T is erased, so any throwable leaves unchanged and unwrapped; the
         * RuntimeException return type lets callers write throw pass(x).
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
