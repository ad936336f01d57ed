/*
 * Schedules a repeating job that renders a status snapshot on the server thread and hands the file
 * write to a DetoxExecutor, keeping atomic counts of successes and failures plus the time of the
 * last success. start cancels any earlier task before scheduling, so repeated calls leave a single
 * timer. Each write goes to a sibling temporary file that is then moved over the target,
 * atomically where the file system allows. describe reports the counters, and the private helpers
 * build every message and file name in this class at run time through call sites.
 */
package aegis.shield;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import org.bukkit.scheduler.BukkitTask;

/**
 * Periodically writes a rendered status snapshot to a file and keeps write statistics.
 */
public final class StatusWriter {

    public final AegishiderPlugin plugin;
    public final Path file;

    /**
     * Atomic so that updates from tick and from the executor's callback, whichever thread runs it,
     * stay consistent for readers of the getters.
     */
    public final AtomicLong writeCount = new AtomicLong();
    public final AtomicLong failureCount = new AtomicLong();
    /**
     * Zero means no successful write yet, and describe relies on that to choose its label.
     */
    public final AtomicLong lastWriteMillis = new AtomicLong();

    /**
     * Null while stopped; only start and stop change it.
     */
    public BukkitTask task;

    public StatusWriter(AegishiderPlugin plugin, Path dataDir) {
        this.plugin = plugin;
        file = dataDir.resolve(sealed("3:2CeKj_zif1_1knWh4S6e_xEWiepqfV1xydn137tp")
                .concat(sealed("3:lx7tyY-Ox3jUqkkk9LxfeB4_hJ4rRGywL9YNL5YyhSemmCrBWD8iYDLk")));
    }

    public void start() {
        // Cancelling first keeps a second start from leaving an older timer running.
        stop();
        // First run after 1200 ticks, then every 2400 ticks; at the nominal 20 ticks per second
        // that is one minute, then every two minutes.
        task = plugin.getServer().getScheduler().runTaskTimer(plugin, this::tick, 1200L, 2400L);
    }

    public void stop() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    public void tick() {
        DetoxExecutor executor = plugin.m13();
        // With no executor the tick is skipped and no counter changes.
        if (executor == null) {
            return;
        }

        String payload;
        try {
            // Rendering happens here, before the hand-off, so the callback only does file IO with
            // a fixed string.
            payload = bj.collect(plugin).render();
        } catch (RuntimeException ex) {
            failureCount.incrementAndGet();
            plugin.getLogger().log(
                    Level.WARNING,
                    sealed("3:pYuhS7dii0aaeMkH7FKQE8Tf-WmRc_fuJN0qo2ks")
                            .concat(sealed("3:G5vExooykJPSeo1CqLnvTItiRKrpOOXy6rk1ouVqpChJXf0LtYAfJ-b24Hi_iaqw-VGrW3Uk8ALHGg0thA")),
                    ex
            );
            return;
        }

        // tryRun reports whether the job was accepted; inside the job, success or an IO failure is
        // counted separately.
        boolean executed = executor.tryRun(() -> {
            try {
                writeAtomically(file, payload);
                writeCount.incrementAndGet();
                lastWriteMillis.set(System.currentTimeMillis());
            } catch (IOException ex) {
                failureCount.incrementAndGet();
                plugin.getLogger().log(
                        Level.WARNING,
                        sealed("3:PTPYDL8dExXhvCMfb4y0xXG9QIein8yQfm3kUqzspWcEGvC0_07-ZXIXJsA")
                                .concat(sealed("3:KJO7fovmQeVzTn1azKLC7AFdZbyrksoAbjIkvGuEcqCQ9VByFJc"))
                                .concat(sealed("3:3nxDog4ry3HPOKixrmenybhupxuz8WiOocZQSk9DeGQHGZ0")),
                        ex
                );
            }
        });

        // A rejected job counts as a failure, though nothing is logged for it.
        if (!executed) {
            failureCount.incrementAndGet();
        }
    }

    /**
     * With a successful atomic move, readers of target see either the old or the new content,
     * never a partly written file.
     */
    public static void writeAtomically(Path target, String payload) throws IOException {
        Path parent = target.getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }

        // The temporary name is derived from the target's file name and resolved as a sibling, so
        // it lands in the same directory as the target.
        Path temp = target.resolveSibling(concat("3:8PR5aepR8eNRX2SvEXotDdaYROcxNRXr5dN1xEiFRdEW",
                MethodType.methodType(String.class, String.class), String.valueOf(target.getFileName())));
        Files.writeString(temp, payload, StandardCharsets.UTF_8);

        try {
            CopyOption[] atomicMoveOptions = new CopyOption[2];
            atomicMoveOptions[0] = StandardCopyOption.REPLACE_EXISTING;
            atomicMoveOptions[1] = StandardCopyOption.ATOMIC_MOVE;
            Files.move(temp, target, atomicMoveOptions);
        } catch (AtomicMoveNotSupportedException ex) {
            CopyOption[] fallbackMoveOptions = new CopyOption[1];
            fallbackMoveOptions[0] = StandardCopyOption.REPLACE_EXISTING;
            Files.move(temp, target, fallbackMoveOptions);
        }
    }

    public long getWriteCount() {
        return writeCount.get();
    }

    public long getFailureCount() {
        return failureCount.get();
    }

    public long getLastWriteMillis() {
        return lastWriteMillis.get();
    }

    public Path getFile() {
        return file;
    }

    public String describe() {
        long lastWrite = lastWriteMillis.get();
        // The elapsed value is milliseconds since the last success; a write at 10000 read at 12500
        // gives 2500.
        String lastWriteLabel = lastWrite == 0L
                ? sealed("3:KiDobhqzMXlxSz3b44Acs8TjVBEs5cRFPE71i9KGAEyF")
                : concat("3:4UxYRXZTKqI2Xs1nP5tmHvhF8a3KF_r8oX6c7tBDbIs_4Dc",
                        MethodType.methodType(String.class, long.class), System.currentTimeMillis() - lastWrite);

        return concat("3:gG3sy44isLoU_RmZzAuwVCqqXKZdqMycVqxu9GILL6VhgxMEyxucCMD6luJqevvzuQ_Bh695GR7aUkmYSpuZh7Rl65sL",
                MethodType.methodType(String.class, long.class, long.class, String.class, String.class),
                writeCount.get(), failureCount.get(), lastWriteLabel, String.valueOf(file.getFileName()));
    }

    // Resolves a sealed string constant through the program's string bootstrap.
    private static String sealed(String token) {
        MethodType type = MethodType.methodType(String.class);
        CallSite site;
        try {
            site = i.site(MethodHandles.lookup(), "s", type, token);
        } catch (Throwable thrown) {
            throw linkFailure(thrown);
        }
        return target(site, type);
    }

    // Builds a string from a sealed concatenation recipe and the given values.
    private static String concat(String recipe, MethodType type, Object... values) {
        CallSite site;
        try {
            // The recipe carries its own constants, so an empty constants array is passed.
            site = i.concat(MethodHandles.lookup(), "makeConcatWithConstants", type, recipe, new Object[0]);
        } catch (Throwable thrown) {
            throw linkFailure(thrown);
        }
        return target(site, type, values);
    }

    private static String target(CallSite site, MethodType type, Object... values) {
        // Checking the type first makes a mismatched recipe fail as a link error rather than a
        // cast or argument error.
        if (!site.getTarget().type().equals(type)) {
            throw new BootstrapMethodError(new WrongMethodTypeException());
        }
        try {
            // invokeWithArguments spreads the values array to match type, and any checked
            // exception is rethrown unwrapped.
            return (String) site.getTarget().invokeWithArguments(values);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Error linkFailure(Throwable thrown) {
        // Errors pass through unchanged; anything else is wrapped as a BootstrapMethodError.
        return thrown instanceof Error ? (Error) thrown : new BootstrapMethodError(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without being declared; the method
        // never returns, so callers write throw only to satisfy the compiler.
        throw (T) thrown;
    }

}
