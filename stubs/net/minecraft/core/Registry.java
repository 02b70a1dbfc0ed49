// Minecraft 1.21.1 stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    /**
     * Accepts entries at any time; Minecraft's built-in registries freeze.
     */
    public void register(ResourceLocation id, T value) { byId.put(id, value); }
    public T get(ResourceLocation id) { return byId.get(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    public ResourceLocation getKey(T value) {
        return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null);
    }
}
