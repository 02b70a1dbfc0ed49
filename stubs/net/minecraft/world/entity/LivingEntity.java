// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity {
    private final Level level;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private InteractionHand usingHand;
    private int useItemRemaining;

    protected LivingEntity(Level level) { this.level = level; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.get(hand); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public void addEffect(MobEffectInstance instance) { activeEffects.put(instance.getEffect().value(), instance); }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
    public boolean isUsingItem() { return usingHand != null; }

    /**
     * Unlike Minecraft's attribute instances, this multiplies the default by 1 + amount for each
     * active effect's modifier, ignoring the operation and any base value; 0.1 with an amount of
     * -0.2 gives 0.08.
     */
    public double getAttributeValue(Holder<Attribute> attribute) {
        double value = attribute.value().defaultValue();
        for (MobEffect effect : activeEffects.keySet()) {
            AttributeModifier modifier = effect.getAttributeModifiers().get(attribute);
            if (modifier != null) value *= 1 + modifier.amount();
        }
        return value;
    }

    public void startUsingItem(InteractionHand hand) {
        usingHand = hand;
        useItemRemaining = hands.get(hand).getItem().getUseDuration(hands.get(hand), this);
    }

    public void tick() {
        activeEffects.values().removeIf(instance -> !instance.tick());
        if (usingHand != null && --useItemRemaining <= 0) {
            hands.put(usingHand, hands.get(usingHand).getItem().finishUsingItem(hands.get(usingHand), level, this));
            usingHand = null;
        }
    }
}
