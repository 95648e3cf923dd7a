// Stand-in for Minecraft's PlayerEntity: a profile, sneaking, spectator and creative state; its messages are chat lines.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1297 {
	private final GameProfile profile;
	public boolean sneaking;
	public boolean spectator;
	public boolean creative;

	public class_1657(GameProfile profile) {
		this.profile = profile;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public boolean method_7325() {
		return spectator;
	}

	public boolean method_7337() {
		return creative;
	}

	@Override
	public class_2561 method_5477() {
		return class_2561.method_43470(profile.getName());
	}

	@Override
	public void method_43496(class_2561 message) {
		System.out.println("[chat] " + message.getString());
	}
}
