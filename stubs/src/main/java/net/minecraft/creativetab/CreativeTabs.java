// Stand-in for the game's creative tab.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {

	public CreativeTabs(String label) {
	}

	/** getIconItemStack */
	public ItemStack func_151244_d() {
		return new ItemStack(func_78016_d());
	}

	/** getTabIconItem */
	public abstract Item func_78016_d();
}
