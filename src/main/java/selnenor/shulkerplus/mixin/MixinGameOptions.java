/*
 * Before options load, passes the key-binding array field_1839 through ModKeyBindings.process and
 * stores the returned array, which is why the field is made mutable. Running at HEAD means the
 * loading that follows works on the processed array.
 */
package selnenor.shulkerplus.mixin;

import selnenor.shulkerplus.init.ModKeyBindings;

import net.minecraft.class_304;
import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_315.class)
public class MixinGameOptions {

    @Shadow @Mutable @Final public class_304[] field_1839;

    @Inject(method = "load", at = @At("HEAD"))
    private void load(CallbackInfo ci) {
        this.field_1839 = ModKeyBindings.process(this.field_1839);
    }
}
