/*
 * Reads both configs once through Config.read and publishes them as static singletons; CLIENT and
 * SERVER stay null until register has run.
 */
package selnenor.shulkerplus.init;

import selnenor.shulkerplus.config.ClientConfig;
import selnenor.shulkerplus.config.ServerConfig;

public class ModConfigs {

    public static ClientConfig CLIENT;
    public static ServerConfig SERVER;

    public static void register() {
        CLIENT = (ClientConfig) new ClientConfig().read();
        SERVER = (ServerConfig) new ServerConfig().read();
    }
}
