// Stands in for PacketEvents: the entity spawn packet.
package com.github.retrooper.packetevents.wrapper.play.server;

import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.entity.type.EntityType;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.util.Vector3d;
import com.github.retrooper.packetevents.wrapper.PacketWrapper;
import java.util.UUID;

public final class WrapperPlayServerSpawnEntity extends PacketWrapper<WrapperPlayServerSpawnEntity> {
    private final WrapperPlayServerSpawnEntity data;
    private int entityId;

    /** Only the entity id is kept: nothing reads the uuid, type or position back. */
    public WrapperPlayServerSpawnEntity(int entityId, UUID uuid, EntityType entityType, Vector3d position) {
        super(PacketType.Play.Server.SPAWN_ENTITY);
        this.data = this;
        this.entityId = entityId;
    }

    public WrapperPlayServerSpawnEntity(PacketSendEvent event) {
        super(event);
        this.data = packetOf(event, WrapperPlayServerSpawnEntity.class);
    }

    public int getEntityId() {
        return this.data.entityId;
    }
}
