// Stand-in for Minecraft's ClientPlayNetworkHandler: the client's command tree, and chat commands sent to the server.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

public class class_634 {
	private CommandDispatcher<class_2172> field_3696 = new CommandDispatcher<>();
	private final Consumer<String> connection;

	public class_634(Consumer<String> connection) {
		this.connection = connection;
	}

	public void method_11145(class_2641 packet) {
		// Ignores the packet; the game builds the new tree from its nodes.
		field_3696 = new CommandDispatcher<>();
	}

	public void method_45730(String command) {
		connection.accept(command);
	}

	public CommandDispatcher<class_2172> method_2886() {
		return field_3696;
	}

	public Collection<class_640> method_2880() {
		return List.of();
	}

	public class_5455 method_29091() {
		return class_5455.EMPTY;
	}
}
