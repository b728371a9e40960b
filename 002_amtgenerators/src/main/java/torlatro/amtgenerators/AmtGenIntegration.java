/*
 * Looks up optional blocks and items from other mods by mod id and name, and stores an ItemStack
 * for each one that exists. A field left null means its mod or entry is missing, and callers check
 * for that null before using it.
 */
package torlatro.amtgenerators;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class AmtGenIntegration {
	
	/**
	 * Null until init runs, and still null afterwards if the lookup failed.
	 */
	public static ItemStack manaPool = null;
	public static ItemStack masterStone = null;
	public static ItemStack divinationSigil = null;
	
	public static void init() {
		Block blockManaPool = GameRegistry.findBlock("Botania", "pool");
		if (blockManaPool != null) {
			manaPool = new ItemStack(blockManaPool);
		}
		
		Block blockMasterStone = GameRegistry.findBlock("AWWayofTime", "masterStone");
		if (blockMasterStone != null) {
			masterStone = new ItemStack(blockMasterStone);
		}
		
		Item itemDivinationSigil = GameRegistry.findItem("AWWayofTime", "divinationSigil");
		if (itemDivinationSigil != null) {
			divinationSigil = new ItemStack(itemDivinationSigil);
		}
		
	}
}
