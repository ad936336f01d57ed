/*
 * Runs the plugin's optional platform link. It reads a license config from a data subfolder and,
 * only when that config is enabled and configured, starts one daemon scheduler thread. That thread
 * first builds a local identity and HTTP client, then periodically renews a license lease, sends
 * heartbeats and flushes queued telemetry. Command handlers on the server thread read the same
 * volatile fields that scheduler tasks write, and they hand network work to that scheduler.
 * Telemetry sits in a bounded deque shared by any caller and the flush task. Chat feedback from
 * background tasks is routed back through send.
 */
package dev.tallatra.aegishider.platform;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.BuildProperties;
import dev.tallatra.aegishider.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

/**
 * Optional Aegishider Platform integration. Owns the install-local identity,
 * the lease lifecycle, telemetry queueing, and the platform subcommands.
 *
 * Network work runs on a dedicated daemon scheduler, not the server thread.
 */
public final class PlatformService {

    private final AegishiderPlugin plugin;
    private final Path dataDir;
    /**
     * A concurrent deque because queueTelemetry may be called from any thread while flushTelemetry
     * polls on the scheduler thread. The oldest events sit at the head, so that is where trimming
     * and requeueing act.
     */
    private final Deque<Map<String, Object>> telemetryQueue = new ConcurrentLinkedDeque<>();
    /**
     * Counts events shed from the head of telemetryQueue whenever it grows past maxBufferedEvents,
     * both on queueing and after a failed flush. It is never reset here.
     */
    private final AtomicInteger droppedEvents = new AtomicInteger();

    /**
     * These fields are written by scheduler tasks and read by command handlers on the server
     * thread, hence volatile. Several methods copy config into a local so that one call sees a
     * single value.
     */
    private volatile LicenseConfig config;
    private volatile KeyStore identity;
    private volatile PlatformClient client;
    /**
     * lease and leaseExpiry are assigned together in renewLease. leaseExpiry is epoch seconds
     * copied from the lease result and is compared against CryptoUtils.currentEpochSeconds().
     */
    private volatile LicenseLease.LeaseResult lease;
    private volatile long leaseExpiry;
    private volatile JarIntegrity.IntegrityResult integrity;
    /**
     * Holds a decoded status label that printState shows. It is overwritten at each lifecycle step
     * and on each failure.
     */
    private volatile String state = StringDecoder.decode2("");
    private volatile String lastError;
    private volatile String activationCode;
    private volatile String activationDetail;
    /**
     * Epoch seconds of the last heartbeat post that returned without throwing. 0 means none yet,
     * which printState checks.
     */
    private volatile long lastHeartbeat;

    /**
     * Stays null unless start passes the enabled and configured checks, and is null again after
     * stop. activate and refreshLicense test it before queueing work.
     */
    private ScheduledExecutorService scheduler;

    public PlatformService(AegishiderPlugin plugin) {
        this.plugin = plugin;
        // Subfolder of the plugin data folder. It holds the license config and whatever
        // KeyStore.loadOrCreate keeps there.
        this.dataDir = plugin.getDataFolder().toPath().resolve(StringDecoder.decode2(""));
    }

    public void start() {
        try {
            Path configFile = dataDir.resolve(StringDecoder.decode2(""));
            // The bundled default config is copied only when no regular file exists, so an edited
            // file is never overwritten. If the resource is missing, nothing is written before
            // LicenseConfig.load runs.
            if (!Files.isRegularFile(configFile)) {
                Files.createDirectories(dataDir);
                try (InputStream in = plugin.getResource(StringDecoder.decode2(""))) {
                    if (in != null) {
                        Files.copy(in, configFile);
                    }
                }
            }
            this.config = LicenseConfig.load(configFile);

            // The disabled and unconfigured cases both return before the scheduler is built.
            // activate and refreshLicense then find no scheduler and reply without network work.
            if (!config.isEnabled()) {
                this.state = StringDecoder.decode2("");
                plugin.getLogger().info(StringDecoder.decode2(""));
                return;
            }
            if (!config.isConfigured()) {
                this.state = StringDecoder.decode2("");
                plugin.getLogger().warning(
                        StringDecoder.decode2(""));
                return;
            }

            // A single thread means initialize, renewals, heartbeats, flushes and command tasks
            // never overlap. Work queued with execute here runs ahead of the first scheduled
            // renewal. The daemon flag keeps this thread from holding the JVM open.
            this.scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, StringDecoder.decode2(""));
                thread.setDaemon(true);
                return thread;
            });
            this.state = StringDecoder.decode2("");
            scheduler.execute(this::initialize);
            // Initial delays of 15, 30 and 20 seconds stagger the first runs. Periods are
            // converted from minutes to seconds; for example, leaseRefreshMinutes 30 gives 1800
            // seconds. Fixed delay means a slow HTTP call postpones the next run instead of
            // overlapping it.
            scheduler.scheduleWithFixedDelay(this::renewLease, 15, config.leaseRefreshMinutes() * 60L, TimeUnit.SECONDS);
            scheduler.scheduleWithFixedDelay(this::sendHeartbeat, 30, config.heartbeatMinutes() * 60L, TimeUnit.SECONDS);
            // The flush task is scheduled only when telemetry is enabled at start time.
            // queueTelemetry checks the flag again for each event.
            if (config.isTelemetryEnabled()) {
                scheduler.scheduleWithFixedDelay(this::flushTelemetry, 20, config.telemetryFlushSeconds(), TimeUnit.SECONDS);
            }
        } catch (Throwable t) {
            this.state = StringDecoder.decode2("");
            this.lastError = t.getMessage();
            plugin.getLogger().log(Level.WARNING, "Platform service failed to start: " + t.getMessage(), t);
        }
    }

    public void stop() {
        if (scheduler != null) {
            // shutdownNow interrupts a running task and discards queued ones. Events still in
            // telemetryQueue are not flushed here. Nulling the field makes later commands see the
            // service as stopped.
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    /**
     * First task on the scheduler thread. identity must exist before the client, which takes it as
     * a constructor argument. Integrity is checked before the first renewal so later heartbeats
     * can report the hash. On any failure, fail records it; later scheduled renewals retry through
     * ensureIdentity.
     */
    private void initialize() {
        try {
            this.identity = KeyStore.loadOrCreate(dataDir);
            this.client = new PlatformClient(config.endpoint(), config.licenseKey(), config.httpTimeout(), identity);
            this.state = StringDecoder.decode2("");
            checkIntegrity();
            plugin.getLogger().info("Platform identity ready: " + identity.installationId()
                    + " (fingerprint " + identity.fingerprint().substring(0, 12) + "...)");
            renewLease();
        } catch (Throwable t) {
            fail(StringDecoder.decode2(""), t);
        }
    }

    /**
     * Checks the plugin jar's SHA-256 against the configured pin. A mismatch is
     * only logged and reported as telemetry; it does not stop the packet-security core.
     */
    private void checkIntegrity() {
        String pin = config.jarSha256Pin();
        // Warns when a non-blank pin normalizes to nothing, meaning the configured value cannot be
        // used as a pin. The check below still receives the raw pin.
        if (!pin.isBlank() && JarIntegrity.normalizePin(pin).isEmpty()) {
            plugin.getLogger().warning(StringDecoder.decode2(""));
        }
        JarIntegrity.IntegrityResult result = JarIntegrity.check(pin);
        this.integrity = result;
        // Judging by its log text, the first branch is the mismatch case, and it is the only one
        // that queues telemetry. That event is dropped silently if telemetry is disabled, leaving
        // only the log line. Any status matching neither branch logs nothing.
        if (StringDecoder.decode2("").equals(result.status())) {
            plugin.getLogger().warning("Plugin jar SHA-256 does not match integrity.jar-sha256 "
                    + "(actual " + result.actualSha256() + "). Reporting integrity.mismatch; the "
                    + "packet security core stays active.");
            queueTelemetry(StringDecoder.decode2(""),
                    StringDecoder.decode2(""),
                    StringDecoder.decode2(""),
                    Map.of(StringDecoder.decode2(""), String.valueOf(result.actualSha256()),
                            StringDecoder.decode2(""), String.valueOf(result.pinnedSha256())));
        } else if (StringDecoder.decode2("").equals(result.status())) {
            plugin.getLogger().info("Plugin jar integrity verified: " + result.actualSha256());
        }
    }

    /** Dispatches the platform subcommand given as the second argument. */
    public void handleCommand(CommandSender sender, String[] args) {
        // args[0] is the parent command. With no second argument, a decoded default subcommand is
        // used. Lowercasing with Locale.ROOT makes mixed-case input match regardless of the server
        // locale.
        String sub = args.length > 1 ? args[1].toLowerCase(Locale.ROOT) : StringDecoder.decode2("");
        if (StringDecoder.decode2("").equals(sub)) {
            activate(sender);
        } else if (StringDecoder.decode2("").equals(sub)) {
            refreshLicense(sender);
        } else if (StringDecoder.decode2("").equals(sub)) {
            printStatus(sender);
        } else if (StringDecoder.decode2("").equals(sub)) {
            printState(sender);
        } else {
            send(sender, StringDecoder.decode2(""));
        }
    }

    /** Prints the jar integrity result without any network access. */
    private void printStatus(CommandSender sender) {
        // Uses the integrity result cached by initialize. If there is none yet, because the
        // platform is disabled or still starting, it hashes the jar synchronously on the caller's
        // thread and caches the result. With no config loaded, it passes a blank pin.
        JarIntegrity.IntegrityResult result = integrity;
        if (result == null) {
            result = JarIntegrity.check(config == null ? "" : config.jarSha256Pin());
            integrity = result;
        }
        send(sender, StringDecoder.decode2(""));
        send(sender, "§7Status: §f" + result.status());
        send(sender, "" + (result.actualSha256() == null
                ? StringDecoder.decode2("") : result.actualSha256()));
        // The pin line is printed only for a non-null, non-empty pin. Otherwise a decoded fallback
        // line is sent.
        if (result.pinnedSha256() != null && !result.pinnedSha256().isEmpty()) {
            send(sender, "§7Pinned: §f" + result.pinnedSha256());
        } else {
            send(sender, StringDecoder.decode2(""));
        }
        if (result.source() != null) {
            send(sender, "§7Source: §8" + result.source());
        }
    }

    private void activate(CommandSender sender) {
        LicenseConfig cfg = this.config;
        // Three guards run in order: a missing or disabled config, an unconfigured one, then no
        // live scheduler. Each replies and returns without touching the network.
        if (cfg == null || !cfg.isEnabled()) {
            send(sender, StringDecoder.decode2(""));
            return;
        }
        if (!cfg.isConfigured()) {
            send(sender, StringDecoder.decode2(""));
            return;
        }
        if (scheduler == null || scheduler.isShutdown()) {
            send(sender, StringDecoder.decode2(""));
            return;
        }
        send(sender, StringDecoder.decode2(""));
        // Registration runs on the scheduler thread, so it is serialized with renewals. Every
        // reply goes through send, which hops back to the main thread.
        scheduler.execute(() -> {
            try {
                // Rebuilds the identity or client if initialize failed before setting them.
                ensureIdentity();
                PlatformClient.ActivationCode code = requireClient().register(
                        plugin.getDescription().getVersion(),
                        Bukkit.getMinecraftVersion(),
                        StringDecoder.decode2(""),
                        serverName(cfg),
                        System.getProperty(StringDecoder.decode2("")));
                // The stored code lets printState show it. It also makes renewLease choose a
                // different state on HTTP 403 or 404.
                this.activationCode = code.code();
                this.activationDetail = code.instructions();
                this.state = StringDecoder.decode2("");
                send(sender, StringDecoder.decode2(""));
                send(sender, "§7Installation: §f" + identity.installationId());
                send(sender, "§7Server name: §f" + serverName(cfg));
                send(sender, "§7Activation code: §e§l" + code.code());
                send(sender, "" + code.instructions());
                send(sender, StringDecoder.decode2(""));
            } catch (PlatformClient.PlatformHttpException httpEx) {
                // A 429 response reports the lock in whole minutes, with a floor of 1. For
                // example, a retry-after of 150 seconds gives 150/60 = 2 minutes, while 30 seconds
                // gives 0, which max lifts to 1.
                if (httpEx.statusCode() == 429) {
                    reportError(sender, "registration is locked for "
                            + Math.max(1L, httpEx.retryAfterSeconds() / 60L) + " minute(s)", httpEx);
                } else {
                    reportError(sender, "registration failed (HTTP " + httpEx.statusCode() + ")", httpEx);
                }
            } catch (Throwable t) {
                // Other failures go through reportError, which sets the failed state and lastError
                // as well as telling the sender.
                reportError(sender, StringDecoder.decode2(""), t);
            }
        });
    }

    private String serverName(LicenseConfig cfg) {
        // A non-blank configured name wins; otherwise the name is the server name, a colon and the
        // port. Both are cut to 64 characters, so a 70-character name keeps its first 64.
        if (cfg != null && !cfg.serverName().isBlank()) {
            return cfg.serverName().length() > 64 ? cfg.serverName().substring(0, 64) : cfg.serverName();
        }
        String base = Bukkit.getServer().getName() + ":" + Bukkit.getServer().getPort();
        return base.length() > 64 ? base.substring(0, 64) : base;
    }

    private void refreshLicense(CommandSender sender) {
        // Without a running scheduler, it only prints the current state. Otherwise the renewal
        // runs on the scheduler thread, and the reply reads the leaseExpiry or lastError that this
        // same call just wrote.
        if (scheduler == null || scheduler.isShutdown()) {
            printState(sender);
            return;
        }
        send(sender, StringDecoder.decode2(""));
        scheduler.execute(() -> {
            if (renewLease()) {
                send(sender, "§aLicense active. Lease expires " + Instant.ofEpochSecond(leaseExpiry) + ".");
            } else {
                send(sender, "§cLicense refresh failed: " + (lastError == null ? StringDecoder.decode2("") : lastError));
            }
        });
    }

    private void printState(CommandSender sender) {
        LicenseConfig cfg = this.config;
        send(sender, StringDecoder.decode2(""));
        send(sender, "§7State: §f" + state + "§7 (enforcement: §f"
                + (cfg == null ? StringDecoder.decode2("") : cfg.enforcementMode().name().toLowerCase()) + "");
        if (cfg != null) {
            send(sender, "§7Platform: §f" + (cfg.endpoint().isBlank()
                    ? StringDecoder.decode2("") : cfg.endpoint()));
        }
        JarIntegrity.IntegrityResult result = integrity;
        if (result != null) {
            String status = result.status();
            String color;
            // The colour is picked from two recognised statuses, with a third decoded colour for
            // anything else. Only the first 16 hex characters of the actual hash are printed.
            if (StringDecoder.decode2("").equals(status)) {
                color = StringDecoder.decode2("");
            } else if (StringDecoder.decode2("").equals(status)) {
                color = StringDecoder.decode2("");
            } else {
                color = StringDecoder.decode2("");
            }
            send(sender, "§7Jar integrity: " + color + result.status() + ""
                    + (result.actualSha256() == null ? "" : "" + result.actualSha256().substring(0, 16) + ""));
        }
        if (identity != null) {
            send(sender, "§7Installation: §f" + identity.installationId());
            send(sender, "§7Fingerprint: §f" + identity.fingerprint().substring(0, 20) + "");
        }
        // A lease takes priority over a pending activation code, which in turn takes priority over
        // a decoded fallback line.
        if (lease != null) {
            send(sender, "§7License: §f" + lease.claims().get(StringDecoder.decode2("")));
            send(sender, "§7Lease expires: §f" + Instant.ofEpochSecond(leaseExpiry)
                    + "" + leaseMinutesLeft() + " min)");
        } else if (activationCode != null) {
            send(sender, "§7Activation code: §e§l" + activationCode + ""
                    + (activationDetail == null ? StringDecoder.decode2("") : activationDetail));
        } else {
            send(sender, StringDecoder.decode2(""));
        }
        // Re-reads this.config rather than the local cfg. The dropped count is appended only when
        // it is above zero.
        if (this.config != null && this.config.isTelemetryEnabled()) {
            send(sender, "§7Telemetry: §f" + (lastHeartbeat == 0
                    ? StringDecoder.decode2("") : "last sent " + Instant.ofEpochSecond(lastHeartbeat))
                    + "§7, buffered events: §f" + telemetryQueue.size()
                    + (droppedEvents.get() > 0 ? " §c(dropped " + droppedEvents.get() + ")" : ""));
        }
        if (lastError != null) {
            send(sender, "§cLast error: §f" + lastError);
        }
    }

    private long leaseMinutesLeft() {
        // Whole minutes left, clamped at zero. An expiry 1000 seconds ahead gives 16, while an
        // expiry 90 seconds past gives -1, which max turns into 0.
        return Math.max(0, (leaseExpiry - CryptoUtils.currentEpochSeconds()) / 60);
    }

    /** Fetch the license, keep only the pinned verification keys, and build the lease. */
    private boolean renewLease() {
        try {
            // Lets a scheduled renewal recover when initialize failed before the identity or
            // client were set.
            ensureIdentity();
            PlatformClient.LicenseDocument License = requireClient().fetchLicense(plugin.getDescription().getVersion());
            // Prune verification keys by name + recomputed fingerprint (or the configured
            // digest pin), never trusting the platform-asserted fingerprint alone.
            Map<String, PublicKey> trustedKeys = new LinkedHashMap<>(License.verificationKeys());
            // The configured digest pin goes to PublicKeyMatcher; a key survives only when matches
            // returns true for its name, key and this pin.
            String pinnedVerifyKey = config.verifyKeyDigest();
            trustedKeys.entrySet().removeIf(entry ->
                    !PublicKeyMatcher.matches(entry.getKey(), entry.getValue(), pinnedVerifyKey));
            // When no key survives, the exception lands in the generic catch below. The state then
            // depends on whether an earlier lease is still unexpired.
            if (trustedKeys.isEmpty()) {
                throw new GeneralSecurityException(StringDecoder.decode2(""));
            }
            // Passes the current epoch seconds and a fixed 300 along with the document, the pruned
            // keys, the installation id and the license key.
            LicenseLease.LeaseResult result = LicenseLease.request(
                    License.document(), trustedKeys, identity.installationId(), config.licenseKey(),
                    CryptoUtils.currentEpochSeconds(), 300);
            // lease and expiry are written before state, and lastError is cleared, so printState
            // shows no stale error after a success.
            this.lease = result;
            this.leaseExpiry = result.expiresAt();
            this.state = StringDecoder.decode2("");
            this.lastError = null;
            plugin.getLogger().info("Platform license active: " + result.claims().get(StringDecoder.decode2(""))
                    + " (expires " + Instant.ofEpochSecond(result.expiresAt()) + ")");
            // Called after every successful renewal, not just the first one.
            plugin.enableIfReady();
            return true;
        } catch (PlatformClient.PlatformHttpException httpEx) {
            // 403 and 404 are treated as "license not active". The state chosen depends on whether
            // an activation code was already obtained. Any other HTTP status is recorded as a
            // generic platform error, and neither branch logs.
            if (httpEx.statusCode() == 403 || httpEx.statusCode() == 404) {
                this.state = activationCode == null ? StringDecoder.decode2("") : StringDecoder.decode2("");
                this.lastError = "license not active (HTTP " + httpEx.statusCode() + ")";
            } else {
                this.state = StringDecoder.decode2("");
                this.lastError = "platform error (HTTP " + httpEx.statusCode() + ")";
            }
            return false;
        } catch (Throwable t) {
            // For non-HTTP failures, a different state is kept while a previously obtained lease
            // is still unexpired. The lease field itself is left in place. These failures are
            // logged only at FINE.
            this.state = (lease != null && leaseExpiry > CryptoUtils.currentEpochSeconds())
                    ? StringDecoder.decode2("") : StringDecoder.decode2("");
            this.lastError = t.getMessage();
            plugin.getLogger().log(Level.FINE, "Platform lease refresh failed: " + t.getMessage(), t);
            return false;
        }
    }

    private void sendHeartbeat() {
        try {
            // Nothing is sent without a lease or once leaseExpiry has passed. Telemetry being
            // disabled also skips the heartbeat.
            if (lease == null || leaseExpiry <= CryptoUtils.currentEpochSeconds()) {
                return; // no valid lease: heartbeat is meaningless
            }
            LicenseConfig cfg = this.config;
            if (cfg == null || !cfg.isTelemetryEnabled()) {
                return;
            }
            Map<String, Object> performance = new LinkedHashMap<>();
            // Uses the first entry of the server TPS array together with the online player count.
            performance.put(StringDecoder.decode2(""), Bukkit.getTPS()[0]);
            performance.put(StringDecoder.decode2(""), Bukkit.getOnlinePlayers().size());
            performance.put(StringDecoder.decode2(""), 0);
            // Lists only the protections that are currently on, so the list may be empty.
            List<String> protections = new ArrayList<>();
            if (plugin.isBlockProtectionOn()) {
                protections.add(StringDecoder.decode2(""));
            }
            if (plugin.getSettings().itemProtectionEnabled()) {
                protections.add(StringDecoder.decode2(""));
            }
            Map<String, Object> heartbeat = new LinkedHashMap<>();
            heartbeat.put(StringDecoder.decode2(""), 1);
            heartbeat.put(StringDecoder.decode2(""), plugin.getDescription().getVersion());
            heartbeat.put(StringDecoder.decode2(""), Bukkit.getMinecraftVersion());
            heartbeat.put(StringDecoder.decode2(""),
                    StringDecoder.decode2(""));
            heartbeat.put(StringDecoder.decode2(""), System.getProperty(StringDecoder.decode2("")));
            heartbeat.put(StringDecoder.decode2(""), protections);
            heartbeat.put(StringDecoder.decode2(""), performance);
            JarIntegrity.IntegrityResult result = this.integrity;
            heartbeat.put(StringDecoder.decode2(""),
                    result != null && result.actualSha256() != null ? result.actualSha256() : "");
            heartbeat.put(StringDecoder.decode2(""), BuildProperties.getVersion());
            heartbeat.put(StringDecoder.decode2(""), CryptoUtils.currentEpochSeconds());
            requireClient().postHeartbeat(heartbeat);
            // Updated only after postHeartbeat returns, so a failed post keeps the previous
            // timestamp. Such failures are logged only at FINE.
            this.lastHeartbeat = CryptoUtils.currentEpochSeconds();
        } catch (Throwable t) {
            plugin.getLogger().log(Level.FINE, "Platform heartbeat failed: " + t.getMessage(), t);
        }
    }

    /** Queue one UUID-tagged, server-timestamped telemetry event. */
    public void queueTelemetry(String eventType, String severity, String message,
                               Map<String, Object> details) {
        try {
            LicenseConfig cfg = this.config;
            // With telemetry disabled, the event is discarded without being counted in
            // droppedEvents.
            if (cfg == null || !cfg.isTelemetryEnabled()) {
                return; // telemetry disabled
            }
            Map<String, Object> event = new LinkedHashMap<>();
            event.put(StringDecoder.decode2(""), UUID.randomUUID().toString());
            event.put(StringDecoder.decode2(""), eventType);
            event.put(StringDecoder.decode2(""), severity);
            event.put(StringDecoder.decode2(""), CryptoUtils.currentEpochSeconds());
            // Messages longer than 500 characters keep their first 500. A null message throws
            // inside the try, so that event is discarded quietly.
            event.put(StringDecoder.decode2(""),
                    message.length() > 500 ? message.substring(0, 500) : message);
            // The details key is omitted entirely when details are null or empty.
            if (details != null && !details.isEmpty()) {
                event.put(StringDecoder.decode2(""), details);
            }
            telemetryQueue.addLast(event);
            // Bounded buffer: shed oldest beyond the configured cap, count drops
            // rather than blocking the caller.
            while (telemetryQueue.size() > cfg.maxBufferedEvents()) {
                // Example: with a cap of 1000 and a size of 1001 after addLast, one head event is
                // polled and droppedEvents rises by 1.
                telemetryQueue.pollFirst();
                droppedEvents.incrementAndGet();
            }
        } catch (Throwable ignored) {
            // Telemetry must never affect gameplay.
        }
    }

    private void flushTelemetry() {
        try {
            LicenseConfig cfg = this.config;
            if (cfg == null || !cfg.isTelemetryEnabled() || telemetryQueue.isEmpty()) {
                return;
            }
            List<Map<String, Object>> batch = new ArrayList<>();
            // Takes at most telemetryBatchSize events from the head. The null check covers the
            // deque being emptied by another thread between isEmpty and pollFirst.
            while (batch.size() < cfg.telemetryBatchSize() && !telemetryQueue.isEmpty()) {
                Map<String, Object> event = telemetryQueue.pollFirst();
                if (event != null) {
                    batch.add(event);
                }
            }
            if (batch.isEmpty()) {
                return;
            }
            try {
                requireClient().postTelemetry(batch);
            } catch (Throwable t) {
                // Requeue in original order at the head, then re-apply the cap.
                for (int i = batch.size() - 1; i >= 0; i--) {
                    // Walks the batch backwards so its first event ends up at the head. For
                    // example, a batch [a, b, c] is re-added as c, then b, then a, leaving a, b, c
                    // in front.
                    telemetryQueue.addFirst(batch.get(i));
                }
                // Events added during the failed post may push the size past the cap. The oldest
                // events, starting with the requeued batch, are then shed and counted.
                while (telemetryQueue.size() > cfg.maxBufferedEvents()) {
                    telemetryQueue.pollFirst();
                    droppedEvents.incrementAndGet();
                }
                // Rethrows so the outer catch logs the failure once, at FINE.
                throw t;
            }
        } catch (Throwable t) {
            plugin.getLogger().log(Level.FINE, "Platform telemetry flush failed: " + t.getMessage(), t);
        }
    }

    /**
     * Lazily creates the identity and then the client, each only if missing. It reads config
     * without a null check, so it relies on start having loaded the config before the scheduler
     * existed.
     */
    private void ensureIdentity() throws IOException, GeneralSecurityException {
        if (identity == null) {
            identity = KeyStore.loadOrCreate(dataDir);
        }
        if (client == null) {
            client = new PlatformClient(config.endpoint(), config.licenseKey(), config.httpTimeout(), identity);
        }
    }

    private PlatformClient requireClient() {
        if (client == null) {
            // Fails with IllegalStateException when no client has been built. The scheduler
            // callers catch it and log or report it.
            throw new IllegalStateException(StringDecoder.decode2(""));
        }
        return client;
    }

    private void fail(String prefix, Throwable t) {
        // Sets the failed state and stores the message as "prefix: cause message". reportError
        // then sends that same lastError to the command sender.
        this.state = StringDecoder.decode2("");
        this.lastError = prefix + ": " + t.getMessage();
        plugin.getLogger().log(Level.WARNING, "Aegishider platform: " + lastError, t);
    }

    private void reportError(CommandSender sender, String prefix, Throwable t) {
        fail(prefix, t);
        send(sender, "" + lastError);
    }

    /** Marshal messages back to the main thread only when Bukkit scheduling is available. */
    private void send(CommandSender sender, String message) {
        try {
            // Replies are dropped once the plugin is disabled, since Bukkit refuses to schedule
            // tasks for a disabled plugin.
            if (!plugin.isEnabled()) {
                return;
            }
            // On the main thread the reply is sent directly. From the scheduler thread it is
            // wrapped in runTask so sendMessage runs on the main thread.
            if (plugin.getServer().isPrimaryThread()) {
                sender.sendMessage(message);
                return;
            }
            if (plugin.getServer().getScheduler() != null) {
                plugin.getServer().getScheduler().runTask(plugin, () -> sender.sendMessage(message));
                return;
            }
            sender.sendMessage(message);
        } catch (Throwable ignored) {
            // Command feedback must not interfere with packet protection.
        }
    }

    public boolean isEnforcing() {
        LicenseConfig cfg = this.config;
        // True only with a loaded config that is enabled, configured and set to ENFORCING. Lease
        // state and integrity are not consulted.
        return cfg != null && cfg.isEnabled() && cfg.isConfigured()
                && cfg.enforcementMode() == LicenseConfig.EnforcementMode.ENFORCING;
    }
}
