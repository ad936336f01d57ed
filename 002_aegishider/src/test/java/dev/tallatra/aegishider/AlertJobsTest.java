package dev.tallatra.aegishider;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.runtime.WorldIds;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.io.TempDir;

/** {@code "": true} turns on the mining-anomaly and raid-risk alerts, which go to ops. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AlertJobsTest {

    Server server;

    @BeforeAll
    void start(@TempDir Path dir) throws Exception {
        server = new Server(dir, "'': true\n");
        server.join("Admin", true);
    }

    @AfterAll
    void stop() {
        server.close();
    }

    @Test
    void aLongStraightTunnelRaisesAMiningAnomaly() {
        server.join("Miner", false);
        StringBuilder out = new StringBuilder();
        for (int z = 0; z < 24; z++) {
            out.append(server.run("break Miner 0 50 " + z));
        }
        assertFalse(out.toString().contains("Mining anomaly"));
        assertTrue(server.run("break Miner 0 50 24").contains("[to Admin] [Aegishider] Mining anomaly: Miner"));
    }

    @Test
    void enteringAChunkWithManyProtectedBlocksRaisesARaidRisk() {
        server.join("Raider", false);
        // No hidden-key config both protects blocks and enables the alert: the index is filled directly,
        // in chunk (10, 10), outside the loaded world, where no chunk scan replaces it.
        long world = WorldIds.idOf(server.host.world());
        for (int i = 0; i < 299; i++) {
            server.plugin.getBlockIndex().add(world, PositionCodec.packPosition(160 + i % 16, 10 + i / 256, 160 + i / 16 % 16));
        }
        assertFalse(server.run("move Raider 165.5 64 165.5").contains("Raid risk"));
        server.plugin.getBlockIndex().add(world, PositionCodec.packPosition(170, 40, 170));
        // The alert names the chunk that is entered, not the one that is left.
        assertTrue(server.run("move Raider 180.5 64 165.5").contains("entered chunk 11,10"));
        assertTrue(server.run("move Raider 165.5 64 170.5").contains("[to Admin] [Aegishider] Raid risk:"));
    }
}
