// Stand-in for NeoForge 21.1's loader: finds the mods beside their manifest and starts them as on a client.
package net.neoforged.fml;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, List<Item>> TAB_CONTENTS = new LinkedHashMap<>();

    public static void load() throws Exception {
        if (!MODS.isEmpty()) return;
        Path root = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) {
                    ModContainer container = MODS.computeIfAbsent(mod.value(), ModContainer::new);
                    var constructor = type.getConstructors()[0];
                    // Any parameter other than ModContainer or Dist gets NeoForge.EVENT_BUS,
                    // unlike NeoForge, which passes the mod's own event bus.
                    constructor.newInstance(Stream.of(constructor.getParameterTypes())
                            .map(p -> p == ModContainer.class ? container : p == Dist.class ? Dist.CLIENT : NeoForge.EVENT_BUS).toArray());
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) NeoForge.EVENT_BUS.register(type);
            }
        }
        // Lifecycle events go on NeoForge.EVENT_BUS here, whereas NeoForge posts them on each
        // mod's event bus.
        NeoForge.EVENT_BUS.post(new RegisterEvent());
        for (ResourceLocation tab : CreativeModeTabs.allTabs()) {
            TAB_CONTENTS.put(tab, NeoForge.EVENT_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        }
        NeoForge.EVENT_BUS.post(new FMLClientSetupEvent());
    }
}
