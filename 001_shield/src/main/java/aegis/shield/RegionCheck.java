package aegis.shield;

import org.bukkit.World;

/**
 * Callback that tests a box of world coordinates in the given world.
 */
@FunctionalInterface
public interface RegionCheck {
    /**
     * The only abstract method, so a lambda supplies this seven-argument form; the ten-argument
     * overload forwards here.
     */
    boolean protectedFrom1(World w, double neoX, double neoY, double neoZ, double maxX, double maxY, double maxZ);

    /** Overload that ignores the trailing ints and checks the box alone. */
    default boolean protectedFrom1(World w, double minX, double minY, double minZ,
                            double maxX, double maxY, double maxZ,
                            int unusedA, int unusedB, int unusedC) {
        return protectedFrom1(w, minX, minY, minZ, maxX, maxY, maxZ);
    }
}
