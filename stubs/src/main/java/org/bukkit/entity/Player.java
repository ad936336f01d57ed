// Stands in for the Paper API: an online player; the host supplies its connection side.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public abstract class Player extends Entity implements CommandSender {
    private final String name;
    private final Scoreboard scoreboard;
    private volatile boolean op;

    protected Player(UUID uniqueId, String name, Location location, Scoreboard scoreboard) {
        super(EntityType.PLAYER, uniqueId, location);
        this.name = name;
        this.scoreboard = scoreboard;
    }

    @Override
    public String getName() {
        return name;
    }

    public Location getEyeLocation() {
        // The eye height stays 1.62 above the feet; Paper lowers it while the player sneaks, swims
        // or glides.
        return getLocation().add(0.0D, 1.62D, 0.0D);
    }

    /** A permission nobody was granted is held by operators only. */
    @Override
    public boolean hasPermission(String permission) {
        return isOp();
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public abstract boolean isOnline();

    public abstract void sendBlockChange(Location location, BlockData data);

    public abstract boolean isChunkSent(long chunkKey);

    public abstract void hideEntity(Plugin plugin, Entity entity);

    public abstract void showEntity(Plugin plugin, Entity entity);

    public abstract boolean canSee(Entity entity);
}
