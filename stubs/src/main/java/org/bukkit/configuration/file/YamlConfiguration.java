// Stands in for the Paper API: a configuration read from YAML (with snakeyaml).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {
    @Override
    public void loadFromString(String contents) throws InvalidConfigurationException {
        Object root;
        try {
            root = new Yaml().load(contents);
        } catch (YAMLException error) {
            throw new InvalidConfigurationException("Invalid YAML", error);
        }
        if (root == null) {
            return;
        }
        if (!(root instanceof Map<?, ?> values)) {
            throw new InvalidConfigurationException("Top level is not a map", null);
        }
        values.forEach((key, value) -> set(String.valueOf(key), value));
    }

    /** Reads the file; a missing or unreadable file gives an empty configuration (the error is logged). */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.loadFromString(Files.readString(file.toPath(), StandardCharsets.UTF_8));
        } catch (IOException | InvalidConfigurationException error) {
            Logger logger = Bukkit.getServer() != null ? Bukkit.getLogger() : Logger.getLogger("config");
            logger.log(Level.SEVERE, "Cannot load " + file, error);
        }
        return config;
    }
}
