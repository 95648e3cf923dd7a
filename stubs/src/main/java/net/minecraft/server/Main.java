// Stand-in for the dedicated server's start: each line of standard input is a console command, run at level 4.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class Main {
	public static void main(String[] args) throws IOException {
		class_2170 commands = new class_2170(class_2170.class_5364.field_25420, null);
		class_2168 console = new class_2168(message -> System.out.println("[server] " + message.getString()), null, null, null, 4, "Server", class_2561.method_43470("Server"), null, null);
		System.out.println("Dedicated server started");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				commands.execute(console, line.strip().replaceFirst("^/", ""));
			}
		}
	}
}
