/*
 * Defines an item that only passes its properties to the base Item.
 */
package com.example.examplemod.item;

import net.minecraft.world.item.Item;

public class AmnesiaWormBottleItem extends Item {

    public AmnesiaWormBottleItem(Properties properties) {
        super(properties);
    }
}
