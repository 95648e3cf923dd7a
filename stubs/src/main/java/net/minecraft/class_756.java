// Stand-in for Minecraft's BuiltinModelItemRenderer: a box item is drawn as its colour's shared box entity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_756 {
	public static final Map<class_1767, class_2627> RENDER_SHULKER_BOX = new HashMap<>();
	private final class_824 blockEntityRenderDispatcher = new class_824();

	public void method_3166(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		// Other items draw nothing; the game also handles chests, beds and banners.
		if (stack.method_7909() instanceof class_1747 item && item.method_7711() instanceof class_2480 box) {
			class_2627 entity = RENDER_SHULKER_BOX.computeIfAbsent(box.method_10528(), color -> new class_2627(color, new class_2338(0, 0, 0), box.method_9564()));
			blockEntityRenderDispatcher.method_23077(entity, matrices, vertexConsumers, light, overlay);
		}
	}
}
