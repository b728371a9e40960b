/*
 * Turns Botania mana received into a 1000-mana buffer into charge for a 26500-charge buffer, at 20
 * mana to 30 charge. On the server it converts once every 5 updates while active and not full, and
 * sends MessageGeneratorRunning to nearby clients when the running flag changes. sendSyncStorage
 * and syncStorage carry mana and charge to clients for the HUD. There they are kept apart in
 * lastMana and lastCharge, which the client scale methods read instead of the live fields.
 */
package torlatro.amtgenerators.tileentity;

import cpw.mods.fml.common.Optional;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import torlatro.amtgenerators.networking.NetworkHandler;
import torlatro.amtgenerators.networking.message.MessageGeneratorRunning;
import torlatro.amtgenerators.networking.message.MessageUpdateManaTransHud;

import net.minecraft.nbt.NBTTagCompound;

import vazkii.botania.api.mana.IManaReceiver;

@Optional.Interface(modid="Botania", iface="vazkii.botania.api.mana.IManaReceiver")
public class TileEntityManaTransformer extends TileEntityBaseGenerator implements IManaReceiver {
	
	private int currentMana = 0;
	private int maxMana = 1000;
	private int ticks = 0;
	
	// Base transform 20 Mana to 30 Charge
	private static final int TRANSFORM_RATE = 20;
	private static final double MANA_EXCHANGE_RATE = 1.5;
	
	private static final int TICKS_PER_OPERATION = 4;

	private boolean active = false;
	/**
	 * Client-only HUD state; it starts hidden and is shown once syncStorage first runs.
	 */
	private boolean barsVisible = false;
	private int lastMana = 0;
	private int lastCharge = 0;

	public TileEntityManaTransformer() {
		super(26500);
	}

	@Override
	@Optional.Method(modid = "Botania")
	public int getCurrentMana() {
		return currentMana;
	}

	@Override
	@Optional.Method(modid = "Botania")
	public boolean isFull() {
		return currentMana >= maxMana;
	}

	@Override
	@Optional.Method(modid = "Botania")
	public void recieveMana(int mana) {
		this.currentMana += mana;
		 // Check Min Mana to Max Mana
		if (currentMana < 0) currentMana = 0;
		// Incoming mana is clamped to 0 to 1000, so any amount over the cap is lost.
		if (currentMana > maxMana) currentMana = maxMana;
	}

	@Override
	@Optional.Method(modid = "Botania")
	public boolean canRecieveManaFromBursts() {
		return true;
	}
	
	/**
	 * Save and Load data
	 */

	@Override
	public void func_145841_b(NBTTagCompound nbtTag) {
		super.func_145841_b(nbtTag);
		nbtTag.func_74768_a("currentMana", currentMana);
		// Saving active also puts it into the update packet that the base class builds from this
		// method.
		nbtTag.func_74757_a("active", active);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbtTag) {
		super.func_145839_a(nbtTag);
		currentMana = nbtTag.func_74762_e("currentMana");
		active = nbtTag.func_74767_n("active");

	}
	
	/**
	 * Server Handling
	 */
	
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		
		if (field_145850_b.field_72995_K) return;
		
		// Evaluated before this operation runs, so the running flag reflects the state at the
		// start of the step.
		boolean transforming = currentCharge < maxCharge && currentMana >= TRANSFORM_RATE;
		
		// The operation runs when ticks reaches 5, then ticks resets and restarts at 1, so
		// operations come every 5 updates. With 20 mana and 0 charge, one step leaves 0 mana and
		// 30 charge and sets running. The next step finds too little mana and clears it.
		if (ticks > TICKS_PER_OPERATION) {
			if (transforming && active) {		
				currentMana -= TRANSFORM_RATE;
				if (currentMana < 0) currentMana = 0;
				
				// Transform Mana to Charge
				currentCharge += TRANSFORM_RATE * MANA_EXCHANGE_RATE;
				if (currentCharge > maxCharge) currentCharge = maxCharge;
				
			}
			// Running Client-Server Sync
			if (this.isRunning() != (transforming && active)) {
				this.setRunning(transforming && active);
				
				NetworkRegistry.TargetPoint point = new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.field_76574_g, this.field_145851_c, this.field_145848_d, this.field_145849_e, 64D);
				NetworkHandler.CHANNEL.sendToAllAround(new MessageGeneratorRunning(this), point);	
			}
			ticks = 0;
		}
		ticks++;
	}
	
	public void toggleActive() {
		this.active = !active;
		// Marking the block for update sends a fresh update packet carrying the new active flag to
		// clients.
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	
	public void sendSyncStorage() {
		NetworkRegistry.TargetPoint point = new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.field_76574_g, this.field_145851_c, this.field_145848_d, this.field_145849_e, 64D);
		NetworkHandler.CHANNEL.sendToAllAround(new MessageUpdateManaTransHud(this), point);
	}
	
	/**
	 * Client Handling for HUD bars
	 */
	
	@SideOnly(Side.CLIENT)
	public void syncStorage(int mana, int charge) {
		barsVisible = true;
		lastMana = mana;
		lastCharge = charge;
	}
	
	@SideOnly(Side.CLIENT)
	public int scaleMana(int scale) {
		// Uses the synced mana rather than the live value. 500 mana on a bar of 40 gives 20.
		return lastMana > 0 ? (int) Math.floor((lastMana * scale) / maxMana) : 0;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public int scaleCurrentCharge(int scale) {
		// Overrides the base bar so it reads the HUD-synced charge instead of the value from the
		// update packet.
		return lastCharge > 0 ? (int) Math.floor((lastCharge * scale) / maxCharge) : 0;
	}
	
	@SideOnly(Side.CLIENT)
	public boolean areBarsVisible() {
		return barsVisible;
	}
	
	@SideOnly(Side.CLIENT)
	public boolean isActive() {
		return active;
	}
}
