/*
 * Sums the protected blocks in a chunk and its eight neighbours from BlockIndex. It alerts a
 * player the first time that sum reaches a threshold for a given chunk key, and it remembers who
 * was alerted per key until evictChunk clears it.
 */
package dev.tallatra.aegishider.mining;

import dev.tallatra.aegishider.blocks.BlockIndex;
import dev.tallatra.aegishider.blocks2.PositionCodec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Raid alerts: a player entering a chunk area that holds many protected blocks. Main thread only. */
public final class MiningStats {

    /** Chunk key to the players already alerted there. */
    private final Map<Long, Set<UUID>> alerted = new HashMap<>();

    /**
     * Counts the protected blocks in the chunk of {@code chunkKey} (a
     * {@link PositionCodec#packChunkSection} key) and its eight neighbours. Returns a risk when the
     * count is at least {@code threshold} and the player was not alerted for this chunk yet, else null.
     */
    public RaidRisk checkRaidRisk(UUID playerId, long chunkKey, BlockIndex index, long worldId, int threshold) {
        int chunkX = PositionCodec.unpackSectionMiddle(chunkKey);
        int chunkZ = PositionCodec.unpackSectionLower(chunkKey);
        long count = 0L;
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockIndex.ChunkBlocks blocks = index.getChunk(worldId, chunkX + dx, chunkZ + dz);
                if (blocks != null) count += blocks.size();
            }
        }
        // The threshold is tested first, so a visit below it does not mark the player, and add is
        // false for a player already alerted. With threshold 50 and 30 plus 25 blocks around, the
        // first entry returns a risk and later ones return null.
        if (count < threshold || !alerted.computeIfAbsent(chunkKey, ignored -> new HashSet<>()).add(playerId)) {
            return null;
        }
        return new RaidRisk("player " + playerId + " entered chunk " + chunkX + "," + chunkZ
                + " with " + count + " protected blocks around it");
    }

    /** Forgets who was alerted for the chunk. */
    public void evictChunk(long chunkKey) {
        // Clears the chunk for every player, so each may be alerted there again.
        alerted.remove(chunkKey);
    }

    public static final class RaidRisk {
        private final String summary;

        RaidRisk(String summary) {
            this.summary = summary;
        }

        public String getSummary() {
            return summary;
        }
    }
}
