package dev.tallatra.aegishider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Locale;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** {@code "": {"": {"": true}}} turns on player hiding (spread) and the tracked-block cleanup. */
class SpreadJobsTest {

    private static final String CONFIG = "'':\n  '':\n    '': true\n";

    @Test
    void aPlayerBehindAWallIsHiddenShownAfterAHitAndShownAgainOnStop(@TempDir Path dir) throws Exception {
        Server server = new Server(dir, CONFIG);
        server.join("Jack", false);
        int kim = server.join("Kim", false);
        int ned = server.join("Ned", false);
        server.run("teleport Jack 21.5 30 -3.5 -90 0");
        server.run("teleport Kim 51.5 30 -3.5 90 0");
        server.run("teleport Ned 51.5 30 -6.5 90 0");
        server.run("ticks 10");
        assertEquals("false", server.run("seen Jack " + kim).trim());
        assertEquals("false", server.run("seen Jack " + ned).trim());
        server.run("hit Jack Kim");
        server.run("ticks 10");
        assertEquals("true", server.run("seen Jack " + kim).trim());
        assertEquals("false", server.run("seen Jack " + ned).trim());

        Player jack = server.host.getPlayer("Jack");
        Player nedPlayer = server.host.getPlayer("Ned");
        server.close();
        assertTrue(jack.canSee(nedPlayer));
    }

    @Test
    void trackedBlocksTurnToAirNearAPlayerAndComeBackFarAway(@TempDir Path dir) throws Exception {
        try (Server server = new Server(dir, CONFIG)) {
            server.join("Lou", false);
            server.run("teleport Lou 21.5 30 -3.5 -90 0");
            // BlockListener tracks only protected blocks, and no hidden-key config both protects
            // blocks and enables the cleanup: the wall block is tracked as the listener would.
            server.plugin.getBlockCache().trackBlock(server.host.world(),
                    server.host.world().getBlockAt(19, 31, -3), server.plugin.getSettings().forWorld("world"));
            // The block's state is found by its lower-cased name, whatever the default locale.
            Locale locale = Locale.getDefault();
            Locale.setDefault(Locale.forLanguageTag("tr"));
            try {
                server.plugin.getBlockCache().trackBlock(server.host.world(),
                        server.host.world().getBlockAt(27, 31, -3), server.plugin.getSettings().forWorld("world"));
            } finally {
                Locale.setDefault(locale);
            }
            server.run("ticks 5");
            assertEquals("air", server.see("Lou", 19, 31, -3));
            assertEquals("air", server.see("Lou", 27, 31, -3));
            server.run("teleport Lou 60.5 64 40.5");
            server.run("ticks 5");
            assertEquals("stone", server.see("Lou", 19, 31, -3));

            server.host.world().getBlockAt(19, 31, -3).setType(org.bukkit.Material.AIR);
            server.join("Max", false);
            assertEquals("stone", server.see("Max", 19, 31, -3));
            assertEquals("air", server.see("Max", 20, 31, -3));
        }
    }
}
