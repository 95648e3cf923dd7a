// Stand-in for Minecraft's ServerCommandSource: an output and a permission level.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import org.joml.Vector2f;
import org.joml.Vector3d;

public class class_2168 implements class_2172 {
	private final class_2165 output;
	private final int level;

	public class_2168(class_2165 output, Vector3d pos, Vector2f rotation, class_1937 world, int level, String name, class_2561 displayName, Object server, class_1297 entity) {
		this.output = output;
		this.level = level;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	/**
	 * The broadcast-to-ops flag is ignored here.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		output.method_43496(feedback.get());
	}

	public void method_9213(class_2561 message) {
		// The "Error: " prefix is added here, where Minecraft colours the message red instead.
		output.method_43496(class_2561.method_43470("Error: ").method_10852(message));
	}

	public Collection<String> method_9262() {
		return List.of();
	}

	public class_5455 method_30497() {
		return class_5455.EMPTY;
	}

	public class_8839 method_9231(class_8935 callback) {
		throw new UnsupportedOperationException("not used by the stand-in");
	}
}
