// Stand-in for Minecraft's BlockState (with its Property nested): a block and property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Object> properties) {
	@SuppressWarnings("unchecked")
	public <T> T method_11654(class_2769<T> property) {
		// A property the state lacks gives null, where Minecraft throws.
		return (T) properties.get(property);
	}

	public <T> class_2680 method_11657(class_2769<T> property, T value) {
		Map<class_2769<?>, Object> copy = new HashMap<>(properties);
		// An unknown property is simply added, where Minecraft throws.
		copy.put(property, value);
		return new class_2680(method_26204, copy);
	}

	@Override
	public String toString() {
		return method_26204 + "" + properties;
	}

	public record class_2769<T>(String name) {
		@Override
		public String toString() {
			return name;
		}
	}
}
