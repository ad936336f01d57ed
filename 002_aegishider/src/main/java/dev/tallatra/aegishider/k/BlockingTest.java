package dev.tallatra.aegishider.k;

import org.bukkit.World;

/**
 * Strategy contract for deciding whether a straight segment between two
 * world positions is obstructed by solid geometry.
 */
@FunctionalInterface
public interface BlockingTest {

    /**
     * Reports whether any solid block lies along the segment between the
     * two points.
     *
     * @param world  the world holding both points
     * @param fromX  source x coordinate
     * @param fromY  source y coordinate
     * @param fromZ  source z coordinate
     * @param toX    destination x coordinate
     * @param toY    destination y coordinate
     * @param toZ    destination z coordinate
     * @return {@code true} when the segment is blocked
     */
    boolean isBlocked(World world,
                      double fromX, double fromY, double fromZ,
                      double toX, double toY, double toZ);

    /**
     * As {@link #isBlocked} but may additionally skip a specific block
     * coordinate. The default ignores the coordinate.
     *
     * @param world  the world holding both points
     * @param fromX  source x coordinate
     * @param fromY  source y coordinate
     * @param fromZ  source z coordinate
     * @param toX    destination x coordinate
     * @param toY    destination y coordinate
     * @param toZ    destination z coordinate
     * @param ignoreX block x coordinate to exclude from the test
     * @param ignoreY block y coordinate to exclude from the test
     * @param ignoreZ block z coordinate to exclude from the test
     * @return {@code true} when the segment is blocked
     */
    default boolean isBlocked(World world,
                              double fromX, double fromY, double fromZ,
                              double toX, double toY, double toZ,
                              int ignoreX, int ignoreY, int ignoreZ) {
        return isBlocked(world, fromX, fromY, fromZ, toX, toY, toZ);
    }
}
