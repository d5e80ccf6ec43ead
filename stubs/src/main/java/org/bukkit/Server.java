// Stand-in for Bukkit's Server and plugin manager; main loads the plug-in and runs one dispense.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Returns this server itself in this stub, unlike Bukkit, where it returns a separate plugin
	 * manager.
	 */
	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public static void main(String[] args) throws Exception {
		System.out.println(dispense(args));
	}

	public static String dispense(String... scene) throws Exception {
		Properties description = new Properties();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.onEnable();

		Block dispenser = new Block();
		dispenser.setType(Material.DISPENSER);
		Block front = dispenser.getRelative(BlockFace.EAST);
		front.setType(Material.valueOf(scene[0]));
		Block soil = front.getRelative(BlockFace.DOWN);
		soil.setType(Material.valueOf(scene[1]));
		soil.getRelative(BlockFace.EAST).setType(Material.valueOf(scene[2]));
		ItemStack item = new ItemStack(Material.valueOf(scene[3]));
		item.setAmount(Integer.parseInt(scene[4]));
		dispenser.getInventory().setItem(0, item);

		BlockDispenseEvent event = new BlockDispenseEvent(dispenser, item);
		for (Listener listener : plugin.getServer().listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					// Every annotated method gets the event whatever its parameter type, unlike
					// Bukkit, which passes only matching events.
					method.invoke(listener, event);
				}
			}
		}

		ItemStack slot = dispenser.getInventory().getItem(0);
		return (event.isCancelled() ? "cancelled " : "dispensed ") + front.getType() + " " + slot.getAmount() + " "
				+ slot.getType();
	}
}
