// Stands in for PacketEvents: a listener for outgoing packets.
package com.github.retrooper.packetevents.event;

public abstract class PacketListenerAbstract extends PacketListenerCommon {
    protected PacketListenerAbstract(PacketListenerPriority priority) {
        super(priority);
    }

    public void onPacketSend(PacketSendEvent event) {
    }
}
