// Stand-in for the game's block list: the blocks the mods' recipes use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {

	/** Stained hardened clay. */
	public static final Block field_150406_ce = new Block(Material.field_151576_e);
	/** Furnace. */
	public static final Block field_150460_al = new Block(Material.field_151576_e);
}
