// Stand-in for Minecraft's Direction: down, up.
package net.minecraft;

public enum class_2350 {
	field_11033("down"), field_11036("up");

	private final String name;

	class_2350(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
