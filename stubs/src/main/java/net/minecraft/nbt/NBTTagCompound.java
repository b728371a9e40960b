// Stand-in for the game's NBT compound: ints, booleans, strings and nested compounds by key; missing keys read 0, false, "" or an empty compound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

	private final Map<String, Object> tags = new HashMap<>();

	/** getInteger */
	public int func_74762_e(String key) {
		Object value = tags.get(key);
		// Only a stored int reads back here, and anything else gives 0; the game's reads any
		// number type as an int.
		return value instanceof Integer ? (Integer) value : 0;
	}

	/** getBoolean */
	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tags.get(key));
	}

	/** getString */
	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	/** getCompoundTag */
	public NBTTagCompound func_74775_l(String key) {
		Object value = tags.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	/** hasKey */
	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/** setInteger */
	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	/** setBoolean */
	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	/** setString */
	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	/** setTag */
	public void func_74782_a(String key, NBTTagCompound value) {
		tags.put(key, value);
	}

	/** copy */
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> tag : tags.entrySet()) {
			Object value = tag.getValue();
			copy.tags.put(tag.getKey(), value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value);
		}
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NBTTagCompound && tags.equals(((NBTTagCompound) other).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
