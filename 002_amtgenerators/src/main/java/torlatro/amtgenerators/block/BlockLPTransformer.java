/*
 * Block for the LP transformer, whose click logic works only on the server. A sneaking click by
 * the owner toggles the transformer between active and inactive and reports the new state in chat.
 * Any other click sets the clicking player as owner and shows them the stats.
 */
package torlatro.amtgenerators.block;

import cpw.mods.fml.common.Optional;

import torlatro.amtgenerators.tileentity.TileEntityLPTransformer;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class BlockLPTransformer extends BlockBaseGenerator {
	
	public BlockLPTransformer() {
		super(Material.field_151576_e);
		this.func_149663_c("amtgen.lpTransformer");
		this.setBaseTextureName("lp_transformer");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityLPTransformer();
	}

	@Override
	@Optional.Method(modid = "AWWayofTime")
	public boolean func_149727_a(World world, int xPos, int yPos, int zPos, EntityPlayer player, int side, float xDistance, float yDistance, float zDistance) {
		// Client side reports the click as handled and leaves all state changes to the server.
		if (world.field_72995_K) { return true; }
		
		TileEntity transformer = world.func_147438_o(xPos, yPos, zPos);
		if (!(transformer instanceof TileEntityLPTransformer)) {
			return false;
		}
		
		// Toggling needs both func_70093_af() and ownership; a non-owner who does the same falls
		// through to the owner-setting path below.
		if (player.func_70093_af() && ((TileEntityLPTransformer)transformer).isOwner((EntityPlayerMP) player)) {
			((TileEntityLPTransformer)transformer).toggleActive();
			if (((TileEntityLPTransformer)transformer).isActive())
				player.func_146105_b(new ChatComponentTranslation("chat.amtgen.active"));
			else
				player.func_146105_b(new ChatComponentTranslation("chat.amtgen.notActive"));
			
			return true;
		}
		
		((TileEntityLPTransformer)transformer).setOwner((EntityPlayerMP) player);
		((TileEntityLPTransformer)transformer).showStats((EntityPlayerMP) player);
		
		return true;
	}
}
