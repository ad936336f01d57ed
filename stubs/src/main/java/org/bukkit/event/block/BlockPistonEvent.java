// Stands in for the Paper API: a piston moves getBlocks().
package org.bukkit.event.block;

import java.util.List;

import org.bukkit.block.Block;

public abstract class BlockPistonEvent extends CancellableBlockEvent {
    private final List<Block> blocks;

    protected BlockPistonEvent(Block block, List<Block> blocks) {
        super(block);
        this.blocks = blocks;
    }

    public List<Block> getBlocks() {
        return blocks;
    }
}
