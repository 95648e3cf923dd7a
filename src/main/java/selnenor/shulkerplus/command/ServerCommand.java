/*
 * Adds a server branch under the shared command root, limited to sources passing method_9259(4),
 * with a worldDyeing toggle backed by ModConfigs.SERVER and a config reload. The toggle follows
 * the same set, write and report or report-only flow as the client settings, and only the reload
 * handler sends its messages with true as the second argument.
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

public class ServerCommand extends Command {
	@Override
	public boolean isDedicatedServerOnly() {
		return false;
	}

	@Override
	public void build(LiteralArgumentBuilder<class_2168> builder, CommandDispatcher<class_2168> dispatcher) {
		// requires sits on the server node, so worldDyeing and reload beneath it are unavailable
		// to any source failing method_9259(4).
		builder.then(class_2170.method_9247("server")
				.requires(source -> source.method_9259(4))
				.then(class_2170.method_9247("worldDyeing")
						.executes(this::onWorldDyeing)
						.then(class_2170.method_9244("flag", BoolArgumentType.bool()).executes(this::onWorldDyeing))
				)
				.then(class_2170.method_9247("reload")
						.executes(this::onReload)
				)
		);
	}

	/**
	 * A missing "flag" falls into the IllegalArgumentException branch and reports the current value.
	 */
	private int onWorldDyeing(CommandContext<class_2168> context) {
		try {
			boolean flag = BoolArgumentType.getBool(context, "flag");

			ModConfigs.SERVER.setWorldDyeing(flag);
			// Written right after the setter; an IOException skips the confirmation and is
			// rethrown as a RuntimeException.
			ModConfigs.SERVER.write();

			context.getSource().method_9226(() -> class_2561.method_43470("").method_10852(
					class_2561.method_43470("Set ").method_27692(class_124.field_1080)).method_10852(
					class_2561.method_43470("worldDyeing")
			).method_10852(
					class_2561.method_43470(" to ").method_27692(class_124.field_1080)
			).method_10852(
					class_2561.method_43470(String.valueOf(flag)).method_27692(flag ? class_124.field_1060 : class_124.field_1061)
			).method_10852(
					class_2561.method_43470(".").method_27692(class_124.field_1080)
			), false);
		} catch (IllegalArgumentException exc) {
			// Reads the stored value without writing anything.
			boolean flag = ModConfigs.SERVER.isWorldDyeing();
			context.getSource().method_9226(() -> class_2561.method_43470("").method_10852(
					class_2561.method_43470("Setting ").method_27692(class_124.field_1080)
			).method_10852(
					class_2561.method_43470("worldDyeing")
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
		// Returns 0 whether the value was set or only reported.
		return 0;
	}

	private int onReload(CommandContext<class_2168> context) {
		try {
			// Only unchecked exceptions can reach the catch below, since onReload declares no
			// throws clause.
			ModConfigs.register();
			context.getSource().method_9226(
					() -> class_2561.method_43470("Reloaded configs successfully.").method_27692(class_124.field_1080),
					true
			);
			return 1;
		} catch (Exception e) {
			context.getSource().method_9226(
					() -> class_2561.method_43470("Failed to reload configs.").method_27692(class_124.field_1080),
					true
			);
			// Rethrown after the failure message so the error still reaches the dispatcher.
			throw e;
		}
	}
}
