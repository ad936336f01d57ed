/*
 * Classifies gateway health on each call from the latest progress, viewer count, protection flag
 * and dropped count, keeping the previous values under the object's lock.
 */
package dev.tallatra.aegishider.runtime;

/**
 * Watches the packet gateway: silent when it made no progress for the given time while block
 * protection is on and viewers are online; overflowing when its dropped entries grew.
 */
public final class GatewayWatchdog {

    public enum WatchdogState { HEALTHY, SILENT, OVERFLOW }

    private final long silenceMillis;
    /**
     * -1 marks that no check has run yet; silentMillis reports 0 until then.
     */
    private long lastProgress = -1L;
    private long lastProgressMillis;
    private long lastDropped;

    public GatewayWatchdog(long silenceMillis) {
        this.silenceMillis = silenceMillis;
    }

    public synchronized WatchdogState checkHealth(long nowMillis, long progress, int viewerCount,
                                                  boolean blockProtectionOn, long dropped) {
        // The silence timer restarts whenever progress moved, nobody is online or protection is
        // off. With silenceMillis 5000, unchanged progress from t=0 to t=5000 gives SILENT.
        if (progress != lastProgress || viewerCount == 0 || !blockProtectionOn) {
            lastProgress = progress;
            lastProgressMillis = nowMillis;
        }
        long previousDropped = lastDropped;
        lastDropped = dropped;
        // Overflow takes precedence over silence and compares only with the previous call. A first
        // call with any dropped count above 0 reports OVERFLOW; a count that fell is just stored.
        if (dropped > previousDropped) {
            return WatchdogState.OVERFLOW;
        }
        return silentMillis(nowMillis) >= silenceMillis ? WatchdogState.SILENT : WatchdogState.HEALTHY;
    }

    /** How long the gateway has shown no progress; 0 before the first check. */
    public synchronized long silentMillis(long nowMillis) {
        return lastProgress == -1L ? 0L : Math.max(0L, nowMillis - lastProgressMillis);
    }
}
