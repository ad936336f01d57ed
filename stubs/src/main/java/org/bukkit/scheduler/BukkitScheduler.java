// Stands in for the Paper API: tasks and timers run by the host's main thread in heartbeat(tick).
package org.bukkit.scheduler;

import java.util.Comparator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public final class BukkitScheduler {
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
    private final PriorityQueue<Task> due = new PriorityQueue<>(
            Comparator.comparingLong((Task t) -> t.nextRun).thenComparingInt(t -> t.id));
    private volatile long currentTick;

    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return runTaskTimer(plugin, task, 0L, -1L);
    }

    /** First run after max(1, delay) ticks, then every max(1, period) ticks; a negative period runs once. */
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        // Schedules even for a disabled plugin, where Bukkit throws IllegalPluginAccessException.
        Task scheduled = new Task(plugin, task, period < 0 ? -1L : Math.max(1L, period));
        synchronized (due) {
            scheduled.nextRun = currentTick + Math.max(1L, delay);
            due.add(scheduled);
        }
        return scheduled;
    }

    public void cancelTasks(Plugin plugin) {
        for (Task task : tasks.values()) {
            if (task.owner == plugin) {
                task.cancel();
            }
        }
    }

    /** Host side, main thread: runs the sync tasks due at this tick. */
    public void heartbeat(long tick) {
        currentTick = tick;
        while (true) {
            Task task;
            synchronized (due) {
                task = due.peek();
                if (task == null || task.nextRun > tick) {
                    return;
                }
                due.poll();
            }
            if (task.cancelled) {
                continue;
            }
            task.runOnce();
            if (task.period > 0 && !task.cancelled) {
                synchronized (due) {
                    task.nextRun = tick + task.period;
                    due.add(task);
                }
            } else {
                tasks.remove(task.id);
            }
        }
    }

    private final class Task implements BukkitTask {
        final int id = nextId.getAndIncrement();
        final Plugin owner;
        final Runnable body;
        final long period;
        long nextRun;
        volatile boolean cancelled;

        Task(Plugin owner, Runnable body, long period) {
            this.owner = owner;
            this.body = body;
            this.period = period;
            tasks.put(id, this);
        }

        void runOnce() {
            try {
                body.run();
            } catch (Throwable error) {
                Bukkit.getLogger().log(Level.WARNING, "Task #" + id + " for " + owner.getName()
                        + " generated an exception", error);
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            tasks.remove(id);
        }
    }
}
