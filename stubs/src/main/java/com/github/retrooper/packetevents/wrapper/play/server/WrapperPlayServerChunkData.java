// Stands in for PacketEvents: the chunk data packet.
package com.github.retrooper.packetevents.wrapper.play.server;

import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.protocol.world.chunk.Column;
import com.github.retrooper.packetevents.wrapper.PacketWrapper;

public final class WrapperPlayServerChunkData extends PacketWrapper<WrapperPlayServerChunkData> {
    private final WrapperPlayServerChunkData data;
    private Column column;

    public WrapperPlayServerChunkData(Column column) {
        super(PacketType.Play.Server.CHUNK_DATA);
        this.data = this;
        this.column = column;
    }

    public WrapperPlayServerChunkData(PacketSendEvent event) {
        super(event);
        this.data = packetOf(event, WrapperPlayServerChunkData.class);
    }

    public Column getColumn() {
        return this.data.column;
    }
}
