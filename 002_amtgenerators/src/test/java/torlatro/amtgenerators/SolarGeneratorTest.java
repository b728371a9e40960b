/*
 * Checks the solar generator, which collects 25 charge on its 22nd tick and every 21 ticks after,
 * up to 1000. It collects nothing at night or when the world provider's field_76576_e is set, and
 * hands charge out only in lumps of 50. The block itself has a top icon, one side icon, is not
 * opaque and is 0.375 high.
 */
package torlatro.amtgenerators;

import static org.junit.jupiter.api.Assertions.*;

import torlatro.amtgenerators.tileentity.TileEntitySolarGenerator;

import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

class SolarGeneratorTest extends Game {

	static TileEntitySolarGenerator place(int x) {
		world.placeBlock(x, 64, 0, AmtGenBlocks.solarGenerator, player);
		return (TileEntitySolarGenerator) world.func_147438_o(x, 64, 0);
	}

	@Test
	void collectsSunlightOnThe22ndTickThenEvery21UpTo1000() {
		// At time 6000 the generator collects; at 18000 it does not.
		world.time = 6000;
		TileEntitySolarGenerator generator = place(0);
		server.tick(21);
		assertEquals(0, saved(generator).func_74762_e("charge"));
		server.tick(1);
		assertEquals(25, saved(generator).func_74762_e("charge"));
		server.tick(20);
		assertEquals(25, saved(generator).func_74762_e("charge"));
		server.tick(1);
		assertEquals(50, saved(generator).func_74762_e("charge"));
		// Two collections give 50, and 40 more would give 1050, so the 1000 shows the cap.
		server.tick(21 * 40);
		assertEquals(1000, saved(generator).func_74762_e("charge"));

		world.field_73011_w.field_76576_e = true;
		TileEntitySolarGenerator noSky = place(1);
		server.tick(22);
		// With field_76576_e set, the saved tick counter is still 0 after 22 ticks.
		assertEquals(0, saved(noSky).func_74762_e("tick"));
		world.field_73011_w.field_76576_e = false;

		world.time = 18000;
		TileEntitySolarGenerator night = place(2);
		server.tick(22);
		assertEquals(0, saved(night).func_74762_e("charge"));
		// At night nothing is collected, and the saved tick is 1.
		assertEquals(1, saved(night).func_74762_e("tick"));
	}

	@Test
	void handsOutFiftyOrNothing() {
		world.time = 6000;
		TileEntitySolarGenerator generator = place(10);
		server.tick(22);
		// With only 25 stored it gives 0; with 50 it gives all 50, and true leaves them stored
		// while false takes them.
		assertEquals(0, generator.generateCharge(ForgeDirection.UP, false));
		server.tick(21);
		assertEquals(50, generator.generateCharge(ForgeDirection.UP, true));
		assertEquals(50, saved(generator).func_74762_e("charge"));
		assertEquals(50, generator.generateCharge(ForgeDirection.UP, false));
		assertEquals(0, saved(generator).func_74762_e("charge"));
	}

	@Test
	void blockIsALowSolarPanel() {
		assertEquals("amtgen:solar_generator_top", AmtGenBlocks.solarGenerator.func_149691_a(1, 0).func_94215_i());
		for (int side : new int[] { 0, 2, 3, 4, 5 }) {
			assertEquals("amtgen:solar_generator_side", AmtGenBlocks.solarGenerator.func_149691_a(side, 0).func_94215_i());
		}
		assertFalse(AmtGenBlocks.solarGenerator.func_149662_c());
		// bounds[4] is 0.375, the height that makes it a low panel.
		assertEquals(0.375F, AmtGenBlocks.solarGenerator.bounds[4]);
	}
}
