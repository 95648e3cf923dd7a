// Stand-in for Minecraft's command source with a return value consumer.
package net.minecraft;

public interface class_8839 {
}
