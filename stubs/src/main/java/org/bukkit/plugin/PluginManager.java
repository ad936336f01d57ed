// Stands in for the Paper API: plugins, event registration and dispatch.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginManager {
    public void enablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            return;
        }
        Bukkit.getLogger().info("Enabling " + plugin.getDescription().getFullName());
        try {
            ((JavaPlugin) plugin).setEnabled(true);
        } catch (Throwable error) {
            Bukkit.getLogger().log(Level.SEVERE, "Error occurred while enabling "
                    + plugin.getDescription().getFullName(), error);
            disablePlugin(plugin);
        }
    }

    public void disablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            return;
        }
        Bukkit.getLogger().info("Disabling " + plugin.getDescription().getFullName());
        try {
            ((JavaPlugin) plugin).setEnabled(false);
        } catch (Throwable error) {
            Bukkit.getLogger().log(Level.SEVERE, "Error occurred while disabling "
                    + plugin.getDescription().getFullName(), error);
        }
        Bukkit.getScheduler().cancelTasks(plugin);
        HandlerList.unregisterAll(plugin);
    }

    /** Registers every @EventHandler method of the listener. */
    public void registerEvents(Listener listener, Plugin plugin) {
        // Registers even while the plugin is disabled, where Bukkit throws
        // IllegalPluginAccessException.
        Set<Method> methods = new LinkedHashSet<>(List.of(listener.getClass().getMethods()));
        methods.addAll(List.of(listener.getClass().getDeclaredMethods()));
        List<RegisteredListener> handlers = new ArrayList<>();
        for (Method method : methods) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler == null || method.isBridge() || method.isSynthetic() || method.getParameterCount() != 1
                    || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                // A handler with a wrong signature is skipped silently here, where Bukkit logs a
                // severe error for it.
                continue;
            }
            method.setAccessible(true);
            handlers.add(new RegisteredListener(listener, plugin, handler.priority(), handler.ignoreCancelled(), method));
        }
        HandlerList.register(handlers);
    }

    /** Runs the handlers that take this event, LOWEST to MONITOR. */
    public void callEvent(Event event) {
        for (RegisteredListener handler : HandlerList.getRegisteredListeners()) {
            if (!handler.getPlugin().isEnabled()) {
                continue;
            }
            try {
                handler.callEvent(event);
            } catch (InvocationTargetException error) {
                Bukkit.getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to "
                        + handler.getPlugin().getDescription().getFullName(), error.getCause());
            } catch (Exception error) {
                Bukkit.getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName(), error);
            }
        }
    }
}
