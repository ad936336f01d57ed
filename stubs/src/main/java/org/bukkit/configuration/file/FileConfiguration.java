// Stands in for the Paper API: a configuration read from a file.
package org.bukkit.configuration.file;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection {
    public abstract void loadFromString(String contents) throws InvalidConfigurationException;
}
