// Stand-in for the game's TileEntity: its place and world, saving by the registered id, and the game's create-and-load.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {

	private static final Map<String, Class<? extends TileEntity>> idToClass = new HashMap<>();
	private static final Map<Class<? extends TileEntity>, String> classToId = new HashMap<>();

	public World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;

	public static void addMapping(Class<? extends TileEntity> tileEntity, String id) {
		idToClass.put(id, tileEntity);
		classToId.put(tileEntity, id);
	}

	/** As the game loads a saved tile entity: a new one of the saved id, then readFromNBT. */
	public static TileEntity createAndLoad(NBTTagCompound nbt) throws ReflectiveOperationException {
		TileEntity tileEntity = idToClass.get(nbt.func_74779_i("id")).newInstance();
		tileEntity.func_145839_a(nbt);
		return tileEntity;
	}

	/** readFromNBT */
	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	/** writeToNBT */
	public void func_145841_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", classToId.get(getClass()));
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	/** updateEntity */
	public void func_145845_h() {
	}

	/** getDescriptionPacket */
	public Packet func_145844_m() {
		return null;
	}

	/** markDirty: the stand-in world saves nothing, so there is nothing to mark. */
	public void func_70296_d() {
	}

	/** Forge: the client's tile entity gets the server's description packet. */
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
	}
}
