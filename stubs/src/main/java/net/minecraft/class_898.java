// Stand-in for Minecraft's EntityRenderDispatcher: prints the entity and where it is drawn.
package net.minecraft;

public class class_898 {
	public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		System.out.printf("[draw] %s at %.4f %.4f %.4f: %s%n", entity, x, y, z, matrices);
	}
}
