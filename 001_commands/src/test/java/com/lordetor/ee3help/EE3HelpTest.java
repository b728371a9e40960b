/*
 * Loads the mod from its own code location through Loader and looks its command up under
 * "CMD-MODIFY". It checks what func_71518_a gives the default player, then that server.execute
 * accepts a player with opLevel 2 and refuses a newly made one. Last, it checks that resetFlag
 * clears EE3Help.listAccurate.
 */
package com.lordetor.ee3help;

import static org.junit.jupiter.api.Assertions.*;

import com.lordetor.ee3help.commands.CommandModifyBase;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.util.Collections;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class EE3HelpTest {

	@Test
	void serverStartRegistersTheModifyCommandForOperators() throws Exception {
		File mod = new File(EE3Help.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		MinecraftServer server = Loader.load(Loader.discover(Collections.singletonList(mod)));
		CommandModifyBase command = (CommandModifyBase) server.commands.get("CMD-MODIFY");
		assertEquals("You dont.", command.func_71518_a(server.player));

		EntityPlayerMP operator = server.player;
		// With opLevel 2 the default player may run the command; the fresh "Plain" player keeps
		// its default level and is refused.
		operator.opLevel = 2;
		assertTrue(server.execute(operator, "CMD-MODIFY"));
		assertFalse(server.execute(new EntityPlayerMP(server.world, "Plain"), "CMD-MODIFY"));

		// The flag is set to true first, so the following assertFalse can only pass because
		// resetFlag cleared it.
		EE3Help.listAccurate = true;
		command.resetFlag();
		assertFalse(EE3Help.listAccurate);
	}
}
