/*
 * A command source built from a class_746 player that answers method_9262 and method_30497 through
 * class_310.method_1551().method_1562() instead of the superclass.
 */
package selnenor.shulkerplus.command.source;

import java.util.Collection;
import java.util.stream.Collectors;

import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_5455;
import net.minecraft.class_746;
import net.minecraft.class_8839;
import net.minecraft.class_8935;

@SuppressWarnings("ConstantConditions")
public class FakeCommandSource extends class_2168 {
	/**
	 * Two arguments are passed as null and one as 0; the rest come from the player's own methods.
	 */
	public FakeCommandSource(class_746 player) {
		super(player, player.method_19538(), player.method_5802(), null, 0, player.method_5477().getString(), player.method_5476(), null, player);
	}

	@Override
	public Collection<String> method_9262() {
		// Collects each entry's method_2966().getName() into a new list.
		return class_310.method_1551().method_1562().method_2880().stream().map(it -> it.method_2966().getName()).collect(Collectors.toList());
	}

	@Override
	public class_5455 method_30497() {
		return class_310.method_1551().method_1562().method_29091();
	}

	/**
	 * Exposes super.method_9231 under this name, passing the callback straight through.
	 */
	public class_8839 method_54307(class_8935 callback) {
		return super.method_9231(callback);
	}
}
