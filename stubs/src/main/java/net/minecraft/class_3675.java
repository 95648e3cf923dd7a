// Stand-in for Minecraft's InputUtil: keys by code and the keyboard's state.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
	private static final Set<Integer> PRESSED = new HashSet<>();

	public static boolean method_15987(long window, int code) {
		// Ignores the window; the game queries GLFW for the key.
		return PRESSED.contains(code);
	}

	public static void setKeyState(int code, boolean pressed) {
		if (pressed) {
			PRESSED.add(code);
		} else {
			PRESSED.remove(code);
		}
	}

	public record class_306(int method_1444) {
	}

	public enum class_307 {
		field_1668;

		public class_306 method_1447(int code) {
			return new class_306(code);
		}
	}
}
