/*
 * Opens the fuel generator window on both sides: the server half builds a ContainerFuelGenerator
 * and the client half a GuiFuelGenerator, each from the player's field_71071_by and the tile
 * entity at the clicked position. Both halves make the same id and type check, so a server
 * container is created exactly when the client builds its matching screen.
 */
package torlatro.amtgenerators.handler;

import cpw.mods.fml.common.network.IGuiHandler;

import torlatro.amtgenerators.gui.GuiFuelGenerator;
import torlatro.amtgenerators.inventory.ContainerFuelGenerator;
import torlatro.amtgenerators.tileentity.TileEntityFuelGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * GUI 0 is the fuel generator screen. Any other id, or a position without a fuel generator, opens
 * nothing.
 */
public class AmtGenGuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// The tile entity is looked up before the id test, and instanceof also turns away a null
		// result from an empty position.
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (id == 0 && tileEntity instanceof TileEntityFuelGenerator) {
			// The container receives the live tile entity, not a copy of its state.
			return new ContainerFuelGenerator(player.field_71071_by, (TileEntityFuelGenerator) tileEntity);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (id == 0 && tileEntity instanceof TileEntityFuelGenerator) {
			return new GuiFuelGenerator(player.field_71071_by, (TileEntityFuelGenerator) tileEntity);
		}
		return null;
	}

}
