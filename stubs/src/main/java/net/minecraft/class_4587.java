// Stand-in for Minecraft's MatrixStack, on JOML's Matrix4f; printed as scale, rotation and translation.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4587 {
	/**
	 * Entries are bare position matrices; the game's entries also carry a normal matrix.
	 */
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new Matrix4f());
	}

	public void method_22903() {
		stack.push(new Matrix4f(stack.peek()));
	}

	public void method_22909() {
		stack.pop();
	}

	public void method_22905(float x, float y, float z) {
		stack.peek().scale(x, y, z);
	}

	public void method_46416(float x, float y, float z) {
		stack.peek().translate(x, y, z);
	}

	public void method_22907(Quaternionf rotation) {
		stack.peek().rotate(rotation);
	}

	public int depth() {
		return stack.size();
	}

	@Override
	public String toString() {
		Vector3f scale = stack.peek().getScale(new Vector3f());
		Vector3f origin = stack.peek().getTranslation(new Vector3f());
		Quaternionf rotation = stack.peek().normalize3x3(new Matrix4f()).getNormalizedRotation(new Quaternionf());
		return String.format("scale %.2f %.2f %.2f, rotation %.2f %.2f %.2f %.2f, origin %.4f %.4f %.4f",
				scale.x, scale.y, scale.z, rotation.x, rotation.y, rotation.z, rotation.w, origin.x, origin.y, origin.z);
	}
}
