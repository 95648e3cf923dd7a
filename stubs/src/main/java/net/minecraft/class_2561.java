// Stand-in for Minecraft's Text and MutableText in one: plain text; formatting is dropped.
package net.minecraft;

public final class class_2561 {
	private final StringBuilder text;

	private class_2561(String text) {
		this.text = new StringBuilder(text);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	public class_2561 method_10852(class_2561 sibling) {
		text.append(sibling.text);
		return this;
	}

	public class_2561 method_27692(class_124 formatting) {
		return this;
	}

	public String getString() {
		return text.toString();
	}
}
