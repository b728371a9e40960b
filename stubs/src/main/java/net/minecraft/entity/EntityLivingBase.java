// Stand-in for the game's living entity: its health and the effects it has.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

	public float health = 20.0F;
	public final List<String> effects = new ArrayList<>();
	private final Random random = new Random();

	public EntityLivingBase(World world) {
		super(world);
	}

	/** getRNG */
	public Random func_70681_au() {
		return random;
	}
}
