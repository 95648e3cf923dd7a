/*
 * At the start of each client tick, flips the flat GUI render setting once for each time
 * TOGGLE_RENDER_MODE.method_1436 returns true. The new value is the negation of isFlatGuiRender,
 * which is inverted while the swap key is held, so the stored result depends on that key too.
 */
package selnenor.shulkerplus.mixin;

import selnenor.shulkerplus.init.ModConfigs;
import selnenor.shulkerplus.init.ModKeyBindings;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MixinMinecraftClient {

    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        while(ModKeyBindings.TOGGLE_RENDER_MODE.method_1436()) {
            ModConfigs.CLIENT.setFlatGuiRender(!ModConfigs.CLIENT.isFlatGuiRender());
        }
    }
}
