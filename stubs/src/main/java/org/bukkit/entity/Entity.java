// Stands in for the Paper API: an entity with a unique id and a location in a world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.EntityRemoveEvent;

public class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int entityId = NEXT_ID.getAndIncrement();
    private final UUID uniqueId;
    private final EntityType type;
    private volatile Location location;
    private volatile boolean valid = true;

    public Entity(EntityType type, UUID uniqueId, Location location) {
        this.type = type;
        this.uniqueId = uniqueId;
        this.location = location.clone();
    }

    public int getEntityId() {
        return entityId;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public EntityType getType() {
        return type;
    }

    public String getName() {
        // Gives the lower-case type name, such as "zombie" for ZOMBIE, where Paper gives the
        // entity's display name.
        return type.name().toLowerCase();
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public double getX() {
        return location.getX();
    }

    public double getY() {
        return location.getY();
    }

    public double getZ() {
        return location.getZ();
    }

    public double getHeight() {
        // Fixed heights per type that ignore pose and age, unlike Paper, which reads the entity's
        // current bounding box.
        return switch (type) {
            case PLAYER -> 1.8D;
            case ITEM, EXPERIENCE_ORB -> 0.25D;
            case ZOMBIE -> 1.95D;
            case ARMOR_STAND -> 1.975D;
            case ARROW -> 0.5D;
            default -> 0.98D;
        };
    }

    /** The other entities of this world whose position lies within the box x, y, z around this one. */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity other : getWorld().getEntities()) {
            if (other != this && Math.abs(other.getX() - getX()) <= x && Math.abs(other.getY() - getY()) <= y
                    && Math.abs(other.getZ() - getZ()) <= z) {
                nearby.add(other);
            }
        }
        return nearby;
    }

    public boolean isValid() {
        return valid;
    }

    /** Moves the entity (between worlds too); fires no event. */
    public boolean teleport(Location target) {
        World from = getWorld();
        location = target.clone();
        if (from != target.getWorld() && valid) {
            from.removeEntity(this);
            target.getWorld().addEntity(this);
        }
        return true;
    }

    public void remove() {
        if (!valid) {
            return;
        }
        valid = false;
        getWorld().removeEntity(this);
        if (Bukkit.getServer() != null) {
            Bukkit.getPluginManager().callEvent(new EntityRemoveEvent(this));
        }
    }

    @Override
    public String toString() {
        return type + "#" + entityId;
    }
}
