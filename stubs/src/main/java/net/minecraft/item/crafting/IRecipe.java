// Stand-in for the game's recipe interface.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {

	/** getRecipeOutput */
	ItemStack func_77571_b();
}
