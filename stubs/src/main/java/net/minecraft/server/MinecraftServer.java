// Stand-in for the game's integrated server in a single-player game: one world with one player, its commands and the game tick.
package net.minecraft.server;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class MinecraftServer {

	public static MinecraftServer server;

	public final World world = new World(false);
	public final EntityPlayerMP player;
	public final Map<String, CommandBase> commands = new LinkedHashMap<>();

	/** Starts the server and joins the client to it: the client's world and its own player. */
	public MinecraftServer(Minecraft mc) {
		server = this;
		world.client = mc.field_71441_e = new WorldClient();
		player = new EntityPlayerMP(world, "Player");
		world.field_73010_i.add(player);
		mc.field_71439_g = new EntityPlayer(mc.field_71441_e, "Player");
	}

	/** Game ticks: the client's world, then the server's. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.client.tick();
			world.tick();
		}
	}

	/** Runs a command line for the sender; false for an unknown command or a sender without permission. */
	public boolean execute(ICommandSender sender, String line) {
		String[] words = line.split(" ");
		CommandBase command = commands.get(words[0]);
		if (command == null || !command.func_71519_b(sender)) {
			return false;
		}
		command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
