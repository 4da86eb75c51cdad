// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.Map;
import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends Repairable {

    private final Map<Enchantment, Integer> stored = new EnumMap<>(Enchantment.class);

    /**
     * Unlike Bukkit, which returns whether the meta changed, this returns nothing.
     */
    public void addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        if (level <= enchantment.maxLevel || ignoreLevelRestriction) {
            stored.put(enchantment, level);
        }
    }

    @Override
    public String toString() { return stored.toString(); }
}
