/*
 * Saves each generator through Game.saved and rebuilds it with TileEntity.createAndLoad. The fuel
 * generator is checked field by field; the other three are run for 30 ticks and must give an equal
 * tag after the round trip. Another case loads a bare tag to see the defaults and the charge
 * limits.
 */
package torlatro.amtgenerators;

import static org.junit.jupiter.api.Assertions.*;

import WayofTime.alchemicalWizardry.api.soulNetwork.SoulNetworkHandler;

import torlatro.amtgenerators.tileentity.TileEntityFuelGenerator;
import torlatro.amtgenerators.tileentity.TileEntityLPTransformer;
import torlatro.amtgenerators.tileentity.TileEntityManaTransformer;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.junit.jupiter.api.Test;

class SaveLoadTest extends Game {

	static TileEntity place(int x, Block block) {
		// Yaw 90 makes every placed block face 5.
		player.field_70177_z = 90.0F;
		world.placeBlock(x, 64, 0, block, player);
		return world.func_147438_o(x, 64, 0);
	}

	static TileEntity load(NBTTagCompound tag) throws Exception {
		return TileEntity.createAndLoad(tag);
	}

	@Test
	void everyGeneratorComesBackAsSaved() throws Exception {
		TileEntityFuelGenerator fuel = (TileEntityFuelGenerator) place(0, AmtGenBlocks.fuelGenerator);
		ItemStack rods = new ItemStack(Items.field_151072_bj, 10, 0);
		// The tagged rods let the check below see that the slot's NBT survives, not just item and
		// count.
		rods.func_77982_d(new NBTTagCompound());
		rods.func_77978_p().func_74757_a("marked", true);
		fuel.func_70299_a(0, rods);
		fuel.burningTime = 100;
		fuel.itemBurningTime = 1600;
		fuel.currentCharge = 300;
		fuel.setRunning(true);
		TileEntityFuelGenerator loaded = (TileEntityFuelGenerator) load(saved(fuel));
		assertEquals(5, loaded.getFacing());
		assertTrue(loaded.isRunning());
		assertEquals(300, loaded.currentCharge);
		assertEquals(100, loaded.burningTime);
		assertEquals(1600, loaded.itemBurningTime);
		assertTrue(rods.func_77969_a(loaded.func_70301_a(0)) && ItemStack.func_77970_a(rods, loaded.func_70301_a(0)));
		assertEquals(10, loaded.func_70301_a(0).field_77994_a);

		// After the facing change, func_147471_g on the block brings the client copy to facing 4
		// with the saved state.
		fuel.setFacing(4);
		world.func_147471_g(0, 64, 0);
		TileEntityFuelGenerator client = (TileEntityFuelGenerator) world.client.func_147438_o(0, 64, 0);
		assertEquals(4, client.getFacing());
		assertTrue(client.isRunning());
		assertEquals(300, client.currentCharge);

		place(1, AmtGenBlocks.lpTransformer);
		// The first click claims it for "Player", the sneaking one activates it, and the network
		// is then given LP.
		AmtGenBlocks.lpTransformer.func_149727_a(world, 1, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
		player.sneaking = true;
		AmtGenBlocks.lpTransformer.func_149727_a(world, 1, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
		SoulNetworkHandler.networks.put("Player", 1000);
		TileEntityManaTransformer mana = (TileEntityManaTransformer) place(2, AmtGenBlocks.manaTransformer);
		mana.recieveMana(300);
		mana.toggleActive();
		place(3, AmtGenBlocks.solarGenerator);
		// Daytime and 30 ticks let every block change state before it is saved.
		world.time = 6000;
		server.tick(30);
		for (int x = 1; x < 4; x++) {
			NBTTagCompound saved = saved(world.func_147438_o(x, 64, 0));
			assertEquals(saved, saved(load(saved)));
		}
		assertEquals("Player", saved(world.func_147438_o(1, 64, 0)).func_74779_i("ownerName"));
	}

	@Test
	void loadingDefaultsTheFacingClampsTheChargeAndLeavesAMissingFuelSlotEmpty() throws Exception {
		// Only the id and a charge of 60000 are given: facing becomes 2, charge is cut to 51200,
		// and the slot stays empty.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("id", "amtgen:fuelGenerator");
		tag.func_74768_a("charge", 60000);
		TileEntityFuelGenerator fuel = (TileEntityFuelGenerator) load(tag);
		assertEquals(2, fuel.getFacing());
		assertEquals(51200, fuel.currentCharge);
		assertNull(fuel.func_70301_a(0));

		// The same charge of 60000 loaded as an LP transformer is cut to 26500.
		tag.func_74778_a("id", "amtgen:lpTransformer");
		assertEquals(26500, ((TileEntityLPTransformer) load(tag)).currentCharge);
	}
}
