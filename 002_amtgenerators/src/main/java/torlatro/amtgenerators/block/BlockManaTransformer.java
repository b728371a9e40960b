/*
 * Block for the mana transformer, which uses Botania's wand interfaces instead of a right-click
 * handler. The two interfaces and both methods are stripped when Botania is absent. A wand use on
 * the server can toggle the tile entity, and it always asks it to sync storage and plays a sound.
 * The HUD rendering is handed to the HudManaTransformer singleton.
 */
package torlatro.amtgenerators.block;

import cpw.mods.fml.common.Optional;

import torlatro.amtgenerators.gui.HudManaTransformer;
import torlatro.amtgenerators.tileentity.TileEntityManaTransformer;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import vazkii.botania.api.wand.IWandHUD;
import vazkii.botania.api.wand.IWandable;

@Optional.InterfaceList({
	@Optional.Interface(iface="vazkii.botania.api.wand.IWandable", modid="Botania"),
	@Optional.Interface(iface="vazkii.botania.api.wand.IWandHUD", modid="Botania")})
public class BlockManaTransformer extends BlockBaseGenerator implements IWandable, IWandHUD {

	public BlockManaTransformer() {
		super(Material.field_151576_e);
		this.func_149663_c("amtgen.manaTransformer");
		this.setBaseTextureName("mana_transformer");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityManaTransformer();
	}

	@Override
	@Optional.Method(modid = "Botania")
	public boolean onUsedByWand(EntityPlayer player, ItemStack stack, World world, int x, int y, int z, int side) {
		// Client returns true without acting; the server does the toggling and syncing.
		if (world.field_72995_K) { return true; }
		
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (!(tileEntity instanceof TileEntityManaTransformer)) { return false; }
		
		// Only toggles when func_70093_af() is true; a plain wand use still syncs and plays the
		// sound.
		if (player.func_70093_af())
			((TileEntityManaTransformer)tileEntity).toggleActive();
		
		((TileEntityManaTransformer)tileEntity).sendSyncStorage();
		// Plays "botania:ding" with 0.15 and 0.85 as its two float arguments.
		world.func_72956_a(player, "botania:ding", 0.15F, 0.85F);
		
		return true;
	}

	@Override
	@Optional.Method(modid = "Botania")
	public void renderHUD(Minecraft mc, ScaledResolution res, World world, int x, int y, int z) {
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		// Draws nothing when the position holds some other tile entity.
		if (!(tileEntity instanceof TileEntityManaTransformer)) { return; }
		
		HudManaTransformer.instance.renderHud(mc, res, (TileEntityManaTransformer)tileEntity);
	}

}
