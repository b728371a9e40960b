/*
 * Checks the LP transformer's ownership, toggling and conversion of soul network LP into charge,
 * using the shared game's player and SoulNetworkHandler.networks keyed by owner name. Claiming
 * happens on a plain click; toggling is a sneaking click by the owner, and clicks by others are
 * refused. The active transformer syphons every 21 ticks after a first 22, buffers essence,
 * converts it into charge, and gives the owner nausea once both network and buffer are dry.
 */
package torlatro.amtgenerators;

import static org.junit.jupiter.api.Assertions.*;

import WayofTime.alchemicalWizardry.api.soulNetwork.SoulNetworkHandler;

import java.util.Arrays;

import torlatro.amtgenerators.tileentity.TileEntityLPTransformer;

import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LPTransformerTest extends Game {

	@BeforeEach
	void heal() {
		player.health = 20.0F;
		player.chat.clear();
		player.effects.clear();
	}

	static TileEntityLPTransformer place(int x) {
		world.placeBlock(x, 64, 0, AmtGenBlocks.lpTransformer, player);
		return (TileEntityLPTransformer) world.func_147438_o(x, 64, 0);
	}

	static void click(int x, EntityPlayerMP player, boolean sneaking) {
		player.sneaking = sneaking;
		assertTrue(AmtGenBlocks.lpTransformer.func_149727_a(world, x, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
	}

	/**
	 * Stored essence is read back from the saved tag under the key "currentEsseance".
	 */
	static int essence(TileEntityLPTransformer transformer) {
		return saved(transformer).func_74762_e("currentEsseance");
	}

	@Test
	void ownerClaimsItTogglesItAndItTurnsLPIntoCharge() {
		TileEntityLPTransformer transformer = place(0);
		click(0, player, false);
		assertEquals(Arrays.asList("Player now owns this transformer.", "Stored essence: 0 LP", "Stored charge: 0"), player.chat);
		// Claiming prints three lines and costs the owner 1 health.
		assertEquals(19.0F, player.health);

		EntityPlayerMP other = new EntityPlayerMP(world, "Other");
		click(0, other, false);
		click(0, other, true);
		assertEquals(Arrays.asList("This transformer belongs to someone else.", "This transformer belongs to someone else."), other.chat);
		// Two refused clicks, plain and sneaking, leave the other player at 14 health and play
		// random.eat last for them.
		assertEquals(14.0F, other.health);
		assertArrayEquals(new Object[] { other, "random.eat" }, world.sounds.get(world.sounds.size() - 1));
		assertFalse(transformer.isActive());

		click(0, player, true);
		assertTrue(transformer.isActive());
		assertEquals("The transformer is now active.", player.chat.get(3));

		SoulNetworkHandler.networks.put("Player", 1000);
		// Nothing happens for 21 ticks; on the 22nd 40 LP leave the network (1000 to 960), 20 stay
		// as essence and charge is 10.
		server.tick(21);
		assertEquals(0, transformer.currentCharge);
		server.tick(1);
		assertEquals(960, (int) SoulNetworkHandler.networks.get("Player"));
		assertEquals(20, essence(transformer));
		assertEquals(10, transformer.currentCharge);
		assertTrue(((TileEntityLPTransformer) world.client.func_147438_o(0, 64, 0)).isRunning());

		click(0, player, true);
		assertEquals("The transformer is now inactive.", player.chat.get(4));
	}

	@Test
	void storedEssenceOutlastsAnEmptyNetworkThenTheOwnerGetsNauseous() {
		TileEntityLPTransformer transformer = place(1);
		click(1, player, false);
		click(1, player, true);
		// 40 LP last one syphon: 20 essence after 22 ticks, then 21 more ticks convert it to a
		// total charge of 20.
		SoulNetworkHandler.networks.put("Player", 40);
		server.tick(22);
		assertEquals(20, essence(transformer));

		server.tick(21);
		assertEquals(0, essence(transformer));
		assertEquals(20, transformer.currentCharge);
		assertTrue(player.effects.isEmpty());
		// With network and buffer both empty, the next cycle adds no charge and gives the owner
		// nausea, and the client stops showing it as running.
		server.tick(21);
		assertEquals(20, transformer.currentCharge);
		assertEquals(Arrays.asList("nausea"), player.effects);
		assertFalse(((TileEntityLPTransformer) world.client.func_147438_o(1, 64, 0)).isRunning());

		// A sneaking click turns it inactive, so the refilled network stays at 1000.
		click(1, player, true);
		SoulNetworkHandler.networks.put("Player", 1000);
		server.tick(21);
		assertEquals(1000, (int) SoulNetworkHandler.networks.get("Player"));
		assertEquals(20, transformer.currentCharge);
	}

	@Test
	void aNearlyFullBufferKeepsTheEssenceItSyphons() {
		TileEntityLPTransformer transformer = place(2);
		EntityPlayerMP owner = new EntityPlayerMP(world, "Owner");
		click(2, owner, false);
		click(2, owner, true);
		SoulNetworkHandler.networks.put("Owner", 10000);
		// 49 cycles each syphon 40 and convert 20, leaving 980 essence and 8040 LP.
		server.tick(22 + 48 * 21);
		assertEquals(980, essence(transformer));

		// The 50th cycle syphons again, to 1000 essence and 8000 LP; the 51st takes nothing and
		// only converts, back to 980.
		server.tick(21);
		assertEquals(1000, essence(transformer));
		assertEquals(8000, (int) SoulNetworkHandler.networks.get("Owner"));
		server.tick(21);
		assertEquals(980, essence(transformer));
		assertEquals(8000, (int) SoulNetworkHandler.networks.get("Owner"));
	}
}
