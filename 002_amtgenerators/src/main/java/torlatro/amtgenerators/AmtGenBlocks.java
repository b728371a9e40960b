/*
 * Creates the mod's four blocks, registers them and their tile entity classes with the game
 * registry, and then adds their crafting recipes. initBlocks must run before initRecipes, because
 * every recipe uses the static block fields as its output. The recipes for lpTransformer and
 * manaTransformer also read the stacks filled in by AmtGenIntegration.init, so that must run in
 * between.
 */
package torlatro.amtgenerators;

import cpw.mods.fml.common.registry.GameRegistry;

import torlatro.amtgenerators.block.BlockFuelGenerator;
import torlatro.amtgenerators.block.BlockLPTransformer;
import torlatro.amtgenerators.block.BlockManaTransformer;
import torlatro.amtgenerators.block.BlockSolarGenerator;
import torlatro.amtgenerators.tileentity.TileEntityFuelGenerator;
import torlatro.amtgenerators.tileentity.TileEntityLPTransformer;
import torlatro.amtgenerators.tileentity.TileEntityManaTransformer;
import torlatro.amtgenerators.tileentity.TileEntitySolarGenerator;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class AmtGenBlocks {

	/**
	 * Stay null until initBlocks runs; other classes read these shared statics directly.
	 */
	public static Block fuelGenerator;
	public static Block solarGenerator;
	public static Block lpTransformer;
	public static Block manaTransformer;

	public static void initBlocks() {
		fuelGenerator = new BlockFuelGenerator();
		solarGenerator = new BlockSolarGenerator();
		lpTransformer = new BlockLPTransformer();
		manaTransformer = new BlockManaTransformer();

		GameRegistry.registerBlock(fuelGenerator, "fuelGenerator");
		GameRegistry.registerBlock(solarGenerator, "solarGenerator");
		GameRegistry.registerBlock(lpTransformer, "lpTransformer");
		GameRegistry.registerBlock(manaTransformer, "manaTransformer");

		// Tile entity ids carry the "amtgen:" prefix, while the block names above do not.
		GameRegistry.registerTileEntity(TileEntityFuelGenerator.class, "amtgen:fuelGenerator");
		GameRegistry.registerTileEntity(TileEntitySolarGenerator.class, "amtgen:solarGenrator");
		GameRegistry.registerTileEntity(TileEntityLPTransformer.class, "amtgen:lpTransformer");
		GameRegistry.registerTileEntity(TileEntityManaTransformer.class, "amtgen:manaTransformer");
	}

	public static void initRecipes() {
		// redGel appears in every recipe below, and the lookup depends on the DCsAppleMilk mod,
		// which AmtGenerators declares as required-after.
		Item redGel = GameRegistry.findItem("DCsAppleMilk", "defeatedcrow.redGel");

		GameRegistry.addShapedRecipe(new ItemStack(fuelGenerator), new Object[] { "ggg", "prp", "pfp", 
				'g', new ItemStack(Blocks.field_150406_ce, 1, 13), 
				'p', new ItemStack(Blocks.field_150406_ce, 1, 10),
				'r', new ItemStack(redGel),
				'f', new ItemStack(Blocks.field_150460_al) 
		});
		
		// ShapedOreRecipe lets the string keys match any item registered under that ore dictionary
		// name, not one fixed item.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(solarGenerator), new Object[] { "ggg", "rrr", "www",
				'g', "blockGlassColorless", 
				'r', new ItemStack(redGel), 
				'w', new ItemStack(Blocks.field_150406_ce)}));
		
		// Second recipe for the same solarGenerator output; only the bottom row differs, using the
		// "ingotSilver" ore name.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(solarGenerator), new Object[] { "ggg", "rrr", "sss",
				'g', "blockGlassColorless", 
				'r', new ItemStack(redGel), 
				's', "ingotSilver"}));
		
		// Adds this recipe only when the integration lookup found its block; otherwise no recipe
		// for lpTransformer is registered at all.
		if (AmtGenIntegration.masterStone != null) {
			GameRegistry.addShapedRecipe(new ItemStack(lpTransformer), new Object[] { "rrr", "gyg", "gmg",
					'r', new ItemStack(Blocks.field_150406_ce, 1, 14),
					'g', new ItemStack(Blocks.field_150406_ce, 1, 7),
					'y', new ItemStack(redGel),
					'm', AmtGenIntegration.masterStone.func_77946_l() });
		}
		
		// Same guard for the Botania-based recipe; with no mana pool, manaTransformer gets no
		// recipe.
		if (AmtGenIntegration.manaPool != null) {
			GameRegistry.addShapedRecipe(new ItemStack(manaTransformer), new Object[] { "ggg", "crc", "cmc",
					'g', new ItemStack(Blocks.field_150406_ce, 1, 5),
					'c', new ItemStack(Blocks.field_150406_ce, 1, 9),
					'r', new ItemStack(redGel),
					'm', AmtGenIntegration.manaPool.func_77946_l() });
		}
	}

}
