/*
 * Fabric entry point: runs ShulkerPlus.initCommon on every side, then initClient only when the
 * loader reports a client environment.
 */
package selnenor.shulkerplus.fabric;

import selnenor.shulkerplus.ShulkerPlus;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class ShulkerPlusFabric implements ModInitializer {
  @Override
  public void onInitialize() {
    ShulkerPlus.initCommon();
    if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
      ShulkerPlus.initClient();
    }
  }
}
