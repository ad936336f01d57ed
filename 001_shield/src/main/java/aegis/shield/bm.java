/*
 * Decides whether the segment between two points in a Bukkit World is blocked, walking through
 * blocks whose types are in a set. m276 calls World.rayTraceBlocks, and whenever the hit block's
 * type is in the set obtained from the supplied state, it moves the start just past that block and
 * traces again. It stops on the first other block, on the target cell, on running out of distance
 * or on running out of steps. Every helper it uses (state, block set, step limit, tracker reset,
 * exit distance) is reached through a MethodHandle call site. Each call site is built on first use
 * by a static bootstrap method in class c and cached in a slot of Linkage.cells. A failed linking
 * is cached as well, so later calls to that helper rethrow the same LinkageError.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import org.bukkit.FluidCollisionMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public final class bm implements bn {

    public final Supplier<m> f138;
    public final bk f269;

    /**
     * Length cut off the far end of the segment before tracing: a segment of 0.05 or less returns
     * false without any trace, and a 5-block segment is traced over at most 4.95.
     */
    public static final double f56 = 0.05;
    /**
     * Nudge added past a block's exit face so the next trace starts outside that block. An exit
     * distance at or below this value ends the loop with true instead of letting it stall on a
     * block it cannot leave.
     */
    public static final double f41 = 0.001;

    public bm(Supplier<m> stateSupplier, bk hitTracker) {
        this.f138 = stateSupplier;
        this.f269 = hitTracker;
    }

    // Runs the traced check with Integer.MIN_VALUE as target block coordinates.
    @Override
    public boolean m274(World world, double fromX, double fromY, double fromZ,
                        double toX, double toY, double toZ) {
        // The slot 0 call site takes this instance as its leading argument, matching traceType.
        return invokeDynamic(this, world, fromX, fromY, fromZ, toX, toY, toZ,
                Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public boolean m276(World world, double fromX, double fromY, double fromZ,
                        double toX, double toY, double toZ,
                        int targetX, int targetY, int targetZ) {
        // Worked case: from (0,0,0) to (3,4,0), fullLen is 5, available is 4.95 and the unit
        // direction is (0.6, 0.8, 0).
        double dx = toX - fromX;
        double dy = toY - fromY;
        double dz = toZ - fromZ;

        double fullLen2 = dx * dx + dy * dy + dz * dz;
        // A squared length below 1.0E-6 means the endpoints are under 0.001 apart. Returning here
        // avoids dividing by a near-zero length.
        if (fullLen2 < 1.0E-6) return false;
        double fullLen = Math.sqrt(fullLen2);

        double available = fullLen - f56;
        if (available <= 0.0) return false;

        double nx = dx / fullLen;
        double ny = dy / fullLen;
        double nz = dz / fullLen;

        // The state, its set and its step limit are fetched once per call, before any tracing. The
        // Set is raw, and only contains() is used on it.
        m state = (m) getState(this).get();
        Set blockTypes = getBlockTypes(state);
        // If maxSteps is zero or negative the loop never runs and the method returns true without
        // tracing.
        int maxSteps = getMaxSteps(state);

        double px = fromX;
        double py = fromY;
        double pz = fromZ;
        // The direction is reused unchanged for every trace; only the origin moves.
        Vector direction = new Vector(nx, ny, nz);
        // Steps through blocks of the configured set, restarting the ray trace just past each one.
        for (int i = 0; i < maxSteps; i++) {
            // The tracker is looked up twice, through slots 6 and 8: once for the null check and
            // once for the reset. The reset runs before every trace, including the first.
            if (getHitTracker(this) != null) {
                resetTracker(getHitTrackerForReset(this));
            }

            Location origin = new Location(world, px, py, pz);
            // Each trace covers only the remaining distance, so all traces together never pass
            // fullLen - f56. Fluids stop the ray only as source blocks, and the final true makes
            // Bukkit ignore passable blocks.
            RayTraceResult result = world.rayTraceBlocks(origin, direction, available,
                    FluidCollisionMode.SOURCE_ONLY, true);

            if (result == null) return false;
            Block hitBlock = result.getHitBlock();
            if (hitBlock == null) return false;
            // A hit on the given target cell ends with false even when its type is not in the set,
            // so the target block itself never yields true.
            if (hitBlock.getX() == targetX
                    && hitBlock.getY() == targetY
                    && hitBlock.getZ() == targetZ) return false;
            // The first hit whose type is outside the set ends the check with true; types in the
            // set are stepped through below.
            if (!blockTypes.contains(hitBlock.getType())) return true;

            // tNear is the exit distance returned by the slot 9 call site. Worked case: from
            // (0.5,0.5,0.5) with direction (0.6,0.8,0) in cell (0,0,0), an exit at 0.625 gives
            // advance 0.626, a new point (0.8756, 1.0008, 0.5) and available 4.95 - 0.626 = 4.324.
            double tNear = stepToBlockFace(px, py, pz, nx, ny, nz, hitBlock.getX(), hitBlock.getY(), hitBlock.getZ());
            // NaN, or a distance within f41, would move the point nowhere or backwards. The loop
            // therefore stops with true.
            if (Double.isNaN(tNear) || tNear <= f41) return true;
            double advance = tNear + f41;

            px += nx * advance;
            py += ny * advance;
            pz += nz * advance;
            // Once the remaining distance is used up, no block outside the set lay along the
            // segment, so the result is false.
            available -= advance;
            if (available <= 0.0) return false;
        }
        // Running out of steps while still passing blocks of the set counts as true.
        return true;
    }

    // Distance along the ray until it leaves block (bx, by, bz); called through a linked call site.
    private static double m180(double px, double py, double pz,
                               double nx, double ny, double nz,
                               int bx, int by, int bz) {
        // Minimum over the three axes of the distance to where the ray leaves the cell. With a
        // unit direction, at least one component exceeds 1.0E-9 in magnitude, so the result is
        // finite. Worked case: point (0.5,0.5,0.5), direction (0.6,0.8,0), cell (0,0,0) gives x
        // 0.833, y 0.625, z Double.MAX_VALUE, so 0.625.
        return Math.min(axisDistanceX(px, nx, bx), Math.min(axisDistanceY(py, ny, by), axisDistanceZ(pz, nz, bz)));
    }

    // Distance along the ray to the far face of the cell on one axis, Double.MAX_VALUE when the
    // ray is parallel to it; called through linked call sites.
    private static double m21(double position, double component, int cell) {
        // A positive component heads toward the face at cell + 1: position 0.5, component 0.8 and
        // cell 0 give (1 - 0.5) / 0.8 = 0.625.
        if (component > 1.0E-9) {
            return (cell + 1.0 - position) / component;
        }
        // A negative component heads toward the face at cell itself, and two negatives divide to a
        // positive: position 2.3, component -0.5 and cell 2 give 0.6. A position already beyond
        // that face gives zero or less, which m276 treats as a stop with true.
        if (component < -1.0E-9) {
            return (cell - position) / component;
        }
        return Double.MAX_VALUE;
    }

    private static boolean invokeDynamic(bm target, World world, double fromX, double fromY, double fromZ,
                                         double toX, double toY, double toZ, int targetX, int targetY, int targetZ) {
        // The first caller builds the site with the bootstrap from callSite0. keep lets only the
        // first stored result survive a race between threads.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(callSite0(), MethodHandles.lookup(), "v", traceType(), bm.class, "3:eFh3AiHaHUv9P3krPMkwdP6JlVUZPpuKKElqWsNLgtk", traceTargetType(), i.class), null);
            } catch (LinkageError error) {
                // A failure is stored in the slot, so later calls rethrow it instead of retrying
                // the bootstrap. This also catches an error rethrown from slot 1 by callSite0 and
                // the BootstrapMethodError from site.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the static argument types and the boolean cast to match traceType
            // exactly; otherwise it throws WrongMethodTypeException at run time.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, world, fromX, fromY, fromZ, toX, toY, toZ, targetX, targetY, targetZ);
        } catch (Throwable thrown) {
            // Any Throwable from the target, checked or not, is rethrown unchanged.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle callSite0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Bootstrap handle for the "v" sites in slots 0, 4, 5 and 7. findStatic fails
                // unless its signature is exactly bootstrapType.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m800", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective exceptions become the matching LinkageError, so every failure is
                // cached and rethrown the same way.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The parameters match the arguments site receives for "v" and "m" sites: lookup, name,
        // call-site type, owner class, a string, a MethodType and a class.
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class});
    }

    private static MethodType traceType() {
        // The bm receiver comes first; traceTargetType is the same list without it.
        return MethodType.methodType(Boolean.TYPE, new Class[]{bm.class, World.class, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
    }

    private static MethodType traceTargetType() {
        return MethodType.methodType(Boolean.TYPE, new Class[]{World.class, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
    }

    private static Supplier getState(bm target) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // This "f" site passes two strings, which fill the String slots of
                // fieldBootstrapType.
                linked = Linkage.keep(2, Linkage.site(callSite1(), MethodHandles.lookup(), "f", supplierType(), bm.class, "3:MGK6xPdpqH4Egq5UsQrapMxRD8bexVovDrxmDMkZwLA", "3:jcAioGBOWsSl6c3dIwBeiViPY_loeOVmLFSOyiA4xjOS9J6nD1lFNt54NhD6HqYQ2RcqEJmKzm1M", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The Supplier is raw; m276 casts the result of its get() to m.
            return (Supplier) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle callSite1() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // Bootstrap handle for the "f" sites in slots 2, 6 and 8.
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType fieldBootstrapType() {
        // Differs from bootstrapType only in the sixth parameter, a String instead of a
        // MethodType.
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class});
    }

    private static MethodType supplierType() {
        return MethodType.methodType(Supplier.class, bm.class);
    }

    private static Set getBlockTypes(m state) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                // The call-site type takes the state as receiver, while blockTypesTargetType has
                // no parameters; both go to the bootstrap along with a string.
                linked = Linkage.keep(4, Linkage.site(callSite0(), MethodHandles.lookup(), "v", blockTypesType(), m.class, "3:sJKr1tWUl83UteX0qkItPc9D2CRlEWxTecpqHI2wghc", blockTypesTargetType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockTypesType() {
        return MethodType.methodType(Set.class, m.class);
    }

    private static MethodType blockTypesTargetType() {
        return MethodType.methodType(Set.class, new Class[0]);
    }

    private static int getMaxSteps(m state) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(callSite0(), MethodHandles.lookup(), "v", maxStepsType(), m.class, "3:OkijMVlbEVBwUHnxj_yl1hH2vaHPlpBiCSdOh22MyJQ", maxStepsTargetType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType maxStepsType() {
        return MethodType.methodType(Integer.TYPE, m.class);
    }

    private static MethodType maxStepsTargetType() {
        return MethodType.methodType(Integer.TYPE, new Class[0]);
    }

    private static bk getHitTracker(bm target) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(callSite1(), MethodHandles.lookup(), "f", hitTrackerType(), bm.class, "3:hgMgzYbopEhASsMUQaE4loSg7gDdMerm9HHR6JJveDs", "3:7oYGqsqeJPmwbByKZNUGwtyae8o0B6aiGAXxIgfGaM6wtzYnQiR3c5dPqGBh", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hitTrackerType() {
        return MethodType.methodType(bk.class, bm.class);
    }

    private static bk getHitTrackerForReset(bm target) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                // Same call-site type as slot 6 but a different string argument, cached separately
                // in slot 8.
                linked = Linkage.keep(8, Linkage.site(callSite1(), MethodHandles.lookup(), "f", hitTrackerType(), bm.class, "3:DQZAyVY0NPiJlZf1c0MAFeG3YRtmoLPqP0vIs5KyIQU", "3:MKTuS6tc793YtZtZx8D1ryBFVUoLxPL95-kF8dMtRUrJRzRdLdR80_4aJL1J", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void resetTracker(bk tracker) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(callSite0(), MethodHandles.lookup(), "v", resetType(), bk.class, "3:k9eJdituSxrZGFix6ropkVs86Fip-elUCFx8PFoS2R8", resetTargetType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType resetType() {
        return MethodType.methodType(Void.TYPE, bk.class);
    }

    private static MethodType resetTargetType() {
        return MethodType.methodType(Void.TYPE, new Class[0]);
    }

    private static double stepToBlockFace(double px, double py, double pz, double nx, double ny, double nz, int bx, int by, int bz) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                // stepType serves both as the call-site type and as the passed MethodType for this
                // "m" site.
                linked = Linkage.keep(9, Linkage.site(callSite2(), MethodHandles.lookup(), "m", stepType(), bm.class, "3:Cz67olnWe_i7-NY-2JZpRbIAKwzYslV7u6Nk9L9x3vM", stepType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(px, py, pz, nx, ny, nz, bx, by, bz);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle callSite2() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                // Bootstrap handle for the "m" sites in slots 9, 11, 12 and 13, with the same
                // signature as the "v" bootstrap.
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(c.class, "m651", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(10, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType stepType() {
        return MethodType.methodType(Double.TYPE, new Class[]{Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
    }

    private static double axisDistanceX(double position, double component, int cell) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                // Slots 11, 12 and 13 are separate sites of the same type, each with its own
                // string argument.
                linked = Linkage.keep(11, Linkage.site(callSite2(), MethodHandles.lookup(), "m", axisType(), bm.class, "3:M_QWR9oPBn9PezJTci9Ci2fndWixyHaZ96Y4mxpiZA", axisType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(position, component, cell);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType axisType() {
        return MethodType.methodType(Double.TYPE, new Class[]{Double.TYPE, Double.TYPE, Integer.TYPE});
    }

    private static double axisDistanceY(double position, double component, int cell) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(callSite2(), MethodHandles.lookup(), "m", axisType(), bm.class, "3:7yHQb-5Fkw0MFEhANvgYBH7y54pbSSRsxgslV8x3Pg", axisType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(position, component, cell);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double axisDistanceZ(double position, double component, int cell) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(callSite2(), MethodHandles.lookup(), "m", axisType(), bm.class, "3:y3oFMNOSkDnz0tZPWr9GQcsJOV8uRBINQU1GlsnJyA", axisType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(position, component, cell);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        /**
         * One slot per linked site or bootstrap handle, indices 0 through 13; a null slot means
         * not linked yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);
        /**
         * Every caller creates a Linkage with either a value or an error, never both.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet keeps the first Linkage stored. A thread that loses the race drops its
            // own and returns the winner, so all callers share one call site or one error.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                // The same cached error instance is thrown on each call.
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // arguments[2] is the call-site MethodType passed after lookup and name. A result
                // that is not a CallSite of exactly that type is rejected.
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

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            LinkageError error;
            // A LinkageError cause is reused as it is. Otherwise the exception's type picks the
            // subclass, with IncompatibleClassChangeError as the default. The original cause, or
            // the exception itself, is attached.
            if (thrown.getCause() instanceof LinkageError) {
                error = (LinkageError) thrown.getCause();
            } else {
                error = new IncompatibleClassChangeError(thrown.getMessage());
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
            }

            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked Throwable leave without being declared or
            // wrapped. The method never returns; its RuntimeException return type only lets
            // callers write throw pass(...).
            throw (T) thrown;
        }
    }
}
