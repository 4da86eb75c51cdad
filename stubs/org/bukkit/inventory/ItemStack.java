// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class ItemStack {

    private Material type;
    private int amount;
    private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);
    private EnchantmentStorageMeta meta = new EnchantmentStorageMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    /**
     * Returns the live map, unlike Bukkit's unmodifiable copy, so callers can add enchantments
     * directly.
     */
    public Map<Enchantment, Integer> getEnchantments() { return enchantments; }

    public EnchantmentStorageMeta getItemMeta() { return meta; }

    public void setItemMeta(EnchantmentStorageMeta meta) { this.meta = meta; }

    @Override
    public String toString() { return amount + " " + type + " " + meta; }
}
