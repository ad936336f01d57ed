/*
 * Models a countdown read from a LongSupplier clock: each instance holds the clock, the reading
 * taken when it was built and a limit converted from a double. Its public methods report whether
 * time remains, how much remains, and how much has passed since that start reading. m696 derives a
 * new instance that starts at the current reading, with a limit that is the smaller of a newly
 * converted limit and a value computed from this instance at that same reading. Most field reads
 * and helper calls go through private static accessors. On first use, each accessor links a call
 * site through a bootstrap method, caches the site or its linkage failure in a shared cell array,
 * then calls the site's target with invokeExact. Instances are immutable, and the cell array is
 * the only shared mutable state.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.LongSupplier;

/**
 * Immutable, so one instance can be shared across threads; every derived value is recomputed from
 * a fresh clock reading on each call.
 */
public final class ag {
    /**
     * Clock that every query reads; m412 rejects null, but the private constructor does no check
     * of its own.
     */
    public final LongSupplier f133;
    public final long f378;
    public final long f151;

    /**
     * Stores its arguments without validation, so callers must supply a non-null clock and a limit
     * already in clock units.
     */
    private ag(LongSupplier clock, long start, long limit) {
        this.f133 = clock;
        this.f378 = start;
        this.f151 = limit;
    }

    /**
     * Builds through the call site in cell 0 with System::nanoTime as the clock, so the limit is
     * measured against nanosecond readings.
     */
    public static ag m411(double limit) {
        return staticFactory(limit, java.lang.System::nanoTime);
    }

    /**
     * The start reading is taken once, here, so later queries measure from the moment of
     * construction rather than from the first query.
     */
    public static ag m412(double limit, LongSupplier clock) {
        // The failure message comes from the string call site in cell 2; a null clock fails before
        // any clock reading or limit conversion happens.
        Objects.requireNonNull(clock, stringConstant());
        long start = clock.getAsLong();
        return new ag(clock, start, staticLongA(limit));
    }

    /**
     * The clock is read once, and that same reading is both the new start and the argument for
     * this instance's value, so the two cannot drift apart.
     */
    public ag m696(double limit) {
        long now = supplierFieldA(this).getAsLong();
        // Math.min keeps the tighter bound; for example, a converted limit of 5,000,000 against
        // 3,000,000 from this instance gives a new limit of 3,000,000.
        return new ag(supplierFieldB(this), now, Math.min(staticLongB(limit), virtualLongA(this, now)));
    }

    /**
     * True exactly when the value from the cell 11 call site is zero.
     */
    public boolean m183() {
        return virtualLongC(this) == 0L;
    }

    /**
     * Passes one fresh clock reading to the two-argument call site in cell 12 and returns its
     * result unchanged.
     */
    public long m603() {
        return virtualLongB(this, supplierFieldC(this).getAsLong());
    }

    /**
     * Subtracts elapsed time from a total; reading 100 as the first field, 50 as the second and 50
     * as the third at now=130 gives elapsed 30 and a result of 20.
     */
    private long m601(long now) {
        long elapsed = now - longFieldA(this);
        // Using >= makes the result 0 at exactly the boundary, so it never goes negative when
        // elapsed reaches or passes the cutoff.
        if (elapsed >= longFieldB(this)) return 0L;
        return longFieldC(this) - elapsed;
    }

    /**
     * Adds the negated field value, giving the clock reading minus that field; this is the same as
     * a subtraction, wrapping the same way on overflow.
     */
    public long m150() {
        return supplierFieldD(this).getAsLong() + -longFieldD(this);
    }

    /** Scales by one million, clamped to the long range; NaN and non-positive values give 0. */
    private static long m397(double value) {
        // NaN fails every comparison, so it needs its own test before value <= 0.0 can screen out
        // zero and negatives.
        if (Double.isNaN(value) || value <= 0.0) return 0L;
        // Example: 2.5 gives 2,500,000. 1e13 gives 1e19, which exceeds Long.MAX_VALUE, so min
        // picks the bound, and the cast saturates to Long.MAX_VALUE; positive infinity takes the
        // same path.
        return (long) Math.min((double) Long.MAX_VALUE, value * 1_000_000d);
    }

    /**
     * Every accessor below uses this same pattern: read the cell, link and keep on a miss, then
     * invoke the cached site's target.
     */
    private static ag staticFactory(double limit, LongSupplier clock) {
        Linkage linked = Linkage.cells.get(0);
        try {
            if (linked == null) {
                // Arguments follow the bootstrap layout of lookup, name and call-site type, then
                // the extra constants; the call-site type is passed twice, once as the site type
                // and once as a constant.
                linked = Linkage.keep(0, Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", factoryType(), ag.class, "3:YwBsQtrtJfcqRM_MPexrlRMCTe8kDfwnXVxOLG8xz2E", factoryType(), i.class), null);
            }
        } catch (LinkageError error) {
            // A failed link is cached too, so every later call rethrows the same error without
            // retrying the bootstrap.
            linked = Linkage.keep(0, null, error);
        }
        try {
            // invokeExact needs the cast and arguments to match the site type exactly;
            // Linkage.site has already checked that the target has this type.
            return (ag) ((CallSite) linked.get()).getTarget().invokeExact(limit, clock);
        } catch (Throwable t) {
            // Rethrows whatever the target threw, unwrapped, including checked exceptions.
            throw Linkage.pass(t);
        }
    }

    /**
     * Looks up and caches the bootstrap handle in cell 1; a failure here surfaces inside a
     * caller's try and is cached in that caller's cell as well.
     */
    private static MethodHandle methodBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        try {
            if (linked == null) {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m651", memberBootstrapType()), null);
            }
        } catch (ReflectiveOperationException reflective) {
            // Reflective lookup failures become the matching LinkageError, so callers only need to
            // handle one error family.
            linked = Linkage.keep(1, null, Linkage.failure(reflective));
        } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Seven parameters: lookup, name, call-site type, then a class, a string, a method type and a
     * class; cell 10's bootstrap uses this shape too.
     */
    private static MethodType memberBootstrapType() {
        Class<?>[] paramArray = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, paramArray);
    }

    /**
     * Call-site type for the factory in cell 0: (double, LongSupplier) returning ag.
     */
    private static MethodType factoryType() {
        Class<?>[] paramArray = new Class<?>[] {double.class, LongSupplier.class};
        return MethodType.methodType(ag.class, paramArray);
    }

    /**
     * Links a call site with no arguments in cell 2 and returns its String result.
     */
    private static String stringConstant() {
        Linkage linked = Linkage.cells.get(2);
        try {
            if (linked == null) {
                linked = Linkage.keep(2, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(), "3:nuPBzpGT9vZbdT3l4aL2WVAoMJCGgru8h4V67IIlQUZ-"), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for the string site, cached in cell 3.
     */
    private static MethodHandle stringBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        try {
            if (linked == null) {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(i.class, "site", stringBootstrapType()), null);
            }
        } catch (ReflectiveOperationException reflective) {
            linked = Linkage.keep(3, null, Linkage.failure(reflective));
        } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Four parameters: lookup, name, call-site type and one string constant.
     */
    private static MethodType stringBootstrapType() {
        Class<?>[] paramArray = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, paramArray);
    }

    private static MethodType stringType() {
        Class<?>[] paramArray = new Class<?>[] {};
        return MethodType.methodType(String.class, paramArray);
    }

    /**
     * Links the cell 4 site of type (double)long; m412 uses it to turn the double limit into the
     * stored long.
     */
    private static long staticLongA(double value) {
        Linkage linked = Linkage.cells.get(4);
        try {
            if (linked == null) {
                linked = Linkage.keep(4, Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", doubleToLongType(), ag.class, "3:qTeTt9qhj6EuwH0lm-GGtHRKal1Bt1UICBEhah6m-Ac", doubleToLongType(), i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType doubleToLongType() {
        Class<?>[] paramArray = new Class<?>[] {double.class};
        return MethodType.methodType(long.class, paramArray);
    }

    /**
     * Returns a LongSupplier read from the given instance through the cell 5 site; m696 calls it
     * for the clock reading that becomes the new start.
     */
    private static LongSupplier supplierFieldA(ag obj) {
        Linkage linked = Linkage.cells.get(5);
        try {
            if (linked == null) {
                linked = Linkage.keep(5, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", agToSupplierType(), ag.class, "3:qFaGioTJMcnbDj1IKUstAFriHajVXVjqOItBup218D8", "3:OqLFFNIiP9eidqGpoGhVwZzbeVuxO-8SAjkH20m3-IiQNN0-xDnOmtxUkf0mR8TsvsYY_aMrPxGCZ_K5Cw", i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
        }
        try {
            return (LongSupplier) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for field-read sites, cached in cell 6.
     */
    private static MethodHandle fieldBootstrap() {
        Linkage linked = Linkage.cells.get(6);
        try {
            if (linked == null) {
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
            }
        } catch (ReflectiveOperationException reflective) {
            linked = Linkage.keep(6, null, Linkage.failure(reflective));
        } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Like the member bootstrap type, but with two string constants in place of the string and
     * method type.
     */
    private static MethodType fieldBootstrapType() {
        Class<?>[] paramArray = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class};
        return MethodType.methodType(CallSite.class, paramArray);
    }

    /**
     * Call-site type for reads that return a LongSupplier from an instance.
     */
    private static MethodType agToSupplierType() {
        Class<?>[] paramArray = new Class<?>[] {ag.class};
        return MethodType.methodType(LongSupplier.class, paramArray);
    }

    /**
     * Cell 7 site; m696 uses its result as the clock of the new instance.
     */
    private static LongSupplier supplierFieldB(ag obj) {
        Linkage linked = Linkage.cells.get(7);
        try {
            if (linked == null) {
                linked = Linkage.keep(7, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", agToSupplierType(), ag.class, "3:6NRwYpioySiNc6Zeyef_ViDR0JxOJGNkZBHlEasxqTQ", "3:dZNxpsDCfsUAfdbbGoi56QiE4Y2PT5Y84OxlG_nbwDg88d2jJ1jI8pQpw1PG6OTpW2EKLlEyuVCR6Uv6lA", i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
        }
        try {
            return (LongSupplier) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 8 site of type (double)long; m696 uses it for the newly requested limit, separately
     * from the one in cell 4.
     */
    private static long staticLongB(double value) {
        Linkage linked = Linkage.cells.get(8);
        try {
            if (linked == null) {
                linked = Linkage.keep(8, Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", doubleToLongType(), ag.class, "3:OPg6UD0KtUNbZACSTng08ggf1YUP076LEvqhqfXx9Js", doubleToLongType(), i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 9 site of type (ag, long)long; its constant method type is (long)long, with the
     * receiver left out.
     */
    private static long virtualLongA(ag obj, long value) {
        Linkage linked = Linkage.cells.get(9);
        try {
            if (linked == null) {
                linked = Linkage.keep(9, Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", agLongToLongType(), ag.class, "3:VbBS5uUtwVxjbtMSNYZAIQj7GA2zoYSmbNMTOu0g5-M", longToLongType(), i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(obj, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for the instance-call sites in cells 9, 11 and 12, cached in cell 10.
     */
    private static MethodHandle virtualBootstrap() {
        Linkage linked = Linkage.cells.get(10);
        try {
            if (linked == null) {
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(c.class, "m800", memberBootstrapType()), null);
            }
        } catch (ReflectiveOperationException reflective) {
            linked = Linkage.keep(10, null, Linkage.failure(reflective));
        } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Call-site type taking the receiver plus one long.
     */
    private static MethodType agLongToLongType() {
        Class<?>[] paramArray = new Class<?>[] {ag.class, long.class};
        return MethodType.methodType(long.class, paramArray);
    }

    /**
     * Method type without the receiver, passed to the bootstrap as a constant alongside
     * agLongToLongType.
     */
    private static MethodType longToLongType() {
        Class<?>[] paramArray = new Class<?>[] {long.class};
        return MethodType.methodType(long.class, paramArray);
    }

    /**
     * Cell 11 site of type (ag)long; m183 compares its result with zero.
     */
    private static long virtualLongC(ag obj) {
        Linkage linked = Linkage.cells.get(11);
        try {
            if (linked == null) {
                linked = Linkage.keep(11, Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", agToLongType(), ag.class, "3:9E16pxfgXw5O0sxKVSVV43LIM1NEgUIQGDxocdk-RZ0", noArgLongType(), i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Call-site type for reads that return a long from an instance.
     */
    private static MethodType agToLongType() {
        Class<?>[] paramArray = new Class<?>[] {ag.class};
        return MethodType.methodType(long.class, paramArray);
    }

    private static MethodType noArgLongType() {
        Class<?>[] paramArray = new Class<?>[] {};
        return MethodType.methodType(long.class, paramArray);
    }

    /**
     * Cell 12 site of type (ag, long)long; m603 passes it the current clock reading.
     */
    private static long virtualLongB(ag obj, long value) {
        Linkage linked = Linkage.cells.get(12);
        try {
            if (linked == null) {
                linked = Linkage.keep(12, Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", agLongToLongType(), ag.class, "3:-YE26FRjJ09Q4wAVEBD3-CEDw5KCtXii4c4T9-bsVpQ", longToLongType(), i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(obj, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 13 site; m603 reads the clock through the supplier it returns.
     */
    private static LongSupplier supplierFieldC(ag obj) {
        Linkage linked = Linkage.cells.get(13);
        try {
            if (linked == null) {
                linked = Linkage.keep(13, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", agToSupplierType(), ag.class, "3:ZGiLXhoETdhsROtPcUvRdoln20XtXIA_-DILmz4ODMg", "3:HVdtgOAoXb3-uARmnjEjH6G6PS2hA7cb-wCB5NFIs-VCvypRTKKvgNJPCR_Fk9X7LR8rmylojZOyjpNTGw", i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
        }
        try {
            return (LongSupplier) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 14 site; its result is the value m601 subtracts from now.
     */
    private static long longFieldA(ag obj) {
        Linkage linked = Linkage.cells.get(14);
        try {
            if (linked == null) {
                linked = Linkage.keep(14, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", agToLongType(), ag.class, "3:YOhVDIhrDztyAIY_seHa81IBH4zqA_NvXRkE9TET66Q", "3:gIvSaoEvVtmwwfrLXjdFWb4o4TDsGuFl2fJLED8", i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 15 site; its result is the cutoff at or beyond which m601 returns 0.
     */
    private static long longFieldB(ag obj) {
        Linkage linked = Linkage.cells.get(15);
        try {
            if (linked == null) {
                linked = Linkage.keep(15, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", agToLongType(), ag.class, "3:tROaXIkGYkh8_8Kwvd8kTAdA85yQxr45Ys_81mnFElQ", "3:L_T-MdSzie085F5gjJo13ZkJ1LOeiwGjC0cMIyU", i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 16 site; its result is the total from which m601 subtracts elapsed time.
     */
    private static long longFieldC(ag obj) {
        Linkage linked = Linkage.cells.get(16);
        try {
            if (linked == null) {
                linked = Linkage.keep(16, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", agToLongType(), ag.class, "3:gghcXdVurrXlGxmFS3HSDUV-2Hbpl3uIbJcTpQo918Q", "3:cj_hB2mxlK9r8ylJJ2AXdfaWZwrR0ewX1Eo0GFY", i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 17 site; m150 reads the clock through the supplier it returns.
     */
    private static LongSupplier supplierFieldD(ag obj) {
        Linkage linked = Linkage.cells.get(17);
        try {
            if (linked == null) {
                linked = Linkage.keep(17, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", agToSupplierType(), ag.class, "3:YpVBSPB6SAikivo6hR00AHnuv1SKVPeKfK8LLSU4Y7A", "3:bKXX0DsiCVYECQCLWVR1vjgXLr7w_ynM1ZAhDKjXD-_wwBtwnSjvC0_llhhpP0YJa3-19eEsV44Brqnjdg", i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
        }
        try {
            return (LongSupplier) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 18 site; its result is the value m150 subtracts from the clock reading.
     */
    private static long longFieldD(ag obj) {
        Linkage linked = Linkage.cells.get(18);
        try {
            if (linked == null) {
                linked = Linkage.keep(18, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", agToLongType(), ag.class, "3:ukezU5i1g3ne7dxCe1Ok3rv7jmcHvzSUZtKFiRMPuEA", "3:1ve5MUopPWwszAe6Fh3gHdLITZhiFYIgIkCwSaM", i.class), null);
            }
        } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /** Lazily bootstrapped call sites and handles, each cached once per cell together with any linkage failure. */
    private static final class Linkage {
        /**
         * One slot per accessor, indices 0 to 18; a new accessor needs a new index and a larger
         * length here.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);
        /**
         * The linked CallSite or MethodHandle; null whenever error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null means the first result stored wins; a thread that loses the race
         * gets the winner's entry back, so every caller sees one cached outcome.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Returns the cached value, or rethrows the cached error on every call.
         */
        Object get() {
            if (error == null) return value;
            throw error;
        }

        /**
         * objArray[2] is the call-site type, following lookup and name, so the check compares the
         * target against the type the caller will invoke.
         */
        static Object site(MethodHandle methodhandle, Object... objArray) {
            try {
                Object result = methodhandle.invokeWithArguments(objArray);
                // A bootstrap result that is not a CallSite is rejected here instead of failing
                // later in a cast.
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(objArray[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap whose first parameter is a Lookup and at least two parameters in
         * all, invokes it, and passes the result through an identity handle of the class at
         * objArray[2].
         */
        static Object constant(MethodHandle methodhandle, Object... objArray){
            try {
                if (methodhandle.type().parameterCount() < 2) throw new BootstrapMethodError();
                if (methodhandle.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                MethodHandle identity = MethodHandles.identity((Class<?>) objArray[2]);
                Object result = methodhandle.invokeWithArguments(objArray);
                // invoke on the identity handle converts or rejects the result against that class,
                // so a mismatched constant fails here.
                return identity.invoke(result);
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError so it can be cached and rethrown
         * through Linkage.get.
         */
        static LinkageError failure(ReflectiveOperationException reflective) {
            // A cause that is already a LinkageError is returned as is rather than wrapped again.
            if (reflective.getCause() instanceof LinkageError)
                return (LinkageError) reflective.getCause();

            // IncompatibleClassChangeError is the default when no more specific subtype below
            // matches.
            LinkageError linkError = new IncompatibleClassChangeError(reflective.getMessage());

            if (reflective instanceof IllegalAccessException)
                linkError = new IllegalAccessError(reflective.getMessage());
            if (reflective instanceof NoSuchMethodException)
                linkError = new NoSuchMethodError(reflective.getMessage());
            if (reflective instanceof NoSuchFieldException)
                linkError = new NoSuchFieldError(reflective.getMessage());

            // Keeps the root cause: the reflective exception's own cause if present, otherwise the
            // exception itself.
            linkError.initCause(reflective.getCause() == null ? reflective : reflective.getCause());

            return linkError;
        }

        /**
         * Throws any throwable without a checked-exception declaration: T is erased, so the cast
         * is unchecked. The RuntimeException return type lets callers write throw pass(t), but the
         * method never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
