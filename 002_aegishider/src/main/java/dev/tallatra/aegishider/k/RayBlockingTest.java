package dev.tallatra.aegishider.k;

import java.util.Set;
import java.util.function.Supplier;

import dev.tallatra.aegishider.config.PluginSettings;
import dev.tallatra.aegishider.j.ServerMetrics;

import org.bukkit.FluidCollisionMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

/**
 * Line-of-sight strategy that ray-traces the block grid along the segment
 * between two points, passes through the configured transparent materials,
 * and reports obstruction as soon as any other block is struck before the
 * destination.
 */
public final class RayBlockingTest implements BlockingTest {

    /** Length trimmed off the far end of the segment before tracing. */
    private static final double END_MARGIN = 0.05D;

    /** Small offset advanced past a skipped transparent block before continuing. */
    private static final double ADVANCE = 0.001D;

    private final Supplier<PluginSettings> configSupplier;
    private final ServerMetrics metrics;

    /**
     * Creates a ray-tracing test.
     *
     * @param configSupplier source of the live transparent-material set
     * @param metrics        metrics sink for ray accounting (may be {@code null})
     */
    public RayBlockingTest(Supplier<PluginSettings> configSupplier, ServerMetrics metrics) {
        this.configSupplier = configSupplier;
        this.metrics = metrics;
    }

    @Override
    public boolean isBlocked(World world,
                             double fromX, double fromY, double fromZ,
                             double toX, double toY, double toZ) {
        return isBlocked(world, fromX, fromY, fromZ, toX, toY, toZ, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public boolean isBlocked(World world,
                             double fromX, double fromY, double fromZ,
                             double toX, double toY, double toZ,
                             int ignoreX, int ignoreY, int ignoreZ) {
        double dx = toX - fromX;
        double dy = toY - fromY;
        double dz = toZ - fromZ;
        double lengthSquared = dx * dx + dy * dy + dz * dz;
        if (lengthSquared < 1.0E-6D) {
            return false; // co-located: no line of sight to break
        }
        double length = Math.sqrt(lengthSquared);
        double remaining = length - END_MARGIN;
        if (remaining <= 0.0D) {
            return false; // segment is shorter than the end margin
        }

        double nx = dx / length;
        double ny = dy / length;
        double nz = dz / length;

        PluginSettings config = configSupplier.get();
        Set<Material> transparent = config.getTransparentMaterials();
        int maxRays = config.getMaxRays();

        double posX = fromX;
        double posY = fromY;
        double posZ = fromZ;
        Vector dir = new Vector(nx, ny, nz);

        for (int ray = 0; ray < maxRays; ray++) {
            if (metrics != null) {
                metrics.recordRay();
            }
            RayTraceResult hit = world.rayTraceBlocks(
                    new Location(world, posX, posY, posZ),
                    dir,
                    remaining,
                    FluidCollisionMode.SOURCE_ONLY,
                    true
            );
            if (hit == null) {
                return false; // reached the destination without striking a collidable
            }
            Block block = hit.getHitBlock();
            if (block == null) {
                return false;
            }
            if (block.getX() == ignoreX && block.getY() == ignoreY && block.getZ() == ignoreZ) {
                return false; // striking the ignored block counts as not blocked
            }
            if (!transparent.contains(block.getType())) {
                return true; // an opaque obstruction sits before the destination
            }
            // Skip past this transparent block and keep marching from the cell it left.
            double faceDistance = nearestFaceDistance(posX, posY, posZ, nx, ny, nz, block.getX(), block.getY(), block.getZ());
            if (Double.isNaN(faceDistance) || faceDistance <= ADVANCE) {
                return true; // edge-on or degenerate: treat as blocked
            }
            double advance = faceDistance + ADVANCE;
            posX += nx * advance;
            posY += ny * advance;
            posZ += nz * advance;
            remaining -= advance;
            if (remaining <= 0.0D) {
                return false;
            }
        }
        // Too many transparent blocks to reach the destination: treat as blocked.
        return true;
    }

    /**
     * Computes the distance along the ray from the current origin to the exit
     * face of the given block cell: the smallest axis-aligned face crossing.
     *
     * @return face-crossing distance
     */
    private static double nearestFaceDistance(double ox, double oy, double oz,
                                              double nx, double ny, double nz,
                                              int cellX, int cellY, int cellZ) {
        double best = axisDistance(ox, nx, cellX);
        best = Math.min(best, axisDistance(oy, ny, cellY));
        best = Math.min(best, axisDistance(oz, nz, cellZ));
        return best;
    }

    private static double axisDistance(double position, double component, int cell) {
        if (component > 1.0E-9D) {
            double exit = (cell + 1.0D) - position;
            return exit / component;
        }
        if (component < -1.0E-9D) {
            double exit = cell - position;
            return exit / component;
        }
        return Double.MAX_VALUE;
    }
}
