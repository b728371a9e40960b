/*
 * Minecraft command class whose resetFlag clears the shared static EE3Help.listAccurate flag.
 */
package com.lordetor.ee3help.commands;

import com.lordetor.ee3help.EE3Help;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class CommandModifyBase extends CommandBase {
	/**
	 * The flag is static, so every reader of EE3Help.listAccurate sees false after this call until
	 * something sets it true again.
	 */
	public void resetFlag() {
		EE3Help.listAccurate = false;
	}
	
	@Override
	public int func_82362_a() {
		return 2;
	}
	
	@Override
	public String func_71517_b() {
		return "CMD-MODIFY";
	}
	
	@Override
	public String func_71518_a(ICommandSender cs) {
		return "You dont.";
	}
	
	@Override
	public void func_71515_b(ICommandSender cs, String[] args) {
		
	}
}
