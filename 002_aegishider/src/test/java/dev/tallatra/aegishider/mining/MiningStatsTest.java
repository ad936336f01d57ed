/*
 * Checks raid-risk reporting against a small index. The protected blocks around a chunk are
 * counted and compared with a threshold, and a risk is reported once per chunk until that chunk is
 * evicted.
 */
package dev.tallatra.aegishider.mining;

import static dev.tallatra.aegishider.blocks2.PositionCodec.packPosition;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.tallatra.aegishider.blocks.BlockIndex;
import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.j.ServerMetrics;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class MiningStatsTest {

    private static final long WORLD = 1L;
    /**
     * Packs world 1 with chunk (0, 0), the chunk being checked.
     */
    private static final long CHUNK = PositionCodec.packChunkSection(WORLD, 0, 0);

    private final BlockIndex index = new BlockIndex(new ServerMetrics());
    private final MiningStats stats = new MiningStats();
    private final UUID player = UUID.randomUUID();

    MiningStatsTest() {
        // Three blocks count: two in chunk (0, 0) and one in (1, 1). The block at x 33 lies in
        // chunk (2, 0) and is left out.
        index.add(WORLD, packPosition(1, 10, 1));
        index.add(WORLD, packPosition(2, 10, 1));
        index.add(WORLD, packPosition(17, 10, 17));   // neighbour chunk (1, 1)
        index.add(WORLD, packPosition(33, 10, 1));    // chunk (2, 0): not a neighbour
    }

    @Test
    void countBelowThresholdIsNoRisk() {
        // The 3 blocks found are below the threshold of 4, so the result is null.
        assertNull(stats.checkRaidRisk(player, CHUNK, index, WORLD, 4));
    }

    @Test
    void countAtThresholdIsRiskOncePerChunkUntilEvicted() {
        assertNotNull(stats.checkRaidRisk(player, CHUNK, index, WORLD, 3).getSummary());
        // The same chunk returns null from then on, until evictChunk clears its record.
        assertNull(stats.checkRaidRisk(player, CHUNK, index, WORLD, 3));
        stats.evictChunk(CHUNK);
        assertNotNull(stats.checkRaidRisk(player, CHUNK, index, WORLD, 3));
    }
}
