// Stand-in for Forge's shaped ore recipe: keeps its output and its pattern as given (ore names stay names).
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {

	private final ItemStack output;
	public final Object[] recipe;

	public ShapedOreRecipe(ItemStack output, Object... recipe) {
		this.output = output;
		this.recipe = recipe;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}
}
