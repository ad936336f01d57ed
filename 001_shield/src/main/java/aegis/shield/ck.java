/*
 * Checks a token of the form payload.signature against a map of public keys, an expected issuer
 * and audience, and a time window, and returns the accepted payload, claims, expiry and key id as
 * a Lease. It also builds that key map from raw key entries and parses JSON text into a map. Byte
 * conversion, parsing, claim reads, the signature check and message text are each reached through
 * a private site$ method. That method links a CallSite once through a bootstrap handle on c or i
 * and then calls its target with invokeExact. Each linked object, or the LinkageError met while
 * linking, sits in its own slot of the shared Linkage$.cells array, and the first stored result
 * per slot is reused by every later call.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Only static members: the public entry points are m792, m104, m478 and m74, plus the nested Lease
 * record; everything else is private linkage plumbing behind them.
 */
public final class ck {

    /**
     * Private and empty so no instance can be made; nothing here needs object state.
     */
    private ck() {}

    // Splits the token at the first '.', verifies the signature with the key named in the payload and checks its claims.
    public static Lease m792(
            String token,
            Map<String, PublicKey> keys,
            String expectedIssuer,
            String expectedAudience,
            long nowSeconds,
            long clockSkewSeconds
    ) throws GeneralSecurityException {
        // A null, empty or whitespace-only token is rejected before any parsing; the exception
        // message is joined from two pieces fetched through site$38 and site$37.
        if (token == null || token.isBlank()) {
            throw new IllegalArgumentException(site$38().concat(site$37()));
        }
        // Only the first '.' splits the token, so any later dots stay in the signature part: for
        // "a.b.c", dot is 1, the payload text is "a" and the signature text is "b.c".
        int dot = token.indexOf('.');
        // Rejects a token with no dot (indexOf gives -1), a dot at index 0 (empty payload) and a
        // dot as the last character (empty signature); "a.b" passes with dot 1 and length 3, since
        // 1 is not 0 and not 3 - 1.
        if (dot <= 0 || dot == token.length() - 1) {
            throw new IllegalArgumentException(site$36().concat(site$35()));
        }
        // Both halves become bytes through call sites linked with owner ce and the
        // String-to-byte[] type of type$1. They sit in different cells (0 and 2), so each links on
        // its own first use.
        byte[] payload = site$0(token.substring(0, dot));
        byte[] signature = site$1(token.substring(dot + 1));
        // The payload bytes are read as UTF-8 text, passed through site$3 (String to Object) and
        // then site$2 (Object to Map). The claims therefore exist before the signature is checked,
        // and they supply the key id used to pick the key.
        Map<String, Object> claims = site$2(site$3(new String(payload, StandardCharsets.UTF_8)));
        // The claim name for the key id comes from site$5 and the read itself from site$4; both
        // sites link on first use and keep their result.
        String keyId = site$4(claims, site$5());
        // Lookup in the caller's map. An id the map does not hold gives null and ends the check
        // with an IllegalArgumentException whose text site$6 builds from that id.
        PublicKey publicKey = keys.get(keyId);
        if (publicKey == null) {
            throw new IllegalArgumentException(site$6(keyId));
        }
        // The signature is checked over the raw payload bytes, not the decoded text, using the key
        // found above. A false result becomes a GeneralSecurityException, while any exception
        // thrown inside the check reaches the caller unchanged through Linkage$.pass.
        if (!site$7(publicKey, payload, signature)) {
            throw new GeneralSecurityException(site$9().concat(site$8()));
        }
        // The version is read as a long, with 0L passed as the third argument. Only exactly 1 is
        // accepted, so a result of 0 or 2 fails with a message that site$12 builds from the value.
        long version = site$10(claims, site$11(), 0L);
        if (version != 1L) {
            throw new IllegalArgumentException(site$12(version));
        }
        // The issuer claim name is joined from three pieces, in the order site$16, site$15,
        // site$14, before the read. equals is called on the caller's value, so a null
        // expectedIssuer throws NullPointerException, while a null claim simply fails the match.
        String issuer = site$13(claims, site$16().concat(site$15()).concat(site$14()));
        if (!expectedIssuer.equals(issuer)) {
            throw new IllegalArgumentException(site$18().concat(site$17()));
        }
        // Audience is matched like the issuer: exact, case-sensitive String equality against the
        // caller's value, with a name from a single piece.
        String audience = site$19(claims, site$20());
        if (!expectedAudience.equals(audience)) {
            throw new IllegalArgumentException(site$23().concat(site$22()).concat(site$21()));
        }
        // Both times are read as longs with 0L passed as the fallback, and they are compared in
        // whatever unit nowSeconds uses. Both reads happen before either check, so a failed expiry
        // is reported ahead of a failed not-before.
        long notBefore = site$24(claims, site$26().concat(site$25()), 0L);
        long expiredAt = site$27(claims, site$29().concat(site$28()), 0L);
        // Expiry gets no skew allowance and its boundary counts as expired: with nowSeconds 1000,
        // expiredAt 1000 is rejected and 1001 passes.
        if (expiredAt <= nowSeconds) {
            throw new IllegalArgumentException(site$32().concat(site$31()).concat(site$30()));
        }
        // Only the not-before time gets the skew. With nowSeconds 1000 and clockSkewSeconds 30,
        // notBefore 1030 passes and 1031 is rejected, and a notBefore of 0 passes whenever now
        // plus skew is not negative.
        if (notBefore > nowSeconds + clockSkewSeconds) {
            throw new IllegalArgumentException(site$34().concat(site$33()));
        }
        // The payload bytes are decoded a second time for f0. The array stored as f2 is the same
        // one read above, passed without a copy, and f3 and f4 receive expiredAt and the key id.
        return new Lease(new String(payload, StandardCharsets.UTF_8), claims, payload, expiredAt, keyId);
    }

    /**
     * Decodes standard Base64 (not the URL-safe alphabet) into X.509 SubjectPublicKeyInfo bytes
     * and builds a PublicKey for the algorithm named by site$39. Malformed Base64 throws
     * IllegalArgumentException from the decoder. Bytes the KeyFactory cannot read throw
     * InvalidKeySpecException, which is a GeneralSecurityException.
     */
    public static PublicKey m104(String publicKeyBase64) throws GeneralSecurityException {
        byte[] keyBytes = Base64.getDecoder().decode(publicKeyBase64);
        return KeyFactory.getInstance(site$39()).generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * Builds the map that m792 takes, in list order; a LinkedHashMap keeps that order when the map
     * is iterated.
     */
    public static Map<String, PublicKey> m478(List<Object> rawKeys) throws GeneralSecurityException {
        Map<String, PublicKey> keys = new LinkedHashMap<>();
        for (Object rawKey : rawKeys) {
            // Each raw entry is turned into a map through site$40, then its id and key text are
            // read with names from site$42 and from site$45 joined with site$44.
            Map<String, Object> item = site$40(rawKey);
            String keyId = site$41(item, site$42());
            String key = site$43(item, site$45().concat(site$44()));
            // Entries missing either value are skipped rather than failing the load. A repeated id
            // replaces the earlier key but keeps the first id's position, because re-putting into
            // a LinkedHashMap keeps the original insertion order. An exception from converting one
            // key text ends the whole call and discards the entries gathered so far.
            if (keyId != null && key != null) {
                keys.put(keyId, site$46(key));
            }
        }
        return keys;
    }

    /**
     * Parses JSON text in the same two steps m792 uses for claims, String to Object and then
     * Object to Map. It goes through its own cells (51, then 50), so it links independently of
     * m792's sites.
     */
    public static Map<String, Object> m74(String json) {
        return site$47(site$48(json));
    }

    /**
     * Shape shared by every site$ method: read the cell, and if it is empty build the call site
     * through Linkage$.site and store it with keep, or store the LinkageError instead; then call
     * the target with invokeExact. The cast and argument types must match type$1 exactly, or
     * invokeExact throws WrongMethodTypeException. Cell 0, owner ce, converts the payload text.
     */
    private static byte[] site$0(String p0) {
        // A null cell means no link has been stored yet. Two threads may both link here, but keep
        // hands each of them whichever result was stored first.
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // Arguments are the lookup, the name "m", the call type, the owner class, a string
                // constant, the call type again and i.class, lining up with the seven parameters
                // of type$0 that handle$0 expects.
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$1(), ce.class,
                        "3:h7o9Xr1CvvhvEhUqO-bjA6gvIPhqTjfwmkdHC8PpADs", type$1(), i.class), null);
            } catch (LinkageError error) {
                // Storing the error means a failed link is never retried: every later call gets
                // the same LinkageError rethrown from get().
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // get() rethrows a stored error before the cast. getTarget is read on every call, so
            // the current target of the call site is the one invoked.
            return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked GeneralSecurityException from the target, is
            // rethrown as it is. pass never returns; the throw keyword only satisfies the
            // compiler.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the bootstrap for every "m" site: the static method c.m651 found with type$0. A
     * missing or inaccessible method is mapped to the matching LinkageError by failure and stored
     * like any other link error.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(c.class, "m651", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        // Returns the stored handle or rethrows the stored error. Each "m" site calls this during
        // its own first link, so a bootstrap failure shows up in every such site.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature for "m" sites: lookup, name, call type, owner class, a String, a
     * MethodType and a Class, returning a CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Call type of the two byte-conversion sites: one String in, byte[] out.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(byte[].class, parameters);
    }

    /**
     * Cell 2: same shape and owner as site$0 but with its own string constant; m792 uses it for
     * the signature text.
     */
    private static byte[] site$1(String p0) {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$1(), ce.class,
                        "3:GNxyfjfp5uxHLTPtLREk2DpNTLSE7CXmydR8hl3mfpY", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 3: Object to raw Map, owner ci. m792 assigns the raw Map to Map<String, Object> without
     * a type check.
     */
    private static Map site$2(Object p0) {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$2(), ci.class,
                        "3:Kedee5zurfz2i2MMrVg9bZbmEe21UVNXCEoo6P9NpA", type$2(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One Object in, Map out; shared by site$2, site$40 and site$47.
     */
    private static MethodType type$2() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Map.class, parameters);
    }

    /**
     * Cell 4: String to Object, owner ci; its result goes straight into site$2.
     */
    private static Object site$3(String p0) {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$3(), ci.class,
                        "3:4L8NdOSe7r73d-vR-HjaR6BO_K-PAy214YTOvJiiERw", type$3(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One String in, Object out; shared by site$3 and site$48.
     */
    private static MethodType type$3() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 5: reads one named value from a map-like object as a String. The same type$4 shape
     * serves site$13, site$19, site$41 and site$43, each with its own cell and constant.
     */
    private static String site$4(Object p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$4(), ci.class,
                        "3:1GY7qjWPXCcnFlJ2ikSsqAaG6UBkHIPmXiL8s4lILhg", type$4(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Parameter order is the object being read, then the name; the result is a String.
     */
    private static MethodType type$4() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 6: a no-argument String site built by i.site under the name "s" with one string
     * constant; m792 uses it for the key-id claim name.
     */
    private static String site$5() {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:1K4d6Hfy-O2ozivBy7AqiB9txYsHPyivZcezy3ZEflDOBQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            // invokeExact with no arguments needs a target of exactly type ()String, which
            // Linkage$.site has already checked against type$6.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 7 holds the static method i.site, the bootstrap shared by every "s" site in this file.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7, MethodHandles.lookup().findStatic(i.class, "site", type$5()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(7, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, name, call type and one String, returning a CallSite, matching the four arguments
     * each "s" site passes.
     */
    private static MethodType type$5() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Empty parameter list: "s" sites take nothing and return a String.
     */
    private static MethodType type$6() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 8: a one-argument text site built by i.concat under the name makeConcatWithConstants;
     * m792 uses it to form the unknown-key message from the key id.
     */
    private static String site$6(String p0) {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "makeConcatWithConstants", type$8(),
                        "3:oC0sd9bcwV--_C4uqjJ4vTVizD_phovahi6gJOKTPAZRgXe-RNRvoFNjZLZJZjs8mRfyzcLNbyQLJbVIPr1G1Q"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 9 holds the static method i.concat, the bootstrap for both message-building sites,
     * site$6 and site$12.
     */
    private static MethodHandle handle$2() {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9, MethodHandles.lookup().findStatic(i.class, "concat", type$7()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(9, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap type for text sites: lookup, name, call type, a String, then an Object[] as the
     * last parameter.
     */
    private static MethodType type$7() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
                Object[].class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Call type of site$6: one String in, one String out.
     */
    private static MethodType type$8() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 10: PublicKey, byte[], byte[] to boolean, owner ce. m792 passes the key, the payload
     * bytes and the signature bytes in that order.
     */
    private static boolean site$7(PublicKey p0, byte[] p1, byte[] p2) {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$9(), ce.class,
                        "3:vztrQWJuIpcKuaWR0JxXc8V2rcr_uKblQsoyGV6KYAE", type$9(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            // The cast to the primitive boolean is what lets invokeExact see a boolean return; a
            // cast to Boolean would describe a different type and fail.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Key, payload bytes, signature bytes in, boolean out.
     */
    private static MethodType type$9() {
        Class<?>[] parameters = {PublicKey.class, byte[].class, byte[].class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 11: second piece of the failed-signature message; site$9 supplies the first.
     */
    private static String site$8() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:tCfblsUN0FoOpXzOm-XBoGi5akUnRcy9TW9doyLKGnBNYp5sYA191qZ60SWz8Q"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 12: first piece of the failed-signature message.
     */
    private static String site$9() {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:DVRzzGTAp2qKTHvH9R6W-5n9Ge4TA0mdN3QgqvU0TyFN_YCX"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 13: reads a named value as a long, with a long fallback supplied by the caller. The
     * same type$10 shape serves the version, not-before and expiry reads in cells 13, 27 and 30.
     */
    private static long site$10(Object p0, String p1, long p2) {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$10(), ci.class,
                        "3:-Qn2fQdep5VbvY45JKhlDwoZ4c5Tan8Yg0wO_XD3_T4", type$10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Object, String and long in, long out; the long fallback travels unboxed.
     */
    private static MethodType type$10() {
        Class<?>[] parameters = {Object.class, String.class, long.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Cell 14: the version claim name.
     */
    private static String site$11() {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:yF4uo7435bIlAvT9HSIXPI14plVLgf_fHgZrqgw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 15: builds the bad-version message from the long value. Its type$11 keeps the value as
     * a primitive long all the way into the call.
     */
    private static String site$12(long p0) {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "makeConcatWithConstants", type$11(),
                        "3:LbHRuZgDychuImfuvHOwF-s6IGYmJHQhUCG4wTmo8Fy1EV_plbBKzVnAsAhIzQZijhrKXqb_dQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One long in, String out.
     */
    private static MethodType type$11() {
        Class<?>[] parameters = {long.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 16: reads the issuer claim as a String.
     */
    private static String site$13(Object p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$4(), ci.class,
                        "3:I3sTKrNdmExwSAc0Hxt9eSIYYUe4T_cms-7XMOYNez0", type$4(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 17: last of the three pieces of the issuer claim name.
     */
    private static String site$14() {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:SUNdwntLTF1-alr_ZLHPWVMPj1uyyVjzaQ1DmNKhCIyBo6IWJPUg"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 18: middle piece of the issuer claim name.
     */
    private static String site$15() {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:TL8_1onpcZ4psX-9-c4z9UlzCxrXjvLOtO-2RDRaLg"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 19: first piece of the issuer claim name.
     */
    private static String site$16() {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:meGMkDiToqjcs7KZhHpy7Tp42JjP3EZ-G-5rp3mTfA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 20: second half of the issuer-mismatch message.
     */
    private static String site$17() {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:HifgywUwvyumwNm7-9jzHkt7BnZ6mnyhOPfwV0yaYg3NuXhkMwouD22rpddPumSZMQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 21: first half of the issuer-mismatch message.
     */
    private static String site$18() {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:6kQxSSPay7D3rPbx2alNpEcH5_zKtOOj0jA3dnKMrgQx3PMTHIsi4U6q0o1tA1r4"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 22: reads the audience claim as a String.
     */
    private static String site$19(Object p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$4(), ci.class,
                        "3:PCZUKrbG8WlH4EzYwHL-vSjWJ8eMdBsYTNMRFOZ-r8o", type$4(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 23: the audience claim name, fetched as a single piece, unlike the issuer name.
     */
    private static String site$20() {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:G3NOWrXvCNZv4uWzodwUpG185OqFST3Fx11UbdfsWqJ--sA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 24: last of three pieces of the audience-mismatch message.
     */
    private static String site$21() {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage$.keep(24,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:U7K5Y5nZJ7hvizpdOI1gHLtLHgE-kCGIeFUvLbRLM8tWucxB"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 25: middle piece of the audience-mismatch message.
     */
    private static String site$22() {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:ZBqNOG-Od5Bsx9TERX8KTwYczTpx-QyK9Ksg2jIw9uKmuOyvd50_O8q1EgdoPkmb"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 26: first piece of the audience-mismatch message.
     */
    private static String site$23() {
        Linkage$ linked = Linkage$.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage$.keep(26,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:BG5k8ObhYkINIpyECxzAUEefQhtQLsn1oSTLcc4StkA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(26, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 27: reads the not-before time as a long.
     */
    private static long site$24(Object p0, String p1, long p2) {
        Linkage$ linked = Linkage$.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage$.keep(27,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$10(), ci.class,
                        "3:DexzoMZ46tD1zfxvclFlgPPe_hpMZYbSdRtLnylbcsY", type$10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(27, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 28: second half of the not-before claim name.
     */
    private static String site$25() {
        Linkage$ linked = Linkage$.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage$.keep(28,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:ho5DJ_Dbdgd-iK9B-2gzwJMc5cVQ_KNBAe9enFLe4ZU"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(28, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 29: first half of the not-before claim name.
     */
    private static String site$26() {
        Linkage$ linked = Linkage$.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage$.keep(29,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:SGZN3zWMwB67cJk1sJ7IM30TXvjBUZZHp3XNAhCiy_Ww"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(29, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 30: reads the expiry time as a long; its value becomes f3 of the Lease.
     */
    private static long site$27(Object p0, String p1, long p2) {
        Linkage$ linked = Linkage$.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage$.keep(30,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$10(), ci.class,
                        "3:8IBzm5GklZbO7hZaC0G2Zf6EK-1OEaXc9NRuRXq2cxM", type$10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(30, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 31: second half of the expiry claim name.
     */
    private static String site$28() {
        Linkage$ linked = Linkage$.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage$.keep(31,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:EISP7KYoN4SICtolx6Mn-R7yJAWdN49m9sw3wZyeSFw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(31, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 32: first half of the expiry claim name.
     */
    private static String site$29() {
        Linkage$ linked = Linkage$.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage$.keep(32,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:H3mj45UnatdJozBHi1w2T3Z9GMr7O02bBYJDL9QnCONbng"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(32, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 33: last of three pieces of the expired-token message.
     */
    private static String site$30() {
        Linkage$ linked = Linkage$.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage$.keep(33,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:Jw-eS8eslhnhdoLa0Ln7a30vtOW_-P_-UminsRKrXQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(33, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 34: middle piece of the expired-token message.
     */
    private static String site$31() {
        Linkage$ linked = Linkage$.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage$.keep(34,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:XOHzgRzBkIGqcpLNFhglzEs4_pPanWld36sGjcmx"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(34, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 35: first piece of the expired-token message.
     */
    private static String site$32() {
        Linkage$ linked = Linkage$.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage$.keep(35,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:BnPkiMsuKDDc8QrrIzirnZpr-ung5sUYLzj5k-yh_VhtQMQWzR8cNA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(35, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 36: second half of the not-yet-valid message.
     */
    private static String site$33() {
        Linkage$ linked = Linkage$.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage$.keep(36,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:Oci3NkcKRCiqaMQBdI3h_hG9-CeXRFbIILRSp7CCR3NNqyLLP_dM1gh2"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(36, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 37: first half of the not-yet-valid message.
     */
    private static String site$34() {
        Linkage$ linked = Linkage$.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage$.keep(37,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:6l0j08YAZ1mHDcwu6FHGeJ-XS2N4lDeQeOK-6msn3geBppJX9hJjxy3pgSI"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(37, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 38: second half of the message for a token without a usable dot.
     */
    private static String site$35() {
        Linkage$ linked = Linkage$.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage$.keep(38,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:RknbGgFC1yR9cf9niuHAz-hoZnX-igxjj0QyVYJw48s3UtAMqLzOlq87s8WXXq69Vi7V"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(38, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 39: first half of that message.
     */
    private static String site$36() {
        Linkage$ linked = Linkage$.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage$.keep(39,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:RrTx74P8lhtAYYyGgvlUXKkKzC4c2o2_BYyQkxznoXYGTW88"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(39, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 40: second half of the message for a null or blank token.
     */
    private static String site$37() {
        Linkage$ linked = Linkage$.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage$.keep(40,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:Ol6cXXmUT6hb281hjB5DhENCHxa2zrs3Z9TWlxFUN1TByq4sPg"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(40, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 41: first half of that message; since it is the first call made by m792, a blank token
     * still links this site before failing.
     */
    private static String site$38() {
        Linkage$ linked = Linkage$.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage$.keep(41,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:9_uDn3Gri7NZA7wtKgoOzlLfiB80Q9scOQ1Bxu3_"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(41, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 42: the algorithm name handed to KeyFactory.getInstance in m104. A name no installed
     * provider supports makes getInstance throw NoSuchAlgorithmException.
     */
    private static String site$39() {
        Linkage$ linked = Linkage$.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage$.keep(42,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:ckauVurTQcigsdMS1R-NaOA26RXOHCI7SZaVTzRQBIrvnI0"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(42, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 43: turns one raw entry from m478's list into a Map.
     */
    private static Map site$40(Object p0) {
        Linkage$ linked = Linkage$.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage$.keep(43,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$2(), ci.class,
                        "3:pelqa0FOqktyfhAkixvGVSGujSv7CYRQwsMjXmn-1Q", type$2(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(43, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 44: reads the entry's id as a String.
     */
    private static String site$41(Object p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage$.keep(44,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$4(), ci.class,
                        "3:yhR15td0gGG79gPF0P1lo48Ovj3TRcLMoVcVVWgidPk", type$4(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(44, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 45: the field name used for the entry's id.
     */
    private static String site$42() {
        Linkage$ linked = Linkage$.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage$.keep(45,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:WevGel3FnkUIGLIu-WdmqMMAMiB9vpyPMHVmVMk8762jig"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(45, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 46: reads the entry's key text as a String.
     */
    private static String site$43(Object p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage$.keep(46,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$4(), ci.class,
                        "3:c73O5-11sr4YkxXOZc1NsFWBp5K7TeJzl6DMxAP5fRs", type$4(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(46, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 47: second half of the key-text field name.
     */
    private static String site$44() {
        Linkage$ linked = Linkage$.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage$.keep(47,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:HEW8GGDqCpbbFefLxA9koFNHSsVDmiJnhcpvmEtOyNmhLA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(47, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 48: first half of the key-text field name.
     */
    private static String site$45() {
        Linkage$ linked = Linkage$.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage$.keep(48,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "s", type$6(),
                        "3:K4Ec_L3HpkTW10B_lk1cJTI2KOnGsoy-JnEn1-MwjXo"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(48, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 49: String to PublicKey, linked with this class as owner. An exception from its target
     * ends m478 unchanged.
     */
    private static PublicKey site$46(String p0) {
        Linkage$ linked = Linkage$.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage$.keep(49,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$12(), ck.class,
                        "3:H7RpQ1T25vp4DQGPi20c3dlxp_r0mZ4vYBdUfIC4vqE", type$12(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(49, null, error);
            }
        }
        try {
            return (PublicKey) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One String in, PublicKey out.
     */
    private static MethodType type$12() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(PublicKey.class, parameters);
    }

    /**
     * Cell 50: Object to Map for m74, applied second.
     */
    private static Map site$47(Object p0) {
        Linkage$ linked = Linkage$.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage$.keep(50,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$2(), ci.class,
                        "3:JjdCDFnlhzfvQ9__ZqU1e0EtPUug29TarLGNRSkCDw", type$2(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(50, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 51: String to Object for m74, applied first to the JSON text.
     */
    private static Object site$48(String p0) {
        Linkage$ linked = Linkage$.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage$.keep(51,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "m", type$3(), ci.class,
                        "3:0rfkHvmYBmkIc42yvLzmKscwSLavxDHuuwNYs6KIkYo", type$3(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(51, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Result of a successful m792: f0 holds the payload text, f1 the claims, f2 the payload bytes,
     * f3 the expiry read from the claims and f4 the key id. The record stores the values as given.
     * Its equals and its five accessors all go through call sites stored in Linkage$.cells, cells
     * 52 to 64.
     */
    public record Lease(
            String f0,
            Map<String, Object> f1,
            byte[] f2,
            long f3,
            String f4
    ) {
        /**
         * Links ObjectMethods.bootstrap for "equals" with getters of all five fields. Reference
         * components are compared with Objects.equals, so two Leases whose f2 arrays hold equal
         * bytes but are distinct arrays are not equal. A null argument gives false.
         */
        @Override
        public final boolean equals(Object o) {
            return site$49(this, o);
        }

        /**
         * Returns what the call site in cell 59 yields for this record rather than reading the
         * field directly.
         */
        public String f0() {
            return site$50(this);
        }

        /**
         * Goes through the call site in cell 61.
         */
        public Map<String, Object> f1() {
            return site$51(this);
        }

        /**
         * Goes through the call site in cell 62; nothing here copies the array.
         */
        public byte[] f2() {
            return site$52(this);
        }

        /**
         * Goes through the call site in cell 63, typed as a primitive long.
         */
        public long f3() {
            return site$53(this);
        }

        /**
         * Goes through the call site in cell 64.
         */
        public String f4() {
            return site$54(this);
        }

        /**
         * Cell 52: the equals site. The names string lists f0 to f4 in the same order as the five
         * getter handles, which ObjectMethods.bootstrap pairs by position. A LinkageError from any
         * getter is caught here and stored in cell 52 as well.
         */
        private static boolean site$49(Lease p0, Object p1) {
            Linkage$ linked = Linkage$.cells.get(52);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(52,
                            Linkage$.site(handle$3(), MethodHandles.lookup(), "equals", type$14(), Lease.class,
                            "f0;f1;f2;f3;f4", handle$4(), handle$5(), handle$6(), handle$7(), handle$8()), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(52, null, error);
                }
            }
            try {
                // The types passed must be exactly Lease and Object with a boolean result,
                // matching type$14.
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Cell 53: ObjectMethods.bootstrap found with type$13. findStatic gives a variable-arity
         * handle for that varargs method, so invokeWithArguments gathers the five trailing getter
         * handles into its MethodHandle[] parameter.
         */
        private static MethodHandle handle$3() {
            Linkage$ linked = Linkage$.cells.get(53);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(53,
                            MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", type$13()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(53, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(53, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Declared type of ObjectMethods.bootstrap. It returns Object because it yields a CallSite
         * when given a MethodType and a MethodHandle otherwise; Linkage$.site accepts only the
         * CallSite case.
         */
        private static MethodType type$13() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class,
                    String.class, MethodHandle[].class};
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * Lease and Object in, boolean out, the call type given to the equals bootstrap.
         */
        private static MethodType type$14() {
            Class<?>[] parameters = {Lease.class, Object.class};
            return MethodType.methodType(boolean.class, parameters);
        }

        /**
         * Cells 54 to 58 hold getters for f0 to f4. The lookup is made inside Lease, which gives
         * it access to the record's private fields; this one reads f0 as a String.
         */
        private static MethodHandle handle$4() {
            Linkage$ linked = Linkage$.cells.get(54);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(54, MethodHandles.lookup().findGetter(Lease.class, "f0", String.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(54, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(54, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Getter for f1 in cell 55, typed as raw Map to match the erased field type.
         */
        private static MethodHandle handle$5() {
            Linkage$ linked = Linkage$.cells.get(55);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(55, MethodHandles.lookup().findGetter(Lease.class, "f1", Map.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(55, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(55, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Getter for f2 in cell 56, typed as byte[].
         */
        private static MethodHandle handle$6() {
            Linkage$ linked = Linkage$.cells.get(56);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(56, MethodHandles.lookup().findGetter(Lease.class, "f2", byte[].class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(56, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(56, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Getter for f3 in cell 57, typed as the primitive long.
         */
        private static MethodHandle handle$7() {
            Linkage$ linked = Linkage$.cells.get(57);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(57, MethodHandles.lookup().findGetter(Lease.class, "f3", long.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(57, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(57, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Getter for f4 in cell 58, typed as String.
         */
        private static MethodHandle handle$8() {
            Linkage$ linked = Linkage$.cells.get(58);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(58, MethodHandles.lookup().findGetter(Lease.class, "f4", String.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(58, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(58, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Cell 59: accessor site for f0, built by c.m211 with the name "f", owner Lease, two
         * string constants and i.class, seven arguments in all.
         */
        private static String site$50(Lease p0) {
            Linkage$ linked = Linkage$.cells.get(59);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(59,
                            Linkage$.site(handle$9(), MethodHandles.lookup(), "f", type$16(), Lease.class,
                            "3:bNF2UjggqkURaCOoKD59SbaQjyhjtzZOkYjTpZiH",
                            "3:1rDrS6ZbZuV5gST__97lNHPi1h89JUSCxS3UtA9VtSQ3IZwv-dZnsPq0jcYQvw", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(59, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Cell 60 holds the static method c.m211, the bootstrap for all five accessor sites.
         */
        private static MethodHandle handle$9() {
            Linkage$ linked = Linkage$.cells.get(60);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(60, MethodHandles.lookup().findStatic(c.class, "m211", type$15()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(60, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(60, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Lookup, name, call type, a Class, two Strings and a Class, returning a CallSite,
         * matching the seven arguments each accessor site passes.
         */
        private static MethodType type$15() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
                    String.class, String.class, Class.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * Lease in, String out; shared by the f0 and f4 accessor sites.
         */
        private static MethodType type$16() {
            Class<?>[] parameters = {Lease.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Cell 61: accessor site for f1.
         */
        private static Map site$51(Lease p0) {
            Linkage$ linked = Linkage$.cells.get(61);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(61,
                            Linkage$.site(handle$9(), MethodHandles.lookup(), "f", type$17(), Lease.class,
                            "3:hHX0gkkCs62phP5HqYaDfbflLtJo0i5ZLq8BX1VQ",
                            "3:h4rmqOFmTwt6lsk2D79dOe3BjVWQW6NPocXF68pjDzuCQsA-sXd9mRbzqg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(61, null, error);
                }
            }
            try {
                return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Lease in, Map out.
         */
        private static MethodType type$17() {
            Class<?>[] parameters = {Lease.class};
            return MethodType.methodType(Map.class, parameters);
        }

        /**
         * Cell 62: accessor site for f2.
         */
        private static byte[] site$52(Lease p0) {
            Linkage$ linked = Linkage$.cells.get(62);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(62,
                            Linkage$.site(handle$9(), MethodHandles.lookup(), "f", type$18(), Lease.class,
                            "3:pnS3oMbYQxIrUNVgjxkaAenB3sHEJKWygMdzKe_2", "3:h0kTmkFVXjWmSyu4sDnQkUJP2smA57SCaiUsseBV",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(62, null, error);
                }
            }
            try {
                return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Lease in, byte[] out.
         */
        private static MethodType type$18() {
            Class<?>[] parameters = {Lease.class};
            return MethodType.methodType(byte[].class, parameters);
        }

        /**
         * Cell 63: accessor site for f3.
         */
        private static long site$53(Lease p0) {
            Linkage$ linked = Linkage$.cells.get(63);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(63,
                            Linkage$.site(handle$9(), MethodHandles.lookup(), "f", type$19(), Lease.class,
                            "3:xSXYVOShI5P2gIPfuwBTF35eYgwVt045yKCOmk1k", "3:yO0hN_ECxkN7ZRHFG33EFuYLsMjlfjM8ugzkQ1o",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(63, null, error);
                }
            }
            try {
                return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Lease in, primitive long out.
         */
        private static MethodType type$19() {
            Class<?>[] parameters = {Lease.class};
            return MethodType.methodType(long.class, parameters);
        }

        /**
         * Cell 64: accessor site for f4, the highest index in use, which is why the cell array has
         * 65 slots.
         */
        private static String site$54(Lease p0) {
            Linkage$ linked = Linkage$.cells.get(64);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(64,
                            Linkage$.site(handle$9(), MethodHandles.lookup(), "f", type$16(), Lease.class,
                            "3:V2-Sap7iUkREG0Jo-CJe8Se_iwE6fPl4cQsi7Nla",
                            "3:T-eN1sxJafuirqaMRUuoT3cy0M5SSuoYF71FeABuOtIRxWANSANOLW6Ip8AnFw", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(64, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }
    }

    // Caches linked call sites and method handles (or the linkage error) per cell, first writer wins.
    private static final class Linkage$ {
        /**
         * Indices 0 to 64, each owned by exactly one method of ck or Lease. A new site or handle
         * needs an unused index and a larger array, and sharing an index would hand one site
         * another's target or error.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(65);
        /**
         * Holds the linked CallSite or MethodHandle; it is null whenever error is set, because
         * every caller passes a null value together with an error.
         */
        final Object value;
        final LinkageError error;

        /**
         * Plain immutable holder; both fields are final, so a stored instance is never changed
         * after publication.
         */
        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a result only if the slot is still empty, then returns whatever the slot
         * holds. A thread that lost the race drops its own value or error and uses the winner's
         * instead.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the stored error on every call, so all callers of a failed slot see the same
         * LinkageError instance.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap with arguments ordered lookup, name, call type, then static arguments,
         * so arguments[2] is the expected call type.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap result that is not a CallSite raises ClassCastException, which the
                // catch below wraps.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target type must equal the requested type exactly, because every caller uses
                // invokeExact with that type; a mismatch raises WrongMethodTypeException, which is
                // wrapped as well.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors, including LinkageError and BootstrapMethodError, pass through unwrapped.
                // Any other throwable becomes a BootstrapMethodError, which the site$ callers
                // catch as a LinkageError and store.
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
         * Maps a reflective lookup failure to a LinkageError. A cause that is already a
         * LinkageError is returned as is. Otherwise IllegalAccessException becomes
         * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
         * NoSuchFieldException becomes NoSuchFieldError, and anything else becomes
         * IncompatibleClassChangeError, each keeping the message.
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
            // The new error's cause is the original cause when there is one, else the exception
            // itself. initCause succeeds because the error was just built without a cause.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchecked.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so no check runs and a checked exception leaves without
            // being declared. The RuntimeException return type lets callers write throw pass(...)
            // so the compiler sees every path end.
            throw (T) thrown;
        }
    }
}
