// Stands in for PacketEvents: access to the network buffer helpers.
package com.github.retrooper.packetevents.netty;

import com.github.retrooper.packetevents.netty.buffer.ByteBufOperator;

public final class NettyManager {
    private final ByteBufOperator byteBufOperator = new ByteBufOperator() {
    };

    public ByteBufOperator getByteBufOperator() {
        return this.byteBufOperator;
    }
}
