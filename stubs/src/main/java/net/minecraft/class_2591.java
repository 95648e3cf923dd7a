// Stand-in for Minecraft's BlockEntityType.
package net.minecraft;

public final class class_2591<T> {
	public static final class_2591<class_2627> field_11896 = new class_2591<>();
}
