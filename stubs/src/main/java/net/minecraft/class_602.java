// Stand-in for Minecraft's ShulkerEntityModel: prints where it is drawn.
package net.minecraft;

public class class_602 {
	public void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
		System.out.println("[draw] shulker model: " + matrices);
	}
}
