/*
 * Draws a block entity's display stack around the class_834 model render call. renderPre runs just
 * before that call and renderPost just after. When the mode is field_4317, renderPre pushes a
 * matrix and, if flat GUI rendering is enabled, scales, lifts and tilts it. renderPost draws the
 * stack through a temporary class_1533 entity on its own pushed matrix, then pops the matrix from
 * renderPre. The push and the pop test the same mode condition, so the stack stays balanced.
 */
package selnenor.shulkerplus.mixin;

import selnenor.shulkerplus.IShulkerDisplay;
import selnenor.shulkerplus.init.ModConfigs;

import net.minecraft.class_1533;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_2627;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_834;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_834.class)
public abstract class MixinShulkerBoxRenderer {

    @Inject(method = "render(Lnet/minecraft/block/entity/ShulkerBoxBlockEntity;FLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;II)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/entity/model/ShulkerEntityModel;render(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumer;II)V", shift = At.Shift.BEFORE))
    private void renderPre(class_2627 shulker, float partialTicks, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, CallbackInfo ci) {
        class_811 mode = IShulkerDisplay.of(shulker).getMode().orElse(null);
        if (mode == class_811.field_4317) {
            // The push happens for field_4317 even with flat rendering off, because renderPost
            // pops on the mode alone.
            matrices.method_22903();
            if (ModConfigs.CLIENT.isFlatGuiRender()) {
                if (ModConfigs.CLIENT.isLargeFlatGuiRender()) {
                    // Large mode scales by 1.6 and lifts 0.62. Otherwise it scales by 1.4 and
                    // lifts 0.72.
                    matrices.method_22905(1.6f, 1.6f, 1.6f);
                    matrices.method_46416(0f, 0.62f, 0f);
                } else {
                    matrices.method_22905(1.4f, 1.4f, 1.4f);
                    matrices.method_46416(0f, 0.72f, 0f);
                }

                // Yaw of 45 degrees about Y, then 60 degrees about X, multiplied onto the matrix
                // in that order.
                matrices.method_22907(new Quaternionf().rotationXYZ(0f, (float) Math.toRadians(45), 0f));
                matrices.method_22907(new Quaternionf().rotationXYZ((float) Math.toRadians(60), 0f, 0f));
            }
        }
    }

    @Inject(method = "render(Lnet/minecraft/block/entity/ShulkerBoxBlockEntity;FLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;II)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/entity/model/ShulkerEntityModel;render(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumer;II)V", shift = At.Shift.AFTER))
    private void renderPost(class_2627 shulker, float partialTicks, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, CallbackInfo ci) {
        class_310 minecraft = class_310.method_1551();
        class_1799 stack = IShulkerDisplay.of(shulker).getDisplay().orElse(null);
        class_811 mode = IShulkerDisplay.of(shulker).getMode().orElse(null);

        if (stack != null) {
            // A new entity is built each frame at the block position, facing field_11033 and
            // holding the stack; it is never added to the world.
            class_1533 entity = new class_1533(minecraft.field_1687, shulker.method_11016(), class_2350.field_11033);
            entity.method_6933(stack, false);
            entity.method_5648(true);

            matrices.method_22903();
            // Starts at 0.5 - 0.0625 = 0.4375 and drops by half of method_11312. A value of 0
            // gives 0.4375, and 0.5 gives 0.1875. For field_8204 the 0.039 added to the first case
            // gives 0.4765.
            float yOffset = (0.5f - 0.0625f - shulker.method_11312(partialTicks) / 2f);
            if (stack.method_31574(class_1802.field_8204)) { // Map fix
                yOffset += 0.039f;
            } else if (mode == class_811.field_4317) { // Widen the frame in GUI rendering
                // Only x and z are widened by 1.5. A field_8204 stack takes the offset branch
                // instead, so it is never widened, even in field_4317.
                matrices.method_22905(1.5f, 1f, 1.5f);
            }
            minecraft.method_1561().method_3954(entity, 0, yOffset, 0, 0f, partialTicks, matrices, vertexConsumers, light);
            matrices.method_22909();
        }

        // Pops the matrix pushed in renderPre; both steps test the mode the same way.
        if (mode == class_811.field_4317) {
            matrices.method_22909();
        }
    }
}
