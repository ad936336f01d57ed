package dev.tallatra.aegishider.runtime;

import dev.tallatra.aegishider.StringDecoder;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import org.bukkit.World;

/**
 * Stable, compact long id mapping for worlds, keyed by the world's {@link UUID}.
 * An id, once assigned to a world UUID, is kept for as long as the class is loaded.
 */
public final class WorldIds {

    private static final AtomicLong nextId = new AtomicLong(1L);
    private static final AtomicBoolean overflowWarned = new AtomicBoolean(false);
    private static final ConcurrentHashMap<UUID, Long> idByWorld = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Long, UUID> worldById = new ConcurrentHashMap<>();

    public static long idOf(World world) {
        return idOf(world.getUID());
    }

    /** @return compact id, or {@code 0} (worldless) once the 20-bit pool of 1048575 ids is used up. */
    public static long idOf(UUID worldUid) {
        Long existing = idByWorld.get(worldUid);
        if (existing != null) {
            return existing;
        }

        long fresh = nextId.getAndIncrement();
        if (fresh > (1L << 20) - 1) {
            if (overflowWarned.compareAndSet(false, true)) {
                Logger.getLogger(StringDecoder.decode2("")).warning(
                        StringDecoder.decode2(""));
            }
            return 0L;
        }

        Long raced = idByWorld.putIfAbsent(worldUid, fresh);
        if (raced != null) {
            return raced;
        }

        worldById.put(fresh, worldUid);
        return fresh;
    }

    public static UUID uuidOf(long id) { return worldById.get(id); }

}
