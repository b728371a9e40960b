/*
 * Draws the fuel generator's screen: the background panel, a flame gauge that fills upward while
 * fuel burns, and a charge bar that fills upward on the left, then the centered title and a charge
 * tooltip while the mouse is over that bar. Every value comes from the generator block entity,
 * whose burn and charge fields the container overwrites on the client when the server sends window
 * properties. Positions are offsets from the panel origin fields inherited from the container
 * screen.
 */
package torlatro.amtgenerators.gui;

import torlatro.amtgenerators.inventory.ContainerFuelGenerator;
import torlatro.amtgenerators.tileentity.TileEntityFuelGenerator;

import java.util.ArrayList;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiFuelGenerator extends GuiContainer {

	private TileEntityFuelGenerator fuelGenerator;
	private ResourceLocation texture = new ResourceLocation("amtgen:textures/gui/fuel_generator_gui.png");

	public GuiFuelGenerator(InventoryPlayer playerInventory,
			TileEntityFuelGenerator tileEntityFuelGenerator) {
		super(new ContainerFuelGenerator(playerInventory,
				tileEntityFuelGenerator));
		this.fuelGenerator = tileEntityFuelGenerator;
	}

	@Override
	protected void func_146976_a(float renderPartialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(this.texture);
		
		this.func_73729_b(
				this.field_147003_i,
				this.field_147009_r,
				0,
				0,
				this.field_146999_f,
				this.field_147000_g
		);

		if (this.fuelGenerator.isBurning()) {
			// Flame height on a 0 to 12 scale; the draw below anchors its bottom and grows it
			// upward.
			int scaledBurning = this.fuelGenerator.scaleBurningTime(12);

			// Source v and destination y both shift by 12 minus the height, so only the lower part
			// of the flame is shown; with 5, it draws 6 rows starting at v 7, placed at top plus
			// 29.
			this.func_73729_b(
					this.field_147003_i + 81,
					this.field_147009_r + 22 + 12 - scaledBurning,
					176,
					12 - scaledBurning,
					14,
					scaledBurning + 1
			);
		}
		
		// Bar height on a 0 to 69 scale, bottom-aligned at panel y 78.
		int scaledCharge = this.fuelGenerator.scaleCurrentCharge(69);
		
		// The filled bar sits at texture v 14 to 83, so v is 83 minus the height; full charge (69)
		// starts at v 14 and screen y top plus 9, while zero draws a single row at y top plus 78.
		this.func_73729_b(
				this.field_147003_i + 8,
				this.field_147009_r + 9 + 69 - scaledCharge,
				176,
				83 - scaledCharge,
				16,
				scaledCharge + 1
		);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		String containerName = StatCollector.func_74838_a(this.fuelGenerator.func_145825_b());
		// Centers the title in the panel width; drawing here is relative to the panel origin.
		int xPos = this.field_146999_f / 2 - this.field_146289_q.func_78256_a(containerName) / 2;
		this.field_146289_q.func_78276_b(containerName, xPos, 6, 4210752);
		
		
		
		// Hit area is the charge bar rectangle, x 8 to 24 and y 9 to 78 from the panel origin.
		// mouseX and mouseY are screen coordinates.
		if (mouseX >= this.field_147003_i + 8 && mouseX <= this.field_147003_i + 8 + 16) {
			if (mouseY >= this.field_147009_r + 9 && mouseY <= this.field_147009_r + 9 + 69) {
				
				String charge = StatCollector.func_74838_a("tooltip.amtgen.charge");
				ArrayList<String> chargeToolTip = new ArrayList<String>();
				chargeToolTip.add(this.fuelGenerator.getCurrentCharge() + "/" + this.fuelGenerator.getMaxCharge() + " " + charge);
				// Mouse coordinates are turned back into panel-relative ones, because the hit test
				// above used screen ones.
				drawHoveringText(chargeToolTip, mouseX - this.field_147003_i , mouseY - this.field_147009_r, field_146289_q);
			}
		}
		
		
	}

}
