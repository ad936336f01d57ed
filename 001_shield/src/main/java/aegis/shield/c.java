/*
 * Links member accesses at run time: the public m-methods are call-site factories that take a
 * lookup, the requested call type, an owner class, an encoded member name and descriptor, and a
 * resolver class. Each factory sends its encoded strings through resolveName, which calls a static
 * method on the resolver to get the real name. It then finds a method or field handle and wraps it
 * in a ConstantCallSite. The constant strings used along the way come from lazily linked call
 * sites kept in the shared Linkage.cells array, one fixed index per string, so each is stored once
 * and reused. These include the resolver method's name, the type descriptors and the error
 * messages.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class c {
	private c() {}

	public static CallSite m651(MethodHandles.Lookup caller, String name, MethodType type, Class<?> owner, String method, MethodType methodType, Class<?> resolver) throws ReflectiveOperationException {
		int protectedDispatch = 0x2abed975 ^ 0x2abed977;
		// findMethod returns a reflective Method, so the method may be declared in the owner, a
		// superclass or an interface, at any access level. Only the parameter types of methodType
		// guide the search; its return type is not checked here.
		Method target = findMethod(owner, resolveName(resolver, caller, method), methodType.parameterArray());
		// unreflect applies the caller's access rules. For an instance method the handle gains the
		// receiver as first parameter, e.g. (int)String on Owner becomes (Owner,int)String, and
		// asType then adapts it to the site's type.
		return new ConstantCallSite(caller.unreflect(target).asType(type));
	}

	public static CallSite m800(MethodHandles.Lookup caller, String name, MethodType type, Class<?> owner, String method, MethodType methodType, Class<?> resolver) throws ReflectiveOperationException {
		int protectedDispatch = 0xf9cb3e67 ^ 0xf9cb3e64;
		// findVirtual needs methodType to match exactly, return type included, and the resulting
		// handle dispatches on the receiver passed first.
		MethodHandle target = caller.findVirtual(owner, resolveName(resolver, caller, method), methodType);
		return new ConstantCallSite(target.asType(type));
	}

	public static CallSite m213(MethodHandles.Lookup caller, String name, MethodType type, Class<?> owner, String field, String fieldType, Class<?> resolver) throws ReflectiveOperationException {
		int protectedDispatch = 0x6bc6bffa ^ 0x6bc6bffa;
		// Both the field name and its type descriptor are decoded, and the type is loaded with the
		// owner's loader. The handle has type ()T and is used without asType, so the site's type
		// must already equal it.
		return new ConstantCallSite(caller.findStaticGetter(owner, resolveName(resolver, caller, field), resolveType(resolveName(resolver, caller, fieldType), owner)));
	}

	public static CallSite m514(MethodHandles.Lookup caller, String name, MethodType type, Class<?> owner, String field, String fieldType, Class<?> resolver) throws ReflectiveOperationException {
		int protectedDispatch = 0x64490475 ^ 0x64490475;
		// Same resolution as m213, but the handle is a static setter of type (T)void.
		return new ConstantCallSite(caller.findStaticSetter(owner, resolveName(resolver, caller, field), resolveType(resolveName(resolver, caller, fieldType), owner)));
	}

	public static CallSite m211(MethodHandles.Lookup caller, String name, MethodType type, Class<?> owner, String field, String fieldType, Class<?> resolver) throws ReflectiveOperationException {
		int protectedDispatch = 0x85fb0100 ^ 0x85fb0103;
		// Instance getter of type (Owner)T; the receiver comes first.
		return new ConstantCallSite(caller.findGetter(owner, resolveName(resolver, caller, field), resolveType(resolveName(resolver, caller, fieldType), owner)));
	}

	public static CallSite m513(MethodHandles.Lookup caller, String name, MethodType type, Class<?> owner, String field, String fieldType, Class<?> resolver) throws ReflectiveOperationException {
		int protectedDispatch = 0xa3ce841b ^ 0xa3ce841a;
		// Instance setter of type (Owner,T)void.
		return new ConstantCallSite(caller.findSetter(owner, resolveName(resolver, caller, field), resolveType(resolveName(resolver, caller, fieldType), owner)));
	}

	private static String resolveName(Class<?> resolver, MethodHandles.Lookup caller, String name) throws ReflectiveOperationException {
		int protectedDispatch = 0x41d4abda ^ 0x41d4abd8;
		// The resolver method's name is literal1 followed by literal0. getMethod finds only public
		// methods, inherited ones included, with parameters (String, Class).
		Method method = resolver.getMethod(literal1().concat(literal0()), String.class, Class.class);
		// The null receiver means the method must be static, and the class doing the linking is
		// passed as the second argument.
		Object result = method.invoke(null, name, caller.lookupClass());
		// A null or non-String result is rejected; String.valueOf renders null as "null" in the
		// message.
		if (result instanceof String resolved) {
			return resolved;
		}
		throw new IllegalStateException(message0(String.valueOf(result)));
	}

	private static Class<?> resolveType(String descriptor, Class<?> owner) throws ClassNotFoundException {
		int protectedDispatch = 0x25ae855c ^ 0x25ae855f;
		int kind = -1;
		// The hash narrows to one candidate and equals confirms it, so a different string with the
		// same hash still leaves kind at -1.
		switch (descriptor.hashCode()) {
			case 66:
				if (descriptor.equals(literal2())) {
					kind = 1;
				}
				break;
			case 67:
				if (descriptor.equals(literal3())) {
					kind = 2;
				}
				break;
			case 68:
				if (descriptor.equals(literal4())) {
					kind = 7;
				}
				break;
			case 70:
				if (descriptor.equals(literal5())) {
					kind = 6;
				}
				break;
			case 73:
				if (descriptor.equals(literal6())) {
					kind = 4;
				}
				break;
			case 74:
				if (descriptor.equals(literal7())) {
					kind = 5;
				}
				break;
			case 83:
				if (descriptor.equals(literal8())) {
					kind = 3;
				}
				break;
			case 86:
				if (descriptor.equals(literal9())) {
					kind = 8;
				}
				break;
			case 90:
				if (descriptor.equals(literal10())) {
					kind = 0;
				}
				break;
			default:
				break;
		}
		// Kinds 0 to 8 map to the primitive classes and void; -1 falls through to loading a named
		// class.
		return switch (kind) {
			case 0 -> boolean.class;
			case 1 -> byte.class;
			case 2 -> char.class;
			case 3 -> short.class;
			case 4 -> int.class;
			case 5 -> long.class;
			case 6 -> float.class;
			case 7 -> double.class;
			case 8 -> void.class;
			// With initialize set to false the class is loaded through the owner's loader but its
			// static initializers are not run here. ClassNotFoundException propagates to the
			// factory as a ReflectiveOperationException.
			default -> Class.forName(resolveClassName(descriptor), false, owner.getClassLoader());
		};
	}

	private static String resolveClassName(String descriptor) {
		int protectedDispatch = 0x7b8d6046 ^ 0x7b8d6047;
		// A descriptor with the literal11 prefix is kept whole, and only its slashes become dots.
		if (descriptor.startsWith(literal11())) {
			return descriptor.replace('/', '.');
		}
		if (descriptor.startsWith(literal12()) && descriptor.endsWith(literal13())) {
			// substring drops exactly one character at each end before the slashes become dots; a
			// 12-character descriptor keeps characters 1 to 10.
			return descriptor.substring(1, descriptor.length() - 1)
				.replace('/', '.');
		}
		// A descriptor matching neither form is rejected.
		throw new IllegalArgumentException(message1(descriptor));
	}

	private static Method findMethod(Class<?> owner, String name, Class<?>[] parameters) throws NoSuchMethodException {
		int protectedDispatch = 0x69454e27 ^ 0x69454e25;
		// The walk climbs the superclass chain until getSuperclass returns null past the root.
		for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
			try {
				// getDeclaredMethod sees methods of any access but only those declared on this
				// exact type, and the first hit returns at once.
				return type.getDeclaredMethod(name, parameters);
			} catch (NoSuchMethodException ignored) {
				// The interfaces of a class are searched before its superclass, so an interface
				// method met lower in the hierarchy wins over a method declared higher up.
				for (Class<?> iface : type.getInterfaces()) {
					Method found = findMethodInInterface(iface, name, parameters);
					if (found != null) {
						return found;
					}
				}
			}
		}
		// Reached only when neither the class chain nor any interface declares the method.
		throw new NoSuchMethodException(message2(owner.getName(), name));
	}

	private static Method findMethodInInterface(Class<?> iface, String name, Class<?>[] parameters) {
		int protectedDispatch = 0x2d140d31 ^ 0x2d140d31;
		try {
			return iface.getDeclaredMethod(name, parameters);
		} catch (NoSuchMethodException ignored) {
			// Superinterfaces are searched depth-first in getInterfaces order. Null means none
			// matched, which lets the caller try its next interface.
			for (Class<?> parent : iface.getInterfaces()) {
				Method found = findMethodInInterface(parent, name, parameters);
				if (found != null) {
					return found;
				}
			}
			return null;
		}
	}

	// Caches each lazily linked call site or handle together with its linkage failure.
	private static final class Linkage {
		/**
		 * The XOR gives 19 slots, indices 0 to 18, and each index is used by exactly one accessor
		 * in this class.
		 */
		private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(0x4a97b7a7 ^ 0x4a97b7b4);
		/**
		 * Holds a CallSite or MethodHandle, or null when linking failed.
		 */
		private final Object value;
		/**
		 * A non-null value marks a failed link; get rethrows this same instance on every call.
		 */
		private final LinkageError error;

		private Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		private static Linkage keep(int index, Object value, LinkageError error) {
			Linkage result = new Linkage(value, error);
			// compareAndSet installs only into an empty cell, and reading the cell back returns
			// the winner. Threads that race therefore all use the first stored Linkage and drop
			// their own.
			cells.compareAndSet(index, null, result);
			return cells.get(index);
		}

		private Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		private static LinkageError failure(ReflectiveOperationException exception) {
			// An existing LinkageError cause is returned unchanged.
			if (exception.getCause() instanceof LinkageError linkage) {
				return linkage;
			}
			// IncompatibleClassChangeError is the default, and each later test overrides it;
			// NoSuchFieldException, for example, ends as NoSuchFieldError.
			LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
			if (exception instanceof IllegalAccessException) {
				error = new IllegalAccessError(exception.getMessage());
			}
			if (exception instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(exception.getMessage());
			}
			if (exception instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(exception.getMessage());
			}
			// The new error's cause is the exception's own cause when there is one, or else the
			// exception itself.
			error.initCause(exception.getCause() == null ? exception : exception.getCause());
			return error;
		}

		private static Object site(MethodHandle factory, Object... parameters) {
			try {
				// The parameters are the lookup, name, MethodType and one extra argument, spread
				// in that order into the factory.
				Object value = factory.invokeWithArguments(parameters);
				if (!(value instanceof CallSite site)) {
					throw new ClassCastException();
				}
				// The target must have exactly the MethodType passed at parameters[2], so later
				// invokeExact calls with that type cannot mismatch.
				if (!site.getTarget().type().equals(parameters[2])) {
					throw new WrongMethodTypeException();
				}
				return value;
			} catch (Error exception) {
				throw exception;
			} catch (Throwable exception) {
				throw new BootstrapMethodError(exception);
			}
		}

		private static Object constant(MethodHandle factory, Object... parameters) {
			try {
				// The factory must take at least two parameters, the first a Lookup, or it is
				// rejected before being called.
				if (factory.type().parameterCount() < 2 || factory.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				// invoke on the identity handle converts the result to the class at parameters[2].
				// A reference mismatch throws a ClassCastException, which is then wrapped, and a
				// primitive class unboxes the result.
				return MethodHandles.identity((Class<?>) parameters[2]).invoke(factory.invokeWithArguments(parameters));
			} catch (Error exception) {
				throw exception;
			} catch (Throwable exception) {
				throw new BootstrapMethodError(exception);
			}
		}

		private static <T extends Throwable> RuntimeException pass(Throwable exception) throws T {
			// The cast to T is unchecked and erased, so any Throwable, checked ones included, is
			// rethrown unchanged. The method never returns, and its RuntimeException return type
			// lets callers write throw pass(e).
			throw (T) exception;
		}
	}

	private static MethodHandle bootstrapHandle() {
		// Cell 1 caches either the handle or the failure, so a failed lookup is not retried and
		// its error is rethrown on each later call.
		Linkage cached = Linkage.cells.get(1);
		if (cached == null) {
			try {
				// The static method site on class i is looked up with bootstrapType through this
				// class's own lookup, so access is checked from here.
				MethodHandle bootstrap = MethodHandles.lookup().findStatic(i.class, "site", bootstrapType());
				cached = Linkage.keep(1, bootstrap, null);
			} catch (ReflectiveOperationException exception) {
				cached = Linkage.keep(1, null, Linkage.failure(exception));
			} catch (LinkageError error) {
				cached = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) cached.get();
	}

	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class);
	}

	private static MethodType stringNoArgType() {
		return MethodType.methodType(String.class);
	}

	private static MethodType concatType() {
		// Same as bootstrapType plus a trailing Object[] parameter.
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Object[].class);
	}

	private static MethodType stringArgType() {
		return MethodType.methodType(String.class, String.class);
	}

	private static MethodType twoStringArgsType() {
		return MethodType.methodType(String.class, String.class, String.class);
	}

	private static MethodHandle concatHandle() {
		// Cell 4 caches the handle to the static method concat on class i with concatType, in the
		// same way as bootstrapHandle.
		Linkage cached = Linkage.cells.get(4);
		if (cached == null) {
			try {
				MethodHandle factory = MethodHandles.lookup().findStatic(i.class, "concat", concatType());
				cached = Linkage.keep(4, factory, null);
			} catch (ReflectiveOperationException exception) {
				cached = Linkage.keep(4, null, Linkage.failure(exception));
			} catch (LinkageError error) {
				cached = Linkage.keep(4, null, error);
			}
		}
		return (MethodHandle) cached.get();
	}

	private static String literal0() {
		Linkage cached = Linkage.cells.get(0);
		if (cached == null) {
			try {
				// The site is linked with name "s", type ()String and an encoded argument. A
				// LinkageError from site or bootstrapHandle is cached in cell 0.
				cached = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:ZaIO7_B65-9rqLn8inJxLtAw5mPK4vjShORJOIBBWPIoavU0OF90"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(0, null, error);
			}
		}
		try {
			// The String cast makes invokeExact's call type ()String, which matches the target
			// that site checked against stringNoArgType; without the cast the call would be typed
			// ()Object and fail.
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			// pass rethrows anything the target throws without wrapping it.
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 3 holds a concatenation site of type (String)String, which resolveName uses to build
	 * its error message around the bad result.
	 */
	private static String message0(String a0) {
		Linkage cached = Linkage.cells.get(3);
		if (cached == null) {
			try {
				cached = Linkage.keep(3, Linkage.site(concatHandle(), MethodHandles.lookup(), "makeConcatWithConstants", stringArgType(), "3:OIVcilGe8tNSbMZJNjULiddvYdbihQjM5RTkDwo33BJpXU9O4HCeaTKnUTMscCj6jumTpqxcAMtqBjY"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact(a0);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 18 holds a (String,String)String concatenation site; findMethod passes the owner's
	 * class name and the method name.
	 */
	private static String message2(String a0, String a1) {
		Linkage cached = Linkage.cells.get(18);
		if (cached == null) {
			try {
				cached = Linkage.keep(18, Linkage.site(concatHandle(), MethodHandles.lookup(), "makeConcatWithConstants", twoStringArgsType(), "3:BlJGxZhBO4_08J7gjSTPzFa6_pXfDRW7TPJwJH1SOQ"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(18, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact(a0, a1);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 2; this string comes first in the resolver method name that resolveName builds.
	 */
	private static String literal1() {
		Linkage cached = Linkage.cells.get(2);
		if (cached == null) {
			try {
				cached = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:HNgEE_A-WyuAi88PpoPLYmjqagAJk3QWn5nbkOdgqQ"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(2, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 5 holds the descriptor that resolveType maps to byte.
	 */
	private static String literal2() {
		Linkage cached = Linkage.cells.get(5);
		if (cached == null) {
			try {
				cached = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:FnKx5TMRO_-nrY9qLoCtOHc8m29rSAwR7ugMlCg"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(5, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 6; resolveType maps this descriptor to char.
	 */
	private static String literal3() {
		Linkage cached = Linkage.cells.get(6);
		if (cached == null) {
			try {
				cached = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:MB7GLcpgWUrPvCOWJl8if2zgyVsgc-alsknpg6c"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 7; resolveType maps this descriptor to double.
	 */
	private static String literal4() {
		Linkage cached = Linkage.cells.get(7);
		if (cached == null) {
			try {
				cached = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:iWUQ_YRr17m1UdxQ8YwSYoZ2wjQ81qytLH83zI8"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(7, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 8; resolveType maps this descriptor to float.
	 */
	private static String literal5() {
		Linkage cached = Linkage.cells.get(8);
		if (cached == null) {
			try {
				cached = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:Zw6JjZ9fnFKnXGAnGBr23yURkov2UKCiLXIwqzM"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(8, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 9; resolveType maps this descriptor to int.
	 */
	private static String literal6() {
		Linkage cached = Linkage.cells.get(9);
		if (cached == null) {
			try {
				cached = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:mkueQhEtsTdnERAAuwEOiXsppkfY1vxHgWh1oh8"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(9, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 10; resolveType maps this descriptor to long.
	 */
	private static String literal7() {
		Linkage cached = Linkage.cells.get(10);
		if (cached == null) {
			try {
				cached = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:891QasYQ2_XXtRmV74tFbT5Vcw9unRTbUvAPess"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(10, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 11; resolveType maps this descriptor to short.
	 */
	private static String literal8() {
		Linkage cached = Linkage.cells.get(11);
		if (cached == null) {
			try {
				cached = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:R5qss1_-b0QXtD_vu2L1YZRznBfkzBV5kKeSklU"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(11, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 12; resolveType maps this descriptor to void.
	 */
	private static String literal9() {
		Linkage cached = Linkage.cells.get(12);
		if (cached == null) {
			try {
				cached = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:UN0c1I_cdtKZ7tBrWku_86A1GPE2LAydM4NtSyQ"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(12, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 13; resolveType maps this descriptor to boolean.
	 */
	private static String literal10() {
		Linkage cached = Linkage.cells.get(13);
		if (cached == null) {
			try {
				cached = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:uuhuS14SFBbL5psMxTJqQwGViSFpZToP9pwjT-M"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(13, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 14 holds the prefix that makes resolveClassName keep a descriptor whole, with only
	 * slashes converted.
	 */
	private static String literal11() {
		Linkage cached = Linkage.cells.get(14);
		if (cached == null) {
			try {
				cached = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:Oa-Nec0Z5BE3kQlfPMo7w_6EXh4uwWvDhLKeqJI"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(14, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 15 holds the prefix that, together with literal13's suffix, triggers trimming in
	 * resolveClassName.
	 */
	private static String literal12() {
		Linkage cached = Linkage.cells.get(15);
		if (cached == null) {
			try {
				cached = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:cFpcxe7kSrsKIYWU9yq64kMd7MAbjodrbZTQNJs"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(15, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 16 holds the suffix checked alongside literal12's prefix.
	 */
	private static String literal13() {
		Linkage cached = Linkage.cells.get(16);
		if (cached == null) {
			try {
				cached = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "s", stringNoArgType(), "3:aaZ7etK4pUv5UzsFXGApTudjFu49agS4j6F3pOI"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(16, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 17 holds the (String)String concatenation site for the message resolveClassName throws
	 * when it rejects a descriptor.
	 */
	private static String message1(String a0) {
		Linkage cached = Linkage.cells.get(17);
		if (cached == null) {
			try {
				cached = Linkage.keep(17, Linkage.site(concatHandle(), MethodHandles.lookup(), "makeConcatWithConstants", stringArgType(), "3:pNVqfeFIzJaHG8n7plkxtcWAJNCMXhj8QGBpdCZWQ03YV6HPAJnuAmuRL4P0och-6wQ9J3JFPvcw"), null);
			} catch (LinkageError error) {
				cached = Linkage.keep(17, null, error);
			}
		}
		try {
			return (String) ((CallSite) cached.get()).getTarget().invokeExact(a0);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}
}
