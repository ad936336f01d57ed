/*
 * Runs the plugin's whole lifecycle: it builds the shared index, session, sanitizer, rewriter and
 * gateway objects, starts protection (at once, or later via enableIfReady when the platform client
 * reports enforcing), and tears them down again on disable. After start, a one-tick timer drives
 * onTick, which splits the configured per-tick time budget across chunk sanitizing, block
 * rewriting, player visibility and cache updates. Every twentieth tick it also resyncs permissions
 * and checks gateway health. The chunk queue calls back into resendChunkBlocks, which diffs sorted
 * protected-position keys and sends masked or real block data to viewers. Reload, diagnostics and
 * admin notices reuse the same shared components, so construction order in onEnable matters.
 */
package dev.tallatra.aegishider;

import dev.tallatra.aegishider.config.PluginSettings;
import dev.tallatra.aegishider.config.WorldSettings;
import dev.tallatra.aegishider.blocks.BlockIndex;
import dev.tallatra.aegishider.blocks.ChunkQueue;
import dev.tallatra.aegishider.runtime.Cooldown;
import dev.tallatra.aegishider.runtime.GatewayWatchdog;
import dev.tallatra.aegishider.runtime.PendingBlocks;
import dev.tallatra.aegishider.runtime.Quota;
import dev.tallatra.aegishider.runtime.SessionRegistry;
import dev.tallatra.aegishider.runtime.TaskExecutor;
import dev.tallatra.aegishider.runtime.ViewerSession;
import dev.tallatra.aegishider.runtime.WorldIds;
import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.platform.PlatformService;
import dev.tallatra.aegishider.command.AegishiderCommand;
import dev.tallatra.aegishider.config.SettingsLoader;
import dev.tallatra.aegishider.mining.MiningMonitor;
import dev.tallatra.aegishider.mining.MiningStats;
import dev.tallatra.aegishider.i.SnapshotWriter;
import dev.tallatra.aegishider.j.ServerMetrics;
import dev.tallatra.aegishider.k.ClearLineCheck;
import dev.tallatra.aegishider.k.RayBlockingTest;
import dev.tallatra.aegishider.packet.PacketGateway;
import dev.tallatra.aegishider.packet.PacketGatewayFactory;
import dev.tallatra.aegishider.packet.MaterialWarmer;
import dev.tallatra.aegishider.occlusion.BlockOcclusionManager;
import dev.tallatra.aegishider.sanitizer.ChunkSanitizer;
import dev.tallatra.aegishider.listener.BlockListener;
import dev.tallatra.aegishider.listener.ChunkListener;
import dev.tallatra.aegishider.listener.EntityListener;
import dev.tallatra.aegishider.listener.PlayerListener;
import dev.tallatra.aegishider.listener.WorldListener;
import dev.tallatra.aegishider.visibility.PlayerVisibility;
import dev.tallatra.aegishider.blockcache.ChunkBlockCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.logging.Level;

import org.bukkit.Chunk;
import org.bukkit.FluidCollisionMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.RegisteredListener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public final class AegishiderPlugin extends JavaPlugin {
    /**
     * Static handle assigned at the start of onEnable and never cleared in the shown code.
     */
    private static AegishiderPlugin instance;

    /**
     * Replaced as a whole object on each load, so readers on other threads, such as the settings
     * supplier handed to RayBlockingTest, see either the old or the new settings, never a mix.
     */
    private volatile PluginSettings settings;
    private ServerMetrics metrics;
    private SessionRegistry viewers;
    private BlockIndex blockIndex;
    private PendingBlocks pendingBlocks;
    private ChunkQueue chunkQueue;
    private ChunkSanitizer chunkSanitizer;
    private BlockOcclusionManager blockRewriter;
    private PlayerVisibility playerVisibility;
    private ChunkBlockCache blockCache;
    private ClearLineCheck lineCheck;
    private PacketGateway packetGateway;
    private Quota revealQuota;
    private TaskExecutor asyncExecutor;
    private MiningMonitor miningMonitor;
    private MiningStats miningStats;
    private GatewayWatchdog watchdog;
    private SnapshotWriter diagnosticsWriter;
    private PlatformService licenseClient;
    private final List<Listener> listeners = new ArrayList<>(8);

    /**
     * True only when block protection is configured and the packet gateway reports ready;
     * recomputed by updateBlockProtection.
     */
    private volatile boolean blockProtectionOn;
    /**
     * Set inside the synchronized enableProtection before any component starts, which makes repeat
     * calls return early; reset to false if startup throws.
     */
    private volatile boolean protectionActive;
    /**
     * Set when the platform client is enforcing at enable time, which lets enableIfReady start
     * protection later.
     */
    private volatile boolean licenseDeferred;
    /**
     * Counts only onTick runs, so the 20- and 40-tick periods below are measured from when
     * protection started, not from server start.
     */
    private int tickCount;
    /**
     * Round-robin index into the online player list; refreshSampledPlayer reduces it modulo the
     * current player count so departures never push it out of range.
     */
    private int playerCursor;
    /**
     * Time of the last slow-tick warning, used to space those warnings at least 10 seconds apart.
     */
    private long lastWarnMillis;
    /**
     * Starts at 1 to match the loadSettings(1L) call in onEnable; reload increments it before
     * loading.
     */
    private long configRevision = 1L;
    /**
     * Makes runWarmup read the gateway's mapping count only on its first successful pass.
     */
    private boolean warmedUp;

    @Override
    public void onEnable() {
        // Every component is built before any listener or timer exists; a Throwable anywhere in
        // the block disables the plugin instead of leaving it half started.
        instance = this;
        try {
            saveDefaultConfig();
            // Runs before metrics exists, so warnings from this first load are logged but not
            // counted as faults (see the null check in loadSettings).
            loadSettings(1L);
            metrics = new ServerMetrics();
            viewers = new SessionRegistry();
            blockIndex = new BlockIndex(metrics);
            pendingBlocks = new PendingBlocks();
            revealQuota = new Quota(settings.quotaCapacity());
            lineCheck = new ClearLineCheck(new RayBlockingTest(this::getSettings, metrics));
            chunkSanitizer = new ChunkSanitizer(this, metrics, viewers, lineCheck);
            blockRewriter = new BlockOcclusionManager(this, metrics, viewers, blockIndex, lineCheck, pendingBlocks);
            playerVisibility = new PlayerVisibility(this, metrics, lineCheck);
            blockCache = new ChunkBlockCache(this, metrics);
            chunkQueue = new ChunkQueue(this, blockIndex, metrics);
            miningMonitor = new MiningMonitor();
            miningStats = new MiningStats();
            // Half the available processors, clamped to 1..4: 12 cores give 6 and then 4, 3 cores
            // give 1, and 1 core gives 0 and then 1.
            int workers = Math.max(1, Math.min(4, Runtime.getRuntime().availableProcessors() / 2));
            asyncExecutor = new TaskExecutor(workers, 512, StringDecoder.decode2(""), metrics);
            metrics.setThreshold(workers);
            watchdog = new GatewayWatchdog(300000L);
            diagnosticsWriter = new SnapshotWriter(this, getDataFolder().toPath());
            // The gateway receives the same metrics, sessions, index, pending set and sanitizer as
            // the rewriter, so both sides work on one shared state.
            packetGateway = PacketGatewayFactory.create(
                    this, metrics, viewers, blockIndex, pendingBlocks, chunkSanitizer);

            AegishiderCommand commandHandler = new AegishiderCommand(this);
            PluginCommand command = getCommand(StringDecoder.decode2(""));
            // A missing command entry is logged but does not stop startup; protection still runs
            // without the command.
            if (command != null) {
                command.setExecutor(commandHandler);
                command.setTabCompleter(commandHandler);
            } else {
                getLogger().severe(StringDecoder.decode2(""));
            }

            // A failure to construct or start the platform client is logged and ignored, so
            // protection can still start in the else branch below.
            try {
                licenseClient = new PlatformService(this);
                licenseClient.start();
            } catch (Throwable error) {
                getLogger().log(Level.WARNING,
                        "Platform licensing client disabled: " + error.getMessage(), error);
            }

            // When the client is enforcing, only the summary is logged here; enableIfReady must be
            // called later to start protection.
            if (licenseClient != null && licenseClient.isEnforcing()) {
                licenseDeferred = true;
                getLogger().warning(StringDecoder.decode2(""));
                getLogger().warning(StringDecoder.decode2(""));
                logEnabledSummary();
            } else {
                enableProtection();
            }
        } catch (Throwable error) {
            getLogger().log(Level.SEVERE, StringDecoder.decode2(""), error);
            getServer().getPluginManager().disablePlugin(this);
        }
    }

    /**
     * Synchronized and guarded by protectionActive and isEnabled, so concurrent or repeated
     * callers start the gateway, listeners and timers at most once while the flag stays set.
     */
    private synchronized void enableProtection() {
        if (protectionActive || !isEnabled()) {
            return;
        }
        try {
            // Startup stops here if a debugger is detected.
            if (getConfig().getBoolean(StringDecoder.decode2(""), true)
                    && !getConfig().getBoolean(StringDecoder.decode2(""), false)
                    && DebugAgentDetector.isDebuggerAttached()) {
                getLogger().severe(StringDecoder.decode2(""));
                return;
            }

            // Marked active before the gateway starts so that a re-entrant call returns at the
            // guard above.
            protectionActive = true;
            packetGateway.start();
            // Must follow packetGateway.start(), because blockProtectionOn depends on the gateway
            // reporting ready.
            updateBlockProtection();
            registerListener(new BlockListener(this));
            registerListener(new PlayerListener(this));
            registerListener(new ChunkListener(this));
            registerListener(new EntityListener(this));
            registerListener(new WorldListener(this));
            // The callback is installed before any chunks are enqueued below, so every processed
            // chunk reaches resendChunkBlocks.
            chunkQueue.setCallback(this::resendChunkBlocks);
            // Covers players already online when protection starts late, such as after deferred
            // startup or a plugin load on a running server; normally sessions would come from join
            // events.
            for (Player player : getServer().getOnlinePlayers()) {
                ViewerSession viewer = viewers.open(player, 0L);
                viewer.setLocation(player.getEyeLocation());
                viewer.setFlagged(player.hasPermission(settings.forWorld(player.getWorld().getName()).permission()));
                chunkSanitizer.addViewer(viewer);
                blockRewriter.trackViewer(viewer);
                chunkSanitizer.prefetchFor(player, 4);
                // Shifting a block coordinate right by 4 floors it to a chunk coordinate, also for
                // negatives: block X -37 gives chunk -3.
                chunkQueue.enqueue(player.getWorld(), player.getLocation().getBlockX() >> 4,
                        player.getLocation().getBlockZ() >> 4, 8);
            }
            chunkQueue.enqueueWorlds(getServer().getWorlds());
            // Starts the per-tick driver after a one-tick delay; it keeps running until onDisable
            // cancels all of the plugin's tasks.
            getServer().getScheduler().runTaskTimer(this, this::onTick, 1L, 1L);
            scheduleWarmup();
            diagnosticsWriter.start();
            logEnabledSummary();
            getLogger().info("Protection ENABLED" + (licenseDeferred
                    ? StringDecoder.decode2("") : StringDecoder.decode2("")));
        } catch (Throwable error) {
            // Rolls the flag back so the failure is visible to isProtectionActive before the
            // plugin is disabled.
            protectionActive = false;
            getLogger().log(Level.SEVERE, StringDecoder.decode2(""), error);
            getServer().getPluginManager().disablePlugin(this);
        }
    }

    /** Enables protection on the main thread if startup was deferred and it is not active yet. */
    public void enableIfReady() {
        // Does nothing unless startup was deferred and protection is still off, so extra calls are
        // harmless.
        if (isEnabled() && licenseDeferred && !protectionActive) {
            if (getServer().isPrimaryThread()) {
                enableProtection();
            } else {
                // enableProtection uses the Bukkit API, so calls from other threads are handed to
                // the main thread.
                getServer().getScheduler().runTask(this, this::enableProtection);
            }
        }
    }

    public boolean isProtectionActive() {
        return protectionActive;
    }

    private void registerListener(Listener listener) {
        // The reference is also kept in the local list, which onDisable clears.
        getServer().getPluginManager().registerEvents(listener, this);
        listeners.add(listener);
    }

    @Override
    public void onDisable() {
        // The platform client stops first; then every plugin task is cancelled, so onTick cannot
        // run against components being shut down below.
        if (licenseClient != null) licenseClient.stop();
        try {
            // Guarded by try/catch because the scheduler may already be unavailable during server
            // shutdown.
            if (getServer().getScheduler() != null) getServer().getScheduler().cancelTasks(this);
        } catch (Throwable ignored) {
        }
        if (diagnosticsWriter != null) diagnosticsWriter.stop();
        if (packetGateway != null) packetGateway.shutdown();
        if (asyncExecutor != null) asyncExecutor.close();
        if (blockRewriter != null) blockRewriter.clearAll();
        if (blockCache != null) blockCache.reset();
        // Visibility and sanitizer cleanup are wrapped separately so that a failure in one still
        // lets the other run and the final log line print.
        if (playerVisibility != null) {
            try {
                playerVisibility.clearAll();
            } catch (Throwable error) {
                getLogger().log(Level.WARNING, StringDecoder.decode2(""), error);
            }
        }
        if (chunkSanitizer != null) {
            try {
                chunkSanitizer.shutdown();
            } catch (Throwable error) {
                getLogger().log(Level.WARNING, StringDecoder.decode2(""), error);
            }
        }
        listeners.clear();
        getLogger().info("Aegishider " + getDescription().getVersion() + " disabled.");
    }

    private void onTick() {
        // Reads the volatile settings once, so a reload during this tick cannot mix old and new
        // values; the finally block uses the same copy.
        PluginSettings settings = this.settings;
        tickCount++;
        long start = System.nanoTime();
        try {
            // Once per 20 ticks the reveal quota refills to the configured capacity and each
            // online player is prefetched at distance 64.
            if (tickCount % 20 == 0) {
                revealQuota.reset(settings.quotaCapacity());
                for (Player player : getServer().getOnlinePlayers()) {
                    chunkSanitizer.prefetchFor(player, 64.0D);
                }
            }
            if (packetGateway != null) {
                packetGateway.tick();
            }

            // The budget is split 35% sanitizer, 40% rewriter, 7.5% visibility and 7.5% cache,
            // which is 90% in total; with a 2.0 ms budget that gives 0.7, 0.8, 0.15 and 0.15 ms.
            double budget = settings.tickBudgetMillis();
            chunkSanitizer.advance(Cooldown.create(budget * 0.35D), tickCount);
            blockRewriter.tick(Cooldown.create(budget * 0.40D), tickCount);
            playerVisibility.update(Cooldown.create(budget * 0.075D));
            blockCache.sendNearbyUpdates(Cooldown.create(budget * 0.075D));
            refreshSampledPlayer();

            // Permission sync, gateway flush and the health check share the 20-tick cadence;
            // metrics publish every 40 ticks.
            if (tickCount % 20 == 0) {
                syncViewerPermissions();
                packetGateway.flush();
                checkGatewayHealth();
            }
            if (tickCount % 40 == 0) {
                publishMetrics();
            }
        } catch (Throwable error) {
            // Any error is counted and logged but swallowed, so the repeating task keeps running
            // on later ticks.
            metrics.recordAbort();
            getLogger().log(Level.SEVERE, StringDecoder.decode2(""), error);
        } finally {
            long elapsed = System.nanoTime() - start;
            // Milliseconds to nanoseconds: a 2.0 ms budget is 2,000,000 ns, and a warning needs
            // more than 4,000,000 ns elapsed.
            long budgetNanos = (long) (settings.tickBudgetMillis() * 1_000_000.0D);
            metrics.recordSample(elapsed, budgetNanos);
            if (elapsed > budgetNanos * 2L && settings.debug().warnOnSlowTick()) {
                long now = System.currentTimeMillis();
                // At most one slow-tick warning per 10 seconds, however many ticks run over.
                if (now - lastWarnMillis > 10_000L) {
                    lastWarnMillis = now;
                    getLogger().warning("Aegishider tick took " + (elapsed / 1_000L)
                            + " us (budget " + (budgetNanos / 1_000L)
                            + " us); visibility work is being deferred");
                }
            }
        }
    }

    /**
     * Refreshes each online viewer's world, position and eye location, then compares the viewer's
     * flag with the permission configured for the player's current world.
     */
    private void syncViewerPermissions() {
        for (ViewerSession viewer : viewers.all()) {
            Player player = viewer.getPlayer();
            if (player == null || !player.isOnline()) {
                continue;
            }
            viewer.updateWorld(player.getWorld());
            viewer.updatePosition(player.getLocation(), tickCount);
            viewer.setLocation(player.getEyeLocation());
            boolean hasPermission = player.hasPermission(
                    settings.forWorld(player.getWorld().getName()).permission());
            // Only a change in permission triggers a full chunk and block resend, because granting
            // or losing it changes what this viewer should see.
            if (viewer.isFlagged() != hasPermission) {
                viewer.setFlagged(hasPermission);
                chunkSanitizer.updateViewer(viewer, true, true);
                blockRewriter.resendBlocks(viewer);
            }
        }
    }

    private void checkGatewayHealth() {
        if (watchdog == null || packetGateway == null) {
            return;
        }
        // Sums the gateway-related metric counters into one progress number; the watchdog gets
        // this value plus the online session count, the protection flag and the dropped-entry
        // count to decide its state.
        long progress = metrics.getHits() + metrics.getSkips() + metrics.getMisses()
                + metrics.getCancels() + metrics.getRetries() + metrics.getDrops()
                + metrics.getSpawns() + metrics.getLookups();
        GatewayWatchdog.WatchdogState state = watchdog.checkHealth(
                System.currentTimeMillis(), progress, viewers.size(),
                blockProtectionOn, packetGateway.droppedEntries());
        // SILENT and OVERFLOW each produce a server log line and an in-game notice to admins; any
        // other state is ignored here.
        if (state == GatewayWatchdog.WatchdogState.SILENT) {
            getLogger().severe("Packet gateway has processed no chunk/block packets for "
                    + (watchdog.silentMillis(System.currentTimeMillis()) / 1000L)
                    + "s while block protection is active and players are online. "
                    + "Check that PacketEvents is installed/enabled and listeners are registered; "
                    + "block protection may be ineffective (fail-closed chunk/block data is still "
                    + "not sent, but verify in /aegishider diag).");
            notifyAdmins(StringDecoder.decode2(""));
        } else if (state == GatewayWatchdog.WatchdogState.OVERFLOW) {
            getLogger().severe("Packet-detected protected-block bridge overflowed ("
                    + packetGateway.droppedEntries() + " dropped entries). Chunk data is still sanitized; "
                    + "block updates for the dropped positions may be delayed until reconciliation runs.");
            notifyAdmins(StringDecoder.decode2(""));
        }
    }

    private void refreshSampledPlayer() {
        Collection<? extends Player> players = getServer().getOnlinePlayers();
        // With nobody online, two queued chunks are still processed per tick so the queue keeps
        // draining.
        if (players.isEmpty()) {
            chunkQueue.processQueued(2);
            return;
        }
        // Copies the player collection so indexing by the cursor is stable for this call.
        List<Player> snapshot = new ArrayList<>(players);
        // The modulo keeps the cursor in range if players left since it was last advanced.
        Player sampled = snapshot.get(playerCursor % snapshot.size());
        // The sampled player's world sets the per-tick chunk allowance as one twentieth of its
        // chunk budget, at least 1: a budget of 100 gives 5 per tick, a budget of 10 gives 0 and
        // then 1.
        int budget = Math.max(1, settings.forWorld(sampled.getWorld().getName())
                .blockProtection().chunkBudget() / 20);
        chunkQueue.processQueued(budget);
        if (tickCount % 20 != 0) {
            return;
        }
        // Once per 20 ticks the cursor moves to the next player, so over time each online player's
        // area is queued in turn.
        playerCursor = (playerCursor + 1) % snapshot.size();
        Player next = snapshot.get(playerCursor);
        WorldSettings worldSettings = settings.forWorld(next.getWorld().getName());
        // New work is added only while fewer than 64 entries are queued and the world sanitizes
        // chunks; the radius is capped at 3 here.
        if (chunkQueue.size() < 64 && worldSettings.enabled()
                && worldSettings.blockProtection().sanitizeChunks()) {
            chunkQueue.enqueue(next.getWorld(), next.getLocation().getBlockX() >> 4,
                    next.getLocation().getBlockZ() >> 4,
                    Math.min(3, worldSettings.blockProtection().chunkRadius()));
        }
    }

    /**
     * Pushes the index block and chunk counts, the sanitizer's sanitized and skipped counts, and
     * the session count into metrics, and prunes the index against the current time.
     */
    private void publishMetrics() {
        metrics.recordFrame(blockIndex.blockCount());
        metrics.setWorkers(blockIndex.chunkCount());
        metrics.setBatchSize(chunkSanitizer.countSanitized());
        metrics.setPoolSize(chunkSanitizer.countSkipped());
        blockIndex.prune(System.currentTimeMillis());
        metrics.setRetryLimit(viewers.size());
    }

    /**
     * Called by the chunk queue with the chunk's previous and current protected position keys;
     * both arrays must be sorted ascending for diffSortedKeys, and either may be null.
     */
    private void resendChunkBlocks(World world, Chunk chunk, long[] previous, long[] current) {
        // Re-sanitize the chunk before resending any positions.
        chunkSanitizer.sanitizeChunk(chunk);

        // Diff the sorted key sets; without changes, the fallback state of every current key is resent.
        List<Long> added = new ArrayList<>(4);
        List<Long> removed = new ArrayList<>(4);
        diffSortedKeys(previous, current, added, removed);

        if (added.isEmpty() && removed.isEmpty()) {
            // When the sets match, each unflagged viewer in this world who has the chunk gets the
            // masked state for every current key again, except positions marked pending for that
            // player.
            long worldId = WorldIds.idOf(world);
            long chunkKey = Chunk.getChunkKey(chunk.getX(), chunk.getZ());
            long[] protectedKeys = current == null ? new long[0] : current;
            for (Player player : world.getPlayers()) {
                ViewerSession viewer = viewers.get(player.getUniqueId());
                // Flagged viewers hold the world permission and get no masked data; players whose
                // client does not have the chunk are skipped because it will arrive sanitized.
                if (viewer == null || viewer.getWorldId() != worldId || viewer.isFlagged()
                        || !player.isChunkSent(chunkKey)) {
                    continue;
                }
                WorldSettings ws = settings.forWorld(world.getName());
                for (long posKey : protectedKeys) {
                    if (!pendingBlocks.isMarked(player.getUniqueId(), posKey)) {
                        // The index supplies the stored state for the position, with the world's
                        // configured fallback state as the default.
                        Material m = blockIndex.stateAt(worldId, posKey, ws.blockProtection().fallbackState());
                        player.sendBlockChange(toLocation(world, posKey), blockRewriter.blockDataFor(m));
                    }
                }
            }
            return;
        }

        long worldId = WorldIds.idOf(world);
        // Packs a section key from the world id and chunk coordinates; the result is not kept.
        PositionCodec.packChunkSection(worldId, chunk.getX(), chunk.getZ());

        long chunkKey = Chunk.getChunkKey(chunk.getX(), chunk.getZ());
        for (Player player : world.getPlayers()) {
            ViewerSession viewer = viewers.get(player.getUniqueId());
            if (viewer == null || viewer.getWorldId() != worldId
                    || viewer.isFlagged()
                    || !player.isChunkSent(chunkKey)) {
                continue;
            }
            WorldSettings ws = settings.forWorld(world.getName());
            // Newly protected positions get masked data unless pending for that player.
            for (long posKey : added) {
                if (pendingBlocks.isMarked(player.getUniqueId(), posKey)) {
                    continue;
                }
                Material m = blockIndex.stateAt(worldId, posKey, ws.blockProtection().fallbackState());
                player.sendBlockChange(toLocation(world, posKey), blockRewriter.blockDataFor(m));
            }
            // Positions no longer protected lose their pending mark and get the real block data
            // from the world, so the client stops showing the mask.
            for (long posKey : removed) {
                pendingBlocks.unmark(player.getUniqueId(), posKey);
                Location loc = toLocation(world, posKey);
                player.sendBlockChange(loc, world.getBlockAt(loc).getBlockData());
            }
        }
        // After a real change, every rewriter entry is marked dirty, so occlusion is recalculated
        // against the new index contents.
        blockRewriter.markAllDirty();
        metrics.recordFrame(blockIndex.blockCount());
        metrics.setWorkers(blockIndex.chunkCount());
    }

    /**
     * Rebuilds a block location from a packed position key; the coordinates are whole block
     * numbers, not block centres.
     */
    private static Location toLocation(World world, long posKey) {
        return new Location(world,
                PositionCodec.unpackX(posKey),
                PositionCodec.unpackY(posKey),
                PositionCodec.unpackZ(posKey));
    }

    /**
     * Single merge pass over two ascending arrays, with null treated as empty. For previous
     * [2,5,9] and current [2,7,9]: 2 matches, 5 < 7 so 5 is removed, 9 > 7 so 7 is added, then 9
     * matches; the result is removed [5] and added [7].
     */
    private static void diffSortedKeys(long[] previous, long[] current, List<Long> added, List<Long> removed) {
        int oldIndex = 0;
        int newIndex = 0;
        int oldLength = previous == null ? 0 : previous.length;
        int newLength = current == null ? 0 : current.length;
        // Runs in time proportional to both lengths together; once one array is used up, all the
        // rest of the other falls into added or removed.
        while (oldIndex < oldLength || newIndex < newLength) {
            if (newIndex >= newLength) {
                removed.add(previous[oldIndex++]);
            } else if (oldIndex >= oldLength) {
                added.add(current[newIndex++]);
            } else if (previous[oldIndex] == current[newIndex]) {
                oldIndex++;
                newIndex++;
            } else if (previous[oldIndex] < current[newIndex]) {
                removed.add(previous[oldIndex++]);
            } else {
                added.add(current[newIndex++]);
            }
        }
    }

    /**
     * Single-element arrays give the lambda a mutable counter and a reference to its own task,
     * which is only known after runTaskTimer returns.
     */
    private void scheduleWarmup() {
        int[] counter = {0};
        BukkitTask[] tasks = new BukkitTask[1];
        // First run after 20 ticks, then every 20 ticks; the task cancels itself after the first
        // successful warmup or after 60 attempts.
        tasks[0] = getServer().getScheduler().runTaskTimer(this, () -> {
            counter[0]++;
            if (runWarmup() || counter[0] >= 60) {
                if (tasks[0] != null) {
                    tasks[0].cancel();
                }
            }
        }, 20L, 20L);
    }

    /**
     * Returns false when no world is loaded or any step throws, which lets the scheduled task try
     * again on its next run.
     */
    private boolean runWarmup() {
        try {
            List<World> worlds = getServer().getWorlds();
            if (worlds.isEmpty()) {
                return false;
            }
            for (World world : worlds) {
                // Starts the probe at the middle of the spawn block, 1.62 blocks up, the standard
                // standing eye height.
                Location spawn = world.getSpawnLocation().clone().add(0.5D, 1.62D, 0.5D);
                RayTraceProbe.probe(world, spawn);
            }
            // Fixed arguments; the result is discarded, so the call only exercises the cone check
            // once.
            ClearLineCheck.isWithinConeRaw(0.0D, 0.0D, 0.0D, 1.0D, 0.0D, 0.0D, 5.0D, 3.0D, 2.0D, 0.5D);

            String[] names = {
                    StringDecoder.decode2(""),
                    StringDecoder.decode2(""),
                    StringDecoder.decode2(""),
                    StringDecoder.decode2(""),
                    StringDecoder.decode2("")
            };
            for (String name : names) {
                MaterialWarmer.warm(name);
            }
            // The gateway's mapping count is read only on the first successful pass and logged
            // only in verbose mode.
            if (!warmedUp && packetGateway != null) {
                int mappings = packetGateway.mappingCount();
                warmedUp = true;
                if (settings.debug().verbose() && mappings > 0) {
                    getLogger().info("Warmed " + mappings + " packet material mappings");
                }
            }
            return true;
        } catch (Throwable error) {
            if (settings.debug().verbose()) {
                getLogger().warning("Runtime warmup skipped: " + error);
            }
            return false;
        }
    }

    /**
     * Re-reads the config from disk, parses it with the given revision and publishes the result
     * through the volatile field in one assignment.
     */
    void loadSettings(long revision) {
        reloadConfig();
        PluginSettings loaded = SettingsLoader.loadSettings(getConfig(), revision);
        this.settings = loaded;
        for (String warning : loaded.warnings()) {
            getLogger().warning("Config: " + warning);
            // Faults are counted only once metrics exist, which excludes the first load in
            // onEnable.
            if (metrics != null) {
                metrics.recordFault();
            }
        }
    }

    private void updateBlockProtection() {
        boolean configured = settings.blockProtectionEnabled();
        boolean gatewayReady = packetGateway != null && packetGateway.isReady();
        this.blockProtectionOn = configured && gatewayReady;
        // Being configured without a ready gateway leaves blockProtectionOn false and logs a
        // severe message.
        if (configured && !gatewayReady) {
            getLogger().severe(StringDecoder.decode2(""));
        }
    }

    /**
     * Before draining, all worlds are queued again, and so is each online player's area in enabled
     * worlds, with the radius capped at 8.
     */
    public int drainChunkQueue(int budget) {
        // Draining stops at the given chunk count or when the configured tick budget runs out.
        chunkQueue.enqueueWorlds(getServer().getWorlds());
        for (Player player : getServer().getOnlinePlayers()) {
            WorldSettings worldSettings = settings.forWorld(player.getWorld().getName());
            if (worldSettings.enabled()) {
                chunkQueue.enqueue(player.getWorld(), player.getLocation().getBlockX() >> 4,
                        player.getLocation().getBlockZ() >> 4,
                        Math.min(8, worldSettings.blockProtection().chunkRadius()));
            }
        }
        int done = 0;
        // The deadline is at least 1 ms even when the tick budget is configured lower.
        long deadline = System.nanoTime()
                + (long) (Math.max(1.0D, settings.tickBudgetMillis()) * 1_000_000.0D);
        // The count is checked before each pull of up to 64, so the total can pass the budget: a
        // budget of 100 gives 64 and then 128.
        while (done < budget && System.nanoTime() < deadline) {
            int pulled = chunkQueue.processQueued(64);
            if (pulled <= 0) {
                break;
            }
            done += pulled;
        }
        publishMetrics();
        return done;
    }

    public void reload() {
        getLogger().info(StringDecoder.decode2(""));
        configRevision++;
        // The index snapshot must be taken before the new settings load, because it is the only
        // record of what was protected under the old config.
        Map<Long, long[]> reverted = blockIndex.snapshot();
        loadSettings(configRevision);
        revealQuota.reset(settings.quotaCapacity());
        // Gateway, rewriter, sanitizer and visibility are reset after the settings load and block
        // protection is recomputed, so they start again from the new values.
        packetGateway.reset();
        updateBlockProtection();
        blockRewriter.resetAll();
        chunkSanitizer.reset();
        if (playerVisibility != null) {
            playerVisibility.clearAll();
        }
        for (Player player : getServer().getOnlinePlayers()) {
            chunkSanitizer.prefetchFor(player, 8);
        }
        // The queue is cleared and refilled from all worlds, so no chunk queued under the old
        // settings is processed with stale data.
        chunkQueue.clear();
        chunkQueue.enqueueWorlds(getServer().getWorlds());
        for (Player player : getServer().getOnlinePlayers()) {
            // Players without a session are skipped here; only existing sessions get the new world
            // and permission flag.
            ViewerSession s = viewers.get(player.getUniqueId());
            if (s != null) {
                s.updateWorld(player.getWorld());
                s.setFlagged(player.hasPermission(
                        settings.forWorld(player.getWorld().getName()).permission()));
            }
        }
        // When block protection is now disabled, resend the previously protected blocks
        // with their real block data.
        if (!reverted.isEmpty() && !settings.blockProtectionEnabled()) {
            resendRevertedBlocks(reverted);
        }
        getLogger().info("Aegishider reloaded (config revision " + configRevision + ", block protection "
                + (blockProtectionOn ? StringDecoder.decode2("") : StringDecoder.decode2("")) + ")");
    }

    /**
     * Only players with a session are handled, and only keys from their current world whose chunk
     * their client already has.
     */
    private void resendRevertedBlocks(Map<Long, long[]> reverted) {
        for (Player player : getServer().getOnlinePlayers()) {
            if (viewers.get(player.getUniqueId()) == null) {
                continue;
            }
            World world = player.getWorld();
            long[] keys = reverted.get(WorldIds.idOf(world));
            if (keys == null) {
                continue;
            }
            int sent = 0;
            for (long posKey : keys) {
                if (!player.isChunkSent(Chunk.getChunkKey(PositionCodec.unpackX(posKey) >> 4,
                        PositionCodec.unpackZ(posKey) >> 4))) {
                    continue;
                }
                // Clears the pending mark before sending the real block data, so later passes do
                // not treat the position as pending.
                pendingBlocks.unmark(player.getUniqueId(), posKey);
                Location loc = toLocation(world, posKey);
                player.sendBlockChange(loc, world.getBlockAt(loc).getBlockData());
                // At most 4096 positions are resent per player per call; any others in that world
                // stay as the client last saw them.
                if (++sent >= 4096) {
                    break;
                }
            }
        }
    }

    public void onBlockBreak(BlockBreakEvent event) {
        PluginSettings.BlockProtectionConfig protection = settings.globalBlockProtection();
        if (!protection.enabled()) {
            return;
        }
        MiningMonitor.MiningResult result = miningMonitor.evaluate(
                event.getPlayer().getUniqueId(), protection, event.getBlock().getType(),
                event.getBlock().getX(), event.getBlock().getY(), event.getBlock().getZ());
        // An anomalous result notifies admins with either the monitor's detail text or its
        // formatted ratio.
        if (result.isAnomalous()) {
            notifyAdmins("§c[Aegishider] §eMining anomaly: §f" + event.getPlayer().getName()
                    + (result.usesDetail()
                    ? "" + result.detail()
                    : "" + String.format(StringDecoder.decode2(""), result.ratio())));
        }
    }

    /**
     * Sends only to online players holding the permission checked below.
     */
    public void notifyAdmins(String message) {
        for (Player player : getServer().getOnlinePlayers()) {
            if (player.hasPermission(StringDecoder.decode2(""))) {
                player.sendMessage(message);
            }
        }
    }

    /**
     * The counts are read on an executor thread and handed back on the main thread through the
     * scheduler, so the callback always runs on the main thread when the task is accepted.
     */
    public void collectDiagnostics(Consumer<List<String>> callback) {
        TaskExecutor executor = asyncExecutor;
        // Without an executor, or when submit is rejected, the callback runs at once on the
        // caller's thread with a single line.
        if (executor == null) {
            callback.accept(List.of(StringDecoder.decode2("")));
            return;
        }
        boolean accepted = executor.submit(() -> {
            List<String> lines = new ArrayList<>();
            try {
                lines.add("index worlds=" + blockIndex.worldCount() + " blocks=" + blockIndex.blockCount()
                        + " chunks=" + blockIndex.chunkCount());
                lines.add("async submitted=" + executor.getSubmittedCount()
                        + " completed=" + executor.getCompletedCount()
                        + " rejected=" + executor.getRejectedCount()
                        + " queue=" + executor.getQueueSize() + "/" + executor.getCapacity());
                lines.add("session count=" + viewers.size());
            } catch (Throwable error) {
                lines.add("async diagnostics failed: " + error);
            }
            // An unmodifiable copy is handed over, so the main-thread callback cannot see later
            // changes.
            List<String> snapshot = List.copyOf(lines);
            getServer().getScheduler().runTask(this, () -> callback.accept(snapshot));
        });
        if (!accepted) {
            callback.accept(List.of(StringDecoder.decode2("")));
        }
    }

    /**
     * Runs on the calling thread and returns one line per problem, or an empty list when nothing
     * is found.
     */
    public List<String> diagnose() {
        List<String> problems = new ArrayList<>();
        if ((packetGateway == null || !packetGateway.isReady()) && settings.blockProtectionEnabled()) {
            problems.add("block protection configured but packet gateway is "
                    + (packetGateway == null ? StringDecoder.decode2("") : packetGateway.statusText()));
        }
        problems.addAll(chunkSanitizer.diagnostics());
        problems.addAll(blockRewriter.findStaleEntries());

        Set<String> loggedClasses = new HashSet<>();
        // Compares the listener classes Bukkit holds for this plugin with the five that
        // enableProtection registers; before protection starts, all five are reported missing.
        for (RegisteredListener registered : HandlerList.getRegisteredListeners(this)) {
            loggedClasses.add(registered.getListener().getClass().getName());
        }
        for (Class<?> expected : List.of(BlockListener.class, PlayerListener.class,
                ChunkListener.class, EntityListener.class, WorldListener.class)) {
            if (!loggedClasses.contains(expected.getName())) {
                problems.add("listener not registered: " + expected.getSimpleName());
            }
        }

        // Any online player without a session is reported, because such a player receives no
        // sanitizing or rewriting.
        for (Player player : getServer().getOnlinePlayers()) {
            if (viewers.get(player.getUniqueId()) == null) {
                problems.add("missing viewer session for " + player.getName());
            }
        }
        return problems;
    }

    /**
     * Called on both startup paths, so the protection and block-protection fields show whether
     * startup was deferred.
     */
    private void logEnabledSummary() {
        long knownBlocks = blockIndex.blockCount();
        getLogger().info("Aegishider " + getDescription().getVersion()
                + " enabled | worlds=" + settings.worlds().size()
                + " | packet-gateway=" + packetGateway.statusText()
                + " | protection=" + (protectionActive ? StringDecoder.decode2("") : StringDecoder.decode2(""))
                + " | block-protection=" + (blockProtectionOn ? StringDecoder.decode2("") : StringDecoder.decode2(""))
                + " | item-protection=" + (protectionActive && settings.itemProtectionEnabled()
                ? StringDecoder.decode2("") : StringDecoder.decode2(""))
                + " | known-protected-blocks=" + knownBlocks
                + " | build=" + BuildProperties.getVersion()
                + " (" + BuildProperties.getBuildTime() + ")"
                + " | async-threads=" + metrics.getThreshold());
        if (!settings.warnings().isEmpty()) {
            getLogger().warning(settings.warnings().size()
                    + " configuration warnings; run /aegishider status after fixing config.yml");
        }
    }

    public PluginSettings getSettings() {
        return settings;
    }

    public ServerMetrics getMetrics() {
        return metrics;
    }

    public SessionRegistry getViewers() {
        return viewers;
    }

    public BlockIndex getBlockIndex() {
        return blockIndex;
    }

    public PendingBlocks getPendingBlocks() {
        return pendingBlocks;
    }

    public ChunkQueue getChunkQueue() {
        return chunkQueue;
    }

    public ChunkSanitizer getChunkSanitizer() {
        return chunkSanitizer;
    }

    public PlayerVisibility getPlayerVisibility() {
        return playerVisibility;
    }

    public ChunkBlockCache getBlockCache() {
        return blockCache;
    }

    public BlockOcclusionManager getBlockRewriter() {
        return blockRewriter;
    }

    public PacketGateway getPacketGateway() {
        return packetGateway;
    }

    public Quota getRevealQuota() {
        return revealQuota;
    }

    public MiningMonitor getMiningMonitor() {
        return miningMonitor;
    }

    public MiningStats getMiningStats() {
        return miningStats;
    }

    public boolean isBlockProtectionOn() {
        return blockProtectionOn;
    }

    public int getTickCount() {
        return tickCount;
    }

    public TaskExecutor getAsyncExecutor() {
        return asyncExecutor;
    }

    public PlatformService getLicenseClient() {
        return licenseClient;
    }

    public GatewayWatchdog getWatchdog() {
        return watchdog;
    }

    public SnapshotWriter getDiagnosticsWriter() {
        return diagnosticsWriter;
    }


    /**
     * Runs a real ray trace downward from the given spot and reads the hit block and position,
     * discarding all results, so the ray trace and world-height lookups run once before live
     * traffic.
     */
    private static final class RayTraceProbe {
        static void probe(World world, Location location) {
            // Traces up to 8 blocks straight down, colliding only with fluid source blocks and
            // ignoring passable blocks.
            RayTraceResult result = world.rayTraceBlocks(location,
                    new Vector(0.0D, -1.0D, 0.0D), 8.0D,
                    FluidCollisionMode.SOURCE_ONLY, true);
            if (result != null) {
                result.getHitBlock();
                result.getHitPosition();
            }
            world.getMinHeight();
        }
    }
}
