/*
 * Wraps JCA calls for Ed25519 keys and signatures, SHA-256 hashing, and base64 and hex encoding.
 * Keys round-trip as base64 of their standard encodings (X.509 for public keys, PKCS#8 for private
 * keys), the form KeyStore writes and reads.
 */
package dev.tallatra.aegishider.platform;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HexFormat;

/** Signing, verification, hashing and encoding shared by the platform classes (Ed25519, SHA-256). */
public final class CryptoUtils {

    static final String KEY_ALGORITHM = "Ed25519";
    /**
     * One shared SecureRandom serves every nonce.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoUtils() {
    }

    public static long currentEpochSeconds() {
        // Integer division truncates, so 1999 ms gives 1.
        return System.currentTimeMillis() / 1000L;
    }

    static KeyPair generateKeyPair() throws GeneralSecurityException {
        return KeyPairGenerator.getInstance(KEY_ALGORITHM).generateKeyPair();
    }

    static PublicKey decodePublicKey(String base64) throws GeneralSecurityException {
        // Malformed base64 throws IllegalArgumentException from the decoder, and well-formed bytes
        // that are not a key throw from the key factory.
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(base64Decode(base64)));
    }

    static PrivateKey decodePrivateKey(String base64) throws GeneralSecurityException {
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(base64Decode(base64)));
    }

    /** Signs the UTF-8 bytes of the text and returns the signature in base64. */
    static String sign(PrivateKey key, String text) throws GeneralSecurityException {
        Signature signature = Signature.getInstance(KEY_ALGORITHM);
        signature.initSign(key);
        signature.update(text.getBytes(StandardCharsets.UTF_8));
        return base64(signature.sign());
    }

    /**
     * Works on raw bytes; to check a signature made by sign, the caller must pass the UTF-8 bytes
     * of the same text.
     */
    static boolean verify(PublicKey key, byte[] data, byte[] signatureBytes) throws GeneralSecurityException {
        Signature signature = Signature.getInstance(KEY_ALGORITHM);
        signature.initVerify(key);
        signature.update(data);
        return signature.verify(signatureBytes);
    }

    static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    static byte[] base64Decode(String text) {
        return Base64.getDecoder().decode(text);
    }

    /**
     * HexFormat.of() writes lowercase, so the result is 64 lowercase hex characters and can be
     * compared with a normalized pin.
     */
    static String sha256Hex(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (GeneralSecurityException e) {
            // Every Java platform must provide SHA-256, so this is not expected in practice.
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
    }

    /** Random 16-byte nonce in hex. */
    static String nonce() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        // 16 random bytes become 32 hex characters.
        return HexFormat.of().formatHex(bytes);
    }
}
