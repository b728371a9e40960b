/*
 * Block for the solar generator, built on Block with ITileEntityProvider rather than on
 * BlockBaseGenerator. So it has no facing, no running texture and no GUI handling. It only has its
 * extents, its tile entity and two textures.
 */
package torlatro.amtgenerators.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import torlatro.amtgenerators.AmtGenerators;
import torlatro.amtgenerators.tileentity.TileEntitySolarGenerator;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockSolarGenerator extends Block implements ITileEntityProvider {

	private IIcon icon_top;
	private IIcon icon_side;

	public BlockSolarGenerator() {
		super(Material.field_151576_e);
		// Height of 0.375 (6/16) on the second axis, full size on the other two.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.375F, 1.0F);
		this.func_149711_c(3.0F);
		this.func_149752_b(3.0F);
		this.func_149663_c("amtgen.solarGenerator");
		this.func_149658_d("amtgen:solar_generator_top");
		this.func_149647_a(AmtGenerators.amtgenCreativeTab);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntitySolarGenerator();
	}
	
	public boolean func_149662_c() {
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		this.icon_top = register.func_94245_a("amtgen:solar_generator_top");
		this.icon_side = register.func_94245_a("amtgen:solar_generator_side");
		super.func_149651_a(register);
	}
	
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Side 1 gets the top texture; every other side, including the bottom, uses the side
		// texture.
		return side == 1 ? this.icon_top : icon_side;
	}
	
}
