// Stand-in for the DCsAppleMilk mod: it registers the red gel item.
package mods.defeatedcrow.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

@Mod(modid = "DCsAppleMilk", name = "DCsAppleMilk")
public class DCsAppleMilk {

	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent event) {
		GameRegistry.registerItem(new Item(), "defeatedcrow.redGel");
	}
}
