// Stand-in for Minecraft's TypeReferences: the item stack.
package net.minecraft;

import com.mojang.datafixers.DSL;

public class class_1208 {
	public static final DSL.TypeReference field_5712 = () -> "item_stack";
}
