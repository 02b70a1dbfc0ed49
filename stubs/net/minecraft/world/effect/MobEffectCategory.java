// Minecraft 1.21.1 stand-in.
package net.minecraft.world.effect;

public enum MobEffectCategory { NEUTRAL }
