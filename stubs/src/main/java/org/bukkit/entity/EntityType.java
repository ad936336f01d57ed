// Stands in for the Paper API: entity kinds.
package org.bukkit.entity;

public enum EntityType {
    ITEM, PLAYER, ZOMBIE, ARMOR_STAND, EXPERIENCE_ORB, FALLING_BLOCK, ARROW, UNKNOWN
}
