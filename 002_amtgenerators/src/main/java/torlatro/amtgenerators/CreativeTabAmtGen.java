/*
 * Creative tab whose icon can be set after construction. Until setIconStack is called, both icon
 * getters fall back to Items.field_151072_bj. Both read the same field, so they stay consistent
 * with each other.
 */
package torlatro.amtgenerators;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CreativeTabAmtGen extends CreativeTabs {
	
	/**
	 * Null until setIconStack; AmtGenerators sets it in pre-init.
	 */
	private ItemStack iconStack;
	
	public CreativeTabAmtGen(String label) {
		super(label);
	}
	
	public ItemStack func_151244_d() {
		return iconStack != null ? iconStack : new ItemStack(Items.field_151072_bj);
	}
	
	public Item func_78016_d() {
		return iconStack != null ? iconStack.func_77973_b() : Items.field_151072_bj;
	}
	
	public void setIconStack(ItemStack iconStack) { this.iconStack = iconStack; }

}
