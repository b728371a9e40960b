// Stand-in for the AWWayofTime mod: it registers the master ritual stone block and the divination sigil item.
package WayofTime.alchemicalWizardry;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

@Mod(modid = "AWWayofTime", name = "AWWayofTime")
public class AlchemicalWizardry {

	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent event) {
		GameRegistry.registerBlock(new Block(Material.field_151576_e), "masterStone");
		GameRegistry.registerItem(new Item(), "divinationSigil");
	}
}
