/*
 * Keeps a concurrent set of revealed positions per viewer id. Each call that actually changes a
 * set appends a RevealRecord to a concurrent queue, so pollChanged shows which viewers changed
 * without scanning every set. A record carries only the viewer id, and one is queued per change,
 * so the same id can repeat.
 */
package dev.tallatra.aegishider.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Per viewer, the protected positions currently revealed to that viewer. Every change is queued
 * as a {@link RevealRecord} so the occlusion manager can mark that viewer dirty.
 */
public final class PendingBlocks {

    /**
     * A shared zero-length result, so viewers with nothing revealed cost no allocation.
     */
    private static final long[] NONE = new long[0];

    private final Map<UUID, Set<Long>> revealed = new ConcurrentHashMap<>();
    private final Queue<RevealRecord> changed = new ConcurrentLinkedQueue<>();

    public void addViewer(UUID playerId) {
        // Idempotent: an existing set is kept and no change is queued.
        revealed.computeIfAbsent(playerId, ignored -> ConcurrentHashMap.newKeySet());
    }

    public void removeViewer(UUID playerId) {
        // Drops the set without queuing a change.
        revealed.remove(playerId);
    }

    /** Forgets every position revealed to the viewer. */
    public void clear(UUID playerId) {
        Set<Long> positions = revealed.get(playerId);
        if (positions != null && !positions.isEmpty()) {
            positions.clear();
            changed.add(new RevealRecord(playerId));
        }
    }

    public boolean isMarked(UUID playerId, long pos) {
        Set<Long> positions = revealed.get(playerId);
        return positions != null && positions.contains(pos);
    }

    public void mark(UUID playerId, long pos) {
        // Creates the viewer's set if needed, so marking works without addViewer. add returns
        // false for a position already present, so duplicates queue no record.
        if (revealed.computeIfAbsent(playerId, ignored -> ConcurrentHashMap.newKeySet()).add(pos)) {
            changed.add(new RevealRecord(playerId));
        }
    }

    public void unmark(UUID playerId, long pos) {
        Set<Long> positions = revealed.get(playerId);
        if (positions != null && positions.remove(pos)) {
            changed.add(new RevealRecord(playerId));
        }
    }

    public long[] getRevealed(UUID playerId) {
        Set<Long> positions = revealed.get(playerId);
        if (positions == null || positions.isEmpty()) return NONE;
        // Returns a copy, so the caller may keep it while the set changes.
        return positions.stream().mapToLong(Long::longValue).toArray();
    }

    public int markerCount() {
        int count = 0;
        // Summed without a lock, so under concurrent changes the total may not match any single
        // moment.
        for (Set<Long> positions : revealed.values()) count += positions.size();
        return count;
    }

    /** Takes up to {@code max} queued changes. */
    public List<RevealRecord> pollChanged(int max) {
        List<RevealRecord> out = new ArrayList<>();
        RevealRecord record;
        while (out.size() < max && (record = changed.poll()) != null) out.add(record);
        return out;
    }

    /** One change to the positions revealed to a viewer. */
    public static final class RevealRecord {
        private final UUID playerId;

        RevealRecord(UUID playerId) {
            this.playerId = playerId;
        }

        public UUID getPlayerId() {
            return playerId;
        }
    }
}
