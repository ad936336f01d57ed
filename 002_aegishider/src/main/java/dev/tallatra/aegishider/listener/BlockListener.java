/*
 * Keeps the block index in step with the world. Each handler turns a block into a world id from
 * WorldIds plus a packed x/y/z key from PositionCodec. It then adds or removes that pair and tells
 * the block rewriter which spot changed. Placement adds a key and also stores a replacement
 * material and starts cache tracking. Breaking, explosions, burning and fading only remove keys,
 * and they notify the rewriter only when a key was present. Pistons move indexed keys one step
 * along the event direction. Every handler runs at MONITOR and skips cancelled events, so it sees
 * only changes that went through.
 */
package dev.tallatra.aegishider.listener;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.blocks.BlockResolver;
import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.config.WorldSettings;
import dev.tallatra.aegishider.runtime.WorldIds;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.block.BlockFadeEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

/**
 * Maintains the protected-block index and refreshes viewers on block changes.
 */
public final class BlockListener implements Listener {

    /**
     * Source of the shared index, rewriter, cache, chunk queue and sanitizer that every handler
     * reaches through its getters.
     */
    private final AegishiderPlugin plugin;

    public BlockListener(AegishiderPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onBlockPlace(BlockPlaceEvent event) {
        Block block = event.getBlock();
        // Settings are looked up by world name on each placement, so a disabled world or an
        // unprotected material returns before any index work.
        WorldSettings settings = plugin.getSettings().forWorld(block.getWorld().getName());
        if (!settings.enabled()) return;
        if (!settings.blockProtection().isProtected(block.getType())) return;

        // The index key is the pair (world id, packed position); every other handler builds the
        // same pair from the same coordinates, which is how a later break or explosion finds this
        // entry.
        final long worldId = WorldIds.idOf(block.getWorld());
        final long packed = PositionCodec.packPosition(block.getX(), block.getY(), block.getZ());

        plugin.getBlockIndex().add(worldId, packed);

        // When resolving is on, the replacement is computed once at placement from the world
        // around this block, using the configured resolve range and fallback state, and stored
        // under the same key.
        if (settings.blockProtection().shouldResolve()) {
            plugin.getBlockIndex().setReplacement(worldId, packed,
                BlockResolver.resolveMaterial(block.getWorld(), block.getX(), block.getY(), block.getZ(),
                    settings.blockProtection().getResolveRange(), settings.blockProtection().fallbackState()));
        }

        // Called after the key and replacement are stored, so the changed spot is already recorded
        // when the rewriter is notified.
        plugin.getBlockRewriter().onBlocksChanged(block.getWorld(), block.getX(), block.getY(), block.getZ());
        plugin.getBlockCache().trackBlock(block.getWorld(), block, settings);
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event) {
        Block block = event.getBlock();
        final long worldId = WorldIds.idOf(block.getWorld());
        final long packed = PositionCodec.packPosition(block.getX(), block.getY(), block.getZ());

        // remove reports whether the key was present; only then is the rewriter notified, so
        // breaking an ordinary block costs no refresh.
        if (plugin.getBlockIndex().remove(worldId, packed)) {
            plugin.getBlockRewriter().onBlocksChanged(block.getWorld(), block.getX(), block.getY(), block.getZ());
        }

        // Cache untracking and the plugin callback run for every break, indexed or not, unlike the
        // rewriter call above.
        plugin.getBlockCache().untrackBlock(block.getWorld(), block);
        plugin.onBlockBreak(event);
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onBlockExplode(BlockExplodeEvent event) {
        // Block and entity explosions share one path because both expose the destroyed blocks as a
        // list.
        clearExplodedBlocks(event.blockList());
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onEntityExplode(EntityExplodeEvent event) {
        clearExplodedBlocks(event.blockList());
    }

    /**
     * Each destroyed block is removed separately, and the rewriter is notified once per removed
     * key: a blast that destroys five indexed blocks and ten plain ones triggers five
     * notifications.
     */
    private void clearExplodedBlocks(java.util.List<Block> list) {
        if (list.isEmpty()) return;
        for (Block b : list) {
            long worldId = WorldIds.idOf(b.getWorld());
            long packed  = PositionCodec.packPosition(b.getX(), b.getY(), b.getZ());
            if (plugin.getBlockIndex().remove(worldId, packed)) {
                plugin.getBlockRewriter().onBlocksChanged(b.getWorld(), b.getX(), b.getY(), b.getZ());
            }
        }
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onBlockBurn(BlockBurnEvent event) {
        // Same remove-then-notify pattern as a break, without the cache untracking or the plugin
        // callback.
        Block b = event.getBlock();
        long worldId = WorldIds.idOf(b.getWorld());
        long packed  = PositionCodec.packPosition(b.getX(), b.getY(), b.getZ());
        if (plugin.getBlockIndex().remove(worldId, packed)) {
            plugin.getBlockRewriter().onBlocksChanged(b.getWorld(), b.getX(), b.getY(), b.getZ());
        }
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onBlockFade(BlockFadeEvent event) {
        // Fading follows the burn path exactly.
        Block b = event.getBlock();
        long worldId = WorldIds.idOf(b.getWorld());
        long packed  = PositionCodec.packPosition(b.getX(), b.getY(), b.getZ());
        if (plugin.getBlockIndex().remove(worldId, packed)) {
            plugin.getBlockRewriter().onBlocksChanged(b.getWorld(), b.getX(), b.getY(), b.getZ());
        }
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPistonExtend(BlockPistonExtendEvent event) {
        // Extend and retract share one routine; both pass the piston block, the moved blocks and
        // the event's direction.
        refreshPistonArea(event.getBlock(), event.getBlocks(), event.getDirection());
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPistonRetract(BlockPistonRetractEvent event) {
        refreshPistonArea(event.getBlock(), event.getBlocks(), event.getDirection());
    }

    private void refreshPistonArea(Block source, java.util.List<Block> moved, BlockFace direction) {
        Location base = source.getLocation();
        // Protected blocks move one step; all leave before any lands, as a block may land where another left.
        long worldId = WorldIds.idOf(source.getWorld());
        // Example: pushing east indexed blocks at x=10 and x=11 removes both keys, then adds x=11
        // and x=12. Only blocks whose key was present get a destination, so plain blocks never
        // enter the index.
        List<Block> landed = new ArrayList<>();
        for (Block b : moved) {
            if (plugin.getBlockIndex().remove(worldId, PositionCodec.packPosition(b.getX(), b.getY(), b.getZ()))) {
                landed.add(b.getRelative(direction));
            }
        }
        for (Block b : landed) {
            plugin.getBlockIndex().add(worldId, PositionCodec.packPosition(b.getX(), b.getY(), b.getZ()));
        }
        // Chunk coordinates are block coordinates shifted right by four, so a piston at x=-1 is in
        // chunk -1 and one at x=37 is in chunk 2. Only the piston's own chunk is queued, with last
        // argument 0 as on chunk load.
        plugin.getChunkQueue().enqueue(source.getWorld(), base.getBlockX() >> 4, base.getBlockZ() >> 4, 0);
        // Both refreshes are centred on the piston, not on each moved block.
        plugin.getBlockRewriter().onBlocksChanged(source.getWorld(), base.getBlockX(), base.getBlockY(), base.getBlockZ());
        plugin.getChunkSanitizer().refreshNear(source.getWorld(), base.getBlockX(), base.getBlockY(), base.getBlockZ());
    }

}
