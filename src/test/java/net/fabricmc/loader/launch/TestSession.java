package net.fabricmc.loader.launch;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Loads the mod as the client start does, in a new game folder whose options.txt binds the toggle key to E,
 * so that JUnit loads the tests through the launcher's class loader.
 */
public class TestSession implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		Path gameDir = FabricLoader.getInstance().getGameDir();
		try {
			if (Files.exists(gameDir)) {
				try (Stream<Path> files = Files.walk(gameDir)) {
					files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
				}
			}
			Files.createDirectories(gameDir);
			Files.writeString(gameDir.resolve("options.txt"), "key_key.shulkerplus.toggle_render_mode:69\n");
			Launcher.boot(EnvType.CLIENT);
		} catch (IOException exc) {
			throw new UncheckedIOException(exc);
		} catch (Exception exc) {
			throw new IllegalStateException(exc);
		}
	}
}
