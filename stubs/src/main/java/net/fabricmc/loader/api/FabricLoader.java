// Stand-in for Fabric Loader's FabricLoader: the side and the game folder (system property game.dir, else "run").
package net.fabricmc.loader.api;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private EnvType side;

	public static FabricLoader getInstance() { return INSTANCE; }

	public EnvType getEnvironmentType() { return side; }

	public void setEnvironmentType(EnvType side) { this.side = side; }

	public Path getGameDir() { return Path.of(System.getProperty("game.dir", "run")); }

	public Path getConfigDir() { return getGameDir().resolve("config"); }
}
