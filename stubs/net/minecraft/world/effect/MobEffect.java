// Minecraft 1.21.1 stand-in.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final Map<Holder<Attribute>, AttributeModifier> attributeModifiers = new HashMap<>();

    /**
     * Ignores the category and color, which Minecraft's keeps.
     */
    protected MobEffect(MobEffectCategory category, int color) {}

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }

    public Map<Holder<Attribute>, AttributeModifier> getAttributeModifiers() { return attributeModifiers; }
}
