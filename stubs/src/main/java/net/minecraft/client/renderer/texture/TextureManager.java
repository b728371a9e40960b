// Stand-in for the game's texture manager: it keeps the texture it was last asked to bind.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

	public ResourceLocation bound;

	/** bindTexture */
	public void func_110577_a(ResourceLocation texture) {
		bound = texture;
	}
}
