/*
 * Registers the server commands into each new command manager's dispatcher as its constructor
 * returns. It passes the construction environment, so ModCommands can leave out
 * dedicated-server-only commands where they do not apply.
 */
package selnenor.shulkerplus.mixin;

import com.mojang.brigadier.CommandDispatcher;

import selnenor.shulkerplus.init.ModCommands;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2170.class)
public class MixinCommandManager {

    @Shadow @Final private CommandDispatcher<class_2168> field_9832;

    @Inject(method = "<init>", at = @At("RETURN"))
    public void init(class_2170.class_5364 environment, class_7157 commandRegistryAccess, CallbackInfo ci) {
        // At RETURN field_9832 is already assigned.
        ModCommands.register(this.field_9832, environment, true);
    }
}
