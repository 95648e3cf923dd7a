// Stand-in for Minecraft's SharedConstants: the game's version and its save version.
package net.minecraft;

public class class_155 {
	private static final class_6489 VERSION = new class_6489(new class_6595(3953));

	public static class_6489 method_16673() {
		return VERSION;
	}

	public record class_6489(class_6595 method_37912) {
	}

	public record class_6595(int method_38494) {
	}
}
