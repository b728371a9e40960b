/*
 * Mod entry point that wires the other classes together across the loader's lifecycle events.
 * Pre-init stores the logger, then creates blocks, resolves cross-mod items and adds recipes in
 * that fixed order, because each step reads statics filled by the one before. Init registers the
 * GUI handler and the networking, then runs the side-specific proxy.
 */
package torlatro.amtgenerators;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import torlatro.amtgenerators.handler.AmtGenGuiHandler;
import torlatro.amtgenerators.networking.NetworkHandler;
import torlatro.amtgenerators.proxy.IProxy;

import net.minecraft.item.ItemStack;

import org.apache.logging.log4j.Logger;

@Mod(name = AmtGenerators.MODNAME, modid = AmtGenerators.MODID, version = AmtGenerators.VERSION, acceptedMinecraftVersions = AmtGenerators.MINECRAFT_VER, dependencies = AmtGenerators.DEPS)
public class AmtGenerators {

	public static final String MODID = "amtgen";
	public static final String MODNAME = "AMT Generators";
	public static final String VERSION = "1.4.2";
	public static final String MINECRAFT_VER = "[1.7.10]";
	/**
	 * "required-after" makes DCsAppleMilk mandatory and loads it first; "after" only orders
	 * loading relative to the optional mods, so their lookups in AmtGenIntegration can find their
	 * entries when present.
	 */
	public static final String DEPS = "required-after:DCsAppleMilk;after:AWWayofTime;after:Botania";

	public static Logger logger;

	@Mod.Instance
	public static AmtGenerators instance;

	/**
	 * The loader fills this with the client or server class named here, depending on the side it
	 * runs on.
	 */
	@SidedProxy(modId = AmtGenerators.MODID, clientSide = "torlatro.amtgenerators.proxy.ClientProxy", serverSide = "torlatro.amtgenerators.proxy.CommonProxy")
	public static IProxy proxy;

	/**
	 * Built during class initialisation, before initBlocks, so that block constructors can assign
	 * themselves to this tab.
	 */
	public static final CreativeTabAmtGen amtgenCreativeTab = new CreativeTabAmtGen("amtgen");

	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent event) {
		// Assigns the static logger through the instance.
		this.logger = event.getModLog();

		AmtGenBlocks.initBlocks();
		// Runs after initBlocks and before initRecipes, which tests these integration stacks for
		// null.
		AmtGenIntegration.init();
		AmtGenBlocks.initRecipes();

		// Needs fuelGenerator already created; until this call, the tab uses its fallback icon.
		amtgenCreativeTab.setIconStack(new ItemStack(AmtGenBlocks.fuelGenerator));
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Registers the GUI handler for the instance; BlockFuelGenerator opens GUI id 0 through
		// it.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new AmtGenGuiHandler());
		NetworkHandler.init();
		
		proxy.init();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
	}

}
