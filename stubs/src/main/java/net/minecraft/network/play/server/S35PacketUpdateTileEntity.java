// Stand-in for the game's tile entity update packet. It goes to the tile entity at its place, so it keeps only the tag.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {

	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound tag) {
		this.tag = tag;
	}

	/** getNbtCompound */
	public NBTTagCompound func_148857_g() {
		return tag;
	}
}
