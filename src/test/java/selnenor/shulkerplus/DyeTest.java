/*
 * Checks dyeing a placed shulker box by using a dye on it while sneaking. The block becomes the
 * box of the dye's colour, keeping its facing and its Display item, a sound plays, and one dye is
 * used unless the player is creative. setUp rebuilds the same box and hand before each case,
 * because Main.world, Main.hand and the player flags are shared by every test.
 */
package selnenor.shulkerplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import selnenor.shulkerplus.init.ModConfigs;

import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2480;
import net.minecraft.class_2680;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class DyeTest extends GameTest {
	/**
	 * A position apart from the ones other test classes place boxes at.
	 */
	static final class_2338 POS = new class_2338(5, 64, 5);

	/** A red box facing down with a diamond display at POS, and three blue dyes in the hand. */
	static void setUp() {
		// Sets the red box's state with its facing property set to down, so the check after dyeing
		// can tell the facing was copied.
		Main.world.method_8501(POS, class_2480.method_10525(class_1767.RED).method_9564().method_11657(class_2480.field_11496, class_2350.field_11033));
		IShulkerDisplay.of(Main.world.method_8321(POS)).setDisplay(new class_1799(class_1802.get("diamond"), 1));
		Main.hand = new class_1799(class_1802.get("blue_dye"), 3);
	}

	@Test
	void sneakingWithADyeRecoloursAndKeepsFacingAndDisplay() {
		setUp();
		// The use prints the sound played at the box before anything else.
		assertTrue(run("use 5 64 5 sneak").startsWith("[sound] field_15197 at 5 64 5"));
		class_2680 state = Main.world.method_8320(POS);
		assertEquals(class_2480.method_10525(class_1767.BLUE), state.method_26204());
		assertEquals(class_2350.field_11033, state.method_11654(class_2480.field_11496));
		assertTrue(IShulkerDisplay.of(Main.world.method_8321(POS)).getDisplay().isPresent());
		// Three dyes in the hand, one used: 3 - 1 = 2.
		assertEquals(2, Main.hand.method_7947());

		setUp();
		Main.player.creative = true;
		run("use 5 64 5 sneak");
		Main.player.creative = false;
		// In creative the stack stays at 3.
		assertEquals(3, Main.hand.method_7947());
	}

	@Test
	void otherwiseNothingChanges() {
		setUp();
		// A red dye on a red box gives no recolouring.
		Main.hand = new class_1799(class_1802.get("red_dye"), 3);
		assertUnchanged("use 5 64 5 sneak");
		setUp();
		assertUnchanged("use 5 64 5");
		// Each flag is reset right after its case, so it cannot leak into other tests.
		Main.player.spectator = true;
		assertUnchanged("use 5 64 5 sneak");
		Main.player.spectator = false;
		// With world dyeing off, even a sneaking use with a matching dye changes nothing; the
		// default true is set back afterwards.
		ModConfigs.SERVER.setWorldDyeing(false);
		assertUnchanged("use 5 64 5 sneak");
		ModConfigs.SERVER.setWorldDyeing(true);
	}

	static void assertUnchanged(String use) {
		String out = run(use);
		// The printed line must still show the red, down-facing box with its Display and all three
		// items in the hand.
		assertTrue(out.startsWith("field_5811: minecraft:red_shulker_box{facing=down} {Display:{count:1,id:\"minecraft:diamond\"}}, hand: {count:3,"), out);
	}
}
