// Stand-in for FML's loader and the game's start: loads the @Mod classes of the jars or class folders it is given, as Forge loads a mods folder, into a single-player game.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class Loader {

	/** What each mod registered, by mod id in loading order. */
	public static final Map<String, List<String>> registered = new LinkedHashMap<>();
	/** The mod whose event handler runs now. */
	public static String activeMod;

	/** Arguments: the mod jars (the stubs jar holds the stand-ins of the other mods). */
	public static void main(String[] args) throws Exception {
		List<File> sources = new ArrayList<>();
		for (String arg : args) {
			sources.add(new File(arg));
		}
		try {
			load(discover(sources));
		} catch (IllegalStateException e) {
			System.out.println(e.getMessage());
			System.exit(1);
		}
		for (Map.Entry<String, List<String>> mod : registered.entrySet()) {
			System.out.println(mod.getKey());
			for (String line : mod.getValue()) {
				System.out.println("  " + line);
			}
		}
		System.exit(0);
	}

	public static void note(String registration) {
		registered.get(activeMod).add(registration);
	}

	/** The @Mod classes in the given jars or class folders, in their order. */
	public static List<Class<?>> discover(List<File> sources) throws Exception {
		URL[] urls = new URL[sources.size()];
		for (int i = 0; i < urls.length; i++) {
			urls[i] = sources.get(i).toURI().toURL();
		}
		ClassLoader classLoader = new URLClassLoader(urls, Loader.class.getClassLoader());
		List<Class<?>> mods = new ArrayList<>();
		for (File source : sources) {
			Path root = source.toPath();
			List<String> names = source.isDirectory()
					? Files.walk(root).map(path -> root.relativize(path).toString()).collect(Collectors.toList())
					: new JarFile(source).stream().map(ZipEntry::getName).collect(Collectors.toList());
			for (String name : names) {
				if (name.endsWith(".class")) {
					Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, classLoader);
					if (c.isAnnotationPresent(Mod.class)) {
						mods.add(c);
					}
				}
			}
		}
		return mods;
	}

	/**
	 * Checks the dependencies, opens the game window, then runs preinit, init and postinit of
	 * every mod in dependency order, registers the block icons and starts the server.
	 */
	public static MinecraftServer load(List<Class<?>> modClasses) throws Exception {
		Map<String, Class<?>> byId = new LinkedHashMap<>();
		for (Class<?> c : modClasses) {
			byId.put(c.getAnnotation(Mod.class).modid(), c);
		}
		List<Class<?>> ordered = new ArrayList<>();
		for (Class<?> c : modClasses) {
			order(c, byId, ordered);
		}

		// The game's log4j core is not here: the mods' logs go to log4j's simple logger.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Minecraft mc = new Minecraft();
		List<Object> mods = new ArrayList<>();
		for (Class<?> c : ordered) {
			String modid = c.getAnnotation(Mod.class).modid();
			registered.put(modid, new ArrayList<String>());
			Object mod = c.newInstance();
			for (Field field : c.getDeclaredFields()) {
				if (field.isAnnotationPresent(Mod.Instance.class)) {
					field.set(mod, mod);
				}
				if (field.isAnnotationPresent(SidedProxy.class)) {
					field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide(), true, c.getClassLoader()).newInstance());
				}
			}
			InputStream lang = c.getClassLoader().getResourceAsStream("assets/" + modid + "/lang/en_US.lang");
			if (lang != null) {
				StatCollector.load(lang);
			}
			mods.add(mod);
		}

		fire(mods, FMLPreInitializationEvent::new);
		fire(mods, modid -> new FMLInitializationEvent());
		fire(mods, modid -> new FMLPostInitializationEvent());
		IIconRegister icons = name -> (IIcon) () -> name;
		for (Block block : GameRegistry.blocks.values()) {
			block.func_149651_a(icons);
		}
		MinecraftServer server = new MinecraftServer(mc);
		fire(mods, modid -> new FMLServerStartingEvent(server));
		return server;
	}

	private static void order(Class<?> c, Map<String, Class<?>> byId, List<Class<?>> ordered) {
		if (ordered.contains(c)) {
			return;
		}
		Mod mod = c.getAnnotation(Mod.class);
		for (String dependency : mod.dependencies().split(";")) {
			String id = dependency.substring(dependency.indexOf(':') + 1);
			if (dependency.startsWith("required-after:") && !byId.containsKey(id)) {
				throw new IllegalStateException("Mod " + mod.modid() + " requires " + id + ", which is missing");
			}
			if (dependency.contains("after:") && byId.containsKey(id)) {
				order(byId.get(id), byId, ordered);
			}
		}
		ordered.add(c);
	}

	private static void fire(List<Object> mods, Function<String, Object> event) throws Exception {
		for (Object mod : mods) {
			activeMod = mod.getClass().getAnnotation(Mod.class).modid();
			Object e = event.apply(activeMod);
			for (Method method : mod.getClass().getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == e.getClass()) {
					method.invoke(mod, e);
				}
			}
		}
	}
}
