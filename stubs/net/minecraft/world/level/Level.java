// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level;

public class Level {}
