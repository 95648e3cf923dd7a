// Stand-in for Minecraft's CommandTreeS2CPacket: the server's commands are run on the server, so the tree arrives empty.
package net.minecraft;

public class class_2641 {
}
