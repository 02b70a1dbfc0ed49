// Minecraft 1.21.1 stand-in.
package net.minecraft.client.gui.screens;

public class Screen {}
