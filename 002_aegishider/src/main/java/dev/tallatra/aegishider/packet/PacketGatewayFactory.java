/*
 * Picks the gateway implementation. When PacketEvents is missing, has no API set, or the gateway
 * constructor throws, it returns UnavailableGateway, whose methods do nothing and whose status
 * carries the reason.
 */
package dev.tallatra.aegishider.packet;

import com.github.retrooper.packetevents.PacketEvents;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.blocks.BlockIndex;
import dev.tallatra.aegishider.j.ServerMetrics;
import dev.tallatra.aegishider.runtime.PendingBlocks;
import dev.tallatra.aegishider.runtime.SessionRegistry;
import dev.tallatra.aegishider.sanitizer.ChunkSanitizer;

import org.bukkit.entity.Player;

/** Builds the packet gateway, or one that reports itself unavailable; never null, never throws. */
public final class PacketGatewayFactory {
    private PacketGatewayFactory() {
    }

    public static PacketGateway create(AegishiderPlugin plugin, ServerMetrics metrics, SessionRegistry viewers,
                                       BlockIndex blockIndex, PendingBlocks pendingBlocks, ChunkSanitizer chunkSanitizer) {
        try {
            // Touching PacketEvents when its classes are absent throws a LinkageError such as
            // NoClassDefFoundError, which is caught below.
            if (PacketEvents.getAPI() == null) {
                return new UnavailableGateway("PacketEvents API is not set");
            }
        } catch (LinkageError error) {
            return new UnavailableGateway("PacketEvents is not installed (" + error + ")");
        }
        try {
            return new PacketEventsGateway(plugin, metrics, viewers, blockIndex, pendingBlocks, chunkSanitizer);
        } catch (Throwable error) {
            return new UnavailableGateway("gateway could not be built: " + error);
        }
    }

    /**
     * Reports the gateway as unavailable with the stored reason: it is never ready, it gives zero
     * dropped entries and mappings, and describeClient always answers unknown.
     */
    private static final class UnavailableGateway implements PacketGateway {
        private final String reason;

        private UnavailableGateway(String reason) {
            this.reason = reason;
        }

        @Override
        public void start() {
        }

        @Override
        public void tick() {
        }

        @Override
        public void flush() {
        }

        @Override
        public void shutdown() {
        }

        @Override
        public void reset() {
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public String statusText() {
            return "unavailable: " + reason;
        }

        @Override
        public long droppedEntries() {
            return 0L;
        }

        @Override
        public int mappingCount() {
            return 0;
        }

        @Override
        public String describe() {
            return "packet gateway " + statusText();
        }

        @Override
        public String describeClient(Player player) {
            return "unknown";
        }
    }
}
