// Minecraft server stand-in: loads the plugin named in plugin.yml and fires its anvil events.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final List<Listener> listeners = new ArrayList<>();

    public Server() throws Exception {
        Properties plugin = new Properties();
        plugin.load(getClass().getResourceAsStream("/plugin.yml"));
        Class<?> main = Class.forName(plugin.getProperty("main"));
        ((JavaPlugin) main.getDeclaredConstructor().newInstance()).enable(this);
    }

    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    private void dispatch(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Unlike Bukkit, priority and ignoreCancelled are not considered; every annotated
                // method whose first parameter accepts the event is called.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void setItem(InventoryView anvil, int slot, ItemStack item) throws Exception {
        anvil.setItem(slot, item);
        prepare(anvil);
    }

    public void click(InventoryView anvil, int slot) throws Exception {
        dispatch(new InventoryClickEvent(anvil, slot));
        prepare(anvil);
    }

    /**
     * The result slot is emptied first, so unlike the real server no vanilla anvil result appears;
     * slot 2 holds only what a listener sets.
     */
    private void prepare(InventoryView anvil) throws Exception {
        anvil.clear(2);
        dispatch(new PrepareAnvilEvent(anvil));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Player player = new Player(1);
        InventoryView anvil = new InventoryView(player);
        server.setItem(anvil, 0, new ItemStack(Material.BOOK, 3));
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
        sword.getEnchantments().put(Enchantment.SHARPNESS, 5);
        sword.getEnchantments().put(Enchantment.UNBREAKING, 4);
        sword.getItemMeta().repairCost = 2;
        server.setItem(anvil, 1, sword);
        server.prepare(anvil);
        player.giveExpLevels(2);
        server.prepare(anvil);
        server.click(anvil, 2);
        System.out.println(player.getItemOnCursor() + ", level " + player.getLevel() + ", anvil: "
                + anvil.getItem(0) + ", " + anvil.getItem(1) + ", " + anvil.getItem(2));
    }
}
