// Stand-in for Minecraft's LootContextParameterSet and its Builder: values by loot parameter.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
	public static class class_8568 {
		private final Map<class_181<?>, Object> values = new HashMap<>();

		public <T> class_8568 add(class_181<T> parameter, T value) {
			values.put(parameter, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> T method_51876(class_181<T> parameter) {
			return (T) values.get(parameter);
		}
	}
}
