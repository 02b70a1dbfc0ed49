// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String namespace, Map<ResourceLocation, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new LinkedHashMap<>()); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(namespace, name);
        // Duplicate names overwrite here; NeoForge throws.
        entries.put(id, supplier);
        return new DeferredHolder<>(registry, id);
    }

    public void register(IEventBus bus) {
        // Fires on every RegisterEvent; NeoForge checks its registry key.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((id, supplier) -> registry.register(id, supplier.get())));
    }
}
