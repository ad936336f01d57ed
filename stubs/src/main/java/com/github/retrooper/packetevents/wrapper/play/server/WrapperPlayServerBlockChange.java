// Stands in for PacketEvents: the single block change packet.
package com.github.retrooper.packetevents.wrapper.play.server;

import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.util.Vector3i;
import com.github.retrooper.packetevents.wrapper.PacketWrapper;

public final class WrapperPlayServerBlockChange extends PacketWrapper<WrapperPlayServerBlockChange> {
    private final WrapperPlayServerBlockChange data;
    private Vector3i blockPosition;
    private int blockId;

    public WrapperPlayServerBlockChange(Vector3i blockPosition, int blockId) {
        super(PacketType.Play.Server.BLOCK_CHANGE);
        this.data = this;
        this.blockPosition = blockPosition;
        this.blockId = blockId;
    }

    public WrapperPlayServerBlockChange(PacketSendEvent event) {
        super(event);
        this.data = packetOf(event, WrapperPlayServerBlockChange.class);
    }

    public Vector3i getBlockPosition() {
        return this.data.blockPosition;
    }

    public int getBlockId() {
        return this.data.blockId;
    }

    public void setBlockID(int blockId) {
        this.data.blockId = blockId;
    }
}
