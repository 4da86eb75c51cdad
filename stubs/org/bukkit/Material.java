// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, BOOK, ENCHANTED_BOOK, DIAMOND_SWORD }
