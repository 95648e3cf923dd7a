// Stand-in for Minecraft's SoundEvents and SoundEvent in one: a sound is its name.
package net.minecraft;

public record class_3417(String name) {
	public static final class_3417 field_15197 = new class_3417("field_15197");
}
