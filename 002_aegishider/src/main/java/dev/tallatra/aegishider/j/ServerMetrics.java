/*
 * Gathers event counts, peaks, timing samples and gauge values that callers push in and that
 * readers later pull out as totals or latest values. Each record method bumps one field, and each
 * getter reads that field on its own, so a reader may see fields recorded at slightly different
 * moments. Timing samples feed four atomics and a 64-bucket histogram. The histogram alone backs
 * the percentile estimates, while the atomics back the last, max and mean values. Gauges are plain
 * volatile ints that their setters overwrite. No call order is required, and every value starts at
 * zero.
 */
package dev.tallatra.aegishider.j;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.LongAdder;

/**
 * Lock-free panel of counters, gauges and timing samples. Counters use
 * {@link LongAdder}; peaks and samples use {@link AtomicLong}.
 */
public final class ServerMetrics {

    /**
     * Event counters: each record method adds one to its counter, and the matching getter returns
     * sum(), which is not an atomic snapshot while other threads are still incrementing.
     */
    private final LongAdder ticks = new LongAdder();
    private final LongAdder batches = new LongAdder();
    private final LongAdder scans = new LongAdder();
    private final LongAdder hits = new LongAdder();
    private final LongAdder misses = new LongAdder();
    private final LongAdder skips = new LongAdder();
    private final LongAdder cancels = new LongAdder();

    private final LongAdder retries = new LongAdder();
    private final LongAdder drops = new LongAdder();

    private final LongAdder spawns = new LongAdder();
    private final LongAdder fills = new LongAdder();
    private final LongAdder pulls = new LongAdder();
    private final LongAdder pushes = new LongAdder();

    private final LongAdder reloads = new LongAdder();
    private final LongAdder flushes = new LongAdder();
    private final LongAdder refreshes = new LongAdder();
    private final LongAdder rebuilds = new LongAdder();
    private final LongAdder saves = new LongAdder();
    private final LongAdder loads = new LongAdder();

    private final LongAdder evictions = new LongAdder();
    private final LongAdder lookups = new LongAdder();
    private final LongAdder inserts = new LongAdder();
    private final LongAdder removals = new LongAdder();
    private final LongAdder probes = new LongAdder();

    private final LongAdder traces = new LongAdder();
    private final LongAdder rays = new LongAdder();
    private final LongAdder blocks = new LongAdder();
    private final LongAdder clears = new LongAdder();

    // Traversal count and the largest single traversal seen.
    private final LongAdder traversals = new LongAdder();
    /**
     * Only grows, through a max accumulation. Because it starts at 0, traversal sizes at or below
     * zero never show up here.
     */
    private final AtomicLong peakTraversal = new AtomicLong();

    private final LongAdder faults = new LongAdder();
    private final LongAdder overruns = new LongAdder();
    private final LongAdder timeouts = new LongAdder();
    private final LongAdder aborts = new LongAdder();
    private final LongAdder stalls = new LongAdder();
    private final LongAdder misfires = new LongAdder();

    // Timing sample window: last/max single samples, total for the mean,
    // and a coarse histogram for percentile estimates.
    private final AtomicLong lastSample = new AtomicLong();
    private final AtomicLong maxSample = new AtomicLong();
    private final AtomicLong totalSample = new AtomicLong();
    private final AtomicLong sampleCount = new AtomicLong();
    /**
     * Bucket i covers samples from i*50,000 up to (i+1)*50,000 nanoseconds, so each bucket is 50
     * microseconds wide. Bucket 63 also collects every sample of 3,150,000 ns or more.
     */
    private final int[] histogram = new int[64];

    // Last and maximum wait and frame times.
    private final AtomicLong lastWait = new AtomicLong();
    private final AtomicLong maxWait = new AtomicLong();
    private final AtomicLong lastFrame = new AtomicLong();
    private final AtomicLong maxFrame = new AtomicLong();

    // Gauges.
    private volatile int queueDepth;
    private volatile int workers;
    private volatile int batchSize;
    private volatile int poolSize;
    private volatile int boundsX;
    private volatile int boundsY;
    private volatile int threshold;
    private volatile int retryLimit;

    public void recordTick() {
        ticks.increment();
    }

    public void recordBatch() {
        batches.increment();
    }

    public void recordScan() {
        scans.increment();
    }

    public void recordHit() {
        hits.increment();
    }

    public void recordMiss() {
        misses.increment();
    }

    public void recordSkip() {
        skips.increment();
    }

    public void recordCancel() {
        cancels.increment();
    }

    public void recordRetry() {
        retries.increment();
    }

    public void recordDrop() {
        drops.increment();
    }

    public void recordSpawn() {
        spawns.increment();
    }

    public void recordFill() {
        fills.increment();
    }

    public void recordPull() {
        pulls.increment();
    }

    public void recordPush() {
        pushes.increment();
    }

    public void recordReload() {
        reloads.increment();
    }

    public void recordFlush() {
        flushes.increment();
    }

    public void recordRefresh() {
        refreshes.increment();
    }

    public void recordRebuild() {
        rebuilds.increment();
    }

    public void recordSave() {
        saves.increment();
    }

    public void recordLoad() {
        loads.increment();
    }

    public void recordEviction() {
        evictions.increment();
    }

    public void recordLookup() {
        lookups.increment();
    }

    public void recordInsert() {
        inserts.increment();
    }

    public void recordRemoval() {
        removals.increment();
    }

    public void recordProbe() {
        probes.increment();
    }

    public void recordTrace() {
        traces.increment();
    }

    public void recordRay() {
        rays.increment();
    }

    public void recordBlock() {
        blocks.increment();
    }

    public void recordClear() {
        clears.increment();
    }

    /**
     * Counts the call and keeps the largest traversed value reported so far.
     */
    public void recordTraversal(int traversed) {
        traversals.increment();
        peakTraversal.accumulateAndGet(traversed, Math::max);
    }

    public void recordFault() {
        faults.increment();
    }

    public void recordTimeout() {
        timeouts.increment();
    }

    public void recordAbort() {
        aborts.increment();
    }

    public void recordStall() {
        stalls.increment();
    }

    public void recordMisfire() {
        misfires.increment();
    }

    /**
     * The two coordinates are written one after the other, so a concurrent reader can see the new
     * x with the old y. updateBounds performs exactly the same writes.
     */
    public void setBounds(int x, int y) {
        boundsX = x;
        boundsY = y;
    }

    /**
     * Records one timing sample and whether it exceeded the budget. The
     * sample also lands in the histogram which backs the percentile
     * estimates.
     */
    public void recordSample(long nanos, long budgetNanos) {
        // The sample is divided by the 50,000 ns bucket width and clamped to 0..63. For example,
        // 120,000 ns gives 2, a negative sample goes to 0, and 5,000,000 ns gives 100, which is
        // clamped to 63.
        int bucket = (int) Math.min(63L, Math.max(0L, nanos / 50_000L));
        histogram[bucket]++;
        // The last sample is overwritten, while the total and count together give the mean and the
        // max keeps the peak. The sample itself is not clamped, unlike the bucket index.
        lastSample.set(nanos);
        totalSample.addAndGet(nanos);
        sampleCount.incrementAndGet();
        maxSample.accumulateAndGet(nanos, Math::max);
        // Only a sample strictly above the budget counts as an overrun, so one equal to the budget
        // does not.
        if (nanos > budgetNanos) {
            overruns.increment();
        }
    }

    /**
     * Keeps the latest wait and the largest seen. recordFrame below follows the same pattern for
     * frame times.
     */
    public void recordWait(long nanos) {
        lastWait.set(nanos);
        maxWait.accumulateAndGet(nanos, Math::max);
    }

    public void recordFrame(long nanos) {
        lastFrame.set(nanos);
        maxFrame.accumulateAndGet(nanos, Math::max);
    }

    public void setQueueDepth(int queueDepth) {
        this.queueDepth = queueDepth;
    }

    public void setWorkers(int workers) {
        this.workers = workers;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void setPoolSize(int poolSize) {
        this.poolSize = poolSize;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void updateBounds(int x, int y) {
        boundsX = x;
        boundsY = y;
    }

    public long getTicks() {
        return ticks.sum();
    }

    public long getBatches() {
        return batches.sum();
    }

    public long getHits() {
        return hits.sum();
    }

    public long getMisses() {
        return misses.sum();
    }

    public long getSkips() {
        return skips.sum();
    }

    public long getCancels() {
        return cancels.sum();
    }

    public long getRetries() {
        return retries.sum();
    }

    public long getDrops() {
        return drops.sum();
    }

    public long getSpawns() {
        return spawns.sum();
    }

    public long getFills() {
        return fills.sum();
    }

    public long getPulls() {
        return pulls.sum();
    }

    public long getPushes() {
        return pushes.sum();
    }

    public long getReloads() {
        return reloads.sum();
    }

    public long getFlushes() {
        return flushes.sum();
    }

    public long getRefreshes() {
        return refreshes.sum();
    }

    public long getRebuilds() {
        return rebuilds.sum();
    }

    public long getSaves() {
        return saves.sum();
    }

    public long getLoads() {
        return loads.sum();
    }

    public long getEvictions() {
        return evictions.sum();
    }

    public long getLookups() {
        return lookups.sum();
    }

    public long getProbes() {
        return probes.sum();
    }

    public long getTraces() {
        return traces.sum();
    }

    public long getRays() {
        return rays.sum();
    }

    public long getBlocks() {
        return blocks.sum();
    }

    public long getClears() {
        return clears.sum();
    }

    public long getTraversals() {
        return traversals.sum();
    }

    public long getPeakTraversal() {
        return peakTraversal.get();
    }

    public long getFaults() {
        return faults.sum();
    }

    public long getOverruns() {
        return overruns.sum();
    }

    public long getTimeouts() {
        return timeouts.sum();
    }

    public long getAborts() {
        return aborts.sum();
    }

    public long getStalls() {
        return stalls.sum();
    }

    public long getMisfires() {
        return misfires.sum();
    }

    public int getQueueDepth() {
        return queueDepth;
    }

    public int getWorkers() {
        return workers;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public int getPoolSize() {
        return poolSize;
    }

    public int getBoundsX() {
        return boundsX;
    }

    public int getBoundsY() {
        return boundsY;
    }

    public int getThreshold() {
        return threshold;
    }

    /**
     * Estimates a percentile of the recorded samples from the coarse
     * histogram. Returns the upper bound of the bucket the requested rank
     * falls in, or {@code 0} with no samples.
     *
     * @param fraction rank, clamped to {@code [0,1]} (0.95 for the 95th percentile)
     * @return estimated nanoseconds at that rank
     */
    public long percentile(double fraction) {
        // The total is recounted from the histogram rather than read from sampleCount, so the rank
        // is measured against the same counts that the next loop walks.
        long samples = 0;
        for (int count : histogram) {
            samples += count;
        }
        if (samples == 0) {
            return 0L;
        }
        // The target rank is the fraction clamped to 0..1, times the sample count, rounded up.
        // With 10 samples and 0.95, ceil(9.5) = 10, so the result is the bucket holding the 10th
        // sample. A fraction of 0 gives a rank of 0, which the first bucket always meets, so the
        // result is 50,000 even when that bucket is empty.
        long remaining = (long) Math.ceil(samples * Math.min(1.0, Math.max(0.0, fraction)));
        long accumulated = 0;
        for (int i = 0; i < histogram.length; i++) {
            accumulated += histogram[i];
            if (accumulated >= remaining) {
                // Reports the bucket's upper bound. For instance, a rank landing in bucket 2
                // returns 150,000 ns, even if every sample there was nearer 100,000.
                return (i + 1) * 50_000L;
            }
        }
        // Fallback for when the walk ends without reaching the rank. It returns the top bucket's
        // upper bound of 3,200,000 ns, which understates samples clamped into bucket 63.
        return 64 * 50_000L;
    }

    public long getLastSample() {
        return lastSample.get();
    }

    public long getMaxSample() {
        return maxSample.get();
    }

    /**
     * Integer division truncates, so a total of 7 over 2 samples gives 3. Count and total are read
     * separately, so the two may reflect different moments.
     */
    public long getMeanSample() {
        long count = sampleCount.get();
        return count == 0 ? 0L : totalSample.get() / count;
    }

    public long getLastWait() {
        return lastWait.get();
    }

    public long getMaxWait() {
        return maxWait.get();
    }

    public long getLastFrame() {
        return lastFrame.get();
    }

    public long getMaxFrame() {
        return maxFrame.get();
    }
}
