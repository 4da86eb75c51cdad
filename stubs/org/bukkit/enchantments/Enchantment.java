// Bukkit API stand-in.
package org.bukkit.enchantments;

public enum Enchantment {
    SHARPNESS(5), UNBREAKING(3);

    /**
     * Bukkit exposes this through getMaxLevel(), not a public field.
     */
    public final int maxLevel;

    Enchantment(int maxLevel) { this.maxLevel = maxLevel; }
}
