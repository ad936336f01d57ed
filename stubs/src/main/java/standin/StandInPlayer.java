// Stand-in server: an online player and its client view (what its client was sent, after the packet listeners).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import com.github.retrooper.packetevents.PacketEvents;
import com.github.retrooper.packetevents.PacketEventsAPI;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.entity.type.EntityTypes;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.world.chunk.BaseChunk;
import com.github.retrooper.packetevents.protocol.world.chunk.Column;
import com.github.retrooper.packetevents.protocol.world.chunk.impl.v_1_18.Chunk_v1_18;
import com.github.retrooper.packetevents.protocol.world.states.WrappedBlockState;
import com.github.retrooper.packetevents.util.Vector3d;
import com.github.retrooper.packetevents.util.Vector3i;
import com.github.retrooper.packetevents.wrapper.PacketWrapper;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerBlockChange;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerChunkData;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerMultiBlockChange;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerMultiBlockChange.EncodedBlock;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerSpawnEntity;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public final class StandInPlayer extends Player {
    /**
     * Fixed at three chunks, unlike Paper, where the view distance comes from the server settings
     * and defaults to 10.
     */
    static final int VIEW_DISTANCE = 3;
    private static final int[] IDS = new int[Material.values().length];

    private final StandInServer server;
    private final Map<Long, BaseChunk[]> chunks = new ConcurrentHashMap<>();
    private final Set<Integer> entities = ConcurrentHashMap.newKeySet();
    private final Set<Integer> hidden = ConcurrentHashMap.newKeySet();
    private volatile boolean online = true;

    StandInPlayer(StandInServer server, UUID id, String name, Location location) {
        super(id, name, location, server.scoreboard());
        this.server = server;
    }

    /** Global block state id of a material (0 for air and non-blocks). */
    static int idOf(Material material) {
        int id = IDS[material.ordinal()];
        if (id == 0 && material.isBlock() && material != Material.AIR) {
            WrappedBlockState state = WrappedBlockState.getByString(ClientVersion.V_1_21_4,
                    "minecraft:" + material.name().toLowerCase(Locale.ROOT));
            id = state == null ? 0 : state.getGlobalId();
            IDS[material.ordinal()] = id;
        }
        return id;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[to " + getName() + "] " + message);
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    void setOffline() {
        online = false;
    }

    @Override
    public void sendBlockChange(Location location, BlockData data) {
        // Only the material is kept, so the client gets that material's default state and the
        // other properties of the given block data are dropped, unlike Paper, which sends the
        // exact state.
        sendBlock(location.getBlockX(), location.getBlockY(), location.getBlockZ(), data.getMaterial());
    }

    @Override
    public boolean isChunkSent(long chunkKey) {
        return chunks.containsKey(chunkKey);
    }

    @Override
    public void hideEntity(Plugin plugin, Entity entity) {
        // Ignores the plugin and keeps one shared set, so one showEntity call from any plugin
        // unhides the entity, unlike Paper, which keeps it hidden until every plugin that hid it
        // shows it again.
        hidden.add(entity.getEntityId());
        entities.remove(entity.getEntityId());
    }

    @Override
    public void showEntity(Plugin plugin, Entity entity) {
        if (hidden.remove(entity.getEntityId())) {
            track(entity);
        }
    }

    @Override
    public boolean canSee(Entity entity) {
        return !hidden.contains(entity.getEntityId());
    }

    /** The block name this client was last sent at the spot, or null if its chunk was not sent. */
    String seenBlock(int x, int y, int z) {
        BaseChunk[] sections = chunks.get(Chunk.getChunkKey(x >> 4, z >> 4));
        int index = (y - getWorld().getMinHeight()) >> 4;
        if (sections == null || y < getWorld().getMinHeight() || index >= sections.length) {
            return null;
        }
        int id = sections[index] == null ? 0 : sections[index].getBlockId(x & 15, y & 15, z & 15);
        WrappedBlockState state = WrappedBlockState.getByGlobalId(ClientVersion.V_1_21_4, id);
        return state == null ? "id " + id : state.getType().getName();
    }

    boolean hasEntity(int entityId) {
        return entities.contains(entityId);
    }

    /** Sends the loaded chunks within view distance that the client lacks and forgets those out of range. */
    void updateView() {
        World world = getWorld();
        int cx = getLocation().getBlockX() >> 4;
        int cz = getLocation().getBlockZ() >> 4;
        for (Long key : new ArrayList<>(chunks.keySet())) {
            int x = (int) (long) key;
            int z = (int) (key >> 32);
            if (Math.abs(x - cx) > VIEW_DISTANCE || Math.abs(z - cz) > VIEW_DISTANCE) {
                chunks.remove(key);
                for (Entity entity : world.getChunkAt(x, z).getEntities()) {
                    entities.remove(entity.getEntityId());
                }
            }
        }
        for (int x = cx - VIEW_DISTANCE; x <= cx + VIEW_DISTANCE; x++) {
            for (int z = cz - VIEW_DISTANCE; z <= cz + VIEW_DISTANCE; z++) {
                if (world.isChunkLoaded(x, z) && !chunks.containsKey(Chunk.getChunkKey(x, z))) {
                    sendChunk(world.getChunkAt(x, z));
                }
            }
        }
    }

    private void sendChunk(Chunk chunk) {
        World world = chunk.getWorld();
        BaseChunk[] sections = new BaseChunk[(world.getMaxHeight() - world.getMinHeight()) >> 4];
        for (int s = 0; s < sections.length; s++) {
            Chunk_v1_18 section = new Chunk_v1_18();
            int baseY = world.getMinHeight() + (s << 4);
            for (int y = 0; y < 16; y++) {
                for (int z = 0; z < 16; z++) {
                    for (int x = 0; x < 16; x++) {
                        int id = idOf(world.getType((chunk.getX() << 4) + x, baseY + y, (chunk.getZ() << 4) + z));
                        if (id != 0) {
                            section.set(x, y, z, id);
                        }
                    }
                }
            }
            sections[s] = section;
        }
        send(new WrapperPlayServerChunkData(new Column(chunk.getX(), chunk.getZ(), sections)), packet ->
                chunks.put(chunk.getChunkKey(), ((WrapperPlayServerChunkData) packet).getColumn().getChunks()));
        for (Entity entity : chunk.getEntities()) {
            track(entity);
        }
    }

    /** Sends the entity as a spawn packet if its chunk is in view and it is not hidden; drops it otherwise. */
    void track(Entity entity) {
        int id = entity.getEntityId();
        // An entity counts as in view whenever its chunk was sent, unlike Paper, which also limits
        // tracking by a range per entity type.
        boolean inView = entity != this && entity.isValid() && entity.getWorld() == getWorld()
                && chunks.containsKey(Chunk.getChunkKey(entity.getLocation().getBlockX() >> 4,
                entity.getLocation().getBlockZ() >> 4));
        if (!inView || hidden.contains(id)) {
            entities.remove(id);
        } else if (!entities.contains(id)) {
            Location at = entity.getLocation();
            send(new WrapperPlayServerSpawnEntity(id, entity.getUniqueId(),
                    EntityTypes.getByName("minecraft:" + entity.getType().name().toLowerCase(Locale.ROOT)),
                    new Vector3d(at.getX(), at.getY(), at.getZ())), packet ->
                    entities.add(((WrapperPlayServerSpawnEntity) packet).getEntityId()));
        }
    }

    void forget(Entity entity) {
        entities.remove(entity.getEntityId());
    }

    void sendBlock(int x, int y, int z, Material material) {
        send(new WrapperPlayServerBlockChange(new Vector3i(x, y, z), idOf(material)), packet -> {
            WrapperPlayServerBlockChange change = (WrapperPlayServerBlockChange) packet;
            Vector3i at = change.getBlockPosition();
            setSeen(at.getX(), at.getY(), at.getZ(), change.getBlockId());
        });
    }

    /** Sends one multi-block change per section for the given block positions (x, y, z triples). */
    void sendBlocks(List<int[]> positions) {
        Map<String, List<EncodedBlock>> bySection = new LinkedHashMap<>();
        for (int[] p : positions) {
            String section = (p[0] >> 4) + "," + (p[1] >> 4) + "," + (p[2] >> 4);
            bySection.computeIfAbsent(section, k -> new ArrayList<>())
                    .add(new EncodedBlock(idOf(getWorld().getType(p[0], p[1], p[2])), p[0], p[1], p[2]));
        }
        for (List<EncodedBlock> blocks : bySection.values()) {
            send(new WrapperPlayServerMultiBlockChange(blocks.toArray(new EncodedBlock[0])),
                    packet -> {
                        for (EncodedBlock block : ((WrapperPlayServerMultiBlockChange) packet).getBlocks()) {
                            setSeen(block.getX(), block.getY(), block.getZ(), block.getBlockId());
                        }
                    });
        }
    }

    private void setSeen(int x, int y, int z, int id) {
        BaseChunk[] sections = chunks.get(Chunk.getChunkKey(x >> 4, z >> 4));
        int index = (y - getWorld().getMinHeight()) >> 4;
        if (sections == null || y < getWorld().getMinHeight() || index >= sections.length) {
            return;
        }
        if (sections[index] == null) {
            sections[index] = new Chunk_v1_18();
        }
        sections[index].set(x & 15, y & 15, z & 15, id);
    }

    /** Passes the packet through the PacketEvents listeners; unless cancelled, the client applies it. */
    private void send(PacketWrapper<?> packet, Consumer<PacketWrapper<?>> apply) {
        PacketEventsAPI<?> api = PacketEvents.getAPI();
        if (api == null) {
            apply.accept(packet);
            return;
        }
        // Listeners run on the calling thread, here the main thread, unlike PacketEvents on Paper,
        // which fires send events on the Netty thread of the connection.
        PacketSendEvent event = new PacketSendEvent(this, api.getPlayerManager().getUser(this), packet);
        api.getEventManager().callEvent(event);
        if (!event.isCancelled()) {
            synchronized (this) {
                apply.accept(event.getPacket());
            }
        }
    }
}
