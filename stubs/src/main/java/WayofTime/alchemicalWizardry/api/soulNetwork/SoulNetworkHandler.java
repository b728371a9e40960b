// Stand-in for AWWayofTime's soul network API: the LP of each owner's network, by owner name.
package WayofTime.alchemicalWizardry.api.soulNetwork;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class SoulNetworkHandler {

	public static final Map<String, Integer> networks = new HashMap<>();

	public static String getUsername(EntityPlayer player) {
		return player.func_70005_c_();
	}

	public static void hurtPlayer(EntityPlayer player, float damage) {
		player.health -= damage;
	}

	/** Takes the amount from the owner's network; 0 when it holds too little. */
	public static int syphonFromNetwork(String owner, int amount) {
		Integer lp = networks.get(owner);
		if (lp == null || lp < amount) {
			return 0;
		}
		networks.put(owner, lp - amount);
		return amount;
	}

	/** Makes the owner nauseous while the owner is online. */
	public static void causeNauseaToPlayer(String owner) {
		for (EntityPlayer player : MinecraftServer.server.world.field_73010_i) {
			if (player.func_70005_c_().equals(owner)) {
				player.effects.add("nausea");
			}
		}
	}
}
