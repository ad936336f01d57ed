package dev.tallatra.aegishider.i;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.StringDecoder;
import dev.tallatra.aegishider.runtime.TaskExecutor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import org.bukkit.scheduler.BukkitTask;

/**
 * Periodically persists a fresh snapshot. Every disk write goes through
 * {@link TaskExecutor} and uses the temp-file-plus-rename pattern, so the
 * final file is only replaced by a completely written one.
 */
public final class SnapshotWriter {

    /** 2 minutes at 20 tps: an interval measured in ticks, the scheduler's unit. */
    private static final long PERIOD_TICKS = 20L * 60L * 2L;

    private final AegishiderPlugin plugin;
    private final Path file;
    private final AtomicLong writes = new AtomicLong();
    private final AtomicLong failures = new AtomicLong();
    private final AtomicLong lastWriteTime = new AtomicLong();
    private BukkitTask task;

    /**
     * Creates a writer that stores its file inside the given directory.
     *
     * @param plugin    owning plugin, used for the scheduler and snapshot builder
     * @param directory directory in which the snapshot file is written
     */
    public SnapshotWriter(AegishiderPlugin plugin, Path directory) {
        this.plugin = plugin;
        this.file = directory.resolve(StringDecoder.decode2(""));
    }

    /** Starts the periodic snapshot task; safe to call repeatedly. */
    public void start() {
        stop();
        // First run after 1200 ticks, then a two-minute cadence, see PERIOD_TICKS.
        task = plugin.getServer().getScheduler().runTaskTimer(plugin, this::saveSnapshot, 1200L, PERIOD_TICKS);
    }

    /** Cancels the periodic task. */
    public void stop() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Builds the snapshot on the calling thread and hands only the JSON
     * string to the async executor for the disk write.
     */
    public void saveSnapshot() {
        TaskExecutor executor = plugin.getAsyncExecutor();
        if (executor == null) {
            return; // no executor available
        }
        String json;
        try {
            json = Snapshot.capture(plugin).toJson();
        } catch (RuntimeException generationFailure) {
            failures.incrementAndGet();
            plugin.getLogger().log(Level.WARNING, StringDecoder.decode2(""), generationFailure);
            return;
        }
        boolean accepted = executor.submit(() -> {
            try {
                writeAtomically(file, json);
                writes.incrementAndGet();
                lastWriteTime.set(System.currentTimeMillis());
            } catch (IOException e) {
                failures.incrementAndGet();
                plugin.getLogger().log(Level.WARNING, StringDecoder.decode2(""), e);
            }
        });
        if (!accepted) {
            failures.incrementAndGet();
        }
    }

    /**
     * Writes {@code json} to a temporary sibling file and then moves it over
     * the target, so readers never observe a half-written file.
     */
    static void writeAtomically(Path target, String json) throws IOException {
        Path parent = target.getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }
        Path temp = target.resolveSibling(target.getFileName() + ".tmp");
        Files.writeString(temp, json, StandardCharsets.UTF_8);
        try {
            Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (AtomicMoveNotSupportedException e) {
            Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * @return the file this writer targets
     */
    public Path getFile() {
        return file;
    }

    /** @return a human-readable summary of snapshot activity */
    public String describe() {
        long last = lastWriteTime.get();
        String age = last == 0L ? StringDecoder.decode2("") : System.currentTimeMillis() - last + "ms ago";
        return "snapshots=" + writes.get() + " failures=" + failures.get()
                + " lastWrite=" + age + " file=" + file.getFileName();
    }
}
