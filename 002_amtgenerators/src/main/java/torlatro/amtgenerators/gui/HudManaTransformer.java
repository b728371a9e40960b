/*
 * Draws a HUD overlay for a mana transformer, centered on the screen and just below its middle:
 * the localized block name, a mana bar and a charge bar each 102 pixels wide, a small mark across
 * both bars when the transformer reports them not visible, and a localized active yes or no line.
 * One shared instance is made by init, which must run before instance is used. The style flag is
 * false, so renderHud draws the AmtGen layout. Bar pieces go through renderTexturedRect, which
 * maps pixel coordinates onto the 256-pixel HUD texture.
 */
package torlatro.amtgenerators.gui;

import torlatro.amtgenerators.tileentity.TileEntityManaTransformer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class HudManaTransformer {

	/**
	 * Null until init is called.
	 */
	public static HudManaTransformer instance;

	private ResourceLocation hudTexture = new ResourceLocation("amtgen:textures/gui/hud_mana_transformer.png");
	/**
	 * Left false, so renderHud always takes the AmtGen branch.
	 */
	private boolean useBotaniaHudStyle = false;

	public static void init() {
		instance = new HudManaTransformer();
	}

	public void renderHud(Minecraft minecraft, ScaledResolution scaledResolution, TileEntityManaTransformer manaTransformer) {
		if (this.useBotaniaHudStyle) {
			this.renderBotaniaHud(minecraft, scaledResolution, manaTransformer);
		} else {
			this.renderAmtGenHud(minecraft, scaledResolution, manaTransformer);
		}
	}

	private void renderBotaniaHud(Minecraft minecraft, ScaledResolution scaledResolution,
			TileEntityManaTransformer manaTransformer) {

	}

	private void renderAmtGenHud(Minecraft minecraft, ScaledResolution scaledResolution,
			TileEntityManaTransformer manaTransformer) {

		// Blending lets the texture's alpha show; it is switched off again at the end of this
		// method.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Name
		String blockName = "tile.amtgen.manaTransformer.name";
		blockName = StatCollector.func_74838_a(blockName);
		// Centered on the screen width; y is the vertical screen center, and the rows are drawn at
		// 10, 20, 30 and 38 below it.
		int x = scaledResolution.func_78326_a() / 2 - minecraft.field_71466_p.func_78256_a(blockName) / 2;
		int y = scaledResolution.func_78328_b() / 2;

		minecraft.field_71466_p.func_78261_a(blockName, x, y + 10, 0xD8DEDA);

		// Bars
		x = (scaledResolution.func_78326_a() / 2) - 51;

		// Resets the colour so earlier tinting does not affect the bars.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.field_71446_o.func_110577_a(this.hudTexture);

		// Fill width out of 102; half-full mana gives 51 pixels.
		int manaScaled = manaTransformer.scaleMana(102);

		// Each bar is a full 6-pixel frame from texture row 0, then a 4-pixel fill one pixel
		// lower, from row 6 for mana and row 10 for charge.
		this.renderTexturedRect(x, y + 20, 0, 0, 0, 102, 6);
		this.renderTexturedRect(x, y + 21, 0, 0, 6, manaScaled, 4);

		int chargeScaled = manaTransformer.scaleCurrentCharge(102);

		this.renderTexturedRect(x, y + 30, 0, 0, 0, 102, 6);
		this.renderTexturedRect(x, y + 31, 0, 0, 10, chargeScaled, 4);
		if (!manaTransformer.areBarsVisible()) {
			// A 3-pixel mark covering columns from center minus 1 to center plus 1, from texture
			// row 14.
			int unavailableX = scaledResolution.func_78326_a() / 2 - 1;
			this.renderTexturedRect(unavailableX, y + 20, 0, 0, 14, 3, 6);
			this.renderTexturedRect(unavailableX, y + 30, 0, 0, 14, 3, 6);
		}

		// Active status
		String activeStats = manaTransformer.isActive() ? "hud.amtgen.yes" : "hud.amtgen.no";
		activeStats = StatCollector.func_74838_a("hud.amtgen.active") + ": " + StatCollector.func_74838_a(activeStats);

		int xActive = scaledResolution.func_78326_a() / 2 - minecraft.field_71466_p.func_78256_a(activeStats) / 2;

		minecraft.field_71466_p.func_78261_a(activeStats, xActive, y + 38, 0xD8DEDA);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/**
	 * Renders a textured rectangle at the given z-value.
	 */
	private void renderTexturedRect(int x, int y, int z, int u, int v, int width, int height) {
		// 1/256, turning pixel coordinates into 0 to 1 texture coordinates; row 14 becomes
		// 0.0546875.
		float textureRatio = 0.00390625F;
		Tessellator tess = Tessellator.field_78398_a;
		// Starts a quad; the four vertices go top-left, bottom-left, bottom-right, top-right, then
		// the last call draws it.
		tess.func_78382_b();
		tess.func_78374_a(x, y, z,
				u * textureRatio, v * textureRatio);
		tess.func_78374_a(x, y + height, z,
				u * textureRatio, (v + height) * textureRatio);
		tess.func_78374_a(x + width, y + height, z,
				(u + width) * textureRatio, (v + height) * textureRatio);
		tess.func_78374_a(x + width, y, z,
				(u + width) * textureRatio, v * textureRatio);
		tess.func_78381_a();
	}
}
