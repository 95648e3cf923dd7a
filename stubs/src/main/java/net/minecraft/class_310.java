// Stand-in for Minecraft's MinecraftClient: the player, its world, options, window and a tick that handles the game's own keys.
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_1937 field_1687;
	public final class_315 options;
	private final class_1041 window = new class_1041();
	private final class_898 entityRenderDispatcher = new class_898();

	public class_310() {
		instance = this;
		options = new class_315();
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_634 method_1562() {
		return field_1724 == null ? null : field_1724.field_3944;
	}

	public class_1041 method_22683() {
		return window;
	}

	public class_898 method_1561() {
		return entityRenderDispatcher;
	}

	public void method_1574() {
		for (class_304 keyBinding : new class_304[] {options.inventoryKey, options.chatKey}) {
			while (keyBinding.method_1436()) {
				System.out.println(keyBinding.method_1431() + " pressed");
			}
		}
	}
}
