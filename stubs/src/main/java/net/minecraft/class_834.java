// Stand-in for Minecraft's ShulkerBoxBlockEntityRenderer: the model drawn at the block's centre.
package net.minecraft;

public class class_834 {
	private final class_602 model = new class_602();

	public void method_3574(class_2627 entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		matrices.method_22903();
		matrices.method_46416(0.5f, 0.5f, 0.5f);
		model.method_60879(matrices, null, light, overlay);
		matrices.method_22909();
	}
}
