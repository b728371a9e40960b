// Stand-in for the game's command sender.
package net.minecraft.command;

public interface ICommandSender {

	/** canCommandSenderUseCommand */
	boolean func_70003_b(int level, String command);
}
