// Stand-in for Minecraft's Entity: visibility, and a command output that drops messages.
package net.minecraft;

import org.joml.Vector2f;
import org.joml.Vector3d;

public class class_1297 implements class_2165 {
	private boolean invisible;

	/**
	 * Always the origin here, unlike Minecraft's entity position.
	 */
	public Vector3d method_19538() {
		return new Vector3d();
	}

	public Vector2f method_5802() {
		return new Vector2f();
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(getClass().getSimpleName());
	}

	public class_2561 method_5476() {
		return method_5477();
	}

	public boolean method_5767() {
		return invisible;
	}

	public void method_5648(boolean invisible) {
		this.invisible = invisible;
	}

	@Override
	public void method_43496(class_2561 message) {
	}
}
