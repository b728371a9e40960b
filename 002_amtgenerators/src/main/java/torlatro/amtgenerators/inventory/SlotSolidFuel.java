/*
 * Accepts an item only when the owning inventory's validity check for this slot index allows it,
 * so the generator decides what fuel fits.
 */
package torlatro.amtgenerators.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotSolidFuel extends Slot {

	public SlotSolidFuel(IInventory inventory, int slotId,
			int xPos, int yPos) {
		super(inventory, slotId, xPos, yPos);
	}

	@Override
    public boolean func_75214_a(ItemStack itemStack) {
        return this.field_75224_c.func_94041_b(this.field_75222_d, itemStack);
    }

}
