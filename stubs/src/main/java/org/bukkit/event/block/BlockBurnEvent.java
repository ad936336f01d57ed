// Stands in for the Paper API: fire destroys a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockBurnEvent extends CancellableBlockEvent {
    private final Block ignitingBlock;

    public BlockBurnEvent(Block block, Block ignitingBlock) {
        super(block);
        this.ignitingBlock = ignitingBlock;
    }

    public Block getIgnitingBlock() {
        return ignitingBlock;
    }
}
