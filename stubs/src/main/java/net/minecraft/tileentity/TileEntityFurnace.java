// Stand-in for the game's furnace: its fuel table with the game's burn times.
package net.minecraft.tileentity;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace {

	/** getItemBurnTime: 0 for null or anything that is not fuel. */
	public static int func_145952_a(ItemStack stack) {
		Item item = stack == null ? null : stack.func_77973_b();
		if (item == Items.field_151072_bj) {
			return 2400;
		} else if (item == Items.field_151044_h) {
			return 1600;
		} else if (item == Items.field_151129_at) {
			return 20000;
		}
		return 0;
	}

	/** isItemFuel */
	public static boolean func_145954_b(ItemStack stack) {
		return func_145952_a(stack) > 0;
	}
}
