// Bukkit API stand-in.
package org.bukkit.event.inventory;

public enum InventoryType {
    ANVIL;

    public enum SlotType { CONTAINER, RESULT }
}
