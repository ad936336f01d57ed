/*
 * Each method starts its own server in a temp folder and closes it with try-with-resources. One
 * method rewrites config.yml and reloads, and the other floods the world until the packet bridge
 * drops entries; neither change may leak into another method.
 */
package dev.tallatra.aegishider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Material;
import org.bukkit.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReloadAndWatchdogJobsTest {

    @Test
    void reloadRereadsTheSettingsAndResendsBlocksThatAreNoLongerProtected(@TempDir Path dir) throws Exception {
        try (Server server = new Server(dir, null)) {
            server.join("Leo", false);
            assertEquals("stone", server.see("Leo", 10, 20, 10));
            // An empty config.yml falls back to the defaults, where block protection is off.
            Files.writeString(server.data.resolve("config.yml"), "");
            assertTrue(server.run("/aegishider reload").contains("Aegishider reloaded."));
            assertFalse(server.plugin.getSettings().blockProtectionEnabled());
            // Reload resends the block that was hidden before, so Leo now gets the real chest.
            assertEquals("chest", server.see("Leo", 10, 20, 10));
            // A lone '*' is a pattern for every block.
            Files.writeString(server.data.resolve("config.yml"), "'': ['*']");
            assertTrue(server.run("/aegishider reload").contains("Aegishider reloaded."));
        }
    }

    @Test
    void theWatchdogReportsAnOverflowingBridge(@TempDir Path dir) throws Exception {
        try (Server server = new Server(dir, null)) {
            // More unindexed chests than the bridge holds, placed after the start-up scan.
            World world = server.host.world();
            // 32 × 16 × 59 = 30,208 chests are set through setType, which fires no events, so none
            // of them reach the index.
            for (int x = 32; x < 64; x++) {
                for (int z = 32; z < 48; z++) {
                    for (int y = 1; y < 60; y++) {
                        world.getBlockAt(x, y, z).setType(Material.CHEST);
                    }
                }
            }
            // With no player online, these 20 ticks report no overflow.
            assertFalse(server.run("ticks 20").contains("overflowed"));
            server.join("Olga", false);
            // The join alone makes the gateway drop entries; the watchdog's message then appears
            // within the next 20 ticks.
            assertTrue(server.plugin.getPacketGateway().droppedEntries() > 0);
            assertTrue(server.run("ticks 20").contains("Packet-detected protected-block bridge overflowed"));
        }
    }
}
