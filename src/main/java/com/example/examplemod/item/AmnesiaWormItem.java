/*
 * Declares an item type that only passes its properties on to the base Item.
 */
package com.example.examplemod.item;

import net.minecraft.world.item.Item;

public class AmnesiaWormItem extends Item {

    public AmnesiaWormItem(Properties properties) {
        super(properties);
    }
}
