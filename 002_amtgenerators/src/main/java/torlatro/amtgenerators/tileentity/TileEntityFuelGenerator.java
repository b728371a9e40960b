/*
 * Burns furnace fuel from a single slot to fill a 51200-charge buffer by 2 each tick while
 * burning, and hands out 2 per generateCharge call. Each update counts down the burn time on both
 * sides. On the server only, it takes a new fuel item when the burn ends and the buffer is not
 * full, adds charge, and sends MessageGeneratorRunning to players within 64 blocks when burning
 * starts or stops. The inventory methods let automation insert fuel on any side but never extract.
 */
package torlatro.amtgenerators.tileentity;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import torlatro.amtgenerators.networking.NetworkHandler;
import torlatro.amtgenerators.networking.message.MessageGeneratorRunning;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;

/**
 * Charge Generator Block TileEntity
 *
 */
public class TileEntityFuelGenerator  extends TileEntityBaseGenerator implements ISidedInventory {
	
	public int burningTime = 0;
	public int itemBurningTime = 0;
	/**
	 * Used both as the per-tick gain while burning and as the transfer rate set in the
	 * constructor.
	 */
	private static final int chargeRate = 2;
	
	private ItemStack fuelSlot;
	
	public TileEntityFuelGenerator() {
		// Sets the capacity, then matches the outgoing transfer rate to the burn gain.
		super(51200);
		
		setTransferRate(chargeRate);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbtTag) {
		super.func_145839_a(nbtTag);
		this.burningTime = nbtTag.func_74762_e("burningTime");
		this.itemBurningTime = nbtTag.func_74762_e("itemBurningTime");
		// Fuel is read back from the "fuelSlot" compound, which is written only when the slot
		// holds a stack.
		this.fuelSlot = ItemStack.func_77949_a(nbtTag.func_74775_l("fuelSlot"));
	}

	@Override
	public void func_145841_b(NBTTagCompound nbtTag) {
		super.func_145841_b(nbtTag);
		nbtTag.func_74768_a("burningTime", this.burningTime);
		nbtTag.func_74768_a("itemBurningTime", this.itemBurningTime);
		// Fuel Slot
		if (this.fuelSlot != null) {
            NBTTagCompound fuelSlotNbt = new NBTTagCompound();
            this.fuelSlot.func_77955_b(fuelSlotNbt);
            nbtTag.func_74782_a("fuelSlot", fuelSlotNbt);
		}
	}
	
	/* ISidedInventory */
	

	@Override
	public int func_70302_i_() {
		return 1; // One fuel slot inventory size
	}
	
	@Override
	public ItemStack func_70301_a(int slotId) {
		if (slotId == 0) {
			return this.fuelSlot;
		}
		return null;
	}

	@Override
	public ItemStack func_70298_a(int slotId, int decAmount) {
		if (slotId == 0 && this.fuelSlot != null) {
			// Splits off up to decAmount items and returns them as a copy. With a stack of 5 and a
			// request of 2, it returns 2 and leaves 3. With a request of 8, it returns all 5 and
			// empties the slot to null.
			int availableAmount = this.fuelSlot.field_77994_a;
			
			if (availableAmount >= decAmount) {
				availableAmount -= decAmount;
			}
			else {
				decAmount = availableAmount;
				availableAmount = 0;
			}
			
			ItemStack returnedStack = this.fuelSlot.func_77946_l();
			returnedStack.field_77994_a = decAmount;
			
			if (availableAmount <= 0) {
				this.fuelSlot = null;
			}
			else {
				this.fuelSlot.field_77994_a = availableAmount;
			}
			
			return returnedStack;
		}
		return null;
	}

	@Override
	public ItemStack func_70304_b(int slotId) {
		if (slotId == 0) {
			return this.fuelSlot;
		}
		return null;
	}

	@Override
	public void func_70299_a(int slotId, ItemStack itemStack) {
		if (slotId == 0) {
			this.fuelSlot = itemStack;
		}
	}

	@Override
	public String func_145825_b() {
		return "container.amtgen.fuelGenerator";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slotId, ItemStack itemStack) {
		if (slotId != 0) {
			return false;
		}
		
		// Accepts any item that furnaces count as fuel, or an item matching the current stack in
		// both item and tag.
		if (TileEntityFurnace.func_145954_b(itemStack)) {
			return true;
		}
		if (this.fuelSlot != null && this.fuelSlot.func_77969_a(itemStack) && ItemStack.func_77970_a(this.fuelSlot, itemStack)) {
			return true;
		}
		return false;
	}

	@Override
	public int[] func_94128_d(int side) {
		// Every side exposes the same single slot 0.
		return new int[]{0};
	}

	@Override
	public boolean func_102007_a(int slotId, ItemStack itemStack, int side) {		
		// Automated insertion follows the same rule as isItemValidForSlot, whatever the side.
		return func_94041_b(slotId, itemStack);
	}

	@Override
	public boolean func_102008_b(int slotId, ItemStack itemStack, int side) {
		// Automation can never pull items out.
		return false;
	}
	
	/* Client Handling */
	
	@SideOnly(Side.CLIENT)
	public int scaleBurningTime(int scale) {
		// Shows the remaining part of the current item's burn. With 800 of 1600 ticks and scale
		// 14, it gives 7. It returns 0 when no item burn time is set.
		return this.itemBurningTime > 0 ? (int) Math.floor(this.burningTime * scale / this.itemBurningTime) : 0;
	}
	
	public boolean isBurning() {
		return burningTime > 0;
	}
	
	/* Server Handling */

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		
		// The state before this tick's countdown is kept so a change can be detected below.
		boolean burning = this.burningTime > 0;
		boolean requiresUpdate = false;
		
		// Update Fuel Burning Time
		if (burning) this.burningTime--;
		
		if (this.field_145850_b.field_72995_K) return;
		
		// This work is needed only while something is burning or fuel is waiting.
		if (this.burningTime != 0 || this.fuelSlot != null) { // Server-Side only
			
			if (this.burningTime == 0 && this.currentCharge < this.maxCharge) { // Set remaining Burning Time
				// A new item is taken only once the previous burn has ended and there is room for
				// charge, so a full buffer keeps its fuel.
				this.itemBurningTime = this.burningTime = TileEntityFurnace.func_145952_a(this.fuelSlot);
				
				if (this.burningTime > 0) { // Set last fuel burning time
					requiresUpdate = true;
					
					if (this.fuelSlot != null) {
						// Consumes one item. When the stack runs out, the slot takes the item's
						// container item, if any, instead of staying empty.
						this.fuelSlot.field_77994_a--;
	                    
						if (this.fuelSlot.field_77994_a <= 0) {
							this.fuelSlot = this.fuelSlot.func_77973_b().getContainerItem(this.fuelSlot);
						}	
					}
				}
			}
			
			if (this.isBurning() && this.currentCharge < this.maxCharge) { // Update Charge rate
				currentCharge += chargeRate;
				// The buffer is capped at maxCharge, so the last step may add less than 2.
				if (this.currentCharge > this.maxCharge) this.currentCharge = this.maxCharge;
			}
		}
		// Running Client-Server Sync
		if (burning != this.burningTime > 0) { // Update IsRunning Boolean
			this.setRunning(burningTime > 0);
			
			// MessageGeneratorRunning
			NetworkRegistry.TargetPoint point = new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.field_76574_g, this.field_145851_c, this.field_145848_d, this.field_145849_e, 64D);
			NetworkHandler.CHANNEL.sendToAllAround(new MessageGeneratorRunning(this), point);
			
			requiresUpdate = true;
		}
		
		// Called only when fuel was taken or the running state changed.
		if (requiresUpdate) func_70296_d();
	}
}
