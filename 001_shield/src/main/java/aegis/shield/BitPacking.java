package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Packs signed fields into one long and reads them back with sign extension.
 */
public final class BitPacking {
    /**
     * LOW_MASK_21 is the low 21 bits and HIGH_MASK is exactly its complement, so together they
     * cover all 32 bits.
     */
    public static final int HIGH_MASK = 0xFFE00000;
    public static final int LOW_MASK_21 = 0x001FFFFF;

    private BitPacking() {
    }

    // Layout: 26 bits at 38, 12 bits at 26, 26 bits at 0.
    public static long pack(int first, int second, int third) {
        return (long) (first & 0x3FFFFFF) << 38
            | (long) (second & 0xFFF) << 26
            | third & 0x3FFFFFF;
    }

    // Sign-extends the 26-bit field at bit 38.
    public static int extractFieldA(long bits) {
        // Bit 25 (0x2000000) is the field's sign bit. pack(-1, 0, 5) reads back -1 here and 5 from
        // extractFieldC.
        int field = (int) (bits >>> 38 & 0x3FFFFFFL);
        return (field & 0x2000000) != 0 ? field | 0xFC000000 : field;
    }

    // Sign-extends the 12-bit field at bit 26.
    public static int extractFieldB(long bits) {
        int field = (int) (bits >>> 26 & 0xFFFL);
        return (field & 0x800) != 0 ? field | 0xFFFFF000 : field;
    }

    // Sign-extends the low 26-bit field.
    public static int extractFieldC(long bits) {
        int field = (int) (bits & 0x3FFFFFFL);
        return (field & 0x2000000) != 0 ? field | 0xFC000000 : field;
    }

    // Layout: 20 bits at 44, 22 bits at 22, 22 bits at 0.
    public static long repack(long high, int middle, int low) {
        // The widths add up to 64 bits. Only the low 20 bits of high survive.
        return (high & 0xFFFFFL) << 44
            | (middle & 0x3FFFFFL) << 22
            | low & 0x3FFFFFL;
    }

    /**
     * This field is not sign-extended, unlike the other two. repack(-1, 0, 0) reads back 1048575
     * here.
     */
    public static long extractShifted(long bits) {
		return bits >>> 44 & 0xFFFFFL;
	}

	// Sign-extends the 22-bit field at bit 22.
	public static int extractFieldD(long bits) {
		// The range is -2097152..2097151, with bit 21 as the sign.
		int field = (int) (bits >>> 22 & 0x3FFFFFL);
		return (field & 0x200000) != 0 ? field | 0xFFC00000 : field;
	}

	// Sign-extends the low 22-bit field.
	public static int extractLow(long bits) {
		int low = (int) (bits & 0x3FFFFFL);
		return (low & 0x200000) != 0 ? low | 0xFFC00000 : low;
	}

	/**
	 * The arithmetic shift drops 4 low bits and rounds toward negative infinity: 17 >> 4 = 1 and
	 * -1 >> 4 = -1. The seed is always 0.
	 */
	public static long combine(int a, int b) {
		return mix(0L, a >> 4, b >> 4);
	}
	
	/**
	 * other is split by toIntHigh and toIntLow, and each half gets the same 4-bit shift as in
	 * combine.
	 */
	public static long combineWith(long seed, long other) {
		return mixWith(seed, toIntHigh(other) >> 4, toIntLow(other) >> 4);
	}
	
	/**
	 * Masking low stops a negative value from filling the high half. packHigh(1, -1) =
	 * 0x00000001FFFFFFFF, and highBits and lowBits give back 1 and -1.
	 */
	public static long packHigh(int high, int low) {
		return ((long)high << 32) | (low & 0xFFFFFFFFL);
	}
	
	public static int highBits(long packed) {
		return (int)(packed >> 32);
	}
	
	public static int lowBits(long packed) {
		return (int)packed;
	}

    /**
     * Uses slot 0. The site type (long, int, int)long is passed both as the site type and as a
     * later argument.
     */
    private static long mix(long seed, int first, int second) {
        Linkage linked;
        if ((linked = Linkage.cells.get(0)) == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "m", packType(), BitPacking.class,
                        "3:OEKHDmeuMLyAqxMBkksx__NSKt7cCIxC0Zb5AELuPQ", packType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact requires the long cast and exactly long, int, int arguments.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(seed, first, second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 1. All four sites in this class share this bootstrap handle.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked;
        if ((linked = Linkage.cells.get(1)) == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m651", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class[] parameters = new Class[]{
            MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class
        };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType packType() {
        Class[] parameters = new Class[]{long.class, int.class, int.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static long mixWith(long seed, int first, int second) {
        Linkage linked;
        if ((linked = Linkage.cells.get(2)) == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "m", packType(), BitPacking.class,
                        "3:oJ8Xhm23_5qQ_V_XjdwTT0J1XkZq2J82tj_ZIDSGVg", packType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(seed, first, second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 3. toIntLow uses slot 4 with the same (long)int type.
     */
    private static int toIntHigh(long packed) {
        Linkage linked;
        if ((linked = Linkage.cells.get(3)) == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "m", unpackType(), BitPacking.class,
                        "3:A0O8gi_t0AuprizlIlqzA2Qf2L-FwDDSJsuSN3kDhPQ", unpackType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType unpackType() {
        Class[] parameters = new Class[]{long.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int toIntLow(long packed) {
        Linkage linked;
        if ((linked = Linkage.cells.get(4)) == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "m", unpackType(), BitPacking.class,
                        "3:3tOjaA1mPBgUq_uKXc6L3TL-e9cI2TiM5zxOJQI2Rkw", unpackType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each lazily bootstrapped call site (or its linkage failure) in a fixed slot.
    private static final class Linkage {
        /**
         * Separate from PinVerifier's cache, so slot numbers are independent per class. The length
         * must cover slots 0 through 4.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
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
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
