/*
 * Hooks client chat commands into ModCommands. A command that consume handles is cancelled before
 * it is sent. After each command tree packet is handled, the client commands are registered into
 * field_3696 with environment field_25419 and server false.
 */
package selnenor.shulkerplus.mixin;

import com.mojang.brigadier.CommandDispatcher;

import selnenor.shulkerplus.init.ModCommands;

import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2641;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class MixinClientPlayNetworkHandler {

    @Shadow
    private CommandDispatcher<class_2172> field_3696;

    @Inject(method = "sendChatCommand", at = @At("HEAD"), cancellable = true)
    private void onSendChatCommand(final String content, CallbackInfo ci) {
        if(ModCommands.consume(content)) {
            ci.cancel();
        }
    }

    @Inject(method = "onCommandTree", at = @At("RETURN"))
    private void onCommandTree(class_2641 packet, CallbackInfo ci) {
        // Injected at RETURN, after the original handler has finished, so registration repeats for
        // every tree the client receives.
        ModCommands.register((CommandDispatcher) this.field_3696, class_2170.class_5364.field_25419, false);
    }
}
