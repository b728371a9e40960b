// Stand-in for FML's game registry: blocks and items by "modid:name", tile entities, recipes.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry {

	public static final Map<String, Block> blocks = new LinkedHashMap<>();
	public static final Map<String, Item> items = new LinkedHashMap<>();
	public static final List<IRecipe> recipes = new ArrayList<>();

	/**
	 * Unlike FML, no ItemBlock is made or registered for the block.
	 */
	public static Block registerBlock(Block block, String name) {
		blocks.put(Loader.activeMod + ":" + name, block);
		Loader.note("block " + name);
		return block;
	}

	public static Item registerItem(Item item, String name) {
		items.put(Loader.activeMod + ":" + name, item);
		Loader.note("item " + name);
		return item;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntity, String id) {
		TileEntity.addMapping(tileEntity, id);
		Loader.note("tile entity " + id);
	}

	public static Block findBlock(String modid, String name) {
		return blocks.get(modid + ":" + name);
	}

	public static Item findItem(String modid, String name) {
		return items.get(modid + ":" + name);
	}

	public static void addShapedRecipe(ItemStack output, Object... pattern) {
		// Builds an ore recipe, where FML builds a plain shaped recipe that accepts no ore
		// dictionary names.
		addRecipe(new ShapedOreRecipe(output, pattern));
	}

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
		Loader.note("recipe for " + recipe.func_77571_b().func_77973_b());
	}
}
