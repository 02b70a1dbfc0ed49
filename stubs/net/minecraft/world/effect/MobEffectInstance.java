// Minecraft 1.21.1 stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public Holder<MobEffect> getEffect() { return effect; }
    public int getDuration() { return duration; }
    /**
     * Only counts down; Minecraft's also runs the effect's tick.
     */
    public boolean tick() { return --duration > 0; }
    public String toString() { return BuiltInRegistries.MOB_EFFECT.getKey(effect.value()) + ", Duration: " + duration; }
}
