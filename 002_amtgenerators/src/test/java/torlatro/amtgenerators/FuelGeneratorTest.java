/*
 * Drives the fuel generator through its block and tile entity on a shared test game. It checks
 * facing from the placer's yaw and the icons for each side, right-clicks that insert fuel or open
 * the screen, and fuel burning one item at a time with charge capped at 51200. It also checks
 * drops on breaking, particles while running, and charge handed out at most 2 per call.
 */
package torlatro.amtgenerators;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import torlatro.amtgenerators.gui.GuiFuelGenerator;
import torlatro.amtgenerators.inventory.ContainerFuelGenerator;
import torlatro.amtgenerators.tileentity.TileEntityFuelGenerator;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

class FuelGeneratorTest extends Game {

	/**
	 * The player's yaw at placement decides which side becomes the front.
	 */
	static TileEntityFuelGenerator place(int x, float yaw) {
		player.field_70177_z = yaw;
		world.placeBlock(x, 64, 0, AmtGenBlocks.fuelGenerator, player);
		return (TileEntityFuelGenerator) world.func_147438_o(x, 64, 0);
	}

	static TileEntityFuelGenerator client(int x) {
		return (TileEntityFuelGenerator) world.client.func_147438_o(x, 64, 0);
	}

	static String icon(int x, int side) {
		return AmtGenBlocks.fuelGenerator.func_149673_e(world.client, x, 64, 0, side).func_94215_i();
	}

	/**
	 * Puts the stack into the player's hand slot 0 before right-clicking, and requires the
	 * activation to report it was handled.
	 */
	static void click(int x, ItemStack held) {
		player.func_70062_b(0, held);
		assertTrue(AmtGenBlocks.fuelGenerator.func_149727_a(world, x, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
	}

	static ItemStack rods(int count) {
		return new ItemStack(Items.field_151072_bj, count, 0);
	}

	@Test
	void placedGeneratorFacesThePlayer() {
		// Yaw 0, 90, 180 and 270 give facings 2, 5, 3 and 4.
		int[] facings = { 2, 5, 3, 4 };
		for (int i = 0; i < 4; i++) {
			place(i, i * 90.0F);
			assertEquals(facings[i], client(i).getFacing());
			assertEquals("amtgen:fuel_generator_front", icon(i, facings[i]));
		}
		// For the generator facing 2: side 0 is the bottom, side 1 the top, and side 3 a plain
		// side.
		assertEquals("amtgen:fuel_generator_bottom", icon(0, 0));
		assertEquals("amtgen:fuel_generator_top", icon(0, 1));
		assertEquals("amtgen:fuel_generator_side", icon(0, 3));
		// Asked for side 3 with metadata 0, the block gives the front icon.
		assertEquals("amtgen:fuel_generator_front", AmtGenBlocks.fuelGenerator.func_149691_a(3, 0).func_94215_i());
	}

	@Test
	void rightClickPutsFuelInOrOpensTheScreen() {
		TileEntityFuelGenerator generator = place(10, 0);
		// Rods in hand move into slot 0 and the hand empties without any container opening.
		click(10, rods(20));
		assertEquals(20, generator.func_70301_a(0).field_77994_a);
		assertNull(player.func_71045_bC());
		assertNull(player.field_71070_bA);

		click(10, rods(30));
		assertEquals(50, generator.func_70301_a(0).field_77994_a);
		assertNull(player.func_71045_bC());
		// Slot 0 caps at 64: 50 plus 20 leaves 6 rods in hand.
		click(10, rods(20));
		assertEquals(64, generator.func_70301_a(0).field_77994_a);
		assertEquals(6, player.func_71045_bC().field_77994_a);

		// An empty hand opens the screen; the client screen's container carries the same window id
		// as the server container.
		click(10, null);
		ContainerFuelGenerator container = (ContainerFuelGenerator) player.field_71070_bA;
		assertTrue(container.field_75149_d.contains(player));
		GuiFuelGenerator screen = (GuiFuelGenerator) Minecraft.func_71410_x().field_71462_r;
		assertEquals(container.field_75152_c, screen.field_147002_h.field_75152_c);

		// A different fuel does not merge with the rods: it stays in hand and the screen opens.
		click(10, new ItemStack(Items.field_151044_h, 5, 0));
		// Opening again gives the next window id, which shows the screen opened.
		assertEquals(container.field_75152_c + 1, player.field_71070_bA.field_75152_c);
		assertEquals(5, player.func_71045_bC().field_77994_a);
		assertEquals(64, generator.func_70301_a(0).field_77994_a);
	}

	@Test
	void burningLightsOneItemAtATimeAndTellsTheClient() {
		TileEntityFuelGenerator generator = place(20, 0);
		// After one tick one of two rods is lit (2400 ticks) and 2 charge has already been made,
		// and the client sees the running state through its front icon.
		generator.func_70299_a(0, rods(2));
		server.tick(1);
		assertEquals(2400, generator.burningTime);
		assertEquals(1, generator.func_70301_a(0).field_77994_a);
		assertEquals(2, generator.currentCharge);
		assertTrue(client(20).isRunning());
		assertEquals("amtgen:fuel_generator_on", icon(20, 2));

		// The second rod lights once the first runs out. After 4801 ticks charge is 9600: 4800
		// burning ticks at 2 each, so each rod gives 4800.
		server.tick(2400);
		assertNull(generator.func_70301_a(0));
		assertEquals(2400, generator.burningTime);
		server.tick(2400);
		assertEquals(9600, generator.currentCharge);
		assertFalse(client(20).isRunning());

		// While full, the next rod waits; the last bit of room still takes a whole rod.
		generator.func_70299_a(0, rods(1));
		// At 51200 the rod stays unused; at 51199 a whole rod is used and charge stops at 51200.
		generator.currentCharge = 51200;
		server.tick(1);
		assertEquals(1, generator.func_70301_a(0).field_77994_a);
		generator.currentCharge = 51199;
		server.tick(1);
		assertNull(generator.func_70301_a(0));
		assertEquals(51200, generator.currentCharge);

		// The stack put in slot 0 burns for 20000 ticks and leaves item field_151133_ar in the
		// slot.
		TileEntityFuelGenerator lava = place(21, 0);
		lava.func_70299_a(0, new ItemStack(Items.field_151129_at));
		server.tick(1);
		assertEquals(20000, lava.itemBurningTime);
		assertSame(Items.field_151133_ar, lava.func_70301_a(0).func_77973_b());
	}

	@Test
	void breakingDropsTheFuelInTaggedChunks() {
		TileEntityFuelGenerator generator = place(30, 0);
		ItemStack fuel = rods(64);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("mark", "kept");
		fuel.func_77982_d(tag);
		generator.func_70299_a(0, fuel);
		// Breaking spreads 64 tagged rods over several dropped items of at most 30 each and at
		// least 10 except the last. Every drop keeps the tag, and the tile entity is gone on both
		// server and client.
		world.breakBlock(30, 64, 0);

		int total = 0;
		for (int i = 0; i < world.entities.size(); i++) {
			ItemStack drop = ((EntityItem) world.entities.get(i)).func_92059_d();
			total += drop.field_77994_a;
			assertTrue(drop.field_77994_a <= 30 && (drop.field_77994_a >= 10 || i == world.entities.size() - 1));
			assertEquals(tag, drop.func_77978_p());
		}
		assertEquals(64, total);
		assertNull(world.func_147438_o(30, 64, 0));
		assertNull(world.client.func_147438_o(30, 64, 0));
	}

	@Test
	void runningGeneratorSmokesOnItsFront() {
		TileEntityFuelGenerator generator = place(40, 0);
		// An idle generator gives no particles; once running, one call gives a smoke then a flame
		// particle, the smoke's element 3 being -0.1.
		AmtGenBlocks.fuelGenerator.func_149734_b(world.client, 40, 64, 0, new Random());
		assertTrue(world.client.particles.isEmpty());

		generator.func_70299_a(0, rods(1));
		server.tick(1);
		AmtGenBlocks.fuelGenerator.func_149734_b(world.client, 40, 64, 0, new Random());
		assertEquals(2, world.client.particles.size());
		assertEquals("smoke", world.client.particles.get(0)[0]);
		assertEquals("flame", world.client.particles.get(1)[0]);
		assertEquals(-0.1D, (Double) world.client.particles.get(0)[3], 0.001D);
	}

	@Test
	void handsOutChargeUpToItsRate() {
		TileEntityFuelGenerator generator = place(50, 0);
		// With true the call reports 1 without taking it; with false it takes it, and a second
		// call finds nothing. From 100 it hands out only 2, leaving 98.
		generator.currentCharge = 1;
		assertEquals(1, generator.generateCharge(ForgeDirection.UP, true));
		assertEquals(1, generator.currentCharge);
		assertEquals(1, generator.generateCharge(ForgeDirection.UP, false));
		assertEquals(0, generator.generateCharge(ForgeDirection.UP, false));
		generator.currentCharge = 100;
		assertEquals(2, generator.generateCharge(ForgeDirection.UP, false));
		assertEquals(98, generator.currentCharge);
	}
}
