/*
 * Mod entry point: it queues four items in a deferred item registry, attaches that registry and
 * the effect registry to the mod event bus, and lists the items in two vanilla creative tabs. The
 * holders resolve through get() only after the bus has run registration, and the tab listener
 * fires after that, so it may call get().
 */
package com.example.examplemod;

import com.example.examplemod.item.AmnesiaWormBottleItem;
import com.example.examplemod.item.AmnesiaWormItem;
import com.example.examplemod.item.MemoryJuiceItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ModMemoryJuice.MODID)
public class ModMemoryJuice {

    /**
     * Namespace shared by the item and effect registries, the logger-free ids such as the slowdown
     * modifier, and the texture ids the slideshow creates.
     */
    public static final String MODID = "memoryjuice";

    public static final Logger LOGGER = LoggerFactory.getLogger(ModMemoryJuice.class);

    // アイテム登録用のDeferredRegister
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(BuiltInRegistries.ITEM, MODID);

    // 「思い出しジュース」アイテムの登録
    public static final DeferredHolder<Item, MemoryJuiceItem> MEMORY_JUICE =
            ITEMS.register("memory_juice",
                    () -> new MemoryJuiceItem(new Item.Properties().stacksTo(16)));

    // 「忘却虫」アイテムの登録
    public static final DeferredHolder<Item, AmnesiaWormItem> AMNESIA_WORM =
            ITEMS.register("amnesia_worm",
                    () -> new AmnesiaWormItem(new Item.Properties().stacksTo(64)));

    // 「忘却虫の粉」アイテムの登録
    public static final DeferredHolder<Item, Item> AMNESIA_WORM_DUST =
            ITEMS.register("amnesia_worm_dust",
                    () -> new Item(new Item.Properties().stacksTo(64)));

    // 「忘却虫ボトル」アイテムの登録
    public static final DeferredHolder<Item, AmnesiaWormBottleItem> AMNESIA_WORM_BOTTLE =
            ITEMS.register("amnesia_worm_bottle",
                    () -> new AmnesiaWormBottleItem(new Item.Properties().stacksTo(16)));

    /**
     * Both registers are attached in the constructor so the bus creates their entries during
     * registration; the listener is added here for the same bus.
     */
    public ModMemoryJuice(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        ModEffects.MOB_EFFECTS.register(modEventBus);
        modEventBus.addListener(this::addToCreativeTab);
    }

    private void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Each tab fires its own event, so the two checks send the juice and worm to food and
        // drinks and the dust and bottle to ingredients, never all four to one tab.
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.accept(MEMORY_JUICE.get());
            event.accept(AMNESIA_WORM.get());
        }
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(AMNESIA_WORM_DUST.get());
            event.accept(AMNESIA_WORM_BOTTLE.get());
        }
    }
}
