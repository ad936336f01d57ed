// Stands in for the Paper API: fire destroys a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockBurnEvent extends CancellableBlockEvent {
    public BlockBurnEvent(Block block) {
        super(block);
    }
}
