/*
 * Reports the platform target as a constant: getCurrentTarget returns "fabric" on every call.
 */
package architectury_inject_ShulkerPlus_common_a6708cd730ad466782ef36ddf4c33db1_f27bd5eec2c50c08c76b903f6d193f5893dfd2eb43e5361bcb8da92a499daa29shulkerplusmc121v131devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
