/*
 * Creates a deferred registry for mob effects in the mod's namespace and queues one effect, built
 * by MemoryVisionEffect's constructor, whose holder client code uses to test for and read the
 * effect on the player.
 */
package com.example.examplemod;

import com.example.examplemod.effect.MemoryVisionEffect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
        DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, ModMemoryJuice.MODID);

    public static final DeferredHolder<MobEffect, MemoryVisionEffect> MEMORY_VISION =
        MOB_EFFECTS.register("memory_vision", MemoryVisionEffect::new);
}
