/*
 * Adds an optional display item stack and a client-only render mode to the class_2627 block
 * entity, both reached through IShulkerDisplay. The display stack is stored in a "Display"
 * compound, appended after the original writeNbt and restored after the original readNbt, and the
 * same entry is placed into the compound from method_16887. setDisplay calls the overridden
 * method_5431, which also pushes a block update to the world so the new stack gets written and
 * re-sent.
 */
package selnenor.shulkerplus.mixin;

import com.mojang.serialization.Dynamic;

import selnenor.shulkerplus.IShulkerDisplay;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1208;
import net.minecraft.class_1278;
import net.minecraft.class_155;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2621;
import net.minecraft.class_2622;
import net.minecraft.class_2627;
import net.minecraft.class_2680;
import net.minecraft.class_3551;
import net.minecraft.class_7225;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2627.class)
public abstract class MixinShulkerBoxBlockEntity extends class_2621 implements class_1278, IShulkerDisplay {

    /**
     * Null means no display stack; getDisplay turns that into an empty Optional.
     */
    @Unique
    private class_1799 display;
    /**
     * Set only from client code and never written to NBT, so it resets whenever the entity is
     * recreated.
     */
    @Unique
    @Environment(EnvType.CLIENT)
    private class_811 mode;

    protected MixinShulkerBoxBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public Optional<class_1799> getDisplay() {
        return Optional.ofNullable(this.display);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public Optional<class_811> getMode() {
        return Optional.ofNullable(this.mode);
    }

    @Override
    public void setDisplay(class_1799 stack) {
        this.display = stack;
        // Goes through the override below, so besides the super behaviour the world is notified
        // with the unchanged state.
        this.method_5431();
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void setMode(class_811 mode) {
        this.mode = mode;
    }

    /**
     * Injected at RETURN, so "Display" is added to the compound the original method finished; when
     * display is null no key is written, and readNbt then clears the field.
     */
    @Inject(method = "writeNbt", at = @At("RETURN"))
    public void writeNbt(class_2487 nbt, class_7225.class_7874 registries, CallbackInfo ci) {
        if (this.display != null) {
            nbt.method_10566("Display", this.display.method_57358(registries));
        }
    }

    @Inject(method = "readNbt", at = @At("RETURN"))
    public void readNbt(class_2487 nbt, class_7225.class_7874 registries, CallbackInfo ci) {
        if (nbt.method_10545("Display")) {
            class_2487 display = nbt.method_10562("Display");
            // A compound with a "Count" key is run through the data fixer as an item stack, from
            // version -1 up to the version from class_155, before class_1799.method_57359 parses
            // it.
            if (display.method_10545("Count")) {
                Dynamic<class_2487> dynamic = new Dynamic<>(class_2509.field_11560, display);
                dynamic = class_3551.method_15450()
                        .update(class_1208.field_5712, dynamic, -1, class_155.method_16673().method_37912().method_38494());
                display = (class_2487) dynamic.getValue();
            }

            this.display = class_1799.method_57359(registries, display);
        } else {
            // Clearing is needed because a read can hit an entity that already has a stack;
            // without it a removed display would linger.
            this.display = null;
        }
    }

    /**
     * Repeats the "Display" write from writeNbt on the compound the superclass builds, so this
     * data carries the stack as well.
     */
    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 nbt = super.method_16887(registries);
        if (this.display != null) {
            nbt.method_10566("Display", this.display.method_57358(registries));
        }
        return nbt;
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // Returns a packet built by class_2622.method_38585 from this entity.
        return class_2622.method_38585(this);
    }

    @Override
    public void method_5431() {
        super.method_5431();
        // The world field can be null, for example before the entity is placed, so the update is
        // skipped then.
        if (this.field_11863 != null) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }
}
