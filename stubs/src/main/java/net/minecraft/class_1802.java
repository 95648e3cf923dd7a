// Stand-in for Minecraft's Items: items by id, made on first use ("<colour>_dye", "[<colour>_]shulker_box", else plain).
package net.minecraft;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class class_1802 {
	private static final Map<String, class_1792> ITEMS = new HashMap<>();
	public static final class_1792 field_8204 = get("filled_map");

	/**
	 * Any id makes a new item on first use, while Minecraft's items are fixed at registration.
	 */
	public static class_1792 get(String id) {
		return ITEMS.computeIfAbsent(id.replace("minecraft:", ""), path -> {
			class_1792.class_1793 settings = new class_1792.class_1793(path);
			if (path.endsWith("_dye")) {
				return new class_1769(color(path.substring(0, path.length() - 4)), settings);
			} else if (path.equals("shulker_box")) {
				return new class_1747(class_2480.method_10525(null), settings);
			} else if (path.endsWith("_shulker_box")) {
				return new class_1747(class_2480.method_10525(color(path.substring(0, path.length() - 12))), settings);
			}
			return new class_1792(settings);
		});
	}

	private static class_1767 color(String name) {
		return class_1767.valueOf(name.toUpperCase(Locale.ROOT));
	}
}
