// Stand-in for Minecraft's ClientPlayerEntity: the player with its connection.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
	public final class_634 field_3944;

	public class_746(GameProfile profile, class_634 networkHandler) {
		super(profile);
		this.field_3944 = networkHandler;
	}
}
