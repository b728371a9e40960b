// Stand-in for the Botania mod: it registers the mana pool block.
package vazkii.botania.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

@Mod(modid = "Botania", name = "Botania")
public class Botania {

	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent event) {
		GameRegistry.registerBlock(new Block(Material.field_151576_e), "pool");
	}
}
