// Stand-in for Minecraft's ShulkerBoxBlock: one per colour (and the plain one), facing up by default, dropping its item.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2480 extends class_2248 {
	public static final class_2680.class_2769<class_2350> field_11496 = new class_2680.class_2769<>("facing");
	private static final Map<class_1767, class_2480> BY_COLOR = new HashMap<>();
	private final class_1767 color;

	private class_2480(class_1767 color) {
		super(color == null ? "shulker_box" : color.method_7792() + "_shulker_box", Map.of(field_11496, class_2350.field_11036));
		this.color = color;
	}

	public static class_2248 method_10525(class_1767 color) {
		return BY_COLOR.computeIfAbsent(color, class_2480::new);
	}

	public class_1767 method_10528() {
		return color;
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// The block entity in the builder is ignored, so, unlike Minecraft, the drop keeps no
		// contents.
		return new ArrayList<>(List.of(new class_1799(class_1802.get(toString()), 1)));
	}
}
