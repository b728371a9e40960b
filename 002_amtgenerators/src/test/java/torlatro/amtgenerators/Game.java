package torlatro.amtgenerators;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * Starts the single-player game stand-in with the stubs' mods and this mod, as the start loads
 * them. Each test class runs in a JVM of its own, so it starts one game.
 */
final class Game {

	static MinecraftServer start(String... leftOut) throws Exception {
		List<Class<?>> mods = Loader.discover(Arrays.asList(source(Loader.class), source(AmtGenerators.class)));
		mods.removeIf(mod -> Arrays.asList(leftOut).contains(mod.getAnnotation(Mod.class).modid()));
		return Loader.load(mods);
	}

	private static File source(Class<?> c) throws Exception {
		return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI());
	}
}
