// Stand-in for the game's Block: the members the mods call and override, with the game's meaning.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {

	public float hardness, resistance;
	public CreativeTabs tab;
	/** minX, minY, minZ, maxX, maxY, maxZ */
	public float[] bounds = { 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F };
	private String name;
	protected String field_149768_d;
	protected IIcon field_149761_L;

	public Block(Material material) {
	}

	/** setHardness */
	public Block func_149711_c(float hardness) {
		// Only hardness is set; the game also raises resistance to at least five times the
		// hardness.
		this.hardness = hardness;
		return this;
	}

	/** setResistance */
	public Block func_149752_b(float resistance) {
		// Stored as given, where the game stores three times the value.
		this.resistance = resistance;
		return this;
	}

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	/** setBlockName */
	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_149739_a() {
		return "tile." + name;
	}

	/** setBlockTextureName */
	public Block func_149658_d(String textureName) {
		this.field_149768_d = textureName;
		return this;
	}

	/** setBlockBounds */
	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		bounds = new float[] { minX, minY, minZ, maxX, maxY, maxZ };
	}

	/** isOpaqueCube */
	public boolean func_149662_c() {
		return true;
	}

	/** onBlockPlacedBy */
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	/** onBlockActivated */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** breakBlock */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
	}

	/** randomDisplayTick */
	public void func_149734_b(World world, int x, int y, int z, Random random) {
	}

	/** registerBlockIcons */
	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a(field_149768_d);
	}

	/** getIcon(side, meta) */
	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	/** getIcon(world, x, y, z, side) */
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// Meta is always 0 here; the game reads the metadata at that position.
		return func_149691_a(side, 0);
	}
}
