// Stand-in for the game's Entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {

	public World field_70170_p;
	/** rotationYaw */
	public float field_70177_z;
	/** motionX, motionY, motionZ */
	public double field_70159_w, field_70181_x, field_70179_y;
	public boolean sneaking;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	/** isSneaking */
	public boolean func_70093_af() {
		return sneaking;
	}
}
