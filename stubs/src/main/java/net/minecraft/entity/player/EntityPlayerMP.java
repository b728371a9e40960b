// Stand-in for the server's player, a command sender with an operator level (0 for a plain player).
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICommandSender {

	public int opLevel;

	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}

	@Override
	public boolean func_70003_b(int level, String command) {
		return opLevel >= level;
	}
}
