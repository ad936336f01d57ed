// Stands in for the Paper API: a command a plugin declares in its plugin.yml.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
    private final Plugin owner;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage, List<String> aliases, Plugin owner) {
        super(name, usage, aliases);
        this.owner = owner;
    }

    /** Runs the executor; a false answer sends the usage text, as Paper does. */
    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!owner.isEnabled()) {
            sender.sendMessage("Cannot execute command '" + label + "' while the plugin is disabled.");
            return false;
        }
        // No permission check is made. With no executor set this returns false, where Bukkit falls
        // back to the owning plugin as the executor.
        if (executor == null) {
            return false;
        }
        boolean handled = executor.onCommand(sender, this, label, args);
        if (!handled && !getUsage().isEmpty()) {
            for (String line : getUsage().replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return handled;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Nothing here asks for completions, so the completer is not kept. */
    public void setTabCompleter(TabCompleter completer) {
    }
}
