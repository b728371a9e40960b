// Stand-in for the game's item list: the blaze rod and the fuels of the furnace's fuel table.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

	/** Blaze rod. */
	public static final Item field_151072_bj = new Item();
	/** Coal. */
	public static final Item field_151044_h = new Item();
	/** Bucket. */
	public static final Item field_151133_ar = new Item().func_77625_d(16);
	/** Lava bucket, which leaves a bucket. */
	public static final Item field_151129_at = new Item().func_77625_d(1).func_77642_a(field_151133_ar);
}
