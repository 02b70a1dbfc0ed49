// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Looks up the registry on each get, never caching a binding.
 */
public record DeferredHolder<R, T extends R>(Registry<R> registry, ResourceLocation id) implements Holder<R>, Supplier<T> {
    public T get() { return (T) Objects.requireNonNull(registry.get(id), () -> "Not registered yet: " + id); }
    public R value() { return get(); }
}
