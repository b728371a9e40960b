// Stand-in for the game's tessellator: it keeps the vertices (x, y, z, u, v) of each shape it was asked to draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {

	public static final Tessellator field_78398_a = new Tessellator();

	public final List<List<double[]>> drawn = new ArrayList<>();
	private List<double[]> vertices;

	/** startDrawingQuads */
	public void func_78382_b() {
		vertices = new ArrayList<>();
	}

	/** addVertexWithUV */
	public void func_78374_a(double x, double y, double z, double u, double v) {
		vertices.add(new double[] { x, y, z, u, v });
	}

	/** draw */
	public void func_78381_a() {
		drawn.add(vertices);
	}
}
