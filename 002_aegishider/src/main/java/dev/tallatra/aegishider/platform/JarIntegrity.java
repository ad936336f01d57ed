/*
 * Hashes the file this class was loaded from with SHA-256 and compares the hash with a pin. The
 * result holds one of the status constants, the actual hash, the normalized pin and the path. A
 * pin that is not exactly 64 hex digits counts as no pin.
 */
package dev.tallatra.aegishider.platform;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Locale;

/** Compares the SHA-256 of the plugin jar (this class's code source) with a configured pin. */
public final class JarIntegrity {

    /**
     * Status strings placed in IntegrityResult.status.
     */
    static final String MATCH = "match";
    static final String MISMATCH = "mismatch";
    static final String UNPINNED = "unpinned";
    static final String NOT_A_FILE = "not-a-file";
    static final String NO_CODE_SOURCE = "no-code-source";
    static final String FAILED = "failed";

    private JarIntegrity() {
    }

    public record IntegrityResult(String status, String actualSha256, String pinnedSha256, String source) {
    }

    /** Trimmed lowercase pin if it is 64 hex digits, else "". */
    public static String normalizePin(String pin) {
        if (pin == null) {
            return "";
        }
        String normalized = pin.trim().toLowerCase(Locale.ROOT);
        // A pin of 64 hex digits with spaces or capitals is trimmed and lowercased; 63 digits, or
        // any non-hex character, gives "", which check reports as UNPINNED.
        return normalized.matches("[0-9a-f]{64}") ? normalized : "";
    }

    public static IntegrityResult check(String pin) {
        String pinned = normalizePin(pin);
        try {
            CodeSource codeSource = JarIntegrity.class.getProtectionDomain().getCodeSource();
            URL location = codeSource == null ? null : codeSource.getLocation();
            if (location == null) {
                return new IntegrityResult(NO_CODE_SOURCE, null, pinned, null);
            }
            // toURI undoes escaped characters in the location; Path.of throws for a URI that is
            // not a file path, and that ends in FAILED.
            return check(Path.of(location.toURI()), pinned);
        } catch (Exception e) {
            // Any exception, from URI conversion or from hashing, gives FAILED with no hash.
            return new IntegrityResult(FAILED, null, pinned, null);
        }
    }

    /** Hashes the given file against the pin; a directory (classes not in a jar) gives NOT_A_FILE. */
    static IntegrityResult check(Path source, String pin) throws IOException {
        // Normalized again because this overload can also be called directly; normalizing a pin
        // that is already normalized changes nothing.
        String pinned = normalizePin(pin);
        if (!Files.isRegularFile(source)) {
            return new IntegrityResult(NOT_A_FILE, null, pinned, source.toString());
        }
        String actual = sha256(source);
        // An empty pin is checked before the hashes are compared, so an unpinned jar is never
        // reported as a mismatch.
        String status = pinned.isEmpty() ? UNPINNED : pinned.equals(actual) ? MATCH : MISMATCH;
        return new IntegrityResult(status, actual, pinned, source.toString());
    }

    static String sha256(Path file) throws IOException {
        try (InputStream in = Files.newInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            int read;
            // read returns -1 at end of stream, which ends the loop; the file is read in 64 KiB
            // pieces, so a large jar is never loaded whole.
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            // Lowercase hex, which matches the lowercase normalized pin.
            return HexFormat.of().formatHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
    }
}
