// Stand-in for Minecraft's ItemFrameEntity: the stack it holds.
package net.minecraft;

public class class_1533 extends class_1297 {
	private class_1799 heldStack = class_1799.field_8037;

	/**
	 * All three arguments are ignored here; Minecraft keeps the world, position and facing.
	 */
	public class_1533(class_1937 world, class_2338 pos, class_2350 facing) {
	}

	public void method_6933(class_1799 stack, boolean update) {
		heldStack = stack;
	}

	@Override
	public String toString() {
		return "item frame holding " + heldStack + (method_5767() ? ", invisible" : "");
	}
}
