// Stands in for PacketEvents: the type a packet wrapper carries.
package com.github.retrooper.packetevents.protocol.packettype;

public final class PacketTypeData {
    private final PacketTypeCommon packetType;

    public PacketTypeData(PacketTypeCommon packetType) {
        this.packetType = packetType;
    }

    public PacketTypeCommon getPacketType() {
        return this.packetType;
    }
}
