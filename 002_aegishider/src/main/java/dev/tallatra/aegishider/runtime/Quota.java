package dev.tallatra.aegishider.runtime;

/**
 * A simple work budget: {@link #tryConsume()} admits one unit of work while capacity remains
 * and returns {@code false} once the budget is spent. {@link #reset(int)} restores the full budget.
 */
public final class Quota {

    private int remaining;
    private int capacity;

    public Quota(int capacity) {
        this.capacity = Math.max(0, capacity);
        this.remaining = this.capacity;
    }

    public void reset(int capacity) {
        this.capacity = Math.max(0, capacity);
        this.remaining = this.capacity;
    }

    /** @return {@code true} if one unit of work was admitted, {@code false} if the budget is spent */
    public boolean tryConsume() {
        if (remaining <= 0) {
            return false;
        }
        remaining--;
        return true;
    }

    public int getRemaining() { return remaining; }

    public int getCapacity() { return capacity; }
}
