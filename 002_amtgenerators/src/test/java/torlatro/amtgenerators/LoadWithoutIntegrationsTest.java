/*
 * Starts the game without the Botania and AWWayofTime mods and checks that both integration
 * objects stay null and only the fuel and two solar generator recipes are registered.
 */
package torlatro.amtgenerators;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LoadWithoutIntegrationsTest {

	@Test
	void recipesLeaveOutTransformersWithoutBotaniaAndAWWayofTime() throws Exception {
		Game.start("Botania", "AWWayofTime");
		assertNull(AmtGenIntegration.manaPool);
		assertNull(AmtGenIntegration.masterStone);
		assertEquals(LoadTest.outputs(AmtGenBlocks.fuelGenerator, AmtGenBlocks.solarGenerator, AmtGenBlocks.solarGenerator), LoadTest.recipeOutputs());
	}
}
