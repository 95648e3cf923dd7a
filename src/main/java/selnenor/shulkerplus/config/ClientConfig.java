/*
 * Holds the client render options that Config stores under the "client" path; reset sets both
 * flags to false. isFlatGuiRender does not always return the stored flag. When
 * class_3675.method_15987 is true for the client window handle and the key code bound to
 * ModKeyBindings.SWAP_RENDER_MODE, it returns the opposite of the stored flag. The stored field
 * itself is never changed by that check.
 */
package selnenor.shulkerplus.config;

import com.google.gson.annotations.Expose;

import selnenor.shulkerplus.init.ModKeyBindings;
import selnenor.shulkerplus.mixin.ProxyKeyBinding;

import net.minecraft.class_310;
import net.minecraft.class_3675;

public class ClientConfig extends Config {

    @Expose
    private boolean flatGuiRender;

    @Expose
    private boolean largeFlatGuiRender;

    @Override
    public String getPath() {
        return "client";
    }

    public boolean isFlatGuiRender() {
        final class_310 mc = class_310.method_1551();

        // With no client instance the key check is skipped and the stored flag is returned as is.
        if(mc != null) {
            if(class_3675.method_15987(mc.method_22683().method_4490(), ((ProxyKeyBinding) ModKeyBindings.SWAP_RENDER_MODE).getBoundKey().method_1444())) {
                return !flatGuiRender;
            }
        }

        return flatGuiRender;
    }

    public boolean isLargeFlatGuiRender() {
        return largeFlatGuiRender;
    }

    public void setFlatGuiRender(boolean flatGuiRender) {
        this.flatGuiRender = flatGuiRender;
    }

    public void setLargeFlatGuiRender(boolean largeFlatGuiRender) {
        this.largeFlatGuiRender = largeFlatGuiRender;
    }

    @Override
    protected void reset() {
        this.flatGuiRender = false;
        this.largeFlatGuiRender = false;
    }
}
