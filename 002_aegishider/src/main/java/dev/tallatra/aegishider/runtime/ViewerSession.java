/*
 * Tracks one player's world, position and view direction, written by updateWorld and
 * updatePosition and read through volatile getters. A world change, a change of the flagged state,
 * or a large enough move or turn increments revision, so a reader can compare revisions to tell
 * whether an earlier result is out of date. World changes also open a ten-second transition
 * window.
 */
package dev.tallatra.aegishider.runtime;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Per-player observation session. Fields are volatile so other threads can read them
 * without locking; the revision increases on every relevant change, for stale-result detection.
 */
public final class ViewerSession {

    private final UUID playerId;
    private final Player player;
    private final long createdAt;

    /** Compact world id from {@link WorldIds} (0 = unknown). Updated together with {@code worldName}. */
    private volatile long worldId = 0L;
    private volatile long previousWorldId = 0L;
    /**
     * Wall-clock millisecond time when the transition window ends; 0 until the first world change.
     */
    private volatile long worldChangedUntil;
    private volatile boolean flagged;

    /** The world name, updated in the same {@code updateWorld} call as {@code worldId}. */
    private volatile String worldName = "";
    private volatile String previousWorldName = "";
    /** {@code y} of the lowest section (min build height >> 4) — a world constant, updated with it. */
    private volatile int minSectionY;

    // ── Position/Look ──────────────────────────────────
    private volatile double lastX, lastEyeY, lastZ;
    private volatile double lookX, lookY, lookZ;
    private volatile double trackedX, trackedY, trackedZ;
    private volatile float yaw, pitch;
    private volatile int blockX, blockY, blockZ;

    // ── Revision and chunk tracking ────────────────────────────────────────
    private volatile long revision;
    private volatile long chunkChanges;
    
    private volatile int chunkX;
    private volatile int chunkZ;
    private int tick;

    /**
     * Since worldId starts at 0, the first updateWorld with a non-zero id counts as a world
     * change, recording an empty previous name and opening the transition window.
     */
    public ViewerSession(Player player, long createdAt) {
        this.playerId = player.getUniqueId();
        this.player = player;
        this.createdAt = createdAt;
        updatePosition(player.getLocation(), 0);
        updateWorld(player.getWorld());
    }

    public UUID getPlayerId() { return playerId; }

    public Player getPlayer() { return player; }

    public long getWorldId() { return worldId; }

    public long getPreviousWorldId() { return previousWorldId; }

    public boolean isFlagged() { return flagged; }

    /** The current world's name, or "" if no world is set. */
    public String getWorldName() { return worldName; }

    /** The previous world's name, or "" if the world has not changed yet. */
    public String getPreviousWorldName() { return previousWorldName; }

    /** The y of the lowest section, or 0 if no world is set. */
    public int getMinSectionY() { return minSectionY; }

    /**
     * True only from a world change until ten seconds after it, measured with
     * System.currentTimeMillis.
     */
    public boolean isWorldTransitioning() { 
        return worldChangedUntil > 0L && System.currentTimeMillis() <= worldChangedUntil;
    }

    public boolean hasWorld() { return worldId != 0L; }

    public void updateWorld(World world) {
        final long newId = WorldIds.idOf(world);
        final long oldId = this.worldId;
        final String oldName = this.worldName;

        this.worldName = world.getName();
        // The arithmetic shift floors the division by 16, so a minimum height of -64 gives section
        // -4.
        this.minSectionY = world.getMinHeight() >> 4;
        
        // Staying in the same world only refreshes the name and minimum section, leaving revision
        // and the transition window alone.
        if (oldId == newId) {
            this.worldId = newId;
            return;
        }

        this.previousWorldId = oldId;
        this.previousWorldName = oldName;
        this.worldId = newId;
        this.worldChangedUntil = System.currentTimeMillis() + 10_000L;
        revision++;
    }

    public void setFlagged(boolean flagged) { 
        if (this.flagged != flagged) {
            this.flagged = flagged;
            revision++;
        }
    }

    public boolean updatePosition(Location location, int tick) {
        final double newX = location.getX();
        final double newY = location.getY();
        final double newZ = location.getZ();
        
        final float newYaw = location.getYaw();
        final float newPitch = location.getPitch();
        
        final int newBlockX = location.getBlockX();
        final int newBlockY = location.getBlockY();
        final int newBlockZ = location.getBlockZ();
        
        // The shift floors toward negative infinity, so block -1 lies in chunk -1 and block 15 in
        // chunk 0.
        final int newChunkX = newBlockX >> 4;
        final int newChunkZ = newBlockZ >> 4;
        final boolean chunkChanged = newChunkX != chunkX || newChunkZ != chunkZ;
        final boolean blockChanged = newBlockX != this.blockX || newBlockY != this.blockY || newBlockZ != this.blockZ;
        
        // Distance is measured from the previous call's position, so the 4.0 threshold means a
        // move of at least 2 blocks since then.
        double dx = newX - trackedX;
        double dy = newY - trackedY;
        double dz = newZ - trackedZ;
        double distSq = dx * dx + dy * dy + dz * dz;

        final boolean significantMove = chunkChanged || blockChanged || (distSq >= 4.0);
        
        // The yaw difference is folded into [-180, 180) so wrapping past 360 counts as a small
        // turn: from 350 to 5 the raw -345 becomes 15, which reaches the threshold.
        final float dyaw = Math.abs(normalizeYaw(newYaw - yaw));
        final float dpitch = Math.abs(newPitch - pitch);
        final boolean turnedMuch = dyaw >= 15.0f || dpitch >= 15.0f;

        this.trackedX = newX;
        this.trackedY = newY;
        this.trackedZ = newZ;
        this.yaw = newYaw;
        this.pitch = newPitch;
        this.blockX = newBlockX;
        this.blockY = newBlockY;
        this.blockZ = newBlockZ;
        this.lastX = newX;
        // lastEyeY holds the location's Y plus 1.62, unlike setLocation, which stores Y unchanged.
        this.lastEyeY = newY + 1.62D;
        this.lastZ = newZ;

        // The unit look vector comes from yaw and pitch in degrees: yaw 0 and pitch 0 give (0, 0,
        // 1), yaw 90 gives lookX -1, and pitch 90 gives lookY -1.
        final double yawRads = Math.toRadians(newYaw);
        final double pitchRads = Math.toRadians(newPitch);
        final double ch = Math.cos(pitchRads);
        this.lookX = -Math.sin(yawRads) * ch;
        this.lookY = -Math.sin(pitchRads);
        this.lookZ = Math.cos(yawRads) * ch;
        this.tick = tick;
        this.chunkX = newChunkX;
        this.chunkZ = newChunkZ;

        if (chunkChanged) {
            chunkChanges++;
        }

        // Returns true exactly when revision was incremented.
        if (significantMove || turnedMuch) {
            revision++;
            return true;
        }

        return false;
    }

    /**
     * Overwrites only the eye position and look vector, and leaves revision, block, chunk and
     * tracked fields unchanged, so the next updatePosition still compares against the old tracked
     * values.
     */
    public void setLocation(Location location) {
        this.lastX = location.getX();
        this.lastEyeY = location.getY();
        this.lastZ = location.getZ();
        this.lookX = location.getDirection().getX();
        this.lookY = location.getDirection().getY();
        this.lookZ = location.getDirection().getZ();
    }

    /**
     * Java's % keeps the dividend's sign, so the value lies in (-360, 360) before the checks fold
     * it into [-180, 180): 190 becomes -170 and -190 becomes 170.
     */
    private static float normalizeYaw(float angle) {
        angle %= 360.0f;
        
        if (angle >= 180.0f) {
            angle -= 360.0f;
        }

        if (angle < -180.0f) {
            angle += 360.0f;
        }

        return angle;
    }

    public double getLastX()          { return lastX; }
    
    public double getLastEyeY()         { return lastEyeY; }
    
    public double getLastZ()          { return lastZ; }
    
    public double getLookX()        { return lookX; }
    
    public double getLookY()        { return lookY; }
    
    public double getLookZ()        { return lookZ; }
    
    public int getBlockX()         { return blockX; }
    
    public int getBlockZ()         { return blockZ; }
    
    public int getChunkX()         { return chunkX; }
    
    public int getChunkZ()         { return chunkZ; }
    
    public long getRevision()      { return revision; }

    @Override
    public String toString() {
        return "ViewerSession{" + playerId + ", world=" + worldId + ", rev=" + revision + '}';
    }

}
