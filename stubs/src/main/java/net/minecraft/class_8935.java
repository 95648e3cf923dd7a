// Stand-in for Minecraft's command return value consumer.
package net.minecraft;

public interface class_8935 {
}
