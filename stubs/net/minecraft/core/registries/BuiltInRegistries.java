// Minecraft 1.21.1 stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    /**
     * Starts empty, without vanilla entries.
     */
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>();
}
