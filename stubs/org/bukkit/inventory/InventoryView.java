// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

public class InventoryView {

    private final Player player;
    private final ItemStack[] slots = new ItemStack[3];

    public InventoryView(Player player) { this.player = player; }

    public Player getPlayer() { return player; }

    public InventoryView getTopInventory() { return this; }

    public InventoryType getType() { return InventoryType.ANVIL; }

    /**
     * Fixed value: every view reports location 0, 64, 0.
     */
    public Location getLocation() { return new Location(0, 64, 0); }

    public ItemStack getItem(int slot) { return slots[slot]; }

    public void setItem(int slot, ItemStack item) { slots[slot] = item; }

    public void clear(int slot) { slots[slot] = null; }
}
