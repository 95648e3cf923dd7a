// Stand-in for Minecraft's AnvilScreenHandler: renaming only. A typed new name gives a renamed copy for cost 1;
// taking the output empties the first slot and takes field_7776 items from the second (all when it holds no more).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1706 extends class_4861 {
	private int field_7776;
	private final class_3915 field_7770 = new class_3915();
	@Nullable
	private String field_7774;

	public class_1706(int syncId, class_1661 playerInventory, class_3914 context) {
		super(null, syncId, playerInventory, context);
	}

	@Override
	public void method_24928() {
		class_1799 input = field_22480.method_5438(0);
		class_1799 result = class_1799.field_8037;
		field_7776 = 0;
		field_7770.method_17404(0);
		if (!input.method_7960() && field_7774 != null && !class_3544.method_57181(field_7774) && !field_7774.equals(input.method_7964().getString())) {
			result = input.method_7972();
			result.method_57379(class_9334.field_49631, class_2561.method_43470(field_7774));
			field_7770.method_17404(1);
		}
		field_22479.method_5447(0, result);
		method_7623();
	}

	@Override
	public void method_24923(class_1657 player, class_1799 stack) {
		field_22480.method_5447(0, class_1799.field_8037);
		class_1799 ingredient = field_22480.method_5438(1);
		if (ingredient.method_7947() > field_7776) {
			ingredient.method_7934(field_7776);
		} else {
			field_22480.method_5447(1, class_1799.field_8037);
		}
		field_7770.method_17404(0);
	}

	public boolean method_7625(@Nullable String newItemName) {
		field_7774 = newItemName;
		method_24928();
		return true;
	}

	public int method_17389() {
		return field_7770.method_17407();
	}
}
