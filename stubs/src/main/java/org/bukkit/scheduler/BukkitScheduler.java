// Stands in for the Paper API: sync tasks run by the host's main thread in heartbeat(tick), async ones on a small pool.
package org.bukkit.scheduler;

import java.util.Comparator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public final class BukkitScheduler {
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
    private final PriorityQueue<Task> due = new PriorityQueue<>(
            Comparator.comparingLong((Task t) -> t.nextRun).thenComparingInt(t -> t.id));
    private final ScheduledThreadPoolExecutor pool;
    private volatile long currentTick;

    public BukkitScheduler() {
        AtomicInteger threads = new AtomicInteger();
        pool = new ScheduledThreadPoolExecutor(2, runnable -> {
            Thread thread = new Thread(runnable, "Scheduler async " + threads.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return runTaskTimer(plugin, task, 0L, -1L);
    }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return runTaskTimer(plugin, task, delay, -1L);
    }

    /** First run after max(1, delay) ticks, then every max(1, period) ticks; a negative period runs once. */
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        Task scheduled = new Task(plugin, task, true, period < 0 ? -1L : Math.max(1L, period));
        synchronized (due) {
            scheduled.nextRun = currentTick + Math.max(1L, delay);
            due.add(scheduled);
        }
        return scheduled;
    }

    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        Task scheduled = new Task(plugin, task, false, -1L);
        scheduled.future = pool.submit(scheduled::runAsync);
        return scheduled;
    }

    public BukkitTask runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) {
        Task scheduled = new Task(plugin, task, false, -1L);
        scheduled.future = pool.schedule(scheduled::runAsync, Math.max(0L, delay) * 50L, TimeUnit.MILLISECONDS);
        return scheduled;
    }

    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        Task scheduled = new Task(plugin, task, false, Math.max(1L, period));
        scheduled.future = pool.scheduleAtFixedRate(scheduled::runAsync, Math.max(0L, delay) * 50L,
                Math.max(1L, period) * 50L, TimeUnit.MILLISECONDS);
        return scheduled;
    }

    public void cancelTask(int taskId) {
        Task task = tasks.get(taskId);
        if (task != null) {
            task.cancel();
        }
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

    /** Host side: stops the async pool. */
    public void shutdown() {
        pool.shutdownNow();
    }

    private final class Task implements BukkitTask {
        final int id = nextId.getAndIncrement();
        final Plugin owner;
        final Runnable body;
        final boolean sync;
        final long period;
        long nextRun;
        volatile boolean cancelled;
        volatile Future<?> future;

        Task(Plugin owner, Runnable body, boolean sync, long period) {
            this.owner = owner;
            this.body = body;
            this.sync = sync;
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

        void runAsync() {
            if (!cancelled) {
                runOnce();
            }
            if (period < 0) {
                tasks.remove(id);
            }
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public Plugin getOwner() {
            return owner;
        }

        @Override
        public boolean isSync() {
            return sync;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void cancel() {
            cancelled = true;
            tasks.remove(id);
            Future<?> running = future;
            if (running != null) {
                running.cancel(false);
            }
        }
    }
}
