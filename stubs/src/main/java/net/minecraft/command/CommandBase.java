// Stand-in for the game's command base.
package net.minecraft.command;

public abstract class CommandBase {

	/** getRequiredPermissionLevel */
	public int func_82362_a() {
		return 4;
	}

	/** getCommandName */
	public abstract String func_71517_b();

	/** getCommandUsage */
	public abstract String func_71518_a(ICommandSender sender);

	/** processCommand */
	public abstract void func_71515_b(ICommandSender sender, String[] args);

	/** canCommandSenderUseCommand: the sender holds the command's permission level. */
	public boolean func_71519_b(ICommandSender sender) {
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}
}
