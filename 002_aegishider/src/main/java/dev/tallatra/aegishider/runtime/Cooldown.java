package dev.tallatra.aegishider.runtime;

import dev.tallatra.aegishider.StringDecoder;

import java.util.Objects;
import java.util.function.LongSupplier;

/**
 * An expiry-based cool-down period expressed in nanoseconds, measured against a monotonic clock.
 * It is immutable once created, so its remaining time only ever decreases until it reports as
 * expired.
 */
public final class Cooldown {

    private final LongSupplier clock;
    private final long start;
    private final long duration;

    private Cooldown(LongSupplier clock, long start, long duration) {
        this.clock = clock;
        this.start = start;
        this.duration = duration;
    }

    /** Creates a cool-down of {@code milliseconds}, started immediately on the monotonic clock. */
    public static Cooldown create(double milliseconds) {
        return create(milliseconds, System::nanoTime);
    }

    static Cooldown create(double milliseconds, LongSupplier clock) {
        Objects.requireNonNull(clock, StringDecoder.decode2(""));
        return new Cooldown(clock, clock.getAsLong(), toNanos(milliseconds));
    }

    public boolean isExpired() {
        return getRemaining() == 0L;
    }

    public long getRemaining() {
        return remainingAt(clock.getAsLong());
    }

    private long remainingAt(long now) {
        long elapsed = now - start;

        if (elapsed >= duration) {
            return 0L;
        }

        return duration - elapsed;
    }

    private static long toNanos(double value) {
        if (Double.isNaN(value) || value <= 0) {
            return 0L;
        }

        return (long) Math.min(Long.MAX_VALUE, value * 1_000_000D);
    }

}
