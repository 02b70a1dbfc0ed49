package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = ModMemoryJuice.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = ModMemoryJuice.MODID, value = Dist.CLIENT)
public class MemoryJuiceModClient {
    /**
     * Runs only on the physical client. The config screen factory lets the mod list open
     * NeoForge's generic configuration screen for this mod.
     */
    public MemoryJuiceModClient(ModContainer container) {
        // 設定画面を登録
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Some client setup code
        ModMemoryJuice.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Minecraft.getInstance() is available by client setup, so the session user can be read
        // here.
        ModMemoryJuice.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
