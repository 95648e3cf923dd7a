// Stand-in for Minecraft's World: block states and block entities by position; sounds are printed.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	private static final class_2680 AIR = new class_2248("air", Map.of()).method_9564();
	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819();
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, AIR);
	}

	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	/** Sets the state; a new block gets a new block entity (a shulker box's), a changed state of the same block keeps it. */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		if (method_8320(pos).method_26204() != state.method_26204()) {
			blockEntities.remove(pos);
			if (state.method_26204() instanceof class_2480 box) {
				class_2627 blockEntity = new class_2627(box.method_10528(), pos, state);
				blockEntity.field_11863 = this;
				blockEntities.put(pos, blockEntity);
			}
		}
		states.put(pos, state);
		return true;
	}

	/** Removes the block and returns what it drops. */
	public List<class_1799> breakBlock(class_2338 pos) {
		class_2680 state = method_8320(pos);
		List<class_1799> drops = state.method_26204().method_9560(state, new class_8567.class_8568().add(class_181.field_1228, method_8321(pos)));
		states.remove(pos);
		blockEntities.remove(pos);
		return drops;
	}

	/** The stand-in has no listeners to tell. */
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {
		System.out.printf("[sound] %s at %s, volume %.1f, pitch %.2f%n", sound.name(), pos, volume, pitch);
	}

	public class_5455 method_30349() {
		return class_5455.EMPTY;
	}
}
