/*
 * Keeps one ViewerSession per player UUID in a concurrent map, so sessions can be opened, looked
 * up and removed from different threads; it holds no other state.
 */
package dev.tallatra.aegishider.runtime;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

/**
 * Owns the per-player {@link ViewerSession} objects. It only stores sessions,
 * it does not compute or schedule anything.
 */
public final class SessionRegistry {

    private final ConcurrentHashMap<UUID, ViewerSession> sessions = new ConcurrentHashMap<>();

    /**
     * Opening again for the same player replaces the stored session with a fresh one, dropping the
     * old one's revision and position.
     */
    public ViewerSession open(Player player, long tick) {
        ViewerSession session = new ViewerSession(player, tick);
        sessions.put(player.getUniqueId(), session);
        return session;
    }

    public ViewerSession get(UUID playerId) {
        return sessions.get(playerId);
    }

    public void remove(UUID playerId) {
        sessions.remove(playerId);
    }

    public Collection<ViewerSession> all() {
        return sessions.values();
    }

    public int size() {
        return sessions.size();
    }
}
