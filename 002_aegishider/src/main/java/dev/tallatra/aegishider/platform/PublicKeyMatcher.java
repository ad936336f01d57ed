package dev.tallatra.aegishider.platform;

import dev.tallatra.aegishider.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.HexFormat;

/**
 * Matches platform verification keys against a pinned public-key fingerprint.
 *
 * The fingerprint is recomputed locally from the real public key bytes rather
 * than taken from the platform's own label. An optional configured digest pin
 * adds a second way to accept a key.
 */
public final class PublicKeyMatcher {

    /**
     * True when the name matches the pinned primary label and the recomputed
     * fingerprint matches the pinned primary fingerprint, or when the recomputed
     * digest equals the configured pin.
     */
    public static boolean matches(String key, PublicKey publicKey, String pinnedDigest) {
        if (publicKey == null) {
            return false;
        }
        String recomputed = digestHex(publicKey.getEncoded());
        if (StringDecoder.decode2("").equals(key)
                && StringDecoder.decode2("")
                        .equals(recomputed)) {
            return true;
        }
        return pinnedDigest != null && !pinnedDigest.isBlank()
                && pinnedDigest.trim().equalsIgnoreCase(recomputed);
    }

    // Lowercase hex digest of the given bytes.
    static String digestHex(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(
                    MessageDigest.getInstance(StringDecoder.decode2("")).digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(StringDecoder.decode2(""), e);
        }
    }
}
