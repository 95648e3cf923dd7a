/*
 * Holds the mod id and two setup hooks: initCommon registers configs and initClient registers key
 * bindings.
 */
package selnenor.shulkerplus;

import selnenor.shulkerplus.init.ModConfigs;
import selnenor.shulkerplus.init.ModKeyBindings;

public class ShulkerPlus {
	public static final String MOD_ID = "shulkerplus";

	public static void initCommon() {
		ModConfigs.register();
	}

	public static void initClient() {
		ModKeyBindings.register();
	}
}
