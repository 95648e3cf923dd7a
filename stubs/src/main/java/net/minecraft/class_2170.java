// Stand-in for Minecraft's CommandManager: the server's command tree.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2170 {
	private final CommandDispatcher<class_2168> field_9832 = new CommandDispatcher<>();

	public class_2170(class_5364 environment, class_7157 registryAccess) {
	}

	public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public static <T> ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<T> type) {
		return new ArgumentBuilder<>(name, type);
	}

	/** Runs a command for the source; what goes wrong is sent to it as an error. */
	public void execute(class_2168 source, String command) {
		try {
			field_9832.execute(command, source);
		} catch (CommandSyntaxException exc) {
			source.method_9213(class_2561.method_43470(exc.getMessage()));
		} catch (RuntimeException exc) {
			source.method_9213(class_2561.method_43470("An unexpected error occurred trying to execute that command: " + exc));
		}
	}

	/** All, dedicated, integrated. */
	public enum class_5364 { field_25419, field_25420, field_25421 }
}
