/*
 * Checks the mod's two key bindings in the running game: the toggle as bound by options.txt, the
 * place of its category, a flip of flatGuiRender for each press, rebinding by reloading the
 * options file, and the swap key that inverts the setting only while held. Tests read
 * flatGuiRender before acting, since its value depends on which tests ran before.
 */
package selnenor.shulkerplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import selnenor.shulkerplus.init.ModConfigs;
import selnenor.shulkerplus.init.ModKeyBindings;
import selnenor.shulkerplus.mixin.ProxyKeyBinding;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

/** The test session's options.txt binds the toggle key to E, the game's inventory key. */
class KeyBindingTest extends GameTest {
	@Test
	void toggleFromOptionsFlipsOncePerPressBesideTheGamesBinding() {
		// The bound key comes from options.txt, not the 75 that ModKeyBindings.register gives by
		// default.
		assertEquals(69, ((ProxyKeyBinding) ModKeyBindings.TOGGLE_RENDER_MODE).getBoundKey().method_1444());
		// ModKeyBindings.process puts the category after the largest existing place: with a
		// largest existing place of 2, 2 + 1 = 3.
		assertEquals(3, ProxyKeyBinding.getCategoryMap().get("key.categories.shulkerplus"));
		boolean before = ModConfigs.CLIENT.isFlatGuiRender();
		// The game's inventory binding on the same key still reports its press, and the toggle
		// flips once by the tick.
		assertEquals("key.inventory pressed\n", run("press 69", "release 69", "tick"));
		assertEquals(!before, ModConfigs.CLIENT.isFlatGuiRender());
		// Two presses before one tick leave the setting where it was, as two flips would.
		run("press 69", "release 69", "press 69", "release 69", "tick");
		assertEquals(!before, ModConfigs.CLIENT.isFlatGuiRender());
	}

	@Test
	void optionsLoadedAgainMoveTheToggleAndCountEachPressOnce() throws IOException {
		Path options = FabricLoader.getInstance().getGameDir().resolve("options.txt");
		String bound = Files.readString(options);
		boolean before = ModConfigs.CLIENT.isFlatGuiRender();
		try {
			// Moves the toggle to 70, so pressing 69 should reach only the game's binding after
			// the options reload.
			Files.writeString(options, "key_key.shulkerplus.toggle_render_mode:70\n");
			run("options", "press 69", "release 69", "tick");
			assertEquals(before, ModConfigs.CLIENT.isFlatGuiRender());
		} finally {
			// The file and the loaded options are put back in finally, so later tests find the
			// toggle on 69 again.
			Files.writeString(options, bound);
			run("options");
		}
		run("press 69", "release 69", "tick");
		// One press after reloading twice still flips exactly once.
		assertEquals(!before, ModConfigs.CLIENT.isFlatGuiRender());
	}

	@Test
	void swapKeyInvertsOnlyWhileHeld() {
		ModConfigs.CLIENT.setFlatGuiRender(false);
		// While the swap key is held the setting reads inverted, and release gives back false.
		run("press 342");
		assertTrue(ModConfigs.CLIENT.isFlatGuiRender());
		run("release 342");
		assertFalse(ModConfigs.CLIENT.isFlatGuiRender());
	}
}
