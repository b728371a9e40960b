/*
 * Block for the fuel-burning generator, with a one-slot tile entity. A right-click with an item
 * that TileEntityFurnace.func_145954_b accepts inserts or merges it into slot 0. Any other click
 * opens GUI 0. Breaking the block scatters the contents of the slot as item entities. On the
 * client, it emits particles on the facing side while the generator runs.
 */
package torlatro.amtgenerators.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import torlatro.amtgenerators.AmtGenerators;
import torlatro.amtgenerators.tileentity.TileEntityFuelGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

public class BlockFuelGenerator extends BlockBaseGenerator {
	
	/**
	 * Used only for the spread and size of dropped item stacks; the display tick uses the Random
	 * it is given.
	 */
	private final Random random = new Random();

	public BlockFuelGenerator() {
		super(Material.field_151576_e);
		this.func_149663_c("amtgen.fuelGenerator");
		this.setBaseTextureName("fuel_generator");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityFuelGenerator();
	}
	
	@Override
	public boolean func_149727_a(World world, int xPos, int yPos, int zPos, EntityPlayer player, int side, float xDistance, float yDistance, float zDistance) {
		ItemStack equippedItemStack = player.func_71045_bC();
		// Takes the quick-insert path only when the held item passes the furnace check and the
		// tile entity accepts it in slot 0 from this side.
		if (equippedItemStack != null && TileEntityFurnace.func_145954_b(equippedItemStack)) {
			TileEntity tileEntity = world.func_147438_o(xPos, yPos, zPos);
			if (tileEntity instanceof TileEntityFuelGenerator && ((TileEntityFuelGenerator) tileEntity).func_102007_a(0, equippedItemStack, side)) {
				TileEntityFuelGenerator tileEntityFuelGenerator = (TileEntityFuelGenerator) tileEntity;
				ItemStack fuelStack = tileEntityFuelGenerator.func_70301_a(0);
				if (fuelStack == null) {
					// Empty slot: the whole held stack moves in and the player's held slot (index
					// 0 of func_70062_b) is cleared.
					tileEntityFuelGenerator.func_70299_a(0, equippedItemStack);
					player.func_70062_b(0, null);
					return true;
				} else if (fuelStack.func_77969_a(equippedItemStack) && ItemStack.func_77970_a(fuelStack, equippedItemStack) && fuelStack.field_77994_a < equippedItemStack.func_77976_d()) {
					// Overflow case, with a limit of 64: slot 50 plus held 20 is 70, which is over
					// 64. The held stack loses 64 - 50 = 14 and keeps 6, and the slot becomes 64.
					if (fuelStack.field_77994_a + equippedItemStack.field_77994_a > equippedItemStack.func_77976_d()) {
						equippedItemStack.field_77994_a -= equippedItemStack.func_77976_d() - fuelStack.field_77994_a;
						fuelStack.field_77994_a = equippedItemStack.func_77976_d();
						player.func_70062_b(0, equippedItemStack);
					} else {
						fuelStack.field_77994_a += equippedItemStack.field_77994_a;
						player.func_70062_b(0, null);
					}
					return true;
				}
			}
		}

		// Reached when the held item isn't accepted or can't merge.
		player.openGui(AmtGenerators.instance, 0, world, xPos, yPos, zPos);
		return true;
	}
	
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// Casts without an instanceof check.
		TileEntityFuelGenerator fuelGenerator = (TileEntityFuelGenerator) world.func_147438_o(x, y, z);
		if (fuelGenerator != null) {
			ItemStack itemstack = fuelGenerator.func_70301_a(0);
			if (itemstack != null) {
				// Computed once, so every dropped entity spawns at the same point, somewhere
				// between 0.1 and 0.9 of the block on each axis.
				double offsetX = random.nextDouble() * 0.8D + 0.1D;
				double offsetY = random.nextDouble() * 0.8D + 0.1D;
				double offsetZ = random.nextDouble() * 0.8D + 0.1D;
	
				while (itemstack.field_77994_a > 0) {
					// Splits the stack into random chunks of 10 to 30, with the last one capped to
					// what remains; for example, 64 could drop as 25, 30 and 9. The loop empties
					// the slot's stack in place.
					int entityStackSize = random.nextInt(21) + 10;
	
					if (entityStackSize > itemstack.field_77994_a) {
						entityStackSize = itemstack.field_77994_a;
					}
	
					itemstack.field_77994_a -= entityStackSize;
					EntityItem entityitem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(itemstack.func_77973_b(), entityStackSize, itemstack.func_77960_j()));
	
					// Gives each chunk the source stack's tag compound so tagged items keep their
					// data.
					if (itemstack.func_77942_o()) {
						entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
					}
	
					double noise = 0.05D;
					entityitem.field_70159_w = random.nextGaussian() * noise;
					// Small Gaussian spread on each axis, plus a fixed 0.2 added on the y
					// component.
					entityitem.field_70181_x = random.nextGaussian() * noise + 0.2D;
					entityitem.field_70179_y = random.nextGaussian() * noise;
					world.func_72838_d(entityitem);
				}
			}
			
			// Runs before the superclass call, while the tile entity is still present.
			world.func_147453_f(x, y, z, block);
			
		}

		super.func_149749_a(world, x, y, z, block, meta);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random random) {
		TileEntity fuelGenerator = world.func_147438_o(x, y, z);
		if (fuelGenerator instanceof TileEntityFuelGenerator && ((TileEntityFuelGenerator) fuelGenerator).isRunning()) {
			int facing = ((TileEntityFuelGenerator) fuelGenerator).getFacing();
			
			float xParticle = x + 0.5F;
			// The height is random within the lowest 6/16 of the block.
			float yParticle = y + random.nextFloat() * 6.0F / 16.0F;
			float zParticle = z + 0.5F;
			float particleOffset = 0.6F;
			// Random sideways shift in the range -0.3 to 0.3 along the face.
			float randomDirection = random.nextFloat() * 0.6F - 0.3F;
			
			
			switch (facing) {
				// Deliberate fall-through: north flips the 0.6 offset to -0.6, then shares the
				// south spawn code, putting particles just past the chosen face.
				case 2: // north
					particleOffset *= -1;
				case 3: // south
					world.func_72869_a("smoke", xParticle + randomDirection, yParticle, zParticle + particleOffset, 0.0D, 0.0D, 0.0D);
					world.func_72869_a("flame", xParticle + randomDirection, yParticle, zParticle + particleOffset, 0.0D, 0.0D, 0.0D);
					break;
				case 4: // west
					particleOffset *= -1;
				case 5: // east
					world.func_72869_a("smoke", xParticle + particleOffset, yParticle, zParticle + randomDirection, 0.0D, 0.0D, 0.0D);
					world.func_72869_a("flame", xParticle + particleOffset, yParticle, zParticle + randomDirection, 0.0D, 0.0D, 0.0D);
					break;
			}
		}
	}
}
