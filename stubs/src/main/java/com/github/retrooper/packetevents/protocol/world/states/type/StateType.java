// Stands in for PacketEvents: the block type of a state.
package com.github.retrooper.packetevents.protocol.world.states.type;

public final class StateType {
    private final String name;

    public StateType(String name) {
        this.name = name;
    }

    /** Lower-case name without namespace, e.g. "stone". */
    public String getName() {
        return this.name;
    }
}
