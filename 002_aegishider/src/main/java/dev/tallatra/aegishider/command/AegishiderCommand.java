/*
 * Handles the /aegishider command and its tab completion. The first argument picks a subcommand,
 * and anything outside the fixed list prints usage. Every subcommand except status is checked
 * against one permission before the switch runs. Each branch reads from or acts on the plugin: it
 * reports counts and metrics, runs diagnostics, reloads, drains the chunk queue, or passes the
 * whole command to the licensing client.
 */
package dev.tallatra.aegishider.command;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.BuildProperties;
import dev.tallatra.aegishider.StringDecoder;
import dev.tallatra.aegishider.j.ServerMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/** The /aegishider command: status, diag, reload, drain [n] and the licensing subcommand. */
public final class AegishiderCommand implements CommandExecutor, TabCompleter {

    /**
     * Serves both as the accepted first arguments and as the tab completions. platform reaches the
     * default branch of the switch.
     */
    private static final List<String> SUBCOMMANDS = List.of("status", "diag", "reload", "drain", "platform");

    private final AegishiderPlugin plugin;

    public AegishiderCommand(AegishiderPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no arguments this is the empty string, which is not in the list, so a bare command
        // prints usage.
        String sub = args.length == 0 ? "" : args[0].toLowerCase(Locale.ROOT);
        if (!SUBCOMMANDS.contains(sub)) {
            sender.sendMessage("Usage: /" + label + " <status|diag|reload|drain [n]|platform ...>");
            return true;
        }
        // Everything but status is for admins, the same permission that receives the alerts.
        if (!sub.equals("status") && !sender.hasPermission(StringDecoder.decode2(""))) {
            sender.sendMessage("You do not have permission to use /" + label + " " + sub + ".");
            return true;
        }
        switch (sub) {
            case "status" -> status(sender);
            case "diag" -> {
                List<String> problems = plugin.diagnose();
                sender.sendMessage(problems.isEmpty() ? "No problems found." : problems.size() + " problem(s):");
                problems.forEach(problem -> sender.sendMessage("- " + problem));
                // Problems from diagnose are printed first, then whatever lines collectDiagnostics
                // hands to its callback.
                plugin.collectDiagnostics(lines -> lines.forEach(sender::sendMessage));
            }
            case "reload" -> {
                plugin.reload();
                sender.sendMessage("Aegishider reloaded.");
            }
            case "drain" -> {
                int budget;
                try {
                    // Defaults to 256 chunks. Zero or a negative number scans nothing and reports
                    // 0.
                    budget = args.length > 1 ? Integer.parseInt(args[1]) : 256;
                } catch (NumberFormatException error) {
                    sender.sendMessage("Not a number: " + args[1]);
                    return true;
                }
                sender.sendMessage("Scanned " + plugin.drainChunkQueue(budget) + " queued chunks.");
            }
            default -> {
                if (plugin.getLicenseClient() == null) {
                    sender.sendMessage("The licensing client is not running.");
                } else {
                    // The full argument array, platform included, is passed on.
                    plugin.getLicenseClient().handleCommand(sender, args);
                }
            }
        }
        return true;
    }

    private void status(CommandSender sender) {
        ServerMetrics metrics = plugin.getMetrics();
        sender.sendMessage("Aegishider " + BuildProperties.getVersion() + " (" + BuildProperties.getBuildTime() + ")");
        sender.sendMessage("protection=" + plugin.isProtectionActive()
                + " block-protection=" + plugin.isBlockProtectionOn()
                + " gateway=" + plugin.getPacketGateway().statusText());
        sender.sendMessage("index worlds=" + plugin.getBlockIndex().worldCount()
                + " chunks=" + plugin.getBlockIndex().chunkCount()
                + " blocks=" + plugin.getBlockIndex().blockCount()
                + " queued=" + plugin.getChunkQueue().size()
                + " sessions=" + plugin.getViewers().size());
        // The percentile is divided by 1000 and shown with a us suffix. The watchdog's silent time
        // is shown in whole seconds.
        sender.sendMessage("metrics hits=" + metrics.getHits() + " skips=" + metrics.getSkips()
                + " cancels=" + metrics.getCancels() + " p95=" + metrics.percentile(0.95) / 1_000L + "us"
                + " watchdog-silent=" + plugin.getWatchdog().silentMillis(System.currentTimeMillis()) / 1000L + "s");
        sender.sendMessage(plugin.getBlockRewriter().debugSummary());
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> matches = new ArrayList<>();
        // Only the first argument is completed; later ones get an empty list.
        if (args.length == 1) {
            for (String sub : SUBCOMMANDS) {
                if (sub.startsWith(args[0].toLowerCase(Locale.ROOT))) matches.add(sub);
            }
        }
        return matches;
    }
}
