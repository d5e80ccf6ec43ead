// Stand-in for Bukkit's Block, also its own block state and inventory holder.
package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.material.Dispenser;

public class Block implements InventoryHolder {

	private final Map<BlockFace, Block> relatives = new HashMap<BlockFace, Block>();
	private final Inventory inventory = new Inventory();
	private Material type = Material.AIR;

	public Material getType() { return type; }

	public void setType(Material type) { this.type = type; }

	public Block getRelative(BlockFace face) {
		return relatives.computeIfAbsent(face, key -> new Block());
	}

	public Block getState() { return this; }

	/**
	 * Always an east-facing Dispenser whatever the type, while Bukkit's state data follows the
	 * block's type.
	 */
	public Dispenser getData() { return new Dispenser(); }

	public Inventory getInventory() { return inventory; }
}
