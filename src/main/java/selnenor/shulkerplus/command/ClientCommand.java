/*
 * Adds a client branch under the shared command root with three subcommands: two toggle boolean
 * render settings in ModConfigs.CLIENT and one reruns ModConfigs.register. Each toggle node
 * executes with or without a trailing bool flag, and both forms reach the same handler, which
 * tells them apart by whether reading the flag throws. With a flag it sets the value, writes the
 * config, then reports the new value; without one it only reports the stored value. Every message
 * goes back to the calling source with false as the second argument.
 */
package selnenor.shulkerplus.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import selnenor.shulkerplus.init.ModConfigs;

import java.io.IOException;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class ClientCommand extends Command {
	@Override
	public boolean isDedicatedServerOnly() {
		return false;
	}

	@Override
	public void build(LiteralArgumentBuilder<class_2168> builder, CommandDispatcher<class_2168> dispatcher) {
		// For example, the path client largeFlatGuiRender false runs onLargeFlatGuiRender with
		// flag false, while client largeFlatGuiRender alone runs the same handler with no flag
		// argument.
		builder.then(class_2170.method_9247("client")
				.then(class_2170.method_9247("flatGuiRender")
						.executes(this::onFlatGuiRender)
						.then(class_2170.method_9244("flag", BoolArgumentType.bool()).executes(this::onFlatGuiRender))
				)
				.then(class_2170.method_9247("largeFlatGuiRender")
						.executes(this::onLargeFlatGuiRender)
						.then(class_2170.method_9244("flag", BoolArgumentType.bool()).executes(this::onLargeFlatGuiRender))
				)
				.then(class_2170.method_9247("reload")
						.executes(this::onReload)
				)
		);
	}

	private int onFlatGuiRender(CommandContext<class_2168> context) {
		try {
			// Throws IllegalArgumentException when the node ran without the flag argument, sending
			// control to the report-only branch before anything is changed.
			boolean flag = BoolArgumentType.getBool(context, "flag");

			ModConfigs.CLIENT.setFlatGuiRender(flag);
			// Runs after the setter; an IOException here skips the confirmation message and is
			// rethrown wrapped below.
			ModConfigs.CLIENT.write();

			// The value part is styled by flag, one constant for true and another for false, while
			// the surrounding text uses field_1080.
			context.getSource().method_9226(() -> class_2561.method_43470("").method_10852(
					class_2561.method_43470("Set ").method_27692(class_124.field_1080)).method_10852(
					class_2561.method_43470("flatGuiRender")
			).method_10852(
					class_2561.method_43470(" to ").method_27692(class_124.field_1080)
			).method_10852(
					class_2561.method_43470(String.valueOf(flag)).method_27692(flag ? class_124.field_1060 : class_124.field_1061)
			).method_10852(
					class_2561.method_43470(".").method_27692(class_124.field_1080)
			), false);
		} catch (IllegalArgumentException exc) {
			// Report-only branch: reads the stored setting instead of changing it, so nothing is
			// written.
			boolean flag = ModConfigs.CLIENT.isFlatGuiRender();
			context.getSource().method_9226(() -> class_2561.method_43470("").method_10852(
					class_2561.method_43470("Setting ").method_27692(class_124.field_1080)
			).method_10852(
					class_2561.method_43470("flatGuiRender")
			).method_10852(
					class_2561.method_43470(" is ").method_27692(class_124.field_1080)
			).method_10852(
					class_2561.method_43470(String.valueOf(flag)).method_27692(flag ? class_124.field_1060 : class_124.field_1061)
			).method_10852(
					class_2561.method_43470(".").method_27692(class_124.field_1080)
			), false);
		} catch (IOException exc) {
			// Wrapped because a Brigadier command callback cannot throw IOException.
			throw new RuntimeException(exc);
		}
		// Both the set path and the report path return 0 as the command result.
		return 0;
	}

	/**
	 * Same flow as onFlatGuiRender, applied to the largeFlatGuiRender setting.
	 */
	private int onLargeFlatGuiRender(CommandContext<class_2168> context) {
		try {
			boolean flag = BoolArgumentType.getBool(context, "flag");

			ModConfigs.CLIENT.setLargeFlatGuiRender(flag);
			ModConfigs.CLIENT.write();

			context.getSource().method_9226(() -> class_2561.method_43470("").method_10852(
					class_2561.method_43470("Set ").method_27692(class_124.field_1080)).method_10852(
					class_2561.method_43470("largeFlatGuiRender")
			).method_10852(
					class_2561.method_43470(" to ").method_27692(class_124.field_1080)
			).method_10852(
					class_2561.method_43470(String.valueOf(flag)).method_27692(flag ? class_124.field_1060 : class_124.field_1061)
			).method_10852(
					class_2561.method_43470(".").method_27692(class_124.field_1080)
			), false);
		} catch (IllegalArgumentException exc) {
			boolean flag = ModConfigs.CLIENT.isLargeFlatGuiRender();
			context.getSource().method_9226(() -> class_2561.method_43470("").method_10852(
					class_2561.method_43470("Setting ").method_27692(class_124.field_1080)
			).method_10852(
					class_2561.method_43470("largeFlatGuiRender")
			).method_10852(
					class_2561.method_43470(" is ").method_27692(class_124.field_1080)
			).method_10852(
					class_2561.method_43470(String.valueOf(flag)).method_27692(flag ? class_124.field_1060 : class_124.field_1061)
			).method_10852(
					class_2561.method_43470(".").method_27692(class_124.field_1080)
			), false);
		} catch (IOException exc) {
			throw new RuntimeException(exc);
		}
		return 0;
	}

	private int onReload(CommandContext<class_2168> context) {
		try {
			// Reruns the registration used at common init; catching Exception and rethrowing it
			// compiles only because nothing here throws a checked exception.
			ModConfigs.register();
			context.getSource().method_9226(
					() -> class_2561.method_43470("Reloaded configs successfully.").method_27692(class_124.field_1080),
					false
			);
			// Success returns 1, unlike the toggle handlers, which return 0.
			return 1;
		} catch (Exception e) {
			context.getSource().method_9226(
					() -> class_2561.method_43470("Failed to reload configs.").method_27692(class_124.field_1080),
					false
			);
			// The failure message is sent first, then the same exception is rethrown unchanged.
			throw e;
		}
	}
}
