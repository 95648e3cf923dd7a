/*
 * Keeps the mod's key bindings out of the shared key-to-binding map field_1658 and tracks them in
 * BETTER_KEY_TO_BINDINGS, where several bindings can share one key. Both map puts, in the
 * constructor and in updateKeysByCode, go through redirect. updateKeysByCode clears the list map
 * first, so it is rebuilt together with the vanilla map. onKeyPressed and setKeyPressed forward
 * each key event to every listed binding before the original handling runs.
 */
package selnenor.shulkerplus.mixin;

import selnenor.shulkerplus.init.ModKeyBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_304.class)
public class MixinKeyBinding {
    @Shadow
    @Final
    private static Map<class_3675.class_306, class_304> field_1658;
    @Unique
    private static final Map<class_3675.class_306, List<class_304>> BETTER_KEY_TO_BINDINGS = new HashMap<>();

    @Redirect(method = "<init>(Ljava/lang/String;Lnet/minecraft/client/util/InputUtil$Type;ILjava/lang/String;)V", at = @At(value = "INVOKE", target = "Ljava/util/Map;put(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"))
    public <K, V> V init(Map<K, V> map, K k, V v) {
        return redirect(map, k, v);
    }

    @Redirect(method = "updateKeysByCode", at = @At(value = "INVOKE", target = "Ljava/util/Map;put(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"))
    private static <K, V> V updateKeysByCode(Map<K, V> map, K k, V v) {
        return redirect(map, k, v);
    }

    /**
     * The key table is rebuilt from every binding, so the mod bindings are gathered anew.
     */
    @Inject(method = "updateKeysByCode", at = @At("HEAD"))
    private static void clearBetterKeyToBindings(CallbackInfo ci) {
        BETTER_KEY_TO_BINDINGS.clear();
    }

    /**
     * Only a put into field_1658 of a binding in ModKeyBindings.REGISTRY is diverted, and it
     * returns null as a put with no prior value would. Other maps, other bindings and other key or
     * value types are passed through unchanged.
     */
    private static <K, V> V redirect(Map<K, V> map, K k, V v) {
        if (k instanceof class_3675.class_306 key && v instanceof class_304 keyBinding) {
            // Identity comparison, so only that exact static map is intercepted.
            if (map == field_1658 && ModKeyBindings.REGISTRY.contains(keyBinding)) {
                BETTER_KEY_TO_BINDINGS.computeIfAbsent(key, unused -> new ArrayList<>()).add(keyBinding);
                return null;
            } else {
                return map.put(k, v);
            }
        } else {
            return map.put(k, v);
        }
    }

    @Inject(method = "onKeyPressed", at = @At("HEAD"))
    private static void onKeyPressed(class_3675.class_306 key, CallbackInfo ci) {
        List<class_304> keyBindings = BETTER_KEY_TO_BINDINGS.get(key);
        if (keyBindings != null) {
            // Each binding on the key gets one more press, so two mod bindings on the same key
            // both register it.
            for (class_304 keyBinding : keyBindings) {
                ((ProxyKeyBinding)keyBinding).setTimesPressed(((ProxyKeyBinding)keyBinding).getTimesPressed() + 1);
            }

        }
    }

    @Inject(method = "setKeyPressed", at = @At("HEAD"))
    private static void setKeyPressed(class_3675.class_306 key, boolean pressed, CallbackInfo ci) {
        List<class_304> keyBindings = BETTER_KEY_TO_BINDINGS.get(key);
        if (keyBindings != null) {
            for (class_304 keyBinding : keyBindings) {
                // Each listed binding receives the same pressed state the event carries.
                keyBinding.method_23481(pressed);
            }

        }
    }
}
