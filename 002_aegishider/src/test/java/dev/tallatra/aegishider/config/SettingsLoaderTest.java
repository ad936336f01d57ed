package dev.tallatra.aegishider.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

class SettingsLoaderTest {

    private static PluginSettings load(String yaml) throws Exception {
        YamlConfiguration config = new YamlConfiguration();
        config.loadFromString(yaml);
        return SettingsLoader.loadSettings(config, 1L);
    }

    @Test
    void defaultsRuleWhenNothingIsSet() throws Exception {
        PluginSettings settings = load("");
        assertEquals(1.5, settings.tickBudgetMillis());
        assertEquals(180, settings.quotaCapacity());
        assertEquals(8, settings.getMaxRays());
        assertFalse(settings.globalBlockProtection().enabled());
        assertFalse(settings.blockProtectionEnabled());
        assertTrue(settings.itemProtectionEnabled());
        assertEquals(Set.of(EntityType.ITEM), settings.forWorld("world").entityRule().entityTypes());
        assertTrue(settings.getTransparentMaterials().contains(Material.STONE));
        assertEquals(Material.STONE, settings.forWorld("world").blockProtection().fallbackState());
    }

    @Test
    void aValueUnderTheReadKeyIsClampedWithAWarning() throws Exception {
        PluginSettings settings = load("'': 99");
        assertEquals(20.0, settings.tickBudgetMillis());
        assertEquals(32, settings.getMaxRays());
        assertTrue(settings.warnings().size() >= 2);
        assertEquals(99, settings.globalBlockProtection().minSamples());
    }

    @Test
    void perWorldBlockListUnderTheReadKeys() throws Exception {
        PluginSettings settings = load("'':\n  '':\n    '': [CHEST, BARREL, NOT_A_BLOCK, ITEM]\n");
        WorldSettings world = settings.forWorld("world");
        assertEquals(Set.of(Material.CHEST, Material.BARREL), world.blockProtection().blocks());
        assertTrue(world.blockProtection().isProtected(Material.CHEST));
        assertFalse(world.blockProtection().isProtected(Material.STONE));
        assertEquals(Set.of(EntityType.ITEM), world.entityRule().entityTypes());
        assertTrue(settings.blockProtectionEnabled());
        assertTrue(settings.itemProtectionEnabled());

        // Lower-case names still parse where the default locale upper-cases i to a dotted I.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr"));
        try {
            world = load("'':\n  '':\n    '': [chest, diamond_ore, item]\n").forWorld("world");
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(Set.of(Material.CHEST, Material.DIAMOND_ORE), world.blockProtection().blocks());
        assertEquals(Set.of(EntityType.ITEM), world.entityRule().entityTypes());
    }
}
