/*
 * Keeps one installation identity in identity.properties. The first call generates a UUID and an
 * Ed25519 key pair and writes them, and later calls read the same values back. The fingerprint is
 * derived from the public key in the constructor, so loaded and newly created stores compute it
 * the same way.
 */
package dev.tallatra.aegishider.platform;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Properties;
import java.util.UUID;

/** Install-local identity: installation id and key pair, created once in the directory and loaded after. */
public final class KeyStore {

    static final String FILE_NAME = "identity.properties";

    private final String installationId;
    private final PrivateKey privateKey;
    private final PublicKey publicKey;
    private final String fingerprint;

    private KeyStore(String installationId, PrivateKey privateKey, PublicKey publicKey) {
        this.installationId = installationId;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.fingerprint = CryptoUtils.sha256Hex(publicKey.getEncoded());
    }

    public static KeyStore loadOrCreate(Path dir) throws IOException, GeneralSecurityException {
        Path file = dir.resolve(FILE_NAME);
        Properties props = new Properties();
        // When the file exists it is always loaded; a missing or malformed entry makes decoding
        // throw, and no new identity is generated in that case.
        if (Files.isRegularFile(file)) {
            try (Reader in = Files.newBufferedReader(file)) {
                props.load(in);
            }
            return new KeyStore(props.getProperty("installation-id"),
                    CryptoUtils.decodePrivateKey(props.getProperty("private-key")),
                    CryptoUtils.decodePublicKey(props.getProperty("public-key")));
        }
        // Keys are generated before anything is written, so a generation failure leaves no file
        // behind.
        KeyPair pair = CryptoUtils.generateKeyPair();
        KeyStore store = new KeyStore(UUID.randomUUID().toString(), pair.getPrivate(), pair.getPublic());
        props.setProperty("installation-id", store.installationId);
        props.setProperty("private-key", CryptoUtils.base64(pair.getPrivate().getEncoded()));
        props.setProperty("public-key", CryptoUtils.base64(pair.getPublic().getEncoded()));
        // The directory may not exist on first run; createDirectories does nothing when it already
        // does.
        Files.createDirectories(dir);
        // Keys are written as base64 of their encodings, the form decodePrivateKey and
        // decodePublicKey read back.
        try (Writer out = Files.newBufferedWriter(file)) {
            props.store(out, "Aegishider platform identity");
        }
        return store;
    }

    public String installationId() {
        return installationId;
    }

    PrivateKey privateKey() {
        return privateKey;
    }

    PublicKey publicKey() {
        return publicKey;
    }

    /** Lowercase hex SHA-256 of the encoded public key (64 characters). */
    public String fingerprint() {
        return fingerprint;
    }
}
