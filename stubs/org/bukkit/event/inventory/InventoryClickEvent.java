// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public record InventoryClickEvent(InventoryView getView, int slot) {

    public InventoryView getInventory() { return getView; }

    public InventoryType.SlotType getSlotType() {
        // Slot 2 is RESULT and any other slot CONTAINER; Bukkit also distinguishes further slot
        // types.
        return slot == 2 ? InventoryType.SlotType.RESULT : InventoryType.SlotType.CONTAINER;
    }

    public ItemStack getCurrentItem() { return getView.getItem(slot); }

    public ItemStack getCursor() { return getView.getPlayer().getItemOnCursor(); }

    public Player getWhoClicked() { return getView.getPlayer(); }
}
