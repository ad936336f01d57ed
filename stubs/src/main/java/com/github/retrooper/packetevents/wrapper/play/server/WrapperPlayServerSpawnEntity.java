// Stands in for PacketEvents: the entity spawn packet.
package com.github.retrooper.packetevents.wrapper.play.server;

import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.entity.type.EntityType;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.util.Vector3d;
import com.github.retrooper.packetevents.wrapper.PacketWrapper;
import java.util.Optional;
import java.util.UUID;

public final class WrapperPlayServerSpawnEntity extends PacketWrapper<WrapperPlayServerSpawnEntity> {
    private final WrapperPlayServerSpawnEntity data;
    private int entityId;
    private UUID uuid;
    private EntityType entityType;
    private Vector3d position;

    public WrapperPlayServerSpawnEntity(int entityId, UUID uuid, EntityType entityType, Vector3d position) {
        super(PacketType.Play.Server.SPAWN_ENTITY);
        this.data = this;
        this.entityId = entityId;
        this.uuid = uuid;
        this.entityType = entityType;
        this.position = position;
    }

    public WrapperPlayServerSpawnEntity(PacketSendEvent event) {
        super(event);
        this.data = packetOf(event, WrapperPlayServerSpawnEntity.class);
    }

    public int getEntityId() {
        return this.data.entityId;
    }

    public Optional<UUID> getUUID() {
        return Optional.ofNullable(this.data.uuid);
    }

    public EntityType getEntityType() {
        return this.data.entityType;
    }

    public Vector3d getPosition() {
        return this.data.position;
    }
}
