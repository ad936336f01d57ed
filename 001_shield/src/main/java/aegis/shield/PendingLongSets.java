package aegis.shield;

import dev.tallatra.aegishider.libs.fastutil.longs.LongOpenHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sets of long values keyed by a long coord, with a hard cap on the total
 * number of values held across all sets.
 */
public final class PendingLongSets {
    public static final int DEFAULT_MAX_SIZE = 16384;
    public final ConcurrentHashMap<Long, LongOpenHashSet> map = new ConcurrentHashMap<>();
    public final AtomicInteger count = new AtomicInteger();
    public final AtomicInteger dropped = new AtomicInteger();
    public final int maxSize;

    public PendingLongSets() { this(DEFAULT_MAX_SIZE); }
    /**
     * A cap below 1, such as 0 or -5, becomes 1.
     */
    public PendingLongSets(int maxSize) { this.maxSize = Math.max(1, maxSize); }

    /** Add a value for a coord; counts it as dropped when the cap is reached. */
    public void add(long coord, long dense) {
        while (true) {
            LongOpenHashSet set = this.map.computeIfAbsent(coord,
                    k -> new LongOpenHashSet(16));
            // Synchronize on the set itself; drain() takes the same lock before
            // removing the set's values from the count.
            synchronized (set) {
                // A value added to a set that drain() already removed would never be returned, and
                // its count would never be subtracted.
                if (this.map.get(coord) != set) {
                    // The set was removed from the map after it was fetched — retry
                    // with a fresh set.
                    continue;
                }
                // Duplicates return before the cap check, so they are never counted as dropped.
                if (set.contains(dense)) return; // already pending
                if (this.count.get() >= this.maxSize) {
                    this.dropped.incrementAndGet();
                    return;
                }
                set.add(dense);
                this.count.incrementAndGet();
                return;
            }
        }
    }

    public boolean contains(long coord, long dense) {
        LongOpenHashSet set = this.map.get(coord);
        if (set == null) return false;
        // Hold the set monitor, as add() and drain() do.
        synchronized (set) {
            return set.contains(dense);
        }
    }

    /** Remove every set and return the contents of the non-empty ones. */
    public List<Map.Entry<Long, long[]>> drain() {
        List<Map.Entry<Long, long[]>> out = new ArrayList<>(this.map.size());
        // The keys are copied first, so keys added during the loop wait for the next drain.
        for (Long key : new ArrayList<>(this.map.keySet())) {
            LongOpenHashSet set = this.map.remove(key);
            if (set == null) continue;
            long[] arr;
            // Hold the same monitor add()/contains() use so the long[] snapshot is a
            // consistent point-in-time view.
            synchronized (set) {
                // Subtracted under the lock, so the count drops by exactly the values returned.
                this.count.addAndGet(-set.size());
                arr = set.toLongArray();
            }
            // Empty sets are still removed from the map but left out of the result.
            if (arr.length > 0) {
                out.add(Map.entry(key, arr));
            }
        }
        return out;
    }

    public int size() { return Math.max(0, this.count.get()); }
    public long dropped() { return this.dropped.get(); }
}
