// Stand-in for Minecraft's Block: an id, a default state and no drops.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_2248 {
	private final String id;
	private final class_2680 defaultState;

	public class_2248(String id, Map<class_2680.class_2769<?>, Object> properties) {
		this.id = id;
		this.defaultState = new class_2680(this, properties);
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		return List.of();
	}

	@Override
	public String toString() {
		return "minecraft:" + id;
	}
}
