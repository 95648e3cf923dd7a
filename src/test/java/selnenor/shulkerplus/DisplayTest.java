/*
 * Checks the item a shulker box shows. An anvil with a box in the first slot and an item in the
 * second puts that item under Display in the box's block entity data, without using up the second
 * slot. A placed box keeps it in every form of its data and in what it drops. A Display tag in the
 * older layout, with a Count byte, is read into the current item form.
 */
package selnenor.shulkerplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2622;
import net.minecraft.class_2627;
import net.minecraft.class_3914;
import net.minecraft.class_5455;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class DisplayTest extends GameTest {
	/**
	 * The Display tag as it prints inside the box's NBT strings, for a single diamond.
	 */
	static final String DIAMOND = "Display:{count:1,id:\"minecraft:diamond\"}";

	@Test
	void anvilSetsDisplayNameAndCostAndKeepsTheItem() {
		String out = run("give red_shulker_box", "anvil diamond My Box", "take");
		assertTrue(out.contains("output: {components:{\"minecraft:block_entity_data\":{" + DIAMOND + ",id:\"minecraft:shulker_box\"},"
				+ "\"minecraft:custom_name\":\"My Box\"},count:1,id:\"minecraft:red_shulker_box\"}, cost 1"), out);
		// The diamond is still in the second slot after taking the output, so setting a display
		// costs only the level cost of 1.
		assertTrue(out.endsWith("second slot: {count:1,id:\"minecraft:diamond\"}\n"), out);
		assertFalse(run("anvil -").contains("Display"));
		// A diamond in the first slot is not a box, so the anvil gives no output and a cost of 0.
		assertEquals("hand: {count:1,id:\"minecraft:diamond\"}\noutput: empty, cost 0\n", run("give diamond", "anvil diamond"));

		// The same pairing built straight into a new class_1706's input slots, then updated with
		// method_7625 and a null argument, must give an output with no Display.
		class_1706 anvil = new class_1706(0, new class_1661(), class_3914.field_17304);
		anvil.field_22480.method_5447(0, new class_1799(class_1802.get("shulker_box"), 1));
		anvil.field_22480.method_5447(1, new class_1799(class_1802.get("diamond"), 1));
		anvil.method_7625(null);
		assertFalse(anvil.field_22479.method_5438(0).toString().contains("Display"));
	}

	@Test
	void placedBoxKeepsDisplayInItsDataAndDrops() {
		run("give red_shulker_box", "anvil diamond", "take", "place 0 64 0");
		// The test world's block entity at the placed position, cast to the box type that the
		// Mixin extends.
		class_2627 box = (class_2627) Main.world.method_8321(new class_2338(0, 64, 0));
		assertEquals("{count:1,id:\"minecraft:diamond\"}", IShulkerDisplay.of(box).getDisplay().orElseThrow().toString());
		// The three serialised forms, method_38244, method_16887 and the update packet's nbt, must
		// each hold only the Display tag.
		assertEquals("{" + DIAMOND + "}", box.method_38244(class_5455.EMPTY).toString());
		assertEquals("{" + DIAMOND + "}", box.method_16887(class_5455.EMPTY).toString());
		assertEquals("{" + DIAMOND + "}", ((class_2622) box.method_38235()).nbt().toString());

		// Breaking the box prints a drop with Display, and placing it again prints a box that
		// still carries it.
		assertTrue(run("break 0 64 0").contains(DIAMOND));
		assertTrue(run("place 0 64 0").contains(DIAMOND));
	}

	@Test
	void oldLayoutDisplayIsUpgraded() {
		class_2487 display = new class_2487();
		display.method_10582("id", "minecraft:diamond");
		// The old layout stores the count as a byte named Count, where the current item string
		// uses a lowercase count.
		display.method_10567("Count", (byte) 3);
		class_2487 nbt = new class_2487();
		nbt.method_10566("Display", display);
		// The box is built with null world and state arguments, since only its NBT reading is
		// exercised.
		class_2627 box = new class_2627(null, new class_2338(0, 0, 0), null);
		box.method_58691(nbt, class_5455.EMPTY);
		// Reading the old layout gives a count of 3 in the current form, so the upgrade keeps the
		// stack size.
		assertEquals("{count:3,id:\"minecraft:diamond\"}", IShulkerDisplay.of(box).getDisplay().orElseThrow().toString());
	}
}
