// Stands in for the Paper API: an entity is about to enter a world.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntitySpawnEvent extends CancellableEntityEvent {
    public EntitySpawnEvent(Entity entity) {
        super(entity);
    }
}
