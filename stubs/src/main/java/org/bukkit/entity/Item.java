// Stands in for the Paper API: a dropped item entity.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public class Item extends Entity {
    public Item(Location location) {
        super(EntityType.ITEM, UUID.randomUUID(), location);
    }
}
