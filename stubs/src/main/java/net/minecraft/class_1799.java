// Stand-in for Minecraft's ItemStack: an item, a count and data components; encoded to and from NBT, and printed so.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private final Map<class_9334.class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.get("air") : item;
	}

	public int method_7947() {
		return count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public void method_7933(int amount) {
		count += amount;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57825(class_9334.class_9331<T> type, T fallback) {
		return components.containsKey(type) ? (T) components.get(type) : fallback;
	}

	public <T> void method_57379(class_9334.class_9331<T> type, T value) {
		components.put(type, value);
	}

	public void method_57381(class_9334.class_9331<?> type) {
		components.remove(type);
	}

	public boolean method_57826(class_9334.class_9331<?> type) {
		return components.containsKey(type);
	}

	/**
	 * Without a custom name this gives the item id as text, where Minecraft gives the item's
	 * translated name.
	 */
	public class_2561 method_7964() {
		return method_57825(class_9334.field_49631, class_2561.method_43470(String.valueOf(item)));
	}

	/**
	 * Only the custom-name and block-entity-data components are written, and an empty stack is
	 * encoded; Minecraft encodes every component and throws on an empty stack.
	 */
	public class_2520 method_57358(class_7225.class_7874 registries) {
		class_2487 nbt = new class_2487();
		nbt.method_10582("id", String.valueOf(item));
		nbt.method_10569("count", count);
		class_2487 data = new class_2487();
		if (method_57826(class_9334.field_49631)) {
			data.method_10582(class_9334.field_49631.id(), method_7964().getString());
		}
		if (method_57826(class_9334.field_49611)) {
			data.method_10566(class_9334.field_49611.id(), method_57825(class_9334.field_49611, null).method_57461());
		}
		if (!data.method_33133()) {
			nbt.method_10566("components", data);
		}
		return nbt;
	}

	public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 nbt) {
		class_1799 stack = new class_1799(class_1802.get(nbt.method_10558("id")), nbt.method_10550("count"));
		class_2487 data = nbt.method_10562("components");
		if (data.method_10545(class_9334.field_49631.id())) {
			stack.method_57379(class_9334.field_49631, class_2561.method_43470(data.method_10558(class_9334.field_49631.id())));
		}
		if (data.method_10545(class_9334.field_49611.id())) {
			stack.method_57379(class_9334.field_49611, new class_9279(data.method_10562(class_9334.field_49611.id())));
		}
		return stack;
	}

	@Override
	public String toString() {
		return method_7960() ? "empty" : method_57358(class_5455.EMPTY).toString();
	}
}
