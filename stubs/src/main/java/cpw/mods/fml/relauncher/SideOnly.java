// Stand-in for FML's @SideOnly. The stand-in game runs client and server in one program, so nothing is stripped.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
	Side value();
}
