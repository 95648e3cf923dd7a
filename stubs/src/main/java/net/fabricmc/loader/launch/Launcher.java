// Stand-in for Fabric Loader's launcher: reads fabric.mod.json, applies its Mixins through a transforming
// class loader, runs its "main" entrypoints, then starts the game stand-in as client (default) or server.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Launcher {
	private static ClassLoader loader;

	public static void main(String[] args) throws Exception {
		boolean server = args.length > 0 && args[0].equals("server");
		ClassLoader loader = boot(server ? EnvType.SERVER : EnvType.CLIENT);
		loader.loadClass(server ? "net.minecraft.server.Main" : "net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	/** Loads the mod once per JVM (Mixin allows one transformer) and returns the game's class loader. */
	public static synchronized ClassLoader boot(EnvType side) throws Exception {
		if (loader != null) {
			return loader;
		}
		FabricLoader.getInstance().setEnvironmentType(side);
		MixinBootstrap.init();
		JsonObject mod;
		try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
			mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		loader = new TransformingLoader(((MixinServiceLauncher) MixinService.getService())
				.createTransformer(side == EnvType.CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER));
		MixinServiceLauncher.loader = loader;
		Thread.currentThread().setContextClassLoader(loader);
		// Only "main" entrypoints run here, on either side; Fabric Loader also runs "client"
		// entrypoints on a client and "server" ones on a dedicated server.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		return loader;
	}

	/** Defines the game's and the mod's classes itself, passing their bytes through Mixin; the rest parent-first. */
	static final class TransformingLoader extends ClassLoader {
		static {
			registerAsParallelCapable();
		}

		private final IMixinTransformer transformer;

		TransformingLoader(IMixinTransformer transformer) {
			super(Launcher.class.getClassLoader());
			this.transformer = transformer;
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (!name.startsWith("net.minecraft.") && !name.startsWith("selnenor.shulkerplus.")) {
				return super.loadClass(name, resolve);
			}
			synchronized (getClassLoadingLock(name)) {
				Class<?> type = findLoadedClass(name);
				if (type == null) {
					byte[] bytes;
					try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
						if (in == null) {
							throw new ClassNotFoundException(name);
						}
						bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
					} catch (IOException exc) {
						throw new ClassNotFoundException(name, exc);
					}
					type = defineClass(name, bytes, 0, bytes.length);
				}
				if (resolve) {
					resolveClass(type);
				}
				return type;
			}
		}
	}
}
