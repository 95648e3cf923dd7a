// Stand-in for Minecraft's VertexConsumerProvider: draws are printed instead.
package net.minecraft;

public interface class_4597 {
}
