/*
 * Takes over the anvil result computation whenever slot 0 holds a class_1747 whose block is a
 * class_2480. The result is a copy of that input. Its block-entity component gains a "Display" tag
 * built from the slot 1 item, or loses that tag when slot 1 is empty. Its custom name follows the
 * rename text field_7774. The cost is fixed at 1 and the original updateResult is cancelled.
 * onTakeOutput adds one to the slot 1 stack before the original take-output logic runs.
 */
package selnenor.shulkerplus.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2480;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3544;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class MixinAnvilScreenHandler extends class_4861 {

    @Shadow
    private int field_7776;

    @Shadow
    @Final
    private class_3915 field_7770;

    @Shadow
    @Nullable
    private String field_7774;

    public MixinAnvilScreenHandler(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId, playerInventory, context);
    }

    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    public void updateResult(CallbackInfo ci) {
        class_1799 input = this.field_22480.method_5438(0);
        class_1799 ingredient = this.field_22480.method_5438(1);

        if (this.isShulkerRecipe() ) {
            class_1799 copy = input.method_7972();
            // An empty second slot means clear the display rather than set it.
            class_1799 display = ingredient.method_7960() ? null : ingredient;
            // field_49302 is the fallback when the copy lacks the component, so the edit below
            // always has a base to apply to.
            class_9279 blockEntity = copy.method_57825(class_9334.field_49611, class_9279.field_49302);

            if(display == null) {
                copy.method_57379(class_9334.field_49611, blockEntity.method_57451(nbt -> nbt.method_10551("Display")));
            } else {
                // The tag is written inside field_22481's callback because encoding the display
                // item needs the world's registry access; if the callback does not run, the copy
                // keeps its display unchanged.
                this.field_22481.method_17393((world, pos) -> {
                    copy.method_57379(class_9334.field_49611, blockEntity.method_57451(nbt -> {
                        nbt.method_10566("Display", display.method_57358(world.method_30349()));
                        // The "id" entry for shulker_box matches what MixinShulkerBoxBlock writes
                        // onto dropped stacks.
                        nbt.method_10582("id", class_2960.method_60654("shulker_box").toString());
                    }));
                });
            }

            // Rename text that passes the method_57181 check and differs from the copy's current
            // name becomes the field_49631 component. Null text, or text failing that check,
            // removes any existing field_49631 component.
            if (this.field_7774 != null && !class_3544.method_57181(this.field_7774)) {
                if (!this.field_7774.equals(copy.method_7964().getString())) {
                    copy.method_57379(class_9334.field_49631, class_2561.method_43470(this.field_7774));
                }
            } else if (copy.method_57826(class_9334.field_49631)) {
                copy.method_57381(class_9334.field_49631);
            }

            // Cost is published as 1 through both field_7770 and field_7776, whatever the items
            // are.
            this.field_22479.method_5447(0, copy);
            this.field_7770.method_17404(1);
            this.field_7776 = 1;
            this.method_7623();

            ci.cancel();
        }
    }

    @Inject(method = "onTakeOutput", at = @At("HEAD"))
    public void onTakeOutput(CallbackInfo ci) {
        if(this.isShulkerRecipe()) {
            this.field_22480.method_5438(1).method_7933(1);
        }
    }

    /**
     * Only slot 0 is tested, so any item in slot 1, or none at all, still counts as this recipe.
     */
    private boolean isShulkerRecipe() {
        class_1799 input = this.field_22480.method_5438(0);
        return input.method_7909() instanceof class_1747 blockItem && blockItem.method_7711() instanceof class_2480;
    }
}
