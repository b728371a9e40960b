// Stand-in for the game's Item and its item registry: each new item takes the next id, id 0 being no item.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {

	private static final List<Item> registry = new ArrayList<>();
	private static final Map<Block, Item> blockItems = new HashMap<>();

	static {
		registry.add(null);
	}

	private int maxStackSize = 64;
	private Item containerItem;
	private String name;

	public Item() {
		registry.add(this);
	}

	/** getIdFromItem */
	public static int func_150891_b(Item item) {
		return registry.indexOf(item);
	}

	/** getItemById */
	public static Item func_150899_d(int id) {
		return id > 0 && id < registry.size() ? registry.get(id) : null;
	}

	/** getItemFromBlock: each block has one item, named like the block. */
	public static Item func_150898_a(Block block) {
		Item item = blockItems.get(block);
		if (item == null) {
			item = new Item();
			item.name = block.func_149739_a();
			blockItems.put(block, item);
		}
		return item;
	}

	/** setMaxStackSize */
	public Item func_77625_d(int maxStackSize) {
		this.maxStackSize = maxStackSize;
		return this;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	/** setContainerItem */
	public Item func_77642_a(Item containerItem) {
		this.containerItem = containerItem;
		return this;
	}

	/** Forge: what stays when the stack is used up. */
	public ItemStack getContainerItem(ItemStack stack) {
		return containerItem == null ? null : new ItemStack(containerItem);
	}

	@Override
	public String toString() {
		return name;
	}
}
