/*
 * Holds the charge buffer, facing and running flag shared by every generator, and hands charge out
 * through generateCharge. Saving and loading go through one tag format. The update packet is built
 * from the save method and applied on the client through the load method, so any field a subclass
 * adds to save and load also reaches the client. The client-only getters and scaleCurrentCharge
 * feed the GUI from that synced copy.
 */
package torlatro.amtgenerators.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mods.defeatedcrow.api.charge.IChargeGenerator;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Base Charge Generator TileEntity
 *
 */
public class TileEntityBaseGenerator extends TileEntity implements IChargeGenerator {
	
	/**
	 * Facing defaults to 2, and loading maps a stored 0 back to 2.
	 */
	private int facing = 2;
	
	protected int maxCharge;
	public int currentCharge = 0;
	/**
	 * Charge handed out per generateCharge call; subclasses change it through setTransferRate.
	 */
	private int transferChargeRate = 1;
	private boolean running = false;
	
	public TileEntityBaseGenerator(int maxCharge) {
		this.maxCharge = maxCharge;
	}
	
	@Override
	public boolean canGenerate() {
		return true;
	}
	
	@Override
	public int generateCharge(ForgeDirection dir, boolean simulate) {

		// When the buffer cannot cover a full transfer, the whole buffer is handed out instead.
		// With rate 2 and charge 1, it returns 1 and leaves 0. With charge 5, it returns 2 and
		// leaves 3. A simulated call reports the amount without draining anything.
		int transferredCharge = transferChargeRate;
		
		// Check for low energy
		if (currentCharge - transferredCharge <= 0){
			transferredCharge = currentCharge;
		}
		
		// Transfer Energy
		if (!simulate) {
			currentCharge -= transferredCharge;
			if (currentCharge < 0) currentCharge = 0;
		}
		return transferredCharge;
	}
	
	/**
	 * Set Charge transfer rate/tick to an external device
	 * @param rate
	 */
	protected void setTransferRate(int rate){
		this.transferChargeRate = rate;
	}
	
	public void setFacing(int direction) {
		this.facing = direction;
	}
	
	public int getFacing() {
		return facing;
	}
	
	public boolean isRunning() {
		return running;
	}
	
	public void setRunning(boolean running) {
		this.running = running;
	}
	
	/* Save and Read TileEntity Data */

	@Override
	public void func_145839_a(NBTTagCompound nbtTag) {
		super.func_145839_a(nbtTag);
		this.facing = nbtTag.func_74762_e("facing");
		// An absent "facing" key reads as 0, so old or empty tags fall back to the default facing
		// of 2.
		if (this.facing == 0) this.facing = 2;
		this.running = nbtTag.func_74767_n("running");
		this.currentCharge = nbtTag.func_74762_e("charge");
		
		// Clamps a loaded charge to this generator's capacity, which keeps the buffer within range
		// if a saved value is larger.
		if (this.currentCharge > this.maxCharge) this.currentCharge = this.maxCharge;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbtTag) {
		super.func_145841_b(nbtTag);
		nbtTag.func_74768_a("facing", this.facing);
		nbtTag.func_74757_a("running", this.running);
		nbtTag.func_74768_a("charge", this.currentCharge);

	}
	
	/**
	 * Server Packet handling
	 */
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		NBTTagCompound nbtTag = pkt.func_148857_g();
		
		// Reuses the load method, so the client copy gets every value written by func_145841_b.
		this.func_145839_a(nbtTag);
	}
	
	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbtTag = new NBTTagCompound();
		this.func_145841_b(nbtTag);
		// Packs the full saved state, including subclass fields, into the update packet for this
		// position.
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbtTag);
	}
	
	/* Client rendering */
	
	@SideOnly(Side.CLIENT)
	public int scaleCurrentCharge(int scale) {
		// Maps charge onto a bar of the given length using integer division. For example, 25600 of
		// 51200 with scale 50 gives 25. A zero capacity yields 0 instead of dividing by zero.
		return maxCharge > 0 ? (int) Math.floor((currentCharge * scale) / maxCharge) : 0;
	}
	
	@SideOnly(Side.CLIENT)
	public int getCurrentCharge() {
		return currentCharge;
	}
	
	@SideOnly(Side.CLIENT)
	public int getMaxCharge() {
		return maxCharge;
	}
}
