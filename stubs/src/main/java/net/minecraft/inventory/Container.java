// Stand-in for the game's container: its slots, window id and listening players, and the game's merge rule.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {

	/** inventorySlots */
	public final List<Slot> field_75151_b = new ArrayList<>();
	/** windowId */
	public int field_75152_c;
	/** crafters: the players listening. */
	public final List<EntityPlayer> field_75149_d = new ArrayList<>();

	/** addSlotToContainer */
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);

	/** transferStackInSlot */
	public ItemStack func_82846_b(EntityPlayer player, int slot) {
		return null;
	}

	/**
	 * mergeItemStack: from slot "from" to "to" (exclusive), or backwards, first into equal stacks
	 * up to their limit, then the rest into the first empty slot. True if anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int from, int to, boolean reverse) {
		boolean merged = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < to - from && stack.field_77994_a > 0; i++) {
				Slot slot = field_75151_b.get(reverse ? to - 1 - i : from + i);
				ItemStack held = slot.func_75211_c();
				int max = stack.func_77976_d();
				if (pass == 0 && held != null && held.func_77969_a(stack) && ItemStack.func_77970_a(held, stack) && held.field_77994_a < max) {
					int total = held.field_77994_a + stack.field_77994_a;
					stack.field_77994_a = total <= max ? 0 : total - max;
					held.field_77994_a = Math.min(total, max);
					slot.func_75218_e();
					merged = true;
				} else if (pass == 1 && held == null) {
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					merged = true;
				}
			}
		}
		return merged;
	}

	/** detectAndSendChanges: the slots are not sent; the game calls this on the server each tick. */
	public void func_75142_b() {
	}

	/** updateProgressBar */
	public void func_75137_b(int id, int value) {
	}
}
