// Stand-in for the game's Gui: it keeps each textured rectangle it was asked to draw as x, y, u, v, width, height.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {

	public final List<int[]> rects = new ArrayList<>();

	/** drawTexturedModalRect */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		rects.add(new int[] { x, y, u, v, width, height });
	}
}
