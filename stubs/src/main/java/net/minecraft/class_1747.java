// Stand-in for Minecraft's BlockItem: using it places its block at the position and loads the stack's
// block-entity data into the new block entity.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1793 settings) {
		super(settings);
		this.block = block;
	}

	public class_2248 method_7711() {
		return block;
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		world.method_8501(context.method_8037(), block.method_9564());
		class_9279 data = context.method_8041().method_57825(class_9334.field_49611, null);
		class_2586 blockEntity = world.method_8321(context.method_8037());
		if (data != null && blockEntity != null) {
			blockEntity.method_58691(data.method_57461(), world.method_30349());
		}
		if (!context.method_8036().method_7337()) {
			context.method_8041().method_7934(1);
		}
		return class_1269.field_5812;
	}
}
