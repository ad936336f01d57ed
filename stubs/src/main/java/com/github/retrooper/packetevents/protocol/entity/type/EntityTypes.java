// Stands in for PacketEvents: the known entity types.
package com.github.retrooper.packetevents.protocol.entity.type;

import java.util.HashMap;
import java.util.Map;

public final class EntityTypes {
    private static final Map<String, EntityType> BY_NAME = new HashMap<>();
    /**
     * Only these five types exist here, while the library registers every entity type.
     */
    public static final EntityType ITEM = define("item");
    public static final EntityType PLAYER = define("player");
    public static final EntityType ARMOR_STAND = define("armor_stand");
    public static final EntityType FALLING_BLOCK = define("falling_block");
    public static final EntityType EXPERIENCE_ORB = define("experience_orb");

    private EntityTypes() {
    }

    private static EntityType define(String key) {
        EntityType type = new EntityType("minecraft:" + key);
        BY_NAME.put(type.getName(), type);
        return type;
    }

    /** Takes "minecraft:item" and the like; unknown names give null. */
    public static EntityType getByName(String name) {
        return BY_NAME.get(name);
    }
}
