package torlatro.amtgenerators;

import static org.junit.jupiter.api.Assertions.*;

import WayofTime.alchemicalWizardry.api.soulNetwork.SoulNetworkHandler;

import java.util.Arrays;

import torlatro.amtgenerators.tileentity.TileEntityLPTransformer;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LPTransformerTest {

	static MinecraftServer server;
	static World world;
	static EntityPlayerMP owner;

	@BeforeAll
	static void start() throws Exception {
		server = Game.start();
		world = server.world;
		owner = server.player;
	}

	@BeforeEach
	void heal() {
		owner.health = 20.0F;
		owner.chat.clear();
		owner.effects.clear();
	}

	static TileEntityLPTransformer place(int x) {
		world.placeBlock(x, 64, 0, AmtGenBlocks.lpTransformer, owner);
		return (TileEntityLPTransformer) world.func_147438_o(x, 64, 0);
	}

	static void click(int x, EntityPlayerMP player, boolean sneaking) {
		player.sneaking = sneaking;
		assertTrue(AmtGenBlocks.lpTransformer.func_149727_a(world, x, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
	}

	static int essence(TileEntityLPTransformer transformer) {
		NBTTagCompound tag = new NBTTagCompound();
		transformer.func_145841_b(tag);
		return tag.func_74762_e("currentEsseance");
	}

	@Test
	void ownerClaimsItTogglesItAndItTurnsLPIntoCharge() {
		TileEntityLPTransformer transformer = place(0);
		click(0, owner, false);
		assertEquals(Arrays.asList("Player now owns this transformer.", "Stored essence: 0 LP", "Stored charge: 0"), owner.chat);
		assertEquals(19.0F, owner.health);

		EntityPlayerMP other = new EntityPlayerMP(world, "Other");
		click(0, other, false);
		click(0, other, true);
		assertEquals(Arrays.asList("This transformer belongs to someone else.", "This transformer belongs to someone else."), other.chat);
		assertEquals(14.0F, other.health);
		assertArrayEquals(new Object[] { other, "random.eat" }, world.sounds.get(world.sounds.size() - 1));
		assertFalse(transformer.isActive());

		click(0, owner, true);
		assertTrue(transformer.isActive());
		assertEquals("The transformer is now active.", owner.chat.get(3));

		SoulNetworkHandler.networks.put("Player", 1000);
		server.tick(21);
		assertEquals(0, transformer.currentCharge);
		server.tick(1);
		assertEquals(960, (int) SoulNetworkHandler.networks.get("Player"));
		assertEquals(20, essence(transformer));
		assertEquals(10, transformer.currentCharge);
		assertTrue(((TileEntityLPTransformer) world.client.func_147438_o(0, 64, 0)).isRunning());

		click(0, owner, true);
		assertEquals("The transformer is now inactive.", owner.chat.get(4));
	}

	@Test
	void storedEssenceOutlastsAnEmptyNetworkThenTheOwnerGetsNauseous() {
		TileEntityLPTransformer transformer = place(1);
		click(1, owner, false);
		click(1, owner, true);
		SoulNetworkHandler.networks.put("Player", 40);
		server.tick(22);
		assertEquals(20, essence(transformer));

		server.tick(21);
		assertEquals(0, essence(transformer));
		assertEquals(20, transformer.currentCharge);
		assertTrue(owner.effects.isEmpty());
		server.tick(21);
		assertEquals(20, transformer.currentCharge);
		assertEquals(Arrays.asList("nausea"), owner.effects);
		assertFalse(((TileEntityLPTransformer) world.client.func_147438_o(1, 64, 0)).isRunning());

		click(1, owner, true);
		SoulNetworkHandler.networks.put("Player", 1000);
		server.tick(21);
		assertEquals(1000, (int) SoulNetworkHandler.networks.get("Player"));
		assertEquals(20, transformer.currentCharge);
	}
}
