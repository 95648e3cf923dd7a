// Stand-in for the client's start: the player joins a world of the integrated server, then each line of standard
// input is one action (see the README).
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.*;

public class Main {
	public static class_310 client;
	public static class_746 player;
	public static final class_1937 world = new class_1937(false);
	public static class_1799 hand = class_1799.field_8037;
	private static class_2170 commands;
	private static int level;
	private static class_1706 anvil;

	/**
	 * Ignores args, unlike the game's Main, which parses launch options and starts the client
	 * window.
	 */
	public static void main(String[] args) throws IOException {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			run(line.strip());
		}
	}

	/** Joins once: the integrated server's commands, the client with its options, the player, the command tree. */
	public static synchronized void start() {
		if (client != null) {
			return;
		}
		commands = new class_2170(class_2170.class_5364.field_25421, null);
		client = new class_310();
		// Chat commands skip the network: each runs at once on the server's dispatcher, at the
		// level that op sets, where the game sends them as packets.
		player = new class_746(new GameProfile("Player"), new class_634(command -> {
			System.out.println("[server] Player issued server command: /" + command);
			commands.execute(new class_2168(player, null, null, world, level, "Player", player.method_5477(), null, player), command);
		}));
		client.field_1724 = player;
		client.field_1687 = new class_1937(true);
		player.field_3944.method_11145(new class_2641());
		System.out.println("Player joined the world");
	}

	/** Runs one action; an exception that it lets through is printed. */
	public static void run(String line) {
		try {
			act(line);
		} catch (RuntimeException exc) {
			System.out.println("Error: " + exc);
		}
	}

	private static void act(String line) {
		String[] words = line.split(" +");
		switch (words[0]) {
			case "" -> { }
			case "op" -> level = 4;
			case "give" -> {
				hand = new class_1799(class_1802.get(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
				System.out.println("hand: " + hand);
			}
			case "anvil" -> {
				anvil = new class_1706(0, new class_1661(), class_3914.method_17392(world, new class_2338(0, 0, 0)));
				anvil.field_22480.method_5447(0, hand);
				anvil.field_22480.method_5447(1, words[1].equals("-") ? class_1799.field_8037 : new class_1799(class_1802.get(words[1]), 1));
				// Without a typed name the name field holds the stack's own name, as the game's anvil screen fills it.
				anvil.method_7625(words.length > 2 ? line.split(" +", 3)[2] : hand.method_7964().getString());
				System.out.println("output: " + anvil.field_22479.method_5438(0) + ", cost " + anvil.method_17389());
			}
			case "take" -> {
				hand = anvil.field_22479.method_5438(0);
				anvil.field_22479.method_5447(0, class_1799.field_8037);
				anvil.method_24923(player, hand);
				System.out.println("hand: " + hand + ", second slot: " + anvil.field_22480.method_5438(1));
			}
			case "place", "use" -> {
				class_2338 pos = pos(words);
				player.sneaking = words.length > 4 && words[4].equals("sneak");
				class_1269 result = hand.method_7960() ? class_1269.field_5811 : hand.method_7909().method_7884(new class_1838(world, player, pos, hand));
				player.sneaking = false;
				class_2586 blockEntity = world.method_8321(pos);
				System.out.println(result + ": " + world.method_8320(pos) + (blockEntity == null ? "" : " " + blockEntity.method_38244(world.method_30349())) + ", hand: " + hand);
			}
			case "break" -> {
				List<class_1799> drops = world.breakBlock(pos(words));
				drops.forEach(drop -> System.out.println("drop: " + drop));
				hand = drops.isEmpty() ? hand : drops.get(0);
			}
			case "render" -> {
				if (world.method_8321(pos(words)) instanceof class_2627 box) {
					class_2627 received = new class_2627(box.method_11320(), box.method_11016(), box.method_11010());
					received.method_58691(box.method_16887(world.method_30349()), world.method_30349());
					new class_824().method_23077(received, new class_4587(), null, 0, 0);
				} else {
					System.out.println("no shulker box there");
				}
			}
			case "gui" -> new class_756().method_3166(hand, class_811.field_4317, new class_4587(), null, 0, 0);
			case "press", "release" -> {
				int code = Integer.parseInt(words[1]);
				boolean pressed = words[0].equals("press");
				class_3675.class_306 key = class_3675.class_307.field_1668.method_1447(code);
				class_3675.setKeyState(code, pressed);
				class_304.method_1416(key, pressed);
				if (pressed) {
					class_304.method_1420(key);
				}
			}
			case "tick" -> client.method_1574();
			case "options" -> client.options.method_1636();
			default -> {
				if (line.startsWith("/")) {
					player.field_3944.method_45730(line.substring(1));
				} else {
					System.out.println("Unknown action: " + line);
				}
			}
		}
	}

	private static class_2338 pos(String[] words) {
		return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}
}
