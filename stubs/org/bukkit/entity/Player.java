// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;

public class Player {

    private int level;
    private ItemStack cursor = new ItemStack(Material.AIR, 1);

    public Player(int level) { this.level = level; }

    public int getLevel() { return level; }

    public void giveExpLevels(int amount) { level += amount; }

    public void sendMessage(String text) { System.out.println(text); }

    /**
     * Unlike Bukkit, this only prints the sound and location; volume and pitch are ignored.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(sound + " at " + location);
    }

    public ItemStack getItemOnCursor() { return cursor; }

    public void setItemOnCursor(ItemStack item) { cursor = item; }
}
