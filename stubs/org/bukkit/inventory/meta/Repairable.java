// Bukkit API stand-in.
package org.bukkit.inventory.meta;

public class Repairable {

    /**
     * A public field here; Bukkit offers setRepairCost instead.
     */
    public int repairCost;

    public int getRepairCost() { return repairCost; }
}
