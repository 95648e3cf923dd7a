package selnenor.shulkerplus;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;

/** Tests run the client start's actions, joined once, and read what they print. */
abstract class GameTest {
	@BeforeAll
	static void join() {
		Main.start();
	}

	static String run(String... lines) {
		return capture(() -> {
			for (String line : lines) {
				Main.run(line);
			}
		});
	}

	static String capture(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is set so every println lands in the buffer before it is read.
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			// Restored in finally, so a throwing action does not leave System.out pointed at the
			// buffer.
			System.setOut(console);
		}
		return out.toString();
	}
}
