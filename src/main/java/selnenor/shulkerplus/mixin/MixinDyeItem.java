/*
 * Extends class_1769 use-on-block so a dye can recolor a placed class_2480 that holds a
 * class_2627, on the server side and only when ServerConfig.isWorldDyeing is on. The block is
 * replaced by the class_2480 variant for the dye's method_7802 value, keeping its field_11496
 * value. The old entity's NBT is then loaded into the entity now at that position. A sound plays,
 * one dye is used unless method_7337 holds for the player, and field_5812 is returned. Every other
 * path returns the superclass result unchanged.
 */
package selnenor.shulkerplus.mixin;

import selnenor.shulkerplus.init.ModConfigs;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2480;
import net.minecraft.class_2627;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1769.class)
public class MixinDyeItem extends class_1792 {

    public MixinDyeItem(class_1792.class_1793 settings) {
        super(settings); // dummy constructor
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // The superclass result is computed first and returned as is on every path that does not
        // recolor.
        class_1269 result = super.method_7884(context);

        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();
        class_2338 pos = context.method_8037();

        class_2680 state = world.method_8320(pos);
        class_1799 heldStack = context.method_8041();

        // A null player, or one for whom method_5715 is false, never triggers the recolor.
        if (player == null) {
            return result;
        } else if (!player.method_5715()) {
            return result;
        } else {
            // The field_9236 check keeps the change off one side of the game; method_7325, the
            // block type and the entity type must also pass.
            if (  !world.field_9236
                    && ModConfigs.SERVER.isWorldDyeing()
                    && !player.method_7325()
                    && state.method_26204() instanceof class_2480
                    && world.method_8321(pos ) instanceof class_2627
            ) {
                if (heldStack.method_7909() instanceof class_1769 dye) {
                    // The old entity is read before the block is replaced, so its NBT can be
                    // copied onto whatever entity sits at pos afterwards.
                    class_2627 shulker = (class_2627) world.method_8321(pos);
                    // Matching values change nothing and the dye is not used.
                    if (shulker.method_11320() == dye.method_7802()) {
                        return result;
                    } else {
                        world.method_8501(pos, class_2480.method_10525(dye.method_7802()).method_9564().method_11657(class_2480.field_11496, state.method_11654(class_2480.field_11496)));
                        if (world.method_8321(pos) instanceof class_2627 toShulker) {
                            toShulker.method_58691(shulker.method_38244(world.method_30349()), world.method_30349());
                        }

                        // Volume 0.2; with each method_43057 draw in [0, 1), their difference lies
                        // in (-1, 1), so the pitch ranges from (1 - 0.7) * 2 = 0.6 to (1 + 0.7) *
                        // 2 = 3.4.
                        world.method_8396(
                                null,
                                pos,
                                class_3417.field_15197,
                                class_3419.field_15245,
                                0.2F,
                                ((world.field_9229.method_43057() - world.field_9229.method_43057()) * 0.7F + 1.0F) * 2.0F
                        );

                        // The held stack shrinks by one only when method_7337 is false for the
                        // player.
                        if (!player.method_7337()) {
                            heldStack.method_7934(1);
                        }

                        return class_1269.field_5812;
                    }
                } else {
                    return result;
                }
            } else {
                return result;
            }
        }
    }
}
