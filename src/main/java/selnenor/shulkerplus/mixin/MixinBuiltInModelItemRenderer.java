/*
 * When an item render reaches the block-entity render call with a class_2627, renders a fresh copy
 * in its place. The copy's NBT combines the original entity's data with the stack's block-entity
 * component, such as a "Display" tag. The copy is also tagged with the current render mode through
 * IShulkerDisplay. The head injection on render stores the stack and mode in thread-locals. The
 * redirected renderEntity call later in the same render reads them back.
 */
package selnenor.shulkerplus.mixin;

import selnenor.shulkerplus.IShulkerDisplay;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2627;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_634;
import net.minecraft.class_756;
import net.minecraft.class_811;
import net.minecraft.class_824;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_756.class)
public abstract class MixinBuiltInModelItemRenderer {

    /**
     * Thread-local so render calls on different threads keep their own stack; each render
     * overwrites the value and nothing clears it.
     */
    @Unique
    private ThreadLocal<class_1799> stack = new ThreadLocal<>();

    @Unique
    private ThreadLocal<class_811> mode = new ThreadLocal<>();

    @Inject(method = "render", at = @At("HEAD"))
    private void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, CallbackInfo ci) {
        this.stack.set(stack);
        this.mode.set(mode);
    }

    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/block/entity/BlockEntityRenderDispatcher;renderEntity(Lnet/minecraft/block/entity/BlockEntity;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;II)Z"))
    private boolean renderEntity(class_824 dispatcher, class_2586 entity, class_4587 matrix, class_4597 vertexConsumerProvider, int light, int overlay) {
        class_634 network = class_310.method_1551().method_1562();

        // Without a client network handler there is no registry access for the NBT round trip, so
        // the original entity is rendered unchanged.
        if(entity instanceof class_2627 shulker && network != null) {
            class_2487 nbt = entity.method_38244(network.method_29091());
            // A new instance built from three values of the original, so loading NBT into it
            // leaves the original entity untouched.
            class_2627 copy = new class_2627(shulker.method_11320(), shulker.method_11016(), shulker.method_11010());

            if (this.stack.get() != null) {
                class_9279 blockEntity = this.stack.get().method_57825(class_9334.field_49611, class_9279.field_49302);
                // The stack's component NBT is merged into the entity's own NBT through
                // method_10543 before loading.
                nbt.method_10543(blockEntity.method_57461());
            }

            copy.method_58691(nbt, network.method_29091());

            IShulkerDisplay.of(copy).setMode(this.mode.get());

            entity = copy;
        }

        return dispatcher.method_23077(entity, matrix, vertexConsumerProvider, light, overlay);
    }
}
