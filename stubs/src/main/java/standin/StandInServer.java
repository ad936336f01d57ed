// Stand-in server: hosts one plugin on a small generated world, runs 20 ticks a second and takes console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.ZipFile;

import com.github.retrooper.packetevents.PacketEvents;
import com.github.retrooper.packetevents.PacketEventsAPI;
import com.github.retrooper.packetevents.manager.server.ServerVersion;
import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLogger;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Scoreboard;

public final class StandInServer implements Server {
    private final Logger logger;
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final Scoreboard scoreboard = new Scoreboard();
    private final World world = WorldGenerator.generate();
    private final Map<String, StandInPlayer> online = new LinkedHashMap<>();
    private final List<PluginCommand> commands = new ArrayList<>();
    private final ConcurrentLinkedQueue<Job> jobs = new ConcurrentLinkedQueue<>();
    private final ConsoleCommandSender console = new ConsoleSender();
    private final ConsoleVerbs verbs = new ConsoleVerbs(this);
    private final Thread mainThread = new Thread(this::run, "Server thread");
    private final CountDownLatch started = new CountDownLatch(1);
    private StringBuilder capture = new StringBuilder();
    private Job waiting;
    private long waitUntil;
    private volatile boolean running = true;
    private volatile long tick;
    private volatile double tps = 20.0D;
    private JavaPlugin plugin;
    private LicenseServer licenseServer;

    private StandInServer() {
        Logger base = Logger.getAnonymousLogger();
        base.setUseParentHandlers(false);
        base.addHandler(new Handler() {
            private final Formatter formatter = new Formatter() {
                @Override
                public String format(LogRecord record) {
                    return formatMessage(record);
                }
            };

            @Override
            public void publish(LogRecord record) {
                Throwable thrown = record.getThrown();
                print(formatter.format(record) + (thrown == null ? "" : ": " + thrown));
                if (thrown != null) {
                    thrown.printStackTrace();
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        this.logger = new PluginLogger("Server", base);
    }

    /** Starts the server with the plugin jar (or a classes folder holding plugin.yml); dataFolder null = beside it. */
    public static StandInServer start(Path plugin, Path dataFolder) {
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        try {
            server.licenseServer = LicenseServer.start(47615);
        } catch (Throwable ignored) {
            // the port may be taken; licensing then simply fails to connect
        }
        PacketEventsAPI<?> api = new PacketEventsAPI<>(ServerVersion.V_1_21_4);
        PacketEvents.setAPI(api);
        api.load();
        api.init();
        try {
            server.plugin = server.load(plugin, dataFolder);
        } catch (Throwable error) {
            server.logger.log(Level.SEVERE, "Could not load plugin " + plugin, error);
        }
        server.mainThread.start();
        try {
            server.started.await();
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    private JavaPlugin load(Path path, Path dataFolder) throws Exception {
        File file = path.toFile();
        PluginDescriptionFile description;
        if (file.isDirectory()) {
            try (InputStream in = Files.newInputStream(path.resolve("plugin.yml"))) {
                description = new PluginDescriptionFile(in);
            }
        } else {
            try (ZipFile zip = new ZipFile(file); InputStream in = zip.getInputStream(zip.getEntry("plugin.yml"))) {
                description = new PluginDescriptionFile(in);
            }
        }
        File folder = dataFolder != null ? dataFolder.toFile()
                : new File(file.getAbsoluteFile().getParentFile(), description.getName());
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()},
                StandInServer.class.getClassLoader());
        JavaPlugin loaded = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        loaded.init(this, description, folder, file, loader);
        description.getCommands().forEach((name, properties) -> commands.add(new PluginCommand(name,
                String.valueOf(properties.getOrDefault("usage", "")), JavaPlugin.aliases(properties), loaded)));
        loaded.onLoad();
        return loaded;
    }

    private void run() {
        try {
            if (plugin != null) {
                pluginManager.enablePlugin(plugin);
            }
            // The load events for the start-up world fire after the plugin is enabled, so its
            // listeners receive them, unlike Paper, where a plugin enabled after the worlds load,
            // as plugins are by default, never sees them.
            for (Chunk chunk : world.getLoadedChunks()) {
                pluginManager.callEvent(new ChunkLoadEvent(chunk));
            }
            pluginManager.callEvent(new WorldLoadEvent(world));
            logger.info("Done! World \"world\" ready, spawn 0.5 64 0.5" + (plugin == null ? "; no plugin" : ""));
        } catch (Throwable error) {
            logger.log(Level.SEVERE, "Start-up failed", error);
        }
        started.countDown();
        long next = System.nanoTime();
        long last = next;
        while (running) {
            tick++;
            Job job;
            while (running && waiting == null && (job = jobs.poll()) != null) {
                execute(job);
            }
            if (!running) {
                break;
            }
            scheduler.heartbeat(tick);
            if (waiting != null && tick >= waitUntil) {
                finish(waiting);
            }
            long now = System.nanoTime();
            tps = tps * 0.95D + Math.min(20.0D, 1.0e9D / Math.max(1L, now - last)) * 0.05D;
            last = now;
            next += 50_000_000L;
            long sleep = next - System.nanoTime();
            if (waiting != null) {
                next = System.nanoTime(); // "ticks N" runs its ticks back to back, as a server catching up
            } else if (sleep > 0) {
                try {
                    Thread.sleep(sleep / 1_000_000L, (int) (sleep % 1_000_000L));
                } catch (InterruptedException interrupted) {
                    break;
                }
            } else if (sleep < -1_000_000_000L) {
                next = System.nanoTime();
            }
        }
        Job left;
        while ((left = jobs.poll()) != null) {
            left.done.complete("server stopped");
        }
    }

    private void execute(Job job) {
        long ticks = 0;
        try {
            ticks = verbs.run(job.line);
        } catch (Throwable error) {
            print("error: " + error);
        }
        if (ticks > 0) {
            waiting = job;
            waitUntil = tick + ticks - 1;
        } else {
            finish(job);
        }
    }

    private void finish(Job job) {
        String out;
        synchronized (this.online) {
            out = capture.toString();
            capture = new StringBuilder();
        }
        waiting = null;
        job.done.complete(out);
    }

    /** Runs a console line on the main thread; returns what was printed since the last answer ("ticks N" answers after N ticks). */
    public synchronized String console(String line) {
        if (!running) {
            return "server stopped\n";
        }
        Job job = new Job(line);
        jobs.add(job);
        try {
            String out = job.done.get();
            if ("stop".equals(line.trim())) {
                shutdown();
            }
            return out;
        } catch (InterruptedException | ExecutionException error) {
            Thread.currentThread().interrupt();
            return "interrupted\n";
        }
    }

    /** Disables the plugin on the main thread and stops the server. */
    public void stop() {
        console("stop");
    }

    /** Main thread: called by the stop verb. */
    void halt() {
        if (plugin != null) {
            pluginManager.disablePlugin(plugin);
        }
        print("Server stopped");
        running = false;
    }

    private void shutdown() {
        try {
            mainThread.join(5000L);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        }
        if (licenseServer != null) {
            licenseServer.close();
        }
        HandlerList.unregisterAll();
        PacketEvents.setAPI(null);
        Bukkit.setServer(null);
    }

    public Plugin plugin() {
        return plugin;
    }

    public World world() {
        return world;
    }

    /** Writes a line to standard output (colour codes removed) and to the next console answer. */
    void print(String text) {
        String line = text.replaceAll("\u00a7.", "");
        synchronized (this.online) {
            System.out.println(line);
            capture.append(line).append('\n');
        }
    }

    Scoreboard scoreboard() {
        return scoreboard;
    }

    Map<String, StandInPlayer> players() {
        return online;
    }

    CommandSender console() {
        return console;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.out.println("usage: java -jar aegishider-stubs-server.jar <plugin jar>");
            System.exit(2);
        }
        StandInServer server = start(Path.of(args[0]), null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (!line.isBlank()) {
                server.console(line);
                if ("stop".equals(line.trim())) {
                    System.exit(0);
                }
            }
        }
        server.stop();
        System.exit(0);
    }

    private static final class Job {
        final String line;
        final CompletableFuture<String> done = new CompletableFuture<>();

        Job(String line) {
            this.line = line;
        }
    }

    private final class ConsoleSender implements ConsoleCommandSender {
        @Override
        public void sendMessage(String message) {
            print("[console] " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }

        @Override
        public boolean isOp() {
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    }

    @Override
    public String getName() {
        return "StandIn";
    }

    @Override
    public String getMinecraftVersion() {
        return "1.21.4";
    }

    @Override
    public int getPort() {
        // Always 25565, unlike Paper, which returns the configured port.
        return 25565;
    }

    @Override
    public double[] getTPS() {
        // The same smoothed value fills all three slots, unlike Paper, where the three slots hold
        // the one-, five- and fifteen-minute averages.
        return new double[] {tps, tps, tps};
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        synchronized (online) {
            return List.copyOf(online.values());
        }
    }

    @Override
    public Player getPlayer(UUID id) {
        for (Player player : getOnlinePlayers()) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public Player getPlayer(String name) {
        // Matches only the exact name, ignoring case, unlike Paper, which falls back to the online
        // player whose name starts with the given text.
        for (Player player : getOnlinePlayers()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public List<World> getWorlds() {
        return List.of(world);
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The plugin command with this name, or failing that with this alias. */
    @Override
    public PluginCommand getPluginCommand(String name) {
        // The plugin:name form is not looked up, unlike Paper's command map, which also knows
        // commands by that prefixed label.
        for (PluginCommand command : commands) {
            if (command.getName().equalsIgnoreCase(name)) {
                return command;
            }
        }
        for (PluginCommand command : commands) {
            if (command.getAliases().stream().anyMatch(name::equalsIgnoreCase)) {
                return command;
            }
        }
        return null;
    }

    @Override
    public boolean isPrimaryThread() {
        return Thread.currentThread() == mainThread;
    }
}
