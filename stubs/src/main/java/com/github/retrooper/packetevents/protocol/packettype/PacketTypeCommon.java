// Stands in for PacketEvents: any packet type.
package com.github.retrooper.packetevents.protocol.packettype;

public interface PacketTypeCommon {
}
