// Stand-in for Minecraft's GameOptions: two of the game's bindings, and options.txt lines "key_<translation key>:<keycode>".
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class class_315 {
	public final class_304 inventoryKey = new class_304("key.inventory", class_3675.class_307.field_1668, 69, "key.categories.inventory");
	public final class_304 chatKey = new class_304("key.chat", class_3675.class_307.field_1668, 84, "key.categories.multiplayer");
	public final class_304[] field_1839 = {inventoryKey, chatKey};

	public class_315() {
		method_1636();
	}

	public void method_1636() {
		Path file = FabricLoader.getInstance().getGameDir().resolve("options.txt");
		try {
			for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
				for (class_304 keyBinding : field_1839) {
					if (line.startsWith("key_" + keyBinding.method_1431() + ":")) {
						// Reads a bare key number after the colon, where the game's options.txt
						// holds key names such as key.keyboard.e.
						keyBinding.method_1422(class_3675.class_307.field_1668.method_1447(Integer.parseInt(line.substring(line.indexOf(':') + 1).trim())));
					}
				}
			}
		} catch (IOException exc) {
			throw new UncheckedIOException(exc);
		}
		class_304.method_1426();
	}
}
