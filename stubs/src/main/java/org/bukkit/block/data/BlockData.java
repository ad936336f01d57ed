// Stands in for the Paper API: the state of one block (here just its material).
package org.bukkit.block.data;

import java.util.Locale;

import org.bukkit.Material;

public final class BlockData {
    private final Material material;

    public BlockData(Material material) {
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }

    public String getAsString() {
        // No block states are written, so no bracketed properties ever follow the name.
        return "minecraft:" + material.name().toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockData data && data.material == material;
    }

    @Override
    public int hashCode() {
        return material.hashCode();
    }

    @Override
    public String toString() {
        return getAsString();
    }
}
