/*
 * Reads JSON-style text into nested maps, lists, strings, booleans, null and Long or Double
 * numbers, and writes such values back out as text. Almost every internal call, field access and
 * string constant is reached through a CallSite that is linked the first time it is needed, not
 * through a direct reference. The public methods create a private Parser, which holds the input
 * text and a moving position. The writer m820 appends to one shared StringBuilder. Each indirect
 * helper owns one slot in Linkage.cells: it links its site on first use through a bootstrap handle
 * found on class c or i, then reuses the stored site or rethrows the stored linkage error.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds static members only, and the private constructor prevents instances. The one piece of
 * shared mutable state is Linkage.cells, so ci itself has no fields.
 */
public final class ci {
    private ci() {}

    /**
     * Parses one complete value. A new Parser is created, then parseValue, parseSkip and
     * parseAtEnd run in that fixed order on the same parser object, so each sees whatever state
     * the previous call left. If parseAtEnd reports false, the index from parseIndex goes into the
     * message, and the call fails instead of returning a value followed by leftover text. The json
     * argument is stored unchecked by the Parser constructor.
     */
    public static Object m475(String json) {
        Parser parser = new Parser(json);
        Object result = parseValue(parser);
        parseSkip(parser);
        if (!parseAtEnd(parser)) {
            throw new IllegalArgumentException(trailingMessage(parseIndex(parser)));
        }
        return result;
    }

    /**
     * Serializes by handing a fresh StringBuilder to the linked writeRoot site and returning its
     * contents. Any exception from writeRoot propagates, so a caller never receives partially
     * written text.
     */
    public static String m720(Object value) {
        StringBuilder builder = new StringBuilder();
        writeRoot(value, builder);
        return builder.toString();
    }

    /**
     * Narrows an already parsed value to a map. The cast is unchecked: the same map object comes
     * back, not a copy, and its keys are not checked to be strings. Null and every non-Map value
     * reach the exception, whose message is joined from three linked string parts in the order 1,
     * 2, 3.
     */
    public static Map<String, Object> m12(Object value) {
        if (value instanceof Map<?, ?> map) {
            return (Map<String, Object>) map;
        }
        throw new IllegalArgumentException(mapMessagePart1().concat(mapMessagePart2()).concat(mapMessagePart3()));
    }

    /**
     * Narrows a value to a list with the same unchecked cast as m12, returning the caller's own
     * list object. Null and any non-List, including a Set or another Iterable, throw with a
     * message joined from two linked parts.
     */
    public static List<Object> m11(Object value) {
        if (value instanceof List<?> list) {
            return (List<Object>) list;
        }
        throw new IllegalArgumentException(listMessagePart1().concat(listMessagePart2()));
    }

    /**
     * The map comes from the linked mapForString site, and the value under key is returned only
     * when it is a String. A missing key, a null value or a number all give null, so callers
     * cannot tell a missing key from a value of another type.
     */
    public static String m719(Object map, String key) {
        return mapForString(map).get(key) instanceof String string ? string : null;
    }

    /**
     * Any Number is narrowed through longValue, so a Double 2.9 becomes 2 and a Double -2.9
     * becomes -2. A missing key, a null value, or a non-number such as the string "5" yields the
     * fallback. The map is obtained through mapForLong, a separate site from mapForString.
     */
    public static long m374(Object map, String key, long fallback) {
        return mapForLong(map).get(key) instanceof Number number ? number.longValue() : fallback;
    }

    /**
     * Builds an insertion-ordered map from alternating keys and values. Keys go through
     * String.valueOf, so the Integer 7 becomes "7" and a null key becomes the text "null". The
     * loop needs both members of a pair: with five arguments it stores pairs 0/1 and 2/3, then
     * stops at 4 because 4 + 1 < 5 is false, dropping the lone last argument. A repeated key keeps
     * its first position but takes the later value, and no arguments give an empty map.
     */
    public static Map<String, Object> m407(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int index = 0; index + 1 < pairs.length; index += 2) {
            map.put(String.valueOf(pairs[index]), pairs[index + 1]);
        }
        return map;
    }

    /**
     * Appends one value to the shared builder, choosing a branch by runtime type in a fixed order:
     * null, String, Boolean or Number, Map, Iterable, and otherwise an error. Each test returns as
     * soon as it matches, so a class that is both a Map and an Iterable is written as an object.
     * Map members and list items are not written here but handed to the linked writeKey,
     * writeEntryValue and writeItem sites.
     */
    private static void m820(Object value, StringBuilder builder) {
        if (value == null) {
            // The text written for null comes from a linked constant, not from a literal in this
            // method.
            builder.append(textForNull());
            return;
        }
        if (value instanceof String string) {
            builder.append('"');
            // Each UTF-16 char is examined on its own, so a surrogate pair passes through the
            // default branch as two unchanged chars.
            for (int index = 0; index < string.length(); index++) {
                char ch = string.charAt(index);
                // Quote, backslash, newline, carriage return and tab each get their own escape
                // text from a linked constant. Every other char below 0x20 goes through the linked
                // format string, and everything else, including non-ASCII letters, is copied
                // unchanged.
                switch (ch) {
                    case '"' -> builder.append(textForQuote());
                    case '\\' -> builder.append(textForBackslash());
                    case '\n' -> builder.append(textForNewline());
                    case '\r' -> builder.append(textForReturn());
                    case '\t' -> builder.append(textForTab());
                    default -> {
                        if (ch < 0x20) {
                            // The cast passes the code to String.format as an Integer, not a
                            // Character, so the format's conversion receives a number. For a char
                            // with code 1, the argument is the int 1.
                            builder.append(String.format(controlFormat(), (int) ch));
                        } else {
                            builder.append(ch);
                        }
                    }
                }
            }
            builder.append('"');
            return;
        }
        // Boolean and every Number are appended through their own toString, so a Long 5 is written
        // as 5 and a Double 5.0 as 5.0.
        if (value instanceof Boolean || value instanceof Number) {
            builder.append(value);
            return;
        }
        if (value instanceof Map<?, ?> map) {
            builder.append('{');
            boolean first = true;
            // Entries follow the map's own iteration order. The first flag puts a comma before
            // every entry except the first, so an empty map yields {} and two entries yield
            // {K1:V1,K2:V2} with no trailing comma.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (!first) {
                    builder.append(',');
                }
                first = false;
                // Keys are turned into strings before they are written, so an Integer key 3
                // reaches writeKey as the string "3" and a null key as "null".
                writeKey(String.valueOf(entry.getKey()), builder);
                builder.append(':');
                writeEntryValue(entry.getValue(), builder);
            }
            builder.append('}');
            return;
        }
        // Any Iterable, including a Set, is written as an array in iteration order. Java arrays
        // such as Object[] are not Iterable and fall through to the error below.
        if (value instanceof Iterable<?> iterable) {
            builder.append('[');
            boolean first = true;
            for (Object item : iterable) {
                if (!first) {
                    builder.append(',');
                }
                first = false;
                writeItem(item, builder);
            }
            builder.append(']');
            return;
        }
        // The message receives the text of the runtime class, for example "class java.lang.Object"
        // for a plain Object.
        throw new IllegalArgumentException(unsupportedMessage(String.valueOf(value.getClass())));
    }

    /**
     * Uses cell 0. On first use it calls the bootstrap from virtualBootstrap with the site name
     * "v", the site type (Parser)Object, Parser.class, a text argument, the type ()Object and
     * i.class. Linkage.site then checks that the target's type really is (Parser)Object. A
     * LinkageError during linking is stored in the cell, so later calls rethrow the same error
     * instead of linking again. Two threads may both link on first use, but keep lets only the
     * first stored result stand.
     */
    private static Object parseValue(Parser parser) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToObject(), Parser.class,
                        "3:JDYsFwKTB5VX_JvpVSRcYiMgVlLtbXl5P0Qfi_hIa6o", noneToObject(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact declares Throwable, so everything is routed through Linkage.pass, which
            // rethrows the same object. An IllegalArgumentException raised while parsing therefore
            // reaches the caller unwrapped.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(parser);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static method m800 on class c with the seven-parameter shape of
     * virtualBootstrapType and caches the handle in cell 1. A reflective failure is converted by
     * Linkage.failure into a LinkageError, so it is stored and rethrown like any other link error.
     * All "v" sites declared directly in ci share this handle.
     */
    private static MethodHandle virtualBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m800", virtualBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap shape has lookup, site name and site type first, then four extras. These match
     * the values each "v" link call passes after the site type: an owner class, a text, a
     * MethodType and a class.
     */
    private static MethodType virtualBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * This is the site type checked by Linkage.site for parseValue. noneToObject gives the same
     * call without the leading Parser, and it is passed as the extra type argument.
     */
    private static MethodType parserToObject() {
        Class<?>[] parameters = {Parser.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType noneToObject() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Uses cell 2 with site type (Parser)void and the same linking steps as parseValue. Because
     * the target returns nothing, invokeExact is written as a bare statement, whose symbolic
     * return type is void. Assigning or casting the result would change that type and break the
     * exact match.
     */
    private static void parseSkip(Parser parser) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToVoid(), Parser.class,
                        "3:8UBt4-qBZKZbp0pxQ6SuJrDV5k9dlSHum810mEQwqqY", noneToVoid(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(parser);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType parserToVoid() {
        Class<?>[] parameters = {Parser.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType noneToVoid() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses cell 3 with site type (Parser)boolean. The (boolean) cast on invokeExact is what gives
     * the call a primitive boolean return type, which must equal the target's type exactly or the
     * call fails with WrongMethodTypeException.
     */
    private static boolean parseAtEnd(Parser parser) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToBoolean(), Parser.class,
                        "3:m0t0ZMeR1XZmIhEeD4K53m499hnB4AKgIQkfrncZqQ", noneToBoolean(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(parser);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType parserToBoolean() {
        Class<?>[] parameters = {Parser.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MethodType noneToBoolean() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Uses cell 4 to build the error text for input left over after the value. The concat
     * bootstrap receives the name makeConcatWithConstants, the site type (int)String and one text
     * argument. The target is then called with the unboxed position, and its String result becomes
     * the message.
     */
    private static String trailingMessage(int index) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", intToString(),
                        "3:H4AbrDDiZBmiEJX-VQ78GD9cM1H8bmssjI6LlCuSzG75_f_P68sz9mULhbjrQw"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches in cell 5 a handle to the static method concat on class i. Its shape is a lookup,
     * name and type, then a String and a trailing Object[].
     */
    private static MethodHandle concatBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(i.class, "concat", concatBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Five parameters for the concat bootstrap, ending in an Object[] array after the text
     * parameter.
     */
    private static MethodType concatBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
                Object[].class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The site type for trailingMessage: one primitive int in, a String out. A boxed Integer would
     * not match under invokeExact.
     */
    private static MethodType intToString() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses cell 6 with site type (Parser)int. Its result is used only to fill the trailing-input
     * error message in m475.
     */
    private static int parseIndex(Parser parser) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToInt(), Parser.class,
                        "3:rc59vzVxaXoDmWAtIDl7jyPOd4CMKW9zZEK9NEWuqSI", noneToInt(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType parserToInt() {
        Class<?>[] parameters = {Parser.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType noneToInt() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Uses cell 7 to link an "m" site through methodBootstrap with type
     * (Object,StringBuilder)void, naming ci.class as the owner. Both arguments go to the target in
     * order. Because the site returns void, anything the target produces has to be appended to the
     * builder.
     */
    private static void writeRoot(Object value, StringBuilder builder) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", writerType(), ci.class,
                        "3:r5D5u67sGbH5zC4zIWUSB1z1W-nRbuW0dNj0dR06otM", writerType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches in cell 8 a handle to the static method m651 on class c. It reuses
     * virtualBootstrapType because "m" link calls pass the same kinds of extras as "v" calls: an
     * owner class, a text, a MethodType and a class.
     */
    private static MethodHandle methodBootstrap() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, MethodHandles.lookup().findStatic(c.class, "m651", virtualBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(8, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shared by writeRoot, writeKey, writeEntryValue and writeItem. Unlike the "v" sites, whose
     * extra type drops the leading Parser, the "m" sites pass this same type as both the site type
     * and the extra type.
     */
    private static MethodType writerType() {
        Class<?>[] parameters = {Object.class, StringBuilder.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses cell 9 for an "s" site of type ()String linked through stringBootstrap with one text
     * argument. The target takes no arguments, and its string is the last of the three parts of
     * m12's error message.
     */
    private static String mapMessagePart3() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:Zm0BX0xDI4NIRe_sJY5p4C0yiTr1q54b7_BwVmt6LfvjlA"), null);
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
     * Caches in cell 10 a handle to the static method site on class i, with the four-parameter
     * shape of stringBootstrapType. Every "s" constant declared directly in ci links through it.
     */
    private static MethodHandle stringBootstrap() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(i.class, "site", stringBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(10, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The four parameters are lookup, name, type and one String. Each "s" link call passes exactly
     * these four values to Linkage.site.
     */
    private static MethodType stringBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * An empty parameter list with a String result. Linkage.site requires each "s" target to have
     * exactly this type.
     */
    private static MethodType noneToString() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses cell 11 and is the middle part of m12's error message. It has its own cell and text,
     * separate from parts 1 and 3.
     */
    private static String mapMessagePart2() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:WpUPKzwiam2mWnnkmkffMNrdbEnafJj0S1WEMR4g9LWBQyk"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 12 and is the first part of m12's message, so its string is the receiver of the
     * concat chain.
     */
    private static String mapMessagePart1() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:0ztKLrtS_G_ICa-7UC-GwwMJgYOY1rX04V8WgUch"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 13 and is the second part of the message m11 throws for a non-list value.
     */
    private static String listMessagePart2() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:EOcgbHqb1VrSA6iZYHWcaOZcTM5FvxNaXhnR02QX4LMhYeF9"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 14 and is the first part of m11's message, placed before listMessagePart2.
     */
    private static String listMessagePart1() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:9xhzRXOIO01bksYDsUHdafLc6zMIEa9SfI2m8rh8V3nkqg"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 15 for an "m" site of type (Object)Map, used by m719 to get the map to read from.
     * The raw Map return type is exact for invokeExact. Generic arguments are erased from the
     * descriptor, so they would not change the match either way.
     */
    private static Map mapForString(Object value) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", objectToMap(), ci.class,
                        "3:IrpqFEaoV5EP537jkqw4lLLnDsQdA_20Jyc3Q-Sw9A", objectToMap(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by mapForString and mapForLong, serving as both the site type and the extra type, the
     * way writerType does.
     */
    private static MethodType objectToMap() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Map.class, parameters);
    }

    /**
     * Uses cell 16 and has the same type as mapForString but a separate cell and text argument, so
     * the two sites are linked independently. m374 reads its number from the map returned here.
     */
    private static Map mapForLong(Object value) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", objectToMap(), ci.class,
                        "3:8zfRIHxWBGWvQcjIrbz0I4ZzZMq2wM-4VzJJB6QHzA", objectToMap(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 17 for the constant that m820 appends for a null value. It is linked on the first
     * null written, not when the class loads.
     */
    private static String textForNull() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:9hYhN73sDyc5u4BQZXmcO1mzkjsUrtaXmlzfOKtDhOg"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 18 for the escape text m820 writes in place of a tab char.
     */
    private static String textForTab() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:jv5DyemZpTelGSyLxi7O-or2-x9vnhAohpCQC4sB"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 19 for the escape text m820 writes in place of a newline char.
     */
    private static String textForNewline() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:n3jJmEArQC0ExD0J4p8SlytotaPnnIptZ8HupiPa"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 20 for the escape text m820 writes in place of a carriage return char.
     */
    private static String textForReturn() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:3Nn0MNyt7tFLw1N00DMJZ61zAqB2br3cJGks8Cg3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 21 for the escape text written for a double quote inside a string. Without this
     * escape, the quote would end the string too early in the output.
     */
    private static String textForQuote() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:tu96IokYI3tOcdwWxkUpP6FbKi27WVVdkkjhhzlI"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 22 for the escape text written for a backslash inside a string.
     */
    private static String textForBackslash() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:fBDf2iz_dp5x9uI2q06Le93Hrb7kmF51wu9T19ZP"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 23 for the format string String.format applies to other chars below 0x20. If its
     * conversion does not accept an Integer argument, the writer throws an IllegalFormatException.
     */
    private static String controlFormat() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                        "3:3De0kg5AdjTd3ko8Cb_0JSGd4mlxjG2utfkWoGMTUvgtJg"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 24. The key parameter is declared Object even though m820 passes a String, because
     * the static argument types must match the site type (Object,StringBuilder)void exactly.
     * Declaring it String would make invokeExact fail.
     */
    private static void writeKey(Object key, StringBuilder builder) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", writerType(), ci.class,
                        "3:4_aTHzhIIiKnNAvP0GKQ6v9mJRVPfU_moirrgUqUjKM", writerType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(key, builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 25 for map values. Values may be null or of any type and are passed to the target
     * unchanged, together with the shared builder.
     */
    private static void writeEntryValue(Object value, StringBuilder builder) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", writerType(), ci.class,
                        "3:RhXFz1Wjz91ws5KnoULFNB0CvF5pF69m2PRcINWgDJs", writerType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 26 for a concat site of type (String)String. It receives the class text m820
     * builds for a value it cannot write.
     */
    private static String unsupportedMessage(String type) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", stringToString(),
                        "3:CDEui0efViIxn1i-aDZMMshxOJiKtxBlxypS_DGdJkMVfLugP2zarhCuMklBQRpPnxgog44"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The site type for unsupportedMessage, which takes exactly one String argument.
     */
    private static MethodType stringToString() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses cell 27 for Iterable items, handed over one at a time between the commas m820 writes.
     */
    private static void writeItem(Object item, StringBuilder builder) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", writerType(), ci.class,
                        "3:nv2zKc0LRxTo-fJgK97mW-Lqf7Kua6V572fGRVdWg08", writerType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(item, builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A cursor over one input string: f196 holds the text and f191 the current offset. Its
     * instance methods never read or assign the fields directly; every read goes through a linked
     * "f" site and every move through a linked "p" site. m475 creates a new Parser for each call,
     * and that Parser is used only within that call.
     */
    private static final class Parser {
        /**
         * Holds 32, the same number m532 writes literally as its depth limit.
         */
        public static final int f29 = 32;
        /**
         * The complete input text. It is final, so every linked reader sees the same text for the
         * whole parse.
         */
        public final String f196;
        /**
         * The current offset into f196, zero after construction and not final.
         */
        public int f191;

        /**
         * Stores the text as given, with no null or length check.
         */
        private Parser(String input) {
            this.f196 = input;
        }

        /**
         * Returns the offset read through positionIndex in cell 28.
         */
        private int m246() {
            return positionIndex(this);
        }

        /**
         * The parser is at the end when the offset is at or past the text length: for "ab",
         * offsets 2 and above count as the end. Using >= also treats an offset pushed beyond the
         * length as the end.
         */
        private boolean m19() {
            return endCheckIndex(this) >= endCheckInput(this).length();
        }

        /**
         * Advances one char at a time while the current char passes Character.isWhitespace. That
         * test accepts space, tab, newline and carriage return, and also other Unicode space and
         * separator chars. The && evaluates the end check first, so charAt is not reached once the
         * end is reported. Starting at 0 in "  x", the loop stops at 2.
         */
        private void m695() {
            while (!skipAtEnd(this) && Character.isWhitespace(skipInput(this).charAt(skipIndex(this)))) {
                skipMove(this, skipIndexNext(this) + 1);
            }
        }

        /**
         * Starts reading at nesting depth 0 through topValue in cell 39.
         */
        private Object m531() {
            return topValue(this, 0);
        }

        /**
         * Reads one value. The depth guard runs before anything is consumed, so depth 32 is
         * accepted and 33 throws. Objects and arrays get depth + 1, while strings, literals and
         * numbers do not, so only nesting counts toward the limit. The first non-whitespace char
         * alone picks the branch. Every char that is not a brace, bracket, quote, t, f or n,
         * including a stray } or ], goes to the number reader, which throws when it collects no
         * number chars.
         */
        private Object m532(int depth) {
            if (depth > 32) {
                throw new IllegalArgumentException(depthMessagePart1().concat(depthMessagePart2()));
            }
            // Whitespace is skipped before the end check, so input made only of spaces reaches the
            // end check and throws there.
            valueSkip(this);
            if (valueAtEnd(this)) {
                throw new IllegalArgumentException(endMessagePart1().concat(endMessagePart2()));
            }
            char ch = valueInput(this).charAt(valueIndex(this));
            return switch (ch) {
                case '{' -> valueObject(this, depth + 1);
                case '[' -> valueArray(this, depth + 1);
                case '"' -> valueString(this);
                case 't' -> valueTrue(this, literalForTrue(), Boolean.TRUE);
                case 'f' -> valueFalse(this, literalForFalse(), Boolean.FALSE);
                case 'n' -> valueNull(this, literalForNull(), null);
                default -> valueNumber(this);
            };
        }

        /**
         * Reads an object into a LinkedHashMap, so members keep their order from the text, and a
         * repeated key keeps its first position with the later value. After the opening brace and
         * any whitespace, an immediate } returns the empty map. Each member is read as key,
         * whitespace, colon, value at the same depth, then whitespace, then one separator char.
         * The separator is consumed whatever it is: } ends the loop, a comma continues it, and
         * anything else throws.
         */
        private Map<String, Object> readObject(int depth) {
            objectOpen(this, '{');
            Map<String, Object> map = new LinkedHashMap<>();
            objectSkip(this);
            // An end of input here does not match } and falls through into the member loop, where
            // the key reader runs.
            if (objectPeek(this) == '}') {
                objectMovePastEnd(this, objectEmptyIndex(this) + 1);
                return map;
            }

            while (true) {
                // Whitespace is skipped before every key, so spaces after a comma are allowed. A
                // trailing comma, as in {"a":1,}, leaves } where objectKey expects a key.
                objectSkipBeforeKey(this);
                String key = objectKey(this);
                objectSkipAfterKey(this);
                objectColon(this, ':');
                map.put(key, objectValue(this, depth));
                objectSkipAfterValue(this);
                String input = objectInput(this);
                int index = objectIndex(this);
                objectMove(this, index + 1);
                // The end of input is read as \0 rather than calling charAt out of range, and \0
                // is neither } nor a comma, so an object cut off after a value throws. In {"a":1},
                // the index after the value points at }, the offset moves one past it, and the
                // loop ends.
                char next = index < input.length() ? input.charAt(index) : '\0';
                if (next == '}') {
                    break;
                }
                if (next != ',') {
                    // The offset has already moved one past the bad separator, so subtracting one
                    // reports that char itself. For {"a":1;}, the ; at offset 6 leaves the offset
                    // at 7, and the message receives 7 - 1 = 6.
                    throw new IllegalArgumentException(objectMessage(objectErrorIndex(this) - 1));
                }
            }
            return map;
        }

        /**
         * Reads an array into an ArrayList in text order, returning at once after ] when the array
         * is empty. After each element, one separator char is consumed: ] ends, a comma continues,
         * and any other char or the end of input (read as \0) throws. Example: [1,2] yields two
         * elements, while [1 2] fails at the 2 at offset 3, because the space is skipped and 2 is
         * neither a comma nor ].
         */
        private List<Object> m525(int depth) {
            arrayOpen(this, '[');
            List<Object> list = new ArrayList<>();
            arraySkip(this);
            if (arrayPeek(this) == ']') {
                arrayMovePastEnd(this, arrayEmptyIndex(this) + 1);
                return list;
            }

            while (true) {
                list.add(arrayValue(this, depth));
                arraySkipAfterValue(this);
                String input = arrayInput(this);
                int index = arrayIndex(this);
                arrayMove(this, index + 1);
                // As in readObject, the separator is consumed before it is checked, and the end of
                // input becomes \0 so that charAt is never called at the length.
                char next = index < input.length() ? input.charAt(index) : '\0';
                if (next == ']') {
                    break;
                }
                if (next != ',') {
                    // Subtracting one undoes the step just taken, so the offset reported is the
                    // bad separator's own.
                    throw new IllegalArgumentException(arrayMessage(arrayErrorIndex(this) - 1));
                }
            }
            return list;
        }

        /**
         * Reads a quoted string into a new builder, advancing the offset before each char is
         * examined. An unescaped quote ends the string. Every other char except backslash is
         * copied unchanged, including raw newlines and other control chars. After a backslash, the
         * next char picks the escape: the eight single-char forms map to their chars, u takes four
         * hex digits, and any other char throws with that char in the message. Running out of
         * input at any point throws the unterminated-string message.
         */
        private String m529() {
            stringOpen(this, '"');
            StringBuilder builder = new StringBuilder();
            while (true) {
                if (stringAtEnd(this)) {
                    throw new IllegalArgumentException(unterminatedPart1().concat(unterminatedPart2()));
                }
                String input = stringInput(this);
                int index = stringIndex(this);
                stringMove(this, index + 1);
                char ch = input.charAt(index);
                if (ch == '"') {
                    break;
                }
                if (ch != '\\') {
                    builder.append(ch);
                    continue;
                }
                String escapeText = escapeInput(this);
                int escapeAt = escapeIndex(this);
                // A backslash that is the last char of the text has nothing to escape, so it is
                // reported as unterminated instead of reading past the end.
                if (escapeAt >= escapeText.length()) {
                    throw new IllegalArgumentException(unterminatedPart1().concat(unterminatedPart2()));
                }
                escapeMove(this, escapeAt + 1);
                char escaped = escapeText.charAt(escapeAt);
                switch (escaped) {
                    case '"' -> builder.append('"');
                    case '\\' -> builder.append('\\');
                    case '/' -> builder.append('/');
                    case 'b' -> builder.append('\b');
                    case 'f' -> builder.append('\f');
                    case 'n' -> builder.append('\n');
                    case 'r' -> builder.append('\r');
                    case 't' -> builder.append('\t');
                    case 'u' -> {
                        // The u sits at escapeAt and its four digits at escapeAt + 1 through
                        // escapeAt + 4, so the text must be at least escapeAt + 5 chars long. With
                        // u at offset 11, a 16-char text passes and a 15-char text throws.
                        if (escapeAt + 5 > escapeText.length()) {
                            throw new IllegalArgumentException(unterminatedPart1().concat(unterminatedPart2()));
                        }
                        // Four chars starting at the current offset are parsed in base 16 and cast
                        // to one char, so the digits 0041 give 0x41, the letter A. Non-hex chars
                        // make Integer.parseInt throw NumberFormatException, which is itself an
                        // IllegalArgumentException. A surrogate pair arrives as two separate
                        // escapes and is appended one char at a time.
                        builder.append((char) Integer.parseInt(unicodeInput(this)
                                .substring(unicodeStart(this), unicodeEnd(this) + 4), 16));
                        // Moves the offset past the four digits just parsed, so the loop resumes
                        // after the escape.
                        unicodeMove(this, unicodeIndex(this) + 4);
                    }
                    default -> throw new IllegalArgumentException(escapeMessage(escaped));
                }
            }
            return builder.toString();
        }

        /**
         * Collects the run of chars, starting at the current offset, that appear in the allowed
         * set joined from three linked parts. An empty run means the value started with a char no
         * value form accepts, and the message names the start offset. If the run contains any of
         * three linked marker strings it is parsed as a Double, otherwise as a Long. Both parsers
         * throw NumberFormatException for runs that are not valid numbers, for example a whole
         * number outside the 64-bit range.
         */
        private Object m528() {
            int start = numberStart(this);
            while (!numberAtEnd(this)
                    && numberCharsPart1().concat(numberCharsPart2()).concat(numberCharsPart3())
                            .indexOf(numberInput(this).charAt(numberIndex(this))) >= 0) {
                numberMove(this, numberIndexNext(this) + 1);
            }
            // The substring runs from the saved start to the offset where scanning stopped, so its
            // length equals the number of chars the loop accepted.
            String raw = numberText(this).substring(start, numberEnd(this));
            if (raw.isEmpty()) {
                throw new IllegalArgumentException(numberMessage(start));
            }
            if (raw.contains(doubleMarker1()) || raw.contains(doubleMarker2()) || raw.contains(doubleMarker3())) {
                return Double.parseDouble(raw);
            }
            return Long.parseLong(raw);
        }

        /**
         * Compares the literal against the text at the current offset with startsWith, so the
         * whole word must be present. On a mismatch, the message carries the offset. On a match,
         * the offset moves forward by the literal's length and the given value is returned, which
         * for the null literal is null itself.
         */
        private Object m527(String literal, Object value) {
            if (!literalInput(this).startsWith(literal, literalIndex(this))) {
                throw new IllegalArgumentException(literalMessage(literalErrorIndex(this)));
            }
            literalMove(this, literalIndexNext(this) + literal.length());
            return value;
        }

        /**
         * Returns the current char, or \0 at the end so callers can compare without a bounds
         * check. A real \0 in the input looks the same as the end here.
         */
        private char m482() {
            return peekAtEnd(this) ? '\0' : peekInput(this).charAt(peekIndex(this));
        }

        /**
         * Skips whitespace, then requires the expected char at the offset. At the end of input or
         * on any other char, it throws with both the expected char and the offset. The offset
         * moves one step only after the check passes, so a failed expectation leaves it unchanged.
         */
        private void m181(char expected) {
            expectSkip(this);
            if (expectAtEnd(this) || expectInput(this).charAt(expectIndex(this)) != expected) {
                throw new IllegalArgumentException(expectMessage(expected, expectErrorIndex(this)));
            }
            expectMove(this, expectIndexNext(this) + 1);
        }

        /**
         * Uses cell 28 for an "f" site of type (Parser)int, linked through fieldGetBootstrap with
         * Parser.class, two text arguments and i.class. m246 returns its result.
         */
        private static int positionIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(28);
            if (linked == null) {
                try {
                    linked = Linkage.keep(28,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:F3GzH7492UKmyklEVlLkV1-SCcFSIMjnYPCMl1lE5Is",
                            "3:ZkwybbuVGo5hWnnoRsOZ8h6DM6VkcTdrmqIuNb4", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(28, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Caches in cell 29 a handle to the static method m211 on class c, shaped by
         * fieldBootstrapType. Every "f" site in Parser links through this handle.
         */
        private static MethodHandle fieldGetBootstrap() {
            Linkage linked = Linkage.cells.get(29);
            if (linked == null) {
                try {
                    linked = Linkage.keep(29, MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(29, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(29, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Seven parameters: lookup, name and site type, then an owner class, two texts and a
         * class. These match the seven values each "f" and "p" link call passes to Linkage.site.
         */
        private static MethodType fieldBootstrapType() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
                    String.class, String.class, Class.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * Parser's own copy of this type factory. The nested class resolves its helper calls
         * against its own members, so it keeps copies separate from those in ci.
         */
        private static MethodType parserToInt() {
            Class<?>[] parameters = {Parser.class};
            return MethodType.methodType(int.class, parameters);
        }

        /**
         * Uses cell 30 and supplies the offset side of the comparison in m19.
         */
        private static int endCheckIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(30);
            if (linked == null) {
                try {
                    linked = Linkage.keep(30,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:kDjxN9GxfMG2QEBsy7poFImAVqv0fdEO4pRM6zzCGew",
                            "3:GDskEdsARRAvU8zT-h5l2MN-2nl9d25YKu0Yioc", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(30, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 31 and supplies the text whose length bounds the offset in m19.
         */
        private static String endCheckInput(Parser parser) {
            Linkage linked = Linkage.cells.get(31);
            if (linked == null) {
                try {
                    linked = Linkage.keep(31,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:mgQqy6vjM6fC1NWzrMjIpUwf5hRLa9dsBofNF1frdfg",
                            "3:tRQSX0ISh2DfOgrUxx4u-zJjJX7YsKWIckHJHtq5BmHH0EuPoFds-sx0vAnXoQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(31, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * The site type for every Parser-to-String reader, for example the text getters that feed
         * charAt and startsWith.
         */
        private static MethodType parserToString() {
            Class<?>[] parameters = {Parser.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Uses cell 32 for the loop guard in m695, checked before each char is read so the skip
         * stops at the end of the text.
         */
        private static boolean skipAtEnd(Parser parser) {
            Linkage linked = Linkage.cells.get(32);
            if (linked == null) {
                try {
                    linked = Linkage.keep(32,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToBoolean(), Parser.class,
                            "3:ur044DZy2FAeSF4pe_wIdNRzxozrkoLRQQb54qGUdQ", noneToBoolean(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(32, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Looks up the same method m800 on class c as ci.virtualBootstrap, but it is stored in its
         * own cell 33 and resolved with Parser's lookup object, because MethodHandles.lookup() is
         * called inside Parser.
         */
        private static MethodHandle virtualBootstrap() {
            Linkage linked = Linkage.cells.get(33);
            if (linked == null) {
                try {
                    linked = Linkage.keep(33, MethodHandles.lookup().findStatic(c.class, "m800", virtualBootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(33, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(33, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Parser's copy of the seven-parameter "v" bootstrap shape. It must stay identical to ci's
         * copy, because both resolve m800.
         */
        private static MethodType virtualBootstrapType() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
                    String.class, MethodType.class, Class.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * The type for Parser-to-boolean end checks such as skipAtEnd, valueAtEnd and stringAtEnd.
         */
        private static MethodType parserToBoolean() {
            Class<?>[] parameters = {Parser.class};
            return MethodType.methodType(boolean.class, parameters);
        }

        /**
         * The extra type passed alongside parserToBoolean: the same call without the leading
         * Parser.
         */
        private static MethodType noneToBoolean() {
            Class<?>[] parameters = {};
            return MethodType.methodType(boolean.class, parameters);
        }

        /**
         * Uses cell 34 and gives the offset at which m695 tests for whitespace.
         */
        private static int skipIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(34);
            if (linked == null) {
                try {
                    linked = Linkage.keep(34,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:n2P8Aq1-JMXIH89q7S29c738jFbgp_--t96AKTWDFEM",
                            "3:X85aBkQ0v-Q_Wt4q-LXFuUA4wfTvgHxqHCuDabw", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(34, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 35 and gives the text m695 reads its char from.
         */
        private static String skipInput(Parser parser) {
            Linkage linked = Linkage.cells.get(35);
            if (linked == null) {
                try {
                    linked = Linkage.keep(35,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:h7bH4rIJ1LaKUlC74sU_Nizraxso0n9_yhGOQaFh_R0",
                            "3:TtBLRK5bbjy590itxOQZK4IoYpF16wnGSPGtQDAVk6ieOq0bI5GFhvjFGFkDUg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(35, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 36 for a "p" site of type (Parser,int)void linked through fieldSetBootstrap.
         * m695 passes the freshly read offset plus one, so each loop step moves exactly one char.
         */
        private static void skipMove(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(36);
            if (linked == null) {
                try {
                    linked = Linkage.keep(36,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:cdOwtENHgxVYrLvLZLO3oCh0b8qUo3zYS76JkbF2V3M",
                            "3:veCWN6Y5l-wiCQjfUWvGgP_Z0wrRUq9tYFo66M0", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(36, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Caches in cell 37 a handle to the static method m513 on class c. It reuses
         * fieldBootstrapType because "p" link calls pass the same seven values as "f" calls.
         */
        private static MethodHandle fieldSetBootstrap() {
            Linkage linked = Linkage.cells.get(37);
            if (linked == null) {
                try {
                    linked = Linkage.keep(37, MethodHandles.lookup().findStatic(c.class, "m513", fieldBootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(37, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(37, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * The type for every setter site: the Parser and a primitive int, returning nothing.
         */
        private static MethodType parserIntToVoid() {
            Class<?>[] parameters = {Parser.class, int.class};
            return MethodType.methodType(void.class, parameters);
        }

        /**
         * Uses cell 38 to read the offset again just before the move. It is a separate site from
         * skipIndex even though the type is the same.
         */
        private static int skipIndexNext(Parser parser) {
            Linkage linked = Linkage.cells.get(38);
            if (linked == null) {
                try {
                    linked = Linkage.keep(38,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:uH8HFHrutNs5fusS9jpPc3ytQMUVy1Dk5dC1reTUu7I",
                            "3:ysP4nUbWGvu3dlMiW1nn31syiqEYNx-isi8dZF8", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(38, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 39 with type (Parser,int)Object. m531 calls it with depth 0, passed as a
         * primitive int to match the type exactly.
         */
        private static Object topValue(Parser parser, int depth) {
            Linkage linked = Linkage.cells.get(39);
            if (linked == null) {
                try {
                    linked = Linkage.keep(39,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserIntToObject(), Parser.class,
                            "3:3ykluOXueghKlD5kLRuNsVKREyNY9eTCpuyxjY8yHv0", intToObject(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(39, null, error);
                }
            }
            try {
                return (Object) ((CallSite) linked.get()).getTarget().invokeExact(parser, depth);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * The site type shared by topValue, objectValue and arrayValue, which each pass the
         * current depth.
         */
        private static MethodType parserIntToObject() {
            Class<?>[] parameters = {Parser.class, int.class};
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * The extra type for depth-taking value sites: the same call without the leading Parser.
         */
        private static MethodType intToObject() {
            Class<?>[] parameters = {int.class};
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * Uses cell 40 and is the second half of the message thrown when nesting is deeper than
         * 32.
         */
        private static String depthMessagePart2() {
            Linkage linked = Linkage.cells.get(40);
            if (linked == null) {
                try {
                    linked = Linkage.keep(40,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:OKD-iHpRu6YsLTERbtS1UaUiwdX1Fdxvm8WsEI2Wd3iRNAM"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(40, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Caches in cell 41 a handle to the static method site on class i, the same target as
         * ci.stringBootstrap but resolved with Parser's lookup.
         */
        private static MethodHandle stringBootstrap() {
            Linkage linked = Linkage.cells.get(41);
            if (linked == null) {
                try {
                    linked = Linkage.keep(41, MethodHandles.lookup().findStatic(i.class, "site", stringBootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(41, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(41, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Parser's copy of the four-parameter "s" bootstrap shape.
         */
        private static MethodType stringBootstrapType() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * The type every "s" constant target must have exactly: no arguments, a String result.
         */
        private static MethodType noneToString() {
            Class<?>[] parameters = {};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Uses cell 42 and is the first half of the depth-limit message; m532 joins it with part
         * 2.
         */
        private static String depthMessagePart1() {
            Linkage linked = Linkage.cells.get(42);
            if (linked == null) {
                try {
                    linked = Linkage.keep(42,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:Ddjiv-pWdKRH9PwZ9LcOFp8-ewy16kyAp1gc3pMCkweyJuZ3LWvlB6JY"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(42, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 43 and runs before the end check in m532, so leading whitespace before a value
         * is accepted.
         */
        private static void valueSkip(Parser parser) {
            Linkage linked = Linkage.cells.get(43);
            if (linked == null) {
                try {
                    linked = Linkage.keep(43,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToVoid(), Parser.class,
                            "3:NipQZmC2LqNn0azNYNTZ6cMDo1eWOPIm2tg8vQkJgk8", noneToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(43, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * The type for Parser-to-void steps such as the skip sites in readObject and m525.
         */
        private static MethodType parserToVoid() {
            Class<?>[] parameters = {Parser.class};
            return MethodType.methodType(void.class, parameters);
        }

        /**
         * The extra type paired with parserToVoid for the "v" sites.
         */
        private static MethodType noneToVoid() {
            Class<?>[] parameters = {};
            return MethodType.methodType(void.class, parameters);
        }

        /**
         * Uses cell 44 for m532's end check. When it reports the end, no char is read and the
         * end-of-input message is thrown.
         */
        private static boolean valueAtEnd(Parser parser) {
            Linkage linked = Linkage.cells.get(44);
            if (linked == null) {
                try {
                    linked = Linkage.keep(44,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToBoolean(), Parser.class,
                            "3:6ucbH-8L0gFtFTKrjzKgYxf3WbdBWZzbakYhp9VerA", noneToBoolean(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(44, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 45 and is the second half of the message for a value missing at the end of
         * input.
         */
        private static String endMessagePart2() {
            Linkage linked = Linkage.cells.get(45);
            if (linked == null) {
                try {
                    linked = Linkage.keep(45,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:hG0Zwh2jTIyUW5U0YTXasOkcZ4WRzMNd6mE2zLB8ueK130kQWNKkDw"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(45, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 46 and is the first half of that end-of-input message.
         */
        private static String endMessagePart1() {
            Linkage linked = Linkage.cells.get(46);
            if (linked == null) {
                try {
                    linked = Linkage.keep(46,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:KnQyms4vSevTx6LiAxF2ZEalN2wmudwnOupSJLY2VCGTCfvcjjA"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(46, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 47 and gives the offset of the char m532 switches on.
         */
        private static int valueIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(47);
            if (linked == null) {
                try {
                    linked = Linkage.keep(47,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:kbUenksi8lfpXjP8PYeO1dwTRQmsu2ONDhTgjps3am8",
                            "3:6pwkqe_QAtokL5lx5pLhRvkiOqT3UBjcc2bNh6w", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(47, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 48 and gives the text m532 reads the switch char from.
         */
        private static String valueInput(Parser parser) {
            Linkage linked = Linkage.cells.get(48);
            if (linked == null) {
                try {
                    linked = Linkage.keep(48,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:nWPb80hr9IMm_JV_bIgNVsBQu7DKrCmpU8EndU6KrwA",
                            "3:MiEeAqT2b7dLmOyTom-nR5yq-RuUrnvlGmhY7cjNMEjfnLSGqH8HnYBG92f4RQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(48, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 49 and is the string branch of m532, entered when the current char is a double
         * quote.
         */
        private static String valueString(Parser parser) {
            Linkage linked = Linkage.cells.get(49);
            if (linked == null) {
                try {
                    linked = Linkage.keep(49,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToString(), Parser.class,
                            "3:2jJqZPOGQq569PvWI5fr8YnzaSz3kQIRKCTlNrNmZmM", noneToString(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(49, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 50 with type (Parser,int)List, the array branch of m532, receiving depth + 1.
         * The raw List return type matches the site type exactly.
         */
        private static List valueArray(Parser parser, int depth) {
            Linkage linked = Linkage.cells.get(50);
            if (linked == null) {
                try {
                    linked = Linkage.keep(50,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserIntToList(), Parser.class,
                            "3:udqqLrVg_8vzOopGwweeFVv-y5ZYP7mJtTCi-Sv0zMM", intToList(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(50, null, error);
                }
            }
            try {
                return (List) ((CallSite) linked.get()).getTarget().invokeExact(parser, depth);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * The type for valueArray: Parser and depth in, List out.
         */
        private static MethodType parserIntToList() {
            Class<?>[] parameters = {Parser.class, int.class};
            return MethodType.methodType(List.class, parameters);
        }

        /**
         * The extra type paired with parserIntToList.
         */
        private static MethodType intToList() {
            Class<?>[] parameters = {int.class};
            return MethodType.methodType(List.class, parameters);
        }

        /**
         * Uses cell 51 for a three-argument site (Parser,String,Object)Object. m532 passes the
         * linked false literal and Boolean.FALSE as the value to return.
         */
        private static Object valueFalse(Parser parser, String literal, Object value) {
            Linkage linked = Linkage.cells.get(51);
            if (linked == null) {
                try {
                    linked = Linkage.keep(51,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserLiteralType(), Parser.class,
                            "3:AN3ti1VBFYY8VWFzh-0N4Me7znB6bdK9Nom2ma1GhCc", literalType(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(51, null, error);
                }
            }
            try {
                return (Object) ((CallSite) linked.get()).getTarget().invokeExact(parser, literal, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * The type for the literal sites: Parser, literal text and the value to return.
         */
        private static MethodType parserLiteralType() {
            Class<?>[] parameters = {Parser.class, String.class, Object.class};
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * The extra type for the literal sites, without the leading Parser.
         */
        private static MethodType literalType() {
            Class<?>[] parameters = {String.class, Object.class};
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * Uses cell 52 for the literal text matched when the current char is f.
         */
        private static String literalForFalse() {
            Linkage linked = Linkage.cells.get(52);
            if (linked == null) {
                try {
                    linked = Linkage.keep(52,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:maX7We7j9d2lEZp9Rbh7TUa5zfuzys_gCNdjEO7tfvg4"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(52, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 53. m532 passes null as the value, which travels as an Object argument and is
         * returned unchanged on a match.
         */
        private static Object valueNull(Parser parser, String literal, Object value) {
            Linkage linked = Linkage.cells.get(53);
            if (linked == null) {
                try {
                    linked = Linkage.keep(53,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserLiteralType(), Parser.class,
                            "3:nMvRwo2f44EP84wgH45CbFP2tN5tqaJnSTjwzxE3LxY", literalType(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(53, null, error);
                }
            }
            try {
                return (Object) ((CallSite) linked.get()).getTarget().invokeExact(parser, literal, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 54 for the literal text matched when the current char is n.
         */
        private static String literalForNull() {
            Linkage linked = Linkage.cells.get(54);
            if (linked == null) {
                try {
                    linked = Linkage.keep(54,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:SuLHiZHlKpeFD33Dyiifspr74PZMp2qgGM3e1EOoPRc"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(54, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 55 and is the branch for a leading t, with Boolean.TRUE as the value to
         * return.
         */
        private static Object valueTrue(Parser parser, String literal, Object value) {
            Linkage linked = Linkage.cells.get(55);
            if (linked == null) {
                try {
                    linked = Linkage.keep(55,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserLiteralType(), Parser.class,
                            "3:ZHnXE6SNIdIPT3vd9Ol_V_hk5f2KwUbRzd4OlHPZESo", literalType(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(55, null, error);
                }
            }
            try {
                return (Object) ((CallSite) linked.get()).getTarget().invokeExact(parser, literal, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 56 for the literal text matched when the current char is t.
         */
        private static String literalForTrue() {
            Linkage linked = Linkage.cells.get(56);
            if (linked == null) {
                try {
                    linked = Linkage.keep(56,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:UzTGeAoFlwdckAQoS8zgEsqfV5PTdskl8XYg03rsBEI"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(56, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 57 with type (Parser,int)Map, the object branch of m532, receiving depth + 1.
         */
        private static Map valueObject(Parser parser, int depth) {
            Linkage linked = Linkage.cells.get(57);
            if (linked == null) {
                try {
                    linked = Linkage.keep(57,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserIntToMap(), Parser.class,
                            "3:WUUB4jcMItiw1EXwhfskBPd0FocHIPInIwPcMbdIbHmBP58zl10", intToMap(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(57, null, error);
                }
            }
            try {
                return (Map) ((CallSite) linked.get()).getTarget().invokeExact(parser, depth);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * The type for valueObject, with a raw Map result.
         */
        private static MethodType parserIntToMap() {
            Class<?>[] parameters = {Parser.class, int.class};
            return MethodType.methodType(Map.class, parameters);
        }

        /**
         * The extra type paired with parserIntToMap.
         */
        private static MethodType intToMap() {
            Class<?>[] parameters = {int.class};
            return MethodType.methodType(Map.class, parameters);
        }

        /**
         * Uses cell 58 and is m532's default branch, reached by any char that does not start an
         * object, array, string or literal.
         */
        private static Object valueNumber(Parser parser) {
            Linkage linked = Linkage.cells.get(58);
            if (linked == null) {
                try {
                    linked = Linkage.keep(58,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToObject(), Parser.class,
                            "3:aUNrSCCKMPMQQH_NQBbDYq9Wf-chsSVCPpEPtUgLVQo", noneToObject(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(58, null, error);
                }
            }
            try {
                return (Object) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        private static MethodType parserToObject() {
            Class<?>[] parameters = {Parser.class};
            return MethodType.methodType(Object.class, parameters);
        }

        private static MethodType noneToObject() {
            Class<?>[] parameters = {};
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * Uses cell 59 with type (Parser,char)void. readObject passes the opening brace as a char;
         * the char parameter type keeps the call exact, where an int would not match.
         */
        private static void objectOpen(Parser parser, char expected) {
            Linkage linked = Linkage.cells.get(59);
            if (linked == null) {
                try {
                    linked = Linkage.keep(59,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserCharToVoid(), Parser.class,
                            "3:PUo9XJibwLORY5aoqOzUfGENKU8pFXrAUJm2NHUXwHI", charToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(59, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, expected);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * The type for the sites that take an expected char: Parser and a primitive char.
         */
        private static MethodType parserCharToVoid() {
            Class<?>[] parameters = {Parser.class, char.class};
            return MethodType.methodType(void.class, parameters);
        }

        /**
         * The extra type paired with parserCharToVoid.
         */
        private static MethodType charToVoid() {
            Class<?>[] parameters = {char.class};
            return MethodType.methodType(void.class, parameters);
        }

        /**
         * Uses cell 60 for the whitespace skip before readObject checks for an empty object.
         */
        private static void objectSkip(Parser parser) {
            Linkage linked = Linkage.cells.get(60);
            if (linked == null) {
                try {
                    linked = Linkage.keep(60,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToVoid(), Parser.class,
                            "3:oV82biGz1c6cFer7g8TbcgzXw_F7IrazMnbJM1YVCWE", noneToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(60, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 61 with type (Parser,char)char. readObject compares its result with } to
         * detect an empty object.
         */
        private static char objectPeek(Parser parser) {
            Linkage linked = Linkage.cells.get(61);
            if (linked == null) {
                try {
                    linked = Linkage.keep(61,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToChar(), Parser.class,
                            "3:7Kr-J6fKchkbEVO69iRBDV4DV2X3h-It1ePDEbb9s2g", noneToChar(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(61, null, error);
                }
            }
            try {
                return (char) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * The type for the peek sites, which return a primitive char.
         */
        private static MethodType parserToChar() {
            Class<?>[] parameters = {Parser.class};
            return MethodType.methodType(char.class, parameters);
        }

        /**
         * The extra type paired with parserToChar.
         */
        private static MethodType noneToChar() {
            Class<?>[] parameters = {};
            return MethodType.methodType(char.class, parameters);
        }

        /**
         * Uses cell 62 to move the offset one past the } of an empty object.
         */
        private static void objectMovePastEnd(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(62);
            if (linked == null) {
                try {
                    linked = Linkage.keep(62,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:B4n_3vNIWAU3JZyW6lPvN2wyxiSLO-TmZkBrz1Pwq5g",
                            "3:NYL07eYaGjRDdw_VmmqjOX1yIIOwwpn1bhDfHY0", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(62, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 63 and gives the offset of that closing brace, to which objectMovePastEnd adds
         * one.
         */
        private static int objectEmptyIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(63);
            if (linked == null) {
                try {
                    linked = Linkage.keep(63,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:DqNc7wUjDKztvdoi6-o2RJf-SsHBrKDBkqXVUTEqjmo",
                            "3:KWXW1y7CelA84vjnFppbiNzUNX1Za6yvTyvhhtY", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(63, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 64 for the skip at the top of each member loop, which lets whitespace follow a
         * comma.
         */
        private static void objectSkipBeforeKey(Parser parser) {
            Linkage linked = Linkage.cells.get(64);
            if (linked == null) {
                try {
                    linked = Linkage.keep(64,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToVoid(), Parser.class,
                            "3:Ujkb6EfnTckOxfCGzRpheIZbe4m3A6UiOfzGhdaNTto", noneToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(64, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 65 and reads a member key. Its String result is used directly as the map key.
         */
        private static String objectKey(Parser parser) {
            Linkage linked = Linkage.cells.get(65);
            if (linked == null) {
                try {
                    linked = Linkage.keep(65,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToString(), Parser.class,
                            "3:5hOZMa_xzJRw77FuYh9FTC9syoaa6qonPfANW_JIlKI", noneToString(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(65, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 66 for the skip between the key and the colon.
         */
        private static void objectSkipAfterKey(Parser parser) {
            Linkage linked = Linkage.cells.get(66);
            if (linked == null) {
                try {
                    linked = Linkage.keep(66,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToVoid(), Parser.class,
                            "3:WBt9Vn3ESXY-szfryZLopz8e1aRhPcdsjoWdkf9cRdU", noneToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(66, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 67, where readObject passes ':' as a char so the site type (Parser,char)void
         * matches.
         */
        private static void objectColon(Parser parser, char expected) {
            Linkage linked = Linkage.cells.get(67);
            if (linked == null) {
                try {
                    linked = Linkage.keep(67,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserCharToVoid(), Parser.class,
                            "3:OATFZJOwmlhdauEn-E3v4JYI2n3r1_d1_Nef1_ZJeyM", charToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(67, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, expected);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 68 for a member value, passing the object's own depth so nested values count
         * one level below it.
         */
        private static Object objectValue(Parser parser, int depth) {
            Linkage linked = Linkage.cells.get(68);
            if (linked == null) {
                try {
                    linked = Linkage.keep(68,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserIntToObject(), Parser.class,
                            "3:D08_ewzU7DunL37Nu-Xp6d3Cz_zn4tJL8IeJIAwhGn8", intToObject(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(68, null, error);
                }
            }
            try {
                return (Object) ((CallSite) linked.get()).getTarget().invokeExact(parser, depth);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 69 for the skip after a value, so whitespace may come before the comma or the
         * closing brace.
         */
        private static void objectSkipAfterValue(Parser parser) {
            Linkage linked = Linkage.cells.get(69);
            if (linked == null) {
                try {
                    linked = Linkage.keep(69,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToVoid(), Parser.class,
                            "3:r_D88iCM3ZAWe1SHj_AMo8W5Byu9wFEx81EtiiHBNRI", noneToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(69, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 70 for the text readObject reads the separator from.
         */
        private static String objectInput(Parser parser) {
            Linkage linked = Linkage.cells.get(70);
            if (linked == null) {
                try {
                    linked = Linkage.keep(70,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:KhFXXm6ec7jXhMqOW-A6Ukcj9EZaRIbns6_WpibEpA0",
                            "3:cTx1yIkgiIO8NBNi0iK06rTSkYdHr759SgtpE7Ayju1bGAYEDvuwvkKoX8TRqQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(70, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 71 for the separator's offset, saved in a local before the move changes it.
         */
        private static int objectIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(71);
            if (linked == null) {
                try {
                    linked = Linkage.keep(71,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:1vLtvPt69OxQ0jhV5xr7FRcxMBnDWuArfGsdNn6kUxI",
                            "3:JjbbCe46C7BiEoh9GgU5ZVJjF1sH7zxDVp2UlOU", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(71, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 72 to move one past the separator before it is checked.
         */
        private static void objectMove(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(72);
            if (linked == null) {
                try {
                    linked = Linkage.keep(72,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:TnVJaBYsOSshx47n4-X-ld82-5ujezLjE7d3n6SskBQ",
                            "3:YUraFP2Qj_mFykrEo5CxIxL_4SSTuQwOYs4lu74", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(72, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 73 for a concat site of type (int)String that builds the bad-separator message
         * from an offset.
         */
        private static String objectMessage(int index) {
            Linkage linked = Linkage.cells.get(73);
            if (linked == null) {
                try {
                    linked = Linkage.keep(73,
                            Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", intToString(),
                            "3:w7m-uUxb0cv57crEE3UJaVX4QX-lAZXv1JNsiO6wap-4j_-ELh5d7ldsStiHBIP5wfFgxQ"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(73, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(index);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Caches in cell 74 Parser's own handle to the static method concat on class i, separate
         * from ci's cell 5.
         */
        private static MethodHandle concatBootstrap() {
            Linkage linked = Linkage.cells.get(74);
            if (linked == null) {
                try {
                    linked = Linkage.keep(74, MethodHandles.lookup().findStatic(i.class, "concat", concatBootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(74, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(74, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Parser's copy of the five-parameter concat bootstrap shape.
         */
        private static MethodType concatBootstrapType() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
                    Object[].class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * The type for every Parser message site that takes one offset.
         */
        private static MethodType intToString() {
            Class<?>[] parameters = {int.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Uses cell 75 and reads the offset after the move; readObject subtracts one from it.
         */
        private static int objectErrorIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(75);
            if (linked == null) {
                try {
                    linked = Linkage.keep(75,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:4gXryHP4ReIFBFJV_TegGr5rCqKDCnwKXzG9yU-_hls",
                            "3:48b1jNyHsFYEK-nm4Uj1-veWwuS45RpTeaeJauE", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(75, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 76 and consumes the opening [ through a char-typed call, like objectOpen.
         */
        private static void arrayOpen(Parser parser, char expected) {
            Linkage linked = Linkage.cells.get(76);
            if (linked == null) {
                try {
                    linked = Linkage.keep(76,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserCharToVoid(), Parser.class,
                            "3:TUtrNY_3VuFPQfDHa8W4_YdnnR89fsmv0AIMx655gjQ", charToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(76, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, expected);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 77 for the skip before m525 checks for an empty array.
         */
        private static void arraySkip(Parser parser) {
            Linkage linked = Linkage.cells.get(77);
            if (linked == null) {
                try {
                    linked = Linkage.keep(77,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToVoid(), Parser.class,
                            "3:qfKjEjTTUmHgB4uvYA9UjvpJKwGXvpO_glm6iTw5U08", noneToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(77, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 78. m525 compares its result with ] to return an empty list at once.
         */
        private static char arrayPeek(Parser parser) {
            Linkage linked = Linkage.cells.get(78);
            if (linked == null) {
                try {
                    linked = Linkage.keep(78,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToChar(), Parser.class,
                            "3:j59JlBN67LEeCKOMbENjnFHNN1k9vqvWcQvnAQhAt-4", noneToChar(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(78, null, error);
                }
            }
            try {
                return (char) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 79 to move the offset one past the ] of an empty array.
         */
        private static void arrayMovePastEnd(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(79);
            if (linked == null) {
                try {
                    linked = Linkage.keep(79,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:EIsrEkGDDf5GBl5wOrdKUblo8b3_YmO6MmaxvGJpl_k",
                            "3:yJMWRDMb5dzeY4_JJOGHulWlLcjCEIHUOyMhfGA", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(79, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 80 and gives the offset of that ], to which arrayMovePastEnd adds one.
         */
        private static int arrayEmptyIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(80);
            if (linked == null) {
                try {
                    linked = Linkage.keep(80,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:qmvYjbdAuET-QDaoePq2aXlUCpxaf48aZhBK-TEhsYg",
                            "3:vONLNebBGov4bRjtn9SUqAyg8w91rLkEzHWHnrs", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(80, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 81 for each array element, passed the array's depth so nested arrays count
         * toward the 32 limit.
         */
        private static Object arrayValue(Parser parser, int depth) {
            Linkage linked = Linkage.cells.get(81);
            if (linked == null) {
                try {
                    linked = Linkage.keep(81,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserIntToObject(), Parser.class,
                            "3:RJ49jwtV-kGF48pRINkzMku_do5kxJu34c-LghELLsk", intToObject(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(81, null, error);
                }
            }
            try {
                return (Object) ((CallSite) linked.get()).getTarget().invokeExact(parser, depth);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 82 for the skip after an element, so whitespace may come before a comma or ].
         */
        private static void arraySkipAfterValue(Parser parser) {
            Linkage linked = Linkage.cells.get(82);
            if (linked == null) {
                try {
                    linked = Linkage.keep(82,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToVoid(), Parser.class,
                            "3:4Fkm0p32oUA6ht521vynxWVSHkgqfCeJ-zrYtYM_vYc", noneToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(82, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 83 for the text the array separator is read from.
         */
        private static String arrayInput(Parser parser) {
            Linkage linked = Linkage.cells.get(83);
            if (linked == null) {
                try {
                    linked = Linkage.keep(83,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:JcZsS_sG3ylFpBVCtnWfnbKZ0h6xcECmHiOeJabwuZU",
                            "3:lQ6Ti0BjAFu4GWjxpMHpYlbIEKBoGpnKWHUCGfqPQlihZgArTMyh-zcnp0dsZg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(83, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 84 for the separator's offset, saved in a local before the move.
         */
        private static int arrayIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(84);
            if (linked == null) {
                try {
                    linked = Linkage.keep(84,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:gYtbamxraY6EbRQmBM3arfyBfMrxCxZjiU4KMgsamqQ",
                            "3:cFjVuIBsWpg5-1JW21JI5RcMVAFpZAH-cEEJ1Jg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(84, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 85 to step past the separator before m525 checks it.
         */
        private static void arrayMove(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(85);
            if (linked == null) {
                try {
                    linked = Linkage.keep(85,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:70PNbeZIBqlMgofMxPEGMpG_r_dRehZFk2TF2ZZuN08",
                            "3:E95cvm4lhlcHmu-qMfbCis3VuVkLik_Z9oPQWCQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(85, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 86 for the bad-separator message in arrays, built from the offset of the
         * offending char.
         */
        private static String arrayMessage(int index) {
            Linkage linked = Linkage.cells.get(86);
            if (linked == null) {
                try {
                    linked = Linkage.keep(86,
                            Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", intToString(),
                            "3:u-nV84t7gxYX3ouciyxYS4NDN_Uaw4cedfP6bxOSX9VHjD5Gd2C5i5YUc7Qn9ToipN12AQ"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(86, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(index);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 87 and reads the offset after the move; m525 subtracts one from it.
         */
        private static int arrayErrorIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(87);
            if (linked == null) {
                try {
                    linked = Linkage.keep(87,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:bqGiYMjx0_x5g9G0uUuIoYosgpOpv-nppgyONOJq9MM",
                            "3:K7QF8YpCkjlyEmB3y7gu8xQaD2weFk3eyzgXMxc", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(87, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 88 and consumes the opening double quote before m529's loop starts.
         */
        private static void stringOpen(Parser parser, char expected) {
            Linkage linked = Linkage.cells.get(88);
            if (linked == null) {
                try {
                    linked = Linkage.keep(88,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserCharToVoid(), Parser.class,
                            "3:1INJN8zUaBi3pehISX98T1AKdeU-THpyzKP95TvoJR8", charToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(88, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, expected);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 89 for the end check at the top of each loop step in m529. If input runs out
         * before a closing quote, the unterminated message is thrown.
         */
        private static boolean stringAtEnd(Parser parser) {
            Linkage linked = Linkage.cells.get(89);
            if (linked == null) {
                try {
                    linked = Linkage.keep(89,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToBoolean(), Parser.class,
                            "3:NbRkQQ4M8yaEjxNDBmq1kr9rzCjTriSKVZ02IJXYGQ", noneToBoolean(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(89, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 90 and is the second half of the unterminated message, shared by the three
         * places in m529 that throw it.
         */
        private static String unterminatedPart2() {
            Linkage linked = Linkage.cells.get(90);
            if (linked == null) {
                try {
                    linked = Linkage.keep(90,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:o-X_kbxMEI-tEV7bq0qbfy_MQCeaAaMSdmsJRDbDpLrOTd87u0zIpBEsHMw"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(90, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 91 and is the first half of that unterminated message.
         */
        private static String unterminatedPart1() {
            Linkage linked = Linkage.cells.get(91);
            if (linked == null) {
                try {
                    linked = Linkage.keep(91,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:NhnPDHVjo04uOG_uzd5uQdLaa5Fuvpk2BKnwROV7Mg"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(91, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 92 for the text m529 reads each char from.
         */
        private static String stringInput(Parser parser) {
            Linkage linked = Linkage.cells.get(92);
            if (linked == null) {
                try {
                    linked = Linkage.keep(92,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:wwtdVHjwP1IQrMEqOcvg3QmiLD2Hsdg_qAeBDm6S9uo",
                            "3:XNsTTYSNn1PR8lQ2Jex5ZKboP7tzsMbqVwWP4OrrPliZ4O1s_jy5wfUAnpYJ-A", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(92, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 93 for the offset of the char about to be read, saved before the move.
         */
        private static int stringIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(93);
            if (linked == null) {
                try {
                    linked = Linkage.keep(93,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:-0AOguQmR0-jqdE-U9OPPpgHhZ25PazvI-8u74IFoek",
                            "3:K_z5dd0t5BFCzxE7BV4JL9mCJz3tsmozf5ekbug", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(93, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 94. It moves the offset one step before the char is examined, so a closing
         * quote is already consumed when the loop breaks.
         */
        private static void stringMove(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(94);
            if (linked == null) {
                try {
                    linked = Linkage.keep(94,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:e_sWYraEJyA09WSs21Rlc5gHg4sPjGzGX6BVyTfzMTA",
                            "3:UXM6TDwWC-GaTkSN8DlIAXD8_4ndS8Kc7r6E9nE", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(94, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 95 for the text read after a backslash, whose length also bounds the escape
         * checks.
         */
        private static String escapeInput(Parser parser) {
            Linkage linked = Linkage.cells.get(95);
            if (linked == null) {
                try {
                    linked = Linkage.keep(95,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:ELn-ysrcthVYgmMPZv4xAJTwE_qhuB7-Wz5DyfSiMxI",
                            "3:Kb-FpD_WvDs8hOVuHqbe8n0KvFR3FaJv3iAQZlNc21PNECehOoXpElctyPkDlg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(95, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 96 for the offset of the char right after the backslash.
         */
        private static int escapeIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(96);
            if (linked == null) {
                try {
                    linked = Linkage.keep(96,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:BKIRAwqp8kB3AWvssPQm-ngIp3vlMswww7lvnf4BlLc",
                            "3:O-n12hlvtXnsNQSCtd8f7xtvRIGRVjdcNW3pWik", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(96, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 97 to consume the escape char, leaving the offset on the first hex digit for
         * u.
         */
        private static void escapeMove(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(97);
            if (linked == null) {
                try {
                    linked = Linkage.keep(97,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:snvN1-gS2H0c02bs0wFNmIi27PFpS7_vfBjTMKiLixw",
                            "3:Or5-_8DjWo9x0EraLzWTyRPlBwZXApWTGuIZLQk", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(97, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 98 for the start of the four-digit substring.
         */
        private static int unicodeStart(Parser parser) {
            Linkage linked = Linkage.cells.get(98);
            if (linked == null) {
                try {
                    linked = Linkage.keep(98,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:4JQt4UydutSFf9XxJ83tgOAbPiH3KCMCQGYogYBWNL8",
                            "3:BJ8SjcKjTTkXVR9f7UXDu-x4XRofPf8Zj7gtvXs", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(98, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 99; four is added to its result to get the exclusive end of the substring.
         */
        private static int unicodeEnd(Parser parser) {
            Linkage linked = Linkage.cells.get(99);
            if (linked == null) {
                try {
                    linked = Linkage.keep(99,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:HnDpCVQXlygFGm3J2o0YChNfqmF5S43IXDvVWbR4ykE",
                            "3:U2AKQPS1zOqVIZYJMzVdBqfxuIa-t5UGs-TqdGg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(99, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 100 for the text the hex digits are cut from.
         */
        private static String unicodeInput(Parser parser) {
            Linkage linked = Linkage.cells.get(100);
            if (linked == null) {
                try {
                    linked = Linkage.keep(100,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:w-0DblKZalSFXStoJplUp2iP9Jo-7dBzZj1nFIdOsZM",
                            "3:P_sVgC2661Y7v0twuvQuhYhyeuNCcS8gN8o4NAze3Bd7YzK50os6sxD_iGSbtw", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(100, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 101 to move past the four hex digits once they are parsed.
         */
        private static void unicodeMove(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(101);
            if (linked == null) {
                try {
                    linked = Linkage.keep(101,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:e4YmSbQ5hApRBdow-V2aMRqAE0mpCXBWh_uitQvIOwQ",
                            "3:v8KeVRLGD0QdNNYHI6JWIiysH88DHI8jrA85Yi8", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(101, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 102 for the offset to which unicodeMove adds four.
         */
        private static int unicodeIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(102);
            if (linked == null) {
                try {
                    linked = Linkage.keep(102,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:ItWJBEjWbhf04Bb0VTQaJPIHmlzr1PMAMxmniC_Gt4s",
                            "3:U_sAMy5BqfHbgD5wM_fD6XPFAMxPMCicS8uk0AQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(102, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 103 for a concat site of type (char)String that puts the unknown escape char
         * into the message.
         */
        private static String escapeMessage(char escaped) {
            Linkage linked = Linkage.cells.get(103);
            if (linked == null) {
                try {
                    linked = Linkage.keep(103,
                            Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", charToString(),
                            "3:Ma9Z13G-pcbzwl3OFQFv5YX7MElgiAz7rs3TGWLY6jdL9y-3eI89rVnV1sZv"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(103, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(escaped);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * The type for escapeMessage: one primitive char in, a String out.
         */
        private static MethodType charToString() {
            Class<?>[] parameters = {char.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Uses cell 104 for the offset where the number starts, saved for the substring and for
         * the empty-number message.
         */
        private static int numberStart(Parser parser) {
            Linkage linked = Linkage.cells.get(104);
            if (linked == null) {
                try {
                    linked = Linkage.keep(104,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:u2ioh4KC-jNi6WAg7Dpwv7YMoF4O3gENrTeWFd67oic",
                            "3:D7n9cu1fdagYKeR3e46AQ6AfVdg3_bdmgprEW2s", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(104, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 105 for the end check before each char is tested against the allowed set.
         */
        private static boolean numberAtEnd(Parser parser) {
            Linkage linked = Linkage.cells.get(105);
            if (linked == null) {
                try {
                    linked = Linkage.keep(105,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToBoolean(), Parser.class,
                            "3:atJwlrkR5xXccKkpUE5wrCRK2tU6WNvf7KyPxiK80A", noneToBoolean(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(105, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 106 for the offset of the char being tested.
         */
        private static int numberIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(106);
            if (linked == null) {
                try {
                    linked = Linkage.keep(106,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:z_n3bw-_pDPZF3OTI1X6HPDbBkBnRUOIjXKPYTnPvSA",
                            "3:VT4pOAFbmQWbKPY1-G1953r79st54RdUBIUTNBY", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(106, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 107 for the text the tested char is read from.
         */
        private static String numberInput(Parser parser) {
            Linkage linked = Linkage.cells.get(107);
            if (linked == null) {
                try {
                    linked = Linkage.keep(107,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:iVfdikitEGK8I-A4uIHnPj70l95GcLKSgZn7jYLBbK4",
                            "3:wxWTIL5ymktc3wpFGTVDLzIFiU9H6HWGcv4L4195rGJZnW-Wn_3UFxXnvkKmUQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(107, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 108 for the last of the three parts joined into the set of allowed number
         * chars.
         */
        private static String numberCharsPart3() {
            Linkage linked = Linkage.cells.get(108);
            if (linked == null) {
                try {
                    linked = Linkage.keep(108,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:h1MNu-2qv3ejFB_TqeLDBYWW7ywjZuAL6U-AW_dW9P-h1A"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(108, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 109 for the middle part of the allowed number chars.
         */
        private static String numberCharsPart2() {
            Linkage linked = Linkage.cells.get(109);
            if (linked == null) {
                try {
                    linked = Linkage.keep(109,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:PN0EnQIWDFpzeE1PI4Bvan6e9H11rQeNMOaTQhbJ"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(109, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 110 for the first part of the allowed number chars, which receives the two
         * concat calls.
         */
        private static String numberCharsPart1() {
            Linkage linked = Linkage.cells.get(110);
            if (linked == null) {
                try {
                    linked = Linkage.keep(110,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:KoXpY3PM9q8dSZiqVCeW_Lc0pcyhfhAUcNUumTFEHyxD1-w"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(110, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 111 to advance the offset one char for each accepted number char.
         */
        private static void numberMove(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(111);
            if (linked == null) {
                try {
                    linked = Linkage.keep(111,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:Fe2aGfwW06U81AQUiBU420IstA_gV2O3L9huklENc7I",
                            "3:WQyRthW00K-qIr4Fwokigo0UZc-fLnuuwA83OBs", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(111, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 112 and rereads the offset just before each move.
         */
        private static int numberIndexNext(Parser parser) {
            Linkage linked = Linkage.cells.get(112);
            if (linked == null) {
                try {
                    linked = Linkage.keep(112,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:xLBLGCKMuRdaF4qiyNYntoJv6cdAeo4ATjgvgUfTCz4",
                            "3:9l1TUEAXDFPRJ_Fg45jndrIVc5ba7Z3iowHbkqA", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(112, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 113 for the exclusive end of the number substring, read after the loop stops.
         */
        private static int numberEnd(Parser parser) {
            Linkage linked = Linkage.cells.get(113);
            if (linked == null) {
                try {
                    linked = Linkage.keep(113,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:XC1Vymi-SGf8naabZFiFeai_M0tHNOYihOwARHdZYvw",
                            "3:LQkczX2vnj0m-eEzcj0BYDZ74ya_giACAHtiTGs", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(113, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 114 for the text the number substring is cut from.
         */
        private static String numberText(Parser parser) {
            Linkage linked = Linkage.cells.get(114);
            if (linked == null) {
                try {
                    linked = Linkage.keep(114,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:c1JjGieroafLufOYpKE6KsfmrV7xLAOclSBdlu8VsqQ",
                            "3:BOeRecdZy0ZunedmLA5v3VTF7AbzbOx0g5ZTRha9L9mHRDYKocpx3ztwiFkmvg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(114, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 115 for the empty-number message, built from the saved start offset, not the
         * current one.
         */
        private static String numberMessage(int start) {
            Linkage linked = Linkage.cells.get(115);
            if (linked == null) {
                try {
                    linked = Linkage.keep(115,
                            Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", intToString(),
                            "3:gTRI6CfMcYxhZMod6fjZA-mf4zfh5x9zIfcxfYhZf3LS34eVcox7At0p8MXDGYg"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(115, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(start);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 116 for the first marker string. If raw contains it, the number is parsed as a
         * Double.
         */
        private static String doubleMarker1() {
            Linkage linked = Linkage.cells.get(116);
            if (linked == null) {
                try {
                    linked = Linkage.keep(116,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:oJeR2mQq6f2hL6qzJOlbys8Y2xcIqmhZLiXDYxc"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(116, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 117 for the second marker string, checked only if the first is absent because
         * || short-circuits.
         */
        private static String doubleMarker2() {
            Linkage linked = Linkage.cells.get(117);
            if (linked == null) {
                try {
                    linked = Linkage.keep(117,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:2xyCwpMEssuq0m6NwOFtCm7ndL5euvJWtULBqvU"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(117, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 118 for the third marker string. If none of the three markers is found,
         * Long.parseLong is used.
         */
        private static String doubleMarker3() {
            Linkage linked = Linkage.cells.get(118);
            if (linked == null) {
                try {
                    linked = Linkage.keep(118,
                            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noneToString(),
                            "3:vg8XXPA6eTr29HnbrLmKn34SKcjKm_rMNLdQVrw"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(118, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 119 for the offset passed to startsWith when a literal is matched.
         */
        private static int literalIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(119);
            if (linked == null) {
                try {
                    linked = Linkage.keep(119,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:9N6ghi-hktCrCU_w47AzXWNQfwwzymcUnibIC2J3Yr4",
                            "3:HKAX8ZdSdbx_B0eYbogapyIaBxijlo6kPLzdTOk", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(119, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 120 for the text the literal is compared against.
         */
        private static String literalInput(Parser parser) {
            Linkage linked = Linkage.cells.get(120);
            if (linked == null) {
                try {
                    linked = Linkage.keep(120,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:_JbK8WIWlns11m_I1lRk7w5aFtnQwhnAgcSCOQnc4bY",
                            "3:T3cDU3EA_NX6zcm-rUIAZWbd7WJPAYDuvxy-H1-ILnQmgyE-QzZuDrWNNndBEw", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(120, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 121 for the literal-mismatch message, built from an offset.
         */
        private static String literalMessage(int index) {
            Linkage linked = Linkage.cells.get(121);
            if (linked == null) {
                try {
                    linked = Linkage.keep(121,
                            Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", intToString(),
                            "3:u4uQfLlP8_3gNVLSukQT0ToeGaiv_ejVPObf2WE5T3t99ic8l6BmGqzQtfztAplX"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(121, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(index);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 122 for the offset reported when a literal does not match.
         */
        private static int literalErrorIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(122);
            if (linked == null) {
                try {
                    linked = Linkage.keep(122,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:S9bzOl0zmu8a8IAkQ1X8MZRZDmbi2BrsDX8TAoYwszE",
                            "3:1Edj4dS9wePgtbznJ2qEtilzRKu4RalzljU9exM", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(122, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 123 to move the offset past the matched literal, by the literal's full length.
         */
        private static void literalMove(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(123);
            if (linked == null) {
                try {
                    linked = Linkage.keep(123,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:QyDce9MpXn8u4CrGhqHUTSY3YdYEIygc0qd0zDqllTc",
                            "3:m4g1gRHLDo_jrLhceMRAmuGWilta3W9BFeorlIg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(123, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 124 and gives the offset to which the literal's length is added.
         */
        private static int literalIndexNext(Parser parser) {
            Linkage linked = Linkage.cells.get(124);
            if (linked == null) {
                try {
                    linked = Linkage.keep(124,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:MfZMbOG7kgEEKfYUiWECbx7-xv5supTmCeD8_DBx8YE",
                            "3:7Tx8pp-i9Vs_2-JUMwEaBNEBXxfTLFtbsenmOQw", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(124, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 125. When it reports the end, m482 returns \0 without reading the text.
         */
        private static boolean peekAtEnd(Parser parser) {
            Linkage linked = Linkage.cells.get(125);
            if (linked == null) {
                try {
                    linked = Linkage.keep(125,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToBoolean(), Parser.class,
                            "3:PSZ6hjZB7ew9MBj_q6TkDbt-7nGNAJv2fwVJhvPN4g", noneToBoolean(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(125, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 126 for the offset of the char m482 returns.
         */
        private static int peekIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(126);
            if (linked == null) {
                try {
                    linked = Linkage.keep(126,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:rXgdBuhm2PSLswXk2oG13cOY2VsY7Qv9Y-_Ql0oHEO8",
                            "3:3wqTt1EyE0PFxhbxPyrlH1cvpqglbBVGOju9RJQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(126, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 127 for the text m482 reads the char from.
         */
        private static String peekInput(Parser parser) {
            Linkage linked = Linkage.cells.get(127);
            if (linked == null) {
                try {
                    linked = Linkage.keep(127,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:v-lRvSy0PgRPqS7gcV_DhkikKhk9SteMXj8v_CJjVl4",
                            "3:S7CMxrAGo4FH8NqxJfxFYoKkiuPqRQ4a1AGHvq9RWhCxCP94w48Mw3ueYYAq0A", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(127, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 128 for the whitespace skip that m181 runs before checking for the expected
         * char.
         */
        private static void expectSkip(Parser parser) {
            Linkage linked = Linkage.cells.get(128);
            if (linked == null) {
                try {
                    linked = Linkage.keep(128,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToVoid(), Parser.class,
                            "3:GptjwE2EVecoWzjM_ol6sC6DCGU_a6NkjDvLBwFs2XM", noneToVoid(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(128, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 129. The || makes m181 throw at the end of input before charAt is reached.
         */
        private static boolean expectAtEnd(Parser parser) {
            Linkage linked = Linkage.cells.get(129);
            if (linked == null) {
                try {
                    linked = Linkage.keep(129,
                            Linkage.site(virtualBootstrap(), MethodHandles.lookup(), "v", parserToBoolean(), Parser.class,
                            "3:4kvdlPQOTdhv2-5SbT2ZEWirOVAWI44HiaIWsyEckQ", noneToBoolean(), i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(129, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 130 for the offset of the char compared with the expected one.
         */
        private static int expectIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(130);
            if (linked == null) {
                try {
                    linked = Linkage.keep(130,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:Ao_f7pcwChRVvdFOrn_u6QJZ1SdBw4tvkDF8AWcuCbg",
                            "3:L6_OmQ8OxVU6MvU4cKcLwxBnq-T6MIblXuHZ4QI", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(130, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 131 for the text that comparison reads from.
         */
        private static String expectInput(Parser parser) {
            Linkage linked = Linkage.cells.get(131);
            if (linked == null) {
                try {
                    linked = Linkage.keep(131,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToString(), Parser.class,
                            "3:sEIJZDzQyn8z0-Cwos-urKi6l0R1t1B1hVcN3MPPQ90",
                            "3:HsPB7iswEyxhBItuS0pEkeEoogrWePI9BeaGDWjNmHaXS08hpYErnzGevDBkUQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(131, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 132 to advance one char, reached only after the expected char matched.
         */
        private static void expectMove(Parser parser, int value) {
            Linkage linked = Linkage.cells.get(132);
            if (linked == null) {
                try {
                    linked = Linkage.keep(132,
                            Linkage.site(fieldSetBootstrap(), MethodHandles.lookup(), "p", parserIntToVoid(), Parser.class,
                            "3:USMI_KhdazZlUop64SYyYdw1w7_ZuE28PWDqtkPxsug",
                            "3:GL1_BXmvqZuM3yNIH3JMwtNi9OOKH3esKbQqBlQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(132, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(parser, value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 133 and gives the offset to which m181 adds one.
         */
        private static int expectIndexNext(Parser parser) {
            Linkage linked = Linkage.cells.get(133);
            if (linked == null) {
                try {
                    linked = Linkage.keep(133,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:lK0Pk58e10IjwfPz0t4oiPfeIGZIUgNxABqMtZaGGvs",
                            "3:6n0e8ZGBQ_gvOGvQHpE_UhNx31bjvvPDcRX2aM8", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(133, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Uses cell 134 for a two-argument concat site of type (char,int)String, combining the
         * expected char and the offset into one message.
         */
        private static String expectMessage(char expected, int index) {
            Linkage linked = Linkage.cells.get(134);
            if (linked == null) {
                try {
                    linked = Linkage.keep(134,
                            Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", charIntToString(),
                            "3:7coUO85zdMndRbkDD417MjeTko661Ez_51IqYyWTOQMKuIHOav78BNENXH-E"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(134, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(expected, index);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * The type for expectMessage: a primitive char and int, in that order, returning a String.
         */
        private static MethodType charIntToString() {
            Class<?>[] parameters = {char.class, int.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Uses cell 135, the last slot in Linkage.cells, for the offset reported when the expected
         * char is missing.
         */
        private static int expectErrorIndex(Parser parser) {
            Linkage linked = Linkage.cells.get(135);
            if (linked == null) {
                try {
                    linked = Linkage.keep(135,
                            Linkage.site(fieldGetBootstrap(), MethodHandles.lookup(), "f", parserToInt(), Parser.class,
                            "3:mgCOaUQz0TZij-n1km1iJVbw1kRevSos7C9M0sscMtk",
                            "3:y8JvspwEHYxb5RfhsOrFhUIAHrPW8inNZy_386M", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(135, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(parser);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }
    }

    // Lazily linked call sites and handles, one cell per site; a linkage failure is kept and rethrown on every use.
    private static final class Linkage {
        /**
         * Holds one slot per linked site, indexed 0 to 135 by the helper that owns it. A new site
         * needs its own unused index and a larger array, since two helpers sharing an index would
         * receive each other's site or error.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(136);
        /**
         * The linked object: a CallSite for sites and a MethodHandle for bootstrap handles.
         * Callers cast it back to the type they stored.
         */
        final Object value;
        /**
         * When set, get throws it, so the entry stands for a permanent failure.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes the first result for a cell. compareAndSet succeeds only while the cell is
         * still null, and the cell is read again afterwards, so a thread that lost the race
         * returns the winner's entry and discards its own. Failures are stored the same way, so
         * once an error wins a cell, that site fails on every later call as long as the class is
         * loaded.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the stored LinkageError object itself, so repeated calls see the same error with
         * its original stack trace.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap with the given arguments and checks the result. It must be a CallSite
         * whose target type equals arguments[2], the site type every caller passes third after the
         * lookup and name. Errors pass through unchanged, so keep's callers can catch and store a
         * LinkageError. Other throwables, including the ClassCastException and
         * WrongMethodTypeException raised here, are wrapped in BootstrapMethodError, which is
         * itself a LinkageError. An Error that is not a LinkageError escapes the caller's catch
         * and is not stored.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments adapts the argument array to the bootstrap's parameter list,
                // boxing or casting each value where the handle's type requires.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // MethodType.equals compares return and parameter types exactly, so a target typed
                // (Parser)Object is rejected for a (Parser)String site.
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

        /**
         * Runs a bootstrap that must take at least two parameters, the first being a Lookup, then
         * converts its result to the Class given as arguments[2] through an identity handle. For a
         * primitive class such as int, a boxed Integer result is accepted and any incompatible
         * result fails the conversion. Errors pass through and other throwables are wrapped in
         * BootstrapMethodError, as in site.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective exception into a LinkageError that keep can store. A cause that is
         * already a LinkageError is returned as is. Otherwise IllegalAccessException becomes
         * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
         * NoSuchFieldException becomes NoSuchFieldError, and anything else becomes
         * IncompatibleClassChangeError. The new error keeps the message and chains the original
         * cause, or the exception itself when there is no cause.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchanged without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Because T is erased, this cast is unchecked and does nothing at run time, and the
            // compiler infers T as RuntimeException at each call, so checked exceptions need no
            // throws clause. The RuntimeException return type lets callers write throw
            // Linkage.pass(x), which tells the compiler the statement never completes normally.
            throw (T) thrown;
        }
    }
}
