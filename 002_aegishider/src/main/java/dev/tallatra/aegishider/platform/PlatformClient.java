/*
 * Talks to the licensing platform over HTTP. register, fetchLicense, postHeartbeat and
 * postTelemetry each build a body and hand it to post. post serialises the body once, signs a
 * canonical text that includes a hash of exactly those bytes and sends them. It turns any non-2xx
 * status into a PlatformHttpException carrying Retry-After. The installation id and key pair come
 * from the KeyStore passed in, and the trimmed endpoint, timeout and HttpClient are shared by
 * every call.
 */
package dev.tallatra.aegishider.platform;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * HTTP client for the licensing platform. Every call POSTs JSON signed with the installation key
 * (headers X-Installation-Id, X-Timestamp, X-Nonce, X-Signature) and fails on any non-2xx answer.
 */
public final class PlatformClient {

    private static final Gson GSON = new Gson();

    private final String endpoint;
    private final String licenseKey;
    /**
     * Supplies the installation id and key pair used to sign every request, and the public key
     * that register sends.
     */
    private final KeyStore identity;
    private final Duration timeout;
    private final HttpClient http;

    public PlatformClient(String endpoint, String licenseKey, int httpTimeoutSeconds, KeyStore identity) {
        String url = endpoint;
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        this.endpoint = url;
        this.licenseKey = licenseKey;
        this.identity = identity;
        this.timeout = Duration.ofSeconds(httpTimeoutSeconds);
        // The same Duration also bounds each request in post. The builder rejects a zero or
        // negative duration with IllegalArgumentException, so a timeout setting of 0 fails here.
        this.http = HttpClient.newBuilder().connectTimeout(timeout).build();
    }

    public record ActivationCode(String code, String instructions) {
    }

    /** The signed licence document and the platform's verification keys by name. */
    public record LicenseDocument(String document, Map<String, PublicKey> verificationKeys) {
    }

    /** A non-2xx answer: status code and Retry-After in seconds (0 when absent). */
    public static final class PlatformHttpException extends IOException {
        private final int statusCode;
        private final long retryAfterSeconds;

        public PlatformHttpException(int statusCode, String message, long retryAfterSeconds) {
            super(message);
            this.statusCode = statusCode;
            this.retryAfterSeconds = retryAfterSeconds;
        }

        public int statusCode() {
            return statusCode;
        }

        public long retryAfterSeconds() {
            return retryAfterSeconds;
        }
    }

    /** Registers this installation and returns the activation code to confirm on the platform. */
    public ActivationCode register(String pluginVersion, String minecraftVersion, String serverSoftware,
                                   String serverName, String javaVersion) throws IOException {
        // The map keeps insertion order, so the serialised body lists its fields in this order.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("license_key", licenseKey);
        body.put("installation_id", identity.installationId());
        // The public key is sent as base64 of its standard encoded form.
        body.put("public_key", CryptoUtils.base64(identity.publicKey().getEncoded()));
        body.put("plugin_version", pluginVersion);
        body.put("minecraft_version", minecraftVersion);
        body.put("server_software", serverSoftware);
        body.put("server_name", serverName);
        body.put("java_version", javaVersion);
        // An answer without code or instructions yields empty strings for them, not an exception.
        JsonObject json = post("/v1/register", body);
        return new ActivationCode(string(json, "code"), string(json, "instructions"));
    }

    public LicenseDocument fetchLicense(String pluginVersion) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("license_key", licenseKey);
        body.put("plugin_version", pluginVersion);
        JsonObject json = post("/v1/license", body);
        Map<String, PublicKey> keys = new LinkedHashMap<>();
        try {
            // A missing keys array makes getAsJsonArray return null, so the loop throws
            // NullPointerException. The catch below turns that into IOException, as it does for
            // any malformed entry. A repeated id keeps the last key.
            for (JsonElement element : json.getAsJsonArray("keys")) {
                JsonObject key = element.getAsJsonObject();
                keys.put(key.get("id").getAsString(), CryptoUtils.decodePublicKey(key.get("key").getAsString()));
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IOException("bad verification keys", e);
        }
        // A missing document comes back as an empty string, which LicenseLease.request then
        // rejects as malformed.
        return new LicenseDocument(string(json, "document"), keys);
    }

    public void postHeartbeat(Map<String, Object> heartbeat) throws IOException {
        post("/v1/heartbeat", heartbeat);
    }

    public void postTelemetry(List<Map<String, Object>> events) throws IOException {
        post("/v1/telemetry", Map.of("events", events));
    }

    private JsonObject post(String path, Object body) throws IOException {
        // The body is serialised once, and the same string is both hashed for the signature and
        // sent, so the two cannot differ.
        String payload = GSON.toJson(body);
        String nonce = CryptoUtils.nonce();
        long timestamp = CryptoUtils.currentEpochSeconds();
        // The canonical text has one field per line: method, path without the endpoint base,
        // installation id, timestamp, nonce, and the SHA-256 hex of the body. The fresh nonce and
        // timestamp make every signature differ, even for equal bodies.
        String canonical = String.join("\n", "POST", path, identity.installationId(), Long.toString(timestamp),
                nonce, CryptoUtils.sha256Hex(payload.getBytes(StandardCharsets.UTF_8)));
        String signature;
        try {
            signature = CryptoUtils.sign(identity.privateKey(), canonical);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot sign request", e);
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(endpoint + path))
                .timeout(timeout)
                .header("Content-Type", "application/json")
                .header("X-Installation-Id", identity.installationId())
                .header("X-Timestamp", Long.toString(timestamp))
                .header("X-Nonce", nonce)
                .header("X-Signature", signature)
                .POST(HttpRequest.BodyPublishers.ofString(payload, StandardCharsets.UTF_8))
                .build();
        HttpResponse<String> response;
        try {
            response = http.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching cleared, so code further up the stack
            // still sees the interruption.
            Thread.currentThread().interrupt();
            throw new IOException("request interrupted", e);
        }
        int status = response.statusCode();
        if (status < 200 || status >= 300) {
            long retryAfter = 0L;
            try {
                // Only whole seconds are read: 120 gives 120 and a negative value gives 0. The
                // HTTP-date form fails to parse and keeps 0.
                retryAfter = Math.max(0L, Long.parseLong(response.headers().firstValue("Retry-After").orElse("0").trim()));
            } catch (NumberFormatException ignored) {
                // not whole seconds: keep 0
            }
            throw new PlatformHttpException(status, "platform answered HTTP " + status, retryAfter);
        }
        try {
            String text = response.body();
            // An empty body counts as an empty object. JSON that is not an object, such as an
            // array, throws and becomes an IOException below.
            return text == null || text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException("bad platform answer", e);
        }
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        // A missing key and JSON null both give an empty string, so callers only need to test for
        // blank.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
