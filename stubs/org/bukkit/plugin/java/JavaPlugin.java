// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public class JavaPlugin {

    private Server server;

    public Server getServer() { return server; }

    public void onEnable() {}

    /**
     * Not in Bukkit: stores the server, then calls onEnable.
     */
    public void enable(Server server) {
        this.server = server;
        onEnable();
    }
}
