// Stand-in for Minecraft's Formatting: gray, green, red.
package net.minecraft;

public enum class_124 { field_1080, field_1060, field_1061 }
