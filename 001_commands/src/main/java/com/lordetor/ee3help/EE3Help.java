/*
 * Mod entry point for Minecraft 1.7.10 that registers one CommandModifyBase with the server as it
 * starts and keeps a static listAccurate flag, which that command's resetFlag clears.
 */
package com.lordetor.ee3help;

import com.lordetor.ee3help.commands.CommandModifyBase;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

@Mod(modid = EE3Help.MODID, name = EE3Help.MODNAME, version = EE3Help.VERSION, acceptedMinecraftVersions = EE3Help.MINECRAFT_VER)
public class EE3Help {

	public static final String MODID = "ee3help";
	public static final String MODNAME = "EE3Help";
	public static final String VERSION = "1.0";
	public static final String MINECRAFT_VER = "[1.7.10]";

	/**
	 * Whether the list is accurate. CommandModifyBase.resetFlag clears it after any change.
	 */
	public static boolean listAccurate;

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandModifyBase());
	}

}
