// Minecraft 1.21.1 stand-in.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation FOOD_AND_DRINKS = new ResourceLocation("minecraft", "food_and_drinks");
    public static final ResourceLocation INGREDIENTS = new ResourceLocation("minecraft", "ingredients");
    public static final ResourceLocation COMBAT = new ResourceLocation("minecraft", "combat");

    /**
     * Only three tabs, as ResourceLocations rather than Minecraft's ResourceKeys.
     */
    public static List<ResourceLocation> allTabs() { return List.of(FOOD_AND_DRINKS, INGREDIENTS, COMBAT); }
}
