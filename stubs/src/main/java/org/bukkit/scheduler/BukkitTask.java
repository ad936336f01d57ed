// Stands in for the Paper API: a scheduled task.
package org.bukkit.scheduler;

public interface BukkitTask {
    /**
     * Unlike Bukkit's BukkitTask, this stub offers no getTaskId, getOwner or isCancelled.
     */
    void cancel();
}
