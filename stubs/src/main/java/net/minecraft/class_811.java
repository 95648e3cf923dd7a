// Stand-in for Minecraft's ModelTransformationMode: only the GUI mode.
package net.minecraft;

public enum class_811 { field_4317 }
