/*
 * Checks the platform client, signed leases and jar hashing, each on its own. A local license
 * server refuses every request, lease documents have to fail parsing or signature checks, and a
 * temp file's SHA-256 is compared with pins.
 */
package dev.tallatra.aegishider.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.LicenseServer;

class PlatformTest {

    @TempDir
    Path dir;

    @Test
    void clientReportsRefusalAsHttp403() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through port().
        LicenseServer server = LicenseServer.start(0);
        try {
            PlatformClient client = new PlatformClient("http://127.0.0.1:" + server.port(), "", 5,
                    KeyStore.loadOrCreate(dir));
            // A refusal comes back as PlatformHttpException carrying the HTTP status, 403 for both
            // fetchLicense and register.
            PlatformClient.PlatformHttpException refused = assertThrows(PlatformClient.PlatformHttpException.class,
                    () -> client.fetchLicense("1.0.0"));
            assertEquals(403, refused.statusCode());
            assertEquals(403, assertThrows(PlatformClient.PlatformHttpException.class,
                    () -> client.register("1.0.0", "1.21.4", "Paper", "test", "17")).statusCode());
        } finally {
            server.close();
        }
    }

    @Test
    void leaseRefusesMalformedDocument() throws Exception {
        Map<String, PublicKey> trusted = Map.of("main", CryptoUtils.generateKeyPair().getPublic());
        // Every malformed document must be rejected as IllegalArgumentException, which keeps
        // format errors apart from signature failures.
        for (String document : new String[] {"", "no-dot", ".sig", "payload.", "!!.??", "bm90anNvbg.c2ln"}) {
            assertThrows(IllegalArgumentException.class,
                    () -> LicenseLease.request(document, trusted, "install", "key", 1000L, 300));
        }
    }

    @Test
    void leaseRefusesSignatureNoTrustedKeyVerifies() throws Exception {
        long now = CryptoUtils.currentEpochSeconds();
        // nbf is a minute before now and exp an hour after it, so the time window passes and only
        // the signature can fail.
        String payload = "{\"kid\":\"main\",\"installation_id\":\"install\",\"license_key\":\"key\",\"nbf\":"
                + (now - 60) + ",\"exp\":" + (now + 3600) + "}";
        KeyPair throwaway = CryptoUtils.generateKeyPair();
        // sign returns standard Base64, so the signature is decoded and both halves are re-encoded
        // as URL-safe Base64 without padding, joined by a dot.
        byte[] signature = Base64.getDecoder().decode(CryptoUtils.sign(throwaway.getPrivate(), payload));
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        String document = url.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "."
                + url.encodeToString(signature);
        // The trusted "main" key comes from a different fresh pair than the signer's, so no
        // trusted key verifies the signature.
        Map<String, PublicKey> trusted = Map.of("main", CryptoUtils.generateKeyPair().getPublic());
        assertThrows(GeneralSecurityException.class,
                () -> LicenseLease.request(document, trusted, "install", "key", now, 300));
    }

    @Test
    void integrityTellsMatchFromMismatch() throws Exception {
        Path jar = Files.write(dir.resolve("plugin.jar"), "not really a jar".getBytes(StandardCharsets.UTF_8));
        // Lower-case hex of the file's SHA-256.
        String sha = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(jar)));
        // The pin is passed in upper case and still matches, while actualSha256 comes back in
        // lower case.
        JarIntegrity.IntegrityResult match = JarIntegrity.check(jar, sha.toUpperCase());
        assertEquals(JarIntegrity.MATCH, match.status());
        assertEquals(sha, match.actualSha256());
        // Sixty-four zeros have the right length but the wrong digest.
        assertEquals(JarIntegrity.MISMATCH, JarIntegrity.check(jar, "0".repeat(64)).status());
        assertEquals(JarIntegrity.UNPINNED, JarIntegrity.check(jar, "").status());
    }
}
