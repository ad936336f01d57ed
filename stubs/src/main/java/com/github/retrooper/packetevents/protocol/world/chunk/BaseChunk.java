// Stands in for PacketEvents: one 16x16x16 section of a chunk column.
package com.github.retrooper.packetevents.protocol.world.chunk;

public interface BaseChunk {
    /** Coordinates are section-relative, 0..15. */
    int getBlockId(int x, int y, int z);

    void set(int x, int y, int z, int globalId);

    boolean isEmpty();
}
