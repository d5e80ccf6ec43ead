// Stand-in for Bukkit's Dispenser.
package org.bukkit.material;

import org.bukkit.block.BlockFace;

public class Dispenser {

	public BlockFace getFacing() { return BlockFace.EAST; }
}
