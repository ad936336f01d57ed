// Stands in for the Paper API: a block fades, melts or decays.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockFadeEvent extends CancellableBlockEvent {
    public BlockFadeEvent(Block block) {
        super(block);
    }
}
