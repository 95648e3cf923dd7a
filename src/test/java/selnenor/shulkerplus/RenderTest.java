/*
 * Checks the draw calls printed when a box with a display item is rendered, in the world and as a
 * GUI item. In the world the display is drawn in an invisible item frame above the lid and the
 * model stays unflattened even with flatGuiRender on. In the GUI, flatGuiRender and
 * largeFlatGuiRender change the model's scale, rotation and origin. The display is applied only
 * for that draw, so the shared per-colour render box never keeps it.
 */
package selnenor.shulkerplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import selnenor.shulkerplus.init.ModConfigs;

import net.minecraft.class_1767;
import net.minecraft.class_4587;
import net.minecraft.class_756;
import net.minecraft.class_811;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class RenderTest extends GameTest {
	/**
	 * Filled with the item id, the frame's height and its scale text.
	 */
	static final String FRAME = "[draw] item frame holding {count:1,id:\"minecraft:%s\"}, invisible at 0.0000 %s 0.0000: scale %s";

	@Test
	void displayFrameIsDrawnAboveTheClosedLidAndNeverFlatInTheWorld() {
		ModConfigs.CLIENT.setFlatGuiRender(true);
		String out = run("give red_shulker_box", "anvil diamond", "take", "place 3 64 0", "render 3 64 0");
		// The model is drawn at full scale with no rotation, then the diamond's frame at height
		// 0.4375.
		assertTrue(out.endsWith("[draw] shulker model: scale 1.00 1.00 1.00, rotation 0.00 0.00 0.00 1.00, origin 0.5000 0.5000 0.5000\n"
				+ FRAME.formatted("diamond", "0.4375", "1.00 1.00 1.00") + ", rotation 0.00 0.00 0.00 1.00, origin 0.5000 0.5000 0.5000\n"), out);
		// A filled map gets its own frame height, 0.4765, and a single scale value.
		assertTrue(run("give red_shulker_box", "anvil filled_map", "take", "place 4 64 0", "render 4 64 0").contains(FRAME.formatted("filled_map", "0.4765", "1.00")));
		// A box without a display must print no frame line; comparing against "" shows any such
		// line in the failure.
		assertEquals("", run("give red_shulker_box", "place 5 64 0", "render 5 64 0").lines().filter(line -> line.contains("frame")).findAny().orElse(""));
	}

	@Test
	void guiDrawsBoxItemsFlatWhenSetWithoutChangingTheSharedBox() {
		run("give red_shulker_box", "anvil diamond", "take");
		// Not flat: the frame is drawn at 1.50 1.00 1.50.
		assertTrue(gui(false, false).contains(FRAME.formatted("diamond", "0.4375", "1.50 1.00 1.50, rotation 0.00 0.00 0.00 1.00")));
		assertTrue(gui(true, false).contains("[draw] shulker model: scale 1.40 1.40 1.40, rotation 0.46 0.33 -0.19 0.80, origin 0.5000 1.5080 0.5000"));
		// The large flat mode scales 1.60 against 1.40 and lowers the origin from 1.5080 to
		// 1.4920.
		assertTrue(gui(true, true).contains("[draw] shulker model: scale 1.60 1.60 1.60, rotation 0.46 0.33 -0.19 0.80, origin 0.5000 1.4920 0.5000"));
		// The shared red render box has no display after drawing a box that has one.
		assertFalse(IShulkerDisplay.of(class_756.RENDER_SHULKER_BOX.get(class_1767.RED)).getDisplay().isPresent());
	}

	/**
	 * Sets both settings, then renders the box in hand with transform class_811.field_4317 and
	 * returns what was printed.
	 */
	static String gui(boolean flat, boolean large) {
		ModConfigs.CLIENT.setFlatGuiRender(flat);
		ModConfigs.CLIENT.setLargeFlatGuiRender(large);
		class_4587 matrices = new class_4587();
		String out = capture(() -> new class_756().method_3166(Main.hand, class_811.field_4317, matrices, null, 0, 0));
		// The stack must be back at depth 1 after the draw, which catches a push without its pop.
		assertEquals(1, matrices.depth());
		return out;
	}
}
