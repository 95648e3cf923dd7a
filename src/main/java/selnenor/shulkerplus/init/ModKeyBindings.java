package selnenor.shulkerplus.init;

import selnenor.shulkerplus.ShulkerPlus;
import selnenor.shulkerplus.mixin.ProxyKeyBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.class_304;
import net.minecraft.class_3675;

public class ModKeyBindings {

    public static final List<class_304> REGISTRY = new ArrayList<>();

    public static class_304 TOGGLE_RENDER_MODE;
    public static class_304 SWAP_RENDER_MODE;

    private static final String CATEGORY = "key.categories." + ShulkerPlus.MOD_ID;

    /**
     * Creates the bindings: K toggles flatGuiRender, holding left alt swaps it.
     */
    public static void register() {
        TOGGLE_RENDER_MODE = add("toggle_render_mode", 75);
        SWAP_RENDER_MODE = add("swap_render_mode", 342);
    }

    private static class_304 add(String name, int code) {
        class_304 keyBinding = new class_304("key." + ShulkerPlus.MOD_ID + "." + name, class_3675.class_307.field_1668, code, CATEGORY);
        REGISTRY.add(keyBinding);
        return keyBinding;
    }

    /**
     * Returns the options' key array with the mod's bindings added, and gives their category a
     * place after the existing ones.
     */
    public static class_304[] process(class_304[] keys) {
        Map<String, Integer> order = ProxyKeyBinding.getCategoryMap();
        order.putIfAbsent(CATEGORY, order.isEmpty() ? 1 : Collections.max(order.values()) + 1);

        List<class_304> all = new ArrayList<>(List.of(keys));
        all.addAll(REGISTRY);
        return all.toArray(new class_304[0]);
    }
}
