// Stands in for the Paper API: a creature is about to spawn.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class CreatureSpawnEvent extends EntitySpawnEvent {
    public CreatureSpawnEvent(Entity entity) {
        super(entity);
    }
}
