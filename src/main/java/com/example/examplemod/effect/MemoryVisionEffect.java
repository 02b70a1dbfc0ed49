package com.example.examplemod.effect;

import com.example.examplemod.ModMemoryJuice;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * A neutral mob effect with a fixed colour that, while active, lowers the holder's movement speed
 * through one attribute modifier under a namespaced id.
 */
public class MemoryVisionEffect extends MobEffect {
    private static final ResourceLocation SLOW_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath(ModMemoryJuice.MODID, "memory_vision_slow");

    /**
     * ADD_MULTIPLIED_TOTAL scales the final speed by 1 + (−0.2), so a speed of 0.1 becomes 0.08.
     */
    public MemoryVisionEffect() {
        // エフェクトの色 (0x6E7F9E)
        super(MobEffectCategory.NEUTRAL, 0x6E7F9E);
        // 移動速度を -20% ADD_MULTIPLIED_TOTAL 倍率修飾
        this.addAttributeModifier(Attributes.MOVEMENT_SPEED,
                SLOW_MODIFIER_ID,
                -0.2,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }
}
