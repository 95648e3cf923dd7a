/*
 * Builds ClientCommand and ServerCommand into a Brigadier dispatcher and keeps the latest built
 * instance of each in CLIENT and SERVER. register is called from MixinCommandManager with server
 * true and from MixinClientPlayNetworkHandler with server false. consume takes outgoing chat
 * commands that start with "shulkerplus client" and executes them locally through the player's
 * network handler dispatcher with a FakeCommandSource. It reports whether it did so, and the
 * caller uses that result to decide whether to cancel sending.
 */
package selnenor.shulkerplus.init;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import selnenor.shulkerplus.command.ClientCommand;
import selnenor.shulkerplus.command.Command;
import selnenor.shulkerplus.command.ServerCommand;
import selnenor.shulkerplus.command.source.FakeCommandSource;

import java.util.function.Supplier;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class ModCommands {

    public static ClientCommand CLIENT;
    public static ServerCommand SERVER;

    public static void register(final CommandDispatcher<class_2168> dispatcher, class_2170.class_5364 environment, boolean server) {
        if(server) {
            SERVER = register(ServerCommand::new, dispatcher, environment);
        } else {
            CLIENT = register(ClientCommand::new, dispatcher, environment);
        }
    }

    private static <T extends Command> T register(Supplier<T> supplier, CommandDispatcher<class_2168> dispatcher, class_2170.class_5364 environment) {
        T command = supplier.get();

        // A dedicated-server-only command is registered only when the environment is field_25420,
        // but it is still built and returned, so CLIENT or SERVER is reassigned on every call.
        if(!command.isDedicatedServerOnly() || environment == class_2170.class_5364.field_25420) {
            command.register(dispatcher);
        }

        return command;
    }

    public static boolean consume(String command) {
        if(!command.startsWith("shulkerplus client")) {
            return false;
        }

        class_746 player = class_310.method_1551().field_1724;

        if(player == null) {
            return false;
        }

        try {
            player.field_3944.method_2886().execute(command, new FakeCommandSource(player));
        } catch(CommandSyntaxException exception) {
            // On a syntax error false is returned, so the text continues along the caller's normal
            // path.
            return false;
        }

        return true;
    }
}
