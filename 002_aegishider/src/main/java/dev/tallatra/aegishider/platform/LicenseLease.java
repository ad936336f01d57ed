/*
 * Checks a licence document end to end. It splits the document at the first dot, decodes both
 * halves, parses the payload as JSON claims and picks the verification key named by kid. It
 * verifies the signature over the raw payload bytes, and only then checks that the claims name
 * this installation and licence key and that the time window holds. Every failure is an exception,
 * so a returned LeaseResult has passed every check.
 */
package dev.tallatra.aegishider.platform;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.util.Base64;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Verifies a signed licence document "base64url(payload).base64url(signature)". The payload is a JSON
 * object whose "kid" names the trusted key that must verify the signature.
 */
public final class LicenseLease {

    private static final Gson GSON = new Gson();

    private LicenseLease() {
    }

    /** The verified claims and their expiry (epoch seconds). */
    public record LeaseResult(Map<String, Object> claims, long expiresAt) {
    }

    /**
     * Throws IllegalArgumentException for a malformed document or wrong claims and
     * GeneralSecurityException when the signature does not verify.
     */
    public static LeaseResult request(String document, Map<String, PublicKey> trustedKeys, String installationId,
                                      String licenseKey, long now, long skew) throws GeneralSecurityException {
        int dot = document == null ? -1 : document.indexOf('.');
        // A dot at -1 (none) or 0 rejects a missing or empty payload, and a dot at the end rejects
        // an empty signature. A second dot stays in the signature half and makes the decoder throw
        // IllegalArgumentException.
        if (dot <= 0 || dot == document.length() - 1) {
            throw new IllegalArgumentException("malformed licence document");
        }
        byte[] payload = Base64.getUrlDecoder().decode(document.substring(0, dot));
        byte[] signature = Base64.getUrlDecoder().decode(document.substring(dot + 1));
        Map<String, Object> claims;
        try {
            claims = GSON.fromJson(new String(payload, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("malformed licence claims", e);
        }
        // Gson returns null for the JSON literal null, which would otherwise get past parsing.
        if (claims == null) {
            throw new IllegalArgumentException("malformed licence claims");
        }
        // A missing kid becomes the text null, which is looked up like any other key name.
        PublicKey key = trustedKeys.get(String.valueOf(claims.get("kid")));
        if (key == null) {
            throw new IllegalArgumentException("licence signed by an untrusted key");
        }
        // The claims decide nothing before this point, so content that does not verify never
        // reaches the installation and time checks.
        if (!CryptoUtils.verify(key, payload, signature)) {
            throw new GeneralSecurityException("licence signature does not verify");
        }
        // Gson reads JSON strings as String, so a claim sent as a JSON number never matches.
        if (!installationId.equals(claims.get("installation_id")) || !licenseKey.equals(claims.get("license_key"))) {
            throw new IllegalArgumentException("licence is for another installation or key");
        }
        long expiresAt = epoch(claims.get("exp"));
        // As in the 001 twin: expiry is strict, only not-before is widened by the skew.
        if (expiresAt <= now) {
            throw new IllegalArgumentException("licence expired");
        }
        // Example with now 1000 and skew 60: nbf 1060 passes and 1061 fails. A missing exp counts
        // as 0 and fails the expiry check, while a missing nbf counts as 0 and passes.
        if (epoch(claims.get("nbf")) > now + skew) {
            throw new IllegalArgumentException("licence not yet valid");
        }
        return new LeaseResult(claims, expiresAt);
    }

    private static long epoch(Object value) {
        // Gson reads JSON numbers as Double, so a fractional value is cut toward zero; any
        // non-number gives 0.
        return value instanceof Number number ? number.longValue() : 0L;
    }
}
