/*
 * After the drops of a class_2627 are computed, copies that entity's "Display" NBT tag onto the
 * block-entity component of each dropped stack. An "id" entry for shulker_box is added as well,
 * matching what the anvil writes. Nothing is changed when the entity has no world or no "Display"
 * tag.
 */
package selnenor.shulkerplus.mixin;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_2480;
import net.minecraft.class_2520;
import net.minecraft.class_2586;
import net.minecraft.class_2627;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_8567;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2480.class)
public class MixinShulkerBoxBlock {

    @Inject(method = "getDroppedStacks", at = @At("RETURN"))
    public void getDroppedStacks(class_2680 state, class_8567.class_8568 builder, CallbackInfoReturnable<List<class_1799>> ci) {
        class_2586 blockEntity = builder.method_51876(class_181.field_1228);

        if (blockEntity instanceof class_2627 shulker) {
            if(blockEntity.method_10997() == null) {
                return;
            }

            for (class_1799 stack : ci.getReturnValue()) {
                // The entity NBT is serialized again for every stack, so each drop in the list
                // receives the same tag.
                class_2520 display = shulker.method_38244(blockEntity.method_10997().method_30349()).method_10580("Display");

                if(display != null) {
                    // The stack's existing component, or field_49302 when it has none, is edited,
                    // so other keys it already holds remain.
                    stack.method_57379(class_9334.field_49611, stack.method_57825(class_9334.field_49611, class_9279.field_49302).method_57451(nbt -> {
                        nbt.method_10566("Display", display);
                        nbt.method_10582("id", class_2960.method_60654("shulker_box").toString());
                    }));
                }
            }
        }
    }
}
