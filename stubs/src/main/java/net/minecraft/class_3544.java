// Stand-in for Minecraft's StringHelper.
package net.minecraft;

public class class_3544 {
	public static boolean method_57181(String string) {
		return string.isBlank();
	}
}
