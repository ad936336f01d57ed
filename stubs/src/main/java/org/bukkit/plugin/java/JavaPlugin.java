// Stands in for the Paper API: base class of a plugin's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLogger;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private File file;
    private ClassLoader classLoader;
    private Logger logger;
    private FileConfiguration config;
    private volatile boolean enabled;

    /** Host side: called by the loader right after the main class is constructed. */
    public final void init(Server server, PluginDescriptionFile description, File dataFolder, File file,
                           ClassLoader classLoader) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.file = file;
        this.classLoader = classLoader;
        this.logger = new PluginLogger(description.getName(), server.getLogger());
    }

    /** Host side: enables (onEnable) or disables (onDisable) the plugin, flag first. */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final String getName() {
        return description.getName();
    }

    @Override
    public final File getDataFolder() {
        return dataFolder;
    }

    @Override
    public final PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public final Server getServer() {
        return server;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    @Override
    public void reloadConfig() {
        // No defaults are read from the embedded config.yml, unlike Bukkit, which sets them on the
        // loaded configuration.
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    @Override
    public void saveDefaultConfig() {
        if (!new File(dataFolder, "config.yml").exists()) {
            saveResource("config.yml", false);
        }
    }

    /** The resource from the plugin's own jar or classes folder; null for an empty or missing name. */
    @Override
    public InputStream getResource(String name) {
        // A null name gives null here, where Bukkit throws IllegalArgumentException.
        if (name == null || name.isEmpty()) {
            return null;
        }
        URL url = classLoader instanceof URLClassLoader own ? own.findResource(name) : classLoader.getResource(name);
        if (url == null) {
            return null;
        }
        try {
            URLConnection connection = url.openConnection();
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (IOException error) {
            return null;
        }
    }

    @Override
    public void saveResource(String resourcePath, boolean replace) {
        if (resourcePath == null || resourcePath.isEmpty()) {
            throw new IllegalArgumentException("ResourcePath cannot be null or empty");
        }
        String path = resourcePath.replace('\\', '/');
        File out = new File(dataFolder, path);
        try (InputStream in = getResource(path)) {
            if (in == null) {
                throw new IllegalArgumentException("The embedded resource '" + path + "' cannot be found in " + file);
            }
            if (out.exists() && !replace) {
                // An existing file is kept without a word here, where Bukkit logs a warning that
                // it already exists.
                return;
            }
            Files.createDirectories(out.getParentFile().toPath());
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException error) {
            // Bukkit logs a failed copy as severe instead of throwing.
            throw new UncheckedIOException(error);
        }
    }

    /** The command declared in plugin.yml under this name (or, failing that, this alias), or null. */
    public PluginCommand getCommand(String name) {
        Map<String, Map<String, Object>> commands = description.getCommands();
        // The name matches case-sensitively here and aliases ignore case, where Bukkit lowercases
        // the name before its lookup.
        String key = commands.containsKey(name) ? name : null;
        for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
            if (key == null && aliases(entry.getValue()).stream().anyMatch(name::equalsIgnoreCase)) {
                key = entry.getKey();
            }
        }
        return key == null ? null : server.getPluginCommand(key);
    }

    /** The aliases of a plugin.yml command entry. */
    public static List<String> aliases(Map<String, Object> properties) {
        Object raw = properties.get("aliases");
        if (raw instanceof List<?> list) {
            return list.stream().map(String::valueOf).toList();
        }
        return raw == null ? List.of() : List.of(String.valueOf(raw));
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public String toString() {
        return description.getFullName();
    }
}
