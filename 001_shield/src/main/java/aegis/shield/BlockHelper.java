/*
 * Chooses a block material for a world position from the materials around it, with each step
 * routed through method-handle call sites that are linked on first use. pickNeighbourMaterial
 * reads the types above, below and beside the target and hands them to a linked selection site.
 * pickMaterial combines linked acceptance predicates with a vote count among those neighbours.
 * Every call site and bootstrap handle lives in one slot of the shared Linkage.cells array, so
 * later calls reuse it, and a failure at link time is stored and rethrown on each later call.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

/**
 * Block-placement helpers with surface-aware material selection.
 */
public final class BlockHelper {

    // ── Cardinal faces ───────────────────────────────────────────
    public static final BlockFace[] FACES = {
            BlockFace.NORTH, BlockFace.SOUTH,
            BlockFace.EAST, BlockFace.WEST
    };

    /**
     * Not instantiable; every method of the class is static.
     */
    private BlockHelper() {
    }

    // ═══════════════════════════════════════════════════════════════
    //  PUBLIC API
    // ═══════════════════════════════════════════════════════════════

    /**
     * Surface-aware material for a target position.
     */
    public static Material pickNeighbourMaterial(World world, int x, int y, int z,
                                                 Set<Material> allowedSet,
                                                 Material fallback) {
        // The target's own type is never read; it only anchors the neighbours whose types are
        // gathered.
        Block targetBlock = world.getBlockAt(x, y, z);
        Block above = targetBlock.getRelative(BlockFace.UP);
        Block below = targetBlock.getRelative(BlockFace.DOWN);

        // Room for four side neighbours; the loop fills one slot per face returned by linkedFaces,
        // so more than four faces would overrun the array and fewer would leave trailing nulls.
        Material[] scratch = new Material[4];
        int n = 0;
        for (BlockFace face : linkedFaces()) {
            scratch[n++] = targetBlock.getRelative(face).getType();
        }

        // Goes through a linked site of type (Material, Material, Material[], Set,
        // Material)Material rather than calling pickMaterial directly; the fallback is passed
        // along unchanged.
        return linkedPick(
                above.getType(),
                below.getType(),
                scratch,
                allowedSet,
                fallback);
    }

    /**
     * Picks the most common accepted solid material among the block below and
     * the neighbours, preferring the block below on ties.
     */
    public static Material pickMaterial(
            Material above, Material below,
            Material[] neighbour,
            Set<Material> set,
            Material f) {
        // An unaccepted fallback is replaced by STONE, so the result is always the fallback, STONE
        // or a counted material.
        f = fallbackCheck(f, set) ? f : Material.STONE;
        // A missing, non-solid or air block above counts as open surface.
        boolean flat = above == null || !above.isSolid() || above.isAir();
        Material exact = belowCheck(below, set) && below.isSolid() ? below : null;
        // With open surface above, an accepted solid block below wins outright and the neighbours
        // are not examined.
        if (flat && exact != null)
            return exact;
        // EnumMap iterates in the enum's declaration order, and that order decides ties in the
        // loop below.
        Map<Material, Integer> counts = new EnumMap<>(Material.class);
        // The block below adds a single vote; each accepted solid neighbour adds one vote to its
        // own material.
        if (exact != null)
            counts.merge(exact, 1, Integer::sum);
        if (neighbour != null)
            for (Material n : neighbour)
                if (neighbourCheck(n, set) && n.isSolid())
                    counts.merge(n, 1, Integer::sum);
        Material best = null;
        int top = -1;
        // Keeps the first material in enum order that reaches the highest count; a later equal
        // count replaces it only if it is the block below. Example: below DIRT, neighbours STONE,
        // STONE, DIRT, SAND gives DIRT 2, STONE 2, SAND 1; if STONE comes first, DIRT ties and
        // replaces it, and if DIRT comes first, STONE's tie is ignored, so DIRT wins either way.
        for (Map.Entry<Material, Integer> e : counts.entrySet()) {
            int c = e.getValue();
            if (c > top) {
                top = c;
                best = e.getKey();
            } else if (c == top && best != null && e.getKey() == exact) {
                best = e.getKey();
            }
        }
        // An empty count map leaves best null, so the checked fallback is returned.
        return best == null ? f : best;
    }

    // ── Internal helpers ────────────────────────────────────────────

    /**
     * Whether a material is a solid, occluding, non-liquid, non-legacy block
     * that is not excluded and not contained in the given set.
     */
    private static boolean isBlocking(Material m, Set<Material> set) {
        // Null and air never block.
        if (m == null || m.isAir())
            return false;
        // Only solid, non-legacy materials can pass; everything else reaches the final false.
        if (m.isSolid() && !m.isLegacy()) {
            // Liquids and bubble columns are rejected even when reported solid.
            if (m == Material.WATER || m == Material.LAVA || m == Material.BUBBLE_COLUMN)
                return false;
            if (!m.isOccluding())
                return false;
            // The linked exclusion predicate can veto any material that passed the checks above.
            if (exclusionCheck(m))
                return false;
            // A null set adds no further rejection; otherwise members of the set count as
            // non-blocking.
            return set == null || !set.contains(m);
        }
        return false;
    }

    // ── Dynamically linked call sites ───────────────────────────────

    private static BlockFace[] linkedFaces() {
        // Slot 0 caches the face call site; a null slot means it has not been linked yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap gets lookup, name "g", type ()BlockFace[], this class, two string
                // constants and i.class, matching the seven parameters of bootstrapType.
                linked = Linkage.keep(0,
                        Linkage.site(getFaceHandle(), MethodHandles.lookup(), "g", faceType(), BlockHelper.class,
                        "3:tKA-EY7-KNxnlRZBqV1nbWvi3y7gTYouuK_OTmJ6ww",
                        "3:eiF4tVpBheboonS47TWMKV2i-kudDq-0vFjvts9BHniBS8vTR19b2IIdS92igz5O0J9aUQyky_TT", i.class),
                        null);
            } catch (LinkageError error) {
                // The link failure is stored in place of the site, so every later call rethrows
                // the same error through get().
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call to match the site's type exactly, hence the cast of the
            // result to BlockFace[]; Linkage.site has already checked the target type against
            // faceType.
            return (BlockFace[]) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // Whatever the target throws, checked or not, propagates unchanged; pass never returns
            // normally.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle getFaceHandle() {
        // Slot 1 holds the bootstrap handle used only by the face site.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method named m213 on c with bootstrapType's signature.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m213", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures become the matching LinkageError so they are stored like
                // other link errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the stored error if the lookup failed.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature whose sixth parameter is a String; linkType differs only there, taking a
     * MethodType instead.
     */
    private static MethodType bootstrapType() {
        final Class<?>[] pt = { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                String.class, Class.class };
        return MethodType.methodType(CallSite.class, pt);
    }

    private static MethodType faceType() {
        final Class<?>[] pt = {};
        return MethodType.methodType(BlockFace[].class, pt);
    }

    private static Material linkedPick(
            Material above, Material below, Material[] neighbour,
            Set set, Material f) {
        // Slot 2; the raw Set parameter lines up with Set.class in pickType, as invokeExact
        // requires.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // pickType is passed both as the site type and as the sixth bootstrap argument.
                linked = Linkage.keep(2,
                        Linkage.site(getLinkHandle(), MethodHandles.lookup(), "m", pickType(), BlockHelper.class,
                        "3:XH4MeAv5mSDLoK72m7mX8uzohvKstoZGty30pu7rkA", pickType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(above, below, neighbour, set, f);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle getLinkHandle() {
        // Slot 3 holds one bootstrap handle shared by the pick, predicate and exclusion sites, so
        // the lookup happens once for all of them.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(c.class, "m651", linkType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType linkType() {
        final Class<?>[] pt = { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                MethodType.class, Class.class };
        return MethodType.methodType(CallSite.class, pt);
    }

    private static MethodType pickType() {
        final Class<?>[] pt = { Material.class, Material.class, Material[].class, Set.class, Material.class };
        return MethodType.methodType(Material.class, pt);
    }

    private static boolean fallbackCheck(Material mat, Set set) {
        // Slots 4, 5 and 6 share predicateType and the slot 3 bootstrap, but each passes its own
        // string constant and so gets its own call site.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(getLinkHandle(), MethodHandles.lookup(), "m", predicateType(), BlockHelper.class,
                        "3:HkJk71OFiIB-L2g_WrjyRM73wdZ-3Jb_pn3reLVfKCI", predicateType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(mat, set);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType predicateType() {
        final Class<?>[] pt = { Material.class, Set.class };
        return MethodType.methodType(boolean.class, pt);
    }

    private static boolean belowCheck(Material m, Set s) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(getLinkHandle(), MethodHandles.lookup(), "m", predicateType(), BlockHelper.class,
                        "3:uQcJL3hw54gU6s0r2cLciDLYJw51_MkBHWhWsl0hQMg", predicateType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(m, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean neighbourCheck(Material m, Set s) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(getLinkHandle(), MethodHandles.lookup(), "m", predicateType(), BlockHelper.class,
                        "3:6z21LVuEHQ83BqBOmJWpBp7idnQbXtRcMRsn06Lpc8M", predicateType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(m, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean exclusionCheck(Material m) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                // Unlike the other sites, this one passes da.class instead of BlockHelper.class as
                // the class argument.
                linked = Linkage.keep(7,
                        Linkage.site(getLinkHandle(), MethodHandles.lookup(), "m", solidType(), da.class,
                        "3:O_xCxkwJl9k90lGeixhMzPu62r8Ca7fHaGxyRb782aY", solidType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(m);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType solidType() {
        final Class<?>[] pt = { Material.class };
        return MethodType.methodType(boolean.class, pt);
    }

    /**
     * Lazily resolved call sites and bootstrap handles, one cell per site.
     */
    private static final class Linkage {
        /**
         * Eight slots, one for each index 0 to 7 used above; each slot is written at most once.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(
                8);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int reference, Object value, LinkageError error) {
            // Only the first store into a slot succeeds; a thread that loses the race gets the
            // winner's Linkage back, so all callers share one site or one error.
            cells.compareAndSet(reference, null, new Linkage(value, error));
            return cells.get(reference);
        }

        Object get() {
            // Rethrows the stored LinkageError on every call, so a failed link is never retried.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType passed to the bootstrap, so the site must have
                // exactly the requested type, which the callers' invokeExact relies on.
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
                // Requires a bootstrap with at least two parameters, the first a Lookup, then runs
                // its result through an identity handle for the class in arguments[2], which
                // converts the value to that type.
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
            // A LinkageError already present as the cause is returned as it is.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Defaults to IncompatibleClassChangeError; the checks below narrow it for access,
            // method and field failures.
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
            // The cause points at the underlying cause when there is one, otherwise at the
            // reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to an erased type parameter lets any throwable, checked ones included, be
         * rethrown without wrapping; the RuntimeException return type only lets callers write
         * throw pass(...).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
