// Stands in for the Paper API: an entity left its world.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityRemoveEvent extends EntityEvent {
    public EntityRemoveEvent(Entity entity) {
        super(entity);
    }
}
