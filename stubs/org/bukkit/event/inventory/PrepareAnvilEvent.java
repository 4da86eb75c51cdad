// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public record PrepareAnvilEvent(InventoryView getView, ItemStack getResult) {

    public InventoryView getInventory() { return getView; }
}
