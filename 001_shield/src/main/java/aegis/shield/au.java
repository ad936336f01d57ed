/*
 * Keeps an in-memory, per-world index of block positions grouped by chunk. Each chunk's positions
 * are held as a sorted long array inside an immutable ChunkView, which is replaced on every change
 * and stamped with a value drawn from an AtomicLong counter. Alongside the index it keeps two
 * per-world maps: the last material recorded per position, and short-lived tombstones. A tombstone
 * holds a material and a deadline f62 ms ahead, and is written when a position is removed with a
 * tombstone or dropped from a chunk by the replace method. Writers for a world synchronize on its
 * WorldIndex, which also carries two atomic counters, while readers use the concurrent maps
 * without locking. Nearly every field read, static call and instance call goes through a private
 * helper that links a CallSite once through a bootstrap handle and caches either it or its linkage
 * failure in the shared static Linkage slot array.
 */
package aegis.shield;

import dev.tallatra.aegishider.libs.fastutil.longs.LongOpenHashSet;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.runtime.ObjectMethods;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Material;

/**
 * Instances share only the static Linkage slots with each other, so all au objects reuse one
 * linked call site per helper but keep separate worlds, maps and counters.
 */
public final class au {
    /**
     * The constructor stores its argument here without a null check, so it can be null; the
     * mutators test the value returned by a listener helper for null before calling any notify
     * helper.
     */
    public final bk f269;

    // world -> per-world chunk index
    public final ConcurrentHashMap<Long, WorldIndex> f429 = new ConcurrentHashMap<>();
    // world -> block-key -> removal tombstone (material + deadline)
    public final ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> f403 =
            new ConcurrentHashMap<>();
    // Lifetime of a tombstone in milliseconds.
    public static final long f62 = 15000L;
    // world -> block-key -> material
    public final ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>> f175 =
            new ConcurrentHashMap<>();
    public final AtomicLong f359 = new AtomicLong();

    /**
     * Does no linking and creates no world entries; worlds appear lazily on the first m595 or m608
     * call for them, and each helper links its call site on its own first use.
     */
    public au(bk listener) {
        this.f269 = listener;
    }

    // Adds a block position to the sorted key list of its chunk; false if the world is 0 or the block is known.
    public boolean m595(long world, long pos) {
        // World id 0 is refused before any map is touched, so no WorldIndex, stamp or notification
        // is produced for it.
        if (world == 0L) return false;
        // The chunk key depends only on the arguments, so it is computed before the lock is taken
        // to keep the locked section short.
        long chunkKey = chunkKeyAt(world, pos);
        // computeIfAbsent makes concurrent first adds for one world agree on a single WorldIndex,
        // and that object is then the monitor every writer of the world must lock.
        WorldIndex index = worldIndexes(this).computeIfAbsent(world, w -> new WorldIndex());
        // Holding the world's monitor makes reading the current view, building the new array and
        // updating both counters one step relative to m776 and m608; readers never block and see
        // either the old or the new ChunkView object.
        synchronized (index) {
        ChunkView view = chunks(index).get(chunkKey);
        // For a duplicate add no new view is built, no stamp is drawn and no listener is called,
        // so repeated adds of the same position leave the counters and the version unchanged.
        if (view != null && viewContains(view, pos)) return false;
        // A missing view starts from an empty array, so the first position of a chunk produces a
        // one-element array; otherwise the existing sorted array is extended with the new key.
        long[] blocks = insertSorted(view == null ? new long[0] : viewBlocks(view), pos);
        // Each accepted add draws a fresh stamp by incrementAndGet and stores it in the new view,
        // so a reader holding an older view of this chunk can tell it changed by comparing stamps.
        chunks2(index).put(chunkKey, new ChunkView(chunkKey, blocks, versionCounter(this).incrementAndGet()));
        // Only the first position of a previously absent chunk counts as a new chunk; this is the
        // only place in m595 where the chunk counter grows and the chunk-level notification fires.
        if (view == null) {
            chunkCount(index).incrementAndGet();
            if (listener(this) != null) notifyListener(listener2(this));
        }
        // The entry counter grows by exactly one per accepted position, matching the single
        // element added to the chunk's array.
        entryCount(index).incrementAndGet();
        // The per-entry notification fires for every accepted position, so adding the first
        // position of a new chunk produces two notifications: the chunk one above and this one.
        if (listener3(this) != null) notifyListener2(listener4(this));
        return true;
        }
    }

    // Remembers the material last seen at a block position.
    public void m669(long world, long pos, Material material) {
        // A null material or world 0 is ignored silently; a later call for the same position
        // overwrites the earlier material because put replaces the value.
        if (world != 0L && material != null) {
            // The inner map is created per world on first use; nothing here checks the chunk
            // index, so a material can be recorded for a position that was never added with m595.
            materialMap(this).computeIfAbsent(world, w -> new ConcurrentHashMap<>()).put(pos, material);
        }
    }

    // Returns the material of a removed block, or null when it is absent or already expired
    // (expired tombstones are pruned lazily here).
    public Material m743(long world, long pos) {
        // A missing per-world map means no tombstone has been written for this world since it was
        // last dropped by m179 or clear.
        ConcurrentHashMap<Long, Tombstone> map = tombstoneMap(this).get(world);
        if (map == null) return null;
        Tombstone tomb = map.get(pos);
        if (tomb == null) return null;
        // The comparison is strict, so a tombstone is still returned in the millisecond equal to
        // its deadline. For example, a removal at time 1000 gives deadline 16000: a lookup at
        // 16000 returns the material, while one at 16001 deletes the entry and returns null.
        if (timeOf(tomb) < System.currentTimeMillis()) { map.remove(pos); return null; }
        // The material is the one captured when the position was removed, which is STONE when no
        // material had been recorded for it.
        return materialOf(tomb);
    }

    // Drops tombstones whose deadline lies before the given time.
    public void m510(long cutoff) {
        // Each world's map is pruned in place with removeIf, and per-world maps that end up empty
        // are kept. Passing the current time drops exactly the tombstones that m743 would already
        // treat as gone.
        tombstoneMap2(this).values().forEach(wm ->
                wm.entrySet().removeIf(e -> timeOf2(e.getValue()) < cutoff));
    }

    /**
     * Returns the material last stored by m669 for the position, or the caller's fallback when the
     * world or the position has none; the fallback may itself be null. The shared removal body
     * deletes the entry when the position leaves the index.
     */
    public Material m193(long world, long pos, Material fallback) {
        ConcurrentHashMap<Long, Material> map = materialMap2(this).get(world);
        if (map == null) return fallback;
        Material mat = map.get(pos);
        return mat == null ? fallback : mat;
    }

    // Removal that leaves a tombstone.
    public boolean m775(long world, long pos) {
        // Passes true as the tombstone flag, so a successful removal also writes a tombstone that
        // m743 can report for f62 ms; the boolean result comes back from the call site unchanged.
        return removeCall(this, world, pos, true);
    }

    // Removal without a tombstone.
    public boolean m779(long world, long pos) {
        // Passes false: the position and its material entry are dropped, but no tombstone is
        // written, so m743 returns null for it right away.
        return removeCall2(this, world, pos, false);
    }

    /**
     * Shared removal body: under the world's monitor it takes pos out of its chunk's sorted array,
     * optionally leaving a tombstone. It returns false without changing anything when the world,
     * the chunk or the position is unknown.
     */
    private boolean m776(long world, long pos, boolean tombstone) {
        WorldIndex index = worldIndexes2(this).get(world);
        // Uses get rather than computeIfAbsent, so removing from an unknown world creates no
        // WorldIndex and does not affect the world count from m812.
        if (index == null) return false;
        long chunkKey = chunkKeyAt2(world, pos);
        synchronized (index) {
        ChunkView view = chunks3(index).get(chunkKey);
        // The view must exist and contain pos; otherwise no stamp is drawn, no material or
        // tombstone is touched and false is returned.
        if (view != null && viewContains2(view, pos)) {
            ConcurrentHashMap<Long, Material> mats = materialMap3(this).get(world);
            if (tombstone) {
                // The material is read before its entry is removed further down, so the tombstone
                // can carry it.
                Material mat = mats == null ? null : mats.get(pos);
                // The deadline is the current time plus f62 (15000 ms). An earlier tombstone for
                // the same position is overwritten, restarting its 15 seconds, and STONE stands in
                // when no material was recorded, so a tombstone never holds null.
                tombstoneMap3(this).computeIfAbsent(world, w -> new ConcurrentHashMap<>()).put(pos,
                        new Tombstone(mat == null ? Material.STONE : mat, System.currentTimeMillis() + f62));
            }
            // The material entry is dropped whether or not a tombstone was written, so m193 falls
            // back for this position afterwards.
            if (mats != null) mats.remove(pos);
            // pos is known to be present here, so the array returned by removeSorted is one
            // element shorter than the view's array.
            long[] blocks = removeSorted(viewBlocks2(view), pos);
            // A stamp is drawn even when the chunk becomes empty and its view is removed, so the
            // counter still advances for this removal.
            long stamp = versionCounter2(this).incrementAndGet();
            // An emptied chunk is deleted from the map rather than kept as an empty view; this
            // keeps the chunk counter equal to the number of stored views and lets m66 return null
            // for it.
            if (blocks.length == 0) {
                chunks4(index).remove(chunkKey);
                chunkCount2(index).decrementAndGet();
            } else {
                // The replacement view gets this removal's stamp and the shortened array; the old
                // view object is left untouched for any reader still holding it.
                chunks5(index).put(chunkKey, new ChunkView(chunkKey, blocks, stamp));
            }
            // Exactly one entry left the index, matching the one element dropped from the array.
            entryCount2(index).decrementAndGet();
            // Only the per-entry notification fires here; removing the last position of a chunk
            // does not fire a chunk-level notification, unlike adding the first one in m595.
            if (listener5(this) != null) notifyListener3(listener6(this));
            return true;
        }
        return false;
        }
    }

    /**
     * Counts, in array order, how many positions the blockCall site reports true for; each element
     * is checked separately, so a duplicate is counted twice, and an empty array gives 0.
     */
    public int m778(long world, long[] positions) {
        int count = 0;
        for (long pos : positions) {
            if (blockCall(this, world, pos)) count++;
        }
        return count;
    }

    // Replaces the key list of a chunk with the given set; returns how many keys were added or removed.
    public int m608(long world, int x, int z, LongOpenHashSet blocks) {
        // World 0 is refused before any index is created, reporting zero changes.
        if (world == 0L) return 0;
        long chunkKey = chunkKey(world, x, z);
        // The index is created even if the chunk ends up empty, so a world can hold a WorldIndex
        // with no chunks and still be counted by m812.
        WorldIndex index = worldIndexes3(this).computeIfAbsent(world, w -> new WorldIndex());
        synchronized (index) {
        ChunkView view = chunks6(index).get(chunkKey);
        // The old array is only read by the merge below and never modified, so readers holding the
        // current view are not disturbed.
        long[] oldKeys = view == null ? new long[0] : viewBlocks3(view);
        // A null set and an empty set both mean that the chunk should become empty; otherwise
        // toLongArray yields a new array that becomes this chunk's array.
        long[] newKeys = blocks == null || blocks.isEmpty() ? new long[0] : blocks.toLongArray();
        // Sorting restores ascending order, which the merge below and ChunkView.contains depend
        // on; a set holds no duplicates, so the result is strictly increasing.
        if (newKeys.length > 0) Arrays.sort(newKeys);
        // If the contents are identical, nothing has changed: the method returns 0 without drawing
        // a stamp, writing a tombstone or notifying.
        if (Arrays.equals(oldKeys, newKeys)) return 0;
        int inserted = 0;
        int removed = 0;
        int oldIndex = 0;
        int newIndex = 0;
        // Fetched once before the loop and possibly null when this world never had a material
        // recorded; removed keys then get STONE tombstones.
        ConcurrentHashMap<Long, Material> mats = materialMap4(this).get(world);
        // Merge both sorted lists; keys only present in the old list leave a tombstone.
        while (oldIndex < oldKeys.length || newIndex < newKeys.length) {
            // Once the new list is exhausted, every remaining old key is a removal: its material
            // is taken out of the material map and a tombstone with a fresh deadline is written.
            if (newIndex >= newKeys.length) {
                Material mat = mats == null ? null : mats.remove(oldKeys[oldIndex]);
                tombstoneMap4(this).computeIfAbsent(world, w -> new ConcurrentHashMap<>()).put(oldKeys[oldIndex],
                        new Tombstone(mat == null ? Material.STONE : mat, System.currentTimeMillis() + f62));
                removed++;
                oldIndex++;
                continue;
            }
            // Once the old list is exhausted, every remaining new key is an insertion; insertions
            // only count, and record no material.
            if (oldIndex >= oldKeys.length) { inserted++; newIndex++; continue; }
            // A key present in both lists is kept without counting, and both indexes advance
            // together.
            if (oldKeys[oldIndex] == newKeys[newIndex]) { oldIndex++; newIndex++; continue; }
            // The smaller old key is absent from the new list, so it is a removal. Example: old
            // [2,5,8] and new [5,9] give removals 2 and 8, keep 5 and insert 9; the method returns
            // 3 and the entry count changes by -1.
            if (oldKeys[oldIndex] < newKeys[newIndex]) {
                Material mat = mats == null ? null : mats.remove(oldKeys[oldIndex]);
                tombstoneMap5(this).computeIfAbsent(world, w -> new ConcurrentHashMap<>()).put(oldKeys[oldIndex],
                        new Tombstone(mat == null ? Material.STONE : mat,
                                System.currentTimeMillis() + f62));
                removed++;
                oldIndex++;
            } else { inserted++; newIndex++; }
        }
        // One stamp is drawn for the whole replacement, however many keys changed.
        long stamp = versionCounter3(this).incrementAndGet();
        // An empty result deletes the view, and the chunk counter drops only when a view had
        // existed.
        if (newKeys.length == 0) {
            chunks7(index).remove(chunkKey);
            if (view != null) chunkCount3(index).decrementAndGet();
        } else {
            // The sorted newKeys array is stored directly as the view's array, replacing the old
            // view object.
            chunks8(index).put(chunkKey, new ChunkView(chunkKey, newKeys, stamp));
            // A chunk that had no view before counts as new and fires the chunk-level notification
            // once, as in m595.
            if (view == null) {
                chunkCount4(index).incrementAndGet();
                if (listener7(this) != null) notifyListener4(listener8(this));
            }
        }
        // Applies the net change in one atomic add; with the example above this is 1 + -2 = -1.
        entryCount3(index).addAndGet(inserted + -removed);
        // When a listener is present, one notification per inserted key is sent first through
        // notifyListener5, then one per removed key through notifyListener6. All of them run while
        // the world's monitor is still held.
        if (listener9(this) != null) {
            for (int i = 0; i < inserted; i++) notifyListener5(listener10(this));
            for (int i = 0; i < removed; i++) notifyListener6(listener11(this));
        }
        // The result counts changed keys, not the chunk's new size; 0 also results from world 0
        // and from identical contents.
        return inserted + removed;
        }
    }

    /**
     * Drops one world's index, tombstones and materials, then advances the version counter once.
     * No world monitor is taken, so this is three separate map removals rather than one atomic
     * step.
     */
    public void m179(long world) {
        worldIndexes4(this).remove(world);
        tombstoneMap6(this).remove(world);
        materialMap5(this).remove(world);
        versionCounter4(this).incrementAndGet();
    }

    /**
     * Does what m179 does, for every world: each of the three maps is cleared in turn, followed by
     * one counter increment.
     */
    public void clear() {
        worldIndexes5(this).clear();
        tombstoneMap7(this).clear();
        materialMap6(this).clear();
        versionCounter5(this).incrementAndGet();
    }

    /**
     * Lock-free lookup that returns null when the world has no index or the chunk has no view;
     * emptied chunks are deleted, so a returned view is never empty.
     */
    public ChunkView m66(long world, int x, int z) {
        WorldIndex index = worldIndexes6(this).get(world);
        if (index == null) return null;
        return chunks9(index).get(chunkKey2(world, x, z));
    }

    /**
     * Chunk coordinates are the ints from blockX and blockZ shifted right by 4, which is floor
     * division by 16: 17 gives 1, 15 gives 0 and -1 gives -1.
     */
    public ChunkView m67(long world, long pos) {
        return chunkCall(this, world, blockX(pos) >> 4, blockZ(pos) >> 4);
    }

    /**
     * Returns false when no view comes back for the position; otherwise the answer is a binary
     * search in that view's sorted array.
     */
    public boolean m267(long world, long pos) {
        ChunkView view = chunkAtCall(this, world, pos);
        return view != null && viewContains3(view, pos);
    }

    /**
     * Packs the three ints into one long with packPos and reuses the long-keyed test through
     * blockCall2, so the result depends on packPos producing the same encoding as the keys stored
     * in the index.
     */
    public boolean m266(long world, int x, int y, int z) {
        return blockCall2(this, world, packPos(x, y, z));
    }

    /**
     * Reads the AtomicLong returned by versionCounter6 without locking; comparing two readings
     * shows whether the counter moved in between.
     */
    public long m650() {
        return versionCounter6(this).get();
    }

    /**
     * Returns 0 for an unknown world; otherwise it is a lock-free read of an AtomicInteger of that
     * world, which can be one step behind a writer running at the same time.
     */
    public int m810(long world) {
        WorldIndex index = worldIndexes7(this).get(world);
        return index == null ? 0 : chunkCount5(index).get();
    }

    /**
     * Same lookup as m810 but reading the counter that entryCount4 returns; 0 when the world has
     * no index.
     */
    public int m811(long world) {
        WorldIndex index = worldIndexes8(this).get(world);
        return index == null ? 0 : entryCount4(index).get();
    }

    /**
     * Sums one counter per world, visiting each world in turn; with concurrent writers the total
     * is not a snapshot of a single instant.
     */
    public int m744() {
        int total = 0;
        for (WorldIndex index : worldIndexes9(this).values()) total += chunkCount6(index).get();
        return total;
    }

    /**
     * Same pattern as m744 over the counters that entryCount5 returns.
     */
    public int m745() {
        int total = 0;
        for (WorldIndex index : worldIndexes10(this).values()) total += entryCount5(index).get();
        return total;
    }

    /**
     * Builds, per world, one array holding the positions of every stored view, chunk by chunk in
     * the chunk map's iteration order. Each chunk's run is sorted, but the whole array is not. No
     * monitor is taken, so a concurrent change shows up as either the old or the new view of a
     * chunk.
     */
    public Map<Long, long[]> m697() {
        Map<Long, long[]> out = new LinkedHashMap<>();
        for (Map.Entry<Long, WorldIndex> e : worldIndexes11(this).entrySet()) {
            WorldIndex index = e.getValue();
            // Capacity starts at the entry counter, with a floor of 16 slots, so usually no growth
            // is needed; the counter is read unlocked and may be stale.
            long[] tmp = new long[Math.max(16, entryCount6(index).get())];
            int len = 0;
            for (ChunkView view : chunks10(index).values()) {
                long[] blocks = blocksOf(view);
                // Growth handles a stale counter: the buffer doubles or, when that is still too
                // short, grows to exactly the needed length. Example: capacity 16 with 10 used and
                // a 30-key chunk gives max(32, 40) = 40.
                if (len + blocks.length > tmp.length)
                    tmp = Arrays.copyOf(tmp, Math.max(tmp.length * 2, len + blocks.length));
                System.arraycopy(blocks, 0, tmp, len, blocks.length);
                len += blocks.length;
            }
            // The copy trims unused slots so that each array's length equals the keys gathered;
            // LinkedHashMap keeps the worlds in the order the world map was iterated.
            out.put(e.getKey(), Arrays.copyOf(tmp, len));
        }
        return out;
    }

    /**
     * Counts worlds that have a WorldIndex, including worlds created by m608 that hold no chunks.
     */
    public int m812() {
        return worldIndexes12(this).size();
    }

    // Inserts a value into a sorted array, returning the same array if it is already present.
    public static long[] m248(long[] arr, long value) {
        int idx = Arrays.binarySearch(arr, value);
        // When the value is present the same array object is returned, so a caller can detect a
        // no-op by identity; nothing is allocated.
        if (idx >= 0) return arr;
        int insert = -idx - 1;
        long[] out = new long[arr.length + 1];
        System.arraycopy(arr, 0, out, 0, insert);
        out[insert] = value;
        // Copies the tail from the insertion point onward, shifted one slot right past the new
        // value.
        System.arraycopy(arr, insert, out, insert + 1, arr.length - insert);
        return out;
    }

    // Removes a value from a sorted array, returning the same array if it is absent.
    public static long[] m605(long[] arr, long value) {
        int idx = Arrays.binarySearch(arr, value);
        if (idx < 0) return arr;
        long[] out = new long[arr.length - 1];
        System.arraycopy(arr, 0, out, 0, idx);
        // Copies everything after idx one slot to the left, closing the gap left by the removed
        // value.
        System.arraycopy(arr, idx + 1, out, idx, arr.length - idx - 1);
        return out;
    }

    /**
     * Immutable per-chunk record holding the chunk key, two ints derived from the key by cz, the
     * sorted position array and the stamp from when the view was built. The constructor is
     * private, so only au creates views, and au replaces a view instead of editing it.
     */
    public static final class ChunkView {
        public final long f119;
        public final int f126;
        public final int f129;
        public final long[] f319;
        public final long f358;

        private ChunkView(long key, long[] blocks, long stamp) {
            this.f119 = key;
            // f126 and f129 are computed once, at construction, by cz.m70 and cz.m73 from the key,
            // so they never disagree with f119.
            this.f126 = cz.m70(key);
            this.f129 = cz.m73(key);
            // The array reference is stored as given, without a copy; au passes in arrays it built
            // for this view.
            this.f319 = blocks;
            // The stamp is fixed at build time; later changes to other chunks draw new stamps
            // without touching this view.
            this.f358 = stamp;
        }

        /**
         * The value comes from the keyOf call site, which is linked on the first call and reused
         * afterwards.
         */
        public long m56() {
            return keyOf(this);
        }

        public int m69() {
            return xOf(this);
        }

        public int m72() {
            return zOf(this);
        }

        /**
         * The array comes from the blocksField call site; a view that au stores never holds an
         * empty array, because emptied chunks are deleted instead.
         */
        public long[] m500() {
            return blocksField(this);
        }

        /**
         * The length is taken from the array returned by blocksField2, which means a separate
         * linked call site from m500.
         */
        public int size() {
            return blocksField2(this).length;
        }

        /**
         * Returns the view's stamp through stampOf; a larger stamp for the same chunk means it was
         * rebuilt later.
         */
        public long m650() {
            return stampOf(this);
        }

        /**
         * Binary search is valid only because every array au puts in a view is sorted ascending; a
         * negative search result means the position is absent.
         */
        public boolean contains(long pos) {
            return Arrays.binarySearch(blocksField3(this), pos) >= 0;
        }

        /**
         * Slot 0x69: on first use it links an "f" site through viewLinker with type
         * (ChunkView)->long and owner ChunkView, then invokes it with the view.
         */
        private static long keyOf(ChunkView p0) {
            Linkage linked = Linkage.cells.get(0x69);
            if (linked == null) {
                try {
                    MethodHandle bootstrap = viewLinker();
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType expected = viewToLong();
                    linked = Linkage.keep(0x69, Linkage.site(bootstrap, caller, "f", expected, ChunkView.class, "3:xfhkWUk1BzbAng0zzHsTVIurSwGlqu-CGpysOvwApZU", "3:eo4Qun5nDR4eL6Ewp1ZVQ70OHYkMfV7sLcq3mwE", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x69, null, error);
                }
            }
            try {
                java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
                // invokeExact requires the call's static type to match the site type exactly; the
                // (long) cast supplies the return part of that type.
                return (long) site.getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Slot 0x6a caches the handle for c.m211, looked up with linkerType2; a reflective failure
         * is turned into a LinkageError by failure and cached like any other, so every ChunkView
         * helper fails the same way afterwards.
         */
        private static MethodHandle viewLinker() {
            Linkage linked = Linkage.cells.get(0x6a);
            if (linked == null) {
                try {
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType type = linkerType2();
                    linked = Linkage.keep(0x6a, caller.findStatic(c.class, "m211", type), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(0x6a, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x6a, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Site type (ChunkView)->long, shared by keyOf and stampOf.
         */
        private static MethodType viewToLong() {
            return MethodType.methodType(long.class, ChunkView.class);
        }

        /**
         * Site type (ChunkView)->int, shared by xOf and zOf.
         */
        private static MethodType viewToInt() {
            return MethodType.methodType(int.class, ChunkView.class);
        }

        /**
         * Slot 0x6b follows the same linking path as keyOf with type (ChunkView)->int; the (int)
         * cast keeps the invokeExact call type equal to the site type.
         */
        private static int xOf(ChunkView p0) {
            Linkage linked = Linkage.cells.get(0x6b);
            if (linked == null) {
                try {
                    MethodHandle bootstrap = viewLinker();
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType expected = viewToInt();
                    linked = Linkage.keep(0x6b, Linkage.site(bootstrap, caller, "f", expected, ChunkView.class, "3:qyZzbyGBAu8Jp1XBK2pA8NgSe3mVbgtKYNOvzYvCQIc", "3:Rs7Phbv57VzrVuqGimIXzm6RM83N5IvQgaIkPvE", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x6b, null, error);
                }
            }
            try {
                java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
                return (int) site.getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Slot 0x6c is identical in type to xOf's slot but separate from it, since each helper
         * owns exactly one slot and links independently.
         */
        private static int zOf(ChunkView p0) {
            Linkage linked = Linkage.cells.get(0x6c);
            if (linked == null) {
                try {
                    MethodHandle bootstrap = viewLinker();
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType expected = viewToInt();
                    linked = Linkage.keep(0x6c, Linkage.site(bootstrap, caller, "f", expected, ChunkView.class, "3:ku1BXaQE5_lhef68OtU8gUHTiEqPt-m23GatEQsXVmA", "3:v_n2tq61kYbEMaUS9aJrntyjtBXSLAyP607qQgg", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x6c, null, error);
                }
            }
            try {
                java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
                return (int) site.getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Slot 0x6d, type (ChunkView)->long[], backing m500.
         */
        private static long[] blocksField(ChunkView p0) {
            Linkage linked = Linkage.cells.get(0x6d);
            if (linked == null) {
                try {
                    MethodHandle bootstrap = viewLinker();
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType expected = viewToLongArray();
                    linked = Linkage.keep(0x6d, Linkage.site(bootstrap, caller, "f", expected, ChunkView.class, "3:-8tRirH98WZFniAFLEmNBstjo3johjj1Nu9vMv-YXYc", "3:CUcxZUJyILmoe9AHEqCtTwPVzZYdKvAumfeoR-CX", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x6d, null, error);
                }
            }
            try {
                java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
                return (long[]) site.getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Slot 0x6e, same type as blocksField, backing size; a link failure here is cached in this
         * slot only and leaves m500 working.
         */
        private static long[] blocksField2(ChunkView p0) {
            Linkage linked = Linkage.cells.get(0x6e);
            if (linked == null) {
                try {
                    MethodHandle bootstrap = viewLinker();
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType expected = viewToLongArray();
                    linked = Linkage.keep(0x6e, Linkage.site(bootstrap, caller, "f", expected, ChunkView.class, "3:2N8gETLEZk8Y9aWzeYP39WtJzY1D304yH9pw42EVQgA", "3:JlR2IFqGsW5idjsWrj4v7HXv_zwdxCO3nxlFlFyS", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x6e, null, error);
                }
            }
            try {
                java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
                return (long[]) site.getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Slot 0x6f, type (ChunkView)->long, backing the view's m650.
         */
        private static long stampOf(ChunkView p0) {
            Linkage linked = Linkage.cells.get(0x6f);
            if (linked == null) {
                try {
                    MethodHandle bootstrap = viewLinker();
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType expected = viewToLong();
                    linked = Linkage.keep(0x6f, Linkage.site(bootstrap, caller, "f", expected, ChunkView.class, "3:q3Uz3u9GvWzd7OXXdHsMVQaO-9JmKrw-fiE-KpgRwyU", "3:CVUOGD9FwuDC4vmTLfe1E2ekZmRthCjdDnczPn4", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x6f, null, error);
                }
            }
            try {
                java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
                return (long) site.getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Slot 0x70 is the last index of the 0x71-element cells array and backs contains; a new
         * helper would need the array to grow.
         */
        private static long[] blocksField3(ChunkView p0) {
            Linkage linked = Linkage.cells.get(0x70);
            if (linked == null) {
                try {
                    MethodHandle bootstrap = viewLinker();
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType expected = viewToLongArray();
                    linked = Linkage.keep(0x70, Linkage.site(bootstrap, caller, "f", expected, ChunkView.class, "3:kmYeSBiV9jp_DabzZv1hmSZN6DLY00y-KX8UtSG93Qs", "3:-cBeuSFcWMeaNoI8nP0sgQmtIXYDYSmH9d3u2H8b", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x70, null, error);
                }
            }
            try {
                java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
                return (long[]) site.getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }
    }

    /**
     * Per-world state: the chunk-key-to-view map and two counters. The object itself is the
     * monitor that m595, m776 and m608 hold while changing this world.
     */
    private static final class WorldIndex {
        /**
         * Keyed by chunk key; the mutators store only non-empty views here and delete a chunk when
         * its last position goes.
         */
        public final ConcurrentHashMap<Long, ChunkView> f130 = new ConcurrentHashMap<>();
        /**
         * Starts at zero and is changed only with atomic operations, so unlocked readers such as
         * m810 and m744 see whole values.
         */
        public final AtomicInteger f86 = new AtomicInteger();
        public final AtomicInteger f117 = new AtomicInteger();
    }

    /**
     * Stores the material captured at removal and the deadline in epoch milliseconds. equals is
     * linked through ObjectMethods, so two tombstones are equal when both components are equal.
     */
    private record Tombstone(Material f0, long f1) {
        @Override
        public boolean equals(Object obj) {
            // Routes equality through the recordEquals call site instead of the implicit record
            // equals.
            return recordEquals(this, obj);
        }

        /**
         * The accessor returns through the materialField call site rather than reading the
         * component directly.
         */
        public Material f0() {
            return materialField(this);
        }

        /**
         * The accessor returns through the timeField call site; m743 and m510 compare this value
         * with the clock.
         */
        public long f1() {
            return timeField(this);
        }

        /**
         * Slot 0x62 asks ObjectMethods.bootstrap for "equals" with type
         * (Tombstone,Object)->boolean, record class Tombstone, names "f0;f1" and one getter per
         * component. Because the type passed is a MethodType, the bootstrap returns a call site
         * whose target compares both components.
         */
        private static boolean recordEquals(Tombstone p0, Object p1) {
            Linkage linked = Linkage.cells.get(0x62);
            if (linked == null) {
                try {
                    MethodHandle bootstrap = recordBootstrap();
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType expected = tombstoneObjectToBool();
                    // The two getter handles are gathered into the bootstrap's trailing
                    // MethodHandle array, since the handle found by findStatic keeps the method's
                    // variable arity.
                    linked = Linkage.keep(0x62, Linkage.site(bootstrap, caller, "equals", expected, Tombstone.class, "f0;f1", materialGetter(), timeGetter()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x62, null, error);
                }
            }
            try {
                java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
                return (boolean) site.getTarget().invokeExact(p0, p1);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Slot 0x63 caches the handle for ObjectMethods.bootstrap, looked up with the signature
         * built by objectMethodsBootstrapType.
         */
        private static MethodHandle recordBootstrap() {
            Linkage linked = Linkage.cells.get(0x63);
            if (linked == null) {
                try {
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType type = objectMethodsBootstrapType();
                    linked = Linkage.keep(0x63, caller.findStatic(ObjectMethods.class, "bootstrap", type), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(0x63, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x63, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType objectMethodsBootstrapType() {
            // Matches the parameters of ObjectMethods.bootstrap in order: lookup, method name,
            // type descriptor, record class, joined component names and getter handles.
            return MethodType.methodType(Object.class, MethodHandles.Lookup.class, String.class, java.lang.invoke.TypeDescriptor.class, Class.class, String.class, MethodHandle[].class);
        }

        private static MethodType tombstoneObjectToBool() {
            // Type (Tombstone,Object)->boolean; the second parameter is Object because equals
            // accepts any argument.
            return MethodType.methodType(boolean.class, Tombstone.class, Object.class);
        }

        /**
         * Slot 0x64 holds a getter for the private record field f0; the lookup is made inside au,
         * which can access its nested record's fields.
         */
        private static MethodHandle materialGetter() {
            Linkage linked = Linkage.cells.get(0x64);
            if (linked == null) {
                try {
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    linked = Linkage.keep(0x64, caller.findGetter(Tombstone.class, "f0", Material.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(0x64, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x64, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Slot 0x65 holds the matching getter for the long field f1; together with materialGetter
         * it is created only while recordEquals is first linking.
         */
        private static MethodHandle timeGetter() {
            Linkage linked = Linkage.cells.get(0x65);
            if (linked == null) {
                try {
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    linked = Linkage.keep(0x65, caller.findGetter(Tombstone.class, "f1", long.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(0x65, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x65, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Slot 0x66 links through tombstoneLinker with type (Tombstone)->Material and backs the
         * f0() accessor.
         */
        private static Material materialField(Tombstone p0) {
            Linkage linked = Linkage.cells.get(0x66);
            if (linked == null) {
                try {
                    MethodHandle bootstrap = tombstoneLinker();
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType expected = tombstoneToMaterial();
                    linked = Linkage.keep(0x66, Linkage.site(bootstrap, caller, "f", expected, Tombstone.class, "3:IVsQbWQUPrPcneqIzaoW0x9x_nOJuUK5U6tcFV-9", "3:Q2FGHkisch_eaIRkyXkZec_laAo6sdk1NYve6foliK4QI46rB0ZW5m3no3MjKmGeNQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x66, null, error);
                }
            }
            try {
                java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
                return (Material) site.getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Slot 0x67 looks up c.m211 again instead of sharing fieldLinker's or viewLinker's slot,
         * so each nested class caches its own copy of this bootstrap handle.
         */
        private static MethodHandle tombstoneLinker() {
            Linkage linked = Linkage.cells.get(0x67);
            if (linked == null) {
                try {
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType type = linkerType2();
                    linked = Linkage.keep(0x67, caller.findStatic(c.class, "m211", type), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(0x67, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x67, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Slot 0x68 has type (Tombstone)->long and backs the f1() accessor.
         */
        private static long timeField(Tombstone p0) {
            Linkage linked = Linkage.cells.get(0x68);
            if (linked == null) {
                try {
                    MethodHandle bootstrap = tombstoneLinker();
                    MethodHandles.Lookup caller = MethodHandles.lookup();
                    MethodType expected = tombstoneToLong();
                    linked = Linkage.keep(0x68, Linkage.site(bootstrap, caller, "f", expected, Tombstone.class, "3:2JC4uEe24qagBCtNuA_0wMfmDoXlObVgA0ylqOa9", "3:5V3Xh60yfnGU_Yntt47-IejO0-Qhe-0Kxun8DIw", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0x68, null, error);
                }
            }
            try {
                java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
                return (long) site.getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }
    }

    /**
     * Holds the outcome of one linking attempt: the linked value, or the LinkageError raised while
     * linking, so a failed link is not retried.
     */
    private static final class Linkage {
        /**
         * 0x71 = 113 slots, indexes 0x0 through 0x70; every helper uses a fixed, distinct index,
         * and the array must be longer than the largest index in use.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(0x71);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null lets the first stored result win. A thread that lost a race
         * discards its own result and returns the winner's, so all threads end up with one value
         * per slot.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * The cached error is thrown again on every call, so one linkage failure makes that helper
         * fail the same way for as long as the class stays loaded.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * args[0] is the lookup, args[1] the name and args[2] the expected MethodType, following
         * the argument order every helper uses. The result must be a CallSite whose target type
         * equals args[2], otherwise an error is raised.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object made = bootstrap.invokeWithArguments(args);
                // A bootstrap that returns something other than a CallSite is rejected here; the
                // ClassCastException is wrapped further down.
                if (!(made instanceof java.lang.invoke.CallSite site)) throw new ClassCastException();
                // A call site whose type differs from the expected one would make the helper's
                // invokeExact fail on every call, so it is rejected before it can be cached.
                if (!site.getTarget().type().equals(args[2])) throw new java.lang.invoke.WrongMethodTypeException();
                return made;
            } catch (Error error) {
                // Errors pass through unchanged: the calling helper caches a LinkageError among
                // them, while any other Error is not cached, so the next call links again.
                throw error;
            } catch (Throwable thrown) {
                // Any other throwable, including the two raised above, becomes a
                // BootstrapMethodError; that is a LinkageError, so the calling helper caches it.
                throw new java.lang.BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new java.lang.BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new java.lang.BootstrapMethodError(thrown);
            }
        }

        /**
         * Converts a reflective lookup failure into the matching LinkageError: a LinkageError
         * cause is returned as is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to IllegalAccessError, NoSuchMethodError and NoSuchFieldError,
         * and anything else maps to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError cause) {
                return cause;
            }
            LinkageError out = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) out = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) out = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) out = new NoSuchFieldError(thrown.getMessage());
            // Keeps the underlying cause, or the exception itself when it has none, so the
            // original reason stays visible in the stack trace.
            out.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return out;
        }

        /**
         * Rethrows any throwable, checked or not, without declaring it: T is inferred as
         * RuntimeException at the call sites, so the cast is unchecked and the original object
         * propagates unwrapped.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // This line always throws; the declared RuntimeException return only lets callers
            // write throw pass(...), which ends the path without a return value.
            throw (T) thrown;
        }
    }

    /**
     * Slot 0x0 links an "m" site through staticLinker with type (long,long)->long and owner cz.
     * Every helper below follows the same steps: read the slot, link and store on first use, then
     * invoke the linked target.
     */
    private static long chunkKeyAt(long p0, long p1) {
        // A null slot means no thread has linked yet; two threads may link at the same time, and
        // keep keeps only the first result.
        Linkage linked = Linkage.cells.get(0x0);
        if (linked == null) {
            try {
                MethodHandle bootstrap = staticLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = longLongToLong();
                // The name "m", the expected type (given twice), the owner cz, a string constant
                // and i.class are passed to the bootstrap; site rejects any call site of another
                // type.
                linked = Linkage.keep(0x0, Linkage.site(bootstrap, caller, "m", expected, cz.class, "3:uxTlQIXWo2Gqu7VcyT7ZQ6ghpiVeVZ9CK5WRikIb2Q", expected, i.class), null);
            } catch (LinkageError error) {
                // A LinkageError raised while linking is stored in the slot, so every later call
                // rethrows it through get instead of linking again.
                linked = Linkage.keep(0x0, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            // invokeExact needs the static argument and return types to match the site type
            // exactly; the (long) cast and the two long arguments provide that.
            return (long) site.getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or not, without wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x1 caches the handle for c.m651, looked up with linkerType; it serves every helper
     * whose name argument is "m".
     */
    private static MethodHandle staticLinker() {
        Linkage linked = Linkage.cells.get(0x1);
        if (linked == null) {
            try {
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType type = linkerType();
                linked = Linkage.keep(0x1, caller.findStatic(c.class, "m651", type), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure is first converted by failure, so the slot always holds a
                // LinkageError and get can throw it without further checks.
                linked = Linkage.keep(0x1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(0x1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType linkerType() {
        // Bootstrap signature for "m" and "v" sites: lookup, name, type, owner class, a string, a
        // MethodType and a Class.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class);
    }

    private static MethodType linkerType2() {
        // Bootstrap signature for "f" sites, identical except that the sixth parameter is a second
        // string instead of a MethodType.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class);
    }

    private static MethodType longLongToLong() {
        // Type (long,long)->long, used by both chunkKeyAt helpers.
        return MethodType.methodType(long.class, long.class, long.class);
    }

    /**
     * Slot 0x2 holds an "f" site linked by fieldLinker with type (au)->ConcurrentHashMap; m595
     * uses the result as its world-to-WorldIndex map.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worldIndexes(au p0) {
        Linkage linked = Linkage.cells.get(0x2);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x2, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:YCJh344GkEB8o8yuZkaD0Kgml_UIGHClTu5mL-6OcgE", "3:3PddY81j2KS3vZVAO3EYx7CHnVTj3ufc7EuIFTwsrZX13rVDUZcvxV8jXJbCiX9coXSPVGjBWX05F22NbdSYA7uvUxM", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x2, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            // The generic arguments are erased, so the call type is (au)->ConcurrentHashMap and
            // matches the site; the cast to the parameterized type is unchecked.
            return (ConcurrentHashMap<Long, WorldIndex>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x3 caches c.m211 with linkerType2; it is the bootstrap for every "f" helper declared
     * directly in au.
     */
    private static MethodHandle fieldLinker() {
        Linkage linked = Linkage.cells.get(0x3);
        if (linked == null) {
            try {
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType type = linkerType2();
                linked = Linkage.keep(0x3, caller.findStatic(c.class, "m211", type), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(0x3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(0x3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType auToMap() {
        // The raw ConcurrentHashMap class serves as return type because generics are erased, so
        // one type fits the world, material and tombstone maps.
        return MethodType.methodType(ConcurrentHashMap.class, au.class);
    }

    /**
     * Slot 0x4 has type (WorldIndex)->ConcurrentHashMap; m595 reads the chunk's current view
     * through it.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x4);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToMap();
                linked = Linkage.keep(0x4, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:LC5CDp-_flqVkO8OHYKJ7T9QPX8ldggaIXHYpSoBgCA", "3:2xxFVMybblE5x8e-YHPNYjQK1MAPM9IEK2KA0P0B0FSqPpD_Vlm4gsAbWMWyna-IUcY7DvPzjFCzS0RS3qN4nJAjN9A", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x4, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ChunkView>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldIndexToMap() {
        // Type (WorldIndex)->ConcurrentHashMap, shared by the ten chunks helpers.
        return MethodType.methodType(ConcurrentHashMap.class, WorldIndex.class);
    }

    /**
     * Slot 0x5 holds a "v" site linked by virtualLinker. The site type (ChunkView,long)->boolean
     * includes the receiver, while the extra MethodType argument, longToBool, leaves it out.
     */
    private static boolean viewContains(ChunkView p0, long p1) {
        Linkage linked = Linkage.cells.get(0x5);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = viewLongToBool();
                linked = Linkage.keep(0x5, Linkage.site(bootstrap, caller, "v", expected, ChunkView.class, "3:vJk6nlkVXzZSlvH0MrJLheCszcXsQ4k1_i58Q-khCv5OJwEE", longToBool(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x5, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (boolean) site.getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x6 caches c.m800 with linkerType and backs every "v" helper in au.
     */
    private static MethodHandle virtualLinker() {
        Linkage linked = Linkage.cells.get(0x6);
        if (linked == null) {
            try {
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType type = linkerType();
                linked = Linkage.keep(0x6, caller.findStatic(c.class, "m800", type), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(0x6, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(0x6, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType viewLongToBool() {
        // Site type with the ChunkView receiver as the first parameter, as invokeExact passes it.
        return MethodType.methodType(boolean.class, ChunkView.class, long.class);
    }

    private static MethodType longToBool() {
        // The same signature without the receiver, passed to the bootstrap as the separate
        // MethodType argument.
        return MethodType.methodType(boolean.class, long.class);
    }

    /**
     * Slot 0x7 holds an "m" site with owner au and type (long[],long)->long[], the same shape as
     * m248; m595 builds each new chunk array with it.
     */
    private static long[] insertSorted(long[] p0, long p1) {
        Linkage linked = Linkage.cells.get(0x7);
        if (linked == null) {
            try {
                MethodHandle bootstrap = staticLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = longArrayLongToLongArray();
                linked = Linkage.keep(0x7, Linkage.site(bootstrap, caller, "m", expected, au.class, "3:fZH2A1bjt-4irNWLQ4MFxMKFISCAhnkAIciyBywe0r8", expected, i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x7, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long[]) site.getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType longArrayLongToLongArray() {
        // Type (long[],long)->long[], shared by insertSorted and removeSorted.
        return MethodType.methodType(long[].class, long[].class, long.class);
    }

    /**
     * Slot 0x8 has type (ChunkView)->long[]; m595 takes the array it extends from here.
     */
    private static long[] viewBlocks(ChunkView view) {
        Linkage linked = Linkage.cells.get(0x8);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = viewToLongArray();
                linked = Linkage.keep(0x8, Linkage.site(bootstrap, caller, "v", expected, ChunkView.class, "3:7Jn3tXme8eQZkZ1cfO9Aug2QBKVEWApxKq5e7mmu1i8", noArgsLongArray(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x8, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long[]) site.getTarget().invokeExact(view);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType viewToLongArray() {
        // Receiver-first type used for the view-array helpers, and also for blocksField,
        // blocksField2 and blocksField3.
        return MethodType.methodType(long[].class, ChunkView.class);
    }

    private static MethodType noArgsLongArray() {
        // Receiver-less form of the same type, passed as the bootstrap's MethodType argument.
        return MethodType.methodType(long[].class);
    }

    /**
     * Slot 0x9 has type (au)->AtomicLong; it supplies m595's stamps.
     */
    private static AtomicLong versionCounter(au p0) {
        Linkage linked = Linkage.cells.get(0x9);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToAtomicLong();
                linked = Linkage.keep(0x9, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:LBzlsnMOmxAslqd5Yh5-8OIP78EfL5PvUHIZ1KlcrHU", "3:pk5hhJi2XEGXLSx3YhcaJ9uJ-u7iXovJdEzg-DE5SkE6EFrTFdeEtnsVTMxusmz6cPxupnJjau9nTNDTcgvW_2cwB8E", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x9, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicLong) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType auToAtomicLong() {
        return MethodType.methodType(AtomicLong.class, au.class);
    }

    /**
     * Slot 0xa: m595 reads the view through chunks and writes the new view through this separate
     * helper of the same type.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks2(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0xa);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToMap();
                linked = Linkage.keep(0xa, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:4N1eofZLrb34grc0gDvktUCe7qNlcrnmlYOalUHGwFQ", "3:8jzZiQTfc8gQaQguH0unfVpp0oJQgJCtSvTO7XHtujRYhwg-HNOFlGgyOQu7H4QRthZj_TmiXqsG85GXs69JCx5_vWY", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0xa, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ChunkView>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0xb has type (WorldIndex)->AtomicInteger; m595 increments its result only for a chunk
     * that had no view.
     */
    private static AtomicInteger chunkCount(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0xb);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0xb, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:P58GJ4ijtZ_0pQ48RHT8UWuBRFDdFTMrMZyHAgMJOso", "3:_11ZPI-C65Thib9zirs6Xa1NgXEADN0xuhud6HTs2SEEgfGeC0Y-IFBuVNmSpDrLOZKuQ0XrJ6vmJt_0h0tUXse9G-MeOyI", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0xb, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldIndexToAtomicInt() {
        // Type (WorldIndex)->AtomicInteger, shared by every chunkCount and entryCount helper.
        return MethodType.methodType(AtomicInteger.class, WorldIndex.class);
    }

    /**
     * Slot 0xc has type (au)->bk; m595 tests this result for null before the chunk-level
     * notification.
     */
    private static bk listener(au p0) {
        Linkage linked = Linkage.cells.get(0xc);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0xc, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:V1khe3iG_KLDtA3gw1yJL7PtnV06sgan2K8w-B3kyv0", "3:jmijt9pwkrrc-nuxC0gKYxLRsqeMMmZSTflPfaAjtNJqnE5WB1jzy-w31k96", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0xc, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType auToListener() {
        // Type (au)->bk, shared by the eleven listener helpers.
        return MethodType.methodType(bk.class, au.class);
    }

    /**
     * Slot 0xd holds a "v" site of type (bk)->void; the invokeExact call is a plain statement,
     * which matches the void return.
     */
    private static void notifyListener(bk p0) {
        Linkage linked = Linkage.cells.get(0xd);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = listenerToVoid();
                linked = Linkage.keep(0xd, Linkage.site(bootstrap, caller, "v", expected, bk.class, "3:cOK9sPQpdacnSesFqczQXhAbP_uLh00hjya_SO0xfPo", noArgsVoid(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0xd, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listenerToVoid() {
        // Type with the bk receiver and no result; a call with a return cast would not match it.
        return MethodType.methodType(void.class, bk.class);
    }

    private static MethodType noArgsVoid() {
        return MethodType.methodType(void.class);
    }

    /**
     * Slot 0xe, same type as listener in its own slot; it supplies the receiver that m595 passes
     * to notifyListener.
     */
    private static bk listener2(au p0) {
        Linkage linked = Linkage.cells.get(0xe);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0xe, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:Uvxkm3Wt01OsLx5yeCgXnubr7i7yrD79fGAex5G6NX8", "3:4Bi39lDTGAjJvP9ESe2ehsNrk7GEoOc2CQh_5swkbjEmpW8yCKhSYrjAGfz7", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0xe, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0xf: m595 increments this counter once per accepted position.
     */
    private static AtomicInteger entryCount(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0xf);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0xf, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:wAPCjbyUXMzta3BjNHtSCXaoEVjoUGwlkAi5TbDvZA", "3:tCHmrOsI9jYNo72STSn3tDyy3Wo-kPNJwLQhMdZYs5gWSaqNdEK2q4cOwz5NpxI7gWsT5vz6DZeaKX6IH_AQdivklHJWzzw", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0xf, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x10: in m595 this result is tested for null before the per-entry notification.
     */
    private static bk listener3(au p0) {
        Linkage linked = Linkage.cells.get(0x10);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0x10, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:SxvNO0x2pfCQdxpeGshZ4gAAj41Gbe2rn7N6bprYYIc", "3:A-XNlivP8TklLyqx1z1qm_oFPQ6gy-fMxkmGeGHCQN2nhEP4uh52-cvb9cji", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x10, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x11 carries m595's per-entry notification, which fires once per accepted position.
     */
    private static void notifyListener2(bk p0) {
        Linkage linked = Linkage.cells.get(0x11);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = listenerToVoid();
                linked = Linkage.keep(0x11, Linkage.site(bootstrap, caller, "v", expected, bk.class, "3:V9Uj6vjwZV5zzS_zzbeOcRtUA7-1B2VHLZi_-Zli8hU", noArgsVoid(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x11, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x12 supplies the receiver for notifyListener2 in m595.
     */
    private static bk listener4(au p0) {
        Linkage linked = Linkage.cells.get(0x12);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0x12, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:sO1H6dGd8xw0ZmG2rRKL8LjUmqcUJd_t72yyymB5LNM", "3:GhRfENyuxV9g4PcEqc2FcI4QWPIHZmQF2sQo0VSVaShOQmjEGdAZkH5QJ0Yk", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x12, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x13: m669 stores materials in the per-world map taken from this result.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>> materialMap(au p0) {
        Linkage linked = Linkage.cells.get(0x13);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x13, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:vXgfvGZJvvbxXmZbgvzhzRQwYhmAAccKB0DJMBtxPN4", "3:e9_78CtvBmyUJD1rMwbM4lhtXKT9Ch9Kf5kpFTf2GXtFVXTL1gl54NtyOw1yYhkP8N1qwG2IVAsYSxiwMEmoivqifKg", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x13, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x14: m743 looks up a world's tombstones through this result.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> tombstoneMap(au p0) {
        Linkage linked = Linkage.cells.get(0x14);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x14, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:toOfHJRlb3jHEsArsmasXXdiLNRrBgPhcS6j-cx06fQ", "3:bGKGJeH-uhfWFte6ElGz1fMUPP0fe9ZpN93xfrLZe0WCNJOyHO8Y6Pjlz0fszRonuxS9K036l476RnkVxP_KET7KipA", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x14, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x15 holds a "v" site on Tombstone returning long; m743 compares its value with the
     * current time.
     */
    private static long timeOf(Tombstone tombstone) {
        Linkage linked = Linkage.cells.get(0x15);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = tombstoneToLong();
                linked = Linkage.keep(0x15, Linkage.site(bootstrap, caller, "v", expected, Tombstone.class, "3:0bW2w5L1_wldW_3cs8RKLg7nLba78VZcmlOE0VMU", noArgsLong(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x15, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long) site.getTarget().invokeExact(tombstone);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tombstoneToLong() {
        // Receiver-first type for the two timeOf helpers and timeField.
        return MethodType.methodType(long.class, Tombstone.class);
    }

    private static MethodType noArgsLong() {
        // Receiver-less form passed to the bootstrap for the timeOf helpers.
        return MethodType.methodType(long.class);
    }

    /**
     * Slot 0x16 has type Tombstone to Material and supplies m743's result for a live tombstone.
     */
    private static Material materialOf(Tombstone tombstone) {
        Linkage linked = Linkage.cells.get(0x16);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = tombstoneToMaterial();
                linked = Linkage.keep(0x16, Linkage.site(bootstrap, caller, "v", expected, Tombstone.class, "3:1mJWtUgvY8nPrQCiFaVe7yArz--PGgZjkPPEUb64", noArgsMaterial(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x16, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (Material) site.getTarget().invokeExact(tombstone);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tombstoneToMaterial() {
        return MethodType.methodType(Material.class, Tombstone.class);
    }

    private static MethodType noArgsMaterial() {
        return MethodType.methodType(Material.class);
    }

    /**
     * Slot 0x17 supplies the outer map whose per-world maps m510 prunes.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> tombstoneMap2(au p0) {
        Linkage linked = Linkage.cells.get(0x17);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x17, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:rE9z-ybirKkvp3NR-1ie_8oh1GuwQimOCVC9SdN0l9Y", "3:M-rJWKPA5IDB7x030iZjYXYGvfbfpBWoK-DoX29o5QHqMeNhGFwMFVM9o9z3tSTV34iSKZrcXn1Hbn_CFvYjv_n7f-Q", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x17, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x18 is called once per tombstone inside m510's removeIf predicate; linking happens on
     * the first one only.
     */
    private static long timeOf2(Tombstone tombstone) {
        Linkage linked = Linkage.cells.get(0x18);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = tombstoneToLong();
                linked = Linkage.keep(0x18, Linkage.site(bootstrap, caller, "v", expected, Tombstone.class, "3:MN3NqLpafeyun9CWAnqlMeM1_Z29Zizx2apTH3iu", noArgsLong(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x18, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long) site.getTarget().invokeExact(tombstone);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x19 supplies the map that m193 reads, falling back when a world or position is
     * missing.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>> materialMap2(au p0) {
        Linkage linked = Linkage.cells.get(0x19);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x19, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:eBRm2lavSDhuYaJF6OjzAt34KZ77BkrQ6U3t7aXc_NM", "3:u4_-qusdWZXXu8sdEz3jXpiEJxKMG8qlgtp9Bn49m6NY3fA4qU_NOcSdaWpudevtKitVLKb1CWCRmdc4O7QYiyX51-A", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x19, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x1a holds a "v" site of type (au,long,long,boolean)->boolean called by m775; the
     * receiver is passed explicitly as the first argument.
     */
    private static boolean removeCall(au p0, long p1, long p2, boolean p3) {
        Linkage linked = Linkage.cells.get(0x1a);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auLongLongBoolToBool();
                linked = Linkage.keep(0x1a, Linkage.site(bootstrap, caller, "v", expected, au.class, "3:hIHtDC3N2irDisb6500NPxr9dFo7Dhu3GbaDFZ_b2f0", longLongBoolToBool(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x1a, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (boolean) site.getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType auLongLongBoolToBool() {
        // Receiver-first type for the two removeCall helpers.
        return MethodType.methodType(boolean.class, au.class, long.class, long.class, boolean.class);
    }

    private static MethodType longLongBoolToBool() {
        // Receiver-less form passed to the bootstrap for those helpers.
        return MethodType.methodType(boolean.class, long.class, long.class, boolean.class);
    }

    /**
     * Slot 0x1b has the same type as removeCall but its own slot; it is called by m779.
     */
    private static boolean removeCall2(au p0, long p1, long p2, boolean p3) {
        Linkage linked = Linkage.cells.get(0x1b);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auLongLongBoolToBool();
                linked = Linkage.keep(0x1b, Linkage.site(bootstrap, caller, "v", expected, au.class, "3:SgdcbrY2UqHwPh7w5PTRwzYBmfU7Cu306IAWD15bi9Q", longLongBoolToBool(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x1b, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (boolean) site.getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x1c supplies the world map for the shared removal body, which only calls get on it.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worldIndexes2(au p0) {
        Linkage linked = Linkage.cells.get(0x1c);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x1c, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:X0fCDNZ3f1CTZSQwnKnf5_SWP2xVc7clZ8Q1UYtd-0w", "3:XNmTZkTlXB6Zp-40myqLpCic6vlODlo4gV-OrwQyY7e6sLFA6furf_Ra_PA2x8u3Qz018Gadok0G0MznwMv9O_LWG8s", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x1c, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, WorldIndex>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x1d has the same type as chunkKeyAt but its own slot; it computes the chunk key in the
     * shared removal body.
     */
    private static long chunkKeyAt2(long p0, long p1) {
        Linkage linked = Linkage.cells.get(0x1d);
        if (linked == null) {
            try {
                MethodHandle bootstrap = staticLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = longLongToLong();
                linked = Linkage.keep(0x1d, Linkage.site(bootstrap, caller, "m", expected, cz.class, "3:sDZiyMktdKHcJz7_4LoOb6tXRcz5GP76s8lpX9r5dQ", expected, i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x1d, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long) site.getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x1e is where the shared removal body looks up the chunk's current view.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks3(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x1e);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToMap();
                linked = Linkage.keep(0x1e, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:V-4-vUqlauHFW_ucrGHc0gDX0xbxt1DtBVDlUHPKKAM", "3:ZSx6EKWiu9rec6xertMGVo_9-M6Rvps_qZ2t7QREBj8g98qkoeVI9wdQW-qxxSesg96Vf2SQRiHpnUY3UUnVfamucUU", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x1e, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ChunkView>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x1f tests membership in the shared removal body before anything changes.
     */
    private static boolean viewContains2(ChunkView p0, long p1) {
        Linkage linked = Linkage.cells.get(0x1f);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = viewLongToBool();
                linked = Linkage.keep(0x1f, Linkage.site(bootstrap, caller, "v", expected, ChunkView.class, "3:wEyY2qFd55u1xcELfvz3Bgoh0YsmZ7ol2B7LK4gRfHCfmEKl", longToBool(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x1f, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (boolean) site.getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x20 supplies the material map the shared removal body reads for the tombstone and
     * removes from afterwards.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>> materialMap3(au p0) {
        Linkage linked = Linkage.cells.get(0x20);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x20, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:jSPKfQQHm763PYtWO8JvDBvg8LnOEdU9P0cL6snTE2s", "3:UXjMGp-TlfW1NLhojF--fY3csSIvScK6cjsjppQvoSrzvgjYo9gZDZUbBElA4RhfjWtLHeOGITG3idUaCdqATUci-ls", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x20, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x21 supplies the outer tombstone map the shared removal body writes into when its flag
     * is true.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> tombstoneMap3(au p0) {
        Linkage linked = Linkage.cells.get(0x21);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x21, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:TJ78AsWu_4RZlrMMs1JKr4B0LZp4Zoc-0HQrUiSk99o", "3:1fPHWX-wYv6K9cGNP2mHY33bEdnttuNG6Eeet2_oCWTA8dkn0orTY6ab8jhQF7ESAW9Djw8TWJpunXfYRQ3rNo9HMuY", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x21, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x22 holds an "m" site with owner au and type (long[],long)->long[], the same shape as
     * m605; the shared removal body shrinks the chunk array with it.
     */
    private static long[] removeSorted(long[] p0, long p1) {
        Linkage linked = Linkage.cells.get(0x22);
        if (linked == null) {
            try {
                MethodHandle bootstrap = staticLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = longArrayLongToLongArray();
                linked = Linkage.keep(0x22, Linkage.site(bootstrap, caller, "m", expected, au.class, "3:yjarjHHHPWpiHd_BDP6iPNJ9Bg2rcl-LSFAJBqZHQo4", expected, i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x22, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long[]) site.getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x23 supplies the array that the shared removal body shrinks.
     */
    private static long[] viewBlocks2(ChunkView view) {
        Linkage linked = Linkage.cells.get(0x23);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = viewToLongArray();
                linked = Linkage.keep(0x23, Linkage.site(bootstrap, caller, "v", expected, ChunkView.class, "3:aN1TDkkW5slU8x7yXW6qSCoW1DV05c1rTlRXm711wfU", noArgsLongArray(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x23, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long[]) site.getTarget().invokeExact(view);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x24 supplies the stamp the shared removal body draws for every successful removal.
     */
    private static AtomicLong versionCounter2(au p0) {
        Linkage linked = Linkage.cells.get(0x24);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToAtomicLong();
                linked = Linkage.keep(0x24, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:ovXchJw5s9x2eUqrnSZSftGr7x0zMn37P2fkANH3n_I", "3:sJRIM1t_usgLHxm2f43av8EBAogpTm45cMJAvcVlqdnvsUV4oMAbJIC1rgIPtCO6DQ9-NvRkiv7N8de20m4j9W73cG4", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x24, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicLong) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x25 supplies the map from which the shared removal body deletes an emptied chunk.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks4(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x25);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToMap();
                linked = Linkage.keep(0x25, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:YXdSMnN99cleTi-IBSRUFofBd43n9C0Fm9moXnggJQ4", "3:Ouu1ag35loOEkwQoFpp2Fw7H_R7tjxQPoxN8Kbjs54BZRTx314xq5K0zuniVi2MfucQ1Hza5HRUkLKH_PI-YqeFf6oQ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x25, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ChunkView>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x26 supplies the counter the shared removal body decrements when a chunk empties.
     */
    private static AtomicInteger chunkCount2(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x26);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0x26, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:NRTfAVogzLKpOVZwbxqnBzd1TYMb26CPz4BiF6i__-o", "3:y-WvXnMWodi20UPBUtNOGOcGLvREkkpgaMutYNLu_mjSZEbA0qJ_SxMialHmfdV2HysDnHHG_v5rKY6qLBZdxLo8HwR3vuA", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x26, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x27 supplies the map that receives the shared removal body's replacement view.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks5(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x27);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToMap();
                linked = Linkage.keep(0x27, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:-yThakDi5VxSgV9Gc-0Q9KUNf4_oidrASP69Yh3B_3o", "3:ZIgQoO2EH6KsWQUFJ6PkAq3so8nDO2LzEi_gma5owfdRs0QAYQiMStJ_l5lej7dCjC2aH_2_60jKZ2BGrbCcikuFWOw", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x27, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ChunkView>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x28 supplies the counter the shared removal body decrements once per removal.
     */
    private static AtomicInteger entryCount2(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x28);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0x28, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:0W4b5_2nE2UGZEVDMhwe1XPrXj5-PoI42_Z-HLbBWg", "3:B2SQ-hdtI9lqhtanLXuDQIEVvvUtxg2HzSGUMWEq_3uqFPXbUnLBoH8ZKxS_u05hAgzU5luBI5d3j0eY5YEjEFj8gCL4a6w", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x28, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x29: the shared removal body tests this result for null before notifying.
     */
    private static bk listener5(au p0) {
        Linkage linked = Linkage.cells.get(0x29);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0x29, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:A1z9u3D5Ddj7j1rZdStwFpBxY_BWJAb2Np0dXxmC8Pk", "3:FY1Ibg9EPx5zQgkP1_48KDNy0br5Qj61YMoPfBDXE6xtQdDsYrw9QplGx64n", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x29, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x2a carries the shared removal body's single per-removal notification.
     */
    private static void notifyListener3(bk p0) {
        Linkage linked = Linkage.cells.get(0x2a);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = listenerToVoid();
                linked = Linkage.keep(0x2a, Linkage.site(bootstrap, caller, "v", expected, bk.class, "3:OvSfEOCiVfIWzPCApjDcjzDrD0NNNfle_EiEpEvDkiA", noArgsVoid(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x2a, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x2b supplies the receiver for notifyListener3.
     */
    private static bk listener6(au p0) {
        Linkage linked = Linkage.cells.get(0x2b);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0x2b, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:N2r88rL50tHe0qQLvVSA17e7D70vDKuXJ4fz7WwELHQ", "3:ZJwUcG479O9Wsa6T-icV7QcMhYNa5-e9n8e7Waa6IbwPKfUv5AXzwC6JpAIl", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x2b, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x2c has type (au,long,long)->boolean; m778 invokes it once per array element.
     */
    private static boolean blockCall(au p0, long p1, long p2) {
        Linkage linked = Linkage.cells.get(0x2c);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auLongLongToBool();
                linked = Linkage.keep(0x2c, Linkage.site(bootstrap, caller, "v", expected, au.class, "3:7D7D_qjkfrcGX60Zuv-wBlJ122c1hwQJUE2o9mLlBzs", longLongToBool(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x2c, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (boolean) site.getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType auLongLongToBool() {
        // Receiver-first type shared by blockCall and blockCall2.
        return MethodType.methodType(boolean.class, au.class, long.class, long.class);
    }

    private static MethodType longLongToBool() {
        // Receiver-less form passed to the bootstrap for those two helpers.
        return MethodType.methodType(boolean.class, long.class, long.class);
    }

    /**
     * Slot 0x2d holds an "m" site on cz with type (long,int,int)->long; m608 passes the world and
     * the chunk's two ints to it.
     */
    private static long chunkKey(long world, int x, int z) {
        Linkage linked = Linkage.cells.get(0x2d);
        if (linked == null) {
            try {
                MethodHandle bootstrap = staticLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = longIntIntToLong();
                linked = Linkage.keep(0x2d, Linkage.site(bootstrap, caller, "m", expected, cz.class, "3:VK_kvSYHOAYVZNbUEjQAFEqB7Z43Tx3x4j38FEfAHw", expected, i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x2d, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long) site.getTarget().invokeExact(world, x, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType longIntIntToLong() {
        // Type (long,int,int)->long, shared by chunkKey and chunkKey2.
        return MethodType.methodType(long.class, long.class, int.class, int.class);
    }

    /**
     * Slot 0x2e supplies m608's world map, on which it calls computeIfAbsent.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worldIndexes3(au p0) {
        Linkage linked = Linkage.cells.get(0x2e);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x2e, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:vtnbW6-AwH_h1Z_N_jPncUuKiCDP21pcTC5EYZgin8E", "3:H3o95zBK4GFlordg4Zgc_vIzmcfyCPy6ZvNumDGRLMNp1aktdOnC5iklHRKRja6pOuG9Idy8S51tVSrrRunoB5lFmo4", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x2e, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, WorldIndex>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x2f: m608 reads the chunk's current view through it.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks6(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x2f);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToMap();
                linked = Linkage.keep(0x2f, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:-hDmYSVS63ksv5rwpyujNW3_ZRXZbaCLMMDp-2HJDMk", "3:3h02EFEZFoMFlZMHapF6C0AedoEcu6gjcOpBTnzcxcdLCc3p5MZE-PeIAd--f8ns2A6dWAc76zonX7IV5qr2DHJhN7k", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x2f, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ChunkView>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x30 supplies the old array that m608 compares and merges against.
     */
    private static long[] viewBlocks3(ChunkView view) {
        Linkage linked = Linkage.cells.get(0x30);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = viewToLongArray();
                linked = Linkage.keep(0x30, Linkage.site(bootstrap, caller, "v", expected, ChunkView.class, "3:MpfeklmyXv81kbLniK_FCofbE3VffoweZ1F0CpMatFE", noArgsLongArray(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x30, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long[]) site.getTarget().invokeExact(view);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x31 supplies m608's material map; it is read once before the merge loop.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>> materialMap4(au p0) {
        Linkage linked = Linkage.cells.get(0x31);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x31, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:1EUP3yg2sm8rsEu1Cg1G4QNQcW8XevjSz6GWYfCPwig", "3:QWrTmuI3qTTBSHc-8jWUqWRO1bKGBg4qk-eC1pcJbqWtWr3N_UieTdgc1sq61u5HoHmqJOKrew8m4YRPBhsOQ3Mqqoc", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x31, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x32 supplies the tombstone map for removals found after the new list is exhausted.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> tombstoneMap4(au p0) {
        Linkage linked = Linkage.cells.get(0x32);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x32, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:eyFpwhY7qrGX4zQxmcUce3B42gEezNQeS3sQvgltuq8", "3:MEGCQJA548hK8omhR8nf4PhBQgsKYra5dAXjM3xKxy_jfxw_lDVdU83U4f6q_C8MFWg0Sgx5o1l9o6MUohQN3uUPa6Y", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x32, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x33 supplies the tombstone map for removals found in the middle of the merge; it is a
     * separate slot from tombstoneMap4 but has the same type.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> tombstoneMap5(au p0) {
        Linkage linked = Linkage.cells.get(0x33);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x33, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:pTTpRTPaTTmfckrG_cOXw48ukx91DuydCpt4DHLNzsA", "3:969x2DDnzXyhadoRX_GIV6qUeMSNOEElNi4A0S8O1zNgrl-bzKOWJL5kxQbpfjx7AHaB_F4HrjoS5ixXLQuuftlq-Cs", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x33, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x34 supplies the single stamp m608 draws per replacement that changes something.
     */
    private static AtomicLong versionCounter3(au p0) {
        Linkage linked = Linkage.cells.get(0x34);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToAtomicLong();
                linked = Linkage.keep(0x34, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:zHOSzvQFAapLf83sgszlo-SFUkYybMhSopg5v7aFl5Y", "3:M36q82Iei4IZyWtWDgVdaF1WYQUMaXFfkp8lNWfG8de8j3CqOzojCEB3-iYSjOsrN_oQHmB7LfUPq88MbHmJHKONYtU", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x34, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicLong) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x35 supplies the map from which m608 deletes a chunk that became empty.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks7(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x35);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToMap();
                linked = Linkage.keep(0x35, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:E0-mh7hxW3f-OJ64U2Y4C42HdYCBeqnQtYLV45D4qF8", "3:SY1Pix6mYd3e-J2qVq4pK_lV2J6d3JcnzNH05VPTb_aKOlJ8vj6PSLeP9U6Jo-tz7zIZydR7tHpsLydVv82o5dSJ5Vg", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x35, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ChunkView>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x36 supplies the counter m608 decrements when an existing chunk becomes empty.
     */
    private static AtomicInteger chunkCount3(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x36);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0x36, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:NUFNx2-kaVkr-Zoja3dVZOtEAEkMDi6XU5jqMr9muR0", "3:J3QZB3V2HKBNLLAEbUEkVQMWurtPOh1yQB0m364IX5QtQ4hNSWM-Irh_n-25e3_LWJP-PHjUhkYkKLr9Y09M3S_oc971UUI", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x36, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x37 supplies the map that receives m608's new view.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks8(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x37);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToMap();
                linked = Linkage.keep(0x37, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:aOdXlxDwYINWw9Zt49FkwS49WgkF7toQkjL7HZoOzVA", "3:uQSR-9rnHvaE8QyZLMSKUyeiPSSDa0gCoADM1ZliZF3Tg8w59eXKRgbsVKoGnXKbRbqgANAH-JCd6TeuMolrDGAPgOc", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x37, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ChunkView>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x38 supplies the counter m608 increments for a chunk that had no view.
     */
    private static AtomicInteger chunkCount4(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x38);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0x38, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:r60MKi82V2QqzKSUU7c6hHGuaodyUnTrgelmgYXS8gU", "3:Y-ia6iAcxjbl1T3S4hK6u1UCrdZKYfVkEFuJ8cIeqR9yzcYmjquIcKTl9kcJ2NRxi7PBgcX_mgHeh1N-nI9TQswtzxFIapk", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x38, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x39: m608 tests this result for null before the chunk-level notification.
     */
    private static bk listener7(au p0) {
        Linkage linked = Linkage.cells.get(0x39);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0x39, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:QDDhgSNmYTHMW0hX0sxcILH1ubnwMZq_pTa1emHuWNY", "3:qu7-wtMW-bhb98ewTK6Das4tdUX4NmhVBx_q126igKYQMYNpMACZVheRxMWa", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x39, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x3a carries m608's chunk-level notification for a new chunk.
     */
    private static void notifyListener4(bk p0) {
        Linkage linked = Linkage.cells.get(0x3a);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = listenerToVoid();
                linked = Linkage.keep(0x3a, Linkage.site(bootstrap, caller, "v", expected, bk.class, "3:EXONA2C3us_R-szJGaxYr4Mc3_dZVo3orp8xR7AmuWQ", noArgsVoid(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x3a, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x3b supplies the receiver for notifyListener4.
     */
    private static bk listener8(au p0) {
        Linkage linked = Linkage.cells.get(0x3b);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0x3b, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:qGfaK4MFm7UaqX7cB3kzoBoK7ah3wtEBM3YkYuHFJeE", "3:HHYplAc1IlWxi-PYwUysrkys54KxRZ3wN0IC1PmO3hB88A3uxYBXEuZo7udz", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x3b, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x3c supplies the counter m608 adjusts by the net change in one atomic add.
     */
    private static AtomicInteger entryCount3(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x3c);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0x3c, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:2d5JjDdl9xceqyqnSD9mGAeAO-mRvYsnz899bU8Q-A", "3:vp1_06fAe_pR-iy0LxdSUK08XGok9I1mEqsS_9vYzTXHCyRsnopGLctb5-QHj7Kxdb39VNowFoWmj_QLwLVsp2Jzj_Qytmg", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x3c, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x3d: m608 tests this result for null once before both notification loops.
     */
    private static bk listener9(au p0) {
        Linkage linked = Linkage.cells.get(0x3d);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0x3d, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:6xXbTMXch-cQrCHf3PaAoLn-ro-sUrxi0zQ1_ZlSke4", "3:4PezPPAZNsEXGiQ9vf12XVreGprlcNzxu-ziDytchkmSq9qyGp1dSo9YMLcx", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x3d, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x3e is called once per inserted key in m608's first loop.
     */
    private static void notifyListener5(bk p0) {
        Linkage linked = Linkage.cells.get(0x3e);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = listenerToVoid();
                linked = Linkage.keep(0x3e, Linkage.site(bootstrap, caller, "v", expected, bk.class, "3:0_R_lepSRPf5xFhhxD4bFPUA_acX5hY1fApiB29mXRw", noArgsVoid(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x3e, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x3f supplies the receiver, fetched again on each iteration of the insertion loop.
     */
    private static bk listener10(au p0) {
        Linkage linked = Linkage.cells.get(0x3f);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0x3f, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:N4EAxr5dKi2aj6C93XDmOGW4FyJpDMpZBv5-Lwdmd7c", "3:SX7sbCLftsV9kU5NP_v4n7eV2rDKqU2or_rves7F9fSUGMbDDYP3YZDXcpuT", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x3f, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x40 is called once per removed key in m608's second loop.
     */
    private static void notifyListener6(bk p0) {
        Linkage linked = Linkage.cells.get(0x40);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = listenerToVoid();
                linked = Linkage.keep(0x40, Linkage.site(bootstrap, caller, "v", expected, bk.class, "3:rGZ32MNdmRd3mn25mz5lRrfJQ03pLqgaLB8c9hfvYQ8", noArgsVoid(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x40, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x41 supplies the receiver, fetched again on each iteration of the removal loop.
     */
    private static bk listener11(au p0) {
        Linkage linked = Linkage.cells.get(0x41);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToListener();
                linked = Linkage.keep(0x41, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:InKPp72vRl-FuF11zouBx69UgGfnPN4x6ayNBZKqshA", "3:_85a5AEnwwyRRBBXIStpQfNcqc-mgLsCm9cPSyP7r_GXBhiGqjBhp7sHZIVL", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x41, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (bk) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x42 returns the raw map type, which is enough because m179 only calls remove on it.
     */
    private static ConcurrentHashMap worldIndexes4(au p0) {
        Linkage linked = Linkage.cells.get(0x42);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x42, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:mdh9rf38YWn-J4gSDB9TbHiZOOkap8NCOVEP3f93N7w", "3:gJDxXytpynLcJQ8dc6HBoahI4dV5pjJBsNvX11t9j0CBs0cZghkyhbugWCLvZ2A9qccqVd8qgUU7D8yGYBg763Cfr6s", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x42, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x43 supplies the raw tombstone map from which m179 drops one world.
     */
    private static ConcurrentHashMap tombstoneMap6(au p0) {
        Linkage linked = Linkage.cells.get(0x43);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x43, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:Jswlky_1PgJ-HaI8u874l2wSr0im-LcLeyL7K7rjatc", "3:2Yj9AD_KfCQwZGsNNhz4ZOzyE2HfLibtJ0KuC38TOZHuylKi_owQ9xs89mmkqx5UGwdlCcdl7I8HGwYjfVB3QLccxw8", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x43, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x44 supplies the raw material map from which m179 drops one world.
     */
    private static ConcurrentHashMap materialMap5(au p0) {
        Linkage linked = Linkage.cells.get(0x44);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x44, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:A5B8on67iDoFcZwSsI7aE9mZwVnzJo_cJ7qDvgRMB-o", "3:TDXCMYRr8kaaKHt2a612wsWHv0tsJna6k-WAeoUDpsuoWfyv1mCCcn2NRDzHC70grAORMfcTyioPoI5FvZOEx4NP15s", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x44, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x45 supplies the counter m179 increments once after its three removals.
     */
    private static AtomicLong versionCounter4(au p0) {
        Linkage linked = Linkage.cells.get(0x45);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToAtomicLong();
                linked = Linkage.keep(0x45, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:WQD--C6DNrwVPChv8PykT9L8NLirvEmSHxco0y3EfOI", "3:oeFrwxKKqepwXCFyy1LuhQba5VSA0Js4qiV86Y4P3oMNrGSitvrxPQ-wSDXoGrT2bbSFjJSGMMUpGmn9U-drHwt_XxA", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x45, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicLong) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x46 supplies the raw world map that clear empties.
     */
    private static ConcurrentHashMap worldIndexes5(au p0) {
        Linkage linked = Linkage.cells.get(0x46);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x46, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:MbYhXZQQM7teY98631cA7jkBq_Nfjq_NvkXnDuthhD8", "3:rIA_ra2dSmy3LoR7E8j2xN-C8XmOr8neVFyYzv5EtxpVvhy1Tung7pOwoE7nUjt-trVwDfxqJRBtL8zTXl3wZQ3KLt8", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x46, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x47 supplies the raw tombstone map that clear empties.
     */
    private static ConcurrentHashMap tombstoneMap7(au p0) {
        Linkage linked = Linkage.cells.get(0x47);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x47, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:DbpzkT5wU1pmhuVy5BjD3iA6B-68Jpql17UZFcZMdRU", "3:Wcn_DpejbHnCZLjJ6FQnH8wSlpoMTjxJ0vrLOOhi28BUXIv1A-_ztnk2wslOpSaZHBsw1gK-bA6eURDq-d2iyu5TYp4", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x47, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x48 supplies the raw material map that clear empties.
     */
    private static ConcurrentHashMap materialMap6(au p0) {
        Linkage linked = Linkage.cells.get(0x48);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x48, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:9cawinlL9z3QcQ5_0EFEJL9M1TZnaZSvxGcMaVAtxh8", "3:rti2CJ0ZRit3yLWYbAjRvA5msJILN8MGZLcUw5PF7ItD0WK6iweSLc7laE4U3Iu3Bn45aks8M3GPWK8pQ_2uMh5orKU", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x48, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x49 supplies the counter clear increments once after its three clears.
     */
    private static AtomicLong versionCounter5(au p0) {
        Linkage linked = Linkage.cells.get(0x49);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToAtomicLong();
                linked = Linkage.keep(0x49, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:qi2dDxZ33qH_Wvd61JqePjvAzNlcDr43LK48T3kIGhA", "3:irWg0NGfREJ9s622Vymdlp_ULAgTgQ-IZ7swASK1uhnPuAcMTlLJuZWdUptCZx_wNxv7PJ5-QaqthiZAGu3duMLABKk", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x49, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicLong) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x4a supplies the world map m66 reads without locking.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worldIndexes6(au p0) {
        Linkage linked = Linkage.cells.get(0x4a);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x4a, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:p3d14eC_boK2sex_ad1DwPSAZuRbPoVZiaIDAnLrheA", "3:2J8Td1tT30FfovUnpvMiuYn8vx1doGQEJCWudw8CaZMuqfd7K7rTb-TKlKgFexwarKXRmGsmqRnd-tAj9VUweNCIONU", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x4a, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, WorldIndex>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x4b has the same type as chunkKey in its own slot; m66 builds its lookup key with it.
     */
    private static long chunkKey2(long world, int x, int z) {
        Linkage linked = Linkage.cells.get(0x4b);
        if (linked == null) {
            try {
                MethodHandle bootstrap = staticLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = longIntIntToLong();
                linked = Linkage.keep(0x4b, Linkage.site(bootstrap, caller, "m", expected, cz.class, "3:Hoc252HjUncSmgf1v5Be-dYS4lZZlIM4fbRYjqUizw", expected, i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x4b, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long) site.getTarget().invokeExact(world, x, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x4c supplies the chunk map m66 reads without locking.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks9(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x4c);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToMap();
                linked = Linkage.keep(0x4c, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:2YSw2Ivib2mYcuBf6vG52jAr82qhgR4mYgF8ZqnLnbY", "3:UcNeH5tqI8rem2f2mKOptjvFVmB_l8l3mTKzi4FYt26Jz9jYpCNFqW8CaAnrU88qnAWOLpgFiiGizNuH7ftusOecHcI", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x4c, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ChunkView>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x4d holds a "v" site of type (au,long,int,int)->ChunkView; m67 passes the chunk
     * coordinates it derived.
     */
    private static ChunkView chunkCall(au p0, long p1, int p2, int p3) {
        Linkage linked = Linkage.cells.get(0x4d);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auLongIntIntToView();
                linked = Linkage.keep(0x4d, Linkage.site(bootstrap, caller, "v", expected, au.class, "3:uaGFlUbRW7GsxpNzG55uWE42wYhztS75lnQJ9mnJ_Q", longIntIntToView(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x4d, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ChunkView) site.getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType auLongIntIntToView() {
        // Receiver-first type for chunkCall.
        return MethodType.methodType(ChunkView.class, au.class, long.class, int.class, int.class);
    }

    private static MethodType longIntIntToView() {
        // Receiver-less form passed to the bootstrap for chunkCall.
        return MethodType.methodType(ChunkView.class, long.class, int.class, int.class);
    }

    /**
     * Slot 0x4e holds an "m" site on cz with type (long)->int; m67 shifts its result right by 4.
     */
    private static int blockX(long pos) {
        Linkage linked = Linkage.cells.get(0x4e);
        if (linked == null) {
            try {
                MethodHandle bootstrap = staticLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = longToInt();
                linked = Linkage.keep(0x4e, Linkage.site(bootstrap, caller, "m", expected, cz.class, "3:6ZmJFVUd70kF-5ANi4gvEODutGaAHvxpQya8qyl2lXQ", expected, i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x4e, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (int) site.getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType longToInt() {
        // Type (long)->int, shared by blockX and blockZ.
        return MethodType.methodType(int.class, long.class);
    }

    /**
     * Slot 0x4f has the same type as blockX in its own slot; it supplies m67's second coordinate.
     */
    private static int blockZ(long pos) {
        Linkage linked = Linkage.cells.get(0x4f);
        if (linked == null) {
            try {
                MethodHandle bootstrap = staticLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = longToInt();
                linked = Linkage.keep(0x4f, Linkage.site(bootstrap, caller, "m", expected, cz.class, "3:40S_85bWmHaF01C9URDcEmOxz9fgAdkOmBVtEGpZc38", expected, i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x4f, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (int) site.getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x50 holds a "v" site of type (au,long,long)->ChunkView; m267 gets the position's view
     * through it.
     */
    private static ChunkView chunkAtCall(au p0, long p1, long p2) {
        Linkage linked = Linkage.cells.get(0x50);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auLongLongToView();
                linked = Linkage.keep(0x50, Linkage.site(bootstrap, caller, "v", expected, au.class, "3:UYLsIRb68sGqAcHU9kP-z0v7f2Ba4TIDdQfPG0bjKA", longLongToView(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x50, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ChunkView) site.getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType auLongLongToView() {
        // Receiver-first type for chunkAtCall.
        return MethodType.methodType(ChunkView.class, au.class, long.class, long.class);
    }

    private static MethodType longLongToView() {
        // Receiver-less form passed to the bootstrap for chunkAtCall.
        return MethodType.methodType(ChunkView.class, long.class, long.class);
    }

    /**
     * Slot 0x51 runs m267's membership test on the view it got, once that view is known to be
     * non-null.
     */
    private static boolean viewContains3(ChunkView p0, long p1) {
        Linkage linked = Linkage.cells.get(0x51);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = viewLongToBool();
                linked = Linkage.keep(0x51, Linkage.site(bootstrap, caller, "v", expected, ChunkView.class, "3:BgCZzuDQCu2OuSZwEOa8bW8wSEMusMBVNcvLwvzdcrzwOlpN", longToBool(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x51, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (boolean) site.getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x52 is the long-keyed test m266 delegates to after packing its coordinates.
     */
    private static boolean blockCall2(au p0, long p1, long p2) {
        Linkage linked = Linkage.cells.get(0x52);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auLongLongToBool();
                linked = Linkage.keep(0x52, Linkage.site(bootstrap, caller, "v", expected, au.class, "3:OI2POjimnKLdTIQYTaHuzhzVHCUak7VS-2bOxx_TruM", longLongToBool(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x52, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (boolean) site.getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x53 holds an "m" site on cz with type (int,int,int)->long that turns m266's three ints
     * into one long.
     */
    private static long packPos(int x, int y, int z) {
        Linkage linked = Linkage.cells.get(0x53);
        if (linked == null) {
            try {
                MethodHandle bootstrap = staticLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = intIntIntToLong();
                linked = Linkage.keep(0x53, Linkage.site(bootstrap, caller, "m", expected, cz.class, "3:4Ude4fVqk6EBIfXb8naeaOG2Vc9Vu2hWmXFjS_Ay2kU", expected, i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x53, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long) site.getTarget().invokeExact(x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intIntIntToLong() {
        // Type (int,int,int)->long, used only by packPos.
        return MethodType.methodType(long.class, int.class, int.class, int.class);
    }

    /**
     * Slot 0x54 supplies the counter m650 reads.
     */
    private static AtomicLong versionCounter6(au p0) {
        Linkage linked = Linkage.cells.get(0x54);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToAtomicLong();
                linked = Linkage.keep(0x54, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:6cyM193aQCExSGj3lbCInr6owoCr-na0FdoGrcVVy3c", "3:0Lmi-DkTQeD4c-MqtMMs5vZsNEDdd-u1TtBUEPqU3_cv5QyfCK5URGPlxOrSpt5Vgb2mHs6O_TUc05h6s9Nxvq4KxQ4", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x54, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicLong) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x55 supplies the world map m810 reads without locking.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worldIndexes7(au p0) {
        Linkage linked = Linkage.cells.get(0x55);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x55, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:uzvLVDp8npVwu5JJBw021HHoKed2knVWsqOhMWQmQpY", "3:A8c3cq8JGaPoO7ynQqjoMS70-1QZWiAie6-UO67X0-ZW1BK17pF7kVk0JGyyf9FCP0BoQFsuG-K_vTB0Gr_8lTkNhXk", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x55, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, WorldIndex>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x56 supplies the per-world counter m810 returns.
     */
    private static AtomicInteger chunkCount5(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x56);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0x56, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:ZzQ5BsN5XPk1U5HqJFrR1L0CtYYDjRONqQ0_Yi7PPw", "3:NmZou-n_90_Tbgrzu65HJSY78GzJRA-h-MfPONQxaL3mqRzv9h9P2CZ_-JVo3BFHXYMfDZdaUuIrImrr_F6bUWKRD4gVTrE", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x56, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x57 supplies the world map m811 reads without locking.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worldIndexes8(au p0) {
        Linkage linked = Linkage.cells.get(0x57);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x57, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:3f6hseaNOC5XtkySwHQx-64ZIby32pjyrgSHmXAO4AI", "3:vveV6QalkvtIEIDgRTj3vr6bNiTuUJYU19hQehXADxXewtrpZVCw1QmieqqWfLXhY9Qedzr8-ovfhnJbgrx2ZgYqmNw", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x57, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, WorldIndex>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x58 supplies the per-world counter m811 returns.
     */
    private static AtomicInteger entryCount4(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x58);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0x58, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:d2kAtFLJP8DxJDH3_F8kgW3F2gOjWUR1Kz2SR-oN1Pg", "3:PQv9FEXj3Z0g2Q_5FjsCihP9QqkV7UKn2jpfum7Kt097p3MSfNF0dWCOYLTawsr5aTFrfByTKBBrVnmplDu9tItuCzD7FyQ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x58, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x59 supplies the world map whose values m744 iterates; the iteration may include
     * changes made while it runs.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worldIndexes9(au p0) {
        Linkage linked = Linkage.cells.get(0x59);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x59, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:Lip1a8vMjsMDmTI19SK9uOEl76K6MIW0ctxddQ0oC68", "3:q4qC2Bg3xDBCKJk-3JUVVkgJ82SZam8DqSGz01TM7d1iF6nQuWaa3vEFd5d8-KI9F7mg8zf3hD0CglcXP2CF8_3gRXw", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x59, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, WorldIndex>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x5a is called once per world inside m744's loop.
     */
    private static AtomicInteger chunkCount6(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x5a);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0x5a, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:CM-swx184BFtDKTMCOvB383KM54c6kdT4wgtH2uLwg", "3:ERro_NWp0Z9eZ9Q4mw81QK3gNs4Fs3Z-bvR400V7kiBvpT4L9fMr4W--JMDhlJBGnwl3JEUc_LPlAMj-dbqREZuA_TZJFBA", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x5a, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x5b supplies the world map whose values m745 iterates.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worldIndexes10(au p0) {
        Linkage linked = Linkage.cells.get(0x5b);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x5b, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:L-3F3J7zjvzKINqbkepemXIYivX6C92h4xDo8WwDewo", "3:5KsI8XmEMYPe5kSdxjRT-UFUPOTmYyNVmDLyqt_HWtQJIvc2Ddl75NvTj5FLpLLYAWSFN1cF4kAQHv3qjomm_-IQhpo", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x5b, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, WorldIndex>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x5c is called once per world inside m745's loop.
     */
    private static AtomicInteger entryCount5(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x5c);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0x5c, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:j5cpHbL23hq129zGj13CyoUjIFoVn4RNP2ZLrEhHX78", "3:TvvlmZUZoR1vmQXb9C9VBFDj0FY98oecA3c0VdHIXyX9brHWjCxn0xuJSm8djIc95-j7zRRzI4MQPKM8lKGAYuqjGdmk8-E", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x5c, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x5d supplies the world map whose entries m697 copies in iteration order.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worldIndexes11(au p0) {
        Linkage linked = Linkage.cells.get(0x5d);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x5d, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:gnLRxPFgHdxo6K9Bcf3C70RZXKJ-3MSNMmKMH6qElaI", "3:JLQHa9CiJ7vqHZThDOkJu6KUHAxibN424GDV5p0B2ATNSAmVuCk7_WA4z-yyZMEWJaGez-pVgIyd8UuSXxMjLRjP-tU", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x5d, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, WorldIndex>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x5e supplies the counter m697 uses to size its buffer before gathering a world's
     * chunks.
     */
    private static AtomicInteger entryCount6(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x5e);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToAtomicInt();
                linked = Linkage.keep(0x5e, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:_OBCFz6ozoC8TSZg4TpeMr-CYk5ghUkalB1p3EPXiw", "3:2zrC8sWUl2SOonvK9kdpUAxoB836kc4W8HRxBxZsiWBJB92zaciu2635AxEOMlHb5ucOcs4jl2Nv2c_nXUgRpTkNJRnq3go", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x5e, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (AtomicInteger) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x5f supplies the chunk map whose views m697 concatenates.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks10(WorldIndex p0) {
        Linkage linked = Linkage.cells.get(0x5f);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = worldIndexToMap();
                linked = Linkage.keep(0x5f, Linkage.site(bootstrap, caller, "f", expected, WorldIndex.class, "3:ahAn_7l1DA29icSgs_eup_n3OVXOfnmuuDYWZSfye30", "3:bFB0E0OyFvV_eNHDLOPVWu0eApOo_s5_4i7Ffv24C5JUCG3QX4sO9q61OeLuNxICl6M9UrQZtWE4BH6NWfX2GIup1SI", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x5f, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap<Long, ChunkView>) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x60 supplies each view's array for m697, copied with System.arraycopy and not kept.
     */
    private static long[] blocksOf(ChunkView view) {
        Linkage linked = Linkage.cells.get(0x60);
        if (linked == null) {
            try {
                MethodHandle bootstrap = virtualLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = viewToLongArray();
                linked = Linkage.keep(0x60, Linkage.site(bootstrap, caller, "v", expected, ChunkView.class, "3:AEWYnB27JiGm87WCfA44fjvr13CTx_BPaLE65v0a4MI", noArgsLongArray(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x60, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (long[]) site.getTarget().invokeExact(view);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 0x61 returns the raw map type; m812 needs only its size.
     */
    private static ConcurrentHashMap worldIndexes12(au p0) {
        Linkage linked = Linkage.cells.get(0x61);
        if (linked == null) {
            try {
                MethodHandle bootstrap = fieldLinker();
                MethodHandles.Lookup caller = MethodHandles.lookup();
                MethodType expected = auToMap();
                linked = Linkage.keep(0x61, Linkage.site(bootstrap, caller, "f", expected, au.class, "3:Be4KT6BsOBzC68EXMbqfE_KM90kOC8MP9y-6WEl0_JU", "3:iInA8DEMKy7mYXwGasLhBPzatbIS48PGAJ9E3A8zu3PTu5ZQ6gxrvHPWTjjuhSTxJBKJ4NoNv7hBAUPxMpY4ZGW0YgY", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0x61, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = ((java.lang.invoke.CallSite) linked.get());
            return (ConcurrentHashMap) site.getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
}
