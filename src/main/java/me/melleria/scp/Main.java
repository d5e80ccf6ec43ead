/*
 * Lets a dispenser that fires sugar cane plant it as a cane block in the space it faces, when that
 * space is air above grass, dirt or sand that has water, still water or frosted ice on a
 * horizontal side. onEnable registers the listener and fills the two material lists that the
 * dispense handler and checkWater read. On planting, the handler cancels the normal drop and takes
 * one cane from the dispenser's inventory itself.
 */
package me.melleria.scp;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Dispenser;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	private ArrayList<Material> sugarCaneSourceBlocks;
	private ArrayList<Material> sugarCaneWaterBlocks;

	@SuppressWarnings("deprecation")
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);

		sugarCaneSourceBlocks = new ArrayList<Material>();
		sugarCaneWaterBlocks = new ArrayList<Material>();

		loadSourceBlocks();
		loadWaterBlocks();
	}

	private void loadSourceBlocks() {
		sugarCaneSourceBlocks.add(Material.GRASS);
		sugarCaneSourceBlocks.add(Material.DIRT);
		sugarCaneSourceBlocks.add(Material.SAND);
	}

	@SuppressWarnings("deprecation")
	private void loadWaterBlocks() {
		sugarCaneWaterBlocks.add(Material.WATER);
		sugarCaneWaterBlocks.add(Material.STATIONARY_WATER);
		sugarCaneWaterBlocks.add(Material.FROSTED_ICE);
	}

	@EventHandler
	public void onDispence(BlockDispenseEvent event) {
		if (!event.getBlock().getType().equals(Material.DISPENSER)) {
			return;
		}

		if (!event.getItem().getType().equals(Material.SUGAR_CANE)) {
			return;
		}

		Block block = event.getBlock();
		@SuppressWarnings("deprecation")
		Dispenser dispenser = (Dispenser) event.getBlock().getState().getData();
		Block frontBlock = event.getBlock().getRelative(dispenser.getFacing());

		// Cane already standing in front: cancelling keeps the item in the dispenser instead of
		// dropping it.
		if (frontBlock.getType().equals(Material.SUGAR_CANE_BLOCK)) {
			event.setCancelled(true);
			return;
		}

		if (!frontBlock.getType().equals(Material.AIR)) {
			return;
		}

		if (!sugarCaneSourceBlocks.contains(frontBlock.getRelative(BlockFace.DOWN).getType())) {
			return;
		}

		// Water is checked around the soil block, not around the air block where the cane goes.
		if (!checkWater(frontBlock.getRelative(BlockFace.DOWN))) {
			return;
		}

		event.setCancelled(true);

		if (block.getState() instanceof InventoryHolder) {
			InventoryHolder holder = (InventoryHolder) block.getState();
			Inventory inventory = holder.getInventory();

			int x;
			// After the loop, x is the first slot holding sugar cane, or the inventory size if
			// none does.
			for (x = 0; x < inventory.getSize(); x++) {
				if (inventory.getItem(x) == null) {
					continue;
				}

				if (inventory.getItem(x).getType().equals(Material.SUGAR_CANE)) {
					break;
				}
			}

			// No sugar cane left in the dispenser
			if (x >= inventory.getSize()) {
				return;
			}

			ItemStack item = inventory.getItem(x);

			// A stack of 5 becomes 4; a stack of 1 is replaced by an air stack, emptying the slot.
			if (item.getAmount() > 1) {
				item.setAmount(item.getAmount() - 1);
				inventory.setItem(x, item);
			} else {
				inventory.setItem(x, new ItemStack(Material.AIR));
			}

			frontBlock.setType(Material.SUGAR_CANE_BLOCK);
		}

	}

	/**
	 * Only the four horizontal neighbours count, so water above, below or diagonal returns false.
	 */
	private boolean checkWater(Block block) {
		if (sugarCaneWaterBlocks.contains(block.getRelative(BlockFace.NORTH).getType())) {
			return true;
		}

		if (sugarCaneWaterBlocks.contains(block.getRelative(BlockFace.EAST).getType())) {
			return true;
		}

		if (sugarCaneWaterBlocks.contains(block.getRelative(BlockFace.SOUTH).getType())) {
			return true;
		}

		if (sugarCaneWaterBlocks.contains(block.getRelative(BlockFace.WEST).getType())) {
			return true;
		}

		return false;
	}

}
