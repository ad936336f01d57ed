// Stands in for PacketEvents: an entity type.
package com.github.retrooper.packetevents.protocol.entity.type;

public final class EntityType {
    private final String name;

    EntityType(String name) {
        this.name = name;
    }

    /** Namespaced name, e.g. "minecraft:item". */
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
