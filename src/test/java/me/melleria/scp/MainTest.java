/*
 * Feeds Server.dispense a scene of front block, soil, block east of soil, item and amount, then
 * checks the cancel flag, the front block and the slot.
 */
package me.melleria.scp;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	@Test
	public void plantsOneCane() throws Exception {
		assertEquals("cancelled SUGAR_CANE_BLOCK 2 SUGAR_CANE", Server.dispense("AIR", "SAND", "WATER", "SUGAR_CANE", "3"));
		// With one cane left the slot becomes AIR, and frosted ice counts as water.
		assertEquals("cancelled SUGAR_CANE_BLOCK 1 AIR", Server.dispense("AIR", "GRASS", "FROSTED_ICE", "SUGAR_CANE", "1"));
	}

	@Test
	public void keepsTheCaneWhereOneStands() throws Exception {
		// The stack stays at 3.
		assertEquals("cancelled SUGAR_CANE_BLOCK 3 SUGAR_CANE",
				Server.dispense("SUGAR_CANE_BLOCK", "SAND", "WATER", "SUGAR_CANE", "3"));
	}

	@Test
	public void dispensesWhereCaneCannotGrow() throws Exception {
		assertEquals("dispensed AIR 3 SUGAR_CANE", Server.dispense("AIR", "SAND", "DIRT", "SUGAR_CANE", "3"));
		assertEquals("dispensed AIR 3 DIRT", Server.dispense("AIR", "SAND", "WATER", "DIRT", "3"));
	}
}
