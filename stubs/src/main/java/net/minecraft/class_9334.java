// Stand-in for Minecraft's DataComponentTypes (with its ComponentType nested): block-entity data and custom name.
package net.minecraft;

public class class_9334 {
	public static final class_9331<class_9279> field_49611 = new class_9331<>("minecraft:block_entity_data");
	public static final class_9331<class_2561> field_49631 = new class_9331<>("minecraft:custom_name");

	public record class_9331<T>(String id) {
	}
}
