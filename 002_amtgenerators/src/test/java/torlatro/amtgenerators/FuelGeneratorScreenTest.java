/*
 * Opens a fuel generator screen and checks two things. Generator state written on the server
 * reaches the client copy after a server tick and is drawn by the screen. Shift-clicking in the
 * 37-slot container moves stacks as follows: fuel goes between the generator slot and the player,
 * and other items go between main inventory and hotbar.
 */
package torlatro.amtgenerators;

import static org.junit.jupiter.api.Assertions.*;

import torlatro.amtgenerators.gui.GuiFuelGenerator;
import torlatro.amtgenerators.inventory.ContainerFuelGenerator;
import torlatro.amtgenerators.networking.NetworkHandler;
import torlatro.amtgenerators.networking.message.MessageUpdateWindowProperty;
import torlatro.amtgenerators.tileentity.TileEntityFuelGenerator;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class FuelGeneratorScreenTest extends Game {

	/** Places a generator and right-clicks it with an empty hand. */
	static TileEntityFuelGenerator open(int x) {
		world.placeBlock(x, 64, 0, AmtGenBlocks.fuelGenerator, player);
		player.func_70062_b(0, null);
		AmtGenBlocks.fuelGenerator.func_149727_a(server.world, x, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
		return (TileEntityFuelGenerator) world.func_147438_o(x, 64, 0);
	}

	@Test
	void screenDrawsTheStateSentWhileOpen() {
		TileEntityFuelGenerator generator = open(0);
		TileEntityFuelGenerator client = (TileEntityFuelGenerator) mc.field_71441_e.func_147438_o(0, 64, 0);
		GuiFuelGenerator screen = (GuiFuelGenerator) mc.field_71462_r;
		// 37 slots are the generator's slot 0, then 27 main inventory slots (1 to 27 are inventory
		// 9 to 35), then 9 hotbar slots (28 to 36 are inventory 0 to 8).
		assertEquals(37, player.field_71070_bA.field_75151_b.size());

		generator.itemBurningTime = 2400;
		generator.currentCharge = 40000;
		server.tick(1);
		// Both values, including 40000 above 32767, reach the client after one tick.
		assertEquals(2400, client.itemBurningTime);
		assertEquals(40000, client.currentCharge);
		// The message names a window id one higher than the open one, so the client drops it and
		// the charge stays 40000.
		NetworkHandler.CHANNEL.sendTo(new MessageUpdateWindowProperty(player.field_71070_bA.field_75152_c + 1, 2, 5), player);
		assertEquals(40000, client.currentCharge);

		// One burning tick takes burningTime from 1201 to 1200 and adds 2 charge, turning 25598
		// into 25600 on the client.
		generator.burningTime = 1201;
		generator.currentCharge = 25598;
		server.tick(1);
		assertEquals(1200, client.burningTime);
		// The 176 by 166 screen is centred, so left and top are the offsets every expected
		// rectangle and label builds on.
		int left = (Minecraft.WIDTH - 176) / 2, top = (Minecraft.HEIGHT - 166) / 2;
		screen.func_73863_a(left + 10, top + 20, 0.0F);
		assertEquals("amtgen:textures/gui/fuel_generator_gui.png", mc.field_71446_o.bound.toString());
		assertArrayEquals(new int[] { left, top, 0, 0, 176, 166 }, screen.rects.get(0));
		assertArrayEquals(new int[] { left + 81, top + 28, 176, 6, 14, 7 }, screen.rects.get(1));
		assertArrayEquals(new int[] { left + 8, top + 44, 176, 49, 16, 35 }, screen.rects.get(2));
		// Labels are recorded at positions relative to the screen's corner, not to the window.
		assertTrue(mc.field_71466_p.drawn.contains("Fuel Generator@46,6"));
		assertTrue(mc.field_71466_p.drawn.contains("25600/51200 Charge@22,8"));

		// Moving the mouse from (10, 20) to (30, 20) inside the screen leaves only the title, so
		// the charge text shows only while the pointer is over the first point's area.
		mc.field_71466_p.drawn.clear();
		screen.func_73863_a(left + 30, top + 20, 0.0F);
		assertEquals(1, mc.field_71466_p.drawn.size());
	}

	@Test
	void shiftClickMovesFuelInAndOutAndOtherItemsBetweenInventoryAndHotbar() {
		TileEntityFuelGenerator generator = open(1);
		ContainerFuelGenerator container = (ContainerFuelGenerator) player.field_71070_bA;
		ItemStack[] inventory = player.field_71071_by.field_70462_a;
		// Emptying the inventory makes the landing slots predictable.
		java.util.Arrays.fill(inventory, null);

		inventory[9] = new ItemStack(Items.field_151072_bj, 10, 0);
		assertEquals(10, container.func_82846_b(player, 1).field_77994_a);
		assertEquals(10, generator.func_70301_a(0).field_77994_a);
		assertNull(inventory[9]);
		// Fuel taken out lands in inventory 8, container slot 36, the last slot of the player
		// range.
		container.func_82846_b(player, 0);
		assertNull(generator.func_70301_a(0));
		assertEquals(10, inventory[8].field_77994_a);

		generator.func_70299_a(0, new ItemStack(Items.field_151072_bj, 64, 0));
		// With the generator already holding 64 rods, shift-clicking the rods in slot 36 moves
		// nothing and returns null.
		assertNull(container.func_82846_b(player, 36));
		assertEquals(10, inventory[8].field_77994_a);

		// A stack of blocks is not fuel, so from main inventory slot 1 it goes to the hotbar at
		// inventory 0 (slot 28), and from there back to main inventory 9.
		inventory[9] = new ItemStack(Blocks.field_150406_ce, 10, 0);
		container.func_82846_b(player, 1);
		assertNull(inventory[9]);
		assertEquals(10, inventory[0].field_77994_a);
		container.func_82846_b(player, 28);
		assertNull(inventory[0]);
		assertEquals(10, inventory[9].field_77994_a);
	}
}
