// Stand-in for Minecraft's NbtComponent: an NBT compound that is copied, never changed.
package net.minecraft;

import java.util.function.Consumer;

public record class_9279(class_2487 nbt) {
	public static final class_9279 field_49302 = new class_9279(new class_2487());

	public class_9279 method_57451(Consumer<class_2487> modifier) {
		class_2487 copy = nbt.method_10553();
		modifier.accept(copy);
		return new class_9279(copy);
	}

	public class_2487 method_57461() {
		return nbt.method_10553();
	}
}
