// Stand-in for the game's screen.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {

	/** mc */
	protected Minecraft field_146297_k;
	/** width, height */
	protected int field_146294_l, field_146295_m;
	/** fontRendererObj */
	protected FontRenderer field_146289_q;

	/** setWorldAndResolution */
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_() {
	}

	/** drawScreen */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	/** Forge: a tooltip of these lines at the mouse, one line under the other. */
	protected void drawHoveringText(List<String> lines, int x, int y, FontRenderer font) {
		for (int i = 0; i < lines.size(); i++) {
			font.func_78261_a(lines.get(i), x + 12, y - 12 + i * 10, -1);
		}
	}
}
