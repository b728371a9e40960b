// Stand-in for the game's block icon: it knows its name.
package net.minecraft.util;

public interface IIcon {

	/** getIconName */
	String func_94215_i();
}
