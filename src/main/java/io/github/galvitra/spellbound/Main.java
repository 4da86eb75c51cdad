/*
 * Lets an anvil copy the enchantments of the right-slot item onto a plain book in the left slot.
 * While the anvil prepares, it builds an enchanted-book result if the player's level covers the
 * right item's repair cost, and otherwise sends a rate-limited warning. Clicking that result with
 * an empty cursor gives the book to the player, deducts the levels, consumes one book and empties
 * the right slot.
 */
package io.github.galvitra.spellbound;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.Repairable;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Maps each warned player to the millisecond time of their last warning; entries are pruned at
     * the start of every anvil preparation.
     */
    Map<Player, Long> warnedAt = new HashMap<>();

    @Override
    public void onEnable() {
        super.onEnable();
        // Without this registration, neither handler receives events.
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent event) {
        Player player = (Player) event.getView().getPlayer();
        Long time = new Date().getTime();

        //Clear anti-spam entries older than 250 ms
        Iterator<Player> i = warnedAt.keySet().iterator();
        while (i.hasNext()) {
            Player p = i.next();
            // An entry expires once more than 250 ms have passed; for example, if warned at 1000
            // it is removed when the time passes 1250, so that player can be warned again.
            if (warnedAt.get(p) + 250 < time) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // key set is looped over.
                i.remove();
            }
        }

        //If the left-slot item is book and the right-slot item is enchanted
        if (event.getView().getItem(AnvilSlot.LEFT) != null && event.getView().getItem(AnvilSlot.RIGHT) != null
                && event.getView().getItem(AnvilSlot.LEFT).getType().equals(Material.BOOK) && event.getView().getItem(AnvilSlot.RIGHT).getEnchantments().size() > 0) {
            // The right item's repair cost serves as the level price, both here and when the
            // result is taken.
            Repairable repairable = (Repairable) event.getView().getTopInventory().getItem(AnvilSlot.RIGHT).getItemMeta();

            //If player has enough levels for the repair cost
            if (player.getLevel() >= repairable.getRepairCost()) {

                //Set the result to enchanted book
                event.setResult(new ItemStack(Material.ENCHANTED_BOOK, 1));
                event.getResult().setAmount(1);

                //Set book enchantments to right slot enchantments
                EnchantmentStorageMeta bookMeta = (EnchantmentStorageMeta) event.getResult().getItemMeta();
                for (Map.Entry<Enchantment, Integer> enchantment : event.getInventory().getItem(AnvilSlot.RIGHT).getEnchantments().entrySet()) {
                    // Passing false keeps each level within the enchantment's normal limit.
                    bookMeta.addStoredEnchant(enchantment.getKey(), enchantment.getValue(), false);
                }

                //Save book enchantment metadata to result
                event.getResult().setItemMeta(bookMeta);

            } else if (!warnedAt.containsKey(player)) {
                // Recording the time suppresses repeats while prepare events keep firing within
                // 250 ms.
                warnedAt.put(player, time);
                player.sendMessage("Not enough XP.");
            }

        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {

        // Requires an empty cursor, so the result can be placed there without replacing a held
        // item.
        if (
                 event.getInventory().getType().equals(InventoryType.ANVIL)
                 && event.getSlotType().equals(InventoryType.SlotType.RESULT)
                 && event.getCurrentItem() != null
                 && event.getCurrentItem().getType().equals(Material.ENCHANTED_BOOK)
                 && event.getCursor().getType().equals(Material.AIR)
        ) {
            Player player = (Player) event.getWhoClicked();

            //Set cursor item to result
            player.setItemOnCursor(event.getView().getTopInventory().getItem(AnvilSlot.RESULT));

            //Subtract xp
            Repairable repairable = (Repairable) event.getView().getTopInventory().getItem(AnvilSlot.RIGHT).getItemMeta();
            // A negative level gain subtracts the cost; for example, a cost of 5 at level 12
            // leaves level 7.
            player.giveExpLevels(-repairable.getRepairCost());

            //Play anvil sound
            player.playSound(event.getInventory().getLocation(), Sound.BLOCK_ANVIL_USE, 1, 1);

            //Take one item from left slot
            if (event.getView().getTopInventory().getItem(AnvilSlot.LEFT).getAmount() > 1) {
                // A stack of books drops by one, so 3 become 2, while a single book clears the
                // slot.
                event.getView().getTopInventory().getItem(AnvilSlot.LEFT).setAmount(event.getView().getTopInventory().getItem(AnvilSlot.LEFT).getAmount() - 1);
            } else {
                event.getView().getTopInventory().clear(AnvilSlot.LEFT);
            }

            //Clear right slot
            event.getView().getTopInventory().clear(AnvilSlot.RIGHT);

        }
    }

    /**
     * Indexes into the anvil's top inventory: the two inputs, then the output.
     */
    static class AnvilSlot {

        public static final int LEFT = 0;
        public static final int RIGHT = 1;
        public static final int RESULT = 2;

    }

}
