/*
 * Boots the plugin into an in-process server over a temp data folder and passes console lines to
 * it. Every command, tick and player action in the test classes goes through the console text this
 * returns, and closing stops the host.
 */
package dev.tallatra.aegishider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

/** Starts the plugin on the in-process stand-in server, as the README's start command does. */
final class Server implements AutoCloseable {

    final StandInServer host;
    final AegishiderPlugin plugin;
    final Path data;

    /** {@code config} replaces the shipped config.yml when not null. */
    Server(Path dir, String config) throws IOException {
        data = dir.resolve("Aegishider");
        Files.createDirectories(data);
        // The file is written before start so the plugin reads it on first load; with null, the
        // shipped file is used.
        if (config != null) {
            Files.writeString(data.resolve("config.yml"), config);
        }
        // Loads the plugin from target/classes, so the main classes must be compiled first.
        host = StandInServer.start(Path.of("target/classes"), data);
        plugin = (AegishiderPlugin) host.plugin();
        // Forty ticks let start-up work, such as the first chunk scans, run before any method
        // asserts.
        run("ticks 40");
    }

    String run(String line) {
        return host.console(line);
    }

    /** Runs ticks one at a time until {@code done} holds, at most five seconds; returns what was printed meanwhile. */
    String ticksUntil(Predicate<String> done) {
        StringBuilder out = new StringBuilder();
        long deadline = System.nanoTime() + 5_000_000_000L;
        // The predicate is checked before each tick, so a condition that already holds returns
        // empty output with no tick run. Past the deadline, the output is returned whether or not
        // the condition holds.
        while (!done.test(out.toString()) && System.nanoTime() < deadline) {
            out.append(run("ticks 1"));
        }
        return out.toString();
    }

    /** Joins a player (an op first when asked) and returns its entity id. */
    int join(String name, boolean op) {
        if (op) {
            // The op is granted before the join, so the player arrives already an op.
            run("op " + name);
        }
        Matcher id = Pattern.compile("entity (\\d+)").matcher(run("join " + name));
        // Returns -1 when the join reply carries no "entity N".
        return id.find() ? Integer.parseInt(id.group(1)) : -1;
    }

    String see(String name, int x, int y, int z) {
        return run("see " + name + " " + x + " " + y + " " + z).trim();
    }

    @Override
    public void close() {
        host.stop();
    }
}
