/*
 * Runs /shulkerplus commands through the game shared by GameTest and checks both the chat lines
 * printed and the settings left in ModConfigs and client.json. Client settings are set and queried
 * with no server involved, while a flag that does not parse is expected to reach the server's
 * command log before its error. Server settings need an op first. The settings live in static
 * ModConfigs objects that every test class sees, so values one test leaves behind carry into the
 * next.
 */
package selnenor.shulkerplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import selnenor.shulkerplus.init.ModConfigs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class CommandTest extends GameTest {
	/**
	 * The same path Config builds for the client settings: config folder, the mod's folder, then
	 * client.json.
	 */
	private static final Path CLIENT = FabricLoader.getInstance().getConfigDir().resolve("shulkerplus/client.json");

	@Test
	void clientSettingsAreSetSavedAndQueriedWithoutTheServer() throws IOException {
		// Two sets, then two queries, so the queries prove the values that were just set.
		String out = run("/shulkerplus client flatGuiRender true", "/shulkerplus client largeFlatGuiRender false",
				"/shulkerplus client flatGuiRender", "/shulkerplus client largeFlatGuiRender");
		assertEquals("[chat] Set flatGuiRender to true.\n[chat] Set largeFlatGuiRender to false.\n"
				+ "[chat] Setting flatGuiRender is true.\n[chat] Setting largeFlatGuiRender is false.\n", out);
		// The set command also writes the file: Config.write pretty-prints, so the pair appears as
		// "name": value.
		assertTrue(Files.readString(CLIENT).contains("\"flatGuiRender\": true"));
	}

	@Test
	void badFlagIsNotConsumed() {
		String out = run("/shulkerplus client flatGuiRender maybe");
		assertTrue(out.startsWith("[server] Player issued server command: /shulkerplus client flatGuiRender maybe\n[chat] Error: "), out);
	}

	@Test
	void clientReloadReadsTheFilesOrFails() throws IOException {
		// Reload goes through Config.read, which parses this file with Gson and returns a new
		// settings object.
		Files.writeString(CLIENT, "{\"flatGuiRender\": false, \"largeFlatGuiRender\": true}");
		assertEquals("[chat] Reloaded configs successfully.\n", run("/shulkerplus client reload"));
		assertTrue(ModConfigs.CLIENT.isLargeFlatGuiRender());

		// Broken JSON makes Gson throw JsonSyntaxException, which Config.read does not wrap, so
		// that class name leads the error.
		Files.writeString(CLIENT, "{broken");
		String out = run("/shulkerplus client reload");
		// The file is made valid again before the assertions, so a failed assertion cannot leave
		// broken JSON for later tests.
		Files.writeString(CLIENT, "{}");
		assertTrue(out.startsWith("[chat] Failed to reload configs.\nError: com.google.gson.JsonSyntaxException"), out);
		// A failed reload keeps the values held before it, here the true loaded from the first
		// file.
		assertTrue(ModConfigs.CLIENT.isLargeFlatGuiRender());
	}

	@Test
	void serverCommandsNeedLevelFour() {
		// Without op the command's requirement fails, so the word is not matched and only an error
		// is printed.
		assertTrue(run("/shulkerplus server worldDyeing false").contains("[chat] Error: "));
		assertTrue(ModConfigs.SERVER.isWorldDyeing());
		assertTrue(run("op", "/shulkerplus server worldDyeing false").endsWith("[chat] Set worldDyeing to false.\n"));
		assertFalse(ModConfigs.SERVER.isWorldDyeing());
		// Set true after the reload, so worldDyeing ends as the default other tests expect.
		assertTrue(run("/shulkerplus server reload", "/shulkerplus server worldDyeing true").contains("[chat] Reloaded configs successfully.\n"));
		assertTrue(ModConfigs.SERVER.isWorldDyeing());
	}
}
