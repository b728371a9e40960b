// Stand-in for the game's world: blocks with their tile entities, time of day and sky light; spawned entities, particles and sounds are kept in lists. A server world hands block changes and description packets on to the client's world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {

	/** isRemote */
	public final boolean field_72995_K;
	/** provider */
	public final WorldProvider field_73011_w = new WorldProvider();
	/** skylightSubtracted */
	public int field_73008_k;
	/** playerEntities */
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public long time;
	/** The client's world, on the server. */
	public World client;
	public final List<Entity> entities = new ArrayList<>();
	/** name, x, y, z of each particle. */
	public final List<Object[]> particles = new ArrayList<>();
	/** entity, name of each sound. */
	public final List<Object[]> sounds = new ArrayList<>();
	/** Sky light by place, 15 where none is set. */
	public final Map<List<Integer>, Integer> skyLight = new HashMap<>();
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	/** Sets the block with a new tile entity of its own, here and in the client's world. */
	public void setBlock(int x, int y, int z, Block block) {
		blocks.put(Arrays.asList(x, y, z), block);
		if (block instanceof ITileEntityProvider) {
			TileEntity tileEntity = ((ITileEntityProvider) block).func_149915_a(this, 0);
			tileEntity.field_145850_b = this;
			tileEntity.field_145851_c = x;
			tileEntity.field_145848_d = y;
			tileEntity.field_145849_e = z;
			tileEntities.put(Arrays.asList(x, y, z), tileEntity);
		}
		if (client != null) {
			client.setBlock(x, y, z, block);
		}
	}

	/** As a player places the block from its hand. */
	public void placeBlock(int x, int y, int z, Block block, EntityPlayer player) {
		setBlock(x, y, z, block);
		block.func_149689_a(this, x, y, z, player, player.func_71045_bC());
		func_147471_g(x, y, z);
	}

	/** As the game removes a block: on the server through its breakBlock. */
	public void breakBlock(int x, int y, int z) {
		Block block = blocks.remove(Arrays.asList(x, y, z));
		if (field_72995_K) {
			removeTileEntity(x, y, z);
		} else {
			block.func_149749_a(this, x, y, z, block, 0);
		}
		if (client != null) {
			client.breakBlock(x, y, z);
		}
	}

	public void removeTileEntity(int x, int y, int z) {
		tileEntities.remove(Arrays.asList(x, y, z));
	}

	/** One game tick: the time, every tile entity, then the server's open containers. */
	public void tick() {
		time++;
		for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
			tileEntity.func_145845_h();
		}
		for (EntityPlayer player : field_73010_i) {
			if (player.field_71070_bA != null) {
				player.field_71070_bA.func_75142_b();
			}
		}
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(Arrays.asList(x, y, z));
	}

	/** spawnEntityInWorld */
	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	/** notifyBlocksOfNeighborChange: no block here reacts to its neighbours. */
	public void func_147453_f(int x, int y, int z, Block block) {
	}

	/** spawnParticle */
	public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
		particles.add(new Object[] { name, x, y, z });
	}

	/** playSoundAtEntity */
	public void func_72956_a(Entity entity, String name, float volume, float pitch) {
		sounds.add(new Object[] { entity, name });
	}

	/** markBlockForUpdate: the server sends the tile entity's description packet to the client's. */
	public void func_147471_g(int x, int y, int z) {
		TileEntity tileEntity = func_147438_o(x, y, z);
		if (client != null && tileEntity != null) {
			Packet packet = tileEntity.func_145844_m();
			TileEntity clientTileEntity = client.func_147438_o(x, y, z);
			if (packet instanceof S35PacketUpdateTileEntity && clientTileEntity != null) {
				clientTileEntity.onDataPacket(null, (S35PacketUpdateTileEntity) packet);
			}
		}
	}

	/** getSavedLightValue */
	public int func_72972_b(EnumSkyBlock kind, int x, int y, int z) {
		Integer light = skyLight.get(Arrays.asList(x, y, z));
		return kind != EnumSkyBlock.Sky ? 0 : light == null ? 15 : light;
	}

	/** getCelestialAngleRadians: 0 at noon (time 6000), pi at midnight (time 18000). */
	public float func_72929_e(float partialTicks) {
		return (float) (((time + 18000) % 24000) / 24000.0D * Math.PI * 2.0D);
	}
}
