// Stand-in for Forge's shaped ore recipe. Nothing here crafts, so it keeps only its output.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {

	private final ItemStack output;

	public ShapedOreRecipe(ItemStack output, Object... recipe) {
		this.output = output;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}
}
