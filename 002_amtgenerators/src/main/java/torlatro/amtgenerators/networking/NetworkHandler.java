/*
 * Holds the mod's single network channel, "amtgen", and registers its three messages under fixed
 * ids, each handled on the client. init must run before anything is sent on CHANNEL, as the fuel
 * generator container does when it syncs window properties.
 */
package torlatro.amtgenerators.networking;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import torlatro.amtgenerators.networking.message.MessageGeneratorRunning;
import torlatro.amtgenerators.networking.message.MessageUpdateManaTransHud;
import torlatro.amtgenerators.networking.message.MessageUpdateWindowProperty;

public class NetworkHandler {

	public static final SimpleNetworkWrapper CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("amtgen");

	/**
	 * Discriminator ids; each must be unique within the channel and match on server and client.
	 */
	public static final int FUEL_GEN_RUNNING_STATUS_ID = 0;
	public static final int UPDATE_WINDOW_PROPERTY_ID = 1;
	public static final int UPDATE_HUD_ID = 2;

	public static void init() {
		CHANNEL.registerMessage(MessageGeneratorRunning.class, MessageGeneratorRunning.class, FUEL_GEN_RUNNING_STATUS_ID, Side.CLIENT);
		CHANNEL.registerMessage(MessageUpdateWindowProperty.class, MessageUpdateWindowProperty.class, UPDATE_WINDOW_PROPERTY_ID, Side.CLIENT);
		CHANNEL.registerMessage(MessageUpdateManaTransHud.class, MessageUpdateManaTransHud.class, UPDATE_HUD_ID, Side.CLIENT);
	}

}
