// Stand-in for the game's read access to a world.
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess {

	/** getTileEntity */
	TileEntity func_147438_o(int x, int y, int z);
}
