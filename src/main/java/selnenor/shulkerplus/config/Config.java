package selnenor.shulkerplus.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import selnenor.shulkerplus.ShulkerPlus;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * A settings file: the @Expose fields of a subclass, stored as JSON under the config folder.
 */
public abstract class Config {
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create();

    public abstract String getPath();

    protected abstract void reset();

    /**
     * Returns the config read from its file. A missing file gets the reset() defaults, written out.
     * A file that cannot be read or parsed throws an unchecked exception.
     */
    public Config read() {
        try {
            if (!Files.exists(file())) {
                reset();
                write();
                return this;
            }
            try (Reader reader = Files.newBufferedReader(file())) {
                return GSON.fromJson(reader, getClass());
            }
        } catch (IOException exc) {
            throw new UncheckedIOException(exc);
        }
    }

    public void write() throws IOException {
        Files.createDirectories(file().getParent());
        Files.writeString(file(), GSON.toJson(this));
    }

    private Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(ShulkerPlus.MOD_ID).resolve(getPath() + ".json");
    }
}
