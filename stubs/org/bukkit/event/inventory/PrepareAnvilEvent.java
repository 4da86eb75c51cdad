// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public record PrepareAnvilEvent(InventoryView getView) {

    /**
     * Returns the view itself, not an AnvilInventory as in Bukkit.
     */
    public InventoryView getInventory() { return getView; }

    public ItemStack getResult() { return getView.getItem(2); }

    public void setResult(ItemStack result) { getView.setItem(2, result); }
}
