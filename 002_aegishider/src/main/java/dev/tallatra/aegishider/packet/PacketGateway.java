/*
 * Contract for the packet layer: start and shutdown bracket its life, flush moves positions
 * detected in packets into the index, reset discards cached state, and the other methods report
 * status.
 */
package dev.tallatra.aegishider.packet;

import org.bukkit.entity.Player;

/** Rewrites what players are sent through PacketEvents; built by {@link PacketGatewayFactory}. */
public interface PacketGateway {
    void start();

    void tick();

    /** Moves protected positions seen in packets but missing from the index into the index. */
    void flush();

    void shutdown();

    void reset();

    boolean isReady();

    String statusText();

    long droppedEntries();

    int mappingCount();

    String describe();

    String describeClient(Player player);
}
