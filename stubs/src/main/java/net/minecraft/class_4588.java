// Stand-in for Minecraft's VertexConsumer: draws are printed instead.
package net.minecraft;

public interface class_4588 {
}
