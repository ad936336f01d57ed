// Stands in for PacketEvents: network buffer operations (none are needed here).
package com.github.retrooper.packetevents.netty.buffer;

public interface ByteBufOperator {
}
