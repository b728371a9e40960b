// Stand-in for FML's server starting event: commands registered here go to the server's command list.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.Loader;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {

	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	public void registerServerCommand(CommandBase command) {
		server.commands.put(command.func_71517_b(), command);
		Loader.note("command " + command.func_71517_b());
	}
}
