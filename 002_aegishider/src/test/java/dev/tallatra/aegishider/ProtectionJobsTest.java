package dev.tallatra.aegishider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.retrooper.packetevents.PacketEvents;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.entity.type.EntityTypes;
import com.github.retrooper.packetevents.util.Vector3d;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerSpawnEntity;

import dev.tallatra.aegishider.blocks2.PositionCodec;
import dev.tallatra.aegishider.runtime.WorldIds;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.io.TempDir;

/** Jobs under the shipped config.yml: chests protected, items hidden. World spots are in WorldGenerator. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ProtectionJobsTest {

    Server server;

    @BeforeAll
    void start(@TempDir Path dir) throws Exception {
        server = new Server(dir, null);
    }

    @AfterAll
    void stop() {
        server.close();
    }

    private boolean indexed(int x, int y, int z) {
        return server.plugin.getBlockIndex().isProtected(WorldIds.idOf(server.host.world()),
                PositionCodec.packPosition(x, y, z));
    }

    @Test
    void startEnablesProtectionWithEveryListenerAndTheGateway() {
        assertTrue(server.plugin.isProtectionActive());
        assertTrue(server.plugin.isBlockProtectionOn());
        assertTrue(server.plugin.diagnose().stream().noneMatch(problem -> problem.startsWith("listener")));
    }

    @Test
    void chunkScansAndBlockEventsKeepTheIndex() {
        assertTrue(indexed(10, 20, 10));
        server.join("Indexer", false);
        server.run("place Indexer -20 64 -20 CHEST");
        assertTrue(indexed(-20, 64, -20));
        server.run("break Indexer -20 64 -20");
        assertFalse(indexed(-20, 64, -20));
        server.run("place Indexer -22 64 -22 BARREL");
        server.run("explode -22 63 -22 2");
        assertFalse(indexed(-22, 64, -22));
        // A piston pushes a protected block and the one before it a step east, as the server reports it.
        server.run("place Indexer -24 64 -24 CHEST");
        server.run("place Indexer -25 64 -24 BARREL");
        World world = server.host.world();
        server.host.getPluginManager().callEvent(new BlockPistonExtendEvent(world.getBlockAt(-26, 64, -24),
                List.of(world.getBlockAt(-25, 64, -24), world.getBlockAt(-24, 64, -24)), BlockFace.EAST));
        assertFalse(indexed(-25, 64, -24));
        assertTrue(indexed(-24, 64, -24) && indexed(-23, 64, -24));

        // Changes that no event reports are found by the next scan of the chunk and resent.
        world.getBlockAt(-30, 64, -30).setType(Material.CHEST);
        server.plugin.getChunkQueue().enqueue(world, -2, -2, 0);
        server.run("ticks 60");
        assertTrue(indexed(-30, 64, -30));
        assertEquals("stone", server.see("Indexer", -30, 64, -30));
        world.getBlockAt(-30, 64, -30).setType(Material.AIR);
        server.plugin.getChunkQueue().enqueue(world, -2, -2, 0);
        server.run("ticks 60");
        assertFalse(indexed(-30, 64, -30));
        assertEquals("air", server.see("Indexer", -30, 64, -30));
    }

    @Test
    void aPlayerWithoutBypassIsSentTheHideMaterialAndAnOpTheRealBlock() {
        server.join("Bob", false);
        server.join("Carol", true);
        server.run("ticks 5");
        assertEquals("stone", server.see("Bob", 10, 20, 10));
        assertEquals("chest", server.see("Carol", 10, 20, 10));
    }

    @Test
    void aClearLineRevealsTheBlockAndLeavingHidesItAgain() {
        server.join("Dave", false);
        server.run("teleport Dave 21.5 30 -2.5 -90 30");
        server.run("ticks 20");
        assertEquals("chest", server.see("Dave", 23, 30, -3));
        server.run("teleport Dave 23.5 64 -40.5");
        server.run("ticks 20");
        assertEquals("stone", server.see("Dave", 23, 30, -3));
    }

    @Test
    void anItemBehindAWallIsKeptFromOneViewerAndShownToAnotherInTheOpen() {
        server.join("Erin", false);
        server.join("Finn", false);
        server.run("teleport Erin 21.5 30 -4.5 -90 0");
        server.run("teleport Finn 24.5 30 10.5 180 0");
        String item = server.run("item 24 30 -5 DIAMOND").replaceAll("(?s).*item (\\d+).*", "$1");
        server.run("ticks 40");
        assertEquals("true", server.run("seen Erin " + item).trim());
        assertEquals("false", server.run("seen Finn " + item).trim());
        assertFalse(spawnCancelled("Erin", Integer.parseInt(item)));
        assertTrue(spawnCancelled("Finn", Integer.parseInt(item)));
    }

    /** Sends the player a spawn packet for the entity through PacketEvents, as the server would. */
    private boolean spawnCancelled(String name, int entityId) {
        Player player = server.host.getPlayer(name);
        PacketSendEvent event = new PacketSendEvent(player, PacketEvents.getAPI().getPlayerManager().getUser(player),
                new WrapperPlayServerSpawnEntity(entityId, UUID.randomUUID(), EntityTypes.ITEM, new Vector3d(0, 0, 0)));
        PacketEvents.getAPI().getEventManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    void joinPermissionChangesAndQuitKeepTheViewerSession() {
        server.join("Gus", false);
        UUID gus = server.host.getPlayer("Gus").getUniqueId();
        assertFalse(server.plugin.getViewers().get(gus).isFlagged());
        server.run("op Gus");
        server.run("ticks 20");
        assertTrue(server.plugin.getViewers().get(gus).isFlagged());
        server.run("quit Gus");
        assertNull(server.plugin.getViewers().get(gus));
    }

    @Test
    void theCommandAnswersEachSubcommandAndTheUsageOtherwise() {
        assertTrue(server.run("/aegishider status").contains("protection=true block-protection=true gateway=ready"));
        assertTrue(server.run("/aegishider diag").contains("No problems found."));
        // The second half of diag comes back from the async executor through runTask.
        assertTrue(server.ticksUntil(out -> out.contains("index worlds=")).contains("index worlds=1"));
        assertTrue(server.run("/aegishider drain 10").matches("(?s).*Scanned \\d+ queued chunks.*"));
        assertTrue(server.run("/aegishider reload").contains("Aegishider reloaded."));
        String platform = server.run("/aegishider platform");
        assertTrue(platform.startsWith("[console]") && !platform.contains("not running"));
        assertTrue(server.run("/aegishider").contains("Usage: /aegishider"));
        assertTrue(server.run("/aegishider nonsense").contains("Usage: /aegishider"));
        server.join("Hal", false);
        assertTrue(server.run("as Hal /aegishider reload").contains("do not have permission"));
    }

    @Test
    void theSnapshotIsCapturedOnItsTimer() throws Exception {
        server.run("ticks 1200");
        server.ticksUntil(out -> !server.plugin.getDiagnosticsWriter().describe().startsWith("snapshots=0 failures=0"));
        // The snapshot file name is hidden (read as ""), so the target is the data folder itself:
        // the JSON is written beside it and the final move onto the folder fails.
        Path written = server.data.resolveSibling("Aegishider.tmp");
        assertTrue(Files.readString(written).contains("\"blocks\""));
        assertFalse(server.plugin.getDiagnosticsWriter().describe().startsWith("snapshots=0 failures=0"));
        assertNotNull(server.plugin.getDiagnosticsWriter().getFile());
    }
}
