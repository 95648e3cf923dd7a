/*
 * Base for command trees under one root: register makes the shulkerplus root builder, lets the
 * subclass attach its branch in build, then registers it; Brigadier merges a later root of the
 * same name into the existing node.
 */
package selnenor.shulkerplus.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

public abstract class Command {
	public abstract boolean isDedicatedServerOnly();

	public abstract void build(LiteralArgumentBuilder<class_2168> builder, CommandDispatcher<class_2168> dispatcher);

	public void register(CommandDispatcher<class_2168> dispatcher) {
		LiteralArgumentBuilder<class_2168> builder = class_2170.method_9247("shulkerplus");
		build(builder, dispatcher);
		dispatcher.register(builder);
	}
}
