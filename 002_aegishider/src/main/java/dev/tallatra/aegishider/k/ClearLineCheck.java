package dev.tallatra.aegishider.k;

import dev.tallatra.aegishider.runtime.ViewerSession;

import org.bukkit.World;

/**
 * Decides whether a viewer and a target have a clear line, delegating the
 * actual ray test to a configured {@link BlockingTest}, and exposes
 * distance and view-cone helpers.
 */
public final class ClearLineCheck {

    private final BlockingTest delegate;

    /**
     * Creates a clear-line check backed by the given test strategy.
     *
     * @param delegate test used to determine blockage
     */
    public ClearLineCheck(BlockingTest delegate) {
        this.delegate = delegate;
    }

    /**
     * Reports whether the segment between two points is clear.
     *
     * @param world the world holding both points
     * @param fx    source x
     * @param fy    source y
     * @param fz    source z
     * @param tx    destination x
     * @param ty    destination y
     * @param tz    destination z
     * @return {@code true} when no blocking hit is found
     */
    public boolean isClear(World world,
                           double fx, double fy, double fz,
                           double tx, double ty, double tz) {
        return !delegate.isBlocked(world, fx, fy, fz, tx, ty, tz);
    }

    /**
     * Reports whether the segment between two points is clear,
     * ignoring one specific block.
     *
     * @param world the world holding both points
     * @param fx    source x
     * @param fy    source y
     * @param fz    source z
     * @param tx    destination x
     * @param ty    destination y
     * @param tz    destination z
     * @param ignoreX block x to ignore
     * @param ignoreY block y to ignore
     * @param ignoreZ block z to ignore
     * @return {@code true} when no blocking hit is found
     */
    public boolean isClear(World world,
                           double fx, double fy, double fz,
                           double tx, double ty, double tz,
                           int ignoreX, int ignoreY, int ignoreZ) {
        return !delegate.isBlocked(world, fx, fy, fz, tx, ty, tz, ignoreX, ignoreY, ignoreZ);
    }

    /**
     * Computes the squared distance from a viewer's eye to a point.
     *
     * @param session the viewer session
     * @param x       point x
     * @param y       point y
     * @param z       point z
     * @return squared distance
     */
    public static double distanceSquaredTo(ViewerSession session, double x, double y, double z) {
        double dx = x - session.getLastX();
        double dy = y - session.getLastEyeY();
        double dz = z - session.getLastZ();
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Tests whether a point lies inside a viewer's view cone, the cosine
     * bound being supplied by the caller.
     *
     * @param session  the viewer session supplying the eye position and look vector
     * @param x        target x
     * @param y        target y
     * @param z        target z
     * @param cosLimit cosine of the cone's half-angle; {@code <= 0} accepts any point in front
     * @return {@code true} when the point is within the view cone
     */
    public static boolean isWithinCone(ViewerSession session, double x, double y, double z, double cosLimit) {
        double vx = x - session.getLastX();
        double vy = y - session.getLastEyeY();
        double vz = z - session.getLastZ();
        double distSq = vx * vx + vy * vy + vz * vz;
        if (distSq < 1.0E-6D) {
            return true;
        }
        double dot = vx * session.getLookX() + vy * session.getLookY() + vz * session.getLookZ();
        if (dot <= 0.0D) {
            return false;
        }
        if (cosLimit <= 0.0D) {
            return true;
        }
        // Compare dot^2 against cos^2 * distSq while dot is known positive, so
        // no square root is needed.
        return dot * dot + 1.0E-9D >= cosLimit * cosLimit * distSq;
    }

    /**
     * Tests whether a point lies inside a view cone described by a raw eye
     * position and look vector, the cosine bound supplied by the caller.
     *
     * @param ex        eye x
     * @param ey        eye y
     * @param ez        eye z
     * @param lx        look vector x
     * @param ly        look vector y
     * @param lz        look vector z
     * @param x         target x
     * @param y         target y
     * @param z         target z
     * @param cosLimit  cosine of the cone's half-angle; {@code <= 0} accepts any point in front
     * @return {@code true} when the point is within the view cone
     */
    public static boolean isWithinConeRaw(double ex, double ey, double ez,
                                          double lx, double ly, double lz,
                                          double x, double y, double z, double cosLimit) {
        double vx = x - ex;
        double vy = y - ey;
        double vz = z - ez;
        double distSq = vx * vx + vy * vy + vz * vz;
        if (distSq < 1.0E-6D) {
            return true;
        }
        double dot = vx * lx + vy * ly + vz * lz;
        if (dot <= 0.0D) {
            return false;
        }
        if (cosLimit <= 0.0D) {
            return true;
        }
        return dot * dot + 1.0E-9D >= cosLimit * cosLimit * distSq;
    }
}
