package torlatro.amtgenerators;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the single-player game stand-in with the stubs' mods and this mod, as the start loads
 * them. Each test class runs in a JVM of its own; the tests of a class that extends this one share
 * its game.
 */
abstract class Game {

	static MinecraftServer server;
	static World world;
	static EntityPlayerMP player;
	static Minecraft mc;

	@BeforeAll
	static void startGame() throws Exception {
		start();
	}

	static void start(String... leftOut) throws Exception {
		List<Class<?>> mods = Loader.discover(Arrays.asList(source(Loader.class), source(AmtGenerators.class)));
		mods.removeIf(mod -> Arrays.asList(leftOut).contains(mod.getAnnotation(Mod.class).modid()));
		server = Loader.load(mods);
		world = server.world;
		player = server.player;
		mc = Minecraft.func_71410_x();
	}

	/** The tile entity as the game saves it. */
	static NBTTagCompound saved(TileEntity tileEntity) {
		NBTTagCompound tag = new NBTTagCompound();
		tileEntity.func_145841_b(tag);
		return tag;
	}

	private static File source(Class<?> c) throws Exception {
		return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI());
	}
}
