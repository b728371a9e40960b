// Stand-in for Botania's API of blocks that draw a HUD while its wand points at them.
package vazkii.botania.api.wand;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.world.World;

public interface IWandHUD {

	void renderHUD(Minecraft mc, ScaledResolution res, World world, int x, int y, int z);
}
