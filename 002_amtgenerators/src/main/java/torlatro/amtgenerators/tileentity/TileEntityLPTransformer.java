/*
 * Converts life essence drawn from the owner's soul network into charge for a 26500-charge buffer.
 * Ownership is set through setOwner and compared by soul-network username. Once every 21 server
 * updates, an active, owned, non-full transformer draws up to 40 essence into a 1000 buffer,
 * spends 20 of it and adds 10 charge. Nearby clients get MessageGeneratorRunning whenever the
 * running flag changes.
 */
package torlatro.amtgenerators.tileentity;

import WayofTime.alchemicalWizardry.api.soulNetwork.SoulNetworkHandler;

import cpw.mods.fml.common.Optional;
import cpw.mods.fml.common.network.NetworkRegistry;

import torlatro.amtgenerators.networking.NetworkHandler;
import torlatro.amtgenerators.networking.message.MessageGeneratorRunning;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;

@Optional.Interface(modid="AWWayofTime", iface="WayofTime.alchemicalWizardry.api.soulNetwork.SoulNetworkHandler")
public class TileEntityLPTransformer extends TileEntityBaseGenerator {
	
	private int maxEssence = 1000;
	private int currentEssence = 0;
	private int SyphonRate = 40;
	
	private static final int TRANSFORM_RATE = 20;
	/**
	 * 20 essence times 0.5 gives 10 charge per operation.
	 */
	private static final double ESSENCE_EXCHANGE_RATE = 0.5;
	
	private int ticks = 0;
	private static final int TICKS_PER_OPERATION = 20;
	
	private boolean active = false;
	private String ownerName = "";

	public TileEntityLPTransformer() {
		super(26500);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbtTag) {
		super.func_145841_b(nbtTag);
		nbtTag.func_74768_a("currentEsseance", currentEssence);
		nbtTag.func_74768_a("ticks", ticks);
		nbtTag.func_74757_a("active", active);
		nbtTag.func_74778_a("ownerName", ownerName);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbtTag) {
		super.func_145839_a(nbtTag);
		currentEssence = nbtTag.func_74762_e("currentEsseance");
		ticks = nbtTag.func_74762_e("ticks");
		active = nbtTag.func_74767_n("active");
		ownerName = nbtTag.func_74779_i("ownerName");
	}
	
	@Optional.Method(modid = "AWWayofTime")
	public void setOwner(EntityPlayerMP player) {
		// A non-owner is warned with a chat message, a sound and 3 damage, and ownership is left
		// unchanged. Otherwise the player becomes owner and takes 1 damage; this also happens when
		// the owner binds again.
		if (player == null) return;
		
		if (isOwnerSet() && !isOwner(player)) {	
			player.func_146105_b(new ChatComponentTranslation("chat.amtgen.notOwnerMessage"));
			// Sound Effect
			field_145850_b.func_72956_a(player, "random.eat", 0.5F + 0.5F * player.func_70681_au().nextInt(2), (player.func_70681_au().nextFloat() - player.func_70681_au().nextFloat()) * 0.07F);
			SoulNetworkHandler.hurtPlayer(player, 3.0F);
			
			return;
		}
		
		ownerName = SoulNetworkHandler.getUsername(player); // Register new owner
		
		// Acknowledge new owner and hurt him a bit
		player.func_146105_b(new ChatComponentTranslation("chat.amtgen.newOwnerMessage", ownerName));
		SoulNetworkHandler.hurtPlayer(player, 1.0F);
	}
	
	@Optional.Method(modid = "AWWayofTime")
	public boolean isOwner(EntityPlayerMP player) {
		// A null player is never the owner.
		return player != null ? SoulNetworkHandler.getUsername(player).equals(ownerName) : false;
	}
	
	public boolean isOwnerSet() {
		// Until setOwner stores a name, ownerName keeps its initial value and this returns false.
		return !ownerName.equals("");
	}
	
	public void toggleActive() {
		this.active = !active;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void showStats(EntityPlayerMP player) {
		// Only the owner sees the essence and charge figures.
		if (!isOwner(player)) return;
		
		player.func_146105_b(new ChatComponentTranslation("chat.amtgen.lpStats", currentEssence));
		player.func_146105_b(new ChatComponentTranslation("chat.amtgen.chargeStats", currentCharge));
	}
	
	@Override
	@Optional.Method(modid = "AWWayofTime")
	public void func_145845_h() {
		super.func_145845_h();
		
		if (this.field_145850_b.field_72995_K) return;
		
		// The operation runs when ticks reaches 21. ticks then resets to 0 and is incremented to
		// 1, so operations come 21 updates apart.
		if (ticks > TICKS_PER_OPERATION) {
			ticks = 0;
			
			boolean transformed = false;
			
			if (isOwnerSet() && currentCharge < maxCharge && active) { // Drain LP from register owner
				int drained = 0;
				
				// Essence is drawn from the network only while the local buffer has room; a full
				// buffer works from its store alone.
				if (currentEssence < maxEssence) {
					drained = SoulNetworkHandler.syphonFromNetwork(ownerName, SyphonRate);
				}
				
				// Nausea is applied only when nothing was drawn and the buffer cannot cover one
				// transform. Otherwise the stored essence still pays for the step.
				if (drained <=  0 && currentEssence < TRANSFORM_RATE) {
					SoulNetworkHandler.causeNauseaToPlayer(ownerName);
				}
				else {
					currentEssence += drained;
					
					// Costs 20, then clamps to 0 to 1000. Starting empty and drawing 40, the
					// buffer ends at 20.
					currentEssence -= TRANSFORM_RATE;
					if (currentEssence < 0) currentEssence = 0;
					if (currentEssence > maxEssence) currentEssence = maxEssence;
					
					// The compound assignment truncates 10.0 to an int, adding 10 charge.
					currentCharge += TRANSFORM_RATE * ESSENCE_EXCHANGE_RATE;
					if (currentCharge > maxCharge) currentCharge = maxCharge;
					
					transformed = true;
				}
			}
			// Running Client-Server Sync
			boolean transforming = (currentCharge < maxCharge && transformed);
			if (this.isRunning() != (transforming && active)) {
				this.setRunning(transforming && active);
				
				NetworkRegistry.TargetPoint point = new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.field_76574_g, this.field_145851_c, this.field_145848_d, this.field_145849_e, 64D);
				NetworkHandler.CHANNEL.sendToAllAround(new MessageGeneratorRunning(this), point);	
			}
		}		
		ticks++;		
	}

}
