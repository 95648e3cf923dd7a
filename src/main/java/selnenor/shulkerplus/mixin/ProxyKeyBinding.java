/*
 * Mixin accessor interface that opens up private class_304 state: the static category order map,
 * the bound key, and the timesPressed counter, which it can both read and write.
 */
package selnenor.shulkerplus.mixin;

import java.util.Map;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_304.class)
public interface ProxyKeyBinding {

    @Accessor("CATEGORY_ORDER_MAP")
    static Map<String, Integer> getCategoryMap() {
        // Mixin replaces this body; reaching the throw means the accessor was not applied.
        throw new AssertionError();
    }

    @Accessor("boundKey")
    class_3675.class_306 getBoundKey();

    @Accessor("timesPressed")
    int getTimesPressed();

    @Accessor("timesPressed")
    void setTimesPressed(int timesPressed);
}
