// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute(0.1));
}
