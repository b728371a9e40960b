// Stand-in for the game's client: opens the game window (an LWJGL Display) so that GL11 calls run on a real context, and holds the client's world, player, screen, font and textures.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class Minecraft {

	public static final int WIDTH = 854, HEIGHT = 480;
	private static Minecraft instance;

	/** theWorld */
	public WorldClient field_71441_e;
	/** thePlayer */
	public EntityPlayer field_71439_g;
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** fontRenderer */
	public final FontRenderer field_71466_p = new FontRenderer();
	/** renderEngine */
	public final TextureManager field_71446_o = new TextureManager();

	public Minecraft() throws LWJGLException {
		Display.setDisplayMode(new DisplayMode(WIDTH, HEIGHT));
		Display.create();
		instance = this;
	}

	/** getMinecraft */
	public static Minecraft func_71410_x() {
		return instance;
	}

	/** getTextureManager */
	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	/** displayGuiScreen */
	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		screen.func_146280_a(this, WIDTH, HEIGHT);
	}
}
