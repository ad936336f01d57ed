// Stands in for PacketEvents: registers listeners and runs them in priority order.
package com.github.retrooper.packetevents.event;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventManager {
    private final List<PacketListenerCommon> listeners = new CopyOnWriteArrayList<>();

    public PacketListenerCommon registerListener(PacketListenerCommon listener) {
        this.listeners.add(listener);
        return listener;
    }

    public void unregisterListener(PacketListenerCommon listener) {
        this.listeners.remove(listener);
    }

    /** Runs every listener, LOWEST first; a cancelled event still reaches later listeners. */
    public void callEvent(PacketSendEvent event) {
        List<PacketListenerCommon> ordered = new ArrayList<>(this.listeners);
        ordered.sort(Comparator.comparing(PacketListenerCommon::getPriority));
        for (PacketListenerCommon listener : ordered) {
            if (listener instanceof PacketListenerAbstract abstractListener) {
                abstractListener.onPacketSend(event);
            }
        }
    }
}
