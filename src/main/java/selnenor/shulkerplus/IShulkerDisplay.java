/*
 * Contract for an object carrying an optional display stack and a client-only optional mode,
 * reached by casting through of.
 */
package selnenor.shulkerplus;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_811;

public interface IShulkerDisplay {
	Optional<class_1799> getDisplay();

	@Environment(EnvType.CLIENT)
	Optional<class_811> getMode();

	void setDisplay(class_1799 stack);

	@Environment(EnvType.CLIENT)
	void setMode(class_811 mode);

	/**
	 * A plain cast: null yields null, and any object not implementing this interface throws
	 * ClassCastException.
	 */
	static IShulkerDisplay of(Object obj) {
		return (IShulkerDisplay) obj;
	}
}
