// Stand-in for Minecraft's Item: an id; using it on a block does nothing.
package net.minecraft;

public class class_1792 {
	private final String id;

	public class_1792(class_1793 settings) {
		this.id = settings.id();
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	@Override
	public String toString() {
		return "minecraft:" + id;
	}

	public record class_1793(String id) {
	}
}
