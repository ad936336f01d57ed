/*
 * Drives GatewayWatchdog through timed checkHealth calls on one instance, so each expected state
 * depends on the calls before it and their order matters.
 */
package dev.tallatra.aegishider.runtime;

import static dev.tallatra.aegishider.runtime.GatewayWatchdog.WatchdogState.HEALTHY;
import static dev.tallatra.aegishider.runtime.GatewayWatchdog.WatchdogState.OVERFLOW;
import static dev.tallatra.aegishider.runtime.GatewayWatchdog.WatchdogState.SILENT;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GatewayWatchdogTest {

    @Test
    void silentOnlyWithoutProgressWhileProtectingOnlineViewers() {
        GatewayWatchdog watchdog = new GatewayWatchdog(1000L);
        // Before any checkHealth call, silentMillis gives 0 even at a large timestamp.
        assertEquals(0L, watchdog.silentMillis(1_800_000_000_000L));
        assertEquals(HEALTHY, watchdog.checkHealth(0L, 5L, 2, true, 0L));
        assertEquals(HEALTHY, watchdog.checkHealth(999L, 5L, 2, true, 0L));
        // SILENT comes exactly 1000 after the first call while the second argument stays 5, and
        // 999 stayed HEALTHY, so the constructor's 1000 counts as reached.
        assertEquals(SILENT, watchdog.checkHealth(1000L, 5L, 2, true, 0L));
        assertEquals(HEALTHY, watchdog.checkHealth(1500L, 6L, 2, true, 0L));
        // Here the second argument has not moved since 1500, yet a third argument of 0, and then a
        // fourth of false, each keep HEALTHY.
        assertEquals(HEALTHY, watchdog.checkHealth(5000L, 6L, 0, true, 0L));
        assertEquals(HEALTHY, watchdog.checkHealth(9000L, 6L, 2, false, 0L));
    }

    @Test
    void overflowWhenDroppedEntriesGrow() {
        GatewayWatchdog watchdog = new GatewayWatchdog(1000L);
        assertEquals(HEALTHY, watchdog.checkHealth(0L, 1L, 1, true, 0L));
        // The fifth argument rising from 0 to 3, then from 3 to 4, gives OVERFLOW, and a repeated
        // 4 gives HEALTHY again.
        assertEquals(OVERFLOW, watchdog.checkHealth(5L, 1L, 1, true, 3L));
        assertEquals(OVERFLOW, watchdog.checkHealth(10L, 2L, 1, true, 4L));
        assertEquals(HEALTHY, watchdog.checkHealth(20L, 3L, 1, true, 4L));
    }
}
