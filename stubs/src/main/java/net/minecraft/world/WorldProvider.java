// Stand-in for the game's dimension.
package net.minecraft.world;

public class WorldProvider {

	/** dimensionId */
	public int field_76574_g;
	/** hasNoSky */
	public boolean field_76576_e;
}
