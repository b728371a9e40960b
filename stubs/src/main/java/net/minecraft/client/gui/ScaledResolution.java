// Stand-in for the game's scaled screen size.
package net.minecraft.client.gui;

public class ScaledResolution {

	private final int width, height;

	public ScaledResolution(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** getScaledWidth */
	public int func_78326_a() {
		return width;
	}

	/** getScaledHeight */
	public int func_78328_b() {
		return height;
	}
}
