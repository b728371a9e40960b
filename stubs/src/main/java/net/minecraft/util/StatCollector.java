// Stand-in for the game's translations: the en_US.lang of each mod; an unknown key stays as it is.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class StatCollector {

	private static final Properties translations = new Properties();

	public static void load(InputStream lang) throws IOException {
		translations.load(new InputStreamReader(lang, StandardCharsets.UTF_8));
	}

	/** translateToLocal */
	public static String func_74838_a(String key) {
		return translations.getProperty(key, key);
	}
}
