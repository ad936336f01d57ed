// Stand-in helper for the Paper API: a block event with a cancelled flag (Paper repeats this in each event).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public abstract class CancellableBlockEvent extends BlockEvent implements Cancellable {
    private boolean cancelled;

    protected CancellableBlockEvent(Block block) {
        super(block);
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
