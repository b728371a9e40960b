/*
 * Links the fuel generator to a player's inventory: container slot 0 is the fuel slot, slots 1 to
 * 27 the main inventory and slots 28 to 36 the hotbar. Shift-click routing relies on those index
 * ranges. On the server, each sync pass compares burningTime, itemBurningTime and currentCharge
 * with the values last sent and, for each that changed, sends a window property message on
 * NetworkHandler's channel to every listening player. On the client, the property setter writes
 * those values back into the generator under the same ids 0, 1 and 2, which is where the screen
 * reads them.
 */
package torlatro.amtgenerators.inventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import torlatro.amtgenerators.networking.NetworkHandler;
import torlatro.amtgenerators.networking.message.MessageUpdateWindowProperty;
import torlatro.amtgenerators.tileentity.TileEntityFuelGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

public class ContainerFuelGenerator extends Container {

	private TileEntityFuelGenerator fuelGenerator;

	/**
	 * Last values sent; they start at 0, so the first pass sends any nonzero value.
	 */
	private int lastBurnTime;
	private int lastItemBurnTime;
	private int lastStoredCharge;

	public ContainerFuelGenerator(InventoryPlayer playerInventory,
			TileEntityFuelGenerator tileEntityFuelGenerator) {

		this.fuelGenerator = tileEntityFuelGenerator;

		this.func_75146_a(new SlotSolidFuel(tileEntityFuelGenerator, 0, 80, 38));

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// Player inventory indices 9 to 35 fill container slots 1 to 27; for example i 1,
				// j 0 is inventory index 18 at (8, 102).
				this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9,
						8 + j * 18, 84 + i * 18));
			}
		}

		for (int i = 0; i < 9; i++) {
			// Hotbar inventory indices 0 to 8 become container slots 28 to 36.
			this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Returns true for every player.
		return true;
	}

	@Override
    public ItemStack func_82846_b(EntityPlayer player, int sourceSlotId) {
        ItemStack itemStack = null;
        Slot slot = (Slot)this.field_75151_b.get(sourceSlotId);

        if (slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            // Copy of the stack before moving, used to detect whether anything moved and returned
            // to the caller.
            itemStack = slotStack.func_77946_l();

            if (sourceSlotId == 0) {
                // Out of the fuel slot into slots 1 to 36 (end bound exclusive), filled from the
                // end of the range.
                if (!this.func_75135_a(slotStack, 1, 37, true)) {
                    return null;
                }
                slot.func_75220_a(slotStack, itemStack);
            } else if (TileEntityFurnace.func_145954_b(slotStack)) {
                // Furnace fuel from the player goes into slot 0 only; if it does not fit, nothing
                // moves.
                if (!this.func_75135_a(slotStack, 0, 1, false)) {
                    return null;
                }
            } else if (sourceSlotId < 28) {
                // Anything else goes from the main inventory to the hotbar, and back.
                if (!this.func_75135_a(slotStack, 28, 37, false)) {
                    // Main inventory goes to the hotbar, slots 28 to 36.
                    return null;
                }
            } else if (!this.func_75135_a(slotStack, 1, 28, false)) {
                // Hotbar goes back to the main inventory, slots 1 to 27.
                return null;
            }

            // An emptied stack is cleared from the slot; otherwise the slot is marked changed.
            if (slotStack.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }

            // Same count as before means nothing moved, so null is returned.
            if (itemStack.field_77994_a == slotStack.field_77994_a) {
                return null;
            }

            slot.func_82870_a(player, slotStack);
        }
        return itemStack;
    }

	@Override
	public void func_75142_b() {
		super.func_75142_b();

		// Each listener is cast to a server player to send it the packet.
		for (int i = 0; i < this.field_75149_d.size(); i++) {
			EntityPlayerMP player = (EntityPlayerMP) this.field_75149_d.get(i);

			if (this.lastBurnTime != this.fuelGenerator.burningTime) {
				NetworkHandler.CHANNEL.sendTo(
						new MessageUpdateWindowProperty(
								this.field_75152_c,
								0,
								this.fuelGenerator.burningTime
						),
						player
				);
			}
			
			if (this.lastItemBurnTime != this.fuelGenerator.itemBurningTime) {
				NetworkHandler.CHANNEL.sendTo(
						new MessageUpdateWindowProperty(
								this.field_75152_c,
								1,
								this.fuelGenerator.itemBurningTime
						),
						player
				);
			}

			if (this.lastStoredCharge != this.fuelGenerator.currentCharge) {
				NetworkHandler.CHANNEL.sendTo(
						new MessageUpdateWindowProperty(
								this.field_75152_c,
								2,
								this.fuelGenerator.currentCharge
						),
						player
				);
			}

		}

		// Updated only after the loop, so every listener is compared against the same old values.
		this.lastBurnTime = this.fuelGenerator.burningTime;
		this.lastItemBurnTime = this.fuelGenerator.itemBurningTime;
		this.lastStoredCharge = this.fuelGenerator.currentCharge;

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int propertyId, int value) {
		// Ids match those sent by the sync pass; any other id is ignored.
		switch (propertyId) {
		case 0:
			this.fuelGenerator.burningTime = value;
			break;
		case 1:
			this.fuelGenerator.itemBurningTime = value;
			break;
		case 2:
			this.fuelGenerator.currentCharge = value;
			break;
		}
	}

}
