// Stand-in for Minecraft's NbtCompound: named compounds, strings and numbers, printed as SNBT.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new TreeMap<>();

	public class_2520 method_10566(String key, class_2520 value) {
		// A replaced string or number gives null here, where Minecraft returns it as an element.
		return values.put(key, value) instanceof class_2520 previous ? previous : null;
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public void method_10567(String key, byte value) {
		values.put(key, value);
	}

	/** The element under the key; strings and numbers are not elements here. */
	public class_2520 method_10580(String key) {
		return values.get(key) instanceof class_2520 element ? element : null;
	}

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public class_2487 method_10562(String key) {
		return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String string ? string : "";
	}

	public int method_10550(String key) {
		return values.get(key) instanceof Number number ? number.intValue() : 0;
	}

	public void method_10551(String key) {
		values.remove(key);
	}

	public boolean method_33133() {
		return values.isEmpty();
	}

	public class_2487 method_10543(class_2487 other) {
		other.values.forEach((key, value) -> values.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
		return this;
	}

	public class_2487 method_10553() {
		return new class_2487().method_10543(this);
	}

	@Override
	public String toString() {
		// Keys are quoted only when they hold a colon and quotes inside strings are not escaped,
		// unlike Minecraft's SNBT.
		return values.entrySet().stream().map(entry -> (entry.getKey().contains(":") ? '"' + entry.getKey() + '"' : entry.getKey()) + ":"
				+ (entry.getValue() instanceof String ? '"' + entry.getValue().toString() + '"' : entry.getValue() instanceof Byte ? entry.getValue() + "b" : entry.getValue()))
				.collect(Collectors.joining(",", "{", "}"));
	}
}
