/*
 * Turns Base64 text into a string by XORing each decoded byte with a repeating key and reading the
 * bytes as UTF-8. Results are cached by input, so each distinct string is decoded once.
 */
package dev.tallatra.aegishider;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ConcurrentHashMap;

public final class StringDecoder {
    private static final byte[] xorKey = new byte[0];
    private static final ConcurrentHashMap<String, String> decodeCache = new ConcurrentHashMap<>();

    public static String decode2(String encoded) {
        // Null and empty inputs are returned unchanged and never reach the cache, which cannot
        // hold a null key.
        if (encoded == null || encoded.isEmpty()) {
            return encoded;
        }
        return decodeCache.computeIfAbsent(encoded, StringDecoder::decodeBase64Xor);
    }

    private static String decodeBase64Xor(String encoded) {
        byte[] decoded = Base64.getDecoder().decode(encoded);
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] ^= xorKey[i % xorKey.length];
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
