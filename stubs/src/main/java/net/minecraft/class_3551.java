// Stand-in for Minecraft's Schemas: the data fixer, with the one upgrade the mod needs (an item stack's old
// "Count" byte becomes "count").
package net.minecraft;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFixer;
import com.mojang.serialization.Dynamic;

public class class_3551 {
	private static final DataFixer FIXER = class_3551::update;

	public static DataFixer method_15450() {
		return FIXER;
	}

	@SuppressWarnings("unchecked")
	private static <T> Dynamic<T> update(DSL.TypeReference type, Dynamic<T> input, int version, int newVersion) {
		if (type != class_1208.field_5712 || version >= newVersion || !(input.getValue() instanceof class_2487 old) || !old.method_10545("Count")) {
			return input;
		}
		class_2487 nbt = old.method_10553();
		nbt.method_10569("count", nbt.method_10550("Count"));
		nbt.method_10551("Count");
		return new Dynamic<>(input.getOps(), (T) nbt);
	}
}
