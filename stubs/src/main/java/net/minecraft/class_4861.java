// Stand-in for Minecraft's ForgingScreenHandler: two input slots, one output slot and a context.
package net.minecraft;

public abstract class class_4861 {
	public final class_1277 field_22479 = new class_1277(1);
	public final class_1277 field_22480 = new class_1277(2);
	protected final class_3914 field_22481;

	public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
		this.field_22481 = context;
	}

	public abstract void method_24928();

	public abstract void method_24923(class_1657 player, class_1799 stack);

	/** The stand-in has no client to send to. */
	public void method_7623() {
	}
}
