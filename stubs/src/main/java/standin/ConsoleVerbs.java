// Stand-in server: the console verbs, run on the main thread; each fires the events Paper would, in Paper's order.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.github.retrooper.packetevents.PacketEvents;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.player.User;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.Team;

final class ConsoleVerbs {
    private static final String HELP = "verbs: /cmd, as NAME /cmd, join, quit, op, move, teleport, place, break, "
            + "explode, hit, item, team, ticks, see, seen, stop";

    private final StandInServer server;
    private final List<String> ops = new ArrayList<>();

    ConsoleVerbs(StandInServer server) {
        this.server = server;
    }

    /** Runs one line; returns the number of ticks to let pass before answering. */
    long run(String line) {
        String trimmed = line.trim();
        if (trimmed.startsWith("/")) {
            dispatch(server.console(), trimmed.substring(1));
            return 0;
        }
        String[] words = trimmed.split("\\s+");
        switch (words[0].toLowerCase()) {
            case "as" -> {
                String rest = trimmed.substring(2).trim().substring(words[1].length()).trim();
                dispatch(player(words[1]), rest.startsWith("/") ? rest.substring(1) : rest);
            }
            case "join" -> join(words[1]);
            case "quit" -> quit(player(words[1]));
            case "op" -> op(words[1]);
            case "move" -> move(player(words[1]), words, false);
            case "teleport" -> move(player(words[1]), words, true);
            case "place" -> {
                player(words[1]); // the placer must be online; the event does not carry it
                place(block(words, 2), material(words[5]));
            }
            case "break" -> breakBlock(player(words[1]), block(words, 2));
            case "explode" -> explode(block(words, 1), Double.parseDouble(words[4]));
            case "hit" -> hit(player(words[1]), player(words[2]));
            case "item" -> {
                material(words[4]); // the material must be known; the item does not carry it
                item(block(words, 1).getLocation().add(0.5D, 0.0D, 0.5D));
            }
            case "team" -> team(player(words[1]), words[2]);
            case "ticks" -> {
                return Math.max(0L, Long.parseLong(words[1]));
            }
            case "see" -> {
                String seen = player(words[1]).seenBlock(Integer.parseInt(words[2]), Integer.parseInt(words[3]),
                        Integer.parseInt(words[4]));
                server.print(seen == null ? "not sent" : seen);
            }
            case "seen" -> {
                int id = Integer.parseInt(words[2]);
                server.print(String.valueOf(player(words[1]).hasEntity(id)
                        && server.world().getEntities().stream().anyMatch(e -> e.getEntityId() == id)));
            }
            case "stop" -> server.halt();
            default -> server.print(HELP);
        }
        return 0;
    }

    private PluginManager events() {
        return server.getPluginManager();
    }

    private StandInPlayer player(String name) {
        StandInPlayer player = (StandInPlayer) server.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private Block block(String[] words, int from) {
        return server.world().getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]),
                Integer.parseInt(words[from + 2]));
    }

    private static Material material(String name) {
        Material material = Material.matchMaterial(name);
        if (material == null) {
            throw new IllegalArgumentException("unknown material " + name);
        }
        return material;
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        String label = parts.length == 0 ? "" : parts[0];
        PluginCommand command = server.getPluginCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        command.execute(sender, label, Arrays.copyOfRange(parts, Math.min(1, parts.length), parts.length));
    }

    private void join(String name) {
        if (server.getPlayer(name) != null) {
            server.print(name + " is already online");
            return;
        }
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        StandInPlayer player = new StandInPlayer(server, id, name, server.world().getSpawnLocation());
        player.setOp(ops.contains(name.toLowerCase()));
        PacketEvents.getAPI().getPlayerManager().setUser(player, new User(id, ClientVersion.V_1_21_4));
        synchronized (server.players()) {
            server.players().put(name.toLowerCase(), player);
        }
        server.world().addEntity(player);
        events().callEvent(new PlayerJoinEvent(player));
        player.updateView();
        trackEverywhere(player);
        server.print(name + " joined the game (entity " + player.getEntityId() + ")");
    }

    private void quit(StandInPlayer player) {
        events().callEvent(new PlayerQuitEvent(player));
        synchronized (server.players()) {
            server.players().remove(player.getName().toLowerCase());
        }
        player.setOffline();
        server.world().removeEntity(player);
        for (StandInPlayer other : players()) {
            other.forget(player);
        }
        server.print(player.getName() + " left the game");
    }

    /**
     * Operators are kept only in memory for this run, unlike Paper, which stores them in ops.json
     * and keeps them across restarts.
     */
    private void op(String name) {
        ops.add(name.toLowerCase());
        StandInPlayer player = (StandInPlayer) server.getPlayer(name);
        if (player != null) {
            player.setOp(true);
        }
        server.print("Made " + name + " a server operator");
    }

    private void move(StandInPlayer player, String[] words, boolean teleport) {
        Location from = player.getLocation();
        Location to = new Location(from.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                Double.parseDouble(words[4]), words.length > 6 ? Float.parseFloat(words[5]) : from.getYaw(),
                words.length > 6 ? Float.parseFloat(words[6]) : from.getPitch());
        PlayerMoveEvent event = teleport ? new PlayerTeleportEvent(player, to) : new PlayerMoveEvent(player, to);
        events().callEvent(event);
        if (event.isCancelled()) {
            server.print((teleport ? "teleport" : "move") + " cancelled");
            return;
        }
        Location target = event.getTo();
        player.teleport(target);
        player.updateView();
        trackEverywhere(player);
        server.print(player.getName() + " is at " + target.getX() + " " + target.getY() + " " + target.getZ()
                + " yaw " + target.getYaw() + " pitch " + target.getPitch());
    }

    private void place(Block block, Material material) {
        if (!material.isBlock()) {
            throw new IllegalArgumentException(material + " is not a block");
        }
        Material before = block.getType();
        block.setType(material);
        BlockPlaceEvent event = new BlockPlaceEvent(block);
        events().callEvent(event);
        if (event.isCancelled()) {
            block.setType(before);
            server.print("place cancelled");
        } else {
            server.print("placed " + material + " at " + xyz(block));
        }
        sendChange(block);
    }

    /**
     * Drops nothing, unlike Paper, where an uncancelled survival break spawns the block's drops.
     */
    private void breakBlock(StandInPlayer player, Block block) {
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        events().callEvent(event);
        if (event.isCancelled()) {
            server.print("break cancelled");
            sendChange(block);
            return;
        }
        Material was = block.getType();
        block.setType(Material.AIR);
        sendChange(block);
        server.print("broke " + was + " at " + xyz(block));
    }

    /**
     * Takes every block other than air and bedrock within a sphere of the radius around the
     * centre, unlike vanilla explosions, which cast rays that blast resistance weakens; no drops
     * or entity damage follow here.
     */
    private void explode(Block center, double radius) {
        List<Block> blocks = new ArrayList<>();
        int r = (int) Math.ceil(radius);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    Block block = center.getRelative(dx, dy, dz);
                    Material type = block.getType();
                    if (dx * dx + dy * dy + dz * dz <= radius * radius && !type.isAir() && type != Material.BEDROCK) {
                        blocks.add(block);
                    }
                }
            }
        }
        BlockExplodeEvent event = new BlockExplodeEvent(center, blocks);
        events().callEvent(event);
        if (event.isCancelled()) {
            server.print("explosion cancelled");
            return;
        }
        List<int[]> changed = new ArrayList<>();
        for (Block block : event.blockList()) {
            block.setType(Material.AIR);
            changed.add(new int[] {block.getX(), block.getY(), block.getZ()});
        }
        for (StandInPlayer player : players()) {
            List<int[]> inView = new ArrayList<>();
            for (int[] p : changed) {
                if (player.getWorld() == center.getWorld() && player.isChunkSent(Chunk.getChunkKey(p[0] >> 4, p[2] >> 4))) {
                    inView.add(p);
                }
            }
            player.sendBlocks(inView);
        }
        server.print("exploded " + changed.size() + " blocks");
    }

    /**
     * Only fires the event and prints the outcome; no damage or knockback is applied, unlike
     * Paper, where an uncancelled hit lowers the victim's health.
     */
    private void hit(StandInPlayer attacker, StandInPlayer victim) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker, victim);
        events().callEvent(event);
        server.print(event.isCancelled() ? "hit cancelled" : attacker.getName() + " hit " + victim.getName());
    }

    private void item(Location at) {
        Item item = new Item(at);
        ItemSpawnEvent event = new ItemSpawnEvent(item);
        events().callEvent(event);
        if (event.isCancelled()) {
            server.print("item spawn cancelled");
            return;
        }
        at.getWorld().addEntity(item);
        trackEverywhere(item);
        server.print("item " + item.getEntityId());
    }

    private void team(StandInPlayer player, String name) {
        Team team = server.scoreboard().getTeam(name);
        if (team == null) {
            team = server.scoreboard().registerNewTeam(name);
        }
        team.addEntry(player.getName());
        server.print(player.getName() + " is in team " + name);
    }

    private void sendChange(Block block) {
        long chunk = Chunk.getChunkKey(block.getX() >> 4, block.getZ() >> 4);
        for (StandInPlayer player : players()) {
            if (player.getWorld() == block.getWorld() && player.isChunkSent(chunk)) {
                player.sendBlock(block.getX(), block.getY(), block.getZ(), block.getType());
            }
        }
    }

    private void trackEverywhere(Entity entity) {
        for (StandInPlayer player : players()) {
            player.track(entity);
        }
    }

    private List<StandInPlayer> players() {
        List<StandInPlayer> players = new ArrayList<>();
        for (Object player : server.getOnlinePlayers()) {
            players.add((StandInPlayer) player);
        }
        return players;
    }

    private static String xyz(Block block) {
        return block.getX() + " " + block.getY() + " " + block.getZ();
    }
}
