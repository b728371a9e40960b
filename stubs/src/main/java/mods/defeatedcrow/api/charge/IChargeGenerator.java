// Stand-in for DCsAppleMilk's charge API: a block that hands charge to its consumers.
package mods.defeatedcrow.api.charge;

import net.minecraftforge.common.util.ForgeDirection;

public interface IChargeGenerator {

	boolean canGenerate();

	/** The charge handed to a consumer on that side; with simulate, the store stays as it is. */
	int generateCharge(ForgeDirection dir, boolean simulate);
}
