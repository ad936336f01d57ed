// Stands in for the Paper API: a piston retracts, moving getBlocks().
package org.bukkit.event.block;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

public class BlockPistonRetractEvent extends CancellableBlockEvent {
    private final List<Block> blocks;
    private final BlockFace direction;

    public BlockPistonRetractEvent(Block block, List<Block> blocks, BlockFace direction) {
        super(block);
        this.blocks = blocks;
        this.direction = direction;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public BlockFace getDirection() {
        return direction;
    }
}
