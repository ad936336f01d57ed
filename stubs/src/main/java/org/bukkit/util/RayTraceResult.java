// Stands in for the Paper API: the hit of a ray trace.
package org.bukkit.util;

import org.bukkit.block.Block;

public final class RayTraceResult {
    private final Vector hitPosition;
    private final Block hitBlock;

    /**
     * Accepts a null hit position, unlike Bukkit, which rejects it.
     */
    public RayTraceResult(Vector hitPosition, Block hitBlock) {
        this.hitPosition = hitPosition;
        this.hitBlock = hitBlock;
    }

    public Vector getHitPosition() {
        return hitPosition.clone();
    }

    public Block getHitBlock() {
        return hitBlock;
    }
}
