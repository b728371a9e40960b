/*
 * Shared base for directional generator blocks. When placed, the block turns the placer's
 * field_70177_z value into a facing number of 2 to 5 and stores it on the tile entity. When
 * rendering in the world, it reads that facing and the running flag back to choose the front or
 * "on" texture for that one side. All five textures come from one base name set by subclasses.
 */
package torlatro.amtgenerators.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import torlatro.amtgenerators.AmtGenerators;
import torlatro.amtgenerators.tileentity.TileEntityBaseGenerator;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockBaseGenerator extends BlockContainer {

	private IIcon icon_front;
	private IIcon icon_on;
	private IIcon icon_side;
	private IIcon icon_top;
	private IIcon icon_bottom;

	/**
	 * Must be set through setBaseTextureName before icons are registered, or every texture name
	 * begins with "null".
	 */
	private String base_texture_name;

	protected BlockBaseGenerator(Material material) {
		super(material);
		this.func_149711_c(3.0F);
		this.func_149752_b(3.0F);
		func_149647_a(AmtGenerators.amtgenCreativeTab);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase livingEntity, ItemStack itemStack) {
		super.func_149689_a(world, x, y, z, livingEntity, itemStack);
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (tileEntity != null && tileEntity instanceof TileEntityBaseGenerator) {
			// Scales the value to quarter turns and rounds it; the & 3 keeps negative inputs in
			// the range 0 to 3. Example: 90 gives 1.5, which floors to 1 and maps to facing 5; -90
			// gives -0.5, which floors to -1, and -1 & 3 = 3, so facing 4.
			int facing = MathHelper.func_76128_c(livingEntity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

			switch (facing) {
				case 0:
					facing = 2;
					break;
				case 1:
					facing = 5;
					break;
				case 2:
					facing = 3;
					break;
				case 3:
					facing = 4;
					break;
				default:
					facing = 2;
			}
			
			((TileEntityBaseGenerator)tileEntity).setFacing(facing);
		}
	}
	
	/**
	 * Subclasses call this in their constructor; the "_front" name doubles as the block's default
	 * texture name.
	 */
	protected void setBaseTextureName(String textureName) {
		base_texture_name = "amtgen:" + textureName;
		this.func_149658_d(base_texture_name + "_front");
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		icon_front = register.func_94245_a(base_texture_name + "_front");
		icon_on = register.func_94245_a(base_texture_name + "_on");
		icon_side = register.func_94245_a(base_texture_name + "_side");
		icon_top = register.func_94245_a(base_texture_name + "_top");
		icon_bottom = register.func_94245_a(base_texture_name + "_bottom");
		super.func_149651_a(register);
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		if (side == 0) {
			return this.icon_bottom;
		} else if (side == 1) {
			return this.icon_top;
		} else if (side == 3) {
			return this.icon_front;
		} else {
			return this.icon_side;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		// Casts without an instanceof check, so this assumes every position rendered with this
		// block holds a TileEntityBaseGenerator.
		int facing = ((TileEntityBaseGenerator)tileEntity).getFacing();
		boolean running = ((TileEntityBaseGenerator)tileEntity).isRunning();
		
		if (side == 0){
			return this.icon_bottom;
		} else if (side == 1) {
			return this.icon_top;
		} else if (side == facing) {
			if (running)
				return this.icon_on;
			else
				return this.icon_front;
		} else {
			return this.icon_side;
		}
	}

}
