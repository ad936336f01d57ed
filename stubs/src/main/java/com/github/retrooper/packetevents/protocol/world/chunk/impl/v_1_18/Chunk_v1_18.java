// Stands in for PacketEvents: a section holding one global block state id per block.
package com.github.retrooper.packetevents.protocol.world.chunk.impl.v_1_18;

import com.github.retrooper.packetevents.protocol.world.chunk.BaseChunk;

public final class Chunk_v1_18 implements BaseChunk {
    private final int[] ids = new int[4096];
    private int blockCount;

    @Override
    public int getBlockId(int x, int y, int z) {
        return this.ids[index(x, y, z)];
    }

    @Override
    public void set(int x, int y, int z, int globalId) {
        int i = index(x, y, z);
        if (this.ids[i] == 0 && globalId != 0) {
            this.blockCount++;
        } else if (this.ids[i] != 0 && globalId == 0) {
            this.blockCount--;
        }
        this.ids[i] = globalId;
    }

    @Override
    public boolean isEmpty() {
        return this.blockCount == 0;
    }

    private static int index(int x, int y, int z) {
        return (y & 15) << 8 | (z & 15) << 4 | (x & 15);
    }
}
