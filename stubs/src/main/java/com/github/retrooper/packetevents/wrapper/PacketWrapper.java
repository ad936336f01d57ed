// Stands in for PacketEvents: base of the packet wrappers.
package com.github.retrooper.packetevents.wrapper;

import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;
import com.github.retrooper.packetevents.protocol.packettype.PacketTypeData;

public abstract class PacketWrapper<T extends PacketWrapper<T>> {
    private final PacketTypeData packetTypeData;

    protected PacketWrapper(PacketTypeCommon packetType) {
        this.packetTypeData = new PacketTypeData(packetType);
    }

    protected PacketWrapper(PacketSendEvent event) {
        this(event.getPacketType());
    }

    public PacketTypeData getPacketTypeData() {
        return this.packetTypeData;
    }

    /** The event's packet as the given wrapper class; a wrapper built from an event reads and writes it. */
    protected static <W extends PacketWrapper<W>> W packetOf(PacketSendEvent event, Class<W> type) {
        // The event's own wrapper object is shared here, so its setters act at once, while library
        // wrappers decode their own copy from the packet bytes.
        PacketWrapper<?> packet = event.getPacket();
        if (!type.isInstance(packet)) {
            throw new IllegalStateException("packet " + event.getPacketType() + " is not a " + type.getSimpleName());
        }
        return type.cast(packet);
    }
}
