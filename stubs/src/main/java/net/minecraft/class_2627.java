// Stand-in for Minecraft's ShulkerBoxBlockEntity: a colour and a lid that stays closed.
package net.minecraft;

public class class_2627 extends class_2621 implements class_1278 {
	private final class_1767 color;

	public class_2627(class_1767 color, class_2338 pos, class_2680 state) {
		super(class_2591.field_11896, pos, state);
		this.color = color;
	}

	public class_1767 method_11320() {
		return color;
	}

	public float method_11312(float tickDelta) {
		return 0f;
	}

	// Declared here, though they only call up, because the mod's Mixin injects into this class's own methods.
	@Override
	protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
		super.method_11007(nbt, registries);
	}

	@Override
	protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
		super.method_11014(nbt, registries);
	}
}
