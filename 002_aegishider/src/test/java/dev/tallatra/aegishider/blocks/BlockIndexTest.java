/*
 * Exercises the in-memory index of protected positions directly. Packed positions are grouped per
 * world and chunk, kept sorted and unique, and each change bumps a version; world id 0 is refused.
 * JUnit's per-method instances give every method a fresh index.
 */
package dev.tallatra.aegishider.blocks;

import static dev.tallatra.aegishider.blocks2.PositionCodec.packPosition;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.j.ServerMetrics;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class BlockIndexTest {

    private final BlockIndex index = new BlockIndex(new ServerMetrics());

    @Test
    void negativeCoordinatesRoundTripAndLandInTheirChunk() {
        // -17 >> 4 is -2 and -1 >> 4 is -1, so the position belongs to chunk (-2, -1); truncating
        // division would have put it in (-1, -1).
        long pos = packPosition(-17, -64, -1);
        assertEquals(-17, PositionCodec.unpackX(pos));
        assertEquals(-64, PositionCodec.unpackY(pos));
        assertEquals(-1, PositionCodec.unpackZ(pos));
        index.add(1L, pos);
        assertArrayEquals(new long[]{pos}, index.getChunk(1L, -2, -1).getPositions());
        assertNull(index.getChunk(1L, -1, -1));
    }

    @Test
    void addIsIdempotentAndRemoveReportsWhatWasIndexed() {
        long a = packPosition(1, 10, 1);
        long b = packPosition(2, 10, 1);
        index.add(1L, b);
        index.add(1L, a);
        // The repeated add is ignored, leaving two blocks in one chunk.
        index.add(1L, a);
        assertEquals(2, index.blockCount());
        assertEquals(1, index.chunkCount());
        // Positions come back in ascending packed order, whatever the order of insertion.
        assertArrayEquals(new long[]{Math.min(a, b), Math.max(a, b)}, index.getChunk(1L, 0, 0).getPositions());
        assertTrue(index.remove(1L, a));
        // A second remove returns false, and once the chunk is empty it is dropped, so getChunk
        // returns null.
        assertFalse(index.remove(1L, a));
        assertTrue(index.remove(1L, b));
        assertEquals(0, index.blockCount());
        assertEquals(0, index.chunkCount());
        assertNull(index.getChunk(1L, 0, 0));
    }

    @Test
    void worldZeroIsNeverIndexed() {
        // World id 0 is refused by add, replaceChunk and isProtected alike.
        index.add(0L, packPosition(1, 1, 1));
        assertEquals(0, index.blockCount());
        assertEquals(0, index.replaceChunk(0L, 0, 0, new long[]{packPosition(1, 1, 1)}).length);
        assertFalse(index.isProtected(0L, packPosition(1, 1, 1)));
    }

    @Test
    void replaceChunkHandsBackThePreviousKeysAndForgetsRemovedMaterials() {
        long a = packPosition(3, 5, 3);
        long b = packPosition(4, 5, 3);
        index.add(2L, a);
        index.setReplacement(2L, a, Material.DIRT);
        long before = index.getVersion();
        // replaceChunk returns the keys it displaced, here {a}, and bumps the version. a's DIRT
        // replacement goes with it, so stateAt returns the STONE fallback passed in.
        assertArrayEquals(new long[]{a}, index.replaceChunk(2L, 0, 0, new long[]{b}));
        assertTrue(index.getVersion() > before);
        assertFalse(index.isProtected(2L, a));
        assertTrue(index.isProtected(2L, b));
        assertEquals(Material.STONE, index.stateAt(2L, a, Material.STONE));
        // Replacing with an empty array returns the previous keys and removes the chunk.
        assertArrayEquals(new long[]{b}, index.replaceChunk(2L, 0, 0, new long[0]));
        assertEquals(0, index.chunkCount());
    }

    @Test
    void snapshotListsEveryWorldsPositionsAndRemoveWorldDropsThem() {
        long a = packPosition(0, 1, 0);
        // (40, 1, 40) lies in chunk (2, 2), so world 1 spans two chunks, yet its snapshot is a
        // single sorted array.
        long b = packPosition(40, 1, 40);
        index.add(1L, a);
        index.add(1L, b);
        index.add(2L, a);
        assertArrayEquals(new long[]{Math.min(a, b), Math.max(a, b)}, index.snapshot().get(1L));
        assertArrayEquals(new long[]{a}, index.snapshot().get(2L));
        index.removeWorld(1L);
        // Only world 2's single position remains.
        assertEquals(1, index.blockCount());
        assertNull(index.snapshot().get(1L));
    }
}
