// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, DIRT, GRASS, SAND, WATER, STATIONARY_WATER, FROSTED_ICE, DISPENSER, SUGAR_CANE, SUGAR_CANE_BLOCK
}
