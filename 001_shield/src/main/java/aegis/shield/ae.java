/*
 * Holds two int values: the constructor sets both to a requested maximum clamped at zero, m627
 * writes a new clamped value, m759 takes one unit when the value it reads is positive and reports
 * whether it did, and m600 and m365 return values read back. After construction, every read and
 * write goes through a static helper. On first use the helper links a call site and caches it, or
 * its linkage failure, in a numbered Linkage cell, then invokes its target with exact types.
 * Setter sites have type (ae,int)void and getter sites (ae)int. Cells 1 and 4 hold the two
 * bootstrap handles they are built from.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ae {

    // Both fields are resolved by name through the call sites bound below.
    public int f340;
    public int f243;

    public ae(int max) {
        // A value XORed with itself is 0, so this clamps at zero: new ae(-5) leaves both fields 0,
        // and new ae(3) sets both to 3.
        this.f243 = Math.max(0xFFFFb440 ^ 0xFFFFb440, max);
        // Copied from f243 after clamping, so the two fields start out equal.
        this.f340 = this.f243;
    }

    public void m627(int max) {
        // The lower bound is again 0 (0x1BE2 ^ 0x1BE2), so m627(-2) writes 0 through the cell-0
        // setter site.
        setRemainingOnReset(this, Math.max(0x1BE2 ^ 0 ^ (0x1BE2 ^ 0), max));
        // The read goes through the cell-3 getter site only after the first write has returned,
        // and the value it yields is handed to the cell-2 setter site.
        setTotal(this, remainingForReset(this));
    }

    public boolean m759() {
        boolean ok;
        // Both XOR groups evaluate to 0, so this branch is taken when the value read through cell
        // 5 is zero or negative, and nothing is written in that case.
        if (remainingForCheck(this) <= (0x45C4 ^ 0x45C4 ^ (0 ^ 0))) {
            // 0xD83 ^ 0xD83 is 0, so ok is false.
            ok = ((0xD83 ^ 0) ^ (0xD83 ^ 0)) != 0;
        } else {
            // The subtrahend is 0xFFFFc1E9 ^ 0xFFFFc1E8 = 1. The value is read again through a
            // separate getter site (cell 7) and written back one lower through cell 6, so 3
            // becomes 2. The check above and this write are separate call-site invocations with no
            // lock between them.
            setRemainingAfterConsume(this, remainingForConsume(this) - (0xFFFFc1E9 ^ 0 ^ (0xFFFFc1E8 ^ 0)));
            // 0x3A59 ^ 0x3A58 is 1, so ok is true.
            ok = ((0 ^ 0x3A59) ^ (0x3A58 ^ 0)) != 0;
        }
        return ok;
    }

    public int m600() {
        // Returns whatever the cell-8 getter site yields.
        return remainingForGet(this);
    }

    public int m365() {
        // Returns whatever the cell-9 getter site yields.
        return totalForGet(this);
    }

    private static void setRemainingOnReset(ae owner, int value) {
        // Boxed because the invoke helpers take Object; the helper unboxes it again with an (int)
        // cast before invokeExact.
        invokeSetRemainingOnReset(owner, Integer.valueOf(value));
    }

    private static void setTotal(ae owner, int value) {
        invokeSetTotal(owner, Integer.valueOf(value));
    }

    private static int remainingForReset(ae owner) {
        // The (int) cast unboxes the Integer that the helper produced from the site's int result.
        return (int) invokeRemainingForReset(owner);
    }

    private static int remainingForCheck(ae owner) {
        return (int) invokeRemainingForCheck(owner);
    }

    private static void setRemainingAfterConsume(ae owner, int value) {
        invokeSetRemainingAfterConsume(owner, Integer.valueOf(value));
    }

    private static int remainingForConsume(ae owner) {
        return (int) invokeRemainingForConsume(owner);
    }

    private static int remainingForGet(ae owner) {
        return (int) invokeRemainingForGet(owner);
    }

    private static int totalForGet(ae owner) {
        return (int) invokeTotalForGet(owner);
    }

    // Each call site is linked once and cached, together with any linkage failure.
    private static final class Linkage {
        /**
         * Ten slots, one per helper below. A null slot means that cell has not been linked yet.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(10);
        /**
         * Set when linking succeeded; keep is called either with a linked object and a null error
         * or with a null object and the error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first store into an empty slot wins. A thread that loses the race gets the
         * winner's entry back, so every caller of a cell sees the same call site or the same error
         * even if the bootstrap ran twice.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A cached failure is rethrown on every later use, so the link is never retried.
            if (error != null) throw error;
            return value;
        }

        /**
         * Invokes the bootstrap with lookup, name, MethodType and the further arguments. The
         * result is accepted only if it is a CallSite whose target type equals args[2], the
         * requested MethodType. A non-CallSite or a mismatched type throws inside the try, reaches
         * the Throwable catch and comes out wrapped in BootstrapMethodError. Errors raised by the
         * bootstrap itself pass through unwrapped.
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
         * Requires a bootstrap that takes at least two parameters with Lookup first, otherwise it
         * throws BootstrapMethodError. It then runs the bootstrap and passes the result through an
         * identity handle of the class in args[2], which casts the result to that class. Failures
         * are wrapped the same way as in site.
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
         * Turns a reflective lookup exception into a LinkageError. A LinkageError already set as
         * its cause is returned as is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to IllegalAccessError, NoSuchMethodError and NoSuchFieldError,
         * and anything else maps to IncompatibleClassChangeError. For example, a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         * exception.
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
         * Rethrows any Throwable, checked or not, without wrapping. T is inferred as an unchecked
         * type at each call. The RuntimeException return type only lets callers write throw
         * Linkage.pass(t); the method never returns normally.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable failure) throws T {
            throw (T) failure;
        }
    }

    /**
     * Links cell 0 with the setter bootstrap and the (ae,int)void type. setterBootstrap() is
     * evaluated inside the try, so a failure to obtain the bootstrap is also caught and cached as
     * this cell's error.
     */
    private static Object invokeSetRemainingOnReset(aegis.shield.ae o, Object value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", setterType(), ae.class, "3:yvSz_eLbw0cO86pbZTAIuY1IZveGwpv6S86E-OgOFAg", "3:vYGbbw3HSc8dqCFVqwEUV9kEM3yBLVQRuy3b1qk", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(0, null, e);
            }
        }
        // invokeExact needs the static call types to be exactly (ae,int)void: the (int) cast
        // unboxes the argument and the statement form supplies void. Any other static shape throws
        // WrongMethodTypeException at run time.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, (int) value);
            return null;
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Finds the static m513 on c with the seven-parameter bootstrapType and caches the handle in
     * cell 1. A ReflectiveOperationException is converted by failure first, so the cell only ever
     * stores a LinkageError.
     */
    private static java.lang.invoke.MethodHandle setterBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m513", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Matches what site passes: Lookup, name, MethodType, the owner class, two strings and a
        // class, returning a CallSite.
        return MethodType.methodType(java.lang.invoke.CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class);
    }

    private static MethodType setterType() {
        return MethodType.methodType(void.class, ae.class, int.class);
    }

    /**
     * Same pattern as cell 0, but in cell 2 with its own string pair; it shares the cell-1 setter
     * bootstrap.
     */
    private static Object invokeSetTotal(aegis.shield.ae o, Object value) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", setterType(), ae.class, "3:TYCQXO7FRT0Wqr5ZQvFz5_QTa13G5w9I2c5X0V2na24", "3:OZzQBWH-I--ZyjgaISbEBTQzvncL7xIJvlfway8", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, (int) value);
            return null;
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Links the getter site in cell 3. Every getter helper shares the cell-4 bootstrap and the
     * (ae)int type.
     */
    private static Object invokeRemainingForReset(aegis.shield.ae o) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(getterBootstrap(), MethodHandles.lookup(), "f", getterType(), ae.class, "3:bVzxCVT2LdB6FwLJw8QsljrXrCN6riCq1s7XvL2MmiE", "3:bPTQOLfEPoCVjLGufrEko_sOqQcxybuMLFo4lY8", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        try {
            // The (int) cast fixes the return type of invokeExact to int so that it matches
            // (ae)int; the result is then boxed to fit the Object return.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(o);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same as setterBootstrap, but looks up m211 and caches it in cell 4.
     */
    private static java.lang.invoke.MethodHandle getterBootstrap() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(c.class, "m211", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(4, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    private static MethodType getterType() {
        return MethodType.methodType(int.class, ae.class);
    }

    /**
     * Cell 5 is read by m759 for its positivity check.
     */
    private static Object invokeRemainingForCheck(aegis.shield.ae o) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(getterBootstrap(), MethodHandles.lookup(), "f", getterType(), ae.class, "3:z-9bK0kA1D_wfRJ6wZlrlzZ3o8QzMC-siIaTBIOMs7o", "3:JqC5_doNn3nmvCzjcSCr-yuOfftEFy3W65tBfo8", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(o);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 6 is written by m759 after a successful check.
     */
    private static Object invokeSetRemainingAfterConsume(aegis.shield.ae o, Object value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", setterType(), ae.class, "3:8JjOOvTYlIZFfHw3a0N7K059VCQgJGVS7bKisu0zd1A", "3:vh7z4-wfLUN7UM8I1F3Lt_dXOGwgBhxJ1TMXLrc", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, (int) value);
            return null;
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 7 is read by m759 to compute the lowered value.
     */
    private static Object invokeRemainingForConsume(aegis.shield.ae o) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(getterBootstrap(), MethodHandles.lookup(), "f", getterType(), ae.class, "3:Lmgilr7X8nj94qk7v0lvSu4o36SZgAKmobERbwkcs18", "3:4xZb8Mbpj-_MAXxK1gp0-DIzc5wPPoMj514Vt8M", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(o);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 8 is read by m600.
     */
    private static Object invokeRemainingForGet(aegis.shield.ae o) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(getterBootstrap(), MethodHandles.lookup(), "f", getterType(), ae.class, "3:3paoZZod6FFIQGBq_gmP7U0x1mx3isVUIzFISw_P4GM", "3:6od66x6EozQXeZoMC6Gq21RIzg6UGBkhY1Lvs7k", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(o);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 9 is read by m365.
     */
    private static Object invokeTotalForGet(aegis.shield.ae o) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(getterBootstrap(), MethodHandles.lookup(), "f", getterType(), ae.class, "3:Zrel9dmYloERDpPhRxSbAAlEn3KUDwBuH6Ocl1r8nXo", "3:S8oov1MNik2nh80phk_f_E7pNrg_9vjseYje1Rk", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(o);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
}
