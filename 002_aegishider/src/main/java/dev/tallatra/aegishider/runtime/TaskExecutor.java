/*
 * Runs submitted tasks on a fixed-size pool of daemon threads with a bounded queue, so overload
 * shows up as a false return from submit rather than unbounded buffering. Each accepted task is
 * wrapped so its completion is counted and the queue size reported to the optional listener after
 * it runs. Close stops the pool.
 */
package dev.tallatra.aegishider.runtime;

import dev.tallatra.aegishider.StringDecoder;
import dev.tallatra.aegishider.j.ServerMetrics;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A bounded {@link ThreadPoolExecutor}: the queue has a fixed capacity so work is never
 * buffered without limit, and tasks that do not fit fail fast ({@link RejectedExecutionHandler}
 * throws). The executor also reports queue usage and rejections to the optional
 * {@link ServerMetrics} listener.
 */
public final class TaskExecutor implements AutoCloseable {

    private final ThreadPoolExecutor executor;
    private final ServerMetrics listener;
    private final int capacity;
    private final AtomicLong submittedCount = new AtomicLong();
    private final AtomicLong rejectedCount = new AtomicLong();
    private final AtomicLong completedCount = new AtomicLong();

    /**
     * Both values must be at least 1, since the pool needs a thread and ArrayBlockingQueue rejects
     * a capacity below 1.
     */
    public TaskExecutor(int threads, int capacity, String threadNamePrefix, ServerMetrics listener) {
        if (threads < 1) throw new IllegalArgumentException(StringDecoder.decode2(""));
        if (capacity < 1) throw new IllegalArgumentException(StringDecoder.decode2(""));

        this.listener = listener;
        this.capacity = capacity;

        AtomicInteger created = new AtomicInteger();
        // Threads are named prefix-1, prefix-2 and so on, are daemons so they do not keep the JVM
        // alive, and run at priority 2.
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, threadNamePrefix + "-" + created.incrementAndGet());
            thread.setDaemon(true);
            thread.setPriority(Thread.MIN_PRIORITY + 1);
            return thread;
        };
        RejectedExecutionHandler rejectHandler = (runnable, executor) -> {
            throw new RejectedExecutionException(StringDecoder.decode2(""));
        };

        ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(capacity);
        // Core and maximum sizes are equal, so the pool never grows past threads, and with the
        // core timeout allowed idle threads end after 30 seconds. With 2 threads and capacity 4
        // all busy, two tasks run, four wait and a seventh is rejected.
        this.executor = new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS, queue, factory, rejectHandler);
        executor.allowCoreThreadTimeOut(true);
        if (listener != null) {
            listener.setBounds(0, this.capacity);
        }
    }

    /** @return {@code true} if the task was accepted, {@code false} if it is null, the queue is full or the executor is shut down */
    public boolean submit(Runnable task) {
        if (task == null) return false;
        if (executor.isShutdown()) return false;
        // Counted before execute, so rejected attempts are included and submitted minus rejected
        // gives accepted tasks.
        submittedCount.incrementAndGet();
        try {
            // Completion is counted in finally, so it holds even when the task throws.
            executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    completedCount.incrementAndGet();
                    if (listener != null) {
                        listener.setBounds(executor.getQueue().size(), capacity);
                    }
                }
            });
            if (listener != null) {
                listener.recordMisfire();
                listener.setBounds(executor.getQueue().size(), capacity);
            }
            return true;
        } catch (RuntimeException rejected) {
            rejectedCount.incrementAndGet();
            if (listener != null) {
                listener.recordStall();
            }
            return false;
        }
    }

    public int getQueueSize() { return executor.getQueue().size(); }

    public int getCapacity() { return capacity; }

    public long getSubmittedCount() { return submittedCount.get(); }

    public long getRejectedCount() { return rejectedCount.get(); }

    public long getCompletedCount() { return completedCount.get(); }

    @Override
    public void close() {
        // Queued tasks get up to two seconds to finish; after that, or on interruption,
        // shutdownNow interrupts the workers and the caller's interrupt flag is restored.
        executor.shutdown();
        try {
            if (!executor.awaitTermination(2L, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException interrupted) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
