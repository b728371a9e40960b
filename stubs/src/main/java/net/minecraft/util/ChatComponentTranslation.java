// Stand-in for the game's translated chat message.
package net.minecraft.util;

public class ChatComponentTranslation {

	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	/** getUnformattedText: the translated key with its arguments. */
	public String func_150260_c() {
		return String.format(StatCollector.func_74838_a(key), args);
	}
}
