/*
 * Connects a block-hiding shield to PacketEvents and keeps per-player chunk marks that drive chunk
 * refreshes. m704 checks the PacketEvents API, server version, library version and byte buffer
 * operator in turn, and registers its send listener only after each check passes. Outgoing packets
 * that reach m220 are dispatched by packet type, and any throwable there goes to a handler that
 * cancels the packet and logs at a limited rate. m516 walks chunks around a player and marks them,
 * m593 tracks each player's masked height state, and m623 drains the marks a bounded number of
 * times per call by refreshing chunks in the player's current world. m686 unregisters the listener
 * and clears state, while m457 drops one player's entries.
 */
package aegis.shield;

import com.github.retrooper.packetevents.PacketEvents;
import com.github.retrooper.packetevents.PacketEventsAPI;
import com.github.retrooper.packetevents.event.PacketListenerCommon;
import com.github.retrooper.packetevents.event.PacketListenerPriority;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.manager.server.ServerVersion;
import com.github.retrooper.packetevents.netty.NettyManager;
import com.github.retrooper.packetevents.netty.buffer.ByteBufOperator;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.world.chunk.BaseChunk;
import com.github.retrooper.packetevents.util.PEVersion;

import dev.tallatra.aegishider.AegishiderPlugin;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;

public final class bt implements by {
    public static final long f48 = Long.MIN_VALUE;
    /**
     * Ten seconds in milliseconds, the same span as the literal used for log throttling in m433.
     */
    public static final long f10 = 10_000L;
    /**
     * Equals the literal player cap checked in m515.
     */
    public static final int f70 = 256;

    public final AegishiderPlugin f314;

    public final bk f269;

    public final af f367;

    public final au f194;

    public final y f95;

    public final ay f206;

    public final bo.StateIdMapper f382 = new cc();

    public final cc f250 = new cc();

    /**
     * Two-level concurrent map keyed first by a long and then by a string.
     */
    public final ConcurrentHashMap<Long, ConcurrentHashMap<String, WorldHidden>> f422 = new ConcurrentHashMap<>();

    public final bs f145 = new bs();

    /**
     * Starts at zero, so the first failure in m433 always passes the ten-second check, since the
     * current time minus zero is far above 10000.
     */
    public final AtomicLong f223 = new AtomicLong();

    public final ConcurrentHashMap<Integer, BaseChunk> f435 = new ConcurrentHashMap<>();

    /**
     * Concurrent map from a player id to a map from a long chunk key to an integer count.
     */
    public final ConcurrentHashMap<UUID, ConcurrentHashMap<Long, Integer>> f292 = new ConcurrentHashMap<>();

    /**
     * Concurrent map from a player id to the last YMaskState recorded for that player.
     */
    public final ConcurrentHashMap<UUID, YMaskState> f436 = new ConcurrentHashMap<>();

    public volatile ByteBufOperator f104;

    public volatile PacketListenerCommon f245;

    /**
     * Volatile because the listener thread and the server thread may both read it.
     */
    public volatile State f380 = State.NOT_STARTED;

    public volatile ClientVersion f326 = ClientVersion.V_1_21_4;

    public volatile String f387 = site$1().concat(site$0());

    public long f140 = -1L;

    /**
     * Only stores the collaborators; no listener is registered and no state is built until m704
     * runs.
     */
    public bt(AegishiderPlugin f314, bk f269, af f367, au f194, y f95, ay f206) {
        this.f314 = f314;
        this.f269 = f269;
        this.f367 = f367;
        this.f194 = f194;
        this.f95 = f95;
        this.f206 = f206;
    }

    @Override
    public boolean m704() {
        if (site$2(this) == site$3()) {
            return true;
        }
        // Every error thrown after this point, including errors from PacketEvents itself, is
        // turned into a false result by the catch below instead of escaping.
        try {
            PacketEventsAPI eventsAPI = PacketEvents.getAPI();
            if (eventsAPI == null) {
                return site$4(this, site$7().concat(site$6()).concat(site$5()));
            }
            // The API must be both loaded and initialized; one without the other still counts as a
            // failure.
            if (!eventsAPI.isLoaded() || !eventsAPI.isInitialized()) {
                return site$8(this, site$10().concat(site$9()));
            }
            ServerVersion serverVersion = eventsAPI.getServerManager().getVersion();
            if (!site$11(serverVersion)) {
                return site$12(this, site$13(String.valueOf(serverVersion)));
            }
            // Stores the client version derived from the server version so that later work uses a
            // version the server actually speaks.
            site$14(this, serverVersion.toClientVersion());
            if (site$15(this).m762() != null) {
                site$16(site$17(this).m762(), site$18(this));
            }
            String string = site$19(site$20(site$21(this).m88()));
            PEVersion installedVersion = eventsAPI.getVersion();
            PEVersion requiredVersion = PEVersion.fromString(string);
            // A missing installed version is treated the same as one that is too old, and the
            // message shows a fallback text in place of null.
            if (installedVersion == null || installedVersion.isOlderThan(requiredVersion)) {
                return site$22(this, site$23(
                        String.valueOf(installedVersion == null ? (Object) site$24() : (Object) installedVersion),
                        string));
            }
            NettyManager nettyManager = eventsAPI.getNettyManager();
            if (nettyManager == null) {
                return site$25(this, site$27().concat(site$26()));
            }
            site$28(this, nettyManager.getByteBufOperator());
            if (site$29(this) == null) {
                return site$30(this, site$32().concat(site$31()));
            }
            site$33(this, site$34(site$35(this).m88()));
            // The listener is built and registered only after all earlier checks pass, so a failed
            // start leaves no listener attached.
            bt$1 currentListener = new bt$1(this, PacketListenerPriority.HIGHEST);
            site$36(this, eventsAPI.getEventManager().registerListener(currentListener));
            site$37(this, site$38());
            site$39(this, site$40(String.valueOf(installedVersion), String.valueOf(serverVersion)));
            site$43(this).getLogger().info(site$41(site$42(this)));
            return true;
        } catch (Throwable throwable) {
            return site$44(this, site$45(String.valueOf(throwable)));
        }
    }

    /**
     * Records the failure reason, logs two severe lines and always returns false, so callers can
     * return its result directly.
     */
    private boolean m765(String reason) {
        site$46(this, site$47());
        site$48(this, reason);
        site$50(this).getLogger().severe(site$49(reason));
        site$54(this).getLogger().severe(site$53().concat(site$52()).concat(site$51()));
        return false;
    }

    @Override
    public boolean m256() {
        return site$55(this) == site$56();
    }

    @Override
    public State m707() {
        return site$57(this);
    }

    @Override
    public String m716() {
        return site$58(String.valueOf(site$59(this)), site$60(this));
    }

    /**
     * The listener reference is cleared before unregistering, so a second call finds null and
     * skips the unregister step.
     */
    @Override
    public void m686() {
        site$61(this).clear();
        site$62(this).clear();
        PacketListenerCommon currentListener = site$63(this);
        site$64(this, null);
        if (currentListener != null) {
            try {
                PacketEventsAPI eventsAPI = PacketEvents.getAPI();
                if (eventsAPI != null) {
                    eventsAPI.getEventManager().unregisterListener(currentListener);
                }
            } catch (Throwable throwable) {
                site$68(this).getLogger().log(Level.WARNING, site$67().concat(site$66()).concat(site$65()),
                        throwable);
            }
        }
        site$69(this, site$70());
    }

    @Override
    public void m540() {
        site$71(site$72(this));
        site$73(this).clear();
        site$74(this, site$75(site$76(this).m88()));
    }

    /**
     * Builds lowercase material names and tags from every shield that passes site$79, then passes
     * both sets to site$84 with the 1.21.4 client version fixed.
     */
    @Override
    public int m805() {
        m levelData = site$77(this).m88();
        Set<String> hiddenTypes = new HashSet<>();
        Set<String> hiddenTags = new HashSet<>();
        for (s shield : site$78(levelData).values()) {
            if (!site$79(shield)) {
                continue;
            }
            for (Iterator iterator = site$80(site$81(shield)).iterator(); iterator.hasNext();) {
                Material material = (Material) iterator.next();
                hiddenTypes.add(material.name().toLowerCase(Locale.ROOT));
            }
            hiddenTags.add(site$82(site$83(shield)));
        }
        // With no material names there is nothing to hide, so it returns zero without calling
        // site$84.
        if (hiddenTypes.isEmpty()) {
            return 0;
        }
        try {
            return site$84(site$85(this), ClientVersion.V_1_21_4, hiddenTypes, hiddenTags);
        } catch (RuntimeException exception) {
            site$86(site$87(this));
            site$90(this).getLogger().log(Level.WARNING, site$89().concat(site$88()), exception);
            return 0;
        }
    }

    @Override
    public String m86(Player player) {
        try {
            ClientVersion clientVersion = PacketEvents.getAPI().getPlayerManager()
                    .getClientVersion(player);
            return clientVersion == null ? site$91() : clientVersion.name();
        } catch (RuntimeException exception) {
            return site$92();
        }
    }

    /**
     * Marks one chunk for a later refresh; a null player id is ignored, and no mark is made once
     * the map from site$93 has more than 256 players.
     */
    private void m515(UUID playerId, long worldFingerprint, int chunkX, int chunkZ) {
        if (playerId == null) {
            return;
        }
        if (site$93(this).size() > 256) {
            return;
        }
        ConcurrentHashMap<Long, Integer> chunks = site$94(this).computeIfAbsent(playerId,
                ignored -> new ConcurrentHashMap<>());
        // Above 4096 entries the player gets no new marks and existing counts are not raised
        // either.
        if (chunks.size() > 4096) {
            return;
        }
        // Each chunk is resent at most three times.
        chunks.compute(site$95(worldFingerprint, chunkX, chunkZ), (keyHash, count) -> count == null ? 1
                : Math.min(3, count + 1));
    }

    /**
     * Walks square rings outward from the centre chunk; ring 0 is the centre alone and ring r
     * holds 8r chunks, so a radius of 2 covers 1 + 8 + 16 = 25 chunks.
     */
    private void m516(Player player, long worldFingerprint, int centerX, int centerZ, int radius) {
        for (int ring = 0; ring <= radius; ++ring) {
            for (int dx = -ring; dx <= ring; ++dx) {
                for (int dz = -ring; dz <= ring; ++dz) {
                    // Keeps only cells on the ring's edge, where the larger of |dx| and |dz|
                    // equals the ring, so each chunk is visited exactly once.
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != ring) {
                        continue;
                    }
                    int chunkX = centerX + dx;
                    int chunkZ = centerZ + dz;
                    // A chunk not yet sent to the player is loaded through getChunkAt first; a
                    // load error is swallowed and the chunk is still marked.
                    if (!player.isChunkSent(Chunk.getChunkKey(chunkX, chunkZ))) {
                        try {
                            player.getWorld().getChunkAt(chunkX, chunkZ);
                        } catch (RuntimeException ignored) {
                        }
                    }
                    site$96(this, player.getUniqueId(), worldFingerprint, chunkX, chunkZ);
                }
            }
        }
    }

    @Override
    public void m205(Player player, int chunksPerTick) {
        if (player == null || !player.isOnline()) {
            return;
        }
        // Clamps the requested radius to 1..32; for example 0 becomes 1 and 50 becomes 32.
        int radius = Math.max(1, Math.min(32, chunksPerTick));
        long worldFingerprint = site$97(player.getWorld());
        // The right shift by four turns a block coordinate into a chunk coordinate and rounds
        // toward negative infinity, so block -1 maps to chunk -1.
        int centerX = player.getLocation().getBlockX() >> 4;
        int centerZ = player.getLocation().getBlockZ() >> 4;
        site$98(this, player, worldFingerprint, centerX, centerZ, radius);
    }

    @Override
    public void m593(Player player) {
        if (player == null || !player.isOnline()) {
            return;
        }
        s.YShield shield = site$99(site$100(site$101(this).m88(), player.getWorld().getName()));
        long worldFingerprint = site$102(player.getWorld());
        // Without the shield conditions both values stay at Integer.MIN_VALUE, which acts as a
        // fixed "not masked" marker in the comparison below.
        int hiddenY = site$103(shield) ? site$104(shield, player.getLocation().getBlockY())
                : Integer.MIN_VALUE;
        // floorDiv groups heights into bands of eight that round downward, so 17 gives 2 and -13
        // gives -2; moving within one band leaves the state unchanged.
        int maskedY = site$105(shield) ? Math.floorDiv(hiddenY, 8) : Integer.MIN_VALUE;
        boolean cleanVertical = site$106(shield) && hiddenY > player.getWorld().getMinHeight();
        YMaskState previous = site$107(this).get(player.getUniqueId());
        int viewDistance = Math.max(1, Math.min(32, player.getViewDistance()));
        YMaskState current = new YMaskState(worldFingerprint, maskedY, viewDistance, cleanVertical);
        // Returns early when three accessor pairs of the old and new state all match, so a player
        // who stays in the same band causes no work.
        if (previous != null && site$108(previous) == site$109(current)
                && site$110(previous) == site$111(current)
                && site$112(previous) == site$113(current)) {
            return;
        }
        site$114(this).put(player.getUniqueId(), current);
        // The first state recorded for a player is stored without any further call; only a later
        // change reaches site$115.
        if (previous == null) {
            return;
        }
        site$115(this, player, player.getViewDistance());
    }

    @Override
    public void m457(UUID playerId) {
        site$116(this).remove(playerId);
        site$117(this).remove(playerId);
    }

    @Override
    public int m623() {
        if (site$118(this).isEmpty()) {
            return 0;
        }
        int refreshed = 0;
        for (UUID playerId : site$119(this).keySet()) {
            Player player = site$120(this).getServer().getPlayer(playerId);
            ConcurrentHashMap<Long, Integer> chunks = site$121(this).get(playerId);
            // Players who are offline or have no chunk map are removed from the tracking map and
            // skipped.
            if (player == null || !player.isOnline() || chunks == null) {
                site$129(this).remove(playerId);
                continue;
            }
            long worldFingerprint = site$122(player.getWorld());
            for (Long chunk : chunks.keySet()) {
                // The limit is checked before each chunk, so the call returns at exactly 128 and
                // leaves the remaining marks for the next call.
                if (refreshed >= 128) {
                    return refreshed;
                }
                Integer count = chunks.get(chunk);
                if (count == null || count <= 0) {
                    chunks.remove(chunk);
                    continue;
                }
                // Marks made in another world are dropped, because the world fingerprint held in
                // the key no longer matches the player's current world.
                if (site$123(chunk.longValue()) != worldFingerprint) {
                    chunks.remove(chunk);
                    continue;
                }
                try {
                    player.getWorld().refreshChunk(site$124(chunk), site$125(chunk));
                    ++refreshed;
                } catch (RuntimeException exception) {
                    site$127(this).getLogger().log(Level.FINE, site$126(exception.getMessage()));
                }
                // A null result drops the entry once its count runs out.
                chunks.compute(chunk, (unusedKey, remaining) -> remaining != null && remaining > 1
                        ? remaining - 1 : null);
            }
            // A player whose marks are all used up is removed so later calls skip that entry.
            if (chunks.isEmpty()) {
                site$128(this).remove(playerId);
            }
        }
        return refreshed;
    }

    @Override
    public int m120() {
        return site$130(site$131(this));
    }

    @Override
    public long m117() {
        return site$132(site$133(this));
    }

    @Override
    public void m145() {
        // For each world key, site$138 is applied to every section whether or not a loaded world
        // matches the key.
        for (Map.Entry<Long, long[]> entry : site$134(site$135(this))) {
            long world = entry.getKey();
            long[] sections = entry.getValue();
            UUID worldId = site$136(world);
            World bukkitWorld = worldId == null ? null
                    : site$137(this).getServer().getWorld(worldId);
            for (long section : sections) {
                site$138(site$139(this), world, section);
            }
            // Only a world that resolves on the server gets the second pass, whose coordinates
            // come from the section value shifted right by four.
            if (bukkitWorld != null) {
                for (long section : sections) {
                    site$140(site$141(this).m28(), bukkitWorld,
                            site$142(section) >> 4,
                            site$143(section) >> 4);
                }
            }
        }
    }

    @Override
    public String m129() {
        return site$144(String.valueOf(site$145(this)), site$146(site$147(this)), site$148(site$149(this)),
                site$150(site$151(this)), site$152(site$153(this)), site$154(site$155(this)),
                site$156(site$157(this)), site$158(site$159(this)), site$160(site$161(this)),
                site$162(this).m762() == null ? 0 : site$163(site$164(this).m762()),
                site$165(site$166(this)), site$167(site$168(this)), site$169(site$170(this)));
    }

    /**
     * Unknown packet types fall through with no change; every branch shares the single catch, so
     * any throwable goes to the same failure path.
     */
    private void m220(PacketSendEvent event) {
        site$171(site$172(this));
        PacketTypeCommon type = event.getPacketType();
        if (type == null) {
            return;
        }
        try {
            if (type == PacketType.Play.Server.CHUNK_DATA) {
                site$173(this, event);
            } else if (type == PacketType.Play.Server.BLOCK_CHANGE) {
                site$174(this, event);
            } else if (type == PacketType.Play.Server.MULTI_BLOCK_CHANGE) {
                site$175(this, event);
            } else if (type == PacketType.Play.Server.BLOCK_ENTITY_DATA
                    || type == PacketType.Play.Server.BLOCK_ACTION) {
                site$179(this, event,
                        type == PacketType.Play.Server.BLOCK_ENTITY_DATA);
            } else if (type == PacketType.Play.Server.BLOCK_BREAK_ANIMATION) {
                site$176(this, event);
            } else if (site$177(type)) {
                site$178(this, event, type);
            }
        } catch (Throwable throwable) {
            site$180(this, event, type, throwable);
        }
    }

    /**
     * Cancels the packet, so when processing fails the packet is dropped rather than sent
     * unchanged.
     */
    private void m433(PacketSendEvent event, PacketTypeCommon type, Throwable throwable) {
        site$181(site$182(this));
        event.setCancelled(true);
        long now = System.currentTimeMillis();
        long last = site$183(this).get();
        // Log at most once every ten seconds.
        if (now - last < 10_000L || !site$184(this).compareAndSet(last, now)) {
            return;
        }
        // The stack trace is attached only when site$186 holds; otherwise the severe line names
        // just the packet type.
        site$189(this).getLogger().log(Level.SEVERE,
                site$185(String.valueOf(type)),
                site$186(site$187(site$188(this).m88())) ? throwable : null);
    }

}
