// Stand-in for FML's network registry: the channels and the GUI handler of each mod.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
	INSTANCE;

	/** By mod instance. */
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		Loader.note("channel " + name);
		return new SimpleNetworkWrapper();
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
		Loader.note("gui handler " + handler.getClass().getName());
	}

	/** Where a message goes. The game stand-in has one client, always in range. */
	public static class TargetPoint {

		public TargetPoint(int dimension, double x, double y, double z, double range) {
		}
	}
}
