// Stands in for the Paper API: a logger that puts "[Name] LEVEL " before each message and hands it to its parent.
package org.bukkit.plugin;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class PluginLogger extends Logger {
    private final String prefix;

    public PluginLogger(String name, Logger parent) {
        super(name, null);
        this.prefix = "[" + name + "] ";
        setParent(parent);
        setLevel(Level.ALL);
    }

    @Override
    public void log(LogRecord record) {
        // Bukkit's PluginLogger adds only the prefix; the level name put in here is extra.
        record.setMessage(prefix + record.getLevel().getName() + " " + record.getMessage());
        super.log(record);
    }
}
