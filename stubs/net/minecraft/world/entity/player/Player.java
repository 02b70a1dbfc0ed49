// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.player;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
    protected Player(net.minecraft.world.level.Level level) { super(level); }
}
