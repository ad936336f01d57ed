/*
 * Feeds break events to the mining monitor on a clock set by hand. It checks both anomaly
 * triggers, an ore share over a minimum sample count and a long straight run, and the cooldown
 * between alerts.
 */
package dev.tallatra.aegishider.mining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.tallatra.aegishider.config.PluginSettings.BlockProtectionConfig;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class MiningMonitorTest {

    /**
     * As the methods below use them: ore share threshold 5.0 percent, 200 minimum samples, run
     * length 1000, and a cooldown of 120 that needs the clock to advance 120,000.
     */
    private static final BlockProtectionConfig BY_RATIO = new BlockProtectionConfig(true, 5.0, 200, 1000, 120);
    private static final UUID PLAYER = UUID.randomUUID();

    private final AtomicLong clock = new AtomicLong();
    private final MiningMonitor monitor = new MiningMonitor(clock::get);

    /** Breaks {@code total} blocks, the first {@code ores} of them diamond ore; returns the last result. */
    private MiningMonitor.MiningResult mine(int total, int ores) {
        MiningMonitor.MiningResult result = null;
        for (int i = 0; i < total; i++) {
            // x cycles from 0 to 6 while z rises every 7 breaks, so no straight run comes near
            // 1000 and only the ratio can fire.
            result = monitor.evaluate(PLAYER, BY_RATIO, i < ores ? Material.DIAMOND_ORE : Material.STONE,
                    i % 7, 12, i / 7);
        }
        return result;
    }

    @Test
    void shareBelowRatioIsNotAnomalous() {
        MiningMonitor.MiningResult result = mine(200, 9);
        assertFalse(result.isAnomalous());
        // 9 of 200 is 4.5 percent, which is under 5.0.
        assertEquals(4.5, result.ratio(), 1e-9);
    }

    @Test
    void shareAtRatioOverEnoughSamplesIsAnomalous() {
        // 10 of 200 is exactly 5.0, and reaching the threshold counts.
        MiningMonitor.MiningResult result = mine(200, 10);
        assertTrue(result.isAnomalous());
        assertFalse(result.usesDetail());
        assertEquals(5.0, result.ratio(), 1e-9);
    }

    @Test
    void tooFewSamplesAreNotAnomalousEvenWhenAllOres() {
        assertFalse(mine(199, 199).isAnomalous());
    }

    @Test
    void oneAnomalyPerCooldown() {
        assertTrue(mine(200, 10).isAnomalous());
        // 119,999 is still inside the cooldown that began at clock 0; 120,000 ends it.
        clock.set(119_999L);
        assertFalse(monitor.evaluate(PLAYER, BY_RATIO, Material.DIAMOND_ORE, 0, 12, 50).isAnomalous());
        clock.set(120_000L);
        assertTrue(monitor.evaluate(PLAYER, BY_RATIO, Material.DIAMOND_ORE, 0, 12, 51).isAnomalous());
        monitor.clear(PLAYER);
        // clear drops the history, so a single break is far below 200 samples.
        assertFalse(monitor.evaluate(PLAYER, BY_RATIO, Material.DIAMOND_ORE, 0, 12, 52).isAnomalous());
    }

    @Test
    void longStraightRunIsAnomalous() {
        // A 101 percent share can never be met, so only the run of 24 can fire.
        BlockProtectionConfig byRun = new BlockProtectionConfig(true, 101.0, 200, 24, 120);
        for (int x = 0; x < 24; x++) {
            // Breaks at x 0 to 23 stay quiet; the 25th, at x 24, fires and is marked usesDetail.
            assertFalse(monitor.evaluate(PLAYER, byRun, Material.STONE, x, 12, 0).isAnomalous());
        }
        MiningMonitor.MiningResult result = monitor.evaluate(PLAYER, byRun, Material.STONE, 24, 12, 0);
        assertTrue(result.isAnomalous());
        assertTrue(result.usesDetail());
    }
}
