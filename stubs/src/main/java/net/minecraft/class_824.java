// Stand-in for Minecraft's BlockEntityRenderDispatcher: shulker boxes go to their renderer.
package net.minecraft;

public class class_824 {
	private final class_834 shulkerBoxRenderer = new class_834();

	public boolean method_23077(class_2586 entity, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		if (!(entity instanceof class_2627 box)) {
			return false;
		}
		shulkerBoxRenderer.method_3574(box, 0f, matrices, vertexConsumers, light, overlay);
		return true;
	}
}
