// Stands in for PacketEvents: base of every packet listener.
package com.github.retrooper.packetevents.event;

public abstract class PacketListenerCommon {
    private final PacketListenerPriority priority;

    protected PacketListenerCommon(PacketListenerPriority priority) {
        this.priority = priority == null ? PacketListenerPriority.NORMAL : priority;
    }

    public PacketListenerPriority getPriority() {
        return this.priority;
    }
}
