/*
 * Checks what loading leaves behind: the Mixin has made class_2627 an IShulkerDisplay and two key
 * bindings exist. Running the entrypoint again as a server, with both config files removed, writes
 * the defaults of both settings files and adds no key bindings. The class does not extend
 * GameTest, because only the loading done by the test session is needed.
 */
package selnenor.shulkerplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import selnenor.shulkerplus.fabric.ShulkerPlusFabric;
import selnenor.shulkerplus.init.ModKeyBindings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2627;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void loadsWithMixinsConfigsAndClientOnlyKeyBindings() throws IOException {
		assertTrue(IShulkerDisplay.class.isAssignableFrom(class_2627.class));
		assertEquals(2, ModKeyBindings.REGISTRY.size());

		Path configs = FabricLoader.getInstance().getConfigDir().resolve("shulkerplus");
		// Removing the files sends Config.read down its missing-file path, which resets the
		// defaults and writes them.
		Files.deleteIfExists(configs.resolve("client.json"));
		Files.deleteIfExists(configs.resolve("server.json"));
		FabricLoader.getInstance().setEnvironmentType(EnvType.SERVER);
		try {
			new ShulkerPlusFabric().onInitialize();
		} finally {
			// Set back to client in finally, so tests that run later still see the client side.
			FabricLoader.getInstance().setEnvironmentType(EnvType.CLIENT);
		}
		// Still two after the server run, so key bindings are not added again there.
		assertEquals(2, ModKeyBindings.REGISTRY.size());
		// Gson writes only @Expose fields, pretty-printed with two-space indents, so these strings
		// are the exact default files.
		assertEquals("{\n  \"worldDyeing\": true\n}", Files.readString(configs.resolve("server.json")));
		assertEquals("{\n  \"flatGuiRender\": false,\n  \"largeFlatGuiRender\": false\n}", Files.readString(configs.resolve("client.json")));
	}
}
