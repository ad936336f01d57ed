// Stands in for PacketEvents: a chunk column as sent to the client.
package com.github.retrooper.packetevents.protocol.world.chunk;

public final class Column {
    private final int x;
    private final int z;
    private final BaseChunk[] chunks;

    public Column(int x, int z, BaseChunk[] chunks) {
        this.x = x;
        this.z = z;
        this.chunks = chunks;
    }

    public int getX() {
        return this.x;
    }

    public int getZ() {
        return this.z;
    }

    public BaseChunk[] getChunks() {
        return this.chunks;
    }
}
