/*
 * Starts the game with all mods and checks what loading this mod registers. This covers four
 * blocks and their tile entity ids, integration objects, the GUI handler, a network channel with
 * three client messages, and the HUD. It also covers the order of crafting outputs and the
 * creative tab icon. One case restarts without DCsAppleMilk and expects the start to fail.
 */
package torlatro.amtgenerators;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import torlatro.amtgenerators.gui.HudManaTransformer;
import torlatro.amtgenerators.handler.AmtGenGuiHandler;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {

	/**
	 * Taken before Game.start so the test can compare the tab icon before and after loading.
	 */
	static ItemStack iconBeforeLoad;

	@BeforeAll
	static void start() throws Exception {
		iconBeforeLoad = AmtGenerators.amtgenCreativeTab.func_151244_d();
		Game.start();
	}

	@Test
	void loadRegistersBlocksTileEntitiesGuiHandlerChannelAndHud() {
		assertSame(AmtGenBlocks.fuelGenerator, GameRegistry.findBlock("amtgen", "fuelGenerator"));
		assertSame(AmtGenBlocks.solarGenerator, GameRegistry.findBlock("amtgen", "solarGenerator"));
		assertSame(AmtGenBlocks.lpTransformer, GameRegistry.findBlock("amtgen", "lpTransformer"));
		assertSame(AmtGenBlocks.manaTransformer, GameRegistry.findBlock("amtgen", "manaTransformer"));
		// Loader records a text entry for each registration under the mod id, which the checks
		// below match against.
		List<String> registered = Loader.registered.get("amtgen");
		for (String id : new String[] { "fuelGenerator", "solarGenrator", "lpTransformer", "manaTransformer" }) {
			assertTrue(registered.contains("tile entity amtgen:" + id));
		}
		assertNotNull(AmtGenIntegration.manaPool);
		assertNotNull(AmtGenIntegration.masterStone);
		assertNotNull(AmtGenIntegration.divinationSigil);
		assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(AmtGenerators.instance) instanceof AmtGenGuiHandler);
		// Messages are numbered 0, 1 and 2 in this order, and all three go to the client.
		assertTrue(registered.containsAll(Arrays.asList("channel amtgen", "message 0 MessageGeneratorRunning for CLIENT",
				"message 1 MessageUpdateWindowProperty for CLIENT", "message 2 MessageUpdateManaTransHud for CLIENT")));
		assertNotNull(HudManaTransformer.instance);
	}

	@Test
	void loadStopsWithoutDCsAppleMilk() {
		// Leaving DCsAppleMilk out stops loading with an IllegalStateException naming it.
		Exception stop = assertThrows(IllegalStateException.class, () -> Game.start("DCsAppleMilk"));
		assertTrue(stop.getMessage().contains("DCsAppleMilk"));
	}

	@Test
	void recipesIncludeBothTransformersWithTheirIntegrations() {
		// Recipes are compared in registration order; the solar generator has two.
		assertEquals(outputs(AmtGenBlocks.fuelGenerator, AmtGenBlocks.solarGenerator, AmtGenBlocks.solarGenerator,
				AmtGenBlocks.lpTransformer, AmtGenBlocks.manaTransformer), recipeOutputs());
	}

	@Test
	void creativeTabShowsTheFuelGeneratorOnceLoaded() {
		// Before loading, the tab shows the rod item; after loading, both icon methods give the
		// fuel generator's item.
		assertSame(Items.field_151072_bj, iconBeforeLoad.func_77973_b());
		assertSame(new ItemStack(AmtGenBlocks.fuelGenerator).func_77973_b(), AmtGenerators.amtgenCreativeTab.func_151244_d().func_77973_b());
		assertSame(new ItemStack(AmtGenBlocks.fuelGenerator).func_77973_b(), AmtGenerators.amtgenCreativeTab.func_78016_d());
	}

	static List<Item> outputs(Block... blocks) {
		List<Item> outputs = new ArrayList<Item>();
		for (Block block : blocks) {
			outputs.add(new ItemStack(block).func_77973_b());
		}
		return outputs;
	}

	/**
	 * Reads GameRegistry.recipes in order and keeps only each result's item, so stack sizes are
	 * not compared.
	 */
	static List<Item> recipeOutputs() {
		List<Item> outputs = new ArrayList<Item>();
		for (IRecipe recipe : GameRegistry.recipes) {
			outputs.add(recipe.func_77571_b().func_77973_b());
		}
		return outputs;
	}
}
