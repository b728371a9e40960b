// Stand-in for the game's font: 6 pixels a character; it keeps each string it was asked to draw as "text@x,y".
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

	public final List<String> drawn = new ArrayList<>();

	/** getStringWidth */
	public int func_78256_a(String text) {
		return text.length() * 6;
	}

	/** drawString */
	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(text + "@" + x + "," + y);
		return x + func_78256_a(text);
	}

	/** drawStringWithShadow */
	public int func_78261_a(String text, int x, int y, int color) {
		return func_78276_b(text, x, y, color);
	}
}
