// Stands in for the Paper API: the registered handlers (one list for all events here).
package org.bukkit.event;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredListener;

public final class HandlerList {
    private static final List<RegisteredListener> ALL = new CopyOnWriteArrayList<>();

    private HandlerList() {
    }

    /** Adds handlers, keeping the list in priority order (registration order within a priority). */
    public static synchronized void register(List<RegisteredListener> handlers) {
        List<RegisteredListener> merged = new ArrayList<>(ALL);
        merged.addAll(handlers);
        merged.sort(Comparator.comparing(RegisteredListener::getPriority));
        ALL.clear();
        ALL.addAll(merged);
    }

    /** Every handler, LOWEST first. */
    public static List<RegisteredListener> getRegisteredListeners() {
        return List.copyOf(ALL);
    }

    public static List<RegisteredListener> getRegisteredListeners(Plugin plugin) {
        List<RegisteredListener> result = new ArrayList<>();
        for (RegisteredListener listener : ALL) {
            if (listener.getPlugin() == plugin) {
                result.add(listener);
            }
        }
        return result;
    }

    public static synchronized void unregisterAll(Plugin plugin) {
        ALL.removeIf(listener -> listener.getPlugin() == plugin);
    }

    public static synchronized void unregisterAll() {
        ALL.clear();
    }
}
