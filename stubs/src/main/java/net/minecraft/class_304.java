// Stand-in for Minecraft's KeyBinding: bindings by key, presses counted and drained.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_304 {
	private static final Map<String, class_304> field_1657 = new HashMap<>();
	private static final Map<class_3675.class_306, class_304> field_1658 = new HashMap<>();
	/**
	 * Only two categories are listed; Minecraft's map names every vanilla category.
	 */
	private static final Map<String, Integer> field_1656 = new HashMap<>(Map.of("key.categories.inventory", 1, "key.categories.multiplayer", 2));
	private static final Set<String> CATEGORIES = new HashSet<>();
	private final String translationKey;
	private class_3675.class_306 field_1655;
	private boolean pressed;
	private int field_1661;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
		this.field_1655 = type.method_1447(code);
		field_1657.put(translationKey, this);
		field_1658.put(field_1655, this);
		CATEGORIES.add(category);
	}

	public static void method_1420(class_3675.class_306 key) {
		class_304 keyBinding = field_1658.get(key);
		if (keyBinding != null) {
			keyBinding.field_1661++;
		}
	}

	public static void method_1416(class_3675.class_306 key, boolean pressed) {
		class_304 keyBinding = field_1658.get(key);
		if (keyBinding != null) {
			keyBinding.method_23481(pressed);
		}
	}

	public static void method_1426() {
		field_1658.clear();
		for (class_304 keyBinding : field_1657.values()) {
			field_1658.put(keyBinding.field_1655, keyBinding);
		}
	}

	public boolean method_1436() {
		if (field_1661 == 0) {
			return false;
		}
		field_1661--;
		return true;
	}

	public void method_23481(boolean pressed) {
		this.pressed = pressed;
	}

	public String method_1431() {
		return translationKey;
	}

	public void method_1422(class_3675.class_306 key) {
		this.field_1655 = key;
	}
}
