// Stands in for the Paper API: a player places a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockPlaceEvent extends CancellableBlockEvent {
    /**
     * Unlike Paper, this stub carries no player, hand or placed-against block.
     */
    public BlockPlaceEvent(Block block) {
        super(block);
    }
}
