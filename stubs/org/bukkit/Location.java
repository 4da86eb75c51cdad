// Bukkit API stand-in.
package org.bukkit;

/**
 * Integer coordinates and no world, unlike Bukkit's Location.
 */
public record Location(int x, int y, int z) {}
