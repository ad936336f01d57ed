// Stands in for PacketEvents: one outgoing packet on its way to a player.
package com.github.retrooper.packetevents.event;

import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;
import com.github.retrooper.packetevents.protocol.player.User;
import com.github.retrooper.packetevents.wrapper.PacketWrapper;

public final class PacketSendEvent {
    private final Object player;
    private final User user;
    private final PacketWrapper<?> packet;
    private volatile boolean cancelled;

    public PacketSendEvent(Object player, User user, PacketWrapper<?> packet) {
        this.player = player;
        this.user = user;
        this.packet = packet;
    }

    public PacketTypeCommon getPacketType() {
        return this.packet.getPacketTypeData().getPacketType();
    }

    @SuppressWarnings("unchecked")
    public <T> T getPlayer() {
        return (T) this.player;
    }

    public User getUser() {
        return this.user;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /** The packet the client receives unless the event is cancelled; wrappers built from this event write into it. */
    public PacketWrapper<?> getPacket() {
        return this.packet;
    }
}
