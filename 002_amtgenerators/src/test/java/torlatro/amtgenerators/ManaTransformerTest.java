/*
 * Checks the mana transformer's wand handling, HUD and conversion. Mana is fed with recieveMana, a
 * sneaking wand use toggles it active and updates the client, and the HUD draws bars whose widths
 * come from the client copy. While active it turns mana into charge; while inactive it keeps its
 * mana.
 */
package torlatro.amtgenerators;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import torlatro.amtgenerators.block.BlockManaTransformer;
import torlatro.amtgenerators.tileentity.TileEntityManaTransformer;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;

import org.junit.jupiter.api.Test;

class ManaTransformerTest extends Game {

	static BlockManaTransformer block() {
		return (BlockManaTransformer) AmtGenBlocks.manaTransformer;
	}

	static TileEntityManaTransformer place(int x) {
		world.placeBlock(x, 64, 0, AmtGenBlocks.manaTransformer, player);
		return (TileEntityManaTransformer) world.func_147438_o(x, 64, 0);
	}

	static void wand(int x, boolean sneaking) {
		player.sneaking = sneaking;
		assertTrue(block().onUsedByWand(player, null, world, x, 64, 0, 1));
	}

	/** Draws the HUD for the transformer at x; gives the width of each quad drawn. */
	static int[] hud(int x) {
		List<List<double[]>> drawn = Tessellator.field_78398_a.drawn;
		drawn.clear();
		mc.field_71466_p.drawn.clear();
		block().renderHUD(mc, new ScaledResolution(400, 300), mc.field_71441_e, x, 64, 0);
		int[] widths = new int[drawn.size()];
		for (int i = 0; i < widths.length; i++) {
			// A quad's width is the x of its third vertex minus that of its first.
			widths[i] = (int) (drawn.get(i).get(2)[0] - drawn.get(i).get(0)[0]);
		}
		return widths;
	}

	@Test
	void wandUseSyncsTheClientWhoseHudDrawsTheBars() {
		TileEntityManaTransformer transformer = place(0);
		transformer.recieveMana(500);
		transformer.currentCharge = 13250;
		// Before any wand use the client copy has no data: the filled bars are 0 wide, two extra
		// 3-wide quads are drawn, and the label reads "Active: No".
		assertArrayEquals(new int[] { 102, 0, 102, 0, 3, 3 }, hud(0));
		assertTrue(mc.field_71466_p.drawn.contains("Mana Transformer@152,160"));
		assertTrue(mc.field_71466_p.drawn.contains("Active: No@170,188"));

		wand(0, true);
		assertEquals("botania:ding", world.sounds.get(0)[1]);
		// After the sneaking wand use the filled bars are 51 of 102 wide, and the label, now
		// "Active: Yes", starts at 167 instead of 170.
		assertArrayEquals(new int[] { 102, 51, 102, 51 }, hud(0));
		assertTrue(mc.field_71466_p.drawn.contains("Active: Yes@167,188"));
	}

	@Test
	void activeTransformerTurnsManaIntoCharge() {
		TileEntityManaTransformer transformer = place(1);
		transformer.recieveMana(1200);
		// Receiving is capped, so after 1200 the buffer is full; negative amounts drain it and it
		// stops at 0 rather than going below.
		assertTrue(transformer.isFull());
		transformer.recieveMana(-970);
		transformer.recieveMana(-50);
		assertEquals(0, transformer.getCurrentMana());

		transformer.recieveMana(100);
		// While inactive, 6 ticks leave the 100 mana and 0 charge untouched.
		server.tick(6);
		assertEquals(100, transformer.getCurrentMana());
		assertEquals(0, transformer.currentCharge);

		wand(1, true);
		// Once active, 5 ticks turn 20 mana into 30 charge and the client sees it running.
		server.tick(5);
		assertEquals(80, transformer.getCurrentMana());
		assertEquals(30, transformer.currentCharge);
		assertTrue(((TileEntityManaTransformer) world.client.func_147438_o(1, 64, 0)).isRunning());
	}
}
